package COM.objectspace.jgl.voyager;

import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.HashSetIterator;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.Opaque;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

/**
 * Client-side proxy for a remote HashSetIterator. Every iterator operation packs its arguments
 * into a Messenger, invokes the matching signature token on the remote object and reads the reply,
 * so each call is a network round trip.
 */
public class VHashSetIterator extends VObject implements ForwardIterator, Opaque {

    /**
     * Must name the same class as the string returned by getOriginalClassName; it is the class the
     * constructors ask __constructor to instantiate.
     */
    private final static Token __classname = new Token("COM.objectspace.jgl.HashSetIterator");
    private final static Token  __class0 = new Token("<init>()V");
    /**
     * Used when a local HashSetIterator is passed as the single constructor argument; exactly one
     * object must be written before this signature is sent.
     */
    private final static Token  __class1 = new Token("<init>(LCOM.objectspace.jgl.HashSetIterator;)V");

    /**
     * Each token must spell the remote method's name, parameter types and return type exactly. For
     * example, advance(I)V takes one int and returns nothing. The writes in each method must
     * follow the parameter order listed here.
     */
    private final static Token __instance0 = new Token("clone()Ljava.lang.Object;");
    private final static Token __instance1 = new Token("atBegin()Z");
    private final static Token __instance2 = new Token("atEnd()Z");
    private final static Token __instance3 = new Token("hasMoreElements()Z");
    private final static Token __instance4 = new Token("advance()V");
    private final static Token __instance5 = new Token("advance(I)V");
    private final static Token __instance6 = new Token("nextElement()Ljava.lang.Object;");
    private final static Token __instance7 = new Token("get()Ljava.lang.Object;");
    private final static Token __instance8 = new Token("get(I)Ljava.lang.Object;");
    private final static Token __instance9 = new Token("put(ILjava.lang.Object;)V");
    private final static Token __instance10 = new Token("put(Ljava.lang.Object;)V");
    private final static Token __instance11 = new Token("distance(LCOM.objectspace.jgl.ForwardIterator;)I");
    private final static Token __instance12 = new Token("getContainer()LCOM.objectspace.jgl.Container;");
    private final static Token __instance13 = new Token("isCompatibleWith(LCOM.objectspace.jgl.InputIterator;)Z");
    private final static Token __instance14 = new Token("opaqueData()Ljava.lang.Object;");
    private final static Token __instance15 = new Token("opaqueId()I");

    static {
        // Registers an instance with VObject as soon as the class loads. It uses the no-argument
        // constructor, which contacts no subspace.
        VObject.__register(new VHashSetIterator());
    }

    /**
     *  Low level registration method.  Not intended to be called by user code.
     **/
    protected void __register() {
    }

    /**
     *  Constructs a uninitialized VHashSetIterator object. No low level 
     *  Voyager object is associated with the newly constructed object.
     **/
    public VHashSetIterator() {
    }

    /**
     *  Returns the classname of the remote equivalent object.
     *
     *  @return  the classname of the remote equivalent object
     **/
    public String getOriginalClassName() {
        return "COM.objectspace.jgl.HashSetIterator";
    }

    /**
     *  Indicates whether or not the equivalent remote object was an interface
     *  when originally declared. Derived classes must implement this method by
     *  simply returning true or false.
     *
     *  @return  true if the original class was an interface, false otherwise
     **/
    public boolean originalIsInterface() {
        return false;
    }

    /**
     *  Constructs a VHashSetIterator object.
     *
     *  @param  subspace  an interface to a Voyager subspace.
     *
     *  @exception  COM.objectspace.voyager.VoyagerException
     *      if the specified reference could not be opened
     **/
    public VHashSetIterator(VSubspace subspace)
        throws VoyagerException { 
      // Attaches this proxy to the given subspace without sending any constructor signature, so no
      // remote object is created here.
      __connectTo(subspace);
    }

