/*
 * Stands in locally for a remote OrderedSetIterator, turning each iterator call into a message to
 * the remote object and each reply back into a Java value. Every operation comes in two forms. The
 * form that takes a Messenger writes the arguments into it and dispatches by a signature token,
 * returning the raw Result. The plain form builds a default messenger, calls the first form and
 * decodes the reply. Instance calls act on whichever remote object a creating constructor or a
 * subspace connection attached this proxy to.
 */
package COM.objectspace.jgl.voyager;

import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

public class VOrderedSetIterator extends VObject implements COM.objectspace.jgl.BidirectionalIterator, COM.objectspace.jgl.Opaque  {
    /**
     * Names the remote class to create, and it repeats the string that getOriginalClassName
     * returns, so the two must change together.
     */
    private static final Token __classname = new Token("COM.objectspace.jgl.OrderedSetIterator");
    /**
     * Each token spells a member as its name plus a descriptor written with dots instead of
     * slashes, and it must match a member of the remote class exactly. The __classN or __instanceN
     * number only ties a token to the constructor or method here that sends it.
     */
    private static final Token __class0 = new Token("<init>()V");
    private static final Token __class1 = new Token("<init>(LCOM.objectspace.jgl.OrderedSetIterator;)V");
    private static final Token __instance0 = new Token("clone()Ljava.lang.Object;");
    private static final Token __instance1 = new Token("atBegin()Z");
    private static final Token __instance2 = new Token("atEnd()Z");
    private static final Token __instance3 = new Token("hasMoreElements()Z");
    private static final Token __instance4 = new Token("advance()V");
    private static final Token __instance5 = new Token("advance(I)V");
    private static final Token __instance6 = new Token("retreat()V");
    private static final Token __instance7 = new Token("retreat(I)V");
    private static final Token __instance8 = new Token("nextElement()Ljava.lang.Object;");
    private static final Token __instance9 = new Token("get()Ljava.lang.Object;");
    private static final Token __instance10 = new Token("put(Ljava.lang.Object;)V");
    private static final Token __instance11 = new Token("get(I)Ljava.lang.Object;");
    private static final Token __instance12 = new Token("put(ILjava.lang.Object;)V");
    private static final Token __instance13 = new Token("distance(LCOM.objectspace.jgl.ForwardIterator;)I");
    private static final Token __instance14 = new Token("getContainer()LCOM.objectspace.jgl.Container;");
    private static final Token __instance15 = new Token("isCompatibleWith(LCOM.objectspace.jgl.InputIterator;)Z");
    private static final Token __instance16 = new Token("opaqueData()Ljava.lang.Object;");
    private static final Token __instance17 = new Token("opaqueId()I");


    static {
        // Registers a prototype instance when the class loads, which is why the no-argument
        // constructor exists and contacts no host.
        VObject.__register(new VOrderedSetIterator());
    }
    protected void __register() { }

    public VOrderedSetIterator() { }

    public String getOriginalClassName() { return "COM.objectspace.jgl.OrderedSetIterator"; }

    public boolean originalIsInterface() { return false; }


    /**
     * Attaches to an object within the given subspace instead of creating one, so no constructor
     * token is sent.
     */
    public VOrderedSetIterator(VSubspace __subspace) throws VoyagerException {
        __connectTo(__subspace);
    }
    /**
     * Creates the remote object through its no-argument constructor on the named host, passing
     * timeout straight through; the one-argument form below passes 0.
     */
    public VOrderedSetIterator(String host, long timeout) throws VoyagerException {
        Messenger __messenger = __newConstructorDefaultMessenger();
        __constructor(host, __classname, __messenger, __class0, timeout);
    }
    public VOrderedSetIterator(String host) throws VoyagerException { this(host, 0); }
    
    /**
     * The iterator is written into the constructor message before dispatch, so the remote copy
     * constructor receives it as its only argument.
     */
    public VOrderedSetIterator(COM.objectspace.jgl.OrderedSetIterator it, String host, long timeout) throws VoyagerException {
        Messenger __messenger = __newConstructorDefaultMessenger();
        __messenger.writeObject(it);
        __constructor(host, __classname, __messenger, __class1, timeout);
    }
    public VOrderedSetIterator(COM.objectspace.jgl.OrderedSetIterator it, String host) throws VoyagerException { this(it, host, 0); }
    
