package com.melrolio.sdom2.net;

import com.melrolio.net.ContentType;
import com.melrolio.net.msg.NetMsg;
import com.melrolio.net.msg.io.ContentHandler;
import com.melrolio.net.msg.io.ContentHandlerBase;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.reference.Factory;
import com.melrolio.sdom2.reference.InputSource;
import com.melrolio.sdom2.reference.OutputSink;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The Content Handler for IO on Document Objects
 */
public class SdomContentHandler extends ContentHandlerBase implements ContentHandler
{
    //********** Member Variables ******************************************

    // the content types supported by this ContentHandler
    private ContentType contentTypes[] = null;
    /**
     * Shared by every readContent call, which asks it for a fresh Document each time.
     */
    private Factory factory = new Factory();


    //********** Methods ***************************************************

    /**
     * Construct a ContentHandler passing in an array
     * of content type strings.
     * @param contentTypes String of valid content types.
     */
    public SdomContentHandler(String[] contentTypes)
    {
        // Each string is parsed into a ContentType; a null array throws NullPointerException.
        setContentTypes(contentTypes);
    }

    /**
     * Construct a ContentHandler passing in an array of
     * ContentType objects.
     * @param contentTypes valid content types.
     */
    public SdomContentHandler(ContentType[] contentTypes)
    {
        // The array is kept by reference, so later changes by the caller change what
        // canReadContentFor accepts.
        setContentTypes(contentTypes);
    }

    /**
     * Default constructor.
     */
    public SdomContentHandler()
    {
    }

    /**
     * Returns a boolean if the NetMsg has content that can be written
     * by this ContentHandler. For the SdomContentHandler, It just checks
     * that the content is a Document.
     * @param msg The NetMsg that the ContentHandler must
     *            determine if it can write the msg to a stream.
     * @return boolean
     */

    public boolean canWriteContentFor(NetMsg msg)
    {
        // Writing ignores the configured content types and needs only a Document as content; null
        // content gives false.
        return (msg.getContent() instanceof Document);
    }

    /**
     * Writes the content of the NetMsg to an OutputStream.
     * The content must be a Document, which is unmarshalled
     * to the OutputStream through an OutputSink.
     * @param msg The NetMsg that the ContentHandler gets the
     *            content to write from.
     * @param outputStream The output stream where the
     *                     content is written.
     * @exception java.lang.Exception Thrown if errors occur
     *                                during the write operation.
     */
    public void writeContent(NetMsg msg, OutputStream outputStream)
      throws Exception
    {
        // Get the content from the msg and write it.
        Document doc = (Document)msg.getContent();

        // Create an OutputSink
        OutputSink outputSink = new OutputSink();

        // Send the output stream.
        outputSink.setOutputStream(outputStream);

        // Unmarshal the document to the output stream.
        doc.unmarshal(outputSink);
    }

    /**
     * Determine if this ContentHandler can read
     * the NetMsg.
     */
    public boolean canReadContentFor(NetMsg msg)
    {
        // If no content types were configured, nothing can be read.
        if(contentTypes == null || contentTypes.length == 0)
            return false;

        // If restrictions were set, then the content type specified
        // by the msg is compared to the restrictions configured into
        // the handler.
        String type = msg.getContentType().getType();
        // Only type and subtype are compared, each with String.equals, and no wildcards are
        // handled here, so a configured "*" matches only a literal "*".
        String subType = msg.getContentType().getSubtype();

        // The first match returns, so the order of entries and any duplicates do not change the
        // result.
        for(int i = 0; i < contentTypes.length; i++)
        {
            // Once you find the content type that was specified
            // by this ContentHandler in its constructor, then
            // return is true.
            ContentType handlerContentType = contentTypes[i];
            if(handlerContentType.getType().equals(type) &&
                    handlerContentType.getSubtype().equals(subType))
              return true;
        }

        // If the content type was not a valid contentType,
        // for this ContentHandler then return false;
        return false;
    }

    /**
     * Reads a Document from the InputStream and sets it
     * as the content of the NetMsg.
     * @param msg The NetMsg to where the content is put.
     * @param inputStream The InputStream that the content
     *                     is found.
     * @return true if the Document was read, false if an error occurred.
     */
    public boolean readContent(NetMsg msg, InputStream inputStream)
      throws Exception
    {
        // Stays false unless every step below completes.
        boolean rc = false;

        // Any exception from creating or marshalling the Document is caught and reported as false
        // rather than thrown. The message content is set only after marshalling completes, so a
        // failed read leaves the previous content in place.
        try
        {
            // Create a Document
            Document doc =  factory.createDocument();

            // Create an InputSource
            InputSource inputSource = new InputSource();

            // Set the inputStream on the InputSource.
            inputSource.setInputStream(inputStream);

            // Marshal the Document from the InputSource
            doc.marshal(inputSource);

            // Add the document to the msg.
            msg.setContent(doc);

            // At this point the read was successfull.
            rc = true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return rc;
    }

    /**
     * Returns the ContentStrings supported by this ContentHandler.
     * @return An array of ConentType.
     */
    public ContentType[] getContentTypes()
    {
        // Returns the internal array itself, or null when the default constructor was used.
        return contentTypes;
    }

    /**
     * Sets the content types that this ContentHandler will process.
     * Each String in the array is a valid MIME content type declaration.
     *
     * @param strings
     */
    public void setContentTypes(String[] strings)
    {
        // A null array throws NullPointerException; an empty array makes canReadContentFor always
        // return false.
        contentTypes = new ContentType[strings.length];
        for(int i = 0; i < strings.length; i++)
            contentTypes[i] = new ContentType(strings[i]);
    }

    /**
     * Sets the content types that this ContentHandler will process.
     * Each Object in the array is a valid ContentType.
     * @param contentTypes
     */
    public void setContentTypes(ContentType[] contentTypes)
    {
        // Null is allowed and makes canReadContentFor always return false.
        this.contentTypes = contentTypes;
    }
}
