package COM.objectspace.jgl.voyager.algorithms;

import COM.objectspace.jgl.BinaryPredicate;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

/**
 * <P> This class makes the MinMax class Voyagerized by extending VObject.
 */

public class VMinMax extends VObject {

    /**
     * Registers VMinMax with the Class Registry
     *
     */
    static {
        // Runs once when the class is loaded, registering a throwaway instance with the class
        // registry before any wrapper is used.
        VObject.__register(new VMinMax());
    }
    /**
     * Left empty. Registration is done only by the static block above.
     */
    protected void __register() {
    }
 
    /**
     * Names the class whose static methods are invoked. It must stay equal to the string returned
     * by getOriginalClassName.
     */
    private static final Token __classname =
                             new Token("COM.objectspace.jgl.algorithms.MinMax");
    /**
     * Each signature token is a JVM method descriptor naming the parameter types in order and the
     * return type. The writes in the matching Messenger overload follow that order, so a change to
     * one must be made to the other.
     */
    private static final Token __class0 =
                             new Token("maxElement(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;)LCOM.objectspace.jgl.InputIterator;");
    private static final Token __class1 =
                             new Token("maxElement(LCOM.objectspace.jgl.Container;)LCOM.objectspace.jgl.InputIterator;");
    private static final Token __class2 =
                             new Token("maxElement(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.InputIterator;");
    private static final Token __class3 =
                              new Token("maxElement(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.InputIterator;");
    /**
     * Tokens __class4 to __class7 mirror __class0 to __class3 for minElement, in the same overload
     * order.
     */
    private static final Token __class4 =
                              new Token("minElement(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;)LCOM.objectspace.jgl.InputIterator;");
    private static final Token __class5 =
                              new Token("minElement(LCOM.objectspace.jgl.Container;)LCOM.objectspace.jgl.InputIterator;");
    private static final Token __class6 =
                              new Token("minElement(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.InputIterator;");
    private static final Token __class7 =
                              new Token("minElement(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.InputIterator;");


/**
 * Returns the original classname of the object being represented by this
 * Voyagerized object.
 *
 * @return String of original object's class name
 */
public String getOriginalClassName() {
	// This must match the __classname token, or the two views of the represented class disagree.
	return("COM.objectspace.jgl.algorithms.MinMax");
}


/**
 * Returns whether or not a represented object is an interface or
 * a class.
 *
 * @return boolean indicating whether or not a represented object is
 * an interface or a class (false if a class).
 */
public boolean originalIsInterface() {
	    return(false);
	}


	/**
	 * Creates a VMinMax instance. <P>
	 */
    public VMinMax(){
    }


/**
* Connects this VMinMax to the given subspace.
* @exception VoyagerException The connection failed.
*/
	public VMinMax(VSubspace vs)
	         throws VoyagerException {
	// The connection is made in the constructor, so a failure here surfaces as a VoyagerException
	// and no instance is returned.
	super.__connectTo(vs);
	    }
	    
/**
 * Returns maximum element in the range found using operator <.
 *
 * @param first the first iterator
 * @param last the last iterator
 */
    public static Result maxElement(InputIterator first, InputIterator last, Messenger _M, String host, long timeout)
    throws VoyagerException {
	// The two iterators are written in the order the __class0 descriptor lists them. Reordering
	// these writes breaks the match with that descriptor.
	_M.writeObject(first);
	_M.writeObject(last);
	// The caller's host is passed on with the signature token as a separate argument. Any
	// VoyagerException from the call passes straight to the caller.
	return VObject.__staticMethod(host,__classname,_M,__class0,timeout);
    }

/**
 * maxElement() Signature
 */
public static Result maxElement(InputIterator first, InputIterator last, Messenger _M, String host)
						  throws VoyagerException {
	// The overloads without a timeout all forward zero, so each pair shares one send path.
	return maxElement(first, last, _M, host, 0);
    }


public static InputIterator maxElement(InputIterator first, InputIterator last, String host, long timeout)
				 throws VoyagerException{

	// A fresh default messenger is created for every call, and the caller never sees or reuses it.
	Result result = maxElement(first, last,
				   VObject.__newStaticDefaultMessenger(), host, timeout);
	// The reply is cast to InputIterator. If the returned object is any other type, this throws
	// ClassCastException instead of VoyagerException.
	return((InputIterator)result.readObject());

    }
/**
  * maxElement() Signature
  */
public static InputIterator maxElement(InputIterator first, InputIterator last, String host)
				 throws VoyagerException{

	return  maxElement(first, last, host,0);
    }

/**
 * Returns maximum element in the container found using operator <.
 *
 * @param c the container
 */
public static Result maxElement(Container c, Messenger _M, String host, long timeout)
throws VoyagerException {
	// A single write, because the __class1 descriptor has one parameter.
	_M.writeObject(c);
	return VObject.__staticMethod(host,__classname,_M,__class1,timeout);
}

/**
 * maxElement() Signature
 */
public static Result maxElement(Container c, Messenger _M, String host)
					  throws VoyagerException {
	return maxElement(c, _M, host, 0);
    }

