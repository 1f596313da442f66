/*
 * Stands in locally for a COM.objectspace.jgl.OrderedSet that lives elsewhere, exposing its
 * constructors and methods through the Set interface and the VObject base. Most operations come as
 * a pair of overloads. One writes its arguments into a supplied Messenger and passes it, with a
 * static Token naming the target signature, to __instanceMethod, returning the raw Result. The
 * other makes a default messenger, calls the first, and reads a typed value or rethrows from that
 * Result. Constructors work the same way through __constructor and the __classN tokens, while the
 * VSubspace constructor only connects. The static initializer builds every Token once and then
 * registers a prototype instance.
 */
package COM.objectspace.jgl.voyager;

import COM.objectspace.jgl.BinaryPredicate;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.OrderedSet;
import COM.objectspace.jgl.OrderedSetIterator;
import COM.objectspace.jgl.Range;
import COM.objectspace.jgl.Set;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

import java.util.Enumeration;

public class VOrderedSet extends VObject implements Set {
   /**
    * Names the class whose instances are created remotely; getOriginalClassName returns the same
    * string, so the two must change together.
    */
   private static final Token __classname;
   
   /**
    * Constructor signature tokens, one per creating constructor: __class0 takes no arguments,
    * __class1 a boolean, __class2 a comparator, __class3 a comparator then a boolean, and __class4
    * an OrderedSet to copy.
    */
   private static final Token __class0;
   private static final Token __class1;
   private static final Token __class2;
   private static final Token __class3;
   private static final Token __class4;
   
   /**
    * Method signature tokens in the order of the wrapper pairs below, each pair using exactly one;
    * the parameter list in a token's string fixes the order its pair writes arguments, e.g.
    * __instance16 is remove(Object, int) and writes the object then the int.
    */
   private static final Token __instance0;
   private static final Token __instance1;
   private static final Token __instance2;
   private static final Token __instance3;
   private static final Token __instance4;
   private static final Token __instance5;
   private static final Token __instance6;
   private static final Token __instance7;
   private static final Token __instance8;
   private static final Token __instance9;
   private static final Token __instance10;
   private static final Token __instance11;
   private static final Token __instance12;
   private static final Token __instance13;
   private static final Token __instance14;
   private static final Token __instance15;
   private static final Token __instance16;
   private static final Token __instance17;
   private static final Token __instance18;
   private static final Token __instance19;
   private static final Token __instance20;
   private static final Token __instance21;
   private static final Token __instance22;
   private static final Token __instance23;
   private static final Token __instance24;
   private static final Token __instance25;
   private static final Token __instance26;
   private static final Token __instance27;
   private static final Token __instance28;
   private static final Token __instance29;
   private static final Token __instance30;
   private static final Token __instance31;
   private static final Token __instance32;
   private static final Token __instance33;
   
