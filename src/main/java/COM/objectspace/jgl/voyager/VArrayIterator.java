package COM.objectspace.jgl.voyager;

import COM.objectspace.jgl.Array;
import COM.objectspace.jgl.ArrayIterator;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.Opaque;
import COM.objectspace.jgl.RandomAccessIterator;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

/**
 * Endpoint wrapper class for COM.objectspace.jgl.ArrayIterator.
 */
public class VArrayIterator extends VObject implements RandomAccessIterator, Opaque
{
    /**
     * Name of the remote class. It goes with every __constructor call, together with one of the
     * __class descriptors below.
     */
    private static final Token __classname  = new Token("COM.objectspace.jgl.ArrayIterator");
    /**
     * Constructor descriptors. Each lists its parameter types in the same order the matching
     * constructor writes them into the Messenger, so __class2 expects an Array and then an int.
     */
    private static final Token __class0     = new Token("<init>()V");
    private static final Token __class1     = new Token("<init>(LCOM.objectspace.jgl.ArrayIterator;)V");
    private static final Token __class2     = new Token("<init>(LCOM.objectspace.jgl.Array;I)V");
    /**
     * One descriptor per remote method. Overloads such as advance()V and advance(I)V differ only
     * here, so each wrapper must pass the token whose parameter list matches what it writes.
     */
    private static final Token __instance0  = new Token("clone()Ljava.lang.Object;");
    private static final Token __instance1  = new Token("less(LCOM.objectspace.jgl.RandomAccessIterator;)Z");
    private static final Token __instance2  = new Token("get(I)Ljava.lang.Object;");
    private static final Token __instance3  = new Token("put(ILjava.lang.Object;)V");
    private static final Token __instance4  = new Token("atBegin()Z");
    private static final Token __instance5  = new Token("atEnd()Z");
    private static final Token __instance6  = new Token("hasMoreElements()Z");
    private static final Token __instance7  = new Token("advance()V");
    private static final Token __instance8  = new Token("advance(I)V");
    private static final Token __instance9  = new Token("retreat()V");
    private static final Token __instance10 = new Token("retreat(I)V");
    private static final Token __instance11 = new Token("nextElement()Ljava.lang.Object;");
    private static final Token __instance12 = new Token("get()Ljava.lang.Object;");
    private static final Token __instance13 = new Token("put(Ljava.lang.Object;)V");
    private static final Token __instance14 = new Token("distance(LCOM.objectspace.jgl.ForwardIterator;)I");
    private static final Token __instance15 = new Token("index()I");
    private static final Token __instance16 = new Token("getContainer()LCOM.objectspace.jgl.Container;");
    private static final Token __instance17 = new Token("isCompatibleWith(LCOM.objectspace.jgl.InputIterator;)Z");
    private static final Token __instance18 = new Token("opaqueData()Ljava.lang.Object;");
    private static final Token __instance19 = new Token("opaqueId()I");


    static {
        // Runs once when the class loads. It registers an instance built by the empty constructor,
        // and that instance is not attached to any remote object.
        VObject.__register(new VArrayIterator());
    }

    /**
     * This method is used only for VArrayIterator registration with
     * the infrastructure.
     */
    protected void __register()
    {
    }

