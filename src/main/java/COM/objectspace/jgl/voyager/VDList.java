/*
 * Acts as a client-side proxy for a DList held elsewhere: each list operation becomes a message
 * that names the target method and carries its arguments. Every operation has two overloads. One
 * takes a caller-supplied Messenger, writes the arguments into it in parameter order, and hands it
 * with a signature Token to the inherited __instanceMethod, returning the raw Result. The other
 * builds a default messenger, calls the first, and unpacks the Result into a typed value or
 * rethrows a reported failure. Constructors create the remote list through __constructor using the
 * Token fields at the end, or attach to a subspace instead.
 */
package COM.objectspace.jgl.voyager;

import COM.objectspace.jgl.DList;
import COM.objectspace.jgl.DListIterator;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.Sequence;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

import java.util.Enumeration;

/**
 * Implements Sequence so the proxy can be passed wherever a Sequence is expected, while the
 * messaging calls (__instanceMethod, __constructor, __connectTo, __newDefaultMessenger) come from
 * VObject, since none of them is defined in this class.
 */
public class VDList extends VObject implements Sequence
{
static{
	// Runs once when the class loads and registers an instance built with the empty constructor,
	// so anything added to that constructor would also run at class-load time.
	VObject.__register(new VDList());

}

/**
 * Overrides the inherited instance hook with an empty body, so this class contributes nothing when
 * that hook runs.
 */
protected void __register(){
}

/**
 * Creates an unconnected proxy that sends no message; the static block relies on this to register
 * an instance cheaply.
 */
public VDList()
{
}

/**
 * Reports the fully qualified class the proxy forwards to; the text is the same as that of the
 * __classname token used by every creating constructor.
 */
public String getOriginalClassName()
{
	return "COM.objectspace.jgl.DList";
}

/**
 * Answers false, consistent with __class0 to __class3 naming constructors, which only a class can
 * have.
 */
public boolean originalIsInterface()
{
	return false;
}

/**
 * Attaches this proxy to the given subspace through __connectTo instead of creating a list; a
 * VoyagerException from that call propagates to the caller.
 */
public VDList(VSubspace __subspace) throws VoyagerException
{
	__connectTo(__subspace);
}


/**
 * Creates the remote list with the no-argument signature __class0: nothing is written to the
 * messenger, and __name and __lease go directly to __constructor.
 */
public VDList(String __name,long __lease)
	throws VoyagerException
{
	Messenger __msgr = VObject.__newConstructorDefaultMessenger();
	__constructor(__name, __classname, __msgr, __class0, __lease);
}

/**
 * Delegates with a lease of 0, as every name-only constructor overload here does.
 */
public VDList(String __name)
	throws VoyagerException
{
	this(__name,0);
}


/**
 * Writes the single int before calling __constructor so the message body matches __class1, whose
 * parameter list is exactly one int.
 */
public VDList(int _p0,String __name,long __lease)
	throws VoyagerException
{
	Messenger __msgr = VObject.__newConstructorDefaultMessenger();
	__msgr.writeInt(_p0);
	__constructor(__name, __classname, __msgr, __class1, __lease);
}

public VDList(int _p0,String __name)
	throws VoyagerException
{
	this(_p0,__name,0);
}


/**
 * Writes the int first and then the object, the same order as the (ILjava.lang.Object;) list in
 * __class2; swapping the two writes would no longer match that signature.
 */
public VDList(int _p0,Object _p1,String __name,long __lease)
	throws VoyagerException
{
	Messenger __msgr = VObject.__newConstructorDefaultMessenger();
	__msgr.writeInt(_p0);
	__msgr.writeObject(_p1);
	__constructor(__name, __classname, __msgr, __class2, __lease);
}

public VDList(int _p0,Object _p1,String __name)
	throws VoyagerException
{
	this(_p0,_p1,__name,0);
}


/**
 * Sends the whole DList argument as one object, matching the DList parameter in __class3.
 */
public VDList(DList _p0,String __name,long __lease)
	throws VoyagerException
{
	Messenger __msgr = VObject.__newConstructorDefaultMessenger();
	__msgr.writeObject(_p0);
	__constructor(__name, __classname, __msgr, __class3, __lease);
}

public VDList(DList _p0,String __name)
	throws VoyagerException
{
	this(_p0,__name,0);
}


/**
 * Returns the raw Result so a caller that supplies its own Messenger can choose how to read the
 * reply; clone takes no arguments, so nothing is written first.
 */
public Result clone(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance0);
}

