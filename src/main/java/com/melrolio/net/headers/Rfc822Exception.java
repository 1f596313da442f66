package com.melrolio.net.headers;

import java.io.IOException;

public class Rfc822Exception extends IOException {


   /**
    * Constructs a default instance
    */
    Rfc822Exception() {
        super();
    }
    
   /**
    * Constructs an instance with a message
    */
    Rfc822Exception(String s) {
        super(s);
    }

}
