/*
 * Contract for a MIME entity: read or replace its header set, attach a nested Multipart, and fill
 * and read back its content, which is split into a preamble and an epilogue. Content goes in as
 * text or bytes, either to a named region or through the generic append methods, and comes out per
 * region or joined.
 */
package com.melrolio.mime;

import java.io.IOException;

public interface Entity {
    public com.melrolio.net.headers.HeaderFields getHeaders();
    public void setHeaders(com.melrolio.net.headers.HeaderFields headers);
    public Multipart getMultipart();
    public void setMultipart(Multipart multipart);
    public void appendText(String text) throws IOException;
    public void appendBytes(byte[] bytes);
    public void appendTextToPreamble(String text);
    public void appendTextToEpilogue(String text);
    public void appendBytesToPreamble(byte[] bytes);
    public void appendBytesToEpilogue(byte[] bytes);
    public String getText() throws IOException;
    public byte[] getBytes() throws IOException;
    public String getPreambleAsString() throws IOException;
    public String getEpilogueAsString() throws IOException;
    public byte[] getPreambleAsByteArray() throws IOException;
    public byte[] getEpilogueAsByteArray() throws IOException;
}
