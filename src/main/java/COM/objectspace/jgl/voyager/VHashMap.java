package COM.objectspace.jgl.voyager;

import COM.objectspace.jgl.BinaryPredicate;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.HashMap;
import COM.objectspace.jgl.HashMapIterator;
import COM.objectspace.jgl.Range;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

import java.util.Enumeration;

/** The VHashMap stub class
    @see Messenger
    @see VObject
*/

public class VHashMap extends VMap {

  /* Class registration */
  static {
    // This runs once, when the class loads. It registers an instance built by the no-argument
    // constructor.
    VObject.__register(new VHashMap());
  }

  protected void __register() { }

  /**
   * The registration above uses this constructor. It does no connecting of its own.
   */
  public VHashMap() {
  }

  public String getOriginalClassName() {
    // This must name the same class as the __classname token below.
    return "COM.objectspace.jgl.HashMap";
  }

  public boolean originalIsInterface() {
    return false;
  }

  /**
    Minimal constructor.
  */
  public VHashMap(VSubspace sub) throws VoyagerException {
    // This attaches the stub within the given subspace instead of asking for a new remote object,
    // so no constructor token is sent.
    __connectTo(sub);
  }

  /** Remote constructor 
    @see COM.objectspace.jgl.HashMap#HashMap()
  */
  public VHashMap(String url, long timeout) throws VoyagerException {
    Messenger msgr = __newConstructorDefaultMessenger();
    // The messenger carries no arguments, which matches the empty descriptor of __class0.
    __constructor(url, __classname, msgr, __class0, timeout);
  }

  /** Remote constructor 
    @see COM.objectspace.jgl.HashMap#HashMap()
  */
  public VHashMap(String url) throws VoyagerException {
    // The short forms pass a timeout of 0 to the full form. What 0 means is decided by
    // __constructor.
    this(url, 0);
  }

  /** Remote constructor 
    @see COM.objectspace.jgl.HashMap#HashMap(boolean b)
  */
  public VHashMap(boolean b, String url, long timeout) throws VoyagerException {
    Messenger msgr = __newConstructorDefaultMessenger();
    msgr.writeBoolean(b);
    __constructor(url, __classname, msgr, __class1, timeout);
  }

  /** Remote constructor 
    @see COM.objectspace.jgl.HashMap#HashMap(boolean b)
  */
  public VHashMap(boolean b, String url) throws VoyagerException {
    this(b, url, 0);
  }

  /** Remote constructor 
    @see COM.objectspace.jgl.HashMap#HashMap(BinaryPredicate predicate)
  */
  public VHashMap(BinaryPredicate predicate, String url, long timeout) throws VoyagerException {
    Messenger msgr = __newConstructorDefaultMessenger();
    msgr.writeObject(predicate);
    __constructor(url, __classname, msgr, __class2, timeout);
  }

  /** Remote constructor 
    @see COM.objectspace.jgl.HashMap#HashMap(BinaryPredicate predicate)
  */
  public VHashMap(BinaryPredicate predicate, String url) throws VoyagerException {
    this(predicate, url, 0);
  }

  /** Remote constructor 
    @see COM.objectspace.jgl.HashMap#HashMap(BinaryPredicate predicate, boolean b)
  */
  public VHashMap(BinaryPredicate predicate, boolean b, String url, long timeout) throws VoyagerException {
    Messenger msgr = __newConstructorDefaultMessenger();
    msgr.writeObject(predicate);
    msgr.writeBoolean(b);
    __constructor(url, __classname, msgr, __class3, timeout);
  }

  /** Remote constructor 
    @see COM.objectspace.jgl.HashMap#HashMap(BinaryPredicate predicate, boolean b)
  */
  public VHashMap(BinaryPredicate predicate, boolean b, String url) throws VoyagerException {
    this(predicate, b, url, 0);
  }