    /**
     *  Constructs a new VHashSetIterator object and instantiates a remotely accessible
     *  VHashSetIterator object in a subspace specified by a Voyager URL-style
     *  reference. No constructor arguments are specified.
     *
     *  @param  subspacename  reference to a Voyager subspace
     *  @param  timeout  amount of time to wait before an exception is thrown
     *
     *  @exception  COM.objectspace.voyager.VoyagerException
     *      if the specified reference cannot be contacted
     *  @exception  COM.objectspace.voyager.TimeoutException
     *      if the specified timeout expires before the object can be instantiated
     *
     *  @see  COM.objectspace.voyager.Reference
     **/
    public VHashSetIterator(String subspacename, long timeout)
        throws VoyagerException {
        Messenger messenger = __newConstructorDefaultMessenger();
        // Nothing is written to the messenger, matching the empty parameter list of __class0.
        __constructor(subspacename, __classname, messenger, __class0, timeout);
    }

    /**
     *  Constructs a new VHashSetIterator object and instantiates a remotely accessible
     *  VHashSetIterator object in a subspace specified by a Voyager URL-style
     *  reference. No constructor arguments are specified.  Supplying a null string
     *  for the subspace reference will cause the object to be placed in the default
     *  subspace.
     *
     *  @param  subspacename  reference to a Voyager subspace
     *
     *  @exception  COM.objectspace.voyager.VoyagerException
     *      if the specified reference cannot be contacted
     *
     *  @see  COM.objectspace.voyager.Reference
     **/
    public VHashSetIterator(String subspacename)
        throws VoyagerException {
        // Shares the timed path with a timeout of 0, so both forms send the same no-argument
        // constructor signature.
        this(subspacename, 0);
    }

    /**
     *  Constructs a VHashSetIterator object and instantiates a remotely accessible
     *  VHashSetIterator object in a subspace specified by a Voyager URL-style
     *  reference.
     *
     *  @param  hashsetitr    HashSetIterator
     *  @param  subspacename  reference to a Voyager subspace
     *  @param  timeout  amount of time to wait before an exception is thrown
     *
     *  @exception  COM.objectspace.voyager.VoyagerException
     *      if the constructor throws an exception
     *  @exception  COM.objectspace.voyager.TimeoutException
     *      if the specified timeout expires before the object can be instantiated
     *
     *  @see  COM.objectspace.voyager.Reference
     **/
    public VHashSetIterator(HashSetIterator hashsetitr, String subspacename, long timeout)
        throws VoyagerException {
          Messenger messenger = __newConstructorDefaultMessenger();
          // The iterator has to be in the messenger before __constructor sends it; it fills the
          // one parameter named by __class1.
          messenger.writeObject(hashsetitr);
          __constructor(subspacename, __classname, messenger, __class1, timeout);
    }

    /**
     *  Constructs a VHashSetIterator object and instantiates a remotely accessible
     *  VHashSetIterator object in a subspace specified by a Voyager URL-style
     *  reference. Supplying a null string for the subspace reference will cause
     *  the object to be placed in the default subspace.
     *
     *  @param  hashsetitr    HashSetIterator
     *  @param  subspacename  reference to a Voyager subspace
     *
     *  @exception  COM.objectspace.voyager.VoyagerException
     *      if the constructor throws an exception
     *
     *  @see  COM.objectspace.voyager.Reference
     **/
    public VHashSetIterator(HashSetIterator hashsetitr, String subspacename) 
      throws VoyagerException {
        // Shares the timed path with a timeout of 0, so both forms send the __class1 signature.
        this(hashsetitr, subspacename, 0);
    }

    /**
     *  Duplicates this VHashSetIterator object.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result clone(Messenger messenger) {
        // Returns the Result without reading it, so the caller decides when to read the reply. The
        // plain overload below reads it at once.
        return __instanceMethod(messenger, __instance0);
    }

    /**
     *  Duplicates this VHashSetIterator object.
     **/
    public Object clone() {
        // The plain overloads all build a default messenger, call the Messenger overload and read
        // the reply with a Runtime reader. This lets them implement the interface methods without
        // a throws clause.
        Messenger messenger = __newDefaultMessenger();
        Result result = clone(messenger);
        return  result.readObjectRuntime();
    }

