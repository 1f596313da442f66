package COM.objectspace.jgl.voyager;

import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

import java.util.Enumeration;

/**
 * Client-side proxy for a remote java.util.Dictionary, the superclass of VMap. As in the other
 * proxies, each token must match the remote method exactly, and arguments are written in
 * parameter order before the invocation.
 */
public class VDictionary extends VObject {

    /**
     * Must stay equal to the string returned by getOriginalClassName.
     */
    private final static Token __classname = new Token("java.util.Dictionary");

    /**
     * get, put, remove and keys read with the checked readers and declare VoyagerException, as
     * VHashMap overrides them that way. size, isEmpty and elements use the Runtime readers and
     * declare nothing, as VMap overrides them that way.
     */
    private final static Token __instance0 = new Token("size()I");
    private final static Token __instance1 = new Token("isEmpty()Z");
    private final static Token __instance2 = new Token("keys()Ljava.util.Enumeration;");
    private final static Token __instance3 = new Token("elements()Ljava.util.Enumeration;");
    private final static Token __instance4 = new Token("get(Ljava.lang.Object;)Ljava.lang.Object;");
    private final static Token __instance5 = new Token("put(Ljava.lang.Object;Ljava.lang.Object;)Ljava.lang.Object;");
    private final static Token __instance6 = new Token("remove(Ljava.lang.Object;)Ljava.lang.Object;");

    static {
        // Registers an instance with VObject when the class loads, using the no-argument
        // constructor, which contacts no subspace.
        VObject.__register(new VDictionary());
    }

    /**
     *  Low level registration method.  Not intended to be called by user code.
     **/
    protected void __register() {
    }

    /**
     *  Constructs a uninitialized VDictionary object. No low level 
     *  Voyager object is associated with the newly constructed object.
     **/
    public VDictionary() {
    }

    /**
     *  Returns the classname of the remote equivalent object.
     *
     *  @return  the classname of the remote equivalent object
     **/
    public String getOriginalClassName() {
        return "java.util.Dictionary";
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
     *  Constructs a VDictionary object.
     *
     *  @param  subspace  an interface to a Voyager subspace.
     *
     *  @exception  COM.objectspace.voyager.VoyagerException
     *      if the specified reference could not be opened
     **/
    public VDictionary(VSubspace subspace)
        throws VoyagerException {
        // Attaches this proxy to the given subspace; Dictionary is abstract, so no constructor
        // signature is sent.
        __connectTo(subspace);
    }

    /**
     *  Returns the number of entries.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result size(Messenger messenger) {
        return __instanceMethod(messenger, __instance0);
    }

    /**
     *  Returns the number of entries.
     **/
    public int size() {
        Messenger messenger = __newDefaultMessenger();
        Result result = size(messenger);
        return  result.readIntRuntime();
    }

    /**
     *  Determines if the dictionary holds no entries.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result isEmpty(Messenger messenger) {
        return __instanceMethod(messenger, __instance1);
    }

    /**
     *  Determines if the dictionary holds no entries.
     **/
    public boolean isEmpty() {
        Messenger messenger = __newDefaultMessenger();
        Result result = isEmpty(messenger);
        return  result.readBooleanRuntime();
    }

    /**
     *  Returns an enumeration of the keys.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result keys(Messenger messenger) {
        return __instanceMethod(messenger, __instance2);
    }

    /**
     *  Returns an enumeration of the keys.
     *
     *  @exception  COM.objectspace.voyager.VoyagerException  
     *              if a network communication error occurs
     **/
    public Enumeration keys() throws VoyagerException {
        Messenger messenger = __newDefaultMessenger();
        Result result = keys(messenger);
        return  (Enumeration)result.readObject();
    }

    /**
     *  Returns an enumeration of the values.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result elements(Messenger messenger) {
        return __instanceMethod(messenger, __instance3);
    }

    /**
     *  Returns an enumeration of the values.
     **/
    public Enumeration elements() {
        Messenger messenger = __newDefaultMessenger();
        Result result = elements(messenger);
        return  (Enumeration)result.readObjectRuntime();
    }

    /**
     *  Returns the value of the given key, or null.
     *
     *  @param  key  Object
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result get(Object key, Messenger messenger) {
        messenger.writeObject(key);
        return __instanceMethod(messenger, __instance4);
    }

    /**
     *  Returns the value of the given key, or null.
     *
     *  @param  key  Object
     *
     *  @exception  COM.objectspace.voyager.VoyagerException  
     *              if a network communication error occurs
     **/
    public Object get(Object key) throws VoyagerException {
        Messenger messenger = __newDefaultMessenger();
        Result result = get(key, messenger);
        return  result.readObject();
    }

    /**
     *  Sets the value of the given key and returns the previous value.
     *
     *  @param  key  Object
     *  @param  value  Object
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result put(Object key, Object value, Messenger messenger) {
        messenger.writeObject(key);
        messenger.writeObject(value);
        return __instanceMethod(messenger, __instance5);
    }

    /**
     *  Sets the value of the given key and returns the previous value.
     *
     *  @param  key  Object
     *  @param  value  Object
     *
     *  @exception  COM.objectspace.voyager.VoyagerException  
     *              if a network communication error occurs
     **/
    public Object put(Object key, Object value) throws VoyagerException {
        Messenger messenger = __newDefaultMessenger();
        Result result = put(key, value, messenger);
        return  result.readObject();
    }

    /**
     *  Removes the given key and returns its value.
     *
     *  @param  key  Object
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result remove(Object key, Messenger messenger) {
        messenger.writeObject(key);
        return __instanceMethod(messenger, __instance6);
    }

    /**
     *  Removes the given key and returns its value.
     *
     *  @param  key  Object
     *
     *  @exception  COM.objectspace.voyager.VoyagerException  
     *              if a network communication error occurs
     **/
    public Object remove(Object key) throws VoyagerException {
        Messenger messenger = __newDefaultMessenger();
        Result result = remove(key, messenger);
        return  result.readObject();
    }
}