  /** Remote constructor 
    @see COM.objectspace.jgl.HashMap#HashMap(BinaryPredicate predicate, int capacity, float loadRatio)
  */
  public VHashMap(BinaryPredicate predicate, int capacity, float loadRatio, String url, long timeout) throws VoyagerException {
    Messenger msgr = __newConstructorDefaultMessenger();
    // The order here must be predicate, int, float, as in the __class4 descriptor.
    msgr.writeObject(predicate);
    msgr.writeInt(capacity);
    msgr.writeFloat(loadRatio);
    __constructor(url, __classname, msgr, __class4, timeout);
  }

  /** Remote constructor 
    @see COM.objectspace.jgl.HashMap#HashMap(BinaryPredicate predicate, int capacity, float loadRatio)
  */
  public VHashMap(BinaryPredicate predicate, int capacity, float loadRatio, String url) throws VoyagerException {
    this(predicate, capacity, loadRatio, url, 0);
  }

  /** Remote constructor 
    @see COM.objectspace.jgl.HashMap#HashMap(BinaryPredicate predicate, boolean b, int capacity, float loadRatio)
  */
  public VHashMap(BinaryPredicate predicate, boolean b, int capacity, float loadRatio, String url, long timeout) throws VoyagerException {
    Messenger msgr = __newConstructorDefaultMessenger();
    // The writes must follow the order and types in the __class5 descriptor, which are predicate,
    // boolean, int, float. If writeInt and writeFloat swap places, four values are still sent but
    // they no longer line up with that constructor's parameters.
    msgr.writeObject(predicate);
    msgr.writeBoolean(b);
    msgr.writeInt(capacity);
    msgr.writeFloat(loadRatio);
    __constructor(url, __classname, msgr, __class5, timeout);
  }

  /** Remote constructor 
    @see COM.objectspace.jgl.HashMap#HashMap(BinaryPredicate predicate, boolean b, int capacity, float loadRatio)
  */
  public VHashMap(BinaryPredicate predicate, boolean b, int capacity, float loadRatio, String url) throws VoyagerException {
    this(predicate, b, capacity, loadRatio, url, 0);
  }

  /** Remote constructor 
    @see COM.objectspace.jgl.HashMap#HashMap(HashMap m)
  */
  public VHashMap(HashMap m, String url, long timeout) throws VoyagerException {
    Messenger msgr = __newConstructorDefaultMessenger();
    msgr.writeObject(m);
    __constructor(url, __classname, msgr, __class6, timeout);
  }

  /** Remote constructor 
    @see COM.objectspace.jgl.HashMap#HashMap(HashMap m)
  */
  public VHashMap(HashMap m, String url) throws VoyagerException {
    this(m, url, 0);
  }

  /** Message result for allowsDuplicates. Used for asynchronous invocation.
   * @see #allowsDuplicates
   */
  public Result allowsDuplicates(Messenger msgr) {
    // This form neither waits on nor reads the reply; the caller reads it from the returned
    // Result. The synchronous form below passes a fresh default messenger.
    return __instanceMethod(msgr, __instance0);
  }

  /** @see COM.objectspace.jgl.HashMap#allowsDuplicates()
  */
  public boolean allowsDuplicates() throws VoyagerException {
    return allowsDuplicates(__newDefaultMessenger()).readBoolean();
  }

  /** Message result for getComparator. Used for asynchronous invocation.
   * @see #getComparator
   */
  public Result getComparator(Messenger msgr) {
    return __instanceMethod(msgr, __instance1);
  }

  /** @see COM.objectspace.jgl.HashMap#getComparator()
  */
  public BinaryPredicate getComparator() throws VoyagerException {
    // The cast throws ClassCastException if the remote side returns an object that is not a
    // BinaryPredicate.
    return (BinaryPredicate)getComparator(__newDefaultMessenger()).readObject();
  }

  /** Message result for getLoadRatio. Used for asynchronous invocation.
   * @see #getLoadRatio
   */
  public Result getLoadRatio(Messenger msgr) {
    return __instanceMethod(msgr, __instance2);
  }