    /**
     *  Checks if iterator is positioned at the beginning.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result atBegin(Messenger messenger) {
        return __instanceMethod(messenger, __instance1);
    }

    /**
     *  Checks if iterator is positioned at the beginning.
     **/
    public boolean atBegin() {
        Messenger messenger = __newDefaultMessenger();
        Result result = atBegin(messenger);
        return  result.readBooleanRuntime();
    }

    /**
     *  Checks if iterator is positioned at the end.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result atEnd(Messenger messenger) {
        return __instanceMethod(messenger, __instance2);
    }

    /**
     *  Checks if iterator is positioned at the end.
     **/
    public boolean atEnd() {
        Messenger messenger = __newDefaultMessenger();
        Result result = atEnd(messenger);
        return  result.readBooleanRuntime();
    }

    /**
     *  Determines if enumeration has more elements to return.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result hasMoreElements(Messenger messenger) {
        return __instanceMethod(messenger, __instance3);
    }

    /**
     *  Determines if enumeration has more elements to return.
     **/
    public boolean hasMoreElements() {
        Messenger messenger = __newDefaultMessenger();
        Result result = hasMoreElements(messenger);
        return  result.readBooleanRuntime();
    }

    /**
     *  Moves iterator to the next element.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result advance(Messenger messenger) {
        return __instanceMethod(messenger, __instance4);
    }

    /**
     *  Moves iterator to the next element.
     **/
    public void advance() {
        Messenger messenger = __newDefaultMessenger();
        Result result = advance(messenger);
        // advance returns nothing, but the Result must still be passed to rethrowExceptionRuntime.
        // Without it the Result would be dropped and any failure it carries would never be raised
        // here.
        result.rethrowExceptionRuntime();
    }

    /**
     *  Moves iterator to the nth next element.
     *
     *  @param  n     int
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result advance(int n, Messenger messenger) {
        // n goes into the messenger before the invocation so it becomes the single int argument of
        // advance(I)V.
        messenger.writeInt(n);
        return __instanceMethod(messenger, __instance5);
    }

    /**
     *  Moves iterator to the nth next element.
     *
     *  @param  n     int
     **/
    public void advance(int n) {
        Messenger messenger = __newDefaultMessenger();
        Result result = advance(n, messenger);
        result.rethrowExceptionRuntime();
    }

    /**
     *  Retrieves the next element in the enumeration.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result nextElement(Messenger messenger) {
        return __instanceMethod(messenger, __instance6);
    }

    /**
     *  Retrieves the next element in the enumeration.
     **/
    public Object nextElement() {
        Messenger messenger = __newDefaultMessenger();
        Result result = nextElement(messenger);
        return  result.readObjectRuntime();
    }

    /**
     *  Retrieves but does not remove the element referred to 
     *  by this iterator.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result get(Messenger messenger) {
        return __instanceMethod(messenger, __instance7);
    }

    /**
     *  Retrieves but does not remove the element referred to 
     *  by this iterator.
     **/
    public Object get() {
        Messenger messenger = __newDefaultMessenger();
        Result result = get(messenger);
        return  result.readObjectRuntime();
    }

    /**
     *  Retrieves but does not remove the element referred to
     *  by the ith next element.
     *
     *  @param  i     int
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result get(int i, Messenger messenger) {
        // i is written first so it fills the int parameter of get(I).
        messenger.writeInt(i);
        return __instanceMethod(messenger, __instance8);
    }

    /**
     *  Retrieves but does not remove the element referred to
     *  by the ith next element.
     *
     *  @param  i     int
     **/
    public Object get(int i) {
        Messenger messenger = __newDefaultMessenger();
        Result result = get(i, messenger);
        return  result.readObjectRuntime();
    }