   /**
    * Empty override; instead the class registers one prototype with VObject.__register at the end
    * of the static block.
    */
   protected void __register() {}
   static {
      // Every Token is assigned before the last statement creates the prototype, so that instance
      // is built only after all static tokens are set.
      __classname = new Token("COM.objectspace.jgl.OrderedSet");
      // Signature strings use dotted class names with descriptor letters, e.g. "<init>(Z)V" is a
      // constructor taking one boolean and returning void; each wrapper sends its string as the
      // key of the call.
      __class0 = new Token("<init>()V");
      __class1 = new Token("<init>(Z)V");
      __class2 = new Token("<init>(LCOM.objectspace.jgl.BinaryPredicate;)V");
      __class3 = new Token("<init>(LCOM.objectspace.jgl.BinaryPredicate;Z)V");
      __class4 = new Token("<init>(LCOM.objectspace.jgl.OrderedSet;)V");
      __instance0 = new Token("allowsDuplicates()Z");
      __instance1 = new Token("clone()Ljava.lang.Object;");
      __instance2 = new Token("copy(LCOM.objectspace.jgl.OrderedSet;)V");
      __instance3 = new Token("toString()Ljava.lang.String;");
      __instance4 = new Token("elements()Ljava.util.Enumeration;");
      __instance5 = new Token("start()LCOM.objectspace.jgl.ForwardIterator;");
      __instance6 = new Token("finish()LCOM.objectspace.jgl.ForwardIterator;");
      __instance7 = new Token("begin()LCOM.objectspace.jgl.OrderedSetIterator;");
      __instance8 = new Token("end()LCOM.objectspace.jgl.OrderedSetIterator;");
      __instance9 = new Token("isEmpty()Z");
      __instance10 = new Token("size()I");
      __instance11 = new Token("maxSize()I");
      __instance12 = new Token("equals(LCOM.objectspace.jgl.OrderedSet;)Z");
      __instance13 = new Token("swap(LCOM.objectspace.jgl.OrderedSet;)V");
      __instance14 = new Token("clear()V");
      __instance15 = new Token("remove(Ljava.lang.Object;)I");
      __instance16 = new Token("remove(Ljava.lang.Object;I)I");
      __instance17 = new Token("remove(Ljava.util.Enumeration;)Ljava.lang.Object;");
      __instance18 = new Token("remove(Ljava.util.Enumeration;Ljava.util.Enumeration;)I");
      __instance19 = new Token("find(Ljava.lang.Object;)LCOM.objectspace.jgl.OrderedSetIterator;");
      __instance20 = new Token("count(Ljava.lang.Object;)I");
      __instance21 = new Token("lowerBound(Ljava.lang.Object;)LCOM.objectspace.jgl.OrderedSetIterator;");
      __instance22 = new Token("upperBound(Ljava.lang.Object;)LCOM.objectspace.jgl.OrderedSetIterator;");
      __instance23 = new Token("equalRange(Ljava.lang.Object;)LCOM.objectspace.jgl.Range;");
      __instance24 = new Token("getComparator()LCOM.objectspace.jgl.BinaryPredicate;");
      __instance25 = new Token("add(Ljava.lang.Object;)Ljava.lang.Object;");
      __instance26 = new Token("get(Ljava.lang.Object;)Ljava.lang.Object;");
      __instance27 = new Token("put(Ljava.lang.Object;)Ljava.lang.Object;");
      __instance28 = new Token("union(LCOM.objectspace.jgl.OrderedSet;)LCOM.objectspace.jgl.OrderedSet;");
      __instance29 = new Token("intersection(LCOM.objectspace.jgl.OrderedSet;)LCOM.objectspace.jgl.OrderedSet;");
      __instance30 = new Token("difference(LCOM.objectspace.jgl.OrderedSet;)LCOM.objectspace.jgl.OrderedSet;");
      __instance31 = new Token("symmetricDifference(LCOM.objectspace.jgl.OrderedSet;)LCOM.objectspace.jgl.OrderedSet;");
      __instance32 = new Token("subsetOf(LCOM.objectspace.jgl.OrderedSet;)Z");
      __instance33 = new Token("properSubsetOf(LCOM.objectspace.jgl.OrderedSet;)Z");
      // The prototype comes from the empty constructor, whose own body calls neither __connectTo
      // nor __constructor.
      VObject.__register(new VOrderedSet());
   }
   
   /**
    * Used for the prototype registered in the static block; unlike every other constructor here it
    * sends nothing.
    */
   public VOrderedSet(){
   }
   
   public String getOriginalClassName(){
      return "COM.objectspace.jgl.OrderedSet";
   }
   /**
    * False because the named target is built as a class, through the five constructor signatures
    * above.
    */
   public boolean originalIsInterface(){
      return false;
   }
   
   /**
    * Attaches to an object already in the given subspace rather than creating one, so no
    * constructor token or arguments are written.
    */
   public VOrderedSet(VSubspace space) throws VoyagerException {
      __connectTo(space);
   }
   
   /**
    * Creates the object at _home through __class0; the messenger carries no arguments because that
    * signature takes none.
    */
   public VOrderedSet(String         _home,
                      long           _timeout) throws VoyagerException {
      // Each creation gets its own constructor messenger, filled completely before __constructor
      // is called with it.
      Messenger _messenger = __newConstructorDefaultMessenger();
      __constructor(_home, __classname, _messenger, __class0, _timeout);
   }
   /**
    * Same as above with a _timeout of 0L; every constructor below that omits _timeout delegates
    * the same way.
    */
   public VOrderedSet(String         _home) throws VoyagerException {
      this(_home, 0L);
   }
   
   /**
    * Writes allowDups as the single boolean that __class1 declares.
    */
   public VOrderedSet(boolean              allowDups,
                      String               _home,
                      long                 _timeout) throws VoyagerException {
      Messenger _messenger = __newConstructorDefaultMessenger();
      _messenger.writeBoolean(allowDups);
      __constructor(_home, __classname, _messenger, __class1, _timeout);
   }
   public VOrderedSet(boolean              allowDups,
                      String               _home) throws VoyagerException {
      this(allowDups, _home, 0L);
   }
   
   public VOrderedSet(BinaryPredicate comparator,
                      String          _home,
                      long            _timeout) throws VoyagerException {
      Messenger _messenger = __newConstructorDefaultMessenger();
      _messenger.writeObject(comparator);
      __constructor(_home, __classname, _messenger, __class2, _timeout);
   }
   public VOrderedSet(BinaryPredicate comparator,
                      String          _home) throws VoyagerException {
      this(comparator, _home, 0L);
   }
   
