package com.melrolio.sdom2;

import java.io.OutputStream;
import java.io.Writer;

import org.xml.sax.ContentHandler;

/**
 * An interface representing output destinations for a Marshaller.
 * Implementations of this interface are used as the sink for a Marshaller's output.
 *
 */
public interface OutputSink
{
    /** Sets the character encoding to be used for the output.
     * @param encoding A string representing a character encoding name,
     * or {@code null} for unspecified.
     */
    public abstract void setEncoding(String encoding) throws UnsupportedOperationException;

    /** Gets the character encoding to be used for the output.
     * @return The specified character encoding name, or null for unspecified.
     */
    public abstract String getEncoding();

    /** Sets the output stream to be used for the output.
     * @param outputStream An output stream object.
     */
    public abstract void setOutputStream(OutputStream outputStream) throws UnsupportedOperationException;

    /** Gets the output stream to be used for the output.
     * @return The specified output stream.
     */
    public abstract OutputStream getOutputStream();

    /** Sets the writer to be used for the output.
     * @param writer A writer object.
     */
    public abstract void setWriter(Writer writer) throws UnsupportedOperationException;

    /** Gets the writer to be used for the output.
     * @return The specified writer.
     */
    public abstract Writer getWriter();

    /** Sets the SAX content handler to be used for the output.
     * @param contentHandler A SAX content handler.
     */
    public abstract void setContentHandler(ContentHandler contentHandler) throws UnsupportedOperationException;

    /** Gets the SAX content handler to be used for the output.
     * @return The specified SAX content handler.
     */
    public abstract ContentHandler getContentHandler();

    /** Sets an implementation-dependent property for an output destination.
     * @param key The property's key.
     * @param value Value of the property. The meaning here is implementation-dependent.
     */
    public abstract void setProperty(String key, Object value);

    /** Gets the value of an implementation-dependent property for an output destination.
     * @param key The property's key.
     * @return The value of the property.
     */
    public abstract Object getProperty(String key);
}
