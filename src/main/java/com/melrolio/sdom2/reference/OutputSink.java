package com.melrolio.sdom2.reference;

import java.io.OutputStream;
import java.io.Writer;
import java.util.HashMap;

/**
 * Holds a serialization target, a stream with an encoding, a Writer or a SAX ContentHandler, plus
 * named properties. Each constructor sets one target and leaves the others null.
 */
public class OutputSink implements com.melrolio.sdom2.OutputSink
{
  public OutputSink(){}

  public OutputSink(OutputStream outputStream,String encoding)
  {
    this.outputStream=outputStream;
    // The encoding only applies to the stream form; the other constructors leave it null until
    // setEncoding is called.
    this.encoding=encoding;
  }

  public OutputSink(Writer writer)
  {
    this.writer=writer;
  }

  public OutputSink(org.xml.sax.ContentHandler contentHandler)
  {
    this.contentHandler=contentHandler;
  }

  /**
   * In the instance the OutputSink allows this method may be used to set proper encoding.
   * Note: depending on the underlying implementation encoding may not be possible.
   * @param encoding The name of the input encoding
   */
  public void setEncoding(String encoding) throws UnsupportedOperationException
  {
    // Only stores the name. It is not checked here, and it does not throw despite the declared
    // exception.
    this.encoding=encoding;
  }

  public String getEncoding()
  {
    return encoding;
  }

  /**
   * In the instance the OutputSink is of the stream type this method may be used to set
   * the OutputStream this SAX2Aware is to send serialize it's data to.  Note this operation
   * is not applicable to element processing.
   *
   * @param outputStream the OutputStream this object is to place its serialized stream of data in.
   */
  public void setOutputStream(OutputStream outputStream) throws UnsupportedOperationException
  {
    this.outputStream=outputStream;
  }

  public OutputStream getOutputStream()
  {
    return outputStream;
  }

  /**
   * In the instance the OutputSink is of a Writer type this method may be used to set
   * the Writer this SAX2Aware is to send serialize it's data to.  Note this operation
   * is not applicable to element processing.
   *
   * @param writer the Writer this object is to place its serialized stream of character data in.
   */
  public void setWriter(Writer writer) throws UnsupportedOperationException
  {
    this.writer=writer;
  }

  public Writer getWriter()
  {
    return writer;
  }

  /**
   * In the instance the OutputSink is of a ContentHandler type this method may be used to set
   * the ContentHandler this SAX2Aware is to send serialize it's data to.
   *
   * @param contentHandler the ContentHandler this object is to place its data in.
   */
  public void setContentHandler(org.xml.sax.ContentHandler contentHandler) throws UnsupportedOperationException
  {
    this.contentHandler=contentHandler;
  }

  public org.xml.sax.ContentHandler getContentHandler()
  {
    return contentHandler;
  }

  /**
   * Set a property to  the output sink controlling how the sax2aware will be serialized.
   * Note: on unsupported properties or property values the SAX2Aware object will ignore these
   * settings and default to preferred behavior of the implementation.
   *
   * @param property the name of the property
   * @param value the value of the named property, or null to remove it
   */
  public void setProperty(String property,Object value)
  {
    // A null value removes the property, so getProperty returns null both for values set to null
    // and for names never set.
    if(value==null)
      properties.remove(property);
    else
      properties.put(property,value);
  }

  /**
   * Obtain the value of a property that is to be configured with the OutputSink. An unsupported property
   * will return null.
   *
   * @param property the name of the property to query
   * @return the value of the named property
   */
  public Object getProperty(String property)
  {
    return properties.get(property);
  }

  private HashMap properties=new HashMap();
  private OutputStream outputStream;
  private String encoding;
  private Writer writer;
  private org.xml.sax.ContentHandler contentHandler;
}
