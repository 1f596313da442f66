// Stands in for the Voyager ORB (COM.objectspace.voyager), which cannot be had: a plain in-process
// stand-in that lets the 001 proxies run. Every object lives in this JVM; guides and scopes name no
// other place. Only the members the COM.objectspace.jgl.voyager classes call.
package COM.objectspace.voyager;

import COM.objectspace.voyager.space.VSubspace;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of every proxy ("personality"). A proxy is attached to one object of this JVM: one built by
 * __constructor from a constructor token, or the member of a VSubspace. Each call names its
 * method by a token, is resolved by reflection on the proxy's original class or interface and
 * invoked on that object; its value or exception comes back in a Result. Proxies passed as
 * arguments reach the callee as the objects they are attached to.
 */
public abstract class VObject
{
    private Object target;

    protected VObject()
    {
    }

    /**
     * Called from the proxies' static blocks, some of them before their tokens are set; every
     * object lives in this JVM, so there is nothing to record.
     */
    public static void __register(VObject prototype)
    {
    }

    protected void __register()
    {
    }

    public abstract String getOriginalClassName();

    public abstract boolean originalIsInterface();

    protected void __connectTo(VSubspace subspace) throws VoyagerException
    {
        Object member = subspace == null ? null : subspace.getMember();
        if (member instanceof VObject)
            member = ((VObject) member).target;
        if (member == null)
            throw new VoyagerException("no object in the subspace for " + getOriginalClassName());
        target = member;
    }

    /** Builds the object here; guide and scope name no other place in this stand-in. */
    protected void __constructor(String guide, Token className, Messenger arguments, Token constructor, long scope)
        throws VoyagerException
    {
        try
        {
            target = Class.forName(className.text()).getConstructor(constructor.parameterTypes())
                .newInstance(arguments(arguments));
        }
        catch (InvocationTargetException e)
        {
            new Result(null, e.getCause()).rethrowException();
        }
        catch (Exception e)
        {
            throw new VoyagerException("cannot build " + className.text() + " by " + constructor.text(), e);
        }
    }

    protected Result __instanceMethod(Messenger arguments, Token method)
    {
        if (target == null)
            return new Result(null, new VoyagerException("proxy not connected: " + getOriginalClassName()));
        return invoke(getOriginalClassName(), target, arguments, method);
    }

    protected static Result __staticMethod(String host, Token className, Messenger arguments, Token method, long timeout)
        throws VoyagerException
    {
        return invoke(className.text(), null, arguments, method);
    }

    private static Result invoke(String className, Object target, Messenger arguments, Token method)
    {
        try
        {
            Method m = Class.forName(className).getMethod(method.name(), method.parameterTypes());
            return new Result(m.invoke(target, arguments(arguments)), null);
        }
        catch (InvocationTargetException e)
        {
            return new Result(null, e.getCause());
        }
        catch (Exception e)
        {
            return new Result(null, new VoyagerException("cannot call " + className + "." + method.text(), e));
        }
    }

    private static Object[] arguments(Messenger messenger)
    {
        Object[] arguments = messenger.arguments();
        for (int i = 0; i < arguments.length; i++)
            if (arguments[i] instanceof VObject && ((VObject) arguments[i]).target != null)
                arguments[i] = ((VObject) arguments[i]).target;
        return arguments;
    }

    protected Messenger __newDefaultMessenger()
    {
        return new Messenger();
    }

    protected static Messenger __newStaticDefaultMessenger()
    {
        return new Messenger();
    }

    protected static Messenger __newConstructorDefaultMessenger()
    {
        return new Messenger();
    }
}
