/*
 * Minimal controller that only records the service passed to init. It always reports that it is
 * not running as a service and does not start the service itself.
 */
package com.melrolio.util;

////////////////////////////////////////////////////////////////////////////////////////////////////
// ServiceControllerBase.java //////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////

public class ServiceControllerBase implements ServiceController
{
   public void init(Service service) throws Exception
   {
      this.service = service;
   }
   	
   
   public Service getService()
   {
      return service;
   }
   	
   
   public boolean getRunningAsService()
   {
      return false;
   }

   private Service service;
}
