/*
 * Two tests run the serialized-object and MIME drivers in child JVMs and count fixed lines in
 * their output. Two more go through the io factories in memory: one reads a MIME message that has
 * no Content-Type header, and one checks that a serialized java.io.File is refused when it is read
 * back. The run helper makes a temporary directory, runs the class there and deletes it
 * afterwards. The count helper counts how many times a line appears in the output.
 */
package com.melrolio.net.msg.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melrolio.net.NetTestSupport;
import com.melrolio.net.msg.NetMsg;
import com.melrolio.net.msg.NetMsgFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InvalidClassException;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The NetMsg drivers write a message tree to TestAppMsg.dat and read it back, once as serialized
 * objects and once as a MIME message (with a serialized java.util.Properties part). They work in
 * the current directory, so each runs in a separate JVM in a temporary one.
 */
public class NetMsgDriversTest {

    @Test
    public void serializedObjectDriverReadsBackTheTree() throws Exception {
        String out = run(TestApp.class.getName());
        // Each of these lines must appear exactly twice in the driver's output.
        assertEquals(out, 2, count(out, "Network Message \"Payload\""));
        assertEquals(out, 2, count(out, "        <Session><Version Id=\"1\"/></Session>"));
    }

    @Test
    public void mimeDriverReadsBackTheTree() throws Exception {
        String out = run(com.melrolio.net.msg.io.mimeimpl.TestApp.class.getName());
        assertTrue(out, out.contains("IN---        <fooecho>SampleText</fooecho>"));
        assertTrue(out, out.contains("IN---          application/x-java-serialized-object (type java.util.Properties) content follows"));
        assertTrue(out, out.contains("IN---            Random gibberish I'm sending in an NetMsg"));
        // The MIME driver's output must show four "IN---    Network Message" lines.
        assertEquals(out, 4, count(out, "IN---    Network Message"));
    }

    // a MIME message without a Content-Type header is text/plain
    @Test
    public void mimeMessageWithoutContentTypeIsRead() throws Exception {
        // The factory is chosen by class name and given a plain NetMsgFactory; the input is only a
        // version header, a blank line and a body.
        NetMsgIoFactory ioFactory = NetMsgIoFactory.createInstance("com.melrolio.net.msg.io.mimeimpl.MimeMessageIoFactory",
                                                                   NetMsgFactory.createInstance(null));
        NetMsg msg = ioFactory.createNetMsgInputStream(
            new ByteArrayInputStream("MIME-Version: 1.0\r\n\r\nhello\r\n".getBytes("US-ASCII")), null).readNetMsg();
        assertEquals("text/plain", msg.getContentTypeName());
        // trim removes the CRLF that ends the body.
        assertEquals("hello", new String((byte[]) msg.getContent(), "US-ASCII").trim());
    }

    // both readers resolve only the classes messages are made of: a serialized java.io.File is refused
    @Test
    public void serializedObjectsOfOtherClassesAreRefused() throws Exception {
        NetMsgFactory factory = NetMsgFactory.createInstance(null);
        NetMsg msg = factory.createNetMsg("File");
        // A java.io.File is Serializable, so writing succeeds; only reading it back must fail.
        msg.setContent(new File("TestAppMsg.dat"));
        NetMsgIoFactory ioFactory = NetMsgIoFactory.createInstance("com.melrolio.net.msg.io.serobjimpl.SerializedNetMsgIoFactory", factory);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ioFactory.createNetMsgOutputStream(bytes, null).writeNetMsg(msg);
        try {
            // Reading must throw InvalidClassException; any other exception fails the test, and so
            // does a normal return, through fail.
            ioFactory.createNetMsgInputStream(new ByteArrayInputStream(bytes.toByteArray()), null).readNetMsg();
            fail("read a message holding a java.io.File");
        } catch (InvalidClassException expected) {
        }

        // The content handler has the same restriction on its own: it writes the File, and reading
        // it back into a fresh message throws InvalidClassException too.
        SerializableContentHandler handler = new SerializableContentHandler();
        bytes.reset();
        handler.writeContent(msg, bytes);
        try {
            handler.readContent(factory.createNetMsg(), new ByteArrayInputStream(bytes.toByteArray()));
            fail("read a java.io.File as content");
        } catch (InvalidClassException expected) {
        }
    }

    private static String run(String mainClass) throws Exception {
        // Each run gets a new directory, so TestAppMsg.dat from one run is never read by another.
        File dir = Files.createTempDirectory("netmsgdriver").toFile();
        try {
            return NetTestSupport.runJava(dir, mainClass);
        } finally {
            NetTestSupport.delete(dir);
        }
    }

    private static int count(String text, String part) {
        int n = 0;
        // The search restarts one character after each match, so overlapping matches are counted;
        // for example, "aa" occurs twice in "aaa".
        for (int i = text.indexOf(part); i != -1; i = text.indexOf(part, i + 1))
            n++;
        return n;
    }
}
