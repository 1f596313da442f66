package COM.objectspace.jgl.voyager;

import COM.objectspace.jgl.Opaque;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

/**
 * Proxy for the Opaque interface. No constructor signatures are declared, and the only
 * constructors are the empty one and the subspace one. A VOpaque is therefore attached to a
 * subspace and never instantiated remotely.
 */
public class VOpaque extends VObject implements Opaque {

    /**
     * Must stay equal to the string returned by getOriginalClassName.
     */
    private final static Token __classname = new Token("COM.objectspace.jgl.Opaque");
    private final static Token __instance0 = new Token("opaqueData()Ljava.lang.Object;");
    private final static Token __instance1 = new Token("opaqueId()I");

    static {
        VObject.__register(new VOpaque());
    }

    /**
     *  Low level registration method.  Not intended to be called by user code.
     **/
    protected void __register() {
    }

    /**
     *  Constructs a uninitialized VOpaque object. No low level 
     *  Voyager object is associated with the newly constructed object.
     **/
    public VOpaque() {
    }

    /**
     *  Returns the classname of the remote equivalent object.
     *
     *  @return  the classname of the remote equivalent object
     **/
    public String getOriginalClassName() {
        return "COM.objectspace.jgl.Opaque";
    }

    /**
     *  Indicates whether or not the equivalent remote object was an interface
     *  when originally declared. Derived classes must implement this method by
     *  simply returning true or false.
     *
     *  @return  true if the original class was an interface, false otherwise
     **/
    public boolean originalIsInterface() {
        // True because the type this proxy stands for is an interface, which has no constructor to
        // invoke remotely.
        return true;
    }

    /**
     *  Constructs a VOpaque object.
     *
     *  @param  subspace  an interface to a Voyager subspace.
     *
     *  @exception  COM.objectspace.voyager.VoyagerException
     *      if the specified reference could not be opened
     **/
      public VOpaque(VSubspace subspace)
        throws VoyagerException { 
      __connectTo(subspace);
    }

    /**
     *  Retrieves opaque data.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result opaqueData(Messenger messenger) {
        return __instanceMethod(messenger, __instance0);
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
     *  Returns an unique id identifying this object.
     *
     *  @param  messenger handler of message return
     *
     *  @return  result of method invocation
     **/
    public Result opaqueId(Messenger messenger) {
        return __instanceMethod(messenger, __instance1);
    }

    /**
     *  Returns an unique id identifying this object.
     **/
    public int opaqueId() {
        Messenger messenger = __newDefaultMessenger();
        Result result = opaqueId(messenger);
        return  result.readIntRuntime();
    }

}
