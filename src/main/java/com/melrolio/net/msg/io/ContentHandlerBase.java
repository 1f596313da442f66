package com.melrolio.net.msg.io;

import com.melrolio.net.msg.NetMsg;

import java.io.IOException;

/**
 *  Base class to facilitate classes capable of reading message content from a stream as well as
 * writing message content to a stream.
 * 
 * @see     ContentHandlerGroup
 */
public abstract class ContentHandlerBase implements ContentHandler {
   /**
    *  Return -1, meaning the length is not known. Subclasses override this method when the
    * length can be computed.
    */
   public int computeContentLength(NetMsg netMsg) throws IOException, Exception {
      final int contentLength = -1;
      return contentLength;
   } /* computeContentLength */
} /* class ContentHandlerBase */