  /** @see COM.objectspace.jgl.HashMap#getLoadRatio()
  */
  public float getLoadRatio() throws VoyagerException {
    return getLoadRatio(__newDefaultMessenger()).readFloat();
  }

  /** Message result for clone. Used for asynchronous invocation.
   * @see #clone
   */
  public Result clone(Messenger msgr) {
    return __instanceMethod(msgr, __instance3);
  }

  /** @see COM.objectspace.jgl.HashMap#clone()
  */
  public Object clone() {
    // clone overrides Object.clone with no throws clause, so VoyagerException cannot be declared
    // here. The returned object is whatever the remote clone produced, read back from the reply.
    return clone(__newDefaultMessenger()).readObjectRuntime();
  }

  /** Message result for copy. Used for asynchronous invocation.
   * @see #copy
   */
  public Result copy(HashMap m, Messenger msgr) {
    msgr.writeObject(m);
    // The argument must be written before __instanceMethod sends the message, or it is left out of
    // the call.
    return __instanceMethod(msgr, __instance4);
  }

  /** @see HashMap#copy
  */
  public void copy(HashMap m) throws VoyagerException {
    // The remote copy returns nothing. Only an exception, if one was raised, is read back and
    // rethrown here.
    copy(m, __newDefaultMessenger()).rethrowException();
  }

  /** Message result for toString. Used for asynchronous invocation.
   * @see #toString
   */
  public Result toString(Messenger msgr) {
    return __instanceMethod(msgr, __instance5);
  }

  /** @see HashMap#toString()
  */
  public String toString() {
    // toString overrides Object.toString, which declares no checked exception, so failures must
    // come through the Runtime reader. It also means every string conversion of this stub, such as
    // in logging, is a remote round trip.
    return (String)toString(__newDefaultMessenger()).readObjectRuntime();
  }

  /** Message result for elements. Used for asynchronous invocation.
   * @see #elements
   */
  public Result elements(Messenger msgr) {
    return __instanceMethod(msgr, __instance6);
  }

  /** @see HashMap#elements
  */
  public Enumeration elements() {
    return (Enumeration)elements(__newDefaultMessenger()).readObjectRuntime();
  }

  /** Message result for start. Used for asynchronous invocation.
   * @see #start
   */
  public Result start(Messenger msgr) {
    return __instanceMethod(msgr, __instance7);
  }

  /** @see COM.objectspace.jgl.HashMap#start()
  */
  public ForwardIterator start() {
    return (ForwardIterator)start(__newDefaultMessenger()).readObjectRuntime();
  }

  /** Message result for finish. Used for asynchronous invocation.
   * @see #finish
   */
  public Result finish(Messenger msgr) {
    return __instanceMethod(msgr, __instance8);
  }

  /** @see COM.objectspace.jgl.HashMap#finish()
  */
  public ForwardIterator finish() {
    return (ForwardIterator)finish(__newDefaultMessenger()).readObjectRuntime();
  }

  /** Message result for begin. Used for asynchronous invocation.
   * @see #begin
   */
  public Result begin(Messenger msgr) {
    return __instanceMethod(msgr, __instance9);
  }

  /** @see COM.objectspace.jgl.HashMap#begin()
  */
  public HashMapIterator begin() throws VoyagerException {
    return (HashMapIterator)begin(__newDefaultMessenger()).readObject();
  }

  /** Message result for end. Used for asynchronous invocation.
   * @see #end
   */
  public Result end(Messenger msgr) {
    return __instanceMethod(msgr, __instance10);
  }

  /** @see COM.objectspace.jgl.HashMap#end()
  */
  public HashMapIterator end() throws VoyagerException {
    return (HashMapIterator)end(__newDefaultMessenger()).readObject();
  }

  /** Message result for isEmpty. Used for asynchronous invocation.
   * @see #isEmpty
   */
  public Result isEmpty(Messenger msgr) {
    return __instanceMethod(msgr, __instance11);
  }

