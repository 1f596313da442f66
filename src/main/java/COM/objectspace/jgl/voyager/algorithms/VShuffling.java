/*
 * Forwards the four shuffling overloads, two over iterator ranges and two over containers, each
 * with or without a Random, to a named subspace. There is one signature token per remote overload.
 * Each group of four local methods builds on its Result-returning base method. That method writes
 * the arguments to a messenger in the order of the token's parameter types and dispatches through
 * VObject.__staticMethod. The other three in a group pass a timeout of 0L, or create a default
 * messenger and call rethrowException on the Result, which suits these calls because every
 * signature returns void.
 */
package COM.objectspace.jgl.voyager.algorithms;

import COM.objectspace.jgl.BidirectionalIterator;
import COM.objectspace.jgl.Container;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

// Remote proxy for the static methods of COM.objectspace.jgl.algorithms.Shuffling.
public class VShuffling extends VObject
{
	/**
	 * Identifies the class whose static methods run remotely. It must match the string returned by
	 * getOriginalClassName.
	 */
	private static final Token __classname = new Token("COM.objectspace.jgl.algorithms.Shuffling");
	/**
	 * Three parameters (two iterators, then a Random), matching the three writes in the first
	 * randomShuffle.
	 */
	private static final Token __class0 = new Token("randomShuffle(LCOM.objectspace.jgl.BidirectionalIterator;LCOM.objectspace.jgl.BidirectionalIterator;Ljava.util.Random;)V");
	/**
	 * Same as __class0 without the Random, so its base method writes only two objects.
	 */
	private static final Token __class1 = new Token("randomShuffle(LCOM.objectspace.jgl.BidirectionalIterator;LCOM.objectspace.jgl.BidirectionalIterator;)V");
	/**
	 * A Container followed by a Random. The container overloads write exactly these two objects in
	 * this order.
	 */
	private static final Token __class2 = new Token("randomShuffle(LCOM.objectspace.jgl.Container;Ljava.util.Random;)V");
	/**
	 * A Container alone, matching the single write before dispatch with this token.
	 */
	private static final Token __class3 = new Token("randomShuffle(LCOM.objectspace.jgl.Container;)V");

	static{
		// Runs once, at class load, registering a proxy instance with VObject.
		VObject.__register( new VShuffling() );
	}

	protected void __register()
	{
	}

	public VShuffling()
	{
	}

	public String getOriginalClassName()
	{
		return "COM.objectspace.jgl.algorithms.Shuffling";
	}

	public boolean originalIsInterface()
	{
		return false;
	}


	/**
	 * Connects this instance to the given subspace through __connectTo.
	 */
	public VShuffling( VSubspace __subspace ) throws VoyagerException
	{
		__connectTo( __subspace );
	}


	/**
	 * Writes first, last and random in that order, matching __class0. Reordering these writes
	 * without changing the token would pair the arguments with the wrong parameter types.
	 */
	public static Result randomShuffle( BidirectionalIterator first, BidirectionalIterator last, java.util.Random random, Messenger messenger, String subspace, long timeout ) throws VoyagerException
	{
		messenger.writeObject( first );
		messenger.writeObject( last );
		messenger.writeObject( random );

		return VObject.__staticMethod( subspace, __classname, messenger, __class0, timeout );
	}

	public static Result randomShuffle( BidirectionalIterator first, BidirectionalIterator last, java.util.Random random, Messenger messenger, String subspace ) throws VoyagerException
	{
		return randomShuffle( first, last, random, messenger, subspace, 0L );
	}

	public static void randomShuffle( BidirectionalIterator first, BidirectionalIterator last, java.util.Random random, String subspace, long timeout ) throws VoyagerException
	{
		// Builds a fresh default messenger per call, so nothing is shared between calls, then
		// calls rethrowException rather than returning the Result.
		randomShuffle( first, last, random, VObject.__newStaticDefaultMessenger(), subspace, timeout ).rethrowException();
	}

	public static void randomShuffle( BidirectionalIterator first, BidirectionalIterator last, java.util.Random random, String subspace ) throws VoyagerException
	{
		randomShuffle( first, last, random, subspace, 0L );
	}


	/**
	 * Writes two objects for __class1. Which token is used depends on which overload was called,
	 * not on the arguments passed.
	 */
	public static Result randomShuffle( BidirectionalIterator first, BidirectionalIterator last, Messenger messenger, String subspace, long timeout ) throws VoyagerException
	{
		messenger.writeObject( first );
		messenger.writeObject( last );

		return VObject.__staticMethod( subspace, __classname, messenger, __class1, timeout );
	}

	public static Result randomShuffle( BidirectionalIterator first, BidirectionalIterator last, Messenger messenger, String subspace ) throws VoyagerException
	{
		return randomShuffle( first, last, messenger, subspace, 0L );
	}

	public static void randomShuffle( BidirectionalIterator first, BidirectionalIterator last, String subspace, long timeout ) throws VoyagerException
	{
		randomShuffle( first, last, VObject.__newStaticDefaultMessenger(), subspace, timeout ).rethrowException();
	}

	public static void randomShuffle( BidirectionalIterator first, BidirectionalIterator last, String subspace ) throws VoyagerException
	{
		randomShuffle( first, last, subspace, 0L );
	}


	/**
	 * Writes the container, then the random, and dispatches with __class2.
	 */
	public static Result randomShuffle( Container container, java.util.Random random, Messenger messenger, String subspace, long timeout ) throws VoyagerException
	{
		messenger.writeObject( container );
		messenger.writeObject( random );

		return VObject.__staticMethod( subspace, __classname, messenger, __class2, timeout );
	}

	public static Result randomShuffle( Container container, java.util.Random random, Messenger messenger, String subspace ) throws VoyagerException
	{
		return randomShuffle( container, random, messenger, subspace, 0L );
	}

	public static void randomShuffle( Container container, java.util.Random random, String subspace, long timeout ) throws VoyagerException
	{
		randomShuffle( container, random, VObject.__newStaticDefaultMessenger(), subspace, timeout ).rethrowException();
	}

	public static void randomShuffle( Container container, java.util.Random random, String subspace ) throws VoyagerException
	{
		randomShuffle( container, random, subspace, 0L );
	}


	/**
	 * Writes only the container and dispatches with __class3, the smallest of the four signatures.
	 */
	public static Result randomShuffle( Container container, Messenger messenger, String subspace, long timeout ) throws VoyagerException
	{
		messenger.writeObject( container );

		return VObject.__staticMethod( subspace, __classname, messenger, __class3, timeout );
	}

	public static Result randomShuffle( Container container, Messenger messenger, String subspace ) throws VoyagerException
	{
		return randomShuffle( container, messenger, subspace, 0L );
	}

	public static void randomShuffle( Container container, String subspace, long timeout ) throws VoyagerException
	{
		randomShuffle( container, VObject.__newStaticDefaultMessenger(), subspace, timeout ).rethrowException();
	}

	/**
	 * Passes 0L as the timeout to the default-messenger overload, which unwraps the Result.
	 */
	public static void randomShuffle( Container container, String subspace ) throws VoyagerException
	{
		randomShuffle( container, subspace, 0L );
	}

}