/**
 * Sends the request on a fresh default messenger and returns the object read back, using
 * readObjectRuntime because this signature declares no checked exception.
 */
public Object clone()
{
	return clone(__newDefaultMessenger()).readObjectRuntime();
}

/**
 * Takes a DList rather than an Object, so it overloads instead of overriding Object.equals; a call
 * whose argument has the static type Object never reaches this method.
 */
public Result equals(DList _p0,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	return __instanceMethod(__msgr, __instance1);
}

/**
 * Declares VoyagerException and therefore uses the checked readBoolean; throughout the class,
 * public overloads without a throws clause use the *Runtime readers instead.
 */
public boolean equals(DList _p0)
	throws VoyagerException
{
	return equals(_p0,__newDefaultMessenger()).readBoolean();
}

public Result toString(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance2);
}

/**
 * Casts the reply to String, so a reply of any other type fails here with ClassCastException.
 */
public String toString()
{
	return (String)toString(__newDefaultMessenger()).readObjectRuntime();
}

public Result copy(DList _p0,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	return __instanceMethod(__msgr, __instance3);
}

/**
 * A void operation has no value to read, so the Result is used only to rethrow a failure reported
 * for the call.
 */
public void copy(DList _p0)
	throws VoyagerException
{
	copy(_p0,__newDefaultMessenger()).rethrowException();
}

public Result isEmpty(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance4);
}

/**
 * Each public call is its own message on its own messenger, so isEmpty followed by front is two
 * separate exchanges, not one combined step.
 */
public boolean isEmpty()
{
	return isEmpty(__newDefaultMessenger()).readBooleanRuntime();
}

public Result size(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance5);
}

public int size()
{
	return size(__newDefaultMessenger()).readIntRuntime();
}

public Result maxSize(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance6);
}

public int maxSize()
{
	return maxSize(__newDefaultMessenger()).readIntRuntime();
}

/**
 * Writes the index as an int so the message matches at(I); the object returned is whatever the
 * reply carries for that index.
 */
public Result at(int _p0,Messenger __msgr)
{
	__msgr.writeInt(_p0);
	return __instanceMethod(__msgr, __instance7);
}

public Object at(int _p0)
{
	return at(_p0,__newDefaultMessenger()).readObjectRuntime();
}

/**
 * Writes the index first and the value second, matching put(ILjava.lang.Object;)V; the reply has
 * no value, and the public form rethrows failures through the runtime path.
 */
public Result put(int _p0,Object _p1,Messenger __msgr)
{
	__msgr.writeInt(_p0);
	__msgr.writeObject(_p1);
	return __instanceMethod(__msgr, __instance8);
}

public void put(int _p0,Object _p1)
{
	put(_p0,_p1,__newDefaultMessenger()).rethrowExceptionRuntime();
}

/**
 * Sends the iterator itself as an object argument; the public overload below casts the reply to
 * DListIterator.
 */
public Result insert(DListIterator _p0,Object _p1,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	__msgr.writeObject(_p1);
	return __instanceMethod(__msgr, __instance9);
}

public DListIterator insert(DListIterator _p0,Object _p1)
	throws VoyagerException
{
	return (DListIterator)insert(_p0,_p1,__newDefaultMessenger()).readObject();
}

/**
 * Java picks between this int form and the iterator form by the static type of the first argument
 * at compile time, and each form is bound to its own token (__instance10 here, __instance9 for the
 * iterator form).
 */
public Result insert(int _p0,Object _p1,Messenger __msgr)
{
	__msgr.writeInt(_p0);
	__msgr.writeObject(_p1);
	return __instanceMethod(__msgr, __instance10);
}

public void insert(int _p0,Object _p1)
	throws VoyagerException
{
	insert(_p0,_p1,__newDefaultMessenger()).rethrowException();
}

/**
 * Writes iterator, int and value in that order, matching __instance11; the int-first variant that
 * follows uses __instance12 with (IILjava.lang.Object;).
 */
public Result insert(DListIterator _p0,int _p1,Object _p2,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	__msgr.writeInt(_p1);
	__msgr.writeObject(_p2);
	return __instanceMethod(__msgr, __instance11);
}

public void insert(DListIterator _p0,int _p1,Object _p2)
	throws VoyagerException
{
	insert(_p0,_p1,_p2,__newDefaultMessenger()).rethrowException();
}

