/*
 * Creates Message instances, with or without a name, passing itself to each Message constructor.
 */
package com.melrolio.net.msg.refimpl;

import com.melrolio.net.msg.NetMsg;
import com.melrolio.net.msg.NetMsgFactory;

/**
 * A simple factory for stock implementations of network messages.
 */  
public class StandardMessageFactory extends NetMsgFactory
{
   public NetMsg createNetMsg()
   {
      return new Message(this);
   }
   
   public NetMsg createNetMsg(String name)
   {
      return new Message(this, name);
   }
   
   public String toString()
   {
      return "Factory for network message reference implementation objects";
   }
}
