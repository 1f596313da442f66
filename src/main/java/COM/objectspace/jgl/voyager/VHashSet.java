/*
 * Client-side proxy for a COM.objectspace.jgl.HashSet that lives in a remote Voyager object; it
 * exposes the JGL Set operations by forwarding each call. Each constructor writes its arguments
 * into a Messenger and asks the VObject base class to create the remote instance under a bind
 * name, picking the remote constructor with one of the __class tokens. Each operation is a pair:
 * one overload takes a caller-supplied Messenger, writes the arguments, sends the call named by an
 * __instance token and returns the raw Result. The other supplies a default Messenger and decodes
 * that Result into the declared return type.
 */
package COM.objectspace.jgl.voyager;

import COM.objectspace.jgl.BinaryPredicate;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;

/** Voyager Distributed Object */
public class VHashSet extends COM.objectspace.voyager.VObject implements COM.objectspace.jgl.Set {

    /**
     * Remote class name passed to every __constructor call below; keep it equal to the string
     * returned by getOriginalClassName.
     */
    private static final Token __classname = new Token("COM.objectspace.jgl.HashSet");

    private static final Token __class0 = new Token("<init>()V");
    private static final Token __class1 = new Token("<init>(Z)V");
    private static final Token __class2 = new Token("<init>(LCOM.objectspace.jgl.BinaryPredicate;)V");
    private static final Token __class3 = new Token("<init>(LCOM.objectspace.jgl.BinaryPredicate;Z)V");
    private static final Token __class4 = new Token("<init>(LCOM.objectspace.jgl.BinaryPredicate;IF)V");
    private static final Token __class5 = new Token("<init>(LCOM.objectspace.jgl.BinaryPredicate;ZIF)V");
    private static final Token __class6 = new Token("<init>(LCOM.objectspace.jgl.HashSet;)V");

    private static final Token __instance0 = new Token("allowsDuplicates()Z");
    private static final Token __instance1 = new Token("getComparator()LCOM.objectspace.jgl.BinaryPredicate;");
    private static final Token __instance2 = new Token("getLoadRatio()F");
    private static final Token __instance3 = new Token("clone()Ljava.lang.Object;");
    private static final Token __instance4 = new Token("copy(LCOM.objectspace.jgl.HashSet;)V");
    private static final Token __instance5 = new Token("toString()Ljava.lang.String;");
    private static final Token __instance6 = new Token("elements()Ljava.util.Enumeration;");
    private static final Token __instance7 = new Token("start()LCOM.objectspace.jgl.ForwardIterator;");
    private static final Token __instance8 = new Token("finish()LCOM.objectspace.jgl.ForwardIterator;");
    private static final Token __instance9 = new Token("begin()LCOM.objectspace.jgl.HashSetIterator;");
    private static final Token __instance10 = new Token("end()LCOM.objectspace.jgl.HashSetIterator;");
    private static final Token __instance11 = new Token("isEmpty()Z");
    private static final Token __instance12 = new Token("size()I");
    private static final Token __instance13 = new Token("maxSize()I");
    private static final Token __instance14 = new Token("equals(LCOM.objectspace.jgl.HashSet;)Z");
    private static final Token __instance15 = new Token("swap(LCOM.objectspace.jgl.HashSet;)V");
    private static final Token __instance16 = new Token("clear()V");
    private static final Token __instance17 = new Token("remove(Ljava.lang.Object;)I");
    private static final Token __instance18 = new Token("remove(Ljava.lang.Object;I)I");
    private static final Token __instance19 = new Token("remove(Ljava.util.Enumeration;)Ljava.lang.Object;");
    private static final Token __instance20 = new Token("remove(Ljava.util.Enumeration;Ljava.util.Enumeration;)I");
    private static final Token __instance21 = new Token("find(Ljava.lang.Object;)LCOM.objectspace.jgl.HashSetIterator;");
    private static final Token __instance22 = new Token("count(Ljava.lang.Object;)I");
    private static final Token __instance23 = new Token("add(Ljava.lang.Object;)Ljava.lang.Object;");
    private static final Token __instance24 = new Token("get(Ljava.lang.Object;)Ljava.lang.Object;");
    private static final Token __instance25 = new Token("put(Ljava.lang.Object;)Ljava.lang.Object;");
    private static final Token __instance26 = new Token("union(LCOM.objectspace.jgl.HashSet;)LCOM.objectspace.jgl.HashSet;");
    private static final Token __instance27 = new Token("intersection(LCOM.objectspace.jgl.HashSet;)LCOM.objectspace.jgl.HashSet;");
    private static final Token __instance28 = new Token("difference(LCOM.objectspace.jgl.HashSet;)LCOM.objectspace.jgl.HashSet;");
    private static final Token __instance29 = new Token("symmetricDifference(LCOM.objectspace.jgl.HashSet;)LCOM.objectspace.jgl.HashSet;");
    private static final Token __instance30 = new Token("subsetOf(LCOM.objectspace.jgl.HashSet;)Z");
    private static final Token __instance31 = new Token("properSubsetOf(LCOM.objectspace.jgl.HashSet;)Z");
    private static final Token __instance32 = new Token("lowerBound(Ljava.lang.Object;)LCOM.objectspace.jgl.HashSetIterator;");
    private static final Token __instance33 = new Token("upperBound(Ljava.lang.Object;)LCOM.objectspace.jgl.HashSetIterator;");
    private static final Token __instance34 = new Token("equalRange(Ljava.lang.Object;)LCOM.objectspace.jgl.Range;");
    private static final Token __instance35 = new Token("expansionAllowed()Z");
    private static final Token __instance36 = new Token("allowExpansion(Z)V");

