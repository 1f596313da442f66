/*
 * Forwards every BidirectionalIterator and Opaque call to a DListIterator object held at a remote
 * location, so callers use it like a local list iterator. Each operation comes as a pair: a
 * variant that takes a Messenger writes the arguments into it and sends it with a Token that names
 * the remote method's signature, returning the raw Result. The variant without a Messenger creates
 * a default one, calls the first, and reads the typed value from the Result. Constructors either
 * create the remote object at a destination URL or connect this instance to a subspace.
 */
package COM.objectspace.jgl.voyager;

import COM.objectspace.jgl.BidirectionalIterator;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.DListIterator;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.Opaque;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

public class VDListIterator extends VObject implements BidirectionalIterator, Opaque {

	/**
	 * Left empty on purpose; registration for this class is done once in the static block below.
	 */
	protected void __register() {}


	static {
		// Runs when the class loads: a single instance made with the no-argument constructor is
		// handed to VObject.__register.
		VDListIterator __VDListIterator__ = new VDListIterator();
		VObject.__register(__VDListIterator__);
	}


	/**
	 * Names the remote class the calls go to; it must match the text of __classname.
	 */
	public String getOriginalClassName() {
		return "COM.objectspace.jgl.DListIterator";
	}

	public boolean originalIsInterface() {
		return false;
	}

	// constructors
	public VDListIterator() {
	}

	/**
	 * super() runs before __connectTo, so the base state is set up before the subspace connection
	 * is made.
	 */
	public VDListIterator(final VSubspace subspace) throws VoyagerException {
		super();
		__connectTo(subspace);
	}

	/**
	 * Shared by both remote-creating constructors to name the class built at the destination.
	 */
	private static final Token __classname = new Token("COM.objectspace.jgl.DListIterator");

	private static final Token __class0 = new Token("<init>()V");
	/**
	 * Sends an empty argument list with the "<init>()V" signature, so the remote side runs its
	 * no-argument constructor.
	 */
	public VDListIterator(final String destinationUrl, final long timeout) throws VoyagerException {
		final Messenger messenger = __newConstructorDefaultMessenger();
		__constructor(destinationUrl, __classname, messenger, __class0, timeout);
	}

	/**
	 * Delegates with a timeout of 0L.
	 */
	public VDListIterator(final String destinationUrl) throws VoyagerException {
		this(destinationUrl, 0L);
	}

	private static final Token __class1 = new Token("<init>(LCOM.objectspace.jgl.DListIterator;)V");
	/**
	 * The iterator is written into the messenger before __constructor is called, because that
	 * written value is what the "<init>(LCOM.objectspace.jgl.DListIterator;)V" signature expects
	 * as its one argument.
	 */
	public VDListIterator(final DListIterator _opaqueDListIterator, final String destinationUrl, final long timeout) throws VoyagerException {
		final Messenger messenger = __newConstructorDefaultMessenger();
		messenger.writeObject(_opaqueDListIterator);
		__constructor(destinationUrl, __classname, messenger, __class1, timeout);
	}

	public VDListIterator(final DListIterator _opaqueDListIterator, final String destinationUrl) throws VoyagerException {
		this(_opaqueDListIterator, destinationUrl, 0L);
	}

	// instance methods
	private static final Token __instance0 = new Token("clone()Ljava.lang.Object;");
	public Result clone(final Messenger messenger) {
		return __instanceMethod(messenger, __instance0);
	}

	/**
	 * Reads the remote copy through readObjectRuntime rather than a checked read, so this override
	 * does not have to declare VoyagerException.
	 */
	public Object clone() {	// accessors
		return clone(__newDefaultMessenger()).readObjectRuntime();
	}

	private static final Token __instance1 = new Token("atBegin()Z");
	public Result atBegin(final Messenger messenger) {
		return __instanceMethod(messenger, __instance1);
	}

	public boolean atBegin() {
		return atBegin(__newDefaultMessenger()).readBooleanRuntime();
	}

	private static final Token __instance2 = new Token("atEnd()Z");
	public Result atEnd(final Messenger messenger) {
		return __instanceMethod(messenger, __instance2);
	}

	public boolean atEnd() {
		return atEnd(__newDefaultMessenger()).readBooleanRuntime();
	}

	private static final Token __instance3 = new Token("hasMoreElements()Z");
	public Result hasMoreElements(final Messenger messenger) {
		return __instanceMethod(messenger, __instance3);
	}

	public boolean hasMoreElements() {
		return hasMoreElements(__newDefaultMessenger()).readBooleanRuntime();
	}

	private static final Token __instance4 = new Token("advance()V");
	public Result advance(final Messenger messenger) {
		return __instanceMethod(messenger, __instance4);
	}

	/**
	 * rethrowExceptionRuntime is still needed when there is no return value, because without it a
	 * failure on the remote side would be silently dropped.
	 */
	public void advance() {	// modifiers
		advance(__newDefaultMessenger()).rethrowExceptionRuntime();
	}

	private static final Token __instance5 = new Token("advance(I)V");
	/**
	 * The int must be written before __instanceMethod sends the messenger, because the remote side
	 * reads the arguments in the order given by "advance(I)V".
	 */
	public Result advance(final int anInt, final Messenger messenger) {
		messenger.writeInt(anInt);
		return __instanceMethod(messenger, __instance5);
	}

	public void advance(final int anInt) {
		advance(anInt, __newDefaultMessenger()).rethrowExceptionRuntime();
	}

