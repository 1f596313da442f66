// Stands in for the Voyager ORB (COM.objectspace.voyager), which cannot be had: a plain in-process
// stand-in that lets the 001 proxies run. Every object lives in this JVM; guides and scopes name no
// other place. Only the members the COM.objectspace.jgl.voyager classes call.
package COM.objectspace.voyager;

/**
 * The outcome of one call: its value, or what it threw. A RuntimeException or Error of the target
 * reaches the reader unchanged; anything else comes as a VoyagerException, which the Runtime
 * readers wrap in a RuntimeException.
 */
public class Result
{
    private final Object value;
    private final Throwable thrown;

    Result(Object value, Throwable thrown)
    {
        this.value = value;
        this.thrown = thrown;
    }

    public void rethrowException() throws VoyagerException
    {
        if (thrown == null)
            return;
        if (thrown instanceof RuntimeException)
            throw (RuntimeException) thrown;
        if (thrown instanceof Error)
            throw (Error) thrown;
        if (thrown instanceof VoyagerException)
            throw (VoyagerException) thrown;
        throw new VoyagerException(thrown.toString(), thrown);
    }

    public void rethrowExceptionRuntime()
    {
        try
        {
            rethrowException();
        }
        catch (VoyagerException e)
        {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public Object readObject() throws VoyagerException
    {
        rethrowException();
        return value;
    }

    public Object readObjectRuntime()
    {
        rethrowExceptionRuntime();
        return value;
    }

    public int readInt() throws VoyagerException
    {
        return ((Integer) readObject()).intValue();
    }

    public int readIntRuntime()
    {
        return ((Integer) readObjectRuntime()).intValue();
    }

    public boolean readBoolean() throws VoyagerException
    {
        return ((Boolean) readObject()).booleanValue();
    }

    public boolean readBooleanRuntime()
    {
        return ((Boolean) readObjectRuntime()).booleanValue();
    }

    public float readFloat() throws VoyagerException
    {
        return ((Float) readObject()).floatValue();
    }
}
