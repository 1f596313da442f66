package com.melrolio.net.msg.io.mimeimpl;

import com.melrolio.mime.BodyPart;
import com.melrolio.mime.ContentTypeHeader;
import com.melrolio.mime.MimeMessage;
import com.melrolio.mime.Multipart;
import com.melrolio.net.headers.Header;
import com.melrolio.net.msg.NetMsg;
import com.melrolio.net.msg.NetMsgFactory;
import com.melrolio.net.msg.io.ContentHandlerGroup;
import com.melrolio.net.msg.io.NetMsgInputStream;
import com.melrolio.net.msg.io.NetMsgInputStreamBase;
import com.melrolio.net.msg.io.NetMsgIoFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

class MimeMessageInputStream extends NetMsgInputStreamBase
	implements NetMsgInputStream
{
	private boolean closed = false;			// this is the standard close() status flag
	private NetMsgFactory factory = null;

	MimeMessageInputStream(NetMsgIoFactory factory, InputStream inputStream,
								ContentHandlerGroup contentHandlerGroup,
								NetMsgFactory netMsgFactory)
	{
		super(factory, inputStream, contentHandlerGroup);
		this.factory = netMsgFactory;
	}
	
	public NetMsg readNetMsg()
		throws Exception
	{
		MimeMessage mimeMsg = getMimeInputStream().readMimeMessage();
		if(mimeMsg == null)
		{
			return null;
		}
		return recursivelyBuildNetMsg(mimeMsg);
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
			if((closeTheUnderlyingStream) && (this.mimeInputStream != null))
				getMimeInputStream().close(closeTheUnderlyingStream);
			else if((closeTheUnderlyingStream) && (getInputStream() != null))
				getInputStream().close();
			closed = true;
		}
	}
	
	// defers instantiation of the stream object until we are sure we need it.
	private com.melrolio.mime.io.MimeMessageInputStream mimeInputStream = null;
	private com.melrolio.mime.io.MimeMessageInputStream getMimeInputStream()
		throws IOException
	{
		if(mimeInputStream == null)
			mimeInputStream = new com.melrolio.mime.io.MimeMessageInputStream(getInputStream());
		return mimeInputStream;
	}
	
	private NetMsg recursivelyBuildNetMsg(BodyPart mimeMsg)
		throws Exception
	{
		NetMsg resultMsg = null;		// resultMsg is where this method stashes its results
		Multipart multipart = mimeMsg.getMultipart();
		if((multipart == null) || (multipart.size() <= 0))
		{
			// this is the simple case of a simple MIME msg
			resultMsg = convertBodyPartToNetMsg(mimeMsg);
		}	// end if
		else
		{
			// this is the case that requires recursion
			// Note that the recursion is hidden in the call to convertBodyPartToNetMsg()
			// when it turns around and calls back into this method.
			resultMsg = factory.createNetMsg();
            convertMimeHeadersToNetMsgProperties(mimeMsg, resultMsg);
			// we preserve any content the multipart part carries as well
			//
			byte[] bytes = null;
			if((bytes = mimeMsg.getBytes()) != null)
				resultMsg.setContent(new String(bytes,"us-ascii"));
			for(int x=0; x < multipart.size(); x++)		// recurse down the tree
			{
				resultMsg.addChild(convertBodyPartToNetMsg((BodyPart) multipart.get(x)));
			}
		}	// end else
		return resultMsg;
	}

	private NetMsg convertBodyPartToNetMsg(BodyPart mimeMsg)
		throws Exception
	{
		NetMsg resultMsg = null;		// resultMsg is where this method stashes its results
		// NOW, if the ContentType header happens to say this is a multipart, then we'll
		// recursively build a set of msgs from the multipart content.
		ContentTypeHeader contentTypeHeader =
							(ContentTypeHeader) mimeMsg.getHeaders().findHeader("Content-Type");
		if((contentTypeHeader != null) && contentTypeHeader.retrieveSuperType().equals("multipart")
				&& (mimeMsg.getMultipart() != null) && (mimeMsg.getMultipart().size() > 0))
			resultMsg = recursivelyBuildNetMsg(mimeMsg);
		else
		{
			resultMsg = factory.createNetMsg();
            convertMimeHeadersToNetMsgProperties(mimeMsg, resultMsg);
			byte[] bytes = mimeMsg.getBytes();
			getContentHandlerGroup().readContent(resultMsg, new ByteArrayInputStream((bytes != null) ? bytes : new byte[0]));
		}	// end else
		return resultMsg;
	}	// end method
	
	/**
	 *	This method copies headers in <i>mimeMsg</i> into <i>resultMsg</i>:
	 *		1. All headers beginning with the "NEPAL-" prefix are stripped of the
	 *		   "NEPAL-" prefix and put into the result msg as properties
	 *		   (the "name" header becomes the msg's name).
	 *		2. The content-type header is put into the msg's built-in typing fields.
	 */
    private void convertMimeHeadersToNetMsgProperties(BodyPart mimeMsg, NetMsg resultMsg)
    {
		Enumeration enumeration = mimeMsg.getHeaders().enumerateHeaders();
		while(enumeration.hasMoreElements())
		{
			Header header = (Header) enumeration.nextElement();
			String name = header.getName();
			if(name.startsWith("NEPAL-"))
			{ // then we want to convert this header into a property
				name = name.substring(6);
				header.getValue();
				if(name.equalsIgnoreCase("name"))
					resultMsg.setName(header.getValue());
				else
					resultMsg.defineProperty(name, header.getValue());
			}	// end if
		}	// end while
		
		ContentTypeHeader contentTypeHeader =
							(ContentTypeHeader) mimeMsg.getHeaders().findHeader("Content-Type");
		if(contentTypeHeader == null)
		{	// MIME defaults a missing Content-Type to text/plain
			resultMsg.setContentTypeName("text/plain");
			return;
		}
		
		resultMsg.setContentTypeName(contentTypeHeader.retrieveMimeHeaderValues()[0].retrieveValue());
		
		enumeration = contentTypeHeader.retrieveMimeHeaderValues()[0].enumerateParameterNames();
		while(enumeration.hasMoreElements())
		{	// then copy them over into the semantics of the msg.
			String name = ((com.melrolio.lang.NamedObject) enumeration.nextElement()).getName();
			resultMsg.getContentType().defineParameter(name, contentTypeHeader.retrieveParameterValue(name));
		}	// end while
		
    }	// end method

}	// end class file