	private static final Token __instance6 = new Token("retreat()V");
	public Result retreat(final Messenger messenger) {
		return __instanceMethod(messenger, __instance6);
	}

	public void retreat() {
		retreat(__newDefaultMessenger()).rethrowExceptionRuntime();
	}

	private static final Token __instance7 = new Token("retreat(I)V");
	/**
	 * Follows the same order as advance(int): the count is written first, then the call is sent
	 * with the "retreat(I)V" token.
	 */
	public Result retreat(final int anInt, final Messenger messenger) {
		messenger.writeInt(anInt);
		return __instanceMethod(messenger, __instance7);
	}

	public void retreat(final int anInt) {
		retreat(anInt, __newDefaultMessenger()).rethrowExceptionRuntime();
	}

	private static final Token __instance8 = new Token("nextElement()Ljava.lang.Object;");
	public Result nextElement(final Messenger messenger) {
		return __instanceMethod(messenger, __instance8);
	}

	public Object nextElement() {
		return nextElement(__newDefaultMessenger()).readObjectRuntime();
	}

	private static final Token __instance9 = new Token("get()Ljava.lang.Object;");
	public Result get(final Messenger messenger) {
		return __instanceMethod(messenger, __instance9);
	}

	public Object get() {
		return get(__newDefaultMessenger()).readObjectRuntime();
	}

	private static final Token __instance10 = new Token("put(Ljava.lang.Object;)V");
	public Result put(final Object anObject, final Messenger messenger) {
		messenger.writeObject(anObject);
		return __instanceMethod(messenger, __instance10);
	}

	public void put(final Object anObject) {
		put(anObject, __newDefaultMessenger()).rethrowExceptionRuntime();
	}

	private static final Token __instance11 = new Token("get(I)Ljava.lang.Object;");
	public Result get(final int index, final Messenger messenger) {
		messenger.writeInt(index);
		return __instanceMethod(messenger, __instance11);
	}

	public Object get(final int index) {
		return get(index, __newDefaultMessenger()).readObjectRuntime();
	}

	private static final Token __instance12 = new Token("put(ILjava.lang.Object;)V");
	/**
	 * Writes the index and then the object, matching the order in "put(ILjava.lang.Object;)V".
	 * Swapping these two writes would break the match with that signature.
	 */
	public Result put(final int index, final Object anObject, final Messenger messenger) {
		messenger.writeInt(index);
		messenger.writeObject(anObject);
		return __instanceMethod(messenger, __instance12);
	}

	public void put(final int index, final Object anObject) {
		put(index, anObject, __newDefaultMessenger()).rethrowExceptionRuntime();
	}

	private static final Token __instance13 = new Token("distance(LCOM.objectspace.jgl.ForwardIterator;)I");
	/**
	 * The target iterator is written as an object argument, so the remote side receives it through
	 * the messenger rather than through a local reference.
	 */
	public Result distance(final ForwardIterator toIterator, final Messenger messenger) {
		messenger.writeObject(toIterator);
		return __instanceMethod(messenger, __instance13);
	}

	public int distance(final ForwardIterator toIterator) {
		return distance(toIterator, __newDefaultMessenger()).readIntRuntime();
	}

	private static final Token __instance14 = new Token("index()I");
	public Result index(final Messenger messenger) {
		return __instanceMethod(messenger, __instance14);
	}

	/**
	 * This accessor alone reads with readInt, which declares VoyagerException, so its callers must
	 * handle that checked exception, while the other accessors use the Runtime reads.
	 */
	public int index() throws VoyagerException {
		return index(__newDefaultMessenger()).readInt();
	}

	private static final Token __instance15 = new Token("getContainer()LCOM.objectspace.jgl.Container;");
	public Result getContainer(final Messenger messenger) {
		return __instanceMethod(messenger, __instance15);
	}

	public Container getContainer() {
		// Casts the object read from the Result to Container; if the remote side returned anything
		// else, the cast throws ClassCastException.
		return (Container)getContainer(__newDefaultMessenger()).readObjectRuntime();
	}

	private static final Token __instance16 = new Token("isCompatibleWith(LCOM.objectspace.jgl.InputIterator;)Z");
	public Result isCompatibleWith(final InputIterator toIterator, final Messenger messenger) {
		messenger.writeObject(toIterator);
		return __instanceMethod(messenger, __instance16);
	}

	/**
	 * Returns the boolean that the remote isCompatibleWith computes for the given iterator, which
	 * is passed as the one written argument.
	 */
	public boolean isCompatibleWith(final InputIterator toIterator) {
		return isCompatibleWith(toIterator, __newDefaultMessenger()).readBooleanRuntime();
	}

	private static final Token __instance17 = new Token("opaqueData()Ljava.lang.Object;");
	public Result opaqueData(final Messenger messenger) {
		return __instanceMethod(messenger, __instance17);
	}

	public Object opaqueData() {
		return opaqueData(__newDefaultMessenger()).readObjectRuntime();
	}

	private static final Token __instance18 = new Token("opaqueId()I");
	public Result opaqueId(final Messenger messenger) {
		return __instanceMethod(messenger, __instance18);
	}

	/**
	 * Reads the id as an int through readIntRuntime, so unlike index() it declares no checked
	 * exception.
	 */
	public int opaqueId() {
		return opaqueId(__newDefaultMessenger()).readIntRuntime();
	}

}
