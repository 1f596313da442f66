package COM.objectspace.jgl.voyager;

import COM.objectspace.jgl.BinaryFunction;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

/**
 * Endpoint wrapper class for COM.objectspace.jgl.BinaryFunction.
 */
public class VBinaryFunction extends VObject implements BinaryFunction
{
    /**
     * Names the interface rather than an implementation, matching originalIsInterface returning
     * true.
     */
    private static final Token __classname  = new Token("COM.objectspace.jgl.BinaryFunction");
    private static final Token __instance0  = new Token("execute(Ljava.lang.Object;Ljava.lang.Object;)Ljava.lang.Object;");


    static {
        // Runs once when the class loads. It registers an instance built by the empty constructor,
        // which is not attached to any remote object.
        VObject.__register(new VBinaryFunction());
    }

    /**
     * This method is used only for VBinaryFunction registration with
     * the infrastructure.
     */
    protected void __register()
    {
    }

    /**
     * WARNING: This constructor should not be used by user code.  It is
     * currently only public for distribution purposes.
     */
    public VBinaryFunction()
    {
    }

    /**
     * Return the original underlying class name. If the original
     * class implements an interface, then this method will return
     * the implemented interface class name, regardless of that
     * interface extending other interfaces.
     */
    public String getOriginalClassName()
    {
        return "COM.objectspace.jgl.BinaryFunction";
    }

  /**
   * Is the original class an interface?
   * @returns	If true, this class represents the COM.objectspace.jgl.BinaryFunction interface.
   *		It does <i>not</i> represent a implementation class.  In this
   *		case, not all of the methods in COM.objectspace.jgl.BinaryFunction are
   *		supported in this endpoint wrapper class.  The only methods
   *		available are those defined by the interface class.
   *	<br>	If false, this class represents the COM.objectspace.jgl.BinaryFunction
   *		class.   This indicates that <i>all</i> the public methods
   *		of the COM.objectspace.jgl.BinaryFunction class are supported.
   */
    public boolean originalIsInterface()
    {
        return true;
    }

    /**
     * The only way to reach a remote object. There is no constructor that creates one, since an
     * interface cannot be instantiated.
     */
    public VBinaryFunction(VSubspace subspace) throws VoyagerException
    {
	__connectTo(subspace);
    }

    public Result execute( Object obj1, Object obj2, Messenger messenger )
    {
	// obj1 is written before obj2, as the execute descriptor lists them. Swapping the writes would
	// swap the arguments the remote function receives.
	messenger.writeObject(obj1);
	messenger.writeObject(obj2);
	return __instanceMethod(messenger, __instance0);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.BinaryFunction.execute
     * method.
     */
    public Object execute( Object obj1, Object obj2 )
    {
	// Blocking form. It reads the returned object at once, and the Runtime reader keeps execute
	// free of checked exceptions, as BinaryFunction requires.
	return execute(obj1, obj2, __newDefaultMessenger()).readObjectRuntime();
    }

}
