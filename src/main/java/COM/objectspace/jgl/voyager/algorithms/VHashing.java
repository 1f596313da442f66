/*
 * Forwards the static orderedHash and unorderedHash calls through Voyager messaging to the class
 * named by the __classname token, and returns the int result. Each operation has four overloads.
 * The overloads that take a Messenger and a lease write the arguments into the messenger and call
 * VObject.__staticMethod with a token naming the method and its parameter types, then return the
 * raw Result. The overloads without a Messenger create one with __newStaticDefaultMessenger and
 * read an int from that Result. The overloads without a lease pass 0.
 */
package COM.objectspace.jgl.voyager.algorithms;

import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

public class VHashing extends VObject
{


	private final static Token __classname = new Token("COM.objectspace.jgl.algorithms.Hashing");
	private final static Token __class0 = new Token("orderedHash(LCOM.objectspace.jgl.Container;)I");
	private final static Token __class1 = new Token("orderedHash(LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.ForwardIterator;)I");
	private final static Token __class2 = new Token("unorderedHash(LCOM.objectspace.jgl.Container;)I");
	private final static Token __class3 = new Token("unorderedHash(LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.ForwardIterator;)I");

	static {
		// The static block registers one instance with VObject when the class loads, which is why
		// the class keeps a public no-argument constructor.
		VObject.__register(new VHashing());
	}

	protected void __register() {
	}

	public VHashing() {
	}

	public String getOriginalClassName() {

		return ("COM.objectspace.jgl.algorithms.Hashing");
	}

	public boolean originalIsInterface() {
		return false;
	}
	/**
	 * Binds this instance to the given subspace, and any failure to connect is thrown as a
	 * VoyagerException.
	 */
	public VHashing(VSubspace space) throws VoyagerException {
		__connectTo(space);
	}
	public static Result orderedHash(Container c1, Messenger __m, String __invoker, long __lease)
	throws VoyagerException
	{
		// The container is written before __staticMethod runs, so the messenger already carries
		// the argument when the __class0 call is made.
		__m.writeObject(c1);
		return VObject.__staticMethod(__invoker, __classname, __m, __class0, __lease);
	}
	public static Result orderedHash(Container c1, Messenger __m, String __invoker)
	throws VoyagerException
	{
		return VHashing.orderedHash(c1, __m, __invoker, 0);
	}
	public static int orderedHash(Container c1, String __invoker, long __lease)
	throws VoyagerException
	{
		Messenger __m = __newStaticDefaultMessenger();
		// Reads the result as an int. The messenger is built here, so a caller that supplies its
		// own uses the Result-returning overload instead.
		return VHashing.orderedHash(c1, __m, __invoker, __lease).readInt();
	}
	public static int orderedHash(Container c1, String __invoker)
	throws VoyagerException
	{
		return VHashing.orderedHash(c1, __invoker, 0);
	}
	public static Result orderedHash(ForwardIterator i1, ForwardIterator i2, Messenger __m, String __invoker, long __lease)
	throws VoyagerException
	{
		// i1 goes in before i2, matching the parameter order of the two ForwardIterators in the
		// __class1 descriptor.
		__m.writeObject(i1);
		__m.writeObject(i2);
		return VObject.__staticMethod(__invoker, __classname, __m, __class1, __lease);
	}
	public static Result orderedHash(ForwardIterator i1, ForwardIterator i2, Messenger __m, String __invoker)
	throws VoyagerException
	{
		return VHashing.orderedHash(i1, i2, __m, __invoker, 0);
	}
	public static int orderedHash(ForwardIterator i1, ForwardIterator i2, String __invoker, long __lease)
	throws VoyagerException
	{
		Messenger __m = __newStaticDefaultMessenger();
		return VHashing.orderedHash(i1, i2, __m, __invoker, __lease).readInt();
	}
	public static int orderedHash(ForwardIterator i1, ForwardIterator i2, String __invoker)
	throws VoyagerException
	{
		return VHashing.orderedHash(i1, i2, __invoker, 0);
	}
	public static Result unorderedHash(Container c1, Messenger __m, String __invoker, long __lease)
	throws VoyagerException
	{
		// Same write-then-call order as orderedHash, but it selects the __class2 token.
		__m.writeObject(c1);
		return VObject.__staticMethod(__invoker, __classname, __m, __class2, __lease);
	}
	public static Result unorderedHash(Container c1, Messenger __m, String __invoker)
	throws VoyagerException
	{
		return VHashing.unorderedHash(c1, __m, __invoker, 0);
	}
	public static int unorderedHash(Container c1, String __invoker, long __lease)
	throws VoyagerException
	{
		Messenger __m = __newStaticDefaultMessenger();
		return VHashing.unorderedHash(c1, __m, __invoker, __lease).readInt();
	}
	public static int unorderedHash(Container c1, String __invoker)
	throws VoyagerException
	{
		return VHashing.unorderedHash(c1, __invoker, 0);
	}
	public static Result unorderedHash(ForwardIterator i1, ForwardIterator i2, Messenger __m, String __invoker, long __lease)
	throws VoyagerException
	{
		// The iterator pair is written in the same i1-then-i2 order that the __class3 descriptor
		// expects.
		__m.writeObject(i1);
		__m.writeObject(i2);
		return VObject.__staticMethod(__invoker, __classname, __m, __class3, __lease);
	}
	public static Result unorderedHash(ForwardIterator i1, ForwardIterator i2, Messenger __m, String __invoker)
	throws VoyagerException
	{
		return VHashing.unorderedHash(i1, i2, __m, __invoker, 0);
	}
	public static int unorderedHash(ForwardIterator i1, ForwardIterator i2, String __invoker, long __lease)
	throws VoyagerException
	{
		Messenger __m = __newStaticDefaultMessenger();
		// The Result is turned into an int here, so a VoyagerException from either the call or the
		// read reaches the caller.
		return VHashing.unorderedHash(i1, i2, __m, __invoker, __lease).readInt();
	}
	public static int unorderedHash(ForwardIterator i1, ForwardIterator i2, String __invoker)
	throws VoyagerException
	{
		// With no lease given, this overload passes 0 down the chain.
		return VHashing.unorderedHash(i1, i2, __invoker, 0);
	}
}