  /** @see HashMap#isEmpty
  */
  public boolean isEmpty() {
    // Like size, maxSize, clear, elements, start and finish, this method declares no checked
    // exception, so it uses the Runtime reader. The sibling methods that declare VoyagerException
    // use the plain readers. A change to one of these signatures must change the reader it uses to
    // match.
    return isEmpty(__newDefaultMessenger()).readBooleanRuntime();
  }

  /** Message result for size. Used for asynchronous invocation.
   * @see #size
   */
  public Result size(Messenger msgr) {
    return __instanceMethod(msgr, __instance12);
  }

  /** @see HashMap#size
  */
  public int size() {
    return size(__newDefaultMessenger()).readIntRuntime();
  }

  /** Message result for maxSize. Used for asynchronous invocation.
   * @see #maxSize
   */
  public Result maxSize(Messenger msgr) {
    return __instanceMethod(msgr, __instance13);
  }

  /** @see HashMap#maxSize
  */
  public int maxSize() {
    return maxSize(__newDefaultMessenger()).readIntRuntime();
  }

  /** Message result for equals. Used for asynchronous invocation.
   * @see #equals
   */
  public Result equals(HashMap x, Messenger msgr) {
    msgr.writeObject(x);
    return __instanceMethod(msgr, __instance14);
  }

  /** @see COM.objectspace.jgl.HashMap#equals(HashMap x)
  */
  public boolean equals(HashMap x) throws VoyagerException {
    // This overloads equals(Object) and does not override it. Only an argument whose static type
    // is HashMap reaches the remote equals; one typed as Object does not.
    return equals(x, __newDefaultMessenger()).readBoolean();
  }

  /** Message result for swap. Used for asynchronous invocation.
   * @see #swap
   */
  public Result swap(HashMap x, Messenger msgr) {
    msgr.writeObject(x);
    return __instanceMethod(msgr, __instance15);
  }

  /** @see COM.objectspace.jgl.HashMap#swap(HashMap x)
  */
  public void swap(HashMap x) throws VoyagerException {
    swap(x, __newDefaultMessenger()).rethrowException();
  }

  /** Message result for clear. Used for asynchronous invocation.
   * @see #clear
   */
  public Result clear(Messenger msgr) {
    return __instanceMethod(msgr, __instance16);
  }

  /** @see HashMap#clear
  */
  public void clear() {
    // clear returns nothing either. The Runtime rethrow is used because this signature declares no
    // checked exception.
    clear(__newDefaultMessenger()).rethrowExceptionRuntime();
  }

  /** Message result for remove. Used for asynchronous invocation.
   * @see #remove
   */
  public Result remove(Object key, Messenger msgr) {
    msgr.writeObject(key);
    return __instanceMethod(msgr, __instance17);
  }

  /** @see COM.objectspace.jgl.HashMap#remove(Object key)
  */
  public Object remove(Object key) throws VoyagerException {
    return remove(key, __newDefaultMessenger()).readObject();
  }

  /** Message result for remove. Used for asynchronous invocation.
   * @see #remove
   */
  public Result remove(Object key, int value, Messenger msgr) {
    msgr.writeObject(key);
    msgr.writeInt(value);
    return __instanceMethod(msgr, __instance18);
  }

  /** @see COM.objectspace.jgl.HashMap#remove(Object key, int value)
  */
  public int remove(Object key, int value) throws VoyagerException {
    return remove(key, value, __newDefaultMessenger()).readInt();
  }

  /** Message result for remove. Used for asynchronous invocation.
   * @see #remove
   */
  public Result remove(Enumeration keys, Messenger msgr) {
    msgr.writeObject(keys);
    return __instanceMethod(msgr, __instance19);
  }

  /** @see HashMap#remove
  */
  public Object remove(Enumeration keys) {
    // Java picks the overload by static type. An Enumeration held in an Object variable goes to
    // remove(Object) and token __instance17, not to this method.
    return remove(keys, __newDefaultMessenger()).readObjectRuntime();
  }

