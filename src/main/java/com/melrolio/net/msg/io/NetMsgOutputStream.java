package com.melrolio.net.msg.io;

import com.melrolio.net.msg.NetMsg;

/**
 *  Interface class for message writers.
 */
public interface NetMsgOutputStream {
   /**
    *  Write a single network message out over output stream connection.
    * 
    * @param   netMsg               Defines message to be written.
    * @throws  Exception            On error.
    */
   public void writeNetMsg(NetMsg netMsg) throws Exception;

   /**
    *  Flush output stream.
    * @throws  Exception            On error.
    */
   public void flush() throws Exception;

   /**
    *  Close this writer; do not close output stream.
    * @throws  Exception            On error.
    */
   void close() throws Exception;
   /**
    *  Close this writer.
    * 
    * @param   closeDestStream      Dictates whether associated output stream should be closed.
    * @throws  Exception            On error.
    */
   void close(boolean closeDestStream) throws Exception;

   /**
    *  Get back factory used to create this stream.
    * 
    * @return  Factory used to create this stream.
    */
   NetMsgIoFactory getNetMsgIoFactory();
} /* interface NetMsgOutputStream */