public Result insert(int _p0,int _p1,Object _p2,Messenger __msgr)
{
	__msgr.writeInt(_p0);
	__msgr.writeInt(_p1);
	__msgr.writeObject(_p2);
	return __instanceMethod(__msgr, __instance12);
}

public void insert(int _p0,int _p1,Object _p2)
	throws VoyagerException
{
	insert(_p0,_p1,_p2,__newDefaultMessenger()).rethrowException();
}

/**
 * Writes the target iterator and then the two InputIterators in order; the __instance13 signature
 * lists its parameters in the same order.
 */
public Result insert(DListIterator _p0,InputIterator _p1,InputIterator _p2,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	__msgr.writeObject(_p1);
	__msgr.writeObject(_p2);
	return __instanceMethod(__msgr, __instance13);
}

public void insert(DListIterator _p0,InputIterator _p1,InputIterator _p2)
	throws VoyagerException
{
	insert(_p0,_p1,_p2,__newDefaultMessenger()).rethrowException();
}

public Result back(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance14);
}

/**
 * back, front, popBack and popFront each take no arguments and return the reply object through
 * readObjectRuntime.
 */
public Object back()
{
	return back(__newDefaultMessenger()).readObjectRuntime();
}

public Result front(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance15);
}

public Object front()
{
	return front(__newDefaultMessenger()).readObjectRuntime();
}

public Result clear(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance16);
}

public void clear()
{
	clear(__newDefaultMessenger()).rethrowExceptionRuntime();
}

/**
 * The public form of this two-int remove declares VoyagerException and reads with readInt, whereas
 * the Enumeration-pair remove declares nothing and reads with readIntRuntime; each public
 * overload's throws clause decides its reader.
 */
public Result remove(int _p0,int _p1,Messenger __msgr)
{
	__msgr.writeInt(_p0);
	__msgr.writeInt(_p1);
	return __instanceMethod(__msgr, __instance17);
}

public int remove(int _p0,int _p1)
	throws VoyagerException
{
	return remove(_p0,_p1,__newDefaultMessenger()).readInt();
}

public Result remove(Enumeration _p0,Enumeration _p1,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	__msgr.writeObject(_p1);
	return __instanceMethod(__msgr, __instance18);
}

public int remove(Enumeration _p0,Enumeration _p1)
{
	return remove(_p0,_p1,__newDefaultMessenger()).readIntRuntime();
}

/**
 * Returns an Object, per remove(I)Ljava.lang.Object;, unlike remove(Object), which returns an int.
 * For example, remove(5) binds to this overload and __instance19, while an argument whose static
 * type is Integer binds to remove(Object) and __instance34.
 */
public Result remove(int _p0,Messenger __msgr)
{
	__msgr.writeInt(_p0);
	return __instanceMethod(__msgr, __instance19);
}

public Object remove(int _p0)
	throws VoyagerException
{
	return remove(_p0,__newDefaultMessenger()).readObject();
}

/**
 * Sends one Enumeration as an object and, per its signature, expects an Object in reply.
 */
public Result remove(Enumeration _p0,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	return __instanceMethod(__msgr, __instance20);
}

public Object remove(Enumeration _p0)
{
	return remove(_p0,__newDefaultMessenger()).readObjectRuntime();
}

/**
 * splice has six overloads bound to __instance21 through __instance26; each writes its arguments
 * in declared order, with writeInt for ints and writeObject for lists and iterators.
 */
public Result splice(int _p0,DList _p1,Messenger __msgr)
{
	__msgr.writeInt(_p0);
	__msgr.writeObject(_p1);
	return __instanceMethod(__msgr, __instance21);
}

public void splice(int _p0,DList _p1)
	throws VoyagerException
{
	splice(_p0,_p1,__newDefaultMessenger()).rethrowException();
}

public Result splice(DListIterator _p0,DList _p1,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	__msgr.writeObject(_p1);
	return __instanceMethod(__msgr, __instance22);
}

public void splice(DListIterator _p0,DList _p1)
	throws VoyagerException
{
	splice(_p0,_p1,__newDefaultMessenger()).rethrowException();
}

/**
 * The iterator, list and iterator are written in that order to match __instance23; reordering any
 * write would break the match.
 */
public Result splice(DListIterator _p0,DList _p1,DListIterator _p2,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	__msgr.writeObject(_p1);
	__msgr.writeObject(_p2);
	return __instanceMethod(__msgr, __instance23);
}

