package COM.objectspace.jgl.voyager;

import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

import java.util.Enumeration;

/**
 * Client-side proxy for a remote COM.objectspace.jgl.Map. As in the other proxies, each token must
 * match the remote method exactly, and arguments are written in parameter order before the
 * invocation.
 */
public class VMap extends VDictionary implements Container {

    /**
     * Must stay equal to the string returned by getOriginalClassName.
     */
    private final static Token __classname = new Token("COM.objectspace.jgl.Map");
    private final static Token __class0 = new Token("<init>()V");

    /**
     * The count, countValues, keys and values methods read with the checked readers and declare
     * VoyagerException. All the other methods use the Runtime readers and declare nothing.
     */
    private final static Token __instance0 = new Token("count(Ljava.lang.Object;)I");
    private final static Token __instance1 = new Token("countValues(Ljava.lang.Object;)I");
    private final static Token __instance2 = new Token("keys(Ljava.lang.Object;)Ljava.util.Enumeration;");
    private final static Token __instance3 = new Token("values(Ljava.lang.Object;)Ljava.util.Enumeration;");
    private final static Token __instance4 = new Token("clone()Ljava.lang.Object;");
    private final static Token __instance5 = new Token("toString()Ljava.lang.String;");
    private final static Token __instance6 = new Token("size()I");
    private final static Token __instance7 = new Token("maxSize()I");
    private final static Token __instance8 = new Token("isEmpty()Z");
    private final static Token __instance9 = new Token("clear()V");
    private final static Token __instance10 = new Token("elements()Ljava.util.Enumeration;");
    private final static Token __instance11 = new Token("start()LCOM.objectspace.jgl.ForwardIterator;");
    private final static Token __instance12 = new Token("finish()LCOM.objectspace.jgl.ForwardIterator;");
    private final static Token __instance13 = new Token("add(Ljava.lang.Object;)Ljava.lang.Object;");
    private final static Token __instance14 = new Token("remove(Ljava.util.Enumeration;)Ljava.lang.Object;");
    private final static Token __instance15 = new Token("remove(Ljava.util.Enumeration;Ljava.util.Enumeration;)I");

    static {
        // Registers an instance with VObject when the class loads, using the no-argument
        // constructor, which contacts no subspace.
        VObject.__register(new VMap());
    }

    /**
     *  Low level registration method.  Not intended to be called by user code.
     **/
    protected void __register() {
    }

    /**
     *  Constructs a uninitialized VMap object. No low level 
     *  Voyager object is associated with the newly constructed object.
     **/
    public VMap() {
    }

