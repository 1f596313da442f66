package com.melrolio.net.msg.io.mimeimpl;

import com.melrolio.mime.BodyPart;
import com.melrolio.mime.ContentTransferEncodingHeader;
import com.melrolio.mime.ContentTypeHeader;
import com.melrolio.mime.MimeHeader;
import com.melrolio.mime.MimeMessage;
import com.melrolio.mime.Multipart;
import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderFields;
import com.melrolio.net.msg.NetMsg;
import com.melrolio.net.msg.NetMsgFactory;
import com.melrolio.net.msg.io.ContentHandlerGroup;
import com.melrolio.net.msg.io.NetMsgIoFactory;
import com.melrolio.net.msg.io.NetMsgOutputStream;
import com.melrolio.net.msg.io.NetMsgOutputStreamBase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;

class MimeMessageOutputStream extends NetMsgOutputStreamBase
	implements NetMsgOutputStream
{	// we add a MIME content-length header only when we are dealing with an msg with
	// no children.
	//
	private com.melrolio.mime.io.MimeMessageOutputStream mimeOutputStream = null;
	private boolean closed = false;		// this is the standard close() status flag
	private NetMsgFactory factory = null;
	
	MimeMessageOutputStream(NetMsgIoFactory factory, OutputStream outputStream,
								ContentHandlerGroup contentHandlerGroup, NetMsgFactory netMsgFactory)
	{
		super(factory, outputStream, contentHandlerGroup);
		this.factory = netMsgFactory;
	}
	
	public void writeNetMsg(NetMsg msg)
		throws Exception
	{
		if(!closed)
		{
			MimeMessage mimeMsg = new MimeMessage();
			if(!msg.enumerateChildren().hasMoreElements())
			{	// then there are no children, so we can safely build a byte stream for this.
				// now we're ready to add headers, including the "content-length" header
				int contentLength = getContentHandlerGroup().findContentHandlerToWrite(msg).computeContentLength(msg);
				if(contentLength >= 0)
		    		mimeMsg.getHeaders().addHeader(
		    									new Header("Content-Length",
			    												Integer.toString(contentLength)));
			}	// end if
		    convertNetMsgContentToMimeContent(msg, mimeMsg);
			getMimeOutputStream().writeMimeMessage(mimeMsg);
		}	// end if
		else
			throw new IOException("Stream has been closed");
	}
	
	public void flush()
		throws IOException
	{
		if((!closed) && (this.mimeOutputStream != null))
			getMimeOutputStream().flush();
	}

	public void close()
		throws java.io.IOException
	{
		close(true);
	}
	
	/**
	 *	@param <code>false</code>
	 *				if you want to ONLY close <u>this</u> NetMsg stream
	 *				and to <u>not</u> close the underlying stream.
	 */
	public void close(boolean closeTheUnderlyingStream)
		throws java.io.IOException
	{
		if(!closed)
		{
			if((closeTheUnderlyingStream) && (this.mimeOutputStream != null))
				getMimeOutputStream().close(closeTheUnderlyingStream);
			else if(closeTheUnderlyingStream)
				getOutputStream().close();
			closed = true;
		}
	}
	
	// defers instantiation of the stream object until we are sure we need it.
	private com.melrolio.mime.io.MimeMessageOutputStream getMimeOutputStream()
		throws IOException
	{
		if(mimeOutputStream == null)
			mimeOutputStream = new com.melrolio.mime.io.MimeMessageOutputStream(getOutputStream());
		return mimeOutputStream;
	}
	
	/**
	 *	This method fills the body part with the msg's content (or a multipart
	 *	of its children) and adds the headers built from the msg's properties.
	 *	
	 */
	private BodyPart convertNetMsgContentToMimeContent(NetMsg msg, BodyPart mimeMsg)
		throws Exception
	{
	    if(msg.enumerateChildren().hasMoreElements())
	    { // then this has children
			Multipart multipart = new Multipart();
			mimeMsg.setMultipart(multipart);
			Enumeration enumeration = msg.enumerateChildren();
			while(enumeration.hasMoreElements())
			{	// then copy them over into the semantics of the msg.
				multipart.addBodyPart(convertNetMsgContentToMimeContent((NetMsg) enumeration.nextElement(), new BodyPart()));
			}	// end while
	    }	// end if
	    else if(msg.getContent() != null)
	    {
	    	ByteArrayOutputStream out = new ByteArrayOutputStream();
	    	getContentHandlerGroup().writeContent(msg, out);
	    	mimeMsg.appendBytes(out.toByteArray());
	    }   // end else
	    convertPropertiesToHeaders(msg, mimeMsg);
	    return mimeMsg;
	}	// end method
	
	/**
	 *	This converts properties to headers.  Headers that begin with the "NEPAL-"
	 *	prefix are converted back into properties by convertMimeHeadersToNetMsgProperties().
	 *	<br>
	 *	This also builds a content-type header.
	 *	@see #convertMimeHeadersToNetMsgProperties
	 *	
	 */
	private void convertPropertiesToHeaders(NetMsg msg, BodyPart mimeMsg)
	{
		try
		{
			HeaderFields fields = mimeMsg.getHeaders();
			Enumeration enumeration = msg.enumeratePropertyNames();
			while(enumeration.hasMoreElements())
			{
				String name = (String) enumeration.nextElement();
				String value = msg.retrievePropertyValue(name);
				fields.addHeader(new Header("NEPAL-" + name, value));
			}	// end while
			
			if(!msg.enumerateChildren().hasMoreElements())
			{	// then this has no children, it has a simple body part here
	    		// we add the Content-Type header and content-transfer-encoding header
	    		// here, as well.
	        	ContentTypeHeader contentTypeHeader = new ContentTypeHeader();
	    		// now we stash the RFC-compliant content-type settings
	    		// into MIME headers:
	    		MimeHeader.MimeHeaderValue mimeHeaderValue =
	    			contentTypeHeader.new MimeHeaderValue(msg.getContentTypeName());
	    		enumeration = msg.getContentType().enumerateParameterNames();
	    		while(enumeration.hasMoreElements())
	    		{
	    			String name = (String) enumeration.nextElement();
	    			mimeHeaderValue.defineParameter(name, msg.getContentType().retrieveParameterValue(name));
	    		}
	    		contentTypeHeader.addMimeHeaderValue(mimeHeaderValue);
	    		fields.addHeader(contentTypeHeader);
	    		
    			String ctype = msg.getContentType().getType().toLowerCase();
    			String csubtype = msg.getContentType().getSubtype().toLowerCase();
    			String cencoding;
    			if(ctype.equals("text"))
    			{
	    	    	cencoding = "8bit";
    			}
				else if(ctype.equals("application")
				 && ((csubtype.endsWith("+xml")) || (csubtype.endsWith("+xml-external-parsed-entity"))))
				{
	    	    	cencoding = "binary";
				}
		    	else if(ctype.equals("image"))
		    	{
	      			cencoding = "base64";
    			}
    			else if(ctype.equals("video"))
    			{
	      			cencoding = "base64";
    			}
    			else if(ctype.equals("audio"))
    			{
	      			cencoding = "base64";
    			}
				else if(ctype.equals("application") && csubtype.equals("x-java-serialized-object"))
				{
					cencoding = "binary";
				}
    	    	else // assume it's a binary
    	    	{
    	    		cencoding = "base64";
    			}
    			MimeHeader header = (MimeHeader) fields.findHeader("Content-Transfer-Encoding");
    			if(header == null)
    			{	// then it wasn't defined, so we'll add it now
		    		fields.addHeader(new ContentTransferEncodingHeader(cencoding));
    			}	// end if
    			else
    				header.addValue(cencoding);
		    }	// end if
			
			// this is to record the 'name' attribute of the source NetMsg
			fields.addHeader(new Header("NEPAL-Name", msg.getName()));
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException();
		}
	}	// end method

}	// end class file