public void splice(DListIterator _p0,DList _p1,DListIterator _p2)
	throws VoyagerException
{
	splice(_p0,_p1,_p2,__newDefaultMessenger()).rethrowException();
}

public Result splice(int _p0,DList _p1,int _p2,Messenger __msgr)
{
	__msgr.writeInt(_p0);
	__msgr.writeObject(_p1);
	__msgr.writeInt(_p2);
	return __instanceMethod(__msgr, __instance24);
}

public void splice(int _p0,DList _p1,int _p2)
	throws VoyagerException
{
	splice(_p0,_p1,_p2,__newDefaultMessenger()).rethrowException();
}

public Result splice(DListIterator _p0,DList _p1,DListIterator _p2,DListIterator _p3,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	__msgr.writeObject(_p1);
	__msgr.writeObject(_p2);
	__msgr.writeObject(_p3);
	return __instanceMethod(__msgr, __instance25);
}

public void splice(DListIterator _p0,DList _p1,DListIterator _p2,DListIterator _p3)
	throws VoyagerException
{
	splice(_p0,_p1,_p2,_p3,__newDefaultMessenger()).rethrowException();
}

/**
 * Writes an int, the list and then two ints, matching splice(ILCOM.objectspace.jgl.DList;II)V in
 * __instance26.
 */
public Result splice(int _p0,DList _p1,int _p2,int _p3,Messenger __msgr)
{
	__msgr.writeInt(_p0);
	__msgr.writeObject(_p1);
	__msgr.writeInt(_p2);
	__msgr.writeInt(_p3);
	return __instanceMethod(__msgr, __instance26);
}

public void splice(int _p0,DList _p1,int _p2,int _p3)
	throws VoyagerException
{
	splice(_p0,_p1,_p2,_p3,__newDefaultMessenger()).rethrowException();
}

/**
 * Takes no arguments; the public form declares VoyagerException and rethrows through the checked
 * path.
 */
public Result unique(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance27);
}

public void unique()
	throws VoyagerException
{
	unique(__newDefaultMessenger()).rethrowException();
}

public Result popBack(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance28);
}

public Object popBack()
{
	return popBack(__newDefaultMessenger()).readObjectRuntime();
}

/**
 * Writes only the element; the public form rethrows failures through the runtime path, since it
 * declares nothing.
 */
public Result pushFront(Object _p0,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	return __instanceMethod(__msgr, __instance29);
}

public void pushFront(Object _p0)
{
	pushFront(_p0,__newDefaultMessenger()).rethrowExceptionRuntime();
}

public Result popFront(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance30);
}

public Object popFront()
{
	return popFront(__newDefaultMessenger()).readObjectRuntime();
}

/**
 * add returns an Object, per add(Ljava.lang.Object;)Ljava.lang.Object;, whereas pushBack sends the
 * same single argument but returns nothing.
 */
public Result add(Object _p0,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	return __instanceMethod(__msgr, __instance31);
}

public Object add(Object _p0)
{
	return add(_p0,__newDefaultMessenger()).readObjectRuntime();
}

public Result pushBack(Object _p0,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	return __instanceMethod(__msgr, __instance32);
}

public void pushBack(Object _p0)
{
	pushBack(_p0,__newDefaultMessenger()).rethrowExceptionRuntime();
}

/**
 * Sends the other DList as one object; the reply carries no value, only a possible failure.
 */
public Result swap(DList _p0,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	return __instanceMethod(__msgr, __instance33);
}

public void swap(DList _p0)
	throws VoyagerException
{
	swap(_p0,__newDefaultMessenger()).rethrowException();
}

/**
 * remove(Object) and remove(Object,int) are separate messages with separate tokens, and both
 * return an int read through the runtime reader.
 */
public Result remove(Object _p0,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	return __instanceMethod(__msgr, __instance34);
}

public int remove(Object _p0)
{
	return remove(_p0,__newDefaultMessenger()).readIntRuntime();
}

public Result remove(Object _p0,int _p1,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	__msgr.writeInt(_p1);
	return __instanceMethod(__msgr, __instance35);
}

public int remove(Object _p0,int _p1)
{
	return remove(_p0,_p1,__newDefaultMessenger()).readIntRuntime();
}

/**
 * Writes both Enumerations and then the object, matching __instance36; the public form reads the
 * int with the checked reader because it declares VoyagerException.
 */