	public static InputIterator maxElement(Container c, String host, long timeout)
		throws VoyagerException {
	// Same pattern as the iterator form: a new messenger per call, with the reply read back as an
	// InputIterator.
	Result result = maxElement(c, VObject.__newStaticDefaultMessenger(), host, timeout);
	return((InputIterator)result.readObject());
    }
public static InputIterator maxElement(Container c, String host)
	throws VoyagerException {
	return maxElement(c, host, 0);
    }

/**
 * Returns maximum element in the range found using
 * BinaryPredicate p.
 *
 * @param first the first iterator
 * @param last the last iterator
 * @param p the BinaryPredicate to use as comparator
 */
public static Result maxElement(InputIterator first, InputIterator last, BinaryPredicate p, Messenger _M, String host, long timeout)
throws VoyagerException {
	// Iterators first, then the predicate, matching the parameter order in the __class2
	// descriptor.
	_M.writeObject(first);
	_M.writeObject(last);
	_M.writeObject(p);
	return VObject.__staticMethod(host,__classname,_M,__class2,timeout);
}

/**
 * maxElement() Signature
 */
public static Result maxElement(InputIterator first, InputIterator last, BinaryPredicate p, Messenger _M, String host)
						  throws VoyagerException {
	return  maxElement(first, last, p, _M, host, 0);
    }

public static InputIterator maxElement(InputIterator first, InputIterator last, BinaryPredicate p, String host, long timeout)
				 throws VoyagerException{

	Result result = maxElement(first, last, p, VObject.__newStaticDefaultMessenger(), host, timeout);
	return((InputIterator)result.readObject());

    }
/**
  * maxElement() Signature
  */
public static InputIterator maxElement(InputIterator first, InputIterator last, BinaryPredicate p, String host)
				 throws VoyagerException{

	return maxElement(first, last, p, host, 0);

    }

/**
 * Returns maximum element in the container found using p.
 *
 * @param c the container
 * @param p the BinaryPredicate to use for comparison
 */
public static Result maxElement(Container c, BinaryPredicate p, Messenger _M, String host, long timeout)
throws VoyagerException {
	// The container is written before the predicate, as the __class3 descriptor lists them.
	_M.writeObject(c);
	_M.writeObject(p);
	return VObject.__staticMethod(host,__classname,_M,__class3,timeout);
}

/**
 * maxElement() Signature
 */
public static Result maxElement(Container c, BinaryPredicate p, Messenger _M, String host)
					  throws VoyagerException {
	return maxElement(c, p, _M, host, 0);
    }

public static InputIterator maxElement(Container c, BinaryPredicate p, String host, long timeout)
throws VoyagerException {
	Result result = maxElement(c, p, VObject.__newStaticDefaultMessenger(), host, timeout);
	return((InputIterator)result.readObject());
    }

/**
 * maxElement() Signature
 */
public static InputIterator maxElement(Container c, BinaryPredicate p, String host)
	throws VoyagerException {
	return  maxElement(c, p, host, 0);
    }

/**
 * Returns minimum element in the range found using operator <.
 *
 * @param first the first iterator
 * @param last the last iterator
 */
public static Result minElement(InputIterator first, InputIterator last, Messenger _M, String host, long timeout)
throws VoyagerException {
	// The iterators are written in the same order as in __class4. The min forms differ from the
	// max forms only in their token.
	_M.writeObject(first);
	_M.writeObject(last);
	return VObject.__staticMethod(host,__classname,_M,__class4,timeout);
}

/**
 * minElement() Signature
 */
public static Result minElement(InputIterator first, InputIterator last, Messenger _M, String host)
						  throws VoyagerException {
	return minElement(first, last, _M, host, 0);
    }

public static InputIterator minElement(InputIterator first, InputIterator last, String host, long timeout)
				 throws VoyagerException{

	Result result = minElement(first, last, VObject.__newStaticDefaultMessenger(), host, timeout);
	return((InputIterator)result.readObject());

    }

/**
  * minElement() Signature
  */
public static InputIterator minElement(InputIterator first, InputIterator last, String host)
				 throws VoyagerException{

	return minElement(first, last, host, 0);

    }

/**
 * Returns minimum element in the container found using operator <.
 *
 * @param c the container
 */
public static Result minElement(Container c, Messenger _M, String host, long timeout)
throws VoyagerException {
	// A single write, matching the one-parameter __class5 descriptor.
	_M.writeObject(c);
	return VObject.__staticMethod(host,__classname,_M,__class5,timeout);
}

/**
 * minElement() Signature
 */
public static Result minElement(Container c, Messenger _M, String host)
					 throws VoyagerException {
	return minElement(c, _M, host, 0);
    }

public static InputIterator minElement(Container c, String host, long timeout)
		throws VoyagerException {
	Result result = minElement(c, VObject.__newStaticDefaultMessenger(), host, timeout);
	return((InputIterator)result.readObject());
    }
public static InputIterator minElement(Container c, String host)
	   throws VoyagerException {
	return minElement(c, host, 0);
    }

/**
 * Returns minimum element in the range found using
 * BinaryPredicate p.
 *
 * @param first the first iterator
 * @param last the last iterator
 * @param p the BinaryPredicate to use for comparison.
 */
public static Result minElement(InputIterator first, InputIterator last, BinaryPredicate p, Messenger _M, String host, long timeout)
throws VoyagerException {
	// The write order first, last, p follows the __class6 descriptor.
	_M.writeObject(first);
	_M.writeObject(last);
	_M.writeObject(p);
	return VObject.__staticMethod(host,__classname,_M,__class6,timeout);
}

/**
 * minElement() Signature
 */
public static Result minElement(InputIterator first, InputIterator last, BinaryPredicate p, Messenger _M, String host)
						  throws VoyagerException {
	return minElement(first, last, p, _M, host, 0);
    }

public static InputIterator minElement(InputIterator first, InputIterator last, BinaryPredicate p, String host, long timeout)
				 throws VoyagerException{

	Result result = minElement(first, last, p, VObject.__newStaticDefaultMessenger(), host, timeout);
	return((InputIterator)result.readObject());

    }

/**
 * minElement() Signature
 */
public static InputIterator minElement(InputIterator first, InputIterator last, BinaryPredicate p, String host)
				 throws VoyagerException{

	return minElement(first, last, p, host, 0);

    }
/**
 * Returns minimum element in the container found using operator p.
 *
 * @param c the container
 * @param p the BinaryPredicate to use for comparison
 */
public static Result minElement(Container c, BinaryPredicate p, Messenger _M, String host, long timeout)
throws VoyagerException {
	// The container is written before the predicate, as the __class7 descriptor lists them.
	_M.writeObject(c);
	_M.writeObject(p);
	return VObject.__staticMethod(host,__classname,_M,__class7,timeout);
}

/**
 * minElement() Signature
 */
public static Result minElement(Container c, BinaryPredicate p, Messenger _M, String host)
					 throws VoyagerException {
	return minElement(c, p, _M, host, 0);
    }

public static InputIterator minElement(Container c, BinaryPredicate p, String host, long timeout)
throws VoyagerException {
	Result result = minElement(c, p, VObject.__newStaticDefaultMessenger(), host, timeout);
	return((InputIterator)result.readObject());
    }
public static InputIterator minElement(Container c, BinaryPredicate p, String host)
	throws VoyagerException {
	return minElement(c, p, host, 0);
    }
}
