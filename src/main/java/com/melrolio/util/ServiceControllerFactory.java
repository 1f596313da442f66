package com.melrolio.util;

import com.melrolio.lang.ClassNotFoundRtException;
import com.melrolio.lang.ClassUtils;
import com.melrolio.lang.SystemUtils;

////////////////////////////////////////////////////////////////////////////////////////////////////
// ServiceControllerFactory.java ///////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////

public class ServiceControllerFactory
{
   /**
    * Looks for a class named after this package plus the platform name plus ServiceController, for
    * example com.melrolio.util.XServiceController when the platform name is X. A missing class
    * falls back to running the service in-process.
    */
   public static ServiceController createServiceController()
   {
      ServiceController serviceController = null;
      // we prefer to pick out a PLATFORM-SPECIFIC serviceController
      Class serviceControllerClass = null;
      try
      {
         serviceControllerClass =
            ClassUtils.forNameRtEx(
            getOurPackageName()
            + ClassUtils.getPackageSeparator()
            + SystemUtils.getPlatformName()
            + "ServiceController");
      }
      catch (ClassNotFoundRtException ignoredException) {}
      if (serviceControllerClass != null)
         serviceController = (ServiceController)ClassUtils.newInstanceRtEx(serviceControllerClass);
      if (serviceController == null)
      {
         // no platform-specific controller: run the service directly as an application
         serviceController =
            new ServiceControllerBase()
            {
               // Runs serviceMain on the calling thread, so init returns only when serviceMain
               // does and passes its exceptions out.
               public void init(Service service) throws Exception
               {
                  super.init(service);
                  service.serviceMain(new String[] {});
               }
            };
      }
      return serviceController;
   }
   
   private static String getOurPackageName()
   {
      return ourPackageName;
   }
   
   private static final String ourPackageName =
      ClassUtils.getPackageName(ServiceControllerFactory.class);
}