public Result remove(Enumeration _p0,Enumeration _p1,Object _p2,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	__msgr.writeObject(_p1);
	__msgr.writeObject(_p2);
	return __instanceMethod(__msgr, __instance36);
}

public int remove(Enumeration _p0,Enumeration _p1,Object _p2)
	throws VoyagerException
{
	return remove(_p0,_p1,_p2,__newDefaultMessenger()).readInt();
}

public Result remove(int _p0,int _p1,Object _p2,Messenger __msgr)
{
	__msgr.writeInt(_p0);
	__msgr.writeInt(_p1);
	__msgr.writeObject(_p2);
	return __instanceMethod(__msgr, __instance37);
}

public int remove(int _p0,int _p1,Object _p2)
{
	return remove(_p0,_p1,_p2,__newDefaultMessenger()).readIntRuntime();
}

/**
 * begin and end return DListIterator through the checked reader, while start and finish return
 * ForwardIterator through the runtime reader; the two pairs are separate messages with separate
 * tokens.
 */
public Result begin(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance38);
}

public DListIterator begin()
	throws VoyagerException
{
	return (DListIterator)begin(__newDefaultMessenger()).readObject();
}

public Result start(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance39);
}

public ForwardIterator start()
{
	return (ForwardIterator)start(__newDefaultMessenger()).readObjectRuntime();
}

public Result end(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance40);
}

public DListIterator end()
	throws VoyagerException
{
	return (DListIterator)end(__newDefaultMessenger()).readObject();
}

public Result finish(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance41);
}

public ForwardIterator finish()
{
	return (ForwardIterator)finish(__newDefaultMessenger()).readObjectRuntime();
}

/**
 * The reply is read as one object and cast to Enumeration, so any other reply type fails at the
 * cast.
 */
public Result elements(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance42);
}

public Enumeration elements()
{
	return (Enumeration)elements(__newDefaultMessenger()).readObjectRuntime();
}

/**
 * Writes the two objects in argument order, matching
 * replace(Ljava.lang.Object;Ljava.lang.Object;)I; swapping them would swap their meaning at the
 * receiver.
 */
public Result replace(Object _p0,Object _p1,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	__msgr.writeObject(_p1);
	return __instanceMethod(__msgr, __instance43);
}

public int replace(Object _p0,Object _p1)
{
	return replace(_p0,_p1,__newDefaultMessenger()).readIntRuntime();
}

public Result replace(DListIterator _p0,DListIterator _p1,Object _p2,Object _p3,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	__msgr.writeObject(_p1);
	__msgr.writeObject(_p2);
	__msgr.writeObject(_p3);
	return __instanceMethod(__msgr, __instance44);
}

public int replace(DListIterator _p0,DListIterator _p1,Object _p2,Object _p3)
	throws VoyagerException
{
	return replace(_p0,_p1,_p2,_p3,__newDefaultMessenger()).readInt();
}

/**
 * Two ints and then two objects, the order given by __instance45; the iterator form above differs
 * only in writing the range bounds as objects.
 */
public Result replace(int _p0,int _p1,Object _p2,Object _p3,Messenger __msgr)
{
	__msgr.writeInt(_p0);
	__msgr.writeInt(_p1);
	__msgr.writeObject(_p2);
	__msgr.writeObject(_p3);
	return __instanceMethod(__msgr, __instance45);
}

public int replace(int _p0,int _p1,Object _p2,Object _p3)
{
	return replace(_p0,_p1,_p2,_p3,__newDefaultMessenger()).readIntRuntime();
}

/**
 * count, find, indexOf and contains have single-object and range forms, each using its own token;
 * only the iterator-range forms declare VoyagerException.
 */
public Result count(Object _p0,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	return __instanceMethod(__msgr, __instance46);
}

public int count(Object _p0)
{
	return count(_p0,__newDefaultMessenger()).readIntRuntime();
}

public Result count(DListIterator _p0,DListIterator _p1,Object _p2,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	__msgr.writeObject(_p1);
	__msgr.writeObject(_p2);
	return __instanceMethod(__msgr, __instance47);
}

public int count(DListIterator _p0,DListIterator _p1,Object _p2)
	throws VoyagerException
{
	return count(_p0,_p1,_p2,__newDefaultMessenger()).readInt();
}

public Result count(int _p0,int _p1,Object _p2,Messenger __msgr)
{
	__msgr.writeInt(_p0);
	__msgr.writeInt(_p1);
	__msgr.writeObject(_p2);
	return __instanceMethod(__msgr, __instance48);
}