    /**
     *  Replaces the (i + 1)th next element with the specified element.
     *
     *  @param  i     int
     *  @param  element  Object
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result put(int i, Object element, Messenger messenger) {
        // The write order follows put(ILjava.lang.Object;)V: index first, then element. Swapping
        // them would send an object where the remote side expects an int.
        messenger.writeInt(i);
        messenger.writeObject(element);
        return __instanceMethod(messenger, __instance9);
    }

    /**
     *  Replaces the (i + 1)th next element with the specified element.
     *
     *  @param  i     int
     *  @param  element  Object
     **/
    public void put(int i, Object element) {
        Messenger messenger = __newDefaultMessenger();
        Result result = put(i, element, messenger);
        result.rethrowExceptionRuntime();
    }

    /**
     *  Replaces the element pointed to by
     *  this iterator with the specified element.
     *
     *  @param  element  Object
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result put(Object element, Messenger messenger) {
        messenger.writeObject(element);
        return __instanceMethod(messenger, __instance10);
    }

    /**
     *  Replaces the element pointed to by
     *  this iterator with the specified element.
     *
     *  @param  element  Object
     **/
    public void put(Object element) {
        Messenger messenger = __newDefaultMessenger();
        Result result = put(element, messenger);
        result.rethrowExceptionRuntime();
    }

    /**
     *  Calculates the distance between two iterators.
     *
     *  @param  itr   ForwardIterator
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result distance(ForwardIterator itr, Messenger messenger) {
        // The other iterator is the only argument; the int reply is read by the plain overload
        // with readIntRuntime.
        messenger.writeObject(itr);
        return __instanceMethod(messenger, __instance11);
    }

    /**
     *  Calculates the distance between two iterators.
     *
     *  @param  itr   ForwardIterator
     **/
    public int distance(ForwardIterator itr) {
        Messenger messenger = __newDefaultMessenger();
        Result result = distance(itr, messenger);
        return  result.readIntRuntime();
    }

    /**
     *  Returns the container.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result getContainer(Messenger messenger) {
        return __instanceMethod(messenger, __instance12);
    }

    /**
     *  Returns the container.
     **/
    public Container getContainer() {
        Messenger messenger = __newDefaultMessenger();
        Result result = getContainer(messenger);
        // The cast relies on the remote reply being a Container, as the getContainer token
        // declares. Any other reply fails here with ClassCastException.
        return  (Container)result.readObjectRuntime();
    }

    /**
     *  Checks if this iterator is compatible with the specified iterator.
     *
     *  @param  iterator InputIterator
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result isCompatibleWith(InputIterator iterator, Messenger messenger) {
        // The other iterator is written as the single InputIterator argument of the
        // isCompatibleWith token.
        messenger.writeObject(iterator);
        return __instanceMethod(messenger, __instance13);
    }

    /**
     *  Checks if this iterator is compatible with the specified iterator.
     *
     *  @param  iterator InputIterator
     **/
    public boolean isCompatibleWith(InputIterator iterator) {
        Messenger messenger = __newDefaultMessenger();
        Result result = isCompatibleWith(iterator, messenger);
        return  result.readBooleanRuntime();
    }

    /**
     *  Retrieves opaque data.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result opaqueData(Messenger messenger) {
        return __instanceMethod(messenger, __instance14);
    }

    /**
     *  Retrieves opaque data.
     **/
    public Object opaqueData() {
        Messenger messenger = __newDefaultMessenger();
        Result result = opaqueData(messenger);
        return  result.readObjectRuntime();
    }

    /**
     *  Returns an unique id identifying this iterator.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result opaqueId(Messenger messenger) {
        return __instanceMethod(messenger, __instance15);
    }

    /**
     *  Returns an unique id identifying this iterator.
     **/
    public int opaqueId() {
        Messenger messenger = __newDefaultMessenger();
        Result result = opaqueId(messenger);
        return  result.readIntRuntime();
    }

}