    /*
     * _____________________________________________________________________________
     *
     * Instance Members
     * _____________________________________________________________________________
     */

    protected void __register() {
    }

    /**
     * Leaves the proxy unconnected to any remote object; the static initializer builds one this
     * way to pass to __register.
     */
    public VHashSet() {
    }

    /**
     * Reports the remote class this proxy stands for; it must agree with the __classname token
     * used when constructing.
     */
    public String getOriginalClassName() {
        return ("COM.objectspace.jgl.HashSet");
    }

    /**
     * Answers false because the proxied HashSet is a class, which is also why the constructors can
     * create it remotely.
     */
    public boolean originalIsInterface() {
        return (false);
    }

    static {
        // Runs once when the class is loaded, handing an unconnected instance built by the empty
        // constructor to the base class's static __register.
        __register(new VHashSet());
    }

    /**
     * Creates a proxy using an existing VSubspace reference to the remote object
     */
    public VHashSet(COM.objectspace.voyager.space.VSubspace subspace) throws COM.objectspace.voyager.VoyagerException {
        // Attaches this proxy to an object already reachable through the given subspace instead of
        // constructing a new remote HashSet, so no constructor token or arguments are sent.
        super.__connectTo(subspace);
    }

    /**
     * Creates and returns a new proxy to a distributed instance of COM.objectspace.jgl.HashSet.
     */
    public VHashSet(String bindName, long leaseTime) throws COM.objectspace.voyager.VoyagerException {
        // No arguments are written, matching the empty descriptor of __class0.
        Messenger msgr = __newConstructorDefaultMessenger();
        super.__constructor(bindName, __classname, msgr, __class0, leaseTime);
    }

    /**
     * Creates and returns a new proxy to a distributed instance of COM.objectspace.jgl.HashSet.
     */
    public VHashSet(String bindName) throws COM.objectspace.voyager.VoyagerException {
        // Delegates with a lease time of 0; the bind name is passed on unchanged, as in every
        // short overload below.
        this(bindName, 0);
    }

