// Stands in for the Voyager ORB (COM.objectspace.voyager), which cannot be had: a plain in-process
// stand-in that lets the 001 proxies run. Every object lives in this JVM; guides and scopes name no
// other place. Only the members the COM.objectspace.jgl.voyager classes call.
package COM.objectspace.voyager;

import java.util.ArrayList;
import java.util.List;

/** The arguments of one call, in the order of the method token's parameters. */
public class Messenger
{
    private final List<Object> arguments = new ArrayList<Object>();

    public Messenger()
    {
    }

    public void writeInt(int value)
    {
        arguments.add(Integer.valueOf(value));
    }

    public void writeBoolean(boolean value)
    {
        arguments.add(Boolean.valueOf(value));
    }

    public void writeFloat(float value)
    {
        arguments.add(Float.valueOf(value));
    }

    public void writeObject(Object value)
    {
        arguments.add(value);
    }

    Object[] arguments()
    {
        return arguments.toArray();
    }
}
