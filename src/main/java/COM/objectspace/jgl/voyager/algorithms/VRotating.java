/*
 * Forwards calls to the rotating algorithms to a named subspace and hands back what those calls
 * return. Each call follows the same path. The arguments are written to a messenger in the order
 * of the parameter types in a signature token. VObject.__staticMethod then dispatches with that
 * token and the class-name token. The shorter overloads fill in what is left out: they pass a
 * timeout of 0L, or they create a default messenger and unwrap the Result themselves.
 */
package COM.objectspace.jgl.voyager.algorithms;

import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.OutputIterator;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

// Remote proxy for the static methods of COM.objectspace.jgl.algorithms.Rotating.
public class VRotating extends VObject
{
	/**
	 * Names the class whose static methods are invoked remotely. It holds the same string that
	 * getOriginalClassName returns, so the two must be kept in step.
	 */
	private static final Token __classname = new Token("COM.objectspace.jgl.algorithms.Rotating");
	/**
	 * Lists three ForwardIterator parameters and a void return, matching the three writeObject
	 * calls in rotate.
	 */
	private static final Token __class0 = new Token("rotate(LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.ForwardIterator;)V");
	/**
	 * Lists four parameter types and an OutputIterator return. The four writes in rotateCopy line
	 * up with these, and the Result later yields that OutputIterator.
	 */
	private static final Token __class1 = new Token("rotateCopy(LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.OutputIterator;)LCOM.objectspace.jgl.OutputIterator;");

	static{
		// Runs once, when the class is loaded, handing an instance of this proxy to VObject's
		// registry.
		VObject.__register( new VRotating() );
	}

	protected void __register()
	{
	}

	public VRotating()
	{
	}

	public String getOriginalClassName()
	{
		return "COM.objectspace.jgl.algorithms.Rotating";
	}

	public boolean originalIsInterface()
	{
		return false;
	}


	/**
	 * Attaches this instance to the given subspace through __connectTo.
	 */
	public VRotating( VSubspace __subspace ) throws VoyagerException
	{
		__connectTo( __subspace );
	}


	/**
	 * Uses the caller's messenger and returns the Result as is, so handling a failure is left to
	 * the caller.
	 */
	public static Result rotate( ForwardIterator first, ForwardIterator middle, ForwardIterator last, Messenger messenger, String subspace, long timeout ) throws VoyagerException
	{
		messenger.writeObject( first );
		messenger.writeObject( middle );
		messenger.writeObject( last );

		return VObject.__staticMethod( subspace, __classname, messenger, __class0, timeout );
	}

	public static Result rotate( ForwardIterator first, ForwardIterator middle, ForwardIterator last, Messenger messenger, String subspace ) throws VoyagerException
	{
		return rotate( first, middle, last, messenger, subspace, 0L );
	}

	public static void rotate( ForwardIterator first, ForwardIterator middle, ForwardIterator last, String subspace, long timeout ) throws VoyagerException
	{
		// Creates a new default messenger for the call and calls rethrowException on the Result
		// instead of returning it.
		rotate( first, middle, last, VObject.__newStaticDefaultMessenger(), subspace, timeout ).rethrowException();
	}

	public static void rotate( ForwardIterator first, ForwardIterator middle, ForwardIterator last, String subspace ) throws VoyagerException
	{
		rotate( first, middle, last, subspace, 0L );
	}


	public static Result rotateCopy( ForwardIterator first, ForwardIterator middle, ForwardIterator last, OutputIterator result, Messenger messenger, String subspace, long timeout ) throws VoyagerException
	{
		messenger.writeObject( first );
		messenger.writeObject( middle );
		messenger.writeObject( last );
		messenger.writeObject( result );

		return VObject.__staticMethod( subspace, __classname, messenger, __class1, timeout );
	}

	public static Result rotateCopy( ForwardIterator first, ForwardIterator middle, ForwardIterator last, OutputIterator result, Messenger messenger, String subspace ) throws VoyagerException
	{
		return rotateCopy( first, middle, last, result, messenger, subspace, 0L );
	}

	public static OutputIterator rotateCopy( ForwardIterator first, ForwardIterator middle, ForwardIterator last, OutputIterator result, String subspace, long timeout ) throws VoyagerException
	{
		// Takes the one object read back from the Result and casts it to OutputIterator, the
		// return type named in __class1.
		return (OutputIterator) ( ( rotateCopy( first, middle, last, result, VObject.__newStaticDefaultMessenger(), subspace, timeout ).readObject() ) );
	}

	public static OutputIterator rotateCopy( ForwardIterator first, ForwardIterator middle, ForwardIterator last, OutputIterator result, String subspace ) throws VoyagerException
	{
		return rotateCopy( first, middle, last, result, subspace, 0L );
	}

}