    public Result clone(Messenger __messenger) {
        return __instanceMethod(__messenger, __instance0);
    }
    /**
     * Returns whatever object the remote clone produces, decoded with the unchecked
     * readObjectRuntime that the value-returning plain forms in this class use.
     */
    public Object clone() {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = clone(__messenger);
        return __result.readObjectRuntime();
    }
    public Result atBegin(Messenger __messenger) {
        return __instanceMethod(__messenger, __instance1);
    }
    public boolean atBegin() {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = atBegin(__messenger);
        return __result.readBooleanRuntime();
    }
    public Result atEnd(Messenger __messenger) {
        return __instanceMethod(__messenger, __instance2);
    }
    public boolean atEnd() {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = atEnd(__messenger);
        return __result.readBooleanRuntime();
    }
    public Result hasMoreElements(Messenger __messenger) {
        return __instanceMethod(__messenger, __instance3);
    }
    public boolean hasMoreElements() {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = hasMoreElements(__messenger);
        return __result.readBooleanRuntime();
    }
    public Result advance(Messenger __messenger) {
        return __instanceMethod(__messenger, __instance4);
    }
    /**
     * Void operations still inspect the reply and rethrow through rethrowExceptionRuntime, so a
     * failure reported in the Result surfaces here instead of being dropped.
     */
    public void advance() {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = advance(__messenger);
        __result.rethrowExceptionRuntime();
    }
    /**
     * The count is written before dispatch, so it becomes the single int argument of advance(I)V.
     * For example, advance(3) moves the remote iterator and changes nothing held locally.
     */
    public Result advance(int n, Messenger __messenger) {
        __messenger.writeInt(n);
        return __instanceMethod(__messenger, __instance5);
    }
    public void advance(int n) {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = advance(n, __messenger);
        __result.rethrowExceptionRuntime();
    }
    public Result retreat(Messenger __messenger) {
        return __instanceMethod(__messenger, __instance6);
    }
    public void retreat() {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = retreat(__messenger);
        __result.rethrowExceptionRuntime();
    }
    public Result retreat(int n, Messenger __messenger) {
        __messenger.writeInt(n);
        return __instanceMethod(__messenger, __instance7);
    }
    public void retreat(int n) {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = retreat(n, __messenger);
        __result.rethrowExceptionRuntime();
    }
    public Result nextElement(Messenger __messenger) {
        return __instanceMethod(__messenger, __instance8);
    }
    public Object nextElement() {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = nextElement(__messenger);
        return __result.readObjectRuntime();
    }
    public Result get(Messenger __messenger) {
        return __instanceMethod(__messenger, __instance9);
    }
    public Object get() {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = get(__messenger);
        return __result.readObjectRuntime();
    }
    public Result put(Object o, Messenger __messenger) {
        __messenger.writeObject(o);
        return __instanceMethod(__messenger, __instance10);
    }
    public void put(Object o) {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = put(o, __messenger);
        __result.rethrowExceptionRuntime();
    }
    public Result get(int n, Messenger __messenger) {
        __messenger.writeInt(n);
        return __instanceMethod(__messenger, __instance11);
    }
    public Object get(int n) {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = get(n, __messenger);
        return __result.readObjectRuntime();
    }
    /**
     * The index goes first and the object second, matching put(ILjava.lang.Object;)V; swapping the
     * two writes would misalign the remote arguments.
     */
    public Result put(int n, Object o, Messenger __messenger) {
        __messenger.writeInt(n);
        __messenger.writeObject(o);
        return __instanceMethod(__messenger, __instance12);
    }
    public void put(int n, Object o) {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = put(n, o, __messenger);
        __result.rethrowExceptionRuntime();
    }
    /**
     * The other iterator travels inside the message, so the distance is computed on the remote
     * side against whatever the message carries for p.
     */
    public Result distance(COM.objectspace.jgl.ForwardIterator p, Messenger __messenger) {
        __messenger.writeObject(p);
        return __instanceMethod(__messenger, __instance13);
    }
    public int distance(COM.objectspace.jgl.ForwardIterator p) {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = distance(p, __messenger);
        return __result.readIntRuntime();
    }
    public Result getContainer(Messenger __messenger) {
        return __instanceMethod(__messenger, __instance14);
    }
    /**
     * The reply object is cast to Container, so a reply of any other type fails here with
     * ClassCastException.
     */
    public COM.objectspace.jgl.Container getContainer() {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = getContainer(__messenger);
        return (COM.objectspace.jgl.Container)__result.readObjectRuntime();
    }
    public Result isCompatibleWith(COM.objectspace.jgl.InputIterator p, Messenger __messenger) {
        __messenger.writeObject(p);
        return __instanceMethod(__messenger, __instance15);
    }
    public boolean isCompatibleWith(COM.objectspace.jgl.InputIterator p) {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = isCompatibleWith(p, __messenger);
        return __result.readBooleanRuntime();
    }
    public Result opaqueData(Messenger __messenger) {
        return __instanceMethod(__messenger, __instance16);
    }
    public Object opaqueData() {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = opaqueData(__messenger);
        return __result.readObjectRuntime();
    }
    public Result opaqueId(Messenger __messenger) {
        return __instanceMethod(__messenger, __instance17);
    }
    /**
     * The id is read as an int with the unchecked reader, so a remote failure surfaces as an
     * unchecked exception, not as a checked VoyagerException.
     */
    public int opaqueId() {
        Messenger __messenger = __newDefaultMessenger();
        Result __result = opaqueId(__messenger);
        return __result.readIntRuntime();
    }
}
