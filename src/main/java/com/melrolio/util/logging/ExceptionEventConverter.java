package com.melrolio.util.logging;

import com.melrolio.util.ExceptionEvent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** A {@linkplain SimpleEventConverter} that converts
 *  {@linkplain com.melrolio.util.ExceptionEvent}s into
 *  {@linkplain com.melrolio.util.logging.GenericEvent}s.
 */
public class ExceptionEventConverter
    extends    SimpleEventConverter
{

    static Class  exceptionEventClass = null;


    /** Cheapo constructor.
     */
    public ExceptionEventConverter() { }

    /** Creates an instance using the given group name.
     *  Uses WARNING as the default event severity.
     */
    public ExceptionEventConverter(String groupName) {
        super(groupName);
        setDefaultEventSeverity(Event.StateEnum.WARNING);
    }

    /** Converts the given {@linkplain com.melrolio.util.ExceptionEvent}
     *  into a {@linkplain com.melrolio.util.logging.GenericEvent}.
     *
     *  <BR>
     *
     *  <B>Implementation notes:</B> The {@linkplain Event#getTitle() title}
     *  is the message of the {@linkplain com.melrolio.util.ExceptionEvent}
     *  if present; otherwise the message of its
     *  {@linkplain java.lang.Throwable}, or the name of the throwable's
     *  class followed by " thrown" if that is <code>null</code>, cut to
     *  900 characters with line breaks replaced by spaces.  The message
     *  is the stack trace of the {@linkplain java.lang.Throwable}.
     *  
     *  @see com.melrolio.util.ExceptionEvent#getMessage()
     *  @see com.melrolio.util.ExceptionEvent#getThrowable()
     *  @see com.melrolio.util.logging.GenericEvent#setMessage(String)
     *  @see com.melrolio.util.logging.GenericEvent#setTitle(String)
     */
    public Event convertObjectToEvent(Object o)
    throws
        UnconvertibleObjectException
    {
        ExceptionEvent                       ee;
        com.melrolio.util.logging.GenericEvent  e;
        
        if (!(o instanceof ExceptionEvent)) {
            StringBuffer  buf = new StringBuffer();
            buf.append("Instances of this class cannot be converted into objects:  ");
            buf.append(o.getClass().getName());
            throw new UnconvertibleObjectException(buf.toString());
        }
        ee = (ExceptionEvent) o;
        e  = (GenericEvent) super.convertObjectToEvent(o);
        
        if (ee.getMessage() == null || ee.getMessage().length() < 1) {
            String  etMsg = ee.getThrowable().getMessage();

            if (etMsg == null) {
                etMsg = ee.getThrowable().getClass().getName();
                etMsg += " thrown";
            }

            if (etMsg.length() > 900) {
                etMsg = etMsg.substring(0, 900);
            }

            e.setTitle(etMsg.replace('\r', ' ').replace('\n', ' '));
        }
        else {
            e.setTitle(ee.getMessage());
        }
        e.setMessage(getStackTraceAsString(ee.getThrowable()));
        e.setSeverity(getDefaultEventSeverity());
        return e;
    }


    /**
     *  Returns <code>true</code> if the given {@linkplain Object} represents
     *  an {@link com.melrolio.util.ExceptionEvent}.
     */
    public boolean isObjectConvertible(Object o) {
        if (o instanceof ExceptionEvent) return(true);
        else                                return(false);
    }


    /**
     *  Returns <code>true</code> if the given {@linkplain String} names
     *  {@link com.melrolio.util.ExceptionEvent}
     *  or a subclass of it, and <code>false</code> otherwise or if the
     *  class cannot be loaded.
     *
     *  @see java.lang.Class
     *  @see com.melrolio.util.ExceptionEvent
     */
    public boolean isObjectConvertible(String s) {
        try {
            if (!(exceptionEventClass == null
                  ? exceptionEventClass = classForName("com.melrolio.util.ExceptionEvent")
                  : exceptionEventClass).isAssignableFrom(Class.forName(s))) return(false);
        }
        catch(Exception e) {
            return(false);
        }
        return(true);
    }


    /** Returns {@linkplain com.melrolio.util.logging.GenericEvent} if the
     *  given {@linkplain Object} is convertible, and <code>null</code> otherwise.
     */
    public String getEventSubclassName(Object o) {
        if (isObjectConvertible(o)) return("com.melrolio.util.logging.GenericEvent");
        else                              return((String) null);
    }


    /** Returns {@linkplain com.melrolio.util.logging.GenericEvent} if the
     *  given {@linkplain String} names a convertible class, and
     *  <code>null</code> otherwise.
     */
    public String getEventSubclassName(String s) {
        if (isObjectConvertible(s)) return("com.melrolio.util.logging.GenericEvent");
        else                              return((String) null);
    }

    private String getStackTraceAsString(Throwable throwable) {
        ByteArrayOutputStream  stBaos;
        String                 returnValue = null;
        PrintStream            ps = null;

        try {
            stBaos      = new ByteArrayOutputStream();
            ps          = new PrintStream(stBaos);
            throwable.printStackTrace(ps);
            ps.flush();
            returnValue = new String(stBaos.toByteArray());
        } catch (Exception e) {
            returnValue = null;
        } finally {
            try {
                if (returnValue == null) returnValue = "";
                ps.close();
            } catch (Exception e) { }
        }

        return(returnValue);
    }

    static Class classForName(String name) {
        try                            { return(Class.forName(name)); }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
