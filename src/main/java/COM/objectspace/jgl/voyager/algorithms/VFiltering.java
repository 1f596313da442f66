package COM.objectspace.jgl.voyager.algorithms;

import COM.objectspace.jgl.BinaryPredicate;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.OutputIterator;
import COM.objectspace.jgl.UnaryPredicate;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

/**
  * VFiltering is a Voyager stub for the Filtering class.
  * It provides the same interface as the Filtering class,
  * but contains methods that allow Filtering to be used with Voyager.
  * @see COM.objectspace.jgl.algorithms.Filtering
  */
public class VFiltering extends VObject {
	/**
	 * Names the class that every static call below is sent to. getOriginalClassName returns the
	 * same text, so the two must change together.
	 */
	private static final Token __classname 
		= new Token("COM.objectspace.jgl.algorithms.Filtering");
	/**
	 * Each token is a JVM method descriptor of one Filtering method: its name, then its parameter
	 * types in declaration order, then its return type. The stub that uses a token must write
	 * exactly those arguments, in that order.
	 */
	private static final Token __class0 = new Token(
	  "unique(LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.ForwardIterator;)LCOM.objectspace.jgl.OutputIterator;");
	private static final Token __class1 = new Token(
	  "unique(LCOM.objectspace.jgl.Container;)LCOM.objectspace.jgl.OutputIterator;");
	private static final Token __class2 = new Token(
	  "unique(LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
	private static final Token __class3 = new Token(
	  "unique(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
	private static final Token __class4 = new Token(
	  "uniqueCopy(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;)LCOM.objectspace.jgl.OutputIterator;");
	private static final Token __class5 = new Token(
	  "uniqueCopy(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;)LCOM.objectspace.jgl.OutputIterator;");
	/**
	 * The trailing V marks a void method. The blocking form of this overload therefore returns
	 * nothing and calls rethrowException instead of readObject.
	 */
	private static final Token __class6 = new Token(
	  "uniqueCopy(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;)V");
	private static final Token __class7 = new Token(
	  "uniqueCopy(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
	private static final Token __class8 = new Token(
	  "uniqueCopy(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
	/**
	 * This one is void as well, and it pairs with the blocking uniqueCopy(Container, Container,
	 * BinaryPredicate, ...) that only rethrows.
	 */
	private static final Token __class9 = new Token(
	  "uniqueCopy(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.BinaryPredicate;)V");
	/**
	 * The select and reject overloads return a Container rather than an OutputIterator, which
	 * decides the cast in their blocking forms.
	 */
	private static final Token __class10 = new Token(
	  "select(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.UnaryPredicate;)LCOM.objectspace.jgl.Container;");
	private static final Token __class11 = new Token(
	  "select(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.UnaryPredicate;)LCOM.objectspace.jgl.Container;");
	private static final Token __class12 = new Token(
	  "reject(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.UnaryPredicate;)LCOM.objectspace.jgl.Container;");
	private static final Token __class13 = new Token(
	  "reject(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.UnaryPredicate;)LCOM.objectspace.jgl.Container;");

	static {
		// Runs once, when the class is first loaded. The registered instance comes from the
		// no-argument constructor, so it is never connected to a subspace.
		__register(new VFiltering());
	}
	
	/**
	 * Empty, so registration comes only from the static block above.
	 */
	protected void __register() {
	}
	/**
	  * Default constructor, used for registering the stub.
	  */
	public VFiltering() {
	}
	/**
	  * Construct with a reference to the subspace as the argument.
	  *
	  * @param subspace - the subspace to connect to.
	  * @exception VoyagerException - if an error occurs.
	  */
	public VFiltering(VSubspace subspace) throws VoyagerException {
		// If connecting fails, the declared VoyagerException leaves the constructor, and no
		// unconnected stub is returned to the caller.
		__connectTo(subspace);
	}
	/**
	  * unique Voyager method.
	  * Results can be captured with Voyager result or thread completion.
	  */
	public static Result unique(ForwardIterator first, ForwardIterator last,
	                            Messenger messenger, String host,
	                            long timeout)
	throws VoyagerException {
		// These writes follow the parameter order in __class0, so swapping them would pass last
		// where first is expected. A null messenger throws NullPointerException here, before any
		// remote call is made.
		messenger.writeObject(first);
		messenger.writeObject(last);
		// Host and timeout are handed through unchanged; this stub neither inspects nor checks
		// either of them.
		return VObject.__staticMethod(host, __classname, messenger, __class0, timeout);
	}
	/**
	  * unique Voyager method.
	  */
	public static Result unique(ForwardIterator first, ForwardIterator last,
	                            Messenger messenger, String host)
	throws VoyagerException {
		// Delegates with a timeout of 0L. Every overload without a timeout argument does the same.
		return unique(first, last, messenger, host, 0L);
	}
	/**
	  * unique Voyager method.
	  * Invocation couples caller with execution.
	  */
	public static OutputIterator unique(ForwardIterator first, ForwardIterator last,
	                                    String host, long timeout)
	throws VoyagerException {
		// Each blocking call obtains its own messenger here rather than taking one from the
		// caller.
		Messenger messenger = VObject.__newStaticDefaultMessenger();
		Result result = unique(first, last, messenger, host, timeout);
		// The cast throws ClassCastException if the remote value is not an OutputIterator. A null
		// result passes through as null.
		return (OutputIterator) result.readObject();
	}
	/**
	  * unique Voyager method.
	  */
	public static OutputIterator unique(ForwardIterator first, ForwardIterator last,
	                                    String host)
	throws VoyagerException {
		return unique(first, last, host, 0L);
	}
	/**
	  * unique Voyager method.
	  * Results can be captured with Voyager result or thread completion.
	  */
	public static Result unique(Container container, Messenger messenger, String host,
	                            long timeout)
	throws VoyagerException {
		// One argument, matching the single Container parameter of __class1.
		messenger.writeObject(container);
		return VObject.__staticMethod(host, __classname, messenger, __class1, timeout);
	}
	/**
	  * unique Voyager method.
	  */
	public static Result unique(Container container, Messenger messenger, String host)
	throws VoyagerException {
		return unique(container, messenger, host, 0L);
	}
	/**
	  * unique Voyager method.
	  * Invocation couples caller with execution.
	  */
	public static OutputIterator unique(Container container, String host,
	                                    long timeout)
	throws VoyagerException {
		Messenger messenger = VObject.__newStaticDefaultMessenger();
		Result result = unique(container, messenger, host, timeout);
		return (OutputIterator) result.readObject();
	}
	/**
	  * unique Voyager method.
	  */
	public static OutputIterator unique(Container container, String host)
	throws VoyagerException {
		return unique(container, host, 0L);
	}
	/**
	  * unique Voyager method.
	  * Results can be captured with Voyager result or thread completion.
	  */
	public static Result unique(ForwardIterator first, ForwardIterator last,
	                            BinaryPredicate predicate, Messenger messenger,
	                            String host, long timeout)
	throws VoyagerException {
		messenger.writeObject(first);
		messenger.writeObject(last);
		// The predicate goes last, after the range, matching the order in __class2.
		messenger.writeObject(predicate);
		return VObject.__staticMethod(host, __classname, messenger, __class2, timeout);
	}
	/**
	  * unique Voyager method.
	  */
	public static Result unique(ForwardIterator first, ForwardIterator last,
	                            BinaryPredicate predicate, Messenger messenger,
	                            String host)
	throws VoyagerException {
		return unique(first, last, predicate, messenger, host, 0L);
	}
	/**
	  * unique Voyager method.
	  * Invocation couples caller with execution.
	  */
	public static OutputIterator unique(ForwardIterator first, ForwardIterator last,
	                                    BinaryPredicate predicate, String host,
	                                    long timeout)
	throws VoyagerException {
		Messenger messenger = VObject.__newStaticDefaultMessenger();
		Result result = unique(first, last, predicate, messenger, host, timeout);
		return (OutputIterator) result.readObject();
	}
	/**
	  * unique Voyager method.
	  */
	public static OutputIterator unique(ForwardIterator first, ForwardIterator last,
	                                    BinaryPredicate predicate, String host)
	throws VoyagerException {
		return unique(first, last, predicate, host, 0L);
	}
	/**
	  * unique Voyager method.
	  * Results can be captured with Voyager result or thread completion.
	  */
	public static Result unique(Container container, BinaryPredicate predicate,
	                            Messenger messenger, String host,
	                            long timeout)
	throws VoyagerException {
		messenger.writeObject(container);
		messenger.writeObject(predicate);
		return VObject.__staticMethod(host, __classname, messenger, __class3, timeout);
	}
	/**
	  * unique Voyager method.
	  */
	public static Result unique(Container container, BinaryPredicate predicate,
	                            Messenger messenger, String host)
	throws VoyagerException {
		return unique(container, predicate, messenger, host, 0L);
	}
	/**
	  * unique Voyager method.
	  * Invocation couples caller with execution.
	  */
	public static OutputIterator unique(Container container, BinaryPredicate predicate,
	                                    String host, long timeout)
	throws VoyagerException {
		Messenger messenger = VObject.__newStaticDefaultMessenger();
		Result result = unique(container, predicate, messenger, host, timeout);
		return (OutputIterator) result.readObject();
	}
	/**
	  * unique Voyager method.
	  */
	public static OutputIterator unique(Container container, BinaryPredicate predicate,
	                                    String host)
	throws VoyagerException {
		return unique(container, predicate, host, 0L);
	}
	/**
	  * uniqueCopy Voyager method.
	  * Results can be captured with Voyager result or thread completion.
	  */
	public static Result uniqueCopy(InputIterator first, InputIterator last,
	                                OutputIterator destination, Messenger messenger,
	                                String host, long timeout)
	throws VoyagerException {
		// The destination is written after the range, following __class4.
		messenger.writeObject(first);
		messenger.writeObject(last);
		messenger.writeObject(destination);
		return VObject.__staticMethod(host, __classname, messenger, __class4, timeout);
	}
	/**
	  * uniqueCopy Voyager method.
	  */
	public static Result uniqueCopy(InputIterator first, InputIterator last,
	                                OutputIterator destination, Messenger messenger,
	                                String host)
	throws VoyagerException {
		return uniqueCopy(first, last, destination, messenger, host, 0L);
	}
	/**
	  * uniqueCopy Voyager method.
	  * Invocation couples caller with execution.
	  */
	public static OutputIterator uniqueCopy(InputIterator first, InputIterator last,
	                                        OutputIterator destination, String host,
	                                        long timeout)
	throws VoyagerException {
		Messenger messenger = VObject.__newStaticDefaultMessenger();
		Result result = uniqueCopy(first, last, destination, messenger, host, timeout);
		return (OutputIterator) result.readObject();
	}
	/**
	  * uniqueCopy Voyager method.
	  */
	public static OutputIterator uniqueCopy(InputIterator first, InputIterator last,
	                                        OutputIterator destination, String host)
	throws VoyagerException {
		return uniqueCopy(first, last, destination, host, 0L);
	}
	/**
	  * uniqueCopy Voyager method.
	  * Results can be captured with Voyager result or thread completion.
	  */
	public static Result uniqueCopy(Container source, OutputIterator destination,
	                                Messenger messenger, String host,
	                                long timeout)
	throws VoyagerException {
		// The source goes first and then the destination, as in __class5.
		messenger.writeObject(source);
		messenger.writeObject(destination);
		return VObject.__staticMethod(host, __classname, messenger, __class5, timeout);
	}
	/**
	  * uniqueCopy Voyager method.
	  */
	public static Result uniqueCopy(Container source, OutputIterator destination,
	                                Messenger messenger, String host)
	throws VoyagerException {
		return uniqueCopy(source, destination, messenger, host, 0L);
	}
	/**
	  * uniqueCopy Voyager method.
	  * Invocation couples caller with execution.
	  */
	public static OutputIterator uniqueCopy(Container source, OutputIterator destination,
	                                        String host, long timeout)
	throws VoyagerException {
		Messenger messenger = VObject.__newStaticDefaultMessenger();
		Result result = uniqueCopy(source, destination, messenger, host, timeout);
		return (OutputIterator) result.readObject();
	}
	/**
	  * uniqueCopy Voyager method.
	  */
	public static OutputIterator uniqueCopy(Container source, OutputIterator destination,
	                                        String host)
	throws VoyagerException {
		return uniqueCopy(source, destination, host, 0L);
	}
	/**
	  * uniqueCopy Voyager method.
	  * Results can be captured with Voyager result or thread completion.
	  */
	public static Result uniqueCopy(Container source, Container destination,
	                                Messenger messenger, String host,
	                                long timeout)
	throws VoyagerException {
		// Both containers are sent as arguments. __class6 declares no return value, so this Result
		// carries no return value.
		messenger.writeObject(source);
		messenger.writeObject(destination);
		return VObject.__staticMethod(host, __classname, messenger, __class6, timeout);
	}
	/**
	  * uniqueCopy Voyager method.
	  */
	public static Result uniqueCopy(Container source, Container destination,
	                                Messenger messenger, String host)
	throws VoyagerException {
		return uniqueCopy(source, destination, messenger, host, 0L);
	}
	/**
	  * uniqueCopy Voyager method.
	  * Invocation couples caller with execution.
	  */
	public static void uniqueCopy(Container source, Container destination,
	                              String host, long timeout)
	throws VoyagerException {
		Messenger messenger = VObject.__newStaticDefaultMessenger();
		Result result = uniqueCopy(source, destination, messenger, host, timeout);
		// The target descriptor ends in V, so there is no value to read back. The Result is only
		// passed to rethrowException before this method returns.
		result.rethrowException();
	}
	/**
	  * uniqueCopy Voyager method.
	  */
	public static void uniqueCopy(Container source, Container destination,
	                              String host)
	throws VoyagerException {
		uniqueCopy(source, destination, host, 0L);
	}
	/**
	  * uniqueCopy Voyager method.
	  * Results can be captured with Voyager result or thread completion.
	  */
	public static Result uniqueCopy(InputIterator first, InputIterator last,
	                                OutputIterator destination, BinaryPredicate predicate,
	                                Messenger messenger, String host,
	                                long timeout)
	throws VoyagerException {
		messenger.writeObject(first);
		messenger.writeObject(last);
		messenger.writeObject(destination);
		// Four arguments in __class7 order: first, last, destination, predicate. Reordering this
		// overload's parameters must not change the write order.
		messenger.writeObject(predicate);
		return VObject.__staticMethod(host, __classname, messenger, __class7, timeout);
	}
	/**
	  * uniqueCopy Voyager method.
	  */
	public static Result uniqueCopy(InputIterator first, InputIterator last,
	                                OutputIterator destination, BinaryPredicate predicate,
	                                Messenger messenger, String host)
	throws VoyagerException {
		return uniqueCopy(first, last, destination, predicate, messenger, host, 0L);
	}
	/**
	  * uniqueCopy Voyager method.
	  * Invocation couples caller with execution.
	  */
	public static OutputIterator uniqueCopy(InputIterator first, InputIterator last,
	                                        OutputIterator destination, BinaryPredicate predicate,
	                                        String host, long timeout)
	throws VoyagerException {
		Messenger messenger = VObject.__newStaticDefaultMessenger();
		Result result = uniqueCopy(first, last, destination, predicate, messenger, host, timeout);
		return (OutputIterator) result.readObject();
	}
	/**
	  * uniqueCopy Voyager method.
	  */
	public static OutputIterator uniqueCopy(InputIterator first, InputIterator last,
	                                        OutputIterator destination, BinaryPredicate predicate,
	                                        String host)
	throws VoyagerException {
		return uniqueCopy(first, last, destination, predicate, host, 0L);
	}
	/**
	  * uniqueCopy Voyager method.
	  * Results can be captured with Voyager result or thread completion.
	  */
	public static Result uniqueCopy(Container source, OutputIterator destination,
	                                BinaryPredicate predicate, Messenger messenger,
	                                String host, long timeout)
	throws VoyagerException {
		messenger.writeObject(source);
		messenger.writeObject(destination);
		messenger.writeObject(predicate);
		return VObject.__staticMethod(host, __classname, messenger, __class8, timeout);
	}
	/**
	  * uniqueCopy Voyager method.
	  */
	public static Result uniqueCopy(Container source, OutputIterator destination,
	                                BinaryPredicate predicate, Messenger messenger,
	                                String host)
	throws VoyagerException {
		return uniqueCopy(source, destination, predicate, messenger, host, 0L);
	}
	/**
	  * uniqueCopy Voyager method.
	  * Invocation couples caller with execution.
	  */
	public static OutputIterator uniqueCopy(Container source, OutputIterator destination,
	                                        BinaryPredicate predicate, String host,
	                                        long timeout)
	throws VoyagerException {
		Messenger messenger = VObject.__newStaticDefaultMessenger();
		Result result = uniqueCopy(source, destination, predicate, messenger, host, timeout);
		return (OutputIterator) result.readObject();
	}
	/**
	  * uniqueCopy Voyager method.
	  */
	public static OutputIterator uniqueCopy(Container source, OutputIterator destination,
	                                        BinaryPredicate predicate, String host)
	throws VoyagerException {
		return uniqueCopy(source, destination, predicate, host, 0L);
	}
	/**
	  * uniqueCopy Voyager method.
	  * Results can be captured with Voyager result or thread completion.
	  */
	public static Result uniqueCopy(Container source, Container destination,
	                                BinaryPredicate predicate, Messenger messenger,
	                                String host, long timeout)
	throws VoyagerException {
		messenger.writeObject(source);
		messenger.writeObject(destination);
		messenger.writeObject(predicate);
		// __class9 is void too, so the blocking form below ends with rethrowException, not
		// readObject.
		return VObject.__staticMethod(host, __classname, messenger, __class9, timeout);
	}
	/**
	  * uniqueCopy Voyager method.
	  */
	public static Result uniqueCopy(Container source, Container destination,
	                                BinaryPredicate predicate, Messenger messenger,
	                                String host)
	throws VoyagerException {
		return uniqueCopy(source, destination, predicate, messenger, host, 0L);
	}
	/**
	  * uniqueCopy Voyager method.
	  * Invocation couples caller with execution.
	  */
	public static void uniqueCopy(Container source, Container destination,
	                              BinaryPredicate predicate, String host,
	                              long timeout)
	throws VoyagerException {
		Messenger messenger = VObject.__newStaticDefaultMessenger();
		Result result = uniqueCopy(source, destination, predicate, messenger, host, timeout);
		// This is the same as the other void form: the Result is checked and nothing is read from
		// it.
		result.rethrowException();
	}
	/**
	  * uniqueCopy Voyager method.
	  */
	public static void uniqueCopy(Container source, Container destination,
	                              BinaryPredicate predicate, String host)
	throws VoyagerException {
		uniqueCopy(source, destination, predicate, host, 0L);
	}
	/**
	  * select Voyager method.
	  * Results can be captured with Voyager result or thread completion.
	  */
	public static Result select(InputIterator first, InputIterator last,
	                            UnaryPredicate predicate, Messenger messenger,
	                            String host, long timeout)
	throws VoyagerException {
		messenger.writeObject(first);
		messenger.writeObject(last);
		messenger.writeObject(predicate);
		// __class10 declares a Container return, so the value this Result holds is a Container,
		// not an iterator.
		return VObject.__staticMethod(host, __classname, messenger, __class10, timeout);
	}
	/**
	  * select Voyager method.
	  */
	public static Result select(InputIterator first, InputIterator last,
	                            UnaryPredicate predicate, Messenger messenger,
	                            String host)
	throws VoyagerException {
		return select(first, last, predicate, messenger, host, 0L);
	}
	/**
	  * select Voyager method.
	  * Invocation couples caller with execution.
	  */
	public static Container select(InputIterator first, InputIterator last,
	                               UnaryPredicate predicate, String host,
	                               long timeout)
	throws VoyagerException {
		Messenger messenger = VObject.__newStaticDefaultMessenger();
		Result result = select(first, last, predicate, messenger, host, timeout);
		// Cast to Container to match the return type in __class10. A null result passes through as
		// null.
		return (Container) result.readObject();
	}
	/**
	  * select Voyager method.
	  */
	public static Container select(InputIterator first, InputIterator last,
	                               UnaryPredicate predicate, String host)
	throws VoyagerException {
		return select(first, last, predicate, host, 0L);
	}
	/**
	  * select Voyager method.
	  * Results can be captured with Voyager result or thread completion.
	  */
	public static Result select(Container container, UnaryPredicate predicate,
	                            Messenger messenger, String host,
	                            long timeout)
	throws VoyagerException {
		messenger.writeObject(container);
		messenger.writeObject(predicate);
		return VObject.__staticMethod(host, __classname, messenger, __class11, timeout);
	}
	/**
	  * select Voyager method.
	  */
	public static Result select(Container container, UnaryPredicate predicate,
	                            Messenger messenger, String host)
	throws VoyagerException {
		return select(container, predicate, messenger, host, 0L);
	}
	/**
	  * select Voyager method.
	  * Invocation couples caller with execution.
	  */
	public static Container select(Container container, UnaryPredicate predicate,
	                               String host, long timeout)
	throws VoyagerException {
		Messenger messenger = VObject.__newStaticDefaultMessenger();
		Result result = select(container, predicate, messenger, host, timeout);
		// The cast matches the Container return declared in __class11.
		return (Container) result.readObject();
	}
	/**
	  * select Voyager method.
	  */
	public static Container select(Container container, UnaryPredicate predicate,
	                               String host)
	throws VoyagerException {
		return select(container, predicate, host, 0L);
	}
	/**
	  * reject Voyager method.
	  * Results can be captured with Voyager result or thread completion.
	  */
	public static Result reject(InputIterator first, InputIterator last,
	                            UnaryPredicate predicate, Messenger messenger,
	                            String host, long timeout)
	throws VoyagerException {
		messenger.writeObject(first);
		messenger.writeObject(last);
		messenger.writeObject(predicate);
		// reject writes the same arguments in the same layout as select, and only the token
		// differs. Passing __class10 here would invoke select instead.
		return VObject.__staticMethod(host, __classname, messenger, __class12, timeout);
	}
	/**
	  * reject Voyager method.
	  */
	public static Result reject(InputIterator first, InputIterator last,
	                            UnaryPredicate predicate, Messenger messenger,
	                            String host)
	throws VoyagerException {
		return reject(first, last, predicate, messenger, host, 0L);
	}
	/**
	  * reject Voyager method.
	  * Invocation couples caller with execution.
	  */
	public static Container reject(InputIterator first, InputIterator last,
	                               UnaryPredicate predicate, String host,
	                               long timeout)
	throws VoyagerException {
		Messenger messenger = VObject.__newStaticDefaultMessenger();
		Result result = reject(first, last, predicate, messenger, host, timeout);
		return (Container) result.readObject();
	}
	/**
	  * reject Voyager method.
	  */
	public static Container reject(InputIterator first, InputIterator last,
	                               UnaryPredicate predicate, String host)
	throws VoyagerException {
		return reject(first, last, predicate, host, 0L);
	}
	/**
	  * reject Voyager method.
	  * Results can be captured with Voyager result or thread completion.
	  */
	public static Result reject(Container container, UnaryPredicate predicate,
	                            Messenger messenger, String host,
	                            long timeout)
	throws VoyagerException {
		messenger.writeObject(container);
		messenger.writeObject(predicate);
		// Uses __class13, not __class11: this is the Container form of reject.
		return VObject.__staticMethod(host, __classname, messenger, __class13, timeout);
	}
	/**
	  * reject Voyager method.
	  */
	public static Result reject(Container container, UnaryPredicate predicate,
	                            Messenger messenger, String host)
	throws VoyagerException {
		return reject(container, predicate, messenger, host, 0L);
	}
	/**
	  * reject Voyager method.
	  * Invocation couples caller with execution.
	  */
	public static Container reject(Container container, UnaryPredicate predicate,
	                               String host, long timeout)
	throws VoyagerException {
		Messenger messenger = VObject.__newStaticDefaultMessenger();
		Result result = reject(container, predicate, messenger, host, timeout);
		// The cast matches the Container return declared in __class13.
		return (Container) result.readObject();
	}
	/**
	  * reject Voyager method.
	  */
	public static Container reject(Container container, UnaryPredicate predicate,
	                               String host)
	throws VoyagerException {
		return reject(container, predicate, host, 0L);
	}

	/**
	  * Returns the name of the original algorithm class
	  * that this VObject represents.
	  */
	public String getOriginalClassName() {
		// Must match the __classname token text exactly.
		return "COM.objectspace.jgl.algorithms.Filtering";
	}
	
	/**
	  * Returns VFiltering is not interface.
	  */
	public boolean originalIsInterface() {
		// Reports Filtering as a class rather than an interface.
		return false;
	}
}
