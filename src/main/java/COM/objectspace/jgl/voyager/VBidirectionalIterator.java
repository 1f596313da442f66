package COM.objectspace.jgl.voyager;

import COM.objectspace.jgl.BidirectionalIterator;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

/**
 * Endpoint wrapper class for COM.objectspace.jgl.BidirectionalIterator.
 */
public class VBidirectionalIterator extends VObject implements BidirectionalIterator
{
    /**
     * Names the interface rather than an implementation, matching originalIsInterface returning
     * true.
     */
    private static final Token __classname  = new Token("COM.objectspace.jgl.BidirectionalIterator");
    /**
     * The numbering here differs from VArrayIterator (advance()V is __instance3, not __instance7).
     * Tokens must therefore be matched by signature within this file, never by index across files.
     */
    private static final Token __instance0  = new Token("clone()Ljava.lang.Object;");
    private static final Token __instance1  = new Token("retreat()V");
    private static final Token __instance2  = new Token("retreat(I)V");
    private static final Token __instance3  = new Token("advance()V");
    private static final Token __instance4  = new Token("advance(I)V");
    private static final Token __instance5  = new Token("get(I)Ljava.lang.Object;");
    private static final Token __instance6  = new Token("put(ILjava.lang.Object;)V");
    private static final Token __instance7  = new Token("distance(LCOM.objectspace.jgl.ForwardIterator;)I");
    private static final Token __instance8  = new Token("getContainer()LCOM.objectspace.jgl.Container;");
    private static final Token __instance9  = new Token("atBegin()Z");
    private static final Token __instance10 = new Token("atEnd()Z");
    private static final Token __instance11 = new Token("get()Ljava.lang.Object;");
    private static final Token __instance12 = new Token("isCompatibleWith(LCOM.objectspace.jgl.InputIterator;)Z");
    private static final Token __instance13 = new Token("hasMoreElements()Z");
    private static final Token __instance14 = new Token("nextElement()Ljava.lang.Object;");
    private static final Token __instance15 = new Token("put(Ljava.lang.Object;)V");


    static {
        // Runs once when the class loads. It registers an instance built by the empty constructor,
        // which is not attached to any remote object.
        VObject.__register(new VBidirectionalIterator());
    }

    /**
     * This method is used only for VBidirectionalIterator registration with
     * the infrastructure.
     */
    protected void __register()
    {
    }

    /**
     * WARNING: This constructor should not be used by user code.  It is
     * currently only public for distribution purposes.
     */
    public VBidirectionalIterator()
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
        // Must name the same type as __classname.
        return "COM.objectspace.jgl.BidirectionalIterator";
    }

  /**
   * Is the original class an interface?
   * @returns	If true, this class represents the COM.objectspace.jgl.BidirectionalIterator interface.
   *		It does <i>not</i> represent a implementation class.  In this
   *		case, not all of the methods in COM.objectspace.jgl.BidirectionalIterator are
   *		supported in this endpoint wrapper class.  The only methods
   *		available are those defined by the interface class.
   *	<br>	If false, this class represents the COM.objectspace.jgl.BidirectionalIterator
   *		class.   This indicates that <i>all</i> the public methods
   *		of the COM.objectspace.jgl.BidirectionalIterator class are supported.
   */
    public boolean originalIsInterface()
    {
        // True, so only the methods of BidirectionalIterator and the interfaces it extends are
        // offered. There is no index().
        return true;
    }

    /**
     * The only way to reach a remote object. There is no constructor that creates one, since an
     * interface cannot be instantiated.
     */
    public VBidirectionalIterator(VSubspace subspace) throws VoyagerException
    {
	__connectTo(subspace);
    }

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
	// Blocking form. It reads the result at once, and the Runtime reader is needed because this
	// method declares no checked exceptions.
	return clone(__newDefaultMessenger()).readObjectRuntime();
    }

    public Result retreat( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance1);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.BidirectionalIterator.retreat
     * method.
     */
    public void retreat()
    {
	// Void call, so a remote failure surfaces only through rethrowExceptionRuntime.
	retreat(__newDefaultMessenger()).rethrowExceptionRuntime();
    }

    public Result retreat( int n, Messenger messenger )
    {
	// n is the step count for retreat(I)V.
	messenger.writeInt(n);
	return __instanceMethod(messenger, __instance2);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.BidirectionalIterator.retreat
     * method.
     */
    public void retreat( int n )
    {
	retreat(n, __newDefaultMessenger()).rethrowExceptionRuntime();
    }

    public Result advance( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance3);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.InputIterator.advance
     * method.
     */
    public void advance()
    {
	advance(__newDefaultMessenger()).rethrowExceptionRuntime();
    }

    public Result advance( int n, Messenger messenger )
    {
	messenger.writeInt(n);
	return __instanceMethod(messenger, __instance4);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.InputIterator.advance
     * method.
     */
    public void advance( int n )
    {
	advance(n, __newDefaultMessenger()).rethrowExceptionRuntime();
    }

    public Result get( int index, Messenger messenger )
    {
	// The index is the only argument, matching get(I).
	messenger.writeInt(index);
	return __instanceMethod(messenger, __instance5);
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
	return __instanceMethod(messenger, __instance6);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.RandomAccessIterator.put
     * method.
     */
    public void put( int index, Object obj )
    {
	put(index, obj, __newDefaultMessenger()).rethrowExceptionRuntime();
    }

    public Result distance( ForwardIterator iterator, Messenger messenger )
    {
	// The other iterator is the only argument of distance.
	messenger.writeObject(iterator);
	return __instanceMethod(messenger, __instance7);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.ForwardIterator.distance
     * method.
     */
    public int distance( ForwardIterator iterator )
    {
	return distance(iterator, __newDefaultMessenger()).readIntRuntime();
    }

    public Result getContainer( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance8);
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

    public Result atBegin( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance9);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.InputIterator.atBegin
     * method.
     */
    public boolean atBegin()
    {
	return atBegin(__newDefaultMessenger()).readBooleanRuntime();
    }

    public Result atEnd( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance10);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.InputIterator.atEnd
     * method.
     */
    public boolean atEnd()
    {
	return atEnd(__newDefaultMessenger()).readBooleanRuntime();
    }

    public Result get( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance11);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.ForwardIterator.get
     * method.
     */
    public Object get()
    {
	return get(__newDefaultMessenger()).readObjectRuntime();
    }

    public Result isCompatibleWith( InputIterator iterator, Messenger messenger )
    {
	messenger.writeObject(iterator);
	return __instanceMethod(messenger, __instance12);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.Iterator.isCompatibleWith
     * method.
     */
    public boolean isCompatibleWith( InputIterator iterator )
    {
	return isCompatibleWith(iterator, __newDefaultMessenger()).readBooleanRuntime();
    }

    public Result hasMoreElements( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance13);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.InputIterator.hasMoreElements
     * method.
     */
    public boolean hasMoreElements()
    {
	return hasMoreElements(__newDefaultMessenger()).readBooleanRuntime();
    }

    public Result nextElement( Messenger messenger )
    {
	return __instanceMethod(messenger, __instance14);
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

    public Result put( Object obj, Messenger messenger )
    {
	messenger.writeObject(obj);
	return __instanceMethod(messenger, __instance15);
    }

    /**
     * This wrapper method mimics the COM.objectspace.jgl.ForwardIterator.put
     * method.
     */
    public void put( Object obj )
    {
	put(obj, __newDefaultMessenger()).rethrowExceptionRuntime();
    }

}
