package com.melrolio.util;

////////////////////////////////////////////////////////////////////////////////////////////////////
// Service.java ////////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////

public interface Service
{
   /**
    * Driven by a ServiceController. The factory's fallback controller calls serviceMain once with
    * an empty argument array.
    */
   void serviceMain(String[] args) throws Exception;  // the service's main entry point
   void pause();  // called when the service is asked to pause
   void resume(); // called when the service is asked to resume
   void stop();  // called when the service is asked to stop
}
