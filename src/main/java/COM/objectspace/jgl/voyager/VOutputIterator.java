/*
 * Stands in locally for a remote object of the OutputIterator interface, forwarding put, advance
 * and clone as messages and decoding each reply. Every call has a Messenger form, which writes the
 * arguments and dispatches by signature token, and a plain form, which builds a default messenger
 * and then reads the Result or rethrows from it.
 */
package COM.objectspace.jgl.voyager;

import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

public class VOutputIterator extends VObject implements COM.objectspace.jgl.OutputIterator  {
    private static final Token __classname = new Token("COM.objectspace.jgl.OutputIterator");
    private static final Token __instance0 = new Token("put(Ljava.lang.Object;)V");
    private static final Token __instance1 = new Token("advance()V");
    private static final Token __instance2 = new Token("advance(I)V");
    private static final Token __instance3 = new Token("clone()Ljava.lang.Object;");


    static {
        VObject.__register(new VOutputIterator());
    }
    protected void __register() { }

    public VOutputIterator() { }

    public String getOriginalClassName() { return "COM.objectspace.jgl.OutputIterator"; }

    /**
     * The target is reported as an interface, and no constructor here asks a host to create an
     * instance, so the subspace constructor is the only way to bind this proxy.
     */
    public boolean originalIsInterface() { return true; }


    public VOutputIterator(VSubspace __subspace) throws VoyagerException {
        __connectTo(__subspace);
    }
    /**
     * Writing o before dispatch makes it the single argument of put(Ljava.lang.Object;)V; the
     * message must be filled before __instanceMethod sends it.
     */
    public Result put(Object o, Messenger __messenger) {
        __messenger.writeObject(o);
        return __instanceMethod(__messenger, __instance0);
    }
    public void put(Object o) {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = put(o, __messenger);
        __result.rethrowExceptionRuntime();
    }
    public Result advance(Messenger __messenger) {
        return __instanceMethod(__messenger, __instance1);
    }
    public void advance() {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = advance(__messenger);
        __result.rethrowExceptionRuntime();
    }
    public Result advance(int n, Messenger __messenger) {
        __messenger.writeInt(n);
        return __instanceMethod(__messenger, __instance2);
    }
    public void advance(int n) {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = advance(n, __messenger);
        __result.rethrowExceptionRuntime();
    }
    public Result clone(Messenger __messenger) {
        return __instanceMethod(__messenger, __instance3);
    }
    public Object clone() {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = clone(__messenger);
        return __result.readObjectRuntime();
    }
}
