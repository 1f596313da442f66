/*
 * Models one MIME entity: a header set seeded with a text/plain Content-Type (charset iso-8859-1)
 * and a 7bit Content-Transfer-Encoding, plus content held in two growable byte buffers named
 * preamble and epilogue. The generic append methods write to the preamble until the epilogue holds
 * any byte, and the joined getters read the preamble first and the epilogue second. Attaching a
 * Multipart swaps the Content-Type for a multipart type carrying its boundary, and dump walks the
 * headers and nested parts recursively.
 */
package com.melrolio.mime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;

public class BodyPart implements Entity {
    private com.melrolio.net.headers.HeaderFields headers;
    private ByteArrayOutputStream preamble;
    private ByteArrayOutputStream epilogue;
    private Multipart multipart;
    private String eol = LexicalRules.getLineBreak();

    /** Creates a new instance of BodyPart */
    public BodyPart() {
        // Both buffers start empty, so appendText and appendBytes fill the preamble until
        // something is written to the epilogue directly.
        preamble = new ByteArrayOutputStream();
        epilogue = new ByteArrayOutputStream();
        headers = new com.melrolio.net.headers.HeaderFields();
        
        // Add default MIME headers.
        ContentTypeHeader contentType = new ContentTypeHeader();
        HashMap parameters = new HashMap();
        parameters.put("charset", "iso-8859-1");
        // MimeHeaderValue is an inner class, so it is created through the header instance that
        // will own it.
        contentType.addMimeHeaderValue(contentType.new MimeHeaderValue("text/plain", parameters));
        
        ContentTransferEncodingHeader contentTransferEncoding = new ContentTransferEncodingHeader("7bit");
        
        headers.addHeader(contentType);
        headers.addHeader(contentTransferEncoding);
    }
    
    public com.melrolio.net.headers.HeaderFields getHeaders() {
        return headers;
    }
    
    public void setHeaders(com.melrolio.net.headers.HeaderFields headers) {
        this.headers = headers;
    }

    public Multipart getMultipart() {
        return multipart;
    }

    /**
     * Replaces the content-type with multipart/ plus the multipart's subtype and a boundary
     * parameter, so subtype mixed gives multipart/mixed. The field is assigned before getBoundary
     * runs, so a null argument throws NullPointerException there.
     */
    public void setMultipart(Multipart multipart) {
        this.multipart = multipart;
        headers.remove("content-type");
        HashMap hm = new HashMap();
        hm.put("boundary", multipart.getBoundary());
        ContentTypeHeader ct = new ContentTypeHeader();
        ct.addMimeHeaderValue(ct.new MimeHeaderValue("multipart/" + multipart.getSubtype(), hm));
        getHeaders().addHeader(ct);
    }
    
    public void appendText(String text) throws IOException {
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        OutputStreamWriter osw = new OutputStreamWriter(baos);
        
        char[] chars = text.toCharArray();
        for (int i=0; i< chars.length; i++)
            osw.write(chars[i]);
        
        osw.close();
        
        // Routing depends only on the epilogue size: once it holds even one byte, every later
        // generic append lands there. The bytes come from String.getBytes in the platform default
        // charset.
        if (epilogue.size() == 0)
            appendBytesToPreamble(text.getBytes());
        else
            appendBytesToEpilogue(text.getBytes());
    }
    
    public void appendBytes(byte[] bytes) {
        if (epilogue.size() == 0)
            appendBytesToPreamble(bytes);
        else
            appendBytesToEpilogue(bytes);
    }
    
    public void appendTextToPreamble(String text) {
        // Encodes with the platform default charset, the same one getText decodes with.
        writeBytes(preamble, text.getBytes());
    }
    
    public void appendTextToEpilogue(String text) {
        writeBytes(epilogue, text.getBytes());
    }
    
    public void appendBytesToPreamble(byte[] bytes) {
        writeBytes(preamble, bytes);
    }
    
    public void appendBytesToEpilogue(byte[] bytes) {
        writeBytes(epilogue, bytes);
    }
    
    public void clearPreamble() {
        // reset sets the byte count to zero and keeps the allocated capacity.
        preamble.reset();
    }
    
    public void clearEpilogue() {
        epilogue.reset();
    }
    
    public String getText() throws IOException {
        // Each buffer is decoded on its own, so a multi-byte character split across the two
        // buffers does not decode as one character.
        return preamble.toString() + epilogue.toString();
    }
    
    public byte[] getBytes() throws IOException {
        
        byte[] _preamble = getPreambleAsByteArray();
        byte[] _epilogue = getEpilogueAsByteArray();

        // Preamble then epilogue: with 5 and 3 bytes the result has 8, and the epilogue starts at
        // offset 5.
        byte[] result = new byte[_preamble.length + _epilogue.length];
        System.arraycopy(_preamble, 0, result, 0, _preamble.length);
        System.arraycopy(_epilogue, 0, result, _preamble.length, _epilogue.length);
        
        return result;
    }
    
    public String getPreambleAsString() throws IOException {
        return preamble.toString();
    }
    
    public String getEpilogueAsString() throws IOException {
        return epilogue.toString();
    }
    
    public byte[] getPreambleAsByteArray() throws IOException {
        return preamble.toByteArray();
    }
    
    public byte[] getEpilogueAsByteArray() throws IOException {
        return epilogue.toByteArray();
    }
    
    public void finalize() {
        try {
            preamble.close();
            epilogue.close();
        }
        catch (Exception e) {
            preamble = null;
            epilogue = null;
        }
    }

    /**
     * Prints one line per header value as indent, name, colon and value, then each nested part
     * after a blank line with the indent doubled: a tab becomes two tabs for children and four for
     * grandchildren. Every part ends with a blank line.
     */
    public void dump(PrintStream ps, String tabChar) throws IOException {
        Iterator it = headers.getHeaderIterator();
        while (it.hasNext()) {
            com.melrolio.net.headers.Header header = (com.melrolio.net.headers.Header) it.next();
            Iterator itr = header.getValueIterator();
            while (itr.hasNext()) {
                ps.println(tabChar + header.getName() + ": " + (String) itr.next());
            }
        }
        
        if (multipart != null) {
            BodyPart[] bps = new BodyPart[multipart.size()];
            multipart.toArray(bps);
            for (int i=0; i<bps.length; i++) {
                ps.println();
                bps[i].dump(ps, tabChar + tabChar);
            }
        }
        
        ps.println();
    }
    
    private void writeBytes(ByteArrayOutputStream baos, byte[] bytes) {
        baos.write(bytes, 0, bytes.length);
    }
    
}