    /**
     * WARNING: This constructor should not be used by user code.  It is
     * currently only public for distribution purposes.
     */
    public VArrayIterator()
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
        // Must name the same class as __classname.
        return "COM.objectspace.jgl.ArrayIterator";
    }

  /**
   * Is the original class an interface?
   * @returns	If true, this class represents the COM.objectspace.jgl.ArrayIterator interface.
   *		It does <i>not</i> represent a implementation class.  In this
   *		case, not all of the methods in COM.objectspace.jgl.ArrayIterator are
   *		supported in this endpoint wrapper class.  The only methods
   *		available are those defined by the interface class.
   *	<br>	If false, this class represents the COM.objectspace.jgl.ArrayIterator
   *		class.   This indicates that <i>all</i> the public methods
   *		of the COM.objectspace.jgl.ArrayIterator class are supported.
   */
    public boolean originalIsInterface()
    {
        // False because ArrayIterator is a concrete class, so class-only methods such as index()
        // are offered as well as the interface ones.
        return false;
    }

    /**
     * Attaches to an object in the given subspace instead of creating a new remote object.
     */
    public VArrayIterator(VSubspace subspace) throws VoyagerException
    {
	__connectTo(subspace);
    }

    /**
     *  Endpoint wrapper class constructor.  This constructor param list matches the
     * COM.objectspace.jgl.ArrayIterator.ArrayIterator() constructor.
     * @param name The external name of the remote object.
     * @param timeoutIfNotUsed The time period, in milliseconds,
     *		the remote object is guaranteed to wait before
     *		it can be garbage collected if no other live
     *		references exist that refer to the remote
     *		object or if the remote object is not exported.
     */
    public VArrayIterator(String name, long timeoutIfNotUsed) throws VoyagerException
    {
        // The no-argument remote constructor, so nothing is written to the messenger before
        // __class0 is sent.
        Messenger messenger = __newConstructorDefaultMessenger();
        __constructor(name, __classname, messenger, __class0, timeoutIfNotUsed);
    }

    /**
     *  Endpoint wrapper class constructor.  This constructor param list matches the
     * COM.objectspace.jgl.ArrayIterator.ArrayIterator() constructor.
     * @param name The external name of the remote object.
     */
    public VArrayIterator(String name) throws VoyagerException
    {
        // Without an explicit timeout, 0 is passed on.
        this(name, 0);
    }

    /**
     *  Endpoint wrapper class constructor.  This constructor param list matches the
     * COM.objectspace.jgl.ArrayIterator.ArrayIterator(COM.objectspace.jgl.ArrayIterator ai) constructor.
     * @param ai param 1
     * @param name The external name of the remote object.
     * @param timeoutIfNotUsed The time period, in milliseconds,
     *		the remote object is guaranteed to wait before
     *		it can be garbage collected if no other live
     *		references exist that refer to the remote
     *		object or if the remote object is not exported.
     */
    public VArrayIterator(ArrayIterator ai, String name, long timeoutIfNotUsed) throws VoyagerException
    {
        Messenger messenger = __newConstructorDefaultMessenger();
        // The iterator to copy is the only argument, matching __class1.
        messenger.writeObject(ai);
        __constructor(name, __classname, messenger, __class1, timeoutIfNotUsed);
    }

    /**
     *  Endpoint wrapper class constructor.  This constructor param list matches the
     * COM.objectspace.jgl.ArrayIterator.ArrayIterator(COM.objectspace.jgl.ArrayIterator ai) constructor.
     * @param ai param 1
     * @param name The external name of the remote object.
     */
    public VArrayIterator(ArrayIterator ai, String name) throws VoyagerException
    {
        this(ai, name, 0);
    }

    /**
     *  Endpoint wrapper class constructor.  This constructor param list matches the
     * COM.objectspace.jgl.ArrayIterator.ArrayIterator(COM.objectspace.jgl.Array array, int index) constructor.
     * @param array param 1
     * @param index param 2
     * @param name The external name of the remote object.
     * @param timeoutIfNotUsed The time period, in milliseconds,
     *		the remote object is guaranteed to wait before
     *		it can be garbage collected if no other live
     *		references exist that refer to the remote
     *		object or if the remote object is not exported.
     */
    public VArrayIterator(Array array, int index, String name, long timeoutIfNotUsed) throws VoyagerException
    {
        Messenger messenger = __newConstructorDefaultMessenger();
        // The array is written before the index because __class2 declares Array and then int.
        messenger.writeObject(array);
        messenger.writeInt(index);
        __constructor(name, __classname, messenger, __class2, timeoutIfNotUsed);
    }

    /**
     *  Endpoint wrapper class constructor.  This constructor param list matches the
     * COM.objectspace.jgl.ArrayIterator.ArrayIterator(COM.objectspace.jgl.Array array, int index) constructor.
     * @param array param 1
     * @param index param 2
     * @param name The external name of the remote object.
     */
    public VArrayIterator(Array array, int index, String name) throws VoyagerException
    {
        // Without an explicit timeout, 0 is passed on.
        this(array, index, name, 0);
    }

    /**
     * Messenger form. The caller supplies the messenger and gets the Result unread, so the value
     * or failure is taken out later.
     */
    public Result clone( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance0);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.Cloneable.clone
     * method.
     */
    public Object clone()
    {
	// Blocking form. It builds a default messenger and reads the result at once. This method
	// declares no checked exceptions, so the Runtime reader is used.
	return clone(__newDefaultMessenger()).readObjectRuntime();
    }

    public Result less( RandomAccessIterator iterator, Messenger messenger )
    {
	// The other iterator is the only argument of the remote less call.
	messenger.writeObject(iterator);
	return __instanceMethod(messenger, __instance1);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.RandomAccessIterator.less
     * method.
     */
    public boolean less( RandomAccessIterator iterator )
    {
	return less(iterator, __newDefaultMessenger()).readBooleanRuntime();
    }

    public Result get( int index, Messenger messenger )
    {
	// The index is the only argument and must be an int to match get(I).
	messenger.writeInt(index);
	return __instanceMethod(messenger, __instance2);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.RandomAccessIterator.get
     * method.
     */
    public Object get( int index )
    {
	return get(index, __newDefaultMessenger()).readObjectRuntime();
    }

    public Result put( int index, Object obj, Messenger messenger )
    {
	// The index goes before the object, as put(ILjava.lang.Object;)V lists them.
	messenger.writeInt(index);
	messenger.writeObject(obj);
	return __instanceMethod(messenger, __instance3);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.RandomAccessIterator.put
     * method.
     */
    public void put( int index, Object obj )
    {
	// Nothing is returned, but the Result is still checked so that a remote failure in put reaches
	// the caller.
	put(index, obj, __newDefaultMessenger()).rethrowExceptionRuntime();
    }

    public Result atBegin( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance4);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.InputIterator.atBegin
     * method.
     */
    public boolean atBegin()
    {
	// atBegin, atEnd and hasMoreElements each ask the remote iterator, so every call is a separate
	// round trip.
	return atBegin(__newDefaultMessenger()).readBooleanRuntime();
    }

    public Result atEnd( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance5);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.InputIterator.atEnd
     * method.
     */
    public boolean atEnd()
    {
	return atEnd(__newDefaultMessenger()).readBooleanRuntime();
    }

    public Result hasMoreElements( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance6);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.InputIterator.hasMoreElements
     * method.
     */
    public boolean hasMoreElements()
    {
	return hasMoreElements(__newDefaultMessenger()).readBooleanRuntime();
    }

    public Result advance( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance7);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.InputIterator.advance
     * method.
     */
    public void advance()
    {
	// Void call, so a remote failure surfaces only through rethrowExceptionRuntime.
	advance(__newDefaultMessenger()).rethrowExceptionRuntime();
    }

    public Result advance( int n, Messenger messenger )
    {
	// n is the step count for advance(I)V. The no-argument form sends nothing.
	messenger.writeInt(n);
	return __instanceMethod(messenger, __instance8);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.InputIterator.advance
     * method.
     */
    public void advance( int n )
    {
	advance(n, __newDefaultMessenger()).rethrowExceptionRuntime();
    }

    public Result retreat( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance9);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.BidirectionalIterator.retreat
     * method.
     */
    public void retreat()
    {
	retreat(__newDefaultMessenger()).rethrowExceptionRuntime();
    }

    public Result retreat( int n, Messenger messenger )
    {
	// n is the step count for retreat(I)V.
	messenger.writeInt(n);
	return __instanceMethod(messenger, __instance10);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.BidirectionalIterator.retreat
     * method.
     */
    public void retreat( int n )
    {
	retreat(n, __newDefaultMessenger()).rethrowExceptionRuntime();
    }

    public Result nextElement( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance11);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.InputIterator.nextElement
     * method.
     */
    public Object nextElement()
    {
	// The remote iterator moves on as well, so repeating the call yields the next element.
	return nextElement(__newDefaultMessenger()).readObjectRuntime();
    }

    public Result get( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance12);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.ForwardIterator.get
     * method.
     */
    public Object get()
    {
	return get(__newDefaultMessenger()).readObjectRuntime();
    }

    public Result put( Object obj, Messenger messenger )
    {
	messenger.writeObject(obj);
	return __instanceMethod(messenger, __instance13);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.ForwardIterator.put
     * method.
     */
    public void put( Object obj )
    {
	put(obj, __newDefaultMessenger()).rethrowExceptionRuntime();
    }

    public Result distance( ForwardIterator iterator, Messenger messenger )
    {
	// The other iterator is the only argument of distance.
	messenger.writeObject(iterator);
	return __instanceMethod(messenger, __instance14);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.ForwardIterator.distance
     * method.
     */
    public int distance( ForwardIterator iterator )
    {
	return distance(iterator, __newDefaultMessenger()).readIntRuntime();
    }

    public Result index( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance15);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.ArrayIterator.index
     * method.
     */
    public int index()
    {
	// index() exists only on ArrayIterator, which is why originalIsInterface returns false.
	return index(__newDefaultMessenger()).readIntRuntime();
    }

    public Result getContainer( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance16);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.Iterator.getContainer
     * method.
     */
    public Container getContainer()
    {
	// The result arrives as Object, and a value that is not a Container fails here with
	// ClassCastException.
	return (Container)getContainer(__newDefaultMessenger()).readObjectRuntime();
    }

    public Result isCompatibleWith( InputIterator iterator, Messenger messenger )
    {
	messenger.writeObject(iterator);
	return __instanceMethod(messenger, __instance17);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.Iterator.isCompatibleWith
     * method.
     */
    public boolean isCompatibleWith( InputIterator iterator )
    {
	return isCompatibleWith(iterator, __newDefaultMessenger()).readBooleanRuntime();
    }

    public Result opaqueData( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance18);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.Opaque.opaqueData
     * method.
     */
    public Object opaqueData()
    {
	// opaqueData and opaqueId come from Opaque, which this wrapper implements alongside
	// RandomAccessIterator.
	return opaqueData(__newDefaultMessenger()).readObjectRuntime();
    }

    public Result opaqueId( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance19);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.Opaque.opaqueId
     * method.
     */
    public int opaqueId()
    {
	return opaqueId(__newDefaultMessenger()).readIntRuntime();
    }

}
