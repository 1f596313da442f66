/*
 * Runs the set algorithms of a remote algorithms class (includes, union, intersection, difference
 * and symmetric difference) on a named host. Each operation comes in layers: a Messenger overload
 * writes the arguments in parameter order and hands them, with a signature Token, to
 * __staticMethod, returning the raw Result. A typed overload builds its own messenger with
 * __newStaticDefaultMessenger and unwraps the Result with readBoolean or readObject. An overload
 * without a timeout passes 0 down. Constructors either attach an instance to a VSubspace or ask a
 * host to build one through __constructor.
 */
package COM.objectspace.jgl.voyager.algorithms;

import COM.objectspace.jgl.BinaryPredicate;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.OutputIterator;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

/**
 * Extends VObject, from which it inherits the unqualified helpers used throughout: __staticMethod,
 * __constructor, __connectTo, __register and both default-messenger factories.
 */
public class VSetOperations
extends VObject {

    /**
     * This instance hook is empty; the static initializer below calls the one-argument __register
     * overload with an instance instead.
     */
    protected void __register() {
    }
    static {
        // Runs once, when the class is loaded, and passes an instance built by the no-argument
        // constructor, whose own body makes no remote call.
        __register(new VSetOperations());
    }

    /**
     * Has an empty body, so building the instance for the static initializer contacts no host from
     * this class's own code.
     */
    public VSetOperations() {
    }
    /**
     * Names the remote class whose static methods every call below targets, and the class the host
     * constructor instantiates; it holds the same text that getOriginalClassName returns.
     */
    private static final Token __classname = new Token("COM.objectspace.jgl.algorithms.SetOperations");
    /**
     * __class0 through __class14 each pick one remote overload by method name and a descriptor of
     * its parameter and return types (Z is boolean, L...; an object type). The writes in the
     * matching call must follow the parameter order listed here.
     */
    private static final Token __class0 = new Token("includes(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;)Z");
    /**
     * Differs from __class0 only by a trailing BinaryPredicate, so the matching call writes the
     * predicate after the four iterators.
     */
    private static final Token __class1 = new Token("includes(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.BinaryPredicate;)Z");
    /**
     * Every Container-based token here (__class2, 5, 8, 11, 14) includes a BinaryPredicate, so no
     * Container overload in this class runs without one.
     */
    private static final Token __class2 = new Token("includes(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.BinaryPredicate;)Z");
    /**
     * The union, intersection and difference tokens all return an OutputIterator, which the typed
     * overloads further down cast back from readObject.
     */
    private static final Token __class3 = new Token("setUnion(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;)LCOM.objectspace.jgl.OutputIterator;");
    private static final Token __class4 = new Token("setUnion(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
    private static final Token __class5 = new Token("setUnion(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
    private static final Token __class6 = new Token("setIntersection(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;)LCOM.objectspace.jgl.OutputIterator;");
    private static final Token __class7 = new Token("setIntersection(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
    private static final Token __class8 = new Token("setIntersection(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
    private static final Token __class9 = new Token("setDifference(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;)LCOM.objectspace.jgl.OutputIterator;");
    private static final Token __class10 = new Token("setDifference(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
    private static final Token __class11 = new Token("setDifference(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
    private static final Token __class12 = new Token("setSymmetricDifference(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;)LCOM.objectspace.jgl.OutputIterator;");
    private static final Token __class13 = new Token("setSymmetricDifference(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
    private static final Token __class14 = new Token("setSymmetricDifference(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");

    /**
     * Returns the remote target class name as a plain string, the same text held by __classname.
     */
    public String getOriginalClassName() {
        return ("COM.objectspace.jgl.algorithms.SetOperations");
    }

    /**
     * Always false, because the remote target is a class rather than an interface.
     */
    public boolean originalIsInterface() {
        return (false);
    }

    // VSubspace constructor
    public VSetOperations(VSubspace sp)
    throws VoyagerException {
        super();
        // Attaches this instance to the subspace sp. Unlike the host constructors at the end, this
        // path makes no __constructor call and names no host.
        __connectTo(sp);
    }

    // remote calls for methods returning a Result
    public static Result includes(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, Messenger messenger, String host, long millisecondsTimeout) throws VoyagerException {
        // Arguments go into the messenger in the same order as the parameters in __class0's
        // signature, so the writes and the token must change together.
        messenger.writeObject(first1);
        messenger.writeObject(last1);
        messenger.writeObject(first2);
        messenger.writeObject(last2);
        // The messenger now carries all four iterators and is sent with __class0 to host; any
        // VoyagerException from the send propagates unchanged to the caller.
        return __staticMethod(host, __classname, messenger, __class0, millisecondsTimeout);
    }
    /**
     * Delegates to the overload above with a timeout of 0.
     */
    public static Result includes(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, Messenger messenger, String host) throws VoyagerException {
        return includes(first1, last1, first2, last2, messenger, host, 0);
    }
    /**
     * Sends a caller-supplied comparison along with the two ranges and selects the overload named
     * by __class1.
     */
    public static Result includes(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, BinaryPredicate predicate, Messenger messenger, String host, long millisecondsTimeout) throws VoyagerException {
        messenger.writeObject(first1);
        messenger.writeObject(last1);
        messenger.writeObject(first2);
        messenger.writeObject(last2);
        // Written last because __class1 lists the BinaryPredicate after the four iterators.
        messenger.writeObject(predicate);
        return __staticMethod(host, __classname, messenger, __class1, millisecondsTimeout);
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static Result includes(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, BinaryPredicate predicate, Messenger messenger, String host) throws VoyagerException {
        return includes(first1, last1, first2, last2, predicate, messenger, host, 0);
    }
    /**
     * Sends two whole containers and a predicate instead of iterator ranges, selecting the
     * overload named by __class2.
     */
    public static Result includes(Container container1, Container container2, BinaryPredicate predicate, Messenger messenger, String host, long millisecondsTimeout) throws VoyagerException {
        messenger.writeObject(container1);
        messenger.writeObject(container2);
        messenger.writeObject(predicate);
        return __staticMethod(host, __classname, messenger, __class2, millisecondsTimeout);
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static Result includes(Container container1, Container container2, BinaryPredicate predicate, Messenger messenger, String host) throws VoyagerException {
        return includes(container1, container2, predicate, messenger, host, 0);
    }
    /**
     * The OutputIterator named result is sent as an argument, and the Result holds the
     * OutputIterator that the remote setUnion returns.
     */
    public static Result setUnion(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, Messenger messenger, String host, long millisecondsTimeout) throws VoyagerException {
        messenger.writeObject(first1);
        messenger.writeObject(last1);
        messenger.writeObject(first2);
        messenger.writeObject(last2);
        // The destination iterator goes after both ranges, matching the fifth parameter in
        // __class3.
        messenger.writeObject(result);
        return __staticMethod(host, __classname, messenger, __class3, millisecondsTimeout);
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static Result setUnion(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, Messenger messenger, String host) throws VoyagerException {
        return setUnion(first1, last1, first2, last2, result, messenger, host, 0);
    }
    /**
     * Same as the previous setUnion, except that the predicate is written sixth and __class4 is
     * chosen.
     */
    public static Result setUnion(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host, long millisecondsTimeout) throws VoyagerException {
        messenger.writeObject(first1);
        messenger.writeObject(last1);
        messenger.writeObject(first2);
        messenger.writeObject(last2);
        messenger.writeObject(result);
        messenger.writeObject(predicate);
        return __staticMethod(host, __classname, messenger, __class4, millisecondsTimeout);
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static Result setUnion(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host) throws VoyagerException {
        return setUnion(first1, last1, first2, last2, result, predicate, messenger, host, 0);
    }
    /**
     * Writes the containers, then the destination, then the predicate, the same four-argument
     * order used by every Container overload in this class.
     */
    public static Result setUnion(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host, long millisecondsTimeout) throws VoyagerException {
        messenger.writeObject(container1);
        messenger.writeObject(container2);
        messenger.writeObject(result);
        messenger.writeObject(predicate);
        return __staticMethod(host, __classname, messenger, __class5, millisecondsTimeout);
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static Result setUnion(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host) throws VoyagerException {
        return setUnion(container1, container2, result, predicate, messenger, host, 0);
    }
    /**
     * Writes its arguments in the same order as setUnion; only the token, __class6, tells the
     * remote side to run the intersection.
     */
    public static Result setIntersection(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, Messenger messenger, String host, long millisecondsTimeout) throws VoyagerException {
        messenger.writeObject(first1);
        messenger.writeObject(last1);
        messenger.writeObject(first2);
        messenger.writeObject(last2);
        messenger.writeObject(result);
        return __staticMethod(host, __classname, messenger, __class6, millisecondsTimeout);
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static Result setIntersection(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, Messenger messenger, String host) throws VoyagerException {
        return setIntersection(first1, last1, first2, last2, result, messenger, host, 0);
    }
    /**
     * Predicate form of intersection; the only change from the call above is the extra predicate
     * write and the __class7 token.
     */
    public static Result setIntersection(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host, long millisecondsTimeout) throws VoyagerException {
        messenger.writeObject(first1);
        messenger.writeObject(last1);
        messenger.writeObject(first2);
        messenger.writeObject(last2);
        messenger.writeObject(result);
        messenger.writeObject(predicate);
        return __staticMethod(host, __classname, messenger, __class7, millisecondsTimeout);
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static Result setIntersection(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host) throws VoyagerException {
        return setIntersection(first1, last1, first2, last2, result, predicate, messenger, host, 0);
    }
    /**
     * Container form of intersection, selected by __class8.
     */
    public static Result setIntersection(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host, long millisecondsTimeout) throws VoyagerException {
        messenger.writeObject(container1);
        messenger.writeObject(container2);
        messenger.writeObject(result);
        messenger.writeObject(predicate);
        return __staticMethod(host, __classname, messenger, __class8, millisecondsTimeout);
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static Result setIntersection(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host) throws VoyagerException {
        return setIntersection(container1, container2, result, predicate, messenger, host, 0);
    }
    /**
     * Writes the same five arguments as setUnion and setIntersection; __class9 alone picks the
     * difference.
     */
    public static Result setDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, Messenger messenger, String host, long millisecondsTimeout) throws VoyagerException {
        messenger.writeObject(first1);
        messenger.writeObject(last1);
        messenger.writeObject(first2);
        messenger.writeObject(last2);
        messenger.writeObject(result);
        return __staticMethod(host, __classname, messenger, __class9, millisecondsTimeout);
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static Result setDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, Messenger messenger, String host) throws VoyagerException {
        return setDifference(first1, last1, first2, last2, result, messenger, host, 0);
    }
    /**
     * Predicate form of difference, selected by __class10.
     */
    public static Result setDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host, long millisecondsTimeout) throws VoyagerException {
        messenger.writeObject(first1);
        messenger.writeObject(last1);
        messenger.writeObject(first2);
        messenger.writeObject(last2);
        messenger.writeObject(result);
        messenger.writeObject(predicate);
        return __staticMethod(host, __classname, messenger, __class10, millisecondsTimeout);
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static Result setDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host) throws VoyagerException {
        return setDifference(first1, last1, first2, last2, result, predicate, messenger, host, 0);
    }
    /**
     * Container form of difference, selected by __class11.
     */
    public static Result setDifference(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host, long millisecondsTimeout) throws VoyagerException {
        messenger.writeObject(container1);
        messenger.writeObject(container2);
        messenger.writeObject(result);
        messenger.writeObject(predicate);
        return __staticMethod(host, __classname, messenger, __class11, millisecondsTimeout);
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static Result setDifference(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host) throws VoyagerException {
        return setDifference(container1, container2, result, predicate, messenger, host, 0);
    }
    /**
     * Writes the same five arguments again; __class12 picks the symmetric difference.
     */
    public static Result setSymmetricDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, Messenger messenger, String host, long millisecondsTimeout) throws VoyagerException {
        messenger.writeObject(first1);
        messenger.writeObject(last1);
        messenger.writeObject(first2);
        messenger.writeObject(last2);
        messenger.writeObject(result);
        return __staticMethod(host, __classname, messenger, __class12, millisecondsTimeout);
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static Result setSymmetricDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, Messenger messenger, String host) throws VoyagerException {
        return setSymmetricDifference(first1, last1, first2, last2, result, messenger, host, 0);
    }
    /**
     * Predicate form of symmetric difference, selected by __class13.
     */
    public static Result setSymmetricDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host, long millisecondsTimeout) throws VoyagerException {
        messenger.writeObject(first1);
        messenger.writeObject(last1);
        messenger.writeObject(first2);
        messenger.writeObject(last2);
        messenger.writeObject(result);
        messenger.writeObject(predicate);
        return __staticMethod(host, __classname, messenger, __class13, millisecondsTimeout);
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static Result setSymmetricDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host) throws VoyagerException {
        return setSymmetricDifference(first1, last1, first2, last2, result, predicate, messenger, host, 0);
    }
    /**
     * Container form of symmetric difference, selected by __class14.
     */
    public static Result setSymmetricDifference(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host, long millisecondsTimeout) throws VoyagerException {
        messenger.writeObject(container1);
        messenger.writeObject(container2);
        messenger.writeObject(result);
        messenger.writeObject(predicate);
        return __staticMethod(host, __classname, messenger, __class14, millisecondsTimeout);
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static Result setSymmetricDifference(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, Messenger messenger, String host) throws VoyagerException {
        return setSymmetricDifference(container1, container2, result, predicate, messenger, host, 0);
    }

    // remote calls for methods returning a specific type
    public static boolean includes(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, String host, long millisecondsTimeout) throws VoyagerException {
        // Each call builds its own messenger, so these overloads share no messenger state. For
        // example, includes(a, b, c, d, "h") reaches this overload with timeout 0, calls the
        // Messenger overload that writes a, b, c, d and sends __class0, and then readBoolean
        // unwraps the reply.
        Messenger messenger = __newStaticDefaultMessenger();
        return includes(first1, last1, first2, last2, messenger, host, millisecondsTimeout).readBoolean();
    }
    /**
     * Delegates with a timeout of 0, which ends up at the Result-returning includes with a fresh
     * messenger.
     */
    public static boolean includes(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, String host) throws VoyagerException {
        return includes(first1, last1, first2, last2, host, 0);
    }
    /**
     * Builds a fresh messenger, runs the predicate form selected by __class1, and unwraps the
     * boolean from the Result.
     */
    public static boolean includes(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, BinaryPredicate predicate, String host, long millisecondsTimeout) throws VoyagerException {
        Messenger messenger = __newStaticDefaultMessenger();
        return includes(first1, last1, first2, last2, predicate, messenger, host, millisecondsTimeout).readBoolean();
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static boolean includes(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, BinaryPredicate predicate, String host) throws VoyagerException {
        return includes(first1, last1, first2, last2, predicate, host, 0);
    }
    /**
     * Builds a fresh messenger, runs the Container form selected by __class2, and reads the
     * boolean reply.
     */
    public static boolean includes(Container container1, Container container2, BinaryPredicate predicate, String host, long millisecondsTimeout) throws VoyagerException {
        Messenger messenger = __newStaticDefaultMessenger();
        return includes(container1, container2, predicate, messenger, host, millisecondsTimeout).readBoolean();
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static boolean includes(Container container1, Container container2, BinaryPredicate predicate, String host) throws VoyagerException {
        return includes(container1, container2, predicate, host, 0);
    }
    public static OutputIterator setUnion(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, String host, long millisecondsTimeout) throws VoyagerException {
        Messenger messenger = __newStaticDefaultMessenger();
        // The cast from readObject throws ClassCastException if the reply is not an
        // OutputIterator. The returned iterator comes from the remote call and may be a different
        // object from the result argument that was sent.
        return (OutputIterator)setUnion(first1, last1, first2, last2, result, messenger, host, millisecondsTimeout).readObject();
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static OutputIterator setUnion(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, String host) throws VoyagerException {
        return setUnion(first1, last1, first2, last2, result, host, 0);
    }
    /**
     * Same unwrap-and-cast pattern, over the predicate form selected by __class4.
     */
    public static OutputIterator setUnion(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, String host, long millisecondsTimeout) throws VoyagerException {
        Messenger messenger = __newStaticDefaultMessenger();
        return (OutputIterator)setUnion(first1, last1, first2, last2, result, predicate, messenger, host, millisecondsTimeout).readObject();
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static OutputIterator setUnion(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, String host) throws VoyagerException {
        return setUnion(first1, last1, first2, last2, result, predicate, host, 0);
    }
    /**
     * Same pattern over the Container form selected by __class5.
     */
    public static OutputIterator setUnion(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, String host, long millisecondsTimeout) throws VoyagerException {
        Messenger messenger = __newStaticDefaultMessenger();
        return (OutputIterator)setUnion(container1, container2, result, predicate, messenger, host, millisecondsTimeout).readObject();
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static OutputIterator setUnion(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, String host) throws VoyagerException {
        return setUnion(container1, container2, result, predicate, host, 0);
    }
    /**
     * Builds a fresh messenger, runs the intersection selected by __class6, and casts the returned
     * object to OutputIterator.
     */
    public static OutputIterator setIntersection(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, String host, long millisecondsTimeout) throws VoyagerException {
        Messenger messenger = __newStaticDefaultMessenger();
        return (OutputIterator)setIntersection(first1, last1, first2, last2, result, messenger, host, millisecondsTimeout).readObject();
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static OutputIterator setIntersection(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, String host) throws VoyagerException {
        return setIntersection(first1, last1, first2, last2, result, host, 0);
    }
    /**
     * Predicate form of intersection, selected by __class7, unwrapped the same way.
     */
    public static OutputIterator setIntersection(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, String host, long millisecondsTimeout) throws VoyagerException {
        Messenger messenger = __newStaticDefaultMessenger();
        return (OutputIterator)setIntersection(first1, last1, first2, last2, result, predicate, messenger, host, millisecondsTimeout).readObject();
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static OutputIterator setIntersection(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, String host) throws VoyagerException {
        return setIntersection(first1, last1, first2, last2, result, predicate, host, 0);
    }
    /**
     * Container form of intersection, selected by __class8, unwrapped the same way.
     */
    public static OutputIterator setIntersection(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, String host, long millisecondsTimeout) throws VoyagerException {
        Messenger messenger = __newStaticDefaultMessenger();
        return (OutputIterator)setIntersection(container1, container2, result, predicate, messenger, host, millisecondsTimeout).readObject();
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static OutputIterator setIntersection(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, String host) throws VoyagerException {
        return setIntersection(container1, container2, result, predicate, host, 0);
    }
    /**
     * Builds a fresh messenger, runs the difference selected by __class9, and casts the reply to
     * OutputIterator.
     */
    public static OutputIterator setDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, String host, long millisecondsTimeout) throws VoyagerException {
        Messenger messenger = __newStaticDefaultMessenger();
        return (OutputIterator)setDifference(first1, last1, first2, last2, result, messenger, host, millisecondsTimeout).readObject();
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static OutputIterator setDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, String host) throws VoyagerException {
        return setDifference(first1, last1, first2, last2, result, host, 0);
    }
    /**
     * Predicate form of difference, selected by __class10.
     */
    public static OutputIterator setDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, String host, long millisecondsTimeout) throws VoyagerException {
        Messenger messenger = __newStaticDefaultMessenger();
        return (OutputIterator)setDifference(first1, last1, first2, last2, result, predicate, messenger, host, millisecondsTimeout).readObject();
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static OutputIterator setDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, String host) throws VoyagerException {
        return setDifference(first1, last1, first2, last2, result, predicate, host, 0);
    }
    /**
     * Container form of difference, selected by __class11.
     */
    public static OutputIterator setDifference(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, String host, long millisecondsTimeout) throws VoyagerException {
        Messenger messenger = __newStaticDefaultMessenger();
        return (OutputIterator)setDifference(container1, container2, result, predicate, messenger, host, millisecondsTimeout).readObject();
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static OutputIterator setDifference(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, String host) throws VoyagerException {
        return setDifference(container1, container2, result, predicate, host, 0);
    }
    /**
     * Builds a fresh messenger, runs the symmetric difference selected by __class12, and casts the
     * reply to OutputIterator.
     */
    public static OutputIterator setSymmetricDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, String host, long millisecondsTimeout) throws VoyagerException {
        Messenger messenger = __newStaticDefaultMessenger();
        return (OutputIterator)setSymmetricDifference(first1, last1, first2, last2, result, messenger, host, millisecondsTimeout).readObject();
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static OutputIterator setSymmetricDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, String host) throws VoyagerException {
        return setSymmetricDifference(first1, last1, first2, last2, result, host, 0);
    }
    /**
     * Predicate form of symmetric difference, selected by __class13.
     */
    public static OutputIterator setSymmetricDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, String host, long millisecondsTimeout) throws VoyagerException {
        Messenger messenger = __newStaticDefaultMessenger();
        return (OutputIterator)setSymmetricDifference(first1, last1, first2, last2, result, predicate, messenger, host, millisecondsTimeout).readObject();
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static OutputIterator setSymmetricDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate predicate, String host) throws VoyagerException {
        return setSymmetricDifference(first1, last1, first2, last2, result, predicate, host, 0);
    }
    /**
     * Container form of symmetric difference, selected by __class14.
     */
    public static OutputIterator setSymmetricDifference(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, String host, long millisecondsTimeout) throws VoyagerException {
        Messenger messenger = __newStaticDefaultMessenger();
        return (OutputIterator)setSymmetricDifference(container1, container2, result, predicate, messenger, host, millisecondsTimeout).readObject();
    }
    /**
     * Delegates with a timeout of 0.
     */
    public static OutputIterator setSymmetricDifference(Container container1, Container container2, OutputIterator result, BinaryPredicate predicate, String host) throws VoyagerException {
        return setSymmetricDifference(container1, container2, result, predicate, host, 0);
    }

    /**
     * Names the no-argument constructor of the remote class, the only constructor signature this
     * class sends.
     */
    private static final Token __class15 = new Token("<init>()V");
    public VSetOperations(String host, long millisecondsTimeout)
    throws VoyagerException {
        super();
        // Uses the constructor messenger factory rather than the static one, and writes no
        // arguments because the target constructor takes none.
        Messenger messenger = __newConstructorDefaultMessenger();
        // Asks host to build an instance of the class in __classname using the constructor named
        // by __class15, passing millisecondsTimeout through unchanged.
        __constructor(host, __classname, messenger, __class15, millisecondsTimeout);
    }

    // constructor
    public VSetOperations(String host)
    throws VoyagerException {
        // Delegates with a timeout of 0, the same value the static convenience overloads pass.
        this(host, 0);
    }
} // class VSetOperations