   /**
    * The write order must match __class3, comparator object first and boolean second; reversing
    * the two writes would no longer fit the signature.
    */
   public VOrderedSet(BinaryPredicate comparator,
                      boolean         allowDups,
                      String          _home,
                      long            _timeout) throws VoyagerException {
      Messenger _messenger = __newConstructorDefaultMessenger();
      _messenger.writeObject(comparator);
      _messenger.writeBoolean(allowDups);
      __constructor(_home, __classname, _messenger, __class3, _timeout);
   }
   public VOrderedSet(BinaryPredicate comparator,
                      boolean         allowDups,
                      String          _home) throws VoyagerException {
      this(comparator, allowDups, _home, 0L);
   }
   
   /**
    * Sends t as the single argument of the copying constructor named by __class4.
    */
   public VOrderedSet(OrderedSet        t,
                      String            _home,
                      long              _timeout) throws VoyagerException {
      Messenger _messenger = __newConstructorDefaultMessenger();
      _messenger.writeObject(t);
      __constructor(_home, __classname, _messenger, __class4, _timeout);
   }
   public VOrderedSet(OrderedSet        t,
                      String            _home) throws VoyagerException {
      this(t, _home, 0L);
   }
   
   /**
    * Messenger overload: writes nothing more, sends the call, and returns the Result undecoded so
    * a caller with its own Messenger decides how to read it; every method pair below splits the
    * same way.
    */
   public Result allowsDuplicates(Messenger _messenger) {
      return __instanceMethod(_messenger, __instance0);
   }
   /**
    * This overload declares VoyagerException and so reads with readBoolean; overloads without that
    * throws clause use the Runtime-suffixed readers.
    */
   public boolean allowsDuplicates() throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      return allowsDuplicates(_messenger).readBoolean();
   }
   
   public Result clone(Messenger _messenger) {
      return __instanceMethod(_messenger, __instance1);
   }
   /**
    * Overrides Object.clone, which cannot declare VoyagerException, hence readObjectRuntime; the
    * value returned is whatever the Result decodes to.
    */
   public Object clone() {
      Messenger _messenger = __newDefaultMessenger();
      return clone(_messenger).readObjectRuntime();
   }
   
   public Result copy(OrderedSet s,
                      Messenger _messenger) {
      _messenger.writeObject(s);
      return __instanceMethod(_messenger, __instance2);
   }
   /**
    * There is no value to return, yet rethrowException is still called on the Result, so a failure
    * it reports can reach the caller through the declared VoyagerException.
    */
   public void copy(OrderedSet s) throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      copy(s, _messenger).rethrowException();
   }
   
   public Result toString(Messenger _messenger) {
      return __instanceMethod(_messenger, __instance3);
   }
   /**
    * The cast to String is checked only at run time; a Result holding another type fails here with
    * ClassCastException.
    */
   public String toString() {
      Messenger _messenger = __newDefaultMessenger();
      return (String)toString(_messenger).readObjectRuntime();
   }
   
   public Result elements(Messenger _messenger) {
      return __instanceMethod(_messenger, __instance4);
   }
   public Enumeration elements() {
      Messenger _messenger = __newDefaultMessenger();
      return (Enumeration)elements(_messenger).readObjectRuntime();
   }
   
   public Result start(Messenger _messenger) {
      return __instanceMethod(_messenger, __instance5);
   }
   /**
    * start and finish return ForwardIterator through the Runtime reader. begin and end use other
    * tokens, return OrderedSetIterator, and declare VoyagerException.
    */
   public ForwardIterator start() {
      Messenger _messenger = __newDefaultMessenger();
      return (ForwardIterator)start(_messenger).readObjectRuntime();
   }
   
   public Result finish(Messenger _messenger) {
      return __instanceMethod(_messenger, __instance6);
   }
   public ForwardIterator finish() {
      Messenger _messenger = __newDefaultMessenger();
      return (ForwardIterator)finish(_messenger).readObjectRuntime();
   }
   
   public Result begin(Messenger _messenger) {
      return __instanceMethod(_messenger, __instance7);
   }
   public OrderedSetIterator begin() throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      return (OrderedSetIterator)begin(_messenger).readObject();
   }
   
   public Result end(Messenger _messenger) {
      return __instanceMethod(_messenger, __instance8);
   }
   public OrderedSetIterator end() throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      return (OrderedSetIterator)end(_messenger).readObject();
   }
   
   public Result isEmpty(Messenger _messenger) {
      return __instanceMethod(_messenger, __instance9);
   }
   public boolean isEmpty() {
      Messenger _messenger = __newDefaultMessenger();
      return isEmpty(_messenger).readBooleanRuntime();
   }
   
   public Result size(Messenger _messenger) {
      return __instanceMethod(_messenger, __instance10);
   }
   /**
    * Each call builds a fresh default messenger and makes one request; no size is kept locally
    * between calls.
    */
   public int size() {
      Messenger _messenger = __newDefaultMessenger();
      return size(_messenger).readIntRuntime();
   }
   
   public Result maxSize(Messenger _messenger) {
      return __instanceMethod(_messenger, __instance11);
   }
   public int maxSize() {
      Messenger _messenger = __newDefaultMessenger();
      return maxSize(_messenger).readIntRuntime();
   }
   
   /**
    * Overloads equals for an OrderedSet argument only; it does not override Object.equals(Object),
    * so a call whose argument has static type Object binds to the inherited method instead.
    */
   public Result equals(OrderedSet s,
                        Messenger _messenger) {
      _messenger.writeObject(s);
      return __instanceMethod(_messenger, __instance12);
   }
   public boolean equals(OrderedSet s) throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      return equals(s, _messenger).readBoolean();
   }
   
   public Result swap(OrderedSet s,
                      Messenger _messenger) {
      _messenger.writeObject(s);
      return __instanceMethod(_messenger, __instance13);
   }
   /**
    * Like copy, returns nothing but still rethrows from the Result, under the declared checked
    * exception.
    */
   public void swap(OrderedSet s) throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      swap(s, _messenger).rethrowException();
   }
   
   public Result clear(Messenger _messenger) {
      return __instanceMethod(_messenger, __instance14);
   }
   /**
    * Uses rethrowExceptionRuntime because this signature declares no checked exception, unlike
    * copy and swap.
    */
   public void clear() {
      Messenger _messenger = __newDefaultMessenger();
      clear(_messenger).rethrowExceptionRuntime();
   }
   
   /**
    * The four remove overloads map to __instance15 through __instance18 by parameter types;
    * pairing one with the wrong token would call a different remote overload.
    */
   public Result remove(Object t,
                        Messenger _messenger) {
      _messenger.writeObject(t);
      return __instanceMethod(_messenger, __instance15);
   }
   public int remove(Object t) {
      Messenger _messenger = __newDefaultMessenger();
      return remove(t, _messenger).readIntRuntime();
   }
   
   /**
    * Writes t then n, matching the (Object, int) order in __instance16.
    */
   public Result remove(Object    t,
                        int       n,
                        Messenger _messenger) {
      _messenger.writeObject(t);
      _messenger.writeInt(n);
      return __instanceMethod(_messenger, __instance16);
   }
   public int remove(Object    t,
                     int       n) {
      Messenger _messenger = __newDefaultMessenger();
      return remove(t, n, _messenger).readIntRuntime();
   }
   
   public Result remove(Enumeration  position,
                        Messenger _messenger) {
      _messenger.writeObject(position);
      return __instanceMethod(_messenger, __instance17);
   }
   /**
    * Returns an Object rather than a count, as the __instance17 signature declares.
    */
   public Object remove(Enumeration  position) {
      Messenger _messenger = __newDefaultMessenger();
      return remove(position, _messenger).readObjectRuntime();
   }
   
   /**
    * Writes a before b; both are Enumerations, so swapping the two writes would silently exchange
    * the arguments the remote side receives, with no type error.
    */
   public Result remove(Enumeration  a,
                        Enumeration  b,
                        Messenger _messenger) {
      _messenger.writeObject(a);
      _messenger.writeObject(b);
      return __instanceMethod(_messenger, __instance18);
   }
   public int remove(Enumeration  a,
                     Enumeration  b) {
      Messenger _messenger = __newDefaultMessenger();
      return remove(a, b, _messenger).readIntRuntime();
   }
   
   public Result find(Object t,
                      Messenger _messenger) {
      _messenger.writeObject(t);
      return __instanceMethod(_messenger, __instance19);
   }
   /**
    * find, lowerBound, upperBound, equalRange and getComparator all declare VoyagerException, read
    * with readObject, and cast to the declared return type.
    */
   public OrderedSetIterator find(Object t) throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      return (OrderedSetIterator)find(t, _messenger).readObject();
   }
   
   public Result count(Object t,
                       Messenger _messenger) {
      _messenger.writeObject(t);
      return __instanceMethod(_messenger, __instance20);
   }
   public int count(Object t) {
      Messenger _messenger = __newDefaultMessenger();
      return count(t, _messenger).readIntRuntime();
   }
   
   public Result lowerBound(Object t,
                            Messenger _messenger) {
      _messenger.writeObject(t);
      return __instanceMethod(_messenger, __instance21);
   }
   public OrderedSetIterator lowerBound(Object t) throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      return (OrderedSetIterator)lowerBound(t, _messenger).readObject();
   }
   
   public Result upperBound(Object t,
                            Messenger _messenger) {
      _messenger.writeObject(t);
      return __instanceMethod(_messenger, __instance22);
   }
   public OrderedSetIterator upperBound(Object t) throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      return (OrderedSetIterator)upperBound(t, _messenger).readObject();
   }
   
   public Result equalRange(Object t,
                            Messenger _messenger) {
      _messenger.writeObject(t);
      return __instanceMethod(_messenger, __instance23);
   }
   public Range equalRange(Object t) throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      return (Range)equalRange(t, _messenger).readObject();
   }
   
   public Result getComparator(Messenger _messenger) {
      return __instanceMethod(_messenger, __instance24);
   }
   public BinaryPredicate getComparator() throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      return (BinaryPredicate)getComparator(_messenger).readObject();
   }
   
   public Result add(Object o,
                     Messenger _messenger) {
      _messenger.writeObject(o);
      return __instanceMethod(_messenger, __instance25);
   }
   /**
    * Declares no checked exception, so it reads with readObjectRuntime, as get and put do.
    */
   public Object add(Object o) {
      Messenger _messenger = __newDefaultMessenger();
      return add(o, _messenger).readObjectRuntime();
   }
   
   public Result get(Object t,
                     Messenger _messenger) {
      _messenger.writeObject(t);
      return __instanceMethod(_messenger, __instance26);
   }
   public Object get(Object t) {
      Messenger _messenger = __newDefaultMessenger();
      return get(t, _messenger).readObjectRuntime();
   }
   
   public Result put(Object o,
                     Messenger _messenger) {
      _messenger.writeObject(o);
      return __instanceMethod(_messenger, __instance27);
   }
   public Object put(Object o) {
      Messenger _messenger = __newDefaultMessenger();
      return put(o, _messenger).readObjectRuntime();
   }
   
   /**
    * The set operations send s and cast the Result's object to OrderedSet, which fails with
    * ClassCastException if it holds another type.
    */
   public Result union(OrderedSet s,
                       Messenger _messenger) {
      _messenger.writeObject(s);
      return __instanceMethod(_messenger, __instance28);
   }
   public OrderedSet union(OrderedSet s) throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      return (OrderedSet)union(s, _messenger).readObject();
   }
   
   public Result intersection(OrderedSet s,
                              Messenger _messenger) {
      _messenger.writeObject(s);
      return __instanceMethod(_messenger, __instance29);
   }
   public OrderedSet intersection(OrderedSet s) throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      return (OrderedSet)intersection(s, _messenger).readObject();
   }
   
   public Result difference(OrderedSet s,
                            Messenger _messenger) {
      _messenger.writeObject(s);
      return __instanceMethod(_messenger, __instance30);
   }
   public OrderedSet difference(OrderedSet s) throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      return (OrderedSet)difference(s, _messenger).readObject();
   }
   
   public Result symmetricDifference(OrderedSet s,
                                     Messenger _messenger) {
      _messenger.writeObject(s);
      return __instanceMethod(_messenger, __instance31);
   }
   public OrderedSet symmetricDifference(OrderedSet s) throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      return (OrderedSet)symmetricDifference(s, _messenger).readObject();
   }
   
   /**
    * subsetOf and properSubsetOf differ only in their token, __instance32 versus __instance33, and
    * both decode a boolean with the checked reader.
    */
   public Result subsetOf(OrderedSet s,
                          Messenger _messenger) {
      _messenger.writeObject(s);
      return __instanceMethod(_messenger, __instance32);
   }
   public boolean subsetOf(OrderedSet s) throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      return subsetOf(s, _messenger).readBoolean();
   }
   
   public Result properSubsetOf(OrderedSet s,
                                Messenger _messenger) {
      _messenger.writeObject(s);
      return __instanceMethod(_messenger, __instance33);
   }
   /**
    * Adding a method takes a new token field, its assignment in the static block, and a wrapper
    * pair shaped like this one.
    */
   public boolean properSubsetOf(OrderedSet s) throws VoyagerException {
      Messenger _messenger = __newDefaultMessenger();
      return properSubsetOf(s, _messenger).readBoolean();
   }
   
}
