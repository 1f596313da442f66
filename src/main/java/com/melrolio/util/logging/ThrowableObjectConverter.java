package com.melrolio.util.logging;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * An instance of this class will convert an instance of <code>java.lang.Throwable</code>
 * into an instance of {@link com.melrolio.util.logging.GenericEvent}.
 */
public class ThrowableObjectConverter extends ObjectConverterBase
{

    //----------------------------------------------------------------------
    // ObjectConverter Implementation
    //----------------------------------------------------------------------

    /**
     * Default constructor.
     */
    public ThrowableObjectConverter()
    {
        // Left blank intentionally
    }

    /**
     * Constructor.
     *
     * @param pName  the name of this object
     */
    public ThrowableObjectConverter(String pName)
    {
        super(pName);
        // Only this constructor sets WARNING. The no-arg constructor keeps whatever default
        // severity the base class has.
        setDefaultEventSeverity(Event.StateEnum.WARNING);
    }

    /**
     * Converts the specific object passed in to an instance of
     * {@link com.melrolio.util.logging.GenericEvent}.
     *
     * @param objectToConvert  the <code>java.lang.Throwable</code> object to convert into a
     *   {@link com.melrolio.util.logging.GenericEvent}
     * @return the resultant {@link com.melrolio.util.logging.GenericEvent}
     * @throws UnconvertibleObjectException if the object passed in is not an instance of
     * <code>java.lang.Throwable</code>
     * @see com.melrolio.util.logging.Event
     */
    public Event convertObjectToEvent(Object objectToConvert) throws UnconvertibleObjectException
    {
        if (!(objectToConvert instanceof Throwable))
        {
            throw new UnconvertibleObjectException("Instances of this class cannot be converted into objects:  " + objectToConvert.getClass().getName());
        }

        Throwable throwable = (Throwable)objectToConvert;

        GenericEvent event = new GenericEvent();
        String message = throwable.getMessage();
        // When the throwable has no message, the class name is used instead, for example
        // "java.io.IOException thrown".
        String title = message != null ? message : throwable.getClass().getName() + " thrown";
        // The title is capped at 900 characters. A 1200-character message keeps its first 900.
        if (title.length() > 900)
        {
            title = title.substring(0,900);
        }
        // Line breaks become spaces after truncation, so the length is unchanged. "a\r\nb" becomes
        // "a  b" with two spaces.
        event.setTitle(title.replace('\r', ' ').replace('\n', ' '));
        // The full stack trace goes in the message, while the title holds only the short text.
        event.setMessage(getStackTraceAsString(throwable));
        event.setSource(getDefaultEventSource());
        event.setSeverity(getDefaultEventSeverity());

        return event;
    }

    /**
     * Returns a boolean indicating whether or not the object passed into this method can be
     * converted into an instance of {@link com.melrolio.util.logging.GenericEvent}.  This
     * is a pre-flight check to see whether or not the converter can indeed handle the object
     * that needs to be converted.
     *
     * @param object the object to convert.
     * @return a boolean indicating whether or not the object passed into this method can be
     * converted into an instance of {@link com.melrolio.util.logging.GenericEvent}
     */
    public boolean isObjectConvertible(Object object)
    {
        if (object instanceof Throwable)
        {
            return true;
        }
        return false;
    }

    /**
     * Returns a boolean indicating whether or not an object with the given class name can be
     * converted into an instance of {@link com.melrolio.util.logging.GenericEvent}.  This
     * is a pre-flight check to see whether or not the converter will do the appropriate thing
     * to the object.
     *
     * @param className the name of the class to test
     * @return a boolean indicating whether or not a class with the name given by
     * <code>className</code> can be converted into an instance of
     * {@link com.melrolio.util.logging.GenericEvent}
     */
    public boolean isObjectConvertible(String className)
    {
        try
        {
            // isAssignableFrom accepts Throwable and every subclass. Class.forName loads and
            // initializes the named class. An unknown or null name throws, and the catch turns
            // that into false.
            Class retval = throwableClass == null ? (throwableClass = classForName("java.lang.Throwable")) : throwableClass;
            Class testClass = Class.forName(className);
            if (!retval.isAssignableFrom(testClass))
            {
                return false;
            }
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * If the class of the object passed in is convertible, this will return the name of the <code>
     * Event</code> subclass that the object will be converted into (i.e. <code>
     * com.melrolio.util.logging.GenericEvent</code>).  Otherwise it will return <code>null</code>.  To find out whether or not an event is convertible call
     * {@link #isObjectConvertible(Object) isObjectConvertible}.
     *
     * @param object  the object on which to base the test for the event subclass name of the event to which
     * this converter will convert the object
     * @return the name of the <code>
     * Event</code> subclass that the object will be converted into (i.e. <code>
     * com.melrolio.util.logging.GenericEvent</code>)
     */
    public String getEventSubclassName(Object object)
    {
        // java.lang.Throwable objects are converted into GenericEvents
        if (isObjectConvertible(object))
        {
            // This returns the literal name without loading the class, so it needs no cache.
            return "com.melrolio.util.logging.GenericEvent";
        }

        return null;
    }

    /**
     * If the class of the object passed in is convertible, this will return the name of the <code>
     * Event</code> subclass that the object will be converted into (i.e. <code>
     * com.melrolio.util.logging.GenericEvent</code>).  Otherwise it will return <code>null</code>.
     *
     * @param objectClassName  the name of the class we will test in order to see whether or not this
     * converter will convert that object
     * @return the name of the <code>Event</code> subclass that the object will be converted into
     * (i.e. <code>com.melrolio.util.logging.GenericEvent</code>)
     */
    public String getEventSubclassName(String objectClassName)
    {
        // java.lang.Throwable objects are converted into GenericEvents
        if (isObjectConvertible(objectClassName))
        {
            return "com.melrolio.util.logging.GenericEvent";
        }

        return null;
    }

    /**
     * Returns the stack trace for the given java.lang.Throwable object as a java.lang.String.  This method
     * deals with the I/O exceptions and the closing of the stream that are necessary to get the
     * stack trace.
     *
     * @param pThrowable the java.lang.Throwable object whose stack trace is desired.
     * @return the java.lang.String representing the stack trace of the given java.lang.Throwable object.
     */
    private String getStackTraceAsString(Throwable pThrowable)
    {
        PrintStream ps = null;
        String retval = null;

        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PrintStream encodes with the platform default charset, and new String below decodes
            // with the same default.
            ps = new PrintStream(baos);

            pThrowable.printStackTrace(ps);
            ps.flush();

            retval = new String(baos.toByteArray());
        }
        catch (Exception e)
        {
            // Any failure while printing yields an empty message instead of propagating.
            retval = "";
        }
        finally
        {
            // ps is null only if the buffer could not be created. The NullPointerException that
            // close() then throws is swallowed by the catch below.
            try
            {
                // Close resources if necessary
                ps.close();
            }
            catch (Exception e)
            {
                //--- ignorable
            }
        }

        return retval;

    }

    /**
     * This cache is filled lazily by isObjectConvertible(String) and shared by all instances.
     */
    static Class throwableClass;

    static Class classForName(String pClassname)
    {
        try
        {
            return Class.forName(pClassname);
        }
        catch (ClassNotFoundException e)
        {
            NoClassDefFoundError error = new NoClassDefFoundError(e.getMessage());
            throw error;
        }
    }

}
