package COM.objectspace.jgl.voyager;

import COM.objectspace.jgl.Array;
import COM.objectspace.jgl.ArrayIterator;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.Sequence;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

import java.util.Enumeration;

public class VArray extends VObject implements Sequence {
	/**
	 * Must stay identical to the string returned by getOriginalClassName, since both name the
	 * remote type.
	 */
	private static final Token __classname = new Token("COM.objectspace.jgl.Array");
	/**
	 * Constructor tokens pair with the constructors below: __class0 takes no arguments, __class1
	 * an int, __class2 an int then an Object, __class3 an Object array, and __class4 an Array. The
	 * descriptor must list the same types, in the same order, as the values the matching
	 * constructor writes to its messenger.
	 */
	private static final Token __class0 = new Token("<init>()V");
	private static final Token __class1 = new Token("<init>(I)V");
	private static final Token __class2 = new Token("<init>(ILjava.lang.Object;)V");
	private static final Token __class3 = new Token("<init>([Ljava.lang.Object;)V");
	private static final Token __class4 = new Token("<init>(LCOM.objectspace.jgl.Array;)V");
	/**
	 * Each instance token names one remote method by its name and descriptor. The matching
	 * Messenger method must write exactly the arguments listed between the parentheses, in that
	 * order. The reply must be read with a call that fits the type after the closing parenthesis:
	 * readBoolean for Z, readInt for I, readObject for an object type, and only a rethrow for V.
	 */
	private static final Token __instance0 = new Token("clone()Ljava.lang.Object;");
	private static final Token __instance1 = new Token("equals(LCOM.objectspace.jgl.Array;)Z");
	private static final Token __instance2 = new Token("toString()Ljava.lang.String;");
	private static final Token __instance3 = new Token("copy(LCOM.objectspace.jgl.Array;)V");
	private static final Token __instance4 = new Token("copyTo([Ljava.lang.Object;)V");
	private static final Token __instance5 = new Token("isEmpty()Z");
	private static final Token __instance6 = new Token("size()I");
	private static final Token __instance7 = new Token("maxSize()I");
	private static final Token __instance8 = new Token("capacity()I");
	private static final Token __instance9 = new Token("back()Ljava.lang.Object;");
	private static final Token __instance10 = new Token("front()Ljava.lang.Object;");
	private static final Token __instance11 = new Token("at(I)Ljava.lang.Object;");
	private static final Token __instance12 = new Token("put(ILjava.lang.Object;)V");
	private static final Token __instance13 = new Token("clear()V");
	private static final Token __instance14 = new Token("remove(Ljava.util.Enumeration;)Ljava.lang.Object;");
	private static final Token __instance15 = new Token("remove(I)Ljava.lang.Object;");
	private static final Token __instance16 = new Token("remove(Ljava.util.Enumeration;Ljava.util.Enumeration;)I");
	private static final Token __instance17 = new Token("remove(II)I");
	private static final Token __instance18 = new Token("popBack()Ljava.lang.Object;");
	private static final Token __instance19 = new Token("add(Ljava.lang.Object;)Ljava.lang.Object;");
	private static final Token __instance20 = new Token("pushBack(Ljava.lang.Object;)V");
	private static final Token __instance21 = new Token("insert(LCOM.objectspace.jgl.ArrayIterator;Ljava.lang.Object;)LCOM.objectspace.jgl.ArrayIterator;");
	private static final Token __instance22 = new Token("insert(ILjava.lang.Object;)V");
	private static final Token __instance23 = new Token("insert(LCOM.objectspace.jgl.ArrayIterator;ILjava.lang.Object;)V");
	private static final Token __instance24 = new Token("insert(IILjava.lang.Object;)V");
	private static final Token __instance25 = new Token("insert(LCOM.objectspace.jgl.ArrayIterator;LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.ForwardIterator;)V");
	private static final Token __instance26 = new Token("insert(ILCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.ForwardIterator;)V");
	private static final Token __instance27 = new Token("swap(LCOM.objectspace.jgl.Array;)V");
	private static final Token __instance28 = new Token("elements()Ljava.util.Enumeration;");
	private static final Token __instance29 = new Token("start()LCOM.objectspace.jgl.ForwardIterator;");
	private static final Token __instance30 = new Token("finish()LCOM.objectspace.jgl.ForwardIterator;");
	private static final Token __instance31 = new Token("begin()LCOM.objectspace.jgl.ArrayIterator;");
	private static final Token __instance32 = new Token("end()LCOM.objectspace.jgl.ArrayIterator;");
	private static final Token __instance33 = new Token("trimToSize()V");
	private static final Token __instance34 = new Token("ensureCapacity(I)V");
	private static final Token __instance35 = new Token("popFront()Ljava.lang.Object;");
	private static final Token __instance36 = new Token("pushFront(Ljava.lang.Object;)V");
	private static final Token __instance37 = new Token("remove(Ljava.lang.Object;)I");
	private static final Token __instance38 = new Token("remove(Ljava.lang.Object;I)I");
	private static final Token __instance39 = new Token("remove(IILjava.lang.Object;)I");
	private static final Token __instance40 = new Token("replace(Ljava.lang.Object;Ljava.lang.Object;)I");
	private static final Token __instance41 = new Token("replace(IILjava.lang.Object;Ljava.lang.Object;)I");
	private static final Token __instance42 = new Token("count(Ljava.lang.Object;)I");
	private static final Token __instance43 = new Token("count(IILjava.lang.Object;)I");
	private static final Token __instance44 = new Token("indexOf(Ljava.lang.Object;)I");
	private static final Token __instance45 = new Token("indexOf(IILjava.lang.Object;)I");
	private static final Token __instance46 = new Token("setSize(I)V");
	private static final Token __instance47 = new Token("contains(Ljava.lang.Object;)Z");
	// Create an instance and register it.
	static { VObject.__register(new VArray()); }
	protected void __register() {}
	// Make Voyager aware of this class name.
	public String getOriginalClassName() { return "COM.objectspace.jgl.Array"; }
	/**
	 * false because the remote type is the class Array, not an interface.
	 */
	public boolean originalIsInterface() { return false; }
	/**
	 * Makes no remote object and opens no connection. The static block relies on this.
	 */
	public VArray() { }
	/**
	 * Attaches to the supplied subspace instead of creating a single remote Array.
	 */
	public VArray(VSubspace subspace) throws VoyagerException {
		__connectTo(subspace);
	}
	/**
	 * Creates a remote Array through its no-argument constructor. Nothing is written to the
	 * messenger, matching the empty list in __class0.
	 */
	public VArray(String guide, long scope) throws VoyagerException {
		// Make the constructor arguments.
		Messenger __messenger = __newConstructorDefaultMessenger();
		// Invoke the implementation.
		__constructor(
			guide,
			__classname,
			__messenger,
			__class0,
			scope
		);
	}
	/**
	 * Uses 0L as the scope. Every constructor overload without a scope parameter passes the same
	 * default.
	 */
	public VArray(String guide) throws VoyagerException {
		this(guide, 0L);
	}
	public VArray(int n, String guide, long scope) throws VoyagerException {
		// Make the constructor arguments.
		Messenger __messenger = __newConstructorDefaultMessenger();
		__messenger.writeInt(n);
		// Invoke the implementation.
		__constructor(
			guide,
			__classname,
			__messenger,
			__class1,
			scope
		);
	}
	public VArray(int n, String guide) throws VoyagerException {
		this(n, guide, 0L);
	}
	public VArray(int n, Object value, String guide, long scope) throws VoyagerException {
		// Make the constructor arguments.
		Messenger __messenger = __newConstructorDefaultMessenger();
		// n goes first and value second, following (ILjava.lang.Object;) in __class2. Swapping
		// them would send the types in the wrong order.
		__messenger.writeInt(n);
		__messenger.writeObject(value);
		// Invoke the implementation.
		__constructor(
			guide,
			__classname,
			__messenger,
			__class2,
			scope
		);
	}
	public VArray(int n, Object value, String guide) throws VoyagerException {
		this(n, value, guide, 0L);
	}
	public VArray(Object[] array, String guide, long scope) throws VoyagerException {
		// Make the constructor arguments.
		Messenger __messenger = __newConstructorDefaultMessenger();
		// The whole array is sent as one object argument, as __class3 expects.
		__messenger.writeObject(array);
		// Invoke the implementation.
		__constructor(
			guide,
			__classname,
			__messenger,
			__class3,
			scope
		);
	}
	public VArray(Object[] array, String guide) throws VoyagerException {
		this(array, guide, 0L);
	}
	public VArray(Array x, String guide, long scope) throws VoyagerException {
		// Make the constructor arguments.
		Messenger __messenger = __newConstructorDefaultMessenger();
		// x is sent as a single object argument, per __class4.
		__messenger.writeObject(x);
		// Invoke the implementation.
		__constructor(
			guide,
			__classname,
			__messenger,
			__class4,
			scope
		);
	}
	public VArray(Array x, String guide) throws VoyagerException {
		this(x, guide, 0L);
	}
	public Result clone(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance0
		);
	}
	/**
	 *  Creates a copy of this Array.
	 */
	public Object clone() {
		// Reads with the Runtime variant, matching a signature that declares no VoyagerException.
		return clone(__newDefaultMessenger()).readObjectRuntime();
	}
	/**
	 * This overloads equals with an Array parameter and does not override equals(Object). A
	 * comparison made through an Object reference never reaches this remote call.
	 */
	public Result equals(Array right, Messenger __messenger) {
		__messenger.writeObject(right);
		return __instanceMethod(
			__messenger,
			__instance1
		);
	}
	/**
	 *  Determines whether two sequences are equal.
	 */
	public boolean equals(Array right) throws VoyagerException {
		// readBoolean fits both the Z return of __instance1 and the VoyagerException this method
		// declares.
		return equals(right, __newDefaultMessenger()).readBoolean();
	}
	public Result toString(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance2
		);
	}
	/**
	 *  Returns a String representation of this Array.
	 */
	public String toString() {
		// The cast matches the String return type in the __instance2 descriptor.
		return (String) toString(__newDefaultMessenger()).readObjectRuntime();
	}
	public Result copy(Array right, Messenger __messenger) {
		__messenger.writeObject(right);
		return __instanceMethod(
			__messenger,
			__instance3
		);
	}
	/**
	 *  Makes this Array a copy of the supplied Array.
	 */
	public void copy(Array right) throws VoyagerException {
		// A void call returns no value. rethrowException is the only thing applied to the reply.
		copy(right, __newDefaultMessenger()).rethrowException();
	}
	public Result copyTo(Object[] array, Messenger __messenger) {
		__messenger.writeObject(array);
		return __instanceMethod(
			__messenger,
			__instance4
		);
	}
	/**
	 *  Copies the elements of this Array into the supplied Object array.
	 */
	public void copyTo(Object[] array) throws VoyagerException {
		copyTo(array, __newDefaultMessenger()).rethrowException();
	}
	public Result isEmpty(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance5
		);
	}
	/**
	 *  Indicates whether this Array is empty.
	 */
	public boolean isEmpty() {
		return isEmpty(__newDefaultMessenger()).readBooleanRuntime();
	}
	public Result size(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance6
		);
	}
	/**
	 *  Returns the number of elements in this Array.
	 */
	public int size() {
		return size(__newDefaultMessenger()).readIntRuntime();
	}
	public Result maxSize(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance7
		);
	}
	/**
	 *  Returns the maximum size of this array.
	 */
	public int maxSize() {
		return maxSize(__newDefaultMessenger()).readIntRuntime();
	}
	public Result capacity(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance8
		);
	}
	/**
	 *  Returns the capacity of this Array.
	 */
	public int capacity() throws VoyagerException {
		// Reads with readInt rather than readIntRuntime, which matches this method's throws
		// VoyagerException clause. size and maxSize read with readIntRuntime and declare no
		// VoyagerException.
		return capacity(__newDefaultMessenger()).readInt();
	}
	public Result back(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance9
		);
	}
	/**
	 *  Returns the last element of this Array.
	 */
	public Object back() {
		return back(__newDefaultMessenger()).readObjectRuntime();
	}
	public Result front(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance10
		);
	}
	/**
	 *  Returns the first element of this Array.
	 */
	public Object front() {
		return front(__newDefaultMessenger()).readObjectRuntime();
	}
	public Result at(int offset, Messenger __messenger) {
		__messenger.writeInt(offset);
		return __instanceMethod(
			__messenger,
			__instance11
		);
	}
	/**
	 *  Returns the element at the supplied offset.
	 */
	public Object at(int offset) {
		return at(offset, __newDefaultMessenger()).readObjectRuntime();
	}
	public Result put(int i, Object x, Messenger __messenger) {
		// The offset is written before the value, per (ILjava.lang.Object;) in __instance12.
		__messenger.writeInt(i);
		__messenger.writeObject(x);
		return __instanceMethod(
			__messenger,
			__instance12
		);
	}
	/**
	 *  Performs array assignment.
	 */
	public void put(int i, Object x) {
		// Uses the Runtime rethrow, matching a signature that declares no VoyagerException.
		put(i, x, __newDefaultMessenger()).rethrowExceptionRuntime();
	}
	public Result clear(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance13
		);
	}
	/**
	 *  Removes all elements from this Array.
	 */
	public void clear() {
		clear(__newDefaultMessenger()).rethrowExceptionRuntime();
	}
	public Result remove(Enumeration e, Messenger __messenger) {
		__messenger.writeObject(e);
		return __instanceMethod(
			__messenger,
			__instance14
		);
	}
	/**
	 *  Removes the Array element designated by the supplied Enumeration.
	 */
	public Object remove(Enumeration e) {
		return remove(e, __newDefaultMessenger()).readObjectRuntime();
	}
	public Result remove(int offset, Messenger __messenger) {
		__messenger.writeInt(offset);
		return __instanceMethod(
			__messenger,
			__instance15
		);
	}
	/**
	 *  Removes the Array element at the supplied offset.
	 */
	public Object remove(int offset) throws VoyagerException {
		// Unlike remove(Enumeration), this overload reads with readObject and declares
		// VoyagerException.
		return remove(offset, __newDefaultMessenger()).readObject();
	}
	public Result remove(Enumeration first, Enumeration last, Messenger __messenger) {
		// first must be written before last, matching the descriptor of __instance16.
		__messenger.writeObject(first);
		__messenger.writeObject(last);
		return __instanceMethod(
			__messenger,
			__instance16
		);
	}
	/**
	 *  Removes a section of the Array, represented by Enumeration iterators.
	 */
	public int remove(Enumeration first, Enumeration last) {
		return remove(first, last, __newDefaultMessenger()).readIntRuntime();
	}
	public Result remove(int first, int last, Messenger __messenger) {
		// first then last, as in (II)I. The reply is an int count.
		__messenger.writeInt(first);
		__messenger.writeInt(last);
		return __instanceMethod(
			__messenger,
			__instance17
		);
	}
	/**
	 *  Removes a region of the Array.
	 */
	public int remove(int first, int last) throws VoyagerException {
		// Declares VoyagerException and reads with readInt, unlike remove(Enumeration,
		// Enumeration), which uses readIntRuntime.
		return remove(first, last, __newDefaultMessenger()).readInt();
	}
	public Result popBack(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance18
		);
	}
	/**
	 *  Removes and returns the last element of the Array.
	 */
	public Object popBack() {
		return popBack(__newDefaultMessenger()).readObjectRuntime();
	}
	public Result add(Object x, Messenger __messenger) {
		__messenger.writeObject(x);
		return __instanceMethod(
			__messenger,
			__instance19
		);
	}
	/**
	 *  Adds an element to the end of the Array.
	 */
	public Object add(Object x) {
		return add(x, __newDefaultMessenger()).readObjectRuntime();
	}
	public Result pushBack(Object x, Messenger __messenger) {
		__messenger.writeObject(x);
		return __instanceMethod(
			__messenger,
			__instance20
		);
	}
	/**
	 *  Adds an element to the end of the Array.
	 */
	public void pushBack(Object x) {
		pushBack(x, __newDefaultMessenger()).rethrowExceptionRuntime();
	}
	public Result insert(ArrayIterator i, Object x, Messenger __messenger) {
		// The iterator is written before x, following __instance21.
		__messenger.writeObject(i);
		__messenger.writeObject(x);
		return __instanceMethod(
			__messenger,
			__instance21
		);
	}
	/**
	 *  Inserts an element into this Array at location specified by the supplied ArrayIterator.
	 */
	public ArrayIterator insert(ArrayIterator i, Object x) throws VoyagerException {
		// The cast matches the ArrayIterator return type of __instance21.
		return (ArrayIterator) insert(i, x, __newDefaultMessenger()).readObject();
	}
	public Result insert(int i, Object x, Messenger __messenger) {
		__messenger.writeInt(i);
		__messenger.writeObject(x);
		return __instanceMethod(
			__messenger,
			__instance22
		);
	}
	/**
	 *  Inserts an element into this Array at the supplied offset.
	 */
	public void insert(int i, Object x) throws VoyagerException {
		insert(i, x, __newDefaultMessenger()).rethrowException();
	}
	public Result insert(ArrayIterator i, int n, Object x, Messenger __messenger) {
		// The order is iterator, count, then value, as listed in __instance23.
		__messenger.writeObject(i);
		__messenger.writeInt(n);
		__messenger.writeObject(x);
		return __instanceMethod(
			__messenger,
			__instance23
		);
	}
	/**
	 *  Inserts several elements into this Array at a location specified by an ArrayIterator.
	 */
	public void insert(ArrayIterator i, int n, Object x) throws VoyagerException {
		insert(i, n, x, __newDefaultMessenger()).rethrowException();
	}
	public Result insert(int i, int n, Object x, Messenger __messenger) {
		// The order is offset, count, then value, as listed in (IILjava.lang.Object;) of
		// __instance24.
		__messenger.writeInt(i);
		__messenger.writeInt(n);
		__messenger.writeObject(x);
		return __instanceMethod(
			__messenger,
			__instance24
		);
	}
	/**
	 *  Inserts several elements into this Array at the supplied offset.
	 */
	public void insert(int i, int n, Object x) throws VoyagerException {
		insert(i, n, x, __newDefaultMessenger()).rethrowException();
	}
	public Result insert(ArrayIterator i, ForwardIterator first, ForwardIterator last, Messenger __messenger) {
		// The insert position is written first, followed by the start and then the end of the
		// source range.
		__messenger.writeObject(i);
		__messenger.writeObject(first);
		__messenger.writeObject(last);
		return __instanceMethod(
			__messenger,
			__instance25
		);
	}
	/**
	 *  Inserts a range of elements into this Array at a location specified by an ArrayIterator.
	 */
	public void insert(ArrayIterator i, ForwardIterator first, ForwardIterator last) throws VoyagerException {
		insert(i, first, last, __newDefaultMessenger()).rethrowException();
	}
	public Result insert(int i, ForwardIterator first, ForwardIterator last, Messenger __messenger) {
		// Same order as the iterator form, but the position is an int offset, per __instance26.
		__messenger.writeInt(i);
		__messenger.writeObject(first);
		__messenger.writeObject(last);
		return __instanceMethod(
			__messenger,
			__instance26
		);
	}
	/**
	 *  Inserts a range of elements into this Array at the supplied offset.
	 */
	public void insert(int i, ForwardIterator first, ForwardIterator last) throws VoyagerException {
		insert(i, first, last, __newDefaultMessenger()).rethrowException();
	}
	public Result swap(Array other, Messenger __messenger) {
		__messenger.writeObject(other);
		return __instanceMethod(
			__messenger,
			__instance27
		);
	}
	/**
	 *  Swaps the contents of this array with the supplied array.
	 */
	public void swap(Array other) throws VoyagerException {
		swap(other, __newDefaultMessenger()).rethrowException();
	}
	public Result elements(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance28
		);
	}
	/**
	 *  Returns an Enumeration.
	 */
	public Enumeration elements() {
		// The cast matches the Enumeration return type of __instance28.
		return (Enumeration) elements(__newDefaultMessenger()).readObjectRuntime();
	}
	public Result start(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance29
		);
	}
	/**
	 *  Returns a ForwardIterator to the first element.
	 */
	public ForwardIterator start() {
		// The cast matches the ForwardIterator return type of __instance29. finish does the same
		// with __instance30.
		return (ForwardIterator) start(__newDefaultMessenger()).readObjectRuntime();
	}
	public Result finish(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance30
		);
	}
	/**
	 *  Returns a ForwardIterator to one position past the last element.
	 */
	public ForwardIterator finish() {
		return (ForwardIterator) finish(__newDefaultMessenger()).readObjectRuntime();
	}
	public Result begin(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance31
		);
	}
	/**
	 *  Returns an ArrayIterator to the first element.
	 */
	public ArrayIterator begin() throws VoyagerException {
		// Reads with readObject, which goes with the throws VoyagerException clause. start and
		// finish use readObjectRuntime instead.
		return (ArrayIterator) begin(__newDefaultMessenger()).readObject();
	}
	public Result end(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance32
		);
	}
	/**
	 *  Returns an ArrayIterator to one position past the last element.
	 */
	public ArrayIterator end() throws VoyagerException {
		return (ArrayIterator) end(__newDefaultMessenger()).readObject();
	}
	public Result trimToSize(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance33
		);
	}
	/**
	 *  Trims the capacity of this Array to be the array's current size.
	 */
	public void trimToSize() throws VoyagerException {
		trimToSize(__newDefaultMessenger()).rethrowException();
	}
	public Result ensureCapacity(int minimumCapacity, Messenger __messenger) {
		__messenger.writeInt(minimumCapacity);
		return __instanceMethod(
			__messenger,
			__instance34
		);
	}
	/**
	 *  Increases the capacity of this Array, if necessary, to ensure that it can hold at least the number of supplied elements.
	 */
	public void ensureCapacity(int minimumCapacity) throws VoyagerException {
		ensureCapacity(minimumCapacity, __newDefaultMessenger()).rethrowException();
	}
	public Result popFront(Messenger __messenger) {
		return __instanceMethod(
			__messenger,
			__instance35
		);
	}
	/**
	 *  Removes and returns the front element of this Array.
	 */
	public Object popFront() {
		return popFront(__newDefaultMessenger()).readObjectRuntime();
	}
	public Result pushFront(Object x, Messenger __messenger) {
		__messenger.writeObject(x);
		return __instanceMethod(
			__messenger,
			__instance36
		);
	}
	/**
	 *  Inserts a value at the front of this array.
	 */
	public void pushFront(Object x) {
		pushFront(x, __newDefaultMessenger()).rethrowExceptionRuntime();
	}
	public Result remove(Object x, Messenger __messenger) {
		__messenger.writeObject(x);
		return __instanceMethod(
			__messenger,
			__instance37
		);
	}
	/**
	 *  Removes matching elements from the array.
	 */
	public int remove(Object x) {
		return remove(x, __newDefaultMessenger()).readIntRuntime();
	}
	public Result remove(Object x, int count, Messenger __messenger) {
		// The value is written before the count, per (Ljava.lang.Object;I)I.
		__messenger.writeObject(x);
		__messenger.writeInt(count);
		return __instanceMethod(
			__messenger,
			__instance38
		);
	}
	/**
	 *  Removes <tt>count</tt> matching elements from the array.
	 */
	public int remove(Object x, int count) {
		return remove(x, count, __newDefaultMessenger()).readIntRuntime();
	}
	public Result remove(int first, int last, Object x, Messenger __messenger) {
		// The two int bounds come first and the value last, following (IILjava.lang.Object;)I.
		__messenger.writeInt(first);
		__messenger.writeInt(last);
		__messenger.writeObject(x);
		return __instanceMethod(
			__messenger,
			__instance39
		);
	}
	/**
	 *  Removes matching elements from the specified set of positions
	 */
	public int remove(int first, int last, Object x) {
		return remove(first, last, x, __newDefaultMessenger()).readIntRuntime();
	}
	public Result replace(Object replace, Object with, Messenger __messenger) {
		// The value to find is written before its replacement. Reversing them would swap the roles
		// of the two arguments on the remote side.
		__messenger.writeObject(replace);
		__messenger.writeObject(with);
		return __instanceMethod(
			__messenger,
			__instance40
		);
	}
	/**
	 *  Replaces matching elements in this array.
	 */
	public int replace(Object replace, Object with) {
		return replace(replace, with, __newDefaultMessenger()).readIntRuntime();
	}
	public Result replace(int first, int last, Object replace, Object with, Messenger __messenger) {
		// The range bounds come first, then the value to find, then the replacement, as listed in
		// __instance41.
		__messenger.writeInt(first);
		__messenger.writeInt(last);
		__messenger.writeObject(replace);
		__messenger.writeObject(with);
		return __instanceMethod(
			__messenger,
			__instance41
		);
	}
	/**
	 *  Replaces matching elements in the specified range.
	 */
	public int replace(int first, int last, Object replace, Object with) {
		return replace(first, last, replace, with, __newDefaultMessenger()).readIntRuntime();
	}
	public Result count(Object x, Messenger __messenger) {
		__messenger.writeObject(x);
		return __instanceMethod(
			__messenger,
			__instance42
		);
	}
	/**
	 *  Counts the number of elements in the array that match the specified value.
	 */
	public int count(Object x) {
		return count(x, __newDefaultMessenger()).readIntRuntime();
	}
	public Result count(int first, int last, Object x, Messenger __messenger) {
		// The bounds come before the value, as listed in __instance43. indexOf over a range uses
		// the same order.
		__messenger.writeInt(first);
		__messenger.writeInt(last);
		__messenger.writeObject(x);
		return __instanceMethod(
			__messenger,
			__instance43
		);
	}
	/**
	 *  Counts the number of elements from <tt>first</tt> to <tt>last</tt> that match the specified value.
	 */
	public int count(int first, int last, Object x) {
		return count(first, last, x, __newDefaultMessenger()).readIntRuntime();
	}
	public Result indexOf(Object x, Messenger __messenger) {
		__messenger.writeObject(x);
		return __instanceMethod(
			__messenger,
			__instance44
		);
	}
	/**
	 *  Gets the position of the first element that matches the specified value.
	 */
	public int indexOf(Object x) {
		return indexOf(x, __newDefaultMessenger()).readIntRuntime();
	}
	public Result indexOf(int first, int last, Object x, Messenger __messenger) {
		__messenger.writeInt(first);
		__messenger.writeInt(last);
		__messenger.writeObject(x);
		return __instanceMethod(
			__messenger,
			__instance45
		);
	}
	/**
	 *  Gets the position of the first element in the range from <tt>first</tt> to <tt>last</tt> that matches the specified value.
	 */
	public int indexOf(int first, int last, Object x) {
		return indexOf(first, last, x, __newDefaultMessenger()).readIntRuntime();
	}
	public Result setSize(int newSize, Messenger __messenger) {
		__messenger.writeInt(newSize);
		return __instanceMethod(
			__messenger,
			__instance46
		);
	}
	/**
	 *  Sets the size of this array.
	 */
	public void setSize(int newSize) throws VoyagerException {
		// A void call with a declared VoyagerException, so it uses rethrowException rather than
		// the Runtime variant.
		setSize(newSize, __newDefaultMessenger()).rethrowException();
	}
	public Result contains(Object x, Messenger __messenger) {
		__messenger.writeObject(x);
		return __instanceMethod(
			__messenger,
			__instance47
		);
	}
	/**
	 *  Returns true if the specified element occurs in this array.
	 */
	public boolean contains(Object x) {
		// Reads with readBooleanRuntime, matching a signature that declares no VoyagerException.
		// equals uses readBoolean.
		return contains(x, __newDefaultMessenger()).readBooleanRuntime();
	}
}
