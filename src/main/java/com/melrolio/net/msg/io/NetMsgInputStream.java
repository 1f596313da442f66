package com.melrolio.net.msg.io;

import com.melrolio.net.msg.NetMsg;

/**
 *  Interface class for message readers.
 */
public interface NetMsgInputStream {
   /**
    *  Read a single network message.
    * 
    * @return  One network message.
    * @throws  Exception            On error.
    */
   public NetMsg readNetMsg() throws Exception;

   /**
    *  Close this reader; do not close input stream.
    * @throws  Exception            On error.
    */
   void close() throws Exception;
   /**
    *  Close this reader.
    * 
    * @param   closeSourceStream    Dictates whether associated input stream should be closed.
    * @throws  Exception            On error.
    */
   void close(boolean closeSourceStream) throws Exception;

   /**
    *  Get back factory used to create this stream.
    * 
    * @return  Factory used to create this stream.
    */
   NetMsgIoFactory getNetMsgIoFactory();
} /* interface NetMsgInputStream */