  /** Message result for remove. Used for asynchronous invocation.
   * @see #remove
   */
  public Result remove(Enumeration keys, Enumeration counts, Messenger msgr) {
    msgr.writeObject(keys);
    msgr.writeObject(counts);
    return __instanceMethod(msgr, __instance20);
  }

  /** @see HashMap#remove
  */
  public int remove(Enumeration keys, Enumeration counts) {
    // This declares no checked exception, unlike the single-key remove(Object, int), so the count
    // is read with the Runtime reader.
    return remove(keys, counts, __newDefaultMessenger()).readIntRuntime();
  }

  /** Message result for find. Used for asynchronous invocation.
   * @see #find
   */
  public Result find(Object key, Messenger msgr) {
    msgr.writeObject(key);
    return __instanceMethod(msgr, __instance21);
  }

  /** @see COM.objectspace.jgl.HashMap#find(Object key)
  */
  public HashMapIterator find(Object key) throws VoyagerException {
    return (HashMapIterator)find(key, __newDefaultMessenger()).readObject();
  }

  /** Message result for count. Used for asynchronous invocation.
   * @see #count
   */
  public Result count(Object key, Messenger msgr) {
    msgr.writeObject(key);
    return __instanceMethod(msgr, __instance22);
  }

  /** @see COM.objectspace.jgl.HashMap#count(Object key)
  */
  public int count(Object key) throws VoyagerException {
    return count(key, __newDefaultMessenger()).readInt();
  }

  /** Message result for countValues. Used for asynchronous invocation.
   * @see #countValues
   */
  public Result countValues(Object value, Messenger msgr) {
    msgr.writeObject(value);
    return __instanceMethod(msgr, __instance23);
  }

  /** @see COM.objectspace.jgl.HashMap#countValues(Object value)
  */
  public int countValues(Object value) throws VoyagerException {
    return countValues(value, __newDefaultMessenger()).readInt();
  }

  /** Message result for get. Used for asynchronous invocation.
   * @see #get
   */
  public Result get(Object key, Messenger msgr) {
    msgr.writeObject(key);
    return __instanceMethod(msgr, __instance24);
  }

  /** @see COM.objectspace.jgl.HashMap#get(Object key)
  */
  public Object get(Object key) throws VoyagerException {
    return get(key, __newDefaultMessenger()).readObject();
  }

  /** Message result for put. Used for asynchronous invocation.
   * @see #put
   */
  public Result put(Object key, Object value, Messenger msgr) {
    msgr.writeObject(key);
    msgr.writeObject(value);
    return __instanceMethod(msgr, __instance25);
  }

  /** @see COM.objectspace.jgl.HashMap#put(Object key, Object value)
  */
  public Object put(Object key, Object value) throws VoyagerException {
    return put(key, value, __newDefaultMessenger()).readObject();
  }

  /** Message result for add. Used for asynchronous invocation.
   * @see #add
   */
  public Result add(Object key, Messenger msgr) {
    msgr.writeObject(key);
    return __instanceMethod(msgr, __instance26);
  }

  /** @see HashMap#add
  */
  public Object add(Object key) {
    // Unlike the two-argument add, this form declares no checked exception and so reads the reply
    // with the Runtime reader.
    return add(key, __newDefaultMessenger()).readObjectRuntime();
  }

  /** Message result for add. Used for asynchronous invocation.
   * @see #add
   */
  public Result add(Object key, Object value, Messenger msgr) {
    msgr.writeObject(key);
    msgr.writeObject(value);
    return __instanceMethod(msgr, __instance27);
  }

  /** @see HashMap#add
  */
  public Object add(Object key, Object value) throws VoyagerException {
    return add(key, value, __newDefaultMessenger()).readObject();
  }

  /** Message result for keys. Used for asynchronous invocation.
   * @see #keys
   */
  public Result keys(Messenger msgr) {
    return __instanceMethod(msgr, __instance28);
  }

  /** @see HashMap#keys()
  */
  public Enumeration keys() throws VoyagerException {
    return (Enumeration)keys(__newDefaultMessenger()).readObject();
  }