    /**
     * Creates and returns a new proxy to a distributed instance of COM.objectspace.jgl.HashSet.
     */
    public VHashSet(boolean allowDuplicates, String bindName, long leaseTime) throws COM.objectspace.voyager.VoyagerException {
        Messenger msgr = __newConstructorDefaultMessenger();
        // A single boolean write matches the lone Z parameter of __class1.
        msgr.writeBoolean(allowDuplicates);
        super.__constructor(bindName, __classname, msgr, __class1, leaseTime);
    }

    /**
     * Creates and returns a new proxy to a distributed instance of COM.objectspace.jgl.HashSet.
     */
    public VHashSet(boolean allowDuplicates, String bindName) throws COM.objectspace.voyager.VoyagerException {
        this(allowDuplicates, bindName, 0);
    }

    /**
     * Creates and returns a new proxy to a distributed instance of COM.objectspace.jgl.HashSet.
     */
    public VHashSet(BinaryPredicate functor, String bindName, long leaseTime) throws COM.objectspace.voyager.VoyagerException {
        Messenger msgr = __newConstructorDefaultMessenger();
        // The comparator is written as an object argument, the single L parameter of __class2.
        msgr.writeObject(functor);
        super.__constructor(bindName, __classname, msgr, __class2, leaseTime);
    }

    /**
     * Creates and returns a new proxy to a distributed instance of COM.objectspace.jgl.HashSet.
     */
    public VHashSet(BinaryPredicate functor, String bindName) throws COM.objectspace.voyager.VoyagerException {
        this(functor, bindName, 0);
    }

    /**
     * Creates and returns a new proxy to a distributed instance of COM.objectspace.jgl.HashSet.
     */
    public VHashSet(BinaryPredicate functor, boolean allowDuplicates, String bindName, long leaseTime) throws COM.objectspace.voyager.VoyagerException {
        Messenger msgr = __newConstructorDefaultMessenger();
        // Predicate first, then the flag, matching the (L...;Z) order of __class3; reversing these
        // two writes would no longer match the descriptor sent with them.
        msgr.writeObject(functor);
        msgr.writeBoolean(allowDuplicates);
        super.__constructor(bindName, __classname, msgr, __class3, leaseTime);
    }

    /**
     * Creates and returns a new proxy to a distributed instance of COM.objectspace.jgl.HashSet.
     */
    public VHashSet(BinaryPredicate functor, boolean allowDuplicates, String bindName) throws COM.objectspace.voyager.VoyagerException {
        this(functor, allowDuplicates, bindName, 0);
    }

    /**
     * Creates and returns a new proxy to a distributed instance of COM.objectspace.jgl.HashSet.
     */
    public VHashSet(BinaryPredicate functor, int capacity, float loadRatio, String bindName, long leaseTime) throws COM.objectspace.voyager.VoyagerException {
        // Three writes in descriptor order: for functor f, capacity 16 and loadRatio 0.75f the
        // Messenger carries f, then int 16, then float 0.75, which is the L...;IF layout of
        // __class4.
        Messenger msgr = __newConstructorDefaultMessenger();
        msgr.writeObject(functor);
        msgr.writeInt(capacity);
        msgr.writeFloat(loadRatio);
        super.__constructor(bindName, __classname, msgr, __class4, leaseTime);
    }

    /**
     * Creates and returns a new proxy to a distributed instance of COM.objectspace.jgl.HashSet.
     */
    public VHashSet(BinaryPredicate functor, int capacity, float loadRatio, String bindName) throws COM.objectspace.voyager.VoyagerException {
        // Same arguments with lease time 0, routed through the constructor above.
        this(functor, capacity, loadRatio, bindName, 0);
    }

