package com.melrolio.util;

/**
 * This class aids in enforcing the mandatory use of an init() method.  The way to use it is to hold
 * an instance of this class, created with the MandatoryInitChecker constructor, to call the checkInitInvoked()
 * method at the beginning of those methods that must not be called until the init() method has been
 * invoked, and to invoke the setInitInvoked method at the beginning of the implementation of the
 * init() methods.
 * 
 * <p> We don't even try to catch any clients erroneously getting the initInvoked flag set.
 * This might happen if a client held on to a reference to the MandatoryInitChecker instance for
 * which the wrong client invoked the setInitInvoked(true) method so that subsequently the client
 * invokes the checkInitInvoked() method, but no exception is thrown.
 */
public class MandatoryInitChecker
{
    /**
     * Creates instance with the specified init class.  Assumes init() method is called "init".
     * @param sameTypeAsCallingObject the init class
     * @param objectToCheck the instance under test
     */
     public MandatoryInitChecker( Class sameTypeAsCallingObject
                    , Object objectToCheck
                    )
    {
        // Passing null makes the three-argument constructor use "init" as the method name.
        this( sameTypeAsCallingObject, objectToCheck, null );
    }

    /**
     * Creates instance with the specified class and init method name.
     * @param sameTypeAsCallingObject the init class
     * @param objectToCheck the instance under test
     * @param initMethodName the init method name, "init" if null
     */
    public MandatoryInitChecker( Class sameTypeAsCallingObject
                    , Object objectToCheck
                    , String initMethodName
                    )
    {
        cls = sameTypeAsCallingObject;
        obj = objectToCheck;
        // Only the diagnostic message uses this name; the check never looks the method up.
        this.initMethodName = initMethodName != null ? initMethodName : "init";
    }

    /**
     * Checks to see that a setInitInvoked(true) call has been made during this instance's lifetime.
     * @throws UninitException if calling class has not had its init() method invoked.
     */
    public void checkInitInvoked()
        throws UninitException
    {
        // The flag changes only through setInitInvoked, so once it is set to true every later
        // check passes until someone sets it false.
        if( !initInvoked )
        {
            // there may be an issue in inheritance-land.  List the subclasses between the checked object's class and the init class.
            StringBuffer subclassList = new StringBuffer( 128 );
            // Walks from the runtime class up to, but not including, cls. If cls is not an
            // ancestor, the walk runs to the top and lists every class through java.lang.Object.
            // If obj is exactly of class cls, the list stays empty.
            for( Class testClass = obj.getClass()
                    ; testClass != null && !testClass.equals( cls )
                    ; testClass = testClass.getSuperclass() )
            {
                if( subclassList.length() > 0 )
                {
                    subclassList.append( ", " );
                }
                subclassList.append( testClass.getName() );
            }


            StringBuffer message = new StringBuffer( 256 );
            message.append( "attempt to use an instance method in class " )
                .append( cls.getName() )
                .append( " before " )
                .append( cls.getName() )
                .append( "." )
                .append( initMethodName )
                .append( " was invoked" );
            // Subclass hints are added only when obj's class differs from cls.
            if( subclassList.length() > 0 )
            {
                message.append( "; check to see that if the " )
                    .append( initMethodName )
                    .append( " method is overridden in the any of the following " )
                    .append( "subclasses, then the override method properly invokes super." )
                    .append( initMethodName )
                    .append( ": " )
                    .append( subclassList );
            }

            // Unchecked, so the guarded methods need not declare it and callers need not catch it.
            throw new UninitException( message.toString() );
        }
    }

    /**
     * Sets the init invocation flag.  The setInitInvoked method should be the first statement of the init
     * method, or first statement of the overridden init method in the case of subclasses.
     * @param newValue Should always be true.
     */
    public void setInitInvoked( boolean newValue )
    {
        // Called first in init, so methods that init itself calls pass the check.
        initInvoked = newValue;
    }

    /**
     * Returns value of the init invoked flag.
     */
    public boolean getInitInvoked()
    {
        return initInvoked;
    }


    private final Class cls;
    private final Object obj;
    private final String initMethodName;

    /**
     * Indicates whether the init method has been invoked.
     */
    private boolean initInvoked = false;

    /**
     * Thrown by checkInitInvoked; as an IllegalStateException it can leave methods that declare no
     * exceptions.
     */
    public static class UninitException extends IllegalStateException
    {
        public UninitException( String message )
        {
        	super( message );
        }
    }
}
