package com.melrolio.util;

/**
 * Service controller for MS Windows services.  When the application is
 * running as a Windows service, init() hands the service to the native
 * service support.  Otherwise (or when the service controller cannot be
 * reached), init() calls the serviceMain() method of the given service
 * in the context of the current thread.
 */
public class Win32ServiceController extends ServiceControllerBase
implements ServiceController
  {
  public void init( Service service ) throws Exception
    {
    super.init( service );

    boolean runServiceIndependently = true;

    try
      {
      if ( getRunningAsService() )
        {
        init0( service );
        runServiceIndependently = false;
        }
      }
    catch ( Exception fault )
      {
      String message = fault.getMessage();
      // Only a failure whose message contains both "could not connect" and "service controller"
      // falls back to running in this thread; any other exception propagates.
      if ( message == null || message.indexOf( "could not connect" ) == -1 ||
        message.indexOf( "service controller" ) == -1 )
        {
        throw fault;
        }
      else
        {
        setRunningAsService( false );
        }
      }

    if ( runServiceIndependently )
      {
      service.serviceMain( new String[ 0 ] );
      }
    }

  /**
   * Asks the native side once and caches the answer. A failed connection in init also sets the
   * cached answer to false.
   */
  public boolean getRunningAsService()
    {
    if ( runningAsService == null )
      setRunningAsService( getRunningAsService0() );
    
    return runningAsService.booleanValue();
    }

  private native void init0( Service service ) throws Exception;
  private native boolean getRunningAsService0();

  private void setRunningAsService( boolean newValue )
    {
    runningAsService = ( newValue ? Boolean.TRUE : Boolean.FALSE );
    }

  private Boolean runningAsService = null;

  static
    {
    // If the native library cannot be found, loading this class throws UnsatisfiedLinkError.
    System.loadLibrary( "JavaWin32ServiceSupport" );
    }
  }