  /** Message result for keys. Used for asynchronous invocation.
   * @see #keys
   */
  public Result keys(Object value, Messenger msgr) {
    msgr.writeObject(value);
    return __instanceMethod(msgr, __instance29);
  }

  /** @see COM.objectspace.jgl.HashMap#keys(Object value)
  */
  public Enumeration keys(Object value) throws VoyagerException {
    return (Enumeration)keys(value, __newDefaultMessenger()).readObject();
  }

  /** Message result for values. Used for asynchronous invocation.
   * @see #values
   */
  public Result values(Object key, Messenger msgr) {
    msgr.writeObject(key);
    return __instanceMethod(msgr, __instance30);
  }

  /** @see COM.objectspace.jgl.HashMap#values(Object key)
  */
  public Enumeration values(Object key) throws VoyagerException {
    return (Enumeration)values(key, __newDefaultMessenger()).readObject();
  }

  /** Message result for lowerBound. Used for asynchronous invocation.
   * @see #lowerBound
   */
  public Result lowerBound(Object key, Messenger msgr) {
    msgr.writeObject(key);
    return __instanceMethod(msgr, __instance31);
  }

  /** @see COM.objectspace.jgl.HashMap#lowerBound(Object key)
  */
  public HashMapIterator lowerBound(Object key) throws VoyagerException {
    return (HashMapIterator)lowerBound(key, __newDefaultMessenger()).readObject();
  }

  /** Message result for upperBound. Used for asynchronous invocation.
   * @see #upperBound
   */
  public Result upperBound(Object key, Messenger msgr) {
    msgr.writeObject(key);
    return __instanceMethod(msgr, __instance32);
  }

  /** @see COM.objectspace.jgl.HashMap#upperBound(Object key)
  */
  public HashMapIterator upperBound(Object key) throws VoyagerException {
    return (HashMapIterator)upperBound(key, __newDefaultMessenger()).readObject();
  }

  /** Message result for equalRange. Used for asynchronous invocation.
   * @see #equalRange
   */
  public Result equalRange(Object key, Messenger msgr) {
    msgr.writeObject(key);
    return __instanceMethod(msgr, __instance33);
  }

  /** @see COM.objectspace.jgl.HashMap#equalRange(Object key)
  */
  public Range equalRange(Object key) throws VoyagerException {
    return (Range)equalRange(key, __newDefaultMessenger()).readObject();
  }

  /** Message result for expansionAllowed. Used for asynchronous invocation.
   * @see #expansionAllowed
   */
  public Result expansionAllowed(Messenger msgr) {
    return __instanceMethod(msgr, __instance34);
  }

  /** @see COM.objectspace.jgl.HashMap#expansionAllowed()
  */
  public boolean expansionAllowed() throws VoyagerException {
    return expansionAllowed(__newDefaultMessenger()).readBoolean();
  }

  /** Message result for allowExpansion. Used for asynchronous invocation.
   * @see #allowExpansion
   */
  public Result allowExpansion(boolean b, Messenger msgr) {
    msgr.writeBoolean(b);
    return __instanceMethod(msgr, __instance35);
  }

  /** @see COM.objectspace.jgl.HashMap#allowExpansion(boolean b)
  */
  public void allowExpansion(boolean b) throws VoyagerException {
    allowExpansion(b, __newDefaultMessenger()).rethrowException();
  }

