/*
 * Wraps a caller's byte stream in a MIME-based NetMsg reader or writer; each stream it makes gets
 * this factory, the caller's content handler group and the base class's NetMsgFactory.
 */
package com.melrolio.net.msg.io.mimeimpl;

import com.melrolio.net.msg.io.ContentHandlerGroup;
import com.melrolio.net.msg.io.NetMsgInputStream;
import com.melrolio.net.msg.io.NetMsgIoFactory;
import com.melrolio.net.msg.io.NetMsgOutputStream;

import java.io.InputStream;
import java.io.OutputStream;

/**
 *	NetMsgIoFactory: provides an anchor point for serialization.
 *	@see NetMsgOutputStream
 *	@see NetMsgInputStream
 */
public class MimeMessageIoFactory extends NetMsgIoFactory
{
    /**
     * Each call returns a new reader around the given stream, passing along getNetMsgFactory().
     */
    public NetMsgInputStream createNetMsgInputStream(InputStream inputStreamToWrap,
    												 ContentHandlerGroup contentHandlerGroup)
	{
		return new MimeMessageInputStream(this, inputStreamToWrap, contentHandlerGroup, getNetMsgFactory());
	}
	
    /**
     * The returned writer builds its MIME encoder only on the first writeNetMsg, so creating the
     * writer writes nothing to the wrapped stream.
     */
    public NetMsgOutputStream createNetMsgOutputStream(OutputStream outputStreamToWrap,
    												   ContentHandlerGroup contentHandlerGroup)
	{
		return new MimeMessageOutputStream(this, outputStreamToWrap, contentHandlerGroup, getNetMsgFactory());
	}
	
	public String toString()
	{
		return "Factory for reading/writing NetMsg objects as MIME";
	}
	
}	// end class file
