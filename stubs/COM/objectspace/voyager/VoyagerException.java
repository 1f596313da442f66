// Stands in for the Voyager ORB (COM.objectspace.voyager), which cannot be had: a plain in-process
// stand-in that lets the 001 proxies run. Every object lives in this JVM; guides and scopes name no
// other place. Only the members the COM.objectspace.jgl.voyager classes call.
package COM.objectspace.voyager;

/** A failure to reach, build or call an object through the ORB. */
public class VoyagerException extends Exception
{
    public VoyagerException(String message)
    {
        super(message);
    }

    public VoyagerException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