    /**
     * Creates and returns a new proxy to a distributed instance of COM.objectspace.jgl.HashSet.
     */
    public VHashSet(BinaryPredicate functor, boolean allowDuplicates, int capacity, float loadRatio, String bindName, long leaseTime) throws COM.objectspace.voyager.VoyagerException {
        // Fullest form with four writes: predicate, flag, int capacity, float ratio, lining up
        // with (L...;ZIF) in __class5. For example VHashSet(f, true, 16, 0.75f, "set") arrives
        // here through the five-argument overload with leaseTime 0.
        Messenger msgr = __newConstructorDefaultMessenger();
        msgr.writeObject(functor);
        msgr.writeBoolean(allowDuplicates);
        msgr.writeInt(capacity);
        msgr.writeFloat(loadRatio);
        super.__constructor(bindName, __classname, msgr, __class5, leaseTime);
    }

    /**
     * Creates and returns a new proxy to a distributed instance of COM.objectspace.jgl.HashSet.
     */
    public VHashSet(BinaryPredicate functor, boolean allowDuplicates, int capacity, float loadRatio, String bindName) throws COM.objectspace.voyager.VoyagerException {
        this(functor, allowDuplicates, capacity, loadRatio, bindName, 0);
    }

    /**
     * Creates and returns a new proxy to a distributed instance of COM.objectspace.jgl.HashSet.
     */
    public VHashSet(COM.objectspace.jgl.HashSet x, String bindName, long leaseTime) throws COM.objectspace.voyager.VoyagerException {
        Messenger msgr = __newConstructorDefaultMessenger();
        // Sends an existing local HashSet as the sole argument to the remote constructor selected
        // by __class6.
        msgr.writeObject(x);
        super.__constructor(bindName, __classname, msgr, __class6, leaseTime);
    }

    /**
     * Creates and returns a new proxy to a distributed instance of COM.objectspace.jgl.HashSet.
     */
    public VHashSet(COM.objectspace.jgl.HashSet x, String bindName) throws COM.objectspace.voyager.VoyagerException {
        this(x, bindName, 0);
    }

    /**
     * Every Messenger overload only writes arguments and issues the call, returning the Result
     * undecoded, so a caller that builds its own Messenger decides how and when to read it.
     */
    public Result allowsDuplicates(Messenger msgr) {
        return (__instanceMethod(msgr, __instance0));
    }

    /**
     * Builds a default Messenger, delegates to the overload above and decodes with the checked
     * readBoolean, which is why this method declares VoyagerException; methods without a throws
     * clause use the Runtime read variants instead.
     */
    public boolean allowsDuplicates() throws COM.objectspace.voyager.VoyagerException {
        Result result = allowsDuplicates(__newDefaultMessenger());
        return result.readBoolean();
    }

    public Result getComparator(Messenger msgr) {
        return (__instanceMethod(msgr, __instance1));
    }

    /**
     * The decoded object is cast to BinaryPredicate, so a value of any other type fails here with
     * ClassCastException.
     */
    public COM.objectspace.jgl.BinaryPredicate getComparator() throws COM.objectspace.voyager.VoyagerException {
        Result result = getComparator(__newDefaultMessenger());
        return (COM.objectspace.jgl.BinaryPredicate) result.readObject();
    }

    public Result getLoadRatio(Messenger msgr) {
        return (__instanceMethod(msgr, __instance2));
    }

    /**
     * Float result from the F return type of __instance2, read with readFloat.
     */
    public float getLoadRatio() throws COM.objectspace.voyager.VoyagerException {
        Result result = getLoadRatio(__newDefaultMessenger());
        return result.readFloat();
    }

    public Result clone(Messenger msgr) {
        return (__instanceMethod(msgr, __instance3));
    }

    /**
     * Overrides Object.clone, which cannot declare VoyagerException, so the result is read with
     * readObjectRuntime.
     */
    public Object clone() {
        Result result = clone(__newDefaultMessenger());
        return result.readObjectRuntime();
    }

