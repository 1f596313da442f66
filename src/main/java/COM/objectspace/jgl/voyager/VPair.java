/*
 * Stands in locally for a remote Pair. It either creates the Pair on a host through one of three
 * constructors or attaches to one within a subspace, then forwards toString, equals and clone to
 * it. Each operation writes its arguments into a messenger, dispatches by a signature token and
 * decodes the Result, and the plain forms build a default messenger for this.
 */
package COM.objectspace.jgl.voyager;

import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

public class VPair extends VObject  {
    private static final Token __classname = new Token("COM.objectspace.jgl.Pair");
    private static final Token __class0 = new Token("<init>(Ljava.lang.Object;Ljava.lang.Object;)V");
    private static final Token __class1 = new Token("<init>()V");
    private static final Token __class2 = new Token("<init>(LCOM.objectspace.jgl.Pair;)V");
    private static final Token __instance0 = new Token("toString()Ljava.lang.String;");
    private static final Token __instance1 = new Token("equals(LCOM.objectspace.jgl.Pair;)Z");
    private static final Token __instance2 = new Token("clone()Ljava.lang.Object;");


    static {
        VObject.__register(new VPair());
    }
    protected void __register() { }

    public VPair() { }

    public String getOriginalClassName() { return "COM.objectspace.jgl.Pair"; }

    public boolean originalIsInterface() { return false; }


    public VPair(VSubspace __subspace) throws VoyagerException {
        __connectTo(__subspace);
    }
    
    /**
     * first and second are written in that order to match the two Object parameters of the
     * __class0 signature; swapping the writes would swap the pair's members on the remote side.
     */
    public VPair(Object first, Object second, String host, long timeout) throws VoyagerException {
        Messenger __messenger = __newConstructorDefaultMessenger();
        __messenger.writeObject(first);
        __messenger.writeObject(second);
        __constructor(host, __classname, __messenger, __class0, timeout);
    }
    public VPair(Object first, Object second, String host) throws VoyagerException { this(first, second, host, 0); }
    
    public VPair(String host, long timeout) throws VoyagerException {
        Messenger __messenger = __newConstructorDefaultMessenger();
        __constructor(host, __classname, __messenger, __class1, timeout);
    }
    public VPair(String host) throws VoyagerException { this(host, 0); }
    
    /**
     * Sends an existing Pair as the single argument of the remote copy constructor identified by
     * __class2.
     */
    public VPair(COM.objectspace.jgl.Pair p, String host, long timeout) throws VoyagerException {
        Messenger __messenger = __newConstructorDefaultMessenger();
        __messenger.writeObject(p);
        __constructor(host, __classname, __messenger, __class2, timeout);
    }
    public VPair(COM.objectspace.jgl.Pair p, String host) throws VoyagerException { this(p, host, 0); }
    
    public Result toString(Messenger __messenger) {
        return __instanceMethod(__messenger, __instance0);
    }
    /**
     * The reply is cast to String, so a reply of another type fails with ClassCastException.
     */
    public String toString() {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = toString(__messenger);
        return (String)__result.readObjectRuntime();
    }
    public Result equals(COM.objectspace.jgl.Pair rhs, Messenger __messenger) {
        __messenger.writeObject(rhs);
        return __instanceMethod(__messenger, __instance1);
    }
    /**
     * Unlike the other plain forms, this one reads with readBoolean and declares VoyagerException,
     * so callers must handle a remote failure as a checked exception. Because it takes a Pair, it
     * overloads Object.equals and does not override it.
     */
    public boolean equals(COM.objectspace.jgl.Pair rhs) throws VoyagerException {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = equals(rhs, __messenger);
        return __result.readBoolean();
    }
    public Result clone(Messenger __messenger) {
        return __instanceMethod(__messenger, __instance2);
    }
    public Object clone() {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = clone(__messenger);
        return __result.readObjectRuntime();
    }
}