public int count(int _p0,int _p1,Object _p2)
{
	return count(_p0,_p1,_p2,__newDefaultMessenger()).readIntRuntime();
}

public Result find(Object _p0,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	return __instanceMethod(__msgr, __instance49);
}

/**
 * Casts the reply to DListIterator through the checked readObject, as this signature declares
 * VoyagerException.
 */
public DListIterator find(Object _p0)
	throws VoyagerException
{
	return (DListIterator)find(_p0,__newDefaultMessenger()).readObject();
}

public Result indexOf(Object _p0,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	return __instanceMethod(__msgr, __instance50);
}

public int indexOf(Object _p0)
{
	return indexOf(_p0,__newDefaultMessenger()).readIntRuntime();
}

public Result find(DListIterator _p0,DListIterator _p1,Object _p2,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	__msgr.writeObject(_p1);
	__msgr.writeObject(_p2);
	return __instanceMethod(__msgr, __instance51);
}

public DListIterator find(DListIterator _p0,DListIterator _p1,Object _p2)
	throws VoyagerException
{
	return (DListIterator)find(_p0,_p1,_p2,__newDefaultMessenger()).readObject();
}

public Result indexOf(int _p0,int _p1,Object _p2,Messenger __msgr)
{
	__msgr.writeInt(_p0);
	__msgr.writeInt(_p1);
	__msgr.writeObject(_p2);
	return __instanceMethod(__msgr, __instance52);
}

public int indexOf(int _p0,int _p1,Object _p2)
{
	return indexOf(_p0,_p1,_p2,__newDefaultMessenger()).readIntRuntime();
}

/**
 * Returns the boolean read through readBooleanRuntime; no checked exception is declared.
 */
public Result contains(Object _p0,Messenger __msgr)
{
	__msgr.writeObject(_p0);
	return __instanceMethod(__msgr, __instance53);
}

public boolean contains(Object _p0)
{
	return contains(_p0,__newDefaultMessenger()).readBooleanRuntime();
}

/**
 * Takes no arguments, and the public form rethrows failures through the checked path.
 */
public Result reverse(Messenger __msgr)
{
	return __instanceMethod(__msgr, __instance54);
}

public void reverse()
	throws VoyagerException
{
	reverse(__newDefaultMessenger()).rethrowException();
}


/**
 * Names the class passed to every __constructor call in this file.
 */
private static final Token __classname = new Token("COM.objectspace.jgl.DList");
/**
 * Constructor signatures: <init>, the parameter list in parentheses, and V for void; __class0
 * takes nothing, __class1 one int, __class2 an int and an Object, and __class3 a DList, each
 * matching the writes of the constructor that uses it.
 */
private static final Token __class0 = new Token("<init>()V");
private static final Token __class1 = new Token("<init>(I)V");
private static final Token __class2 = new Token("<init>(ILjava.lang.Object;)V");
private static final Token __class3 = new Token("<init>(LCOM.objectspace.jgl.DList;)V");

