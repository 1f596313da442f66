/*
 * Checks that a request whose content is an XML document is written as a MIME message and read
 * back with that same document as its content.
 */
package com.melrolio.sdom2.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrolio.net.msg.NetMsg;
import com.melrolio.net.msg.NetMsgFactory;
import com.melrolio.net.msg.io.ContentHandler;
import com.melrolio.net.msg.io.ContentHandlerGroup;
import com.melrolio.net.msg.io.NetMsgIoFactory;
import com.melrolio.net.msg.io.NetMsgOutputStream;
import com.melrolio.net.msg.io.StringContentHandler;
import com.melrolio.sdom2.Document;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * A NetMsg whose content is an sdom2 document travels as a MIME message: SdomContentHandler writes
 * the document as XML and builds a document again when the message is read.
 */
public class SdomContentHandlerTest {

    /**
     * The expected text is compared byte for byte after the round trip, so it is kept on one line
     * with no whitespace between tags.
     */
    private static final String XML =
        "<OFX><SIGNONMSGSRQV1><SONRQ><USERID>user1</USERID></SONRQ></SIGNONMSGSRQV1></OFX>";

    @Test
    public void documentContentSurvivesAMimeRoundTrip() throws Exception {
        SdomContentHandler handler = new SdomContentHandler(new String[] { "text/xml" });
        // The same group is given to both the writer and the reader, so both directions can reach
        // the document handler.
        ContentHandlerGroup handlers = new ContentHandlerGroup(new ContentHandler[] { handler, new StringContentHandler() });
        NetMsgFactory factory = NetMsgFactory.createInstance(null);
        // The MIME writer and reader are picked by class name, so this string has to name a class
        // that is on the test classpath.
        NetMsgIoFactory ioFactory = NetMsgIoFactory.createInstance("com.melrolio.net.msg.io.mimeimpl.MimeMessageIoFactory", factory);

        NetMsg request = factory.createNetMsg("request");
        request.setContentTypeName("text/xml");
        // The handler is called directly to parse the XML bytes into the request's content before
        // anything is written.
        assertTrue(handler.readContent(request, new ByteArrayInputStream(XML.getBytes("UTF-8"))));

        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        NetMsgOutputStream out = ioFactory.createNetMsgOutputStream(wire, handlers);
        out.writeNetMsg(request);
        out.close();
        // ISO-8859-1 maps each byte to exactly one char, so the string holds the same bytes that
        // went over the wire.
        String message = wire.toString("ISO-8859-1");
        assertTrue(message, message.contains("Content-Type: text/xml\r\n"));
        assertTrue(message, message.endsWith(XML));

        NetMsg received = ioFactory.createNetMsgInputStream(new ByteArrayInputStream(wire.toByteArray()), handlers).readNetMsg();
        assertEquals("request", received.getName());
        assertTrue(received.getContent() instanceof Document);
        // Only endsWith is checked, so the document's serialized form may carry a prefix before
        // the original elements.
        assertTrue(((Document) received.getContent()).toXMLString().endsWith(XML));
    }
}