  /**
   * This class name must agree with getOriginalClassName.
   */
  private static final Token __classname = new Token("COM.objectspace.jgl.HashMap");
  private static final Token __class0 = new Token("<init>()V");
  private static final Token __class1 = new Token("<init>(Z)V");
  private static final Token __class2 = new Token("<init>(LCOM.objectspace.jgl.BinaryPredicate;)V");
  private static final Token __class3 = new Token("<init>(LCOM.objectspace.jgl.BinaryPredicate;Z)V");
  private static final Token __class4 = new Token("<init>(LCOM.objectspace.jgl.BinaryPredicate;IF)V");
  private static final Token __class5 = new Token("<init>(LCOM.objectspace.jgl.BinaryPredicate;ZIF)V");
  private static final Token __class6 = new Token("<init>(LCOM.objectspace.jgl.HashMap;)V");
  /**
   * Each __instanceN is sent by exactly one stub method. If a token is renumbered or edited, the
   * method that sends it must change with it, or the call reaches a different remote method.
   */
  private static final Token __instance0 = new Token("allowsDuplicates()Z");
  private static final Token __instance1 = new Token("getComparator()LCOM.objectspace.jgl.BinaryPredicate;");
  private static final Token __instance2 = new Token("getLoadRatio()F");
  private static final Token __instance3 = new Token("clone()Ljava.lang.Object;");
  private static final Token __instance4 = new Token("copy(LCOM.objectspace.jgl.HashMap;)V");
  private static final Token __instance5 = new Token("toString()Ljava.lang.String;");
  private static final Token __instance6 = new Token("elements()Ljava.util.Enumeration;");
  private static final Token __instance7 = new Token("start()LCOM.objectspace.jgl.ForwardIterator;");
  private static final Token __instance8 = new Token("finish()LCOM.objectspace.jgl.ForwardIterator;");
  private static final Token __instance9 = new Token("begin()LCOM.objectspace.jgl.HashMapIterator;");
  private static final Token __instance10 = new Token("end()LCOM.objectspace.jgl.HashMapIterator;");
  private static final Token __instance11 = new Token("isEmpty()Z");
  private static final Token __instance12 = new Token("size()I");
  private static final Token __instance13 = new Token("maxSize()I");
  private static final Token __instance14 = new Token("equals(LCOM.objectspace.jgl.HashMap;)Z");
  private static final Token __instance15 = new Token("swap(LCOM.objectspace.jgl.HashMap;)V");
  private static final Token __instance16 = new Token("clear()V");
  private static final Token __instance17 = new Token("remove(Ljava.lang.Object;)Ljava.lang.Object;");
  private static final Token __instance18 = new Token("remove(Ljava.lang.Object;I)I");
  private static final Token __instance19 = new Token("remove(Ljava.util.Enumeration;)Ljava.lang.Object;");
  private static final Token __instance20 = new Token("remove(Ljava.util.Enumeration;Ljava.util.Enumeration;)I");
  private static final Token __instance21 = new Token("find(Ljava.lang.Object;)LCOM.objectspace.jgl.HashMapIterator;");
  private static final Token __instance22 = new Token("count(Ljava.lang.Object;)I");
  private static final Token __instance23 = new Token("countValues(Ljava.lang.Object;)I");
  private static final Token __instance24 = new Token("get(Ljava.lang.Object;)Ljava.lang.Object;");
  private static final Token __instance25 = new Token("put(Ljava.lang.Object;Ljava.lang.Object;)Ljava.lang.Object;");
  private static final Token __instance26 = new Token("add(Ljava.lang.Object;)Ljava.lang.Object;");
  private static final Token __instance27 = new Token("add(Ljava.lang.Object;Ljava.lang.Object;)Ljava.lang.Object;");
  private static final Token __instance28 = new Token("keys()Ljava.util.Enumeration;");
  private static final Token __instance29 = new Token("keys(Ljava.lang.Object;)Ljava.util.Enumeration;");
  private static final Token __instance30 = new Token("values(Ljava.lang.Object;)Ljava.util.Enumeration;");
  private static final Token __instance31 = new Token("lowerBound(Ljava.lang.Object;)LCOM.objectspace.jgl.HashMapIterator;");
  private static final Token __instance32 = new Token("upperBound(Ljava.lang.Object;)LCOM.objectspace.jgl.HashMapIterator;");
  private static final Token __instance33 = new Token("equalRange(Ljava.lang.Object;)LCOM.objectspace.jgl.Range;");
  private static final Token __instance34 = new Token("expansionAllowed()Z");
  private static final Token __instance35 = new Token("allowExpansion(Z)V");

}