    /**
     * Writes the source set as the only argument; the remote method's V return type leaves nothing
     * to read.
     */
    public Result copy(COM.objectspace.jgl.HashSet x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance4));
    }

    /**
     * Nothing is decoded; the Result still goes to rethrowException, the checked counterpart of
     * the rethrowExceptionRuntime used by clear.
     */
    public void copy(COM.objectspace.jgl.HashSet x) throws COM.objectspace.voyager.VoyagerException {
        Result result = copy(x, __newDefaultMessenger());
        result.rethrowException();
    }

    public Result toString(Messenger msgr) {
        return (__instanceMethod(msgr, __instance5));
    }

    /**
     * Overrides Object.toString, hence the unchecked readObjectRuntime and the cast to String.
     */
    public String toString() {
        Result result = toString(__newDefaultMessenger());
        return (String) result.readObjectRuntime();
    }

    public Result elements(Messenger msgr) {
        return (__instanceMethod(msgr, __instance6));
    }

    /**
     * Declared without a throws clause, so it uses the runtime read; the Enumeration is the object
     * decoded from the reply.
     */
    public java.util.Enumeration elements() {
        Result result = elements(__newDefaultMessenger());
        return (java.util.Enumeration) result.readObjectRuntime();
    }

    public Result start(Messenger msgr) {
        return (__instanceMethod(msgr, __instance7));
    }

    /**
     * start and finish return ForwardIterator and read unchecked, while begin and end below return
     * the HashSetIterator named in their tokens and read with the checked readObject.
     */
    public COM.objectspace.jgl.ForwardIterator start() {
        Result result = start(__newDefaultMessenger());
        return (COM.objectspace.jgl.ForwardIterator) result.readObjectRuntime();
    }

    public Result finish(Messenger msgr) {
        return (__instanceMethod(msgr, __instance8));
    }

    public COM.objectspace.jgl.ForwardIterator finish() {
        Result result = finish(__newDefaultMessenger());
        return (COM.objectspace.jgl.ForwardIterator) result.readObjectRuntime();
    }

    public Result begin(Messenger msgr) {
        return (__instanceMethod(msgr, __instance9));
    }

    public COM.objectspace.jgl.HashSetIterator begin() throws COM.objectspace.voyager.VoyagerException {
        Result result = begin(__newDefaultMessenger());
        return (COM.objectspace.jgl.HashSetIterator) result.readObject();
    }

    public Result end(Messenger msgr) {
        return (__instanceMethod(msgr, __instance10));
    }

    public COM.objectspace.jgl.HashSetIterator end() throws COM.objectspace.voyager.VoyagerException {
        Result result = end(__newDefaultMessenger());
        return (COM.objectspace.jgl.HashSetIterator) result.readObject();
    }

    public Result isEmpty(Messenger msgr) {
        return (__instanceMethod(msgr, __instance11));
    }

    /**
     * isEmpty, size and maxSize each make their own remote call, so a caller testing isEmpty and
     * then size performs two separate round trips.
     */
    public boolean isEmpty() {
        Result result = isEmpty(__newDefaultMessenger());
        return result.readBooleanRuntime();
    }

    public Result size(Messenger msgr) {
        return (__instanceMethod(msgr, __instance12));
    }

    public int size() {
        Result result = size(__newDefaultMessenger());
        return result.readIntRuntime();
    }

    public Result maxSize(Messenger msgr) {
        return (__instanceMethod(msgr, __instance13));
    }

    public int maxSize() {
        Result result = maxSize(__newDefaultMessenger());
        return result.readIntRuntime();
    }

    /**
     * Overload taking HashSet, not an override of Object.equals(Object); Java picks it at compile
     * time only when the argument's static type is HashSet.
     */
    public Result equals(COM.objectspace.jgl.HashSet x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance14));
    }

    public boolean equals(COM.objectspace.jgl.HashSet x) throws COM.objectspace.voyager.VoyagerException {
        Result result = equals(x, __newDefaultMessenger());
        return result.readBoolean();
    }

    /**
     * Same single-object shape as copy, with its own token __instance15.
     */
    public Result swap(COM.objectspace.jgl.HashSet x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance15));
    }

    public void swap(COM.objectspace.jgl.HashSet x) throws COM.objectspace.voyager.VoyagerException {
        Result result = swap(x, __newDefaultMessenger());
        result.rethrowException();
    }

    public Result clear(Messenger msgr) {
        return (__instanceMethod(msgr, __instance16));
    }

    /**
     * Void and declared without a throws clause, so the Result is checked with
     * rethrowExceptionRuntime instead of the checked rethrowException used by copy and swap.
     */
    public void clear() {
        Result result = clear(__newDefaultMessenger());
        result.rethrowExceptionRuntime();
    }

    public Result remove(Object x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance17));
    }

    public int remove(Object x) {
        Result result = remove(x, __newDefaultMessenger());
        return result.readIntRuntime();
    }

    /**
     * Object then int, matching (Ljava.lang.Object;I) in __instance18; for remove("a", 2) the
     * Messenger carries "a" followed by 2.
     */
    public Result remove(Object x, int count, Messenger msgr) {
        msgr.writeObject(x);
        msgr.writeInt(count);
        return (__instanceMethod(msgr, __instance18));
    }

    public int remove(Object x, int count) {
        Result result = remove(x, count, __newDefaultMessenger());
        return result.readIntRuntime();
    }

    /**
     * Chosen at compile time when the argument's static type is Enumeration; an Enumeration held
     * in an Object variable goes to remove(Object) and the __instance17 call instead.
     */
    public Result remove(java.util.Enumeration x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance19));
    }

    public Object remove(java.util.Enumeration x) {
        Result result = remove(x, __newDefaultMessenger());
        return result.readObjectRuntime();
    }

    /**
     * Writes first then last, the pair of Enumeration parameters of __instance20, and the reply is
     * decoded as an int.
     */
    public Result remove(java.util.Enumeration first, java.util.Enumeration last, Messenger msgr) {
        msgr.writeObject(first);
        msgr.writeObject(last);
        return (__instanceMethod(msgr, __instance20));
    }

    public int remove(java.util.Enumeration first, java.util.Enumeration last) {
        Result result = remove(first, last, __newDefaultMessenger());
        return result.readIntRuntime();
    }

    public Result find(Object x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance21));
    }

    /**
     * Returns an iterator decoded with the checked readObject, the same approach as lowerBound,
     * upperBound and equalRange.
     */
    public COM.objectspace.jgl.HashSetIterator find(Object x) throws COM.objectspace.voyager.VoyagerException {
        Result result = find(x, __newDefaultMessenger());
        return (COM.objectspace.jgl.HashSetIterator) result.readObject();
    }

    public Result count(Object x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance22));
    }

    /**
     * count, add, get and put share one shape: write the element, call, then read with a Runtime
     * accessor because none declares VoyagerException.
     */
    public int count(Object x) {
        Result result = count(x, __newDefaultMessenger());
        return result.readIntRuntime();
    }

    public Result add(Object x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance23));
    }

    public Object add(Object x) {
        Result result = add(x, __newDefaultMessenger());
        return result.readObjectRuntime();
    }

    public Result get(Object x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance24));
    }

    public Object get(Object x) {
        Result result = get(x, __newDefaultMessenger());
        return result.readObjectRuntime();
    }

    public Result put(Object x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance25));
    }

    /**
     * Identical local code to add, but the token __instance25 selects the remote put rather than
     * add.
     */
    public Object put(Object x) {
        Result result = put(x, __newDefaultMessenger());
        return result.readObjectRuntime();
    }

    /**
     * Set-algebra operations write the other set as an object and cast the object read back to
     * HashSet.
     */
    public Result union(COM.objectspace.jgl.HashSet x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance26));
    }

    public COM.objectspace.jgl.HashSet union(COM.objectspace.jgl.HashSet x) throws COM.objectspace.voyager.VoyagerException {
        Result result = union(x, __newDefaultMessenger());
        return (COM.objectspace.jgl.HashSet) result.readObject();
    }

    public Result intersection(COM.objectspace.jgl.HashSet x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance27));
    }

    public COM.objectspace.jgl.HashSet intersection(COM.objectspace.jgl.HashSet x) throws COM.objectspace.voyager.VoyagerException {
        Result result = intersection(x, __newDefaultMessenger());
        return (COM.objectspace.jgl.HashSet) result.readObject();
    }

    public Result difference(COM.objectspace.jgl.HashSet x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance28));
    }

    public COM.objectspace.jgl.HashSet difference(COM.objectspace.jgl.HashSet x) throws COM.objectspace.voyager.VoyagerException {
        Result result = difference(x, __newDefaultMessenger());
        return (COM.objectspace.jgl.HashSet) result.readObject();
    }

    public Result symmetricDifference(COM.objectspace.jgl.HashSet x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance29));
    }

    public COM.objectspace.jgl.HashSet symmetricDifference(COM.objectspace.jgl.HashSet x) throws COM.objectspace.voyager.VoyagerException {
        Result result = symmetricDifference(x, __newDefaultMessenger());
        return (COM.objectspace.jgl.HashSet) result.readObject();
    }

    public Result subsetOf(COM.objectspace.jgl.HashSet x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance30));
    }

    /**
     * subsetOf and properSubsetOf decode their Z results with the checked readBoolean.
     */
    public boolean subsetOf(COM.objectspace.jgl.HashSet x) throws COM.objectspace.voyager.VoyagerException {
        Result result = subsetOf(x, __newDefaultMessenger());
        return result.readBoolean();
    }

    public Result properSubsetOf(COM.objectspace.jgl.HashSet x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance31));
    }

    public boolean properSubsetOf(COM.objectspace.jgl.HashSet x) throws COM.objectspace.voyager.VoyagerException {
        Result result = properSubsetOf(x, __newDefaultMessenger());
        return result.readBoolean();
    }

    public Result lowerBound(Object x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance32));
    }

    public COM.objectspace.jgl.HashSetIterator lowerBound(Object x) throws COM.objectspace.voyager.VoyagerException {
        Result result = lowerBound(x, __newDefaultMessenger());
        return (COM.objectspace.jgl.HashSetIterator) result.readObject();
    }

    public Result upperBound(Object x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance33));
    }

    public COM.objectspace.jgl.HashSetIterator upperBound(Object x) throws COM.objectspace.voyager.VoyagerException {
        Result result = upperBound(x, __newDefaultMessenger());
        return (COM.objectspace.jgl.HashSetIterator) result.readObject();
    }

    public Result equalRange(Object x, Messenger msgr) {
        msgr.writeObject(x);
        return (__instanceMethod(msgr, __instance34));
    }

    /**
     * The reply is cast to Range; a reply of another type raises ClassCastException here.
     */
    public COM.objectspace.jgl.Range equalRange(Object x) throws COM.objectspace.voyager.VoyagerException {
        Result result = equalRange(x, __newDefaultMessenger());
        return (COM.objectspace.jgl.Range) result.readObject();
    }

    public Result expansionAllowed(Messenger msgr) {
        return (__instanceMethod(msgr, __instance35));
    }

    /**
     * Boolean result from __instance35, read with the checked readBoolean like allowsDuplicates.
     */
    public boolean expansionAllowed() throws COM.objectspace.voyager.VoyagerException {
        Result result = expansionAllowed(__newDefaultMessenger());
        return result.readBoolean();
    }

    /**
     * A single boolean write matching the (Z)V descriptor of __instance36; the Result is returned
     * untouched.
     */
    public Result allowExpansion(boolean flag, Messenger msgr) {
        msgr.writeBoolean(flag);
        return (__instanceMethod(msgr, __instance36));
    }

    /**
     * Ends with rethrowException, as do the other void methods that declare VoyagerException.
     */
    public void allowExpansion(boolean flag) throws COM.objectspace.voyager.VoyagerException {
        Result result = allowExpansion(flag, __newDefaultMessenger());
        result.rethrowException();
    }
}