    /**
     *  Returns the classname of the remote equivalent object.
     *
     *  @return  the classname of the remote equivalent object
     **/
    public String getOriginalClassName() {
        return "COM.objectspace.jgl.Map";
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
     *  Constructs a VMap object.
     *
     *  @param  subspace  an interface to a Voyager subspace.
     *
     *  @exception  COM.objectspace.voyager.VoyagerException
     *      if the specified reference could not be opened
     **/
      public VMap(VSubspace subspace)
        throws VoyagerException { 
      // Attaches this proxy to the given subspace; no constructor signature is sent.
      __connectTo(subspace);
    }

    /**
     *  Computes the number of entries with the same element.
     *
     *  @param  element  Object
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result count(Object element, Messenger messenger) {
        messenger.writeObject(element);
        return __instanceMethod(messenger, __instance0);
    }

    /**
     *  Computes the number of entries with the same element.
     *
     *  @param  element  Object
     *
     *  @exception  COM.objectspace.voyager.VoyagerException  
     *              if a network communication error occurs
     **/
    public int count(Object element)
        throws VoyagerException {
        Messenger messenger = __newDefaultMessenger();
        Result result = count(element, messenger);
        // Reads with readInt rather than readIntRuntime, so a communication failure reaches the
        // caller as the declared VoyagerException, which must be handled.
        return  result.readInt();
    }

    /**
     *  Computes the number of entries with the same element value.
     *
     *  @param  value Object
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result countValues(Object value, Messenger messenger) {
        messenger.writeObject(value);
        return __instanceMethod(messenger, __instance1);
    }

    /**
     *  Computes the number of entries with the same element value.
     *
     *  @param  value Object
     *
     *  @exception  COM.objectspace.voyager.VoyagerException  
     *              if a network communication error occurs
     **/
    public int countValues(Object value)
        throws VoyagerException {
        Messenger messenger = __newDefaultMessenger();
        Result result = countValues(value, messenger);
        return  result.readInt();
    }

    /**
     *  Retrieves all entries with the same key.
     *
     *  @param  key   Object
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result keys(Object key, Messenger messenger) {
        messenger.writeObject(key);
        return __instanceMethod(messenger, __instance2);
    }

    /**
     *  Retrieves all entries with the same key.
     *
     *  @param  key   Object
     *
     *  @exception  COM.objectspace.voyager.VoyagerException  
     *              if a network communication error occurs
     **/
    public Enumeration keys(Object key)
        throws VoyagerException {
        Messenger messenger = __newDefaultMessenger();
        Result result = keys(key, messenger);
        // The cast assumes the reply is an Enumeration, as the keys token declares.
        return  (Enumeration)result.readObject();
    }

    /**
     *  Retrieves all entries with the same element value.
     *
     *  @param  value Object
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result values(Object value, Messenger messenger) {
        messenger.writeObject(value);
        return __instanceMethod(messenger, __instance3);
    }

    /**
     *  Retrieves all entries with the same element value.
     *
     *  @param  value Object
     *
     *  @exception  COM.objectspace.voyager.VoyagerException  
     *              if a network communication error occurs
     **/
    public Enumeration values(Object value)
        throws VoyagerException {
        Messenger messenger = __newDefaultMessenger();
        Result result = values(value, messenger);
        // The cast assumes the reply is an Enumeration, as the values token declares.
        return  (Enumeration)result.readObject();
    }

    /**
     *  Duplicates this VMap object.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result clone(Messenger messenger) {
        return __instanceMethod(messenger, __instance4);
    }

    /**
     *  Duplicates this VMap object.
     **/
    public Object clone() {
        Messenger messenger = __newDefaultMessenger();
        Result result = clone(messenger);
        return  result.readObjectRuntime();
    }

    /**
     *  Returns a string representing this object.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result toString(Messenger messenger) {
        return __instanceMethod(messenger, __instance5);
    }

    /**
     *  Returns a string representing this object.
     **/
    public String toString() {
        Messenger messenger = __newDefaultMessenger();
        Result result = toString(messenger);
        // Even toString makes a remote round trip. Using it in logging or a debugger costs a
        // network call and can fail at run time.
        return  (String)result.readObjectRuntime();
    }

    /**
     *  Returns the size of this container, that is the number of elements
     *  held in the container.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result size(Messenger messenger) {
        return __instanceMethod(messenger, __instance6);
    }

    /**
     *  Returns the size of this container, that is the number of elements
     *  held in the container.
     **/
    public int size() {
        Messenger messenger = __newDefaultMessenger();
        Result result = size(messenger);
        return  result.readIntRuntime();
    }

    /**
     *  Returns the maximum size of this container, that is the maximum number
     *  of elements that could be held in the container.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result maxSize(Messenger messenger) {
        return __instanceMethod(messenger, __instance7);
    }

    /**
     *  Returns the maximum size of this container, that is the maximum number
     *  of elements that could be held in the container.
     **/
    public int maxSize() {
        Messenger messenger = __newDefaultMessenger();
        Result result = maxSize(messenger);
        return  result.readIntRuntime();
    }

    /**
     *  Determines if the container is empty, that is if
     *  "size() == 0".
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result isEmpty(Messenger messenger) {
        return __instanceMethod(messenger, __instance8);
    }

    /**
     *  Determines if the container is empty, that is if
     *  "size() == 0".
     **/
    public boolean isEmpty() {
        Messenger messenger = __newDefaultMessenger();
        Result result = isEmpty(messenger);
        return  result.readBooleanRuntime();
    }

    /**
     *  Erases the contents of the container.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result clear(Messenger messenger) {
        return __instanceMethod(messenger, __instance9);
    }

    /**
     *  Erases the contents of the container.
     **/
    public void clear() {
        Messenger messenger = __newDefaultMessenger();
        Result result = clear(messenger);
        // clear returns nothing, but the Result still goes through rethrowExceptionRuntime so that
        // a failure it carries is raised here instead of being dropped.
        result.rethrowExceptionRuntime();
    }

    /**
     *  Creates an enumeration of the entries that contains all the key-element
     *  pairs available.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result elements(Messenger messenger) {
        return __instanceMethod(messenger, __instance10);
    }

    /**
     *  Creates an enumeration of the entries that contains all the key-element
     *  pairs available.
     **/
    public Enumeration elements() {
        Messenger messenger = __newDefaultMessenger();
        Result result = elements(messenger);
        return  (Enumeration)result.readObjectRuntime();
    }

    /**
     *  Obtains a forward iterator referring to the first element of the container.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result start(Messenger messenger) {
        return __instanceMethod(messenger, __instance11);
    }

    /**
     *  Obtains a forward iterator referring to the first element of the container.
     **/
    public ForwardIterator start() {
        Messenger messenger = __newDefaultMessenger();
        Result result = start(messenger);
        // The returned iterator is cast to ForwardIterator, matching the return type in the start
        // token; any other reply fails with ClassCastException.
        return  (ForwardIterator)result.readObjectRuntime();
    }

    /**
     *  Obtains a forward iterator referring to the past-the-end 
     *  value of the container.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result finish(Messenger messenger) {
        return __instanceMethod(messenger, __instance12);
    }

    /**
     *  Obtains a forward iterator referring to the past-the-end 
     *  value of the container.
     **/
    public ForwardIterator finish() {
        Messenger messenger = __newDefaultMessenger();
        Result result = finish(messenger);
        // The returned iterator is cast to ForwardIterator, matching the return type in the finish
        // token.
        return  (ForwardIterator)result.readObjectRuntime();
    }

    /**
     *  Adds an entry object.
     *
     *  @param  element  Object
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result add(Object element, Messenger messenger) {
        messenger.writeObject(element);
        return __instanceMethod(messenger, __instance13);
    }

    /**
     *  Adds an entry object.
     *
     *  @param  element  Object
     **/
    public Object add(Object element) {
        Messenger messenger = __newDefaultMessenger();
        Result result = add(element, messenger);
        return  result.readObjectRuntime();
    }

    /**
     *  Removes all entries specified by the given keys.
     *
     *  @param  keys  Enumeration
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result remove(Enumeration keys, Messenger messenger) {
        // The whole key enumeration is written as one argument. This form returns an Object, while
        // the two-argument form returns an int.
        messenger.writeObject(keys);
        return __instanceMethod(messenger, __instance14);
    }

    /**
     *  Removes all entries specified by the given keys.
     *
     *  @param  keys  Enumeration
     **/
    public Object remove(Enumeration keys) {
        Messenger messenger = __newDefaultMessenger();
        Result result = remove(keys, messenger);
        return  result.readObjectRuntime();
    }

    /**
     *  Removes all entries with matching keys and matching element values.
     *
     *  @param  keys   Enumeration
     *  @param  values Enumeration
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result remove(Enumeration keys, Enumeration values, Messenger messenger) {
        // Keys are written before values to match the parameter order of the two-Enumeration
        // remove signature.
        messenger.writeObject(keys);
        messenger.writeObject(values);
        return __instanceMethod(messenger, __instance15);
    }

    /**
     *  Removes all entries with matching keys and matching element values.
     *
     *  @param  keys   Enumeration
     *  @param  values Enumeration
     **/
    public int remove(Enumeration keys, Enumeration values) {
        Messenger messenger = __newDefaultMessenger();
        Result result = remove(keys, values, messenger);
        return  result.readIntRuntime();
    }

}