private static final Token __instance0 = new Token("clone()Ljava.lang.Object;");
private static final Token __instance1 = new Token("equals(LCOM.objectspace.jgl.DList;)Z");
private static final Token __instance2 = new Token("toString()Ljava.lang.String;");
private static final Token __instance3 = new Token("copy(LCOM.objectspace.jgl.DList;)V");
private static final Token __instance4 = new Token("isEmpty()Z");
private static final Token __instance5 = new Token("size()I");
private static final Token __instance6 = new Token("maxSize()I");
private static final Token __instance7 = new Token("at(I)Ljava.lang.Object;");
private static final Token __instance8 = new Token("put(ILjava.lang.Object;)V");
private static final Token __instance9 = new Token("insert(LCOM.objectspace.jgl.DListIterator;Ljava.lang.Object;)LCOM.objectspace.jgl.DListIterator;");
private static final Token __instance10 = new Token("insert(ILjava.lang.Object;)V");
private static final Token __instance11 = new Token("insert(LCOM.objectspace.jgl.DListIterator;ILjava.lang.Object;)V");
private static final Token __instance12 = new Token("insert(IILjava.lang.Object;)V");
private static final Token __instance13 = new Token("insert(LCOM.objectspace.jgl.DListIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;)V");
private static final Token __instance14 = new Token("back()Ljava.lang.Object;");
private static final Token __instance15 = new Token("front()Ljava.lang.Object;");
private static final Token __instance16 = new Token("clear()V");
private static final Token __instance17 = new Token("remove(II)I");
private static final Token __instance18 = new Token("remove(Ljava.util.Enumeration;Ljava.util.Enumeration;)I");
private static final Token __instance19 = new Token("remove(I)Ljava.lang.Object;");
private static final Token __instance20 = new Token("remove(Ljava.util.Enumeration;)Ljava.lang.Object;");
private static final Token __instance21 = new Token("splice(ILCOM.objectspace.jgl.DList;)V");
private static final Token __instance22 = new Token("splice(LCOM.objectspace.jgl.DListIterator;LCOM.objectspace.jgl.DList;)V");
private static final Token __instance23 = new Token("splice(LCOM.objectspace.jgl.DListIterator;LCOM.objectspace.jgl.DList;LCOM.objectspace.jgl.DListIterator;)V");
private static final Token __instance24 = new Token("splice(ILCOM.objectspace.jgl.DList;I)V");
private static final Token __instance25 = new Token("splice(LCOM.objectspace.jgl.DListIterator;LCOM.objectspace.jgl.DList;LCOM.objectspace.jgl.DListIterator;LCOM.objectspace.jgl.DListIterator;)V");
private static final Token __instance26 = new Token("splice(ILCOM.objectspace.jgl.DList;II)V");
private static final Token __instance27 = new Token("unique()V");
private static final Token __instance28 = new Token("popBack()Ljava.lang.Object;");
private static final Token __instance29 = new Token("pushFront(Ljava.lang.Object;)V");
private static final Token __instance30 = new Token("popFront()Ljava.lang.Object;");
private static final Token __instance31 = new Token("add(Ljava.lang.Object;)Ljava.lang.Object;");
private static final Token __instance32 = new Token("pushBack(Ljava.lang.Object;)V");
private static final Token __instance33 = new Token("swap(LCOM.objectspace.jgl.DList;)V");
private static final Token __instance34 = new Token("remove(Ljava.lang.Object;)I");
private static final Token __instance35 = new Token("remove(Ljava.lang.Object;I)I");
private static final Token __instance36 = new Token("remove(Ljava.util.Enumeration;Ljava.util.Enumeration;Ljava.lang.Object;)I");
private static final Token __instance37 = new Token("remove(IILjava.lang.Object;)I");
private static final Token __instance38 = new Token("begin()LCOM.objectspace.jgl.DListIterator;");
private static final Token __instance39 = new Token("start()LCOM.objectspace.jgl.ForwardIterator;");
private static final Token __instance40 = new Token("end()LCOM.objectspace.jgl.DListIterator;");
private static final Token __instance41 = new Token("finish()LCOM.objectspace.jgl.ForwardIterator;");
private static final Token __instance42 = new Token("elements()Ljava.util.Enumeration;");
private static final Token __instance43 = new Token("replace(Ljava.lang.Object;Ljava.lang.Object;)I");
private static final Token __instance44 = new Token("replace(LCOM.objectspace.jgl.DListIterator;LCOM.objectspace.jgl.DListIterator;Ljava.lang.Object;Ljava.lang.Object;)I");
private static final Token __instance45 = new Token("replace(IILjava.lang.Object;Ljava.lang.Object;)I");
private static final Token __instance46 = new Token("count(Ljava.lang.Object;)I");
private static final Token __instance47 = new Token("count(LCOM.objectspace.jgl.DListIterator;LCOM.objectspace.jgl.DListIterator;Ljava.lang.Object;)I");
private static final Token __instance48 = new Token("count(IILjava.lang.Object;)I");
private static final Token __instance49 = new Token("find(Ljava.lang.Object;)LCOM.objectspace.jgl.DListIterator;");
private static final Token __instance50 = new Token("indexOf(Ljava.lang.Object;)I");
private static final Token __instance51 = new Token("find(LCOM.objectspace.jgl.DListIterator;LCOM.objectspace.jgl.DListIterator;Ljava.lang.Object;)LCOM.objectspace.jgl.DListIterator;");
private static final Token __instance52 = new Token("indexOf(IILjava.lang.Object;)I");
private static final Token __instance53 = new Token("contains(Ljava.lang.Object;)Z");
/**
 * Last token in the table, used by reverse.
 */
private static final Token __instance54 = new Token("reverse()V");

}
