package com.melrolio.net.msg.io;

import com.melrolio.net.msg.NetMsg;

import java.io.IOException;

/**
 *  Thrown to indicate no content handler can read or write the content of a given message.
 * 
 * @see     NetMsg
 * @see     ContentHandlerGroup
 */
public class ContentHandlerNotFoundException extends IOException {
   /**
    *  Return associated network message.
    * 
    * @return  Associated network message.
    */
   public NetMsg getNetMsg() {
      return netMsg;
   }

   /**
    *  Set internal fields specified.
    * 
    * @param   netMsg               Associated network message.
    */
   public ContentHandlerNotFoundException(NetMsg netMsg) {
      this.netMsg = netMsg;
   } /* ctor */

   /**
    *  Set internal fields specified.
    * 
    * @param   netMsg               Associated network message.
    * @param   message              Detail message.
    */
   public ContentHandlerNotFoundException(NetMsg netMsg, String message) {
      super(message);
      this.netMsg = netMsg;
   } /* ctor */

   private final NetMsg netMsg;
} /* class ContentHandlerNotFoundException */
