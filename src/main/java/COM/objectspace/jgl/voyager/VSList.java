/*
 * Client-side proxy that exposes the operations of a remote singly linked list through the
 * Sequence interface, with every call forwarded through the inherited VObject machinery. Each
 * operation comes as a pair of overloads. One takes a Messenger, writes the arguments into it and
 * hands it to __instanceMethod together with a Token holding the target method's descriptor. The
 * other creates a default Messenger, calls the first and reads the typed answer, or any failure,
 * from the returned Result. Construction works the same way, using __constructor and the __class
 * tokens, while a static initializer registers a prototype instance when the class loads.
 */
package COM.objectspace.jgl.voyager;

import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.SList;
import COM.objectspace.jgl.SListIterator;
import COM.objectspace.jgl.Sequence;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

import java.util.Enumeration;

/**
 * VSList - Client
 */

public class VSList extends VObject implements Sequence
{
   /**
    * Names the remote class that the constructors below ask __constructor to create. It holds the
    * same string that getOriginalClassName returns, so a rename has to change both places.
    */
   private static final Token __classname = new Token(
      "COM.objectspace.jgl.SList");
   /**
    * Constructor signatures in JVM descriptor notation, written with dots instead of slashes.
    * "<init>()V" is the no-argument constructor. Each of the four tokens is passed by exactly one
    * named constructor below, alongside the arguments written in that descriptor's order.
    */
   private static final Token __class0 = new Token("<init>()V");
   private static final Token __class1 = new Token("<init>(I)V");
   private static final Token __class2 = new Token("<init>(ILjava.lang.Object;)V");
   private static final Token __class3 = new Token("<init>(LCOM.objectspace.jgl.SList;)V");
   /**
    * One token per remote instance method overload, using the same descriptor notation. For
    * example, "at(I)Ljava.lang.Object;" means at takes one int and returns an Object. Overloads
    * that share a name, such as the eight remove variants, differ only in their descriptors, so
    * each forwarding method must pass the token that matches its own parameter list.
    */
   private static final Token __instance0 = new Token("clone()Ljava.lang.Object;");
   private static final Token __instance1 = new Token("equals(LCOM.objectspace.jgl.SList;)Z");
   private static final Token __instance2 = new Token("toString()Ljava.lang.String;");
   private static final Token __instance3 = new Token(
      "begin()LCOM.objectspace.jgl.SListIterator;");
   private static final Token __instance4 = new Token("end()LCOM.objectspace.jgl.SListIterator;");
   private static final Token __instance5 = new Token("elements()Ljava.util.Enumeration;");
   private static final Token __instance6 = new Token(
      "start()LCOM.objectspace.jgl.ForwardIterator;");
   private static final Token __instance7 = new Token(
      "finish()LCOM.objectspace.jgl.ForwardIterator;");
   private static final Token __instance8 = new Token("copy(LCOM.objectspace.jgl.SList;)V");
   private static final Token __instance9 = new Token("isEmpty()Z");
   private static final Token __instance10 = new Token("size()I");
   private static final Token __instance11 = new Token("maxSize()I");
   private static final Token __instance12 = new Token("at(I)Ljava.lang.Object;");
   private static final Token __instance13 = new Token("put(ILjava.lang.Object;)V");
   private static final Token __instance14 = new Token(
      "insert(LCOM.objectspace.jgl.SListIterator;Ljava.lang.Object;)LCOM.objectspace.jgl.SListIterator;");
   private static final Token __instance15 = new Token("insert(ILjava.lang.Object;)V");
   private static final Token __instance16 = new Token(
      "insert(LCOM.objectspace.jgl.SListIterator;ILjava.lang.Object;)V");
   private static final Token __instance17 = new Token("insert(IILjava.lang.Object;)V");
   private static final Token __instance18 = new Token("insert(LCOM.objectspace.jgl.SListIterator;" +
                        "LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;)V");
   private static final Token __instance19 = new Token("back()Ljava.lang.Object;");
   private static final Token __instance20 = new Token("front()Ljava.lang.Object;");
   private static final Token __instance21 = new Token("clear()V");
   private static final Token __instance22 = new Token("popBack()Ljava.lang.Object;");
   private static final Token __instance23 = new Token("pushFront(Ljava.lang.Object;)V");
   private static final Token __instance24 = new Token("popFront()Ljava.lang.Object;");
   private static final Token __instance25 = new Token("add(Ljava.lang.Object;)Ljava.lang.Object;");
   private static final Token __instance26 = new Token("pushBack(Ljava.lang.Object;)V");
   private static final Token __instance27 = new Token("swap(LCOM.objectspace.jgl.SList;)V");
   private static final Token __instance28 = new Token("remove(Ljava.lang.Object;)I");
   private static final Token __instance29 = new Token("remove(Ljava.lang.Object;I)I");
   private static final Token __instance30 = new Token(
      "remove(Ljava.util.Enumeration;Ljava.util.Enumeration;Ljava.lang.Object;)I");
   private static final Token __instance31 = new Token("remove(IILjava.lang.Object;)I");
   private static final Token __instance32 = new Token(
      "replace(Ljava.lang.Object;Ljava.lang.Object;)I");
   private static final Token __instance33 = new Token("replace(LCOM.objectspace.jgl.SListIterator;" +
         "LCOM.objectspace.jgl.SListIterator;Ljava.lang.Object;Ljava.lang.Object;)I");
   private static final Token __instance34 = new Token(
      "replace(IILjava.lang.Object;Ljava.lang.Object;)I");
   private static final Token __instance35 = new Token("count(Ljava.lang.Object;)I");
   private static final Token __instance36 = new Token("count(LCOM.objectspace.jgl.SListIterator;"+
                                                "LCOM.objectspace.jgl.SListIterator;Ljava.lang.Object;)I");
   private static final Token __instance37 = new Token("count(IILjava.lang.Object;)I");
   private static final Token __instance38 = new Token(
      "find(Ljava.lang.Object;)LCOM.objectspace.jgl.SListIterator;");
   private static final Token __instance39 = new Token("indexOf(Ljava.lang.Object;)I");
   private static final Token __instance40 = new Token(
      "find(LCOM.objectspace.jgl.SListIterator;LCOM.objectspace.jgl.SListIterator;Ljava.lang.Object;)" +
              "LCOM.objectspace.jgl.SListIterator;");
   private static final Token __instance41 = new Token("indexOf(IILjava.lang.Object;)I");
   private static final Token __instance42 = new Token("contains(Ljava.lang.Object;)Z");
   private static final Token __instance43 = new Token(
      "remove(Ljava.util.Enumeration;)Ljava.lang.Object;");
   private static final Token __instance44 = new Token("remove(I)Ljava.lang.Object;");
   private static final Token __instance45 = new Token(
      "remove(Ljava.util.Enumeration;Ljava.util.Enumeration;)I");
   private static final Token __instance46 = new Token("remove(II)I");
   private static final Token __instance47 = new Token(
      "splice(LCOM.objectspace.jgl.SListIterator;LCOM.objectspace.jgl.SList;)V");
   private static final Token __instance48 = new Token("splice(ILCOM.objectspace.jgl.SList;)V");
   private static final Token __instance49 = new Token(
        "splice(LCOM.objectspace.jgl.SListIterator;LCOM.objectspace.jgl.SList;LCOM.objectspace.jgl.SListIterator;)V");
   private static final Token __instance50 = new Token("splice(ILCOM.objectspace.jgl.SList;I)V");
   private static final Token __instance51 = new Token(
        "splice(LCOM.objectspace.jgl.SListIterator;LCOM.objectspace.jgl.SList;" +
               "LCOM.objectspace.jgl.SListIterator;LCOM.objectspace.jgl.SListIterator;)V");
   private static final Token __instance52 = new Token("splice(ILCOM.objectspace.jgl.SList;II)V");
   
   /**
    * Runs once when the class loads and passes a prototype built by the no-argument constructor to
    * VObject.__register.
    */
   static
   {
		VObject.__register(new VSList());
   }

   /**
    * Empty instance-level override, so building the prototype in the static block does no extra
    * registration work of its own.
    */
   protected void __register()
   {
   }
   
   /**
    * Makes an instance that is neither connected nor constructed remotely. The static block uses
    * it as the prototype.
    */
   public VSList()
   {
   }
   
   /**
    * Reports the remote class name as a plain String, matching the text of __classname.
    */
   public String getOriginalClassName(){
      return "COM.objectspace.jgl.SList";
   }
   
   /**
    * Returns false because the proxied type is a class (SList), not an interface.
    */
   public boolean originalIsInterface(){
      return false;
   }

   /**
    * Binds this proxy through __connectTo with the given subspace, instead of constructing a new
    * remote object.
    */
   public VSList(VSubspace subspace) throws VoyagerException
   {
      __connectTo(subspace);
   }

   /**
    * Constructs a remote list with the no-argument constructor. No arguments go into the
    * constructor messenger, and __class0 selects "<init>()V". The name and ttl are passed through
    * to __constructor unchanged.
    */
   public VSList(
      String vName, long ttl) throws VoyagerException
   {
      Messenger buffer =  VObject.__newConstructorDefaultMessenger();
      __constructor(vName, __classname, buffer, __class0, ttl);
   }

   /**
    * Delegates with a ttl of 0.
    */
   public VSList(String vName) throws VoyagerException
   {
      this(vName, 0);
   }

   /**
    * Writes the single int before calling __constructor, matching the "(I)V" signature in
    * __class1.
    */
   public VSList(
      int param0, String vName, long ttl) throws VoyagerException
   {
      Messenger buffer =  VObject.__newConstructorDefaultMessenger();
      buffer.writeInt(param0);
      __constructor(vName, __classname, buffer, __class1, ttl);
   }

   /**
    * Delegates with a ttl of 0.
    */
   public VSList(int param0, String vName) throws VoyagerException
   {
      this(param0, vName, 0);
   }

   /**
    * Writes the int and then the Object, in that order, matching "(ILjava.lang.Object;)V" in
    * __class2. Swapping the two writes would no longer line up with that descriptor.
    */
   public VSList(
      int param0, Object param1, String vName, long ttl) throws VoyagerException
   {
      Messenger buffer =  VObject.__newConstructorDefaultMessenger();
      buffer.writeInt(param0);
      buffer.writeObject(param1);
      __constructor(vName, __classname, buffer, __class2, ttl);
   }

   /**
    * Delegates with a ttl of 0.
    */
   public VSList(int param0, Object param1, String vName) throws VoyagerException
   {
      this(param0, param1, vName, 0);
   }

   /**
    * Sends the given SList as the only constructor argument, selected by __class3.
    */
   public VSList(
      SList param0, String vName, long ttl) throws VoyagerException
   {
      Messenger buffer =  VObject.__newConstructorDefaultMessenger();
      buffer.writeObject(param0);
      __constructor(vName, __classname, buffer, __class3, ttl);
   }

   /**
    * Delegates with a ttl of 0.
    */
   public VSList(SList param0, String vName) throws VoyagerException
   {
      this(param0, vName, 0);
   }

   /**
    * Messenger-taking form, which lets a caller supply its own buffer and inspect the Result
    * directly. clone has no arguments, so nothing is written before the call.
    */
   public Result clone(Messenger buffer){
      return __instanceMethod(buffer, __instance0);
   }

   /**
    * Builds a fresh default messenger for each call and reads the answer with readObjectRuntime.
    * Overloads that declare no VoyagerException, like this one, use the ...Runtime readers, while
    * those that declare it use readObject, readInt, readBoolean or rethrowException.
    */
   public Object clone()
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = clone(buffer);
	   return result.readObjectRuntime();
   }

   /**
    * Writes the SList argument before sending the call under the equals(SList) descriptor.
    */
   public Result equals(SList param0, Messenger buffer){
      buffer.writeObject(param0);
      return __instanceMethod(buffer, __instance1);
   }

   /**
    * An overload taking SList, so by Java overload rules it does not replace
    * Object.equals(Object). It declares VoyagerException and reads the answer with the checked
    * readBoolean.
    */
   public boolean equals(SList param0)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = equals(param0, buffer);
	   return result.readBoolean();
   }

   public Result toString(Messenger buffer){
      return __instanceMethod(buffer, __instance2);
   }

   /**
    * Casts the returned object to String, so a non-String reply would raise ClassCastException.
    */
   public String toString()
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = toString(buffer);
	   return (String)result.readObjectRuntime();
   }

   public Result begin(Messenger buffer){
      return __instanceMethod(buffer, __instance3);
   }

   /**
    * Reads the iterator with the checked readObject, matching the throws clause, and casts it to
    * SListIterator.
    */
   public SListIterator begin()
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = begin(buffer);
	   return (SListIterator)result.readObject();
   }

   public Result end(Messenger buffer){
      return __instanceMethod(buffer, __instance4);
   }

   /**
    * Same pattern as begin, but sends the end() descriptor.
    */
   public SListIterator end()
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = end(buffer);
	   return (SListIterator)result.readObject();
   }

   public Result elements(Messenger buffer){
      return __instanceMethod(buffer, __instance5);
   }

   /**
    * Sends the call under the elements descriptor and casts the reply to java.util.Enumeration.
    * The unchecked reader matches the missing throws clause.
    */
   public Enumeration elements()
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = elements(buffer);
	   return (Enumeration)result.readObjectRuntime();
   }

   public Result start(Messenger buffer){
      return __instanceMethod(buffer, __instance6);
   }

   /**
    * Returns a ForwardIterator through the start() descriptor. The signature carries no throws
    * clause, so the Runtime reader is used.
    */
   public ForwardIterator start()
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = start(buffer);
	   return (ForwardIterator)result.readObjectRuntime();
   }

   public Result finish(Messenger buffer){
      return __instanceMethod(buffer, __instance7);
   }

   /**
    * Counterpart of start that sends the finish() descriptor.
    */
   public ForwardIterator finish()
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = finish(buffer);
	   return (ForwardIterator)result.readObjectRuntime();
   }

   public Result copy(SList param0, Messenger buffer){
      buffer.writeObject(param0);
      return __instanceMethod(buffer, __instance8);
   }

   /**
    * There is no return value to read, so rethrowException is the step that makes a remote failure
    * visible to the caller. Without it, errors would be silently dropped.
    */
   public void copy(SList param0)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = copy(param0, buffer);
	   result.rethrowException();
   }

   public Result isEmpty(Messenger buffer){
      return __instanceMethod(buffer, __instance9);
   }

   /**
    * Reads a boolean with the unchecked reader, in line with the method's lack of a throws clause.
    */
   public boolean isEmpty()
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = isEmpty(buffer);
	   return result.readBooleanRuntime();
   }

   public Result size(Messenger buffer){
      return __instanceMethod(buffer, __instance10);
   }

   /**
    * Reads an int size from the Result, and maxSize below follows the same steps with its own
    * token.
    */
   public int size()
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = size(buffer);
	   return result.readIntRuntime();
   }

   public Result maxSize(Messenger buffer){
      return __instanceMethod(buffer, __instance11);
   }

   public int maxSize()
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = maxSize(buffer);
	   return result.readIntRuntime();
   }

   /**
    * Writes the index as an int, matching the "(I)" in __instance12.
    */
   public Result at(int param0, Messenger buffer){
      buffer.writeInt(param0);
      return __instanceMethod(buffer, __instance12);
   }

   public Object at(int param0)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = at(param0, buffer);
	   return result.readObjectRuntime();
   }

   public Result put(int param0, Object param1, Messenger buffer){
      buffer.writeInt(param0);
      buffer.writeObject(param1);
      return __instanceMethod(buffer, __instance13);
   }

   /**
    * Writes the int index, then the Object, then surfaces any failure through
    * rethrowExceptionRuntime, because there is no result value to read.
    */
   public void put(int param0, Object param1)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = put(param0, param1, buffer);
	   result.rethrowExceptionRuntime();
   }

   /**
    * Writes the iterator first and then the element, matching the descriptor order. The remote
    * answer is read back as an SListIterator.
    */
   public Result insert(SListIterator param0, Object param1, Messenger buffer){
      buffer.writeObject(param0);
      buffer.writeObject(param1);
      return __instanceMethod(buffer, __instance14);
   }

   public SListIterator insert(SListIterator param0, Object param1)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = insert(param0, param1, buffer);
	   return (SListIterator)result.readObject();
   }

   /**
    * Positional overload that writes the int position before the element. Its descriptor returns
    * void, so the caller only gets rethrowException.
    */
   public Result insert(int param0, Object param1, Messenger buffer){
      buffer.writeInt(param0);
      buffer.writeObject(param1);
      return __instanceMethod(buffer, __instance15);
   }

   public void insert(int param0, Object param1)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = insert(param0, param1, buffer);
	   result.rethrowException();
   }

   /**
    * Writes the iterator, the int and the Object in that order, matching
    * "(LCOM.objectspace.jgl.SListIterator;ILjava.lang.Object;)V".
    */
   public Result insert(SListIterator param0, int param1, Object param2, Messenger buffer){
      buffer.writeObject(param0);
      buffer.writeInt(param1);
      buffer.writeObject(param2);
      return __instanceMethod(buffer, __instance16);
   }

   public void insert(SListIterator param0, int param1, Object param2)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = insert(param0, param1, param2, buffer);
	   result.rethrowException();
   }

   /**
    * Two int arguments followed by the element, sent under __instance17.
    */
   public Result insert(int param0, int param1, Object param2, Messenger buffer){
      buffer.writeInt(param0);
      buffer.writeInt(param1);
      buffer.writeObject(param2);
      return __instanceMethod(buffer, __instance17);
   }

   public void insert(int param0, int param1, Object param2)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = insert(param0, param1, param2, buffer);
	   result.rethrowException();
   }

   /**
    * Writes the three iterators in order, the target position first and then the two input
    * iterators, for the range-insert descriptor.
    */
   public Result insert(SListIterator param0, InputIterator param1, InputIterator param2, Messenger buffer){
      buffer.writeObject(param0);
      buffer.writeObject(param1);
      buffer.writeObject(param2);
      return __instanceMethod(buffer, __instance18);
   }

   public void insert(SListIterator param0, InputIterator param1, InputIterator param2)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = insert(param0, param1, param2, buffer);
	   result.rethrowException();
   }

   /**
    * back and front have no arguments. Both read the element with the unchecked reader.
    */
   public Result back(Messenger buffer){
      return __instanceMethod(buffer, __instance19);
   }

   public Object back()
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = back(buffer);
	   return result.readObjectRuntime();
   }

   public Result front(Messenger buffer){
      return __instanceMethod(buffer, __instance20);
   }

   public Object front()
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = front(buffer);
	   return result.readObjectRuntime();
   }

   public Result clear(Messenger buffer){
      return __instanceMethod(buffer, __instance21);
   }

   /**
    * Sends no arguments and uses rethrowExceptionRuntime, since clear declares no checked
    * exception.
    */
   public void clear()
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = clear(buffer);
	   result.rethrowExceptionRuntime();
   }

   public Result popBack(Messenger buffer){
      return __instanceMethod(buffer, __instance22);
   }

   /**
    * popBack and popFront return the element that the remote call reports, read with the unchecked
    * reader.
    */
   public Object popBack()
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = popBack(buffer);
	   return result.readObjectRuntime();
   }

   public Result pushFront(Object param0, Messenger buffer){
      buffer.writeObject(param0);
      return __instanceMethod(buffer, __instance23);
   }

   /**
    * Writes the element, then surfaces only failures, because pushFront returns void.
    */
   public void pushFront(Object param0)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = pushFront(param0, buffer);
	   result.rethrowExceptionRuntime();
   }

   public Result popFront(Messenger buffer){
      return __instanceMethod(buffer, __instance24);
   }

   public Object popFront()
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = popFront(buffer);
	   return result.readObjectRuntime();
   }

   public Result add(Object param0, Messenger buffer){
      buffer.writeObject(param0);
      return __instanceMethod(buffer, __instance25);
   }

   /**
    * Unlike pushBack, add returns an Object, which is read back from the Result.
    */
   public Object add(Object param0)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = add(param0, buffer);
	   return result.readObjectRuntime();
   }

   public Result pushBack(Object param0, Messenger buffer){
      buffer.writeObject(param0);
      return __instanceMethod(buffer, __instance26);
   }

   public void pushBack(Object param0)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = pushBack(param0, buffer);
	   result.rethrowExceptionRuntime();
   }

   /**
    * Sends another SList as the only argument. The void result is checked with the checked
    * rethrowException.
    */
   public Result swap(SList param0, Messenger buffer){
      buffer.writeObject(param0);
      return __instanceMethod(buffer, __instance27);
   }

   public void swap(SList param0)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = swap(param0, buffer);
	   result.rethrowException();
   }

   public Result remove(Object param0, Messenger buffer){
      buffer.writeObject(param0);
      return __instanceMethod(buffer, __instance28);
   }

   /**
    * Returns the int that the remote remove(Object) reports. The descriptor
    * "remove(Ljava.lang.Object;)I" keeps it apart from remove(Enumeration), which returns an
    * Object.
    */
   public int remove(Object param0)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = remove(param0, buffer);
	   return result.readIntRuntime();
   }

   /**
    * Writes the Object before the int, matching "remove(Ljava.lang.Object;I)I".
    */
   public Result remove(Object param0, int param1, Messenger buffer){
      buffer.writeObject(param0);
      buffer.writeInt(param1);
      return __instanceMethod(buffer, __instance29);
   }

   public int remove(Object param0, int param1)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = remove(param0, param1, buffer);
	   return result.readIntRuntime();
   }

   public Result remove(Enumeration param0, Enumeration param1, Object param2, Messenger buffer){
      buffer.writeObject(param0);
      buffer.writeObject(param1);
      buffer.writeObject(param2);
      return __instanceMethod(buffer, __instance30);
   }

   /**
    * Range-and-value overload. It declares VoyagerException and so reads the count with the
    * checked readInt.
    */
   public int remove(Enumeration param0, Enumeration param1, Object param2)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = remove(param0, param1, param2, buffer);
	   return result.readInt();
   }

   /**
    * Writes two ints and then the value, matching "remove(IILjava.lang.Object;)I".
    */
   public Result remove(int param0, int param1, Object param2, Messenger buffer){
      buffer.writeInt(param0);
      buffer.writeInt(param1);
      buffer.writeObject(param2);
      return __instanceMethod(buffer, __instance31);
   }

   public int remove(int param0, int param1, Object param2)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = remove(param0, param1, param2, buffer);
	   return result.readIntRuntime();
   }

   /**
    * Writes the two values in caller order, since the descriptor has two Object slots and nothing
    * tells them apart except position.
    */
   public Result replace(Object param0, Object param1, Messenger buffer){
      buffer.writeObject(param0);
      buffer.writeObject(param1);
      return __instanceMethod(buffer, __instance32);
   }

   public int replace(Object param0, Object param1)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = replace(param0, param1, buffer);
	   return result.readIntRuntime();
   }

   /**
    * Writes the two iterators, then the two values, exactly in parameter order for __instance33.
    */
   public Result replace(SListIterator param0, SListIterator param1, Object param2, Object param3, Messenger buffer){
      buffer.writeObject(param0);
      buffer.writeObject(param1);
      buffer.writeObject(param2);
      buffer.writeObject(param3);
      return __instanceMethod(buffer, __instance33);
   }

   public int replace(SListIterator param0, SListIterator param1, Object param2, Object param3)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = replace(param0, param1, param2, param3, buffer);
	   return result.readInt();
   }

   /**
    * Index-range form of replace, with two ints followed by the two values.
    */
   public Result replace(int param0, int param1, Object param2, Object param3, Messenger buffer){
      buffer.writeInt(param0);
      buffer.writeInt(param1);
      buffer.writeObject(param2);
      buffer.writeObject(param3);
      return __instanceMethod(buffer, __instance34);
   }

   public int replace(int param0, int param1, Object param2, Object param3)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = replace(param0, param1, param2, param3, buffer);
	   return result.readIntRuntime();
   }

   /**
    * Sends a single value and reads back an int count.
    */
   public Result count(Object param0, Messenger buffer){
      buffer.writeObject(param0);
      return __instanceMethod(buffer, __instance35);
   }

   public int count(Object param0)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = count(param0, buffer);
	   return result.readIntRuntime();
   }

   /**
    * Iterator-range count, which declares VoyagerException and so reads the count with the checked
    * readInt.
    */
   public Result count(SListIterator param0, SListIterator param1, Object param2, Messenger buffer){
      buffer.writeObject(param0);
      buffer.writeObject(param1);
      buffer.writeObject(param2);
      return __instanceMethod(buffer, __instance36);
   }

   public int count(SListIterator param0, SListIterator param1, Object param2)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = count(param0, param1, param2, buffer);
	   return result.readInt();
   }

   /**
    * Index-range count, using the unchecked readIntRuntime.
    */
   public Result count(int param0, int param1, Object param2, Messenger buffer){
      buffer.writeInt(param0);
      buffer.writeInt(param1);
      buffer.writeObject(param2);
      return __instanceMethod(buffer, __instance37);
   }

   public int count(int param0, int param1, Object param2)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = count(param0, param1, param2, buffer);
	   return result.readIntRuntime();
   }

   /**
    * Sends the value and, in the no-Messenger overload, casts the reply to SListIterator.
    */
   public Result find(Object param0, Messenger buffer){
      buffer.writeObject(param0);
      return __instanceMethod(buffer, __instance38);
   }

   public SListIterator find(Object param0)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = find(param0, buffer);
	   return (SListIterator)result.readObject();
   }

   /**
    * indexOf takes the same single Object argument as find but returns an int through a separate
    * descriptor.
    */
   public Result indexOf(Object param0, Messenger buffer){
      buffer.writeObject(param0);
      return __instanceMethod(buffer, __instance39);
   }

   public int indexOf(Object param0)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = indexOf(param0, buffer);
	   return result.readIntRuntime();
   }

   /**
    * Writes the two range iterators, then the value, for the find descriptor that returns an
    * SListIterator.
    */
   public Result find(SListIterator param0, SListIterator param1, Object param2, Messenger buffer){
      buffer.writeObject(param0);
      buffer.writeObject(param1);
      buffer.writeObject(param2);
      return __instanceMethod(buffer, __instance40);
   }

   public SListIterator find(SListIterator param0, SListIterator param1, Object param2)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = find(param0, param1, param2, buffer);
	   return (SListIterator)result.readObject();
   }

   /**
    * Index-range indexOf, with two ints followed by the value.
    */
   public Result indexOf(int param0, int param1, Object param2, Messenger buffer){
      buffer.writeInt(param0);
      buffer.writeInt(param1);
      buffer.writeObject(param2);
      return __instanceMethod(buffer, __instance41);
   }

   public int indexOf(int param0, int param1, Object param2)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = indexOf(param0, param1, param2, buffer);
	   return result.readIntRuntime();
   }

   /**
    * Writes the value and reads a boolean with the unchecked reader.
    */
   public Result contains(Object param0, Messenger buffer){
      buffer.writeObject(param0);
      return __instanceMethod(buffer, __instance42);
   }

   public boolean contains(Object param0)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = contains(param0, buffer);
	   return result.readBooleanRuntime();
   }

   /**
    * Removal by Enumeration returns the removed Object, while remove(int) below sends a different
    * descriptor for the same name.
    */
   public Result remove(Enumeration param0, Messenger buffer){
      buffer.writeObject(param0);
      return __instanceMethod(buffer, __instance43);
   }

   public Object remove(Enumeration param0)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = remove(param0, buffer);
	   return result.readObjectRuntime();
   }

   public Result remove(int param0, Messenger buffer){
      buffer.writeInt(param0);
      return __instanceMethod(buffer, __instance44);
   }

   /**
    * Declares VoyagerException and so reads the removed Object with the checked readObject, unlike
    * remove(Enumeration).
    */
   public Object remove(int param0)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = remove(param0, buffer);
	   return result.readObject();
   }

   /**
    * Two-Enumeration range removal that returns an int count through the unchecked reader.
    */
   public Result remove(Enumeration param0, Enumeration param1, Messenger buffer){
      buffer.writeObject(param0);
      buffer.writeObject(param1);
      return __instanceMethod(buffer, __instance45);
   }

   public int remove(Enumeration param0, Enumeration param1)
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = remove(param0, param1, buffer);
	   return result.readIntRuntime();
   }

   /**
    * Two-int removal, whose no-Messenger form reads the count with the checked readInt.
    */
   public Result remove(int param0, int param1, Messenger buffer){
      buffer.writeInt(param0);
      buffer.writeInt(param1);
      return __instanceMethod(buffer, __instance46);
   }

   public int remove(int param0, int param1)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = remove(param0, param1, buffer);
	   return result.readInt();
   }

   /**
    * Writes the iterator and then the other SList, for the void splice descriptor __instance47.
    */
   public Result splice(SListIterator param0, SList param1, Messenger buffer){
      buffer.writeObject(param0);
      buffer.writeObject(param1);
      return __instanceMethod(buffer, __instance47);
   }

   public void splice(SListIterator param0, SList param1)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = splice(param0, param1, buffer);
	   result.rethrowException();
   }

   /**
    * Positional counterpart of the splice above, with the int position written first.
    */
   public Result splice(int param0, SList param1, Messenger buffer){
      buffer.writeInt(param0);
      buffer.writeObject(param1);
      return __instanceMethod(buffer, __instance48);
   }

   public void splice(int param0, SList param1)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = splice(param0, param1, buffer);
	   result.rethrowException();
   }

   /**
    * Writes the target iterator, the source SList and a second iterator, in the order of
    * __instance49.
    */
   public Result splice(SListIterator param0, SList param1, SListIterator param2, Messenger buffer){
      buffer.writeObject(param0);
      buffer.writeObject(param1);
      buffer.writeObject(param2);
      return __instanceMethod(buffer, __instance49);
   }

   public void splice(SListIterator param0, SList param1, SListIterator param2)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = splice(param0, param1, param2, buffer);
	   result.rethrowException();
   }

   /**
    * Writes int, SList, int, matching "splice(ILCOM.objectspace.jgl.SList;I)V". Changing the write
    * order would break that match.
    */
   public Result splice(int param0, SList param1, int param2, Messenger buffer){
      buffer.writeInt(param0);
      buffer.writeObject(param1);
      buffer.writeInt(param2);
      return __instanceMethod(buffer, __instance50);
   }

   public void splice(int param0, SList param1, int param2)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = splice(param0, param1, param2, buffer);
	   result.rethrowException();
   }

   /**
    * Four arguments: the target iterator, the source list, then two more iterators, written in
    * descriptor order.
    */
   public Result splice(SListIterator param0, SList param1, SListIterator param2, SListIterator param3, Messenger buffer){
      buffer.writeObject(param0);
      buffer.writeObject(param1);
      buffer.writeObject(param2);
      buffer.writeObject(param3);
      return __instanceMethod(buffer, __instance51);
   }

   public void splice(SListIterator param0, SList param1, SListIterator param2, SListIterator param3)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = splice(param0, param1, param2, param3, buffer);
	   result.rethrowException();
   }

   /**
    * Int form of the four-argument splice. It writes the position, the list and then the two ints.
    */
   public Result splice(int param0, SList param1, int param2, int param3, Messenger buffer){
      buffer.writeInt(param0);
      buffer.writeObject(param1);
      buffer.writeInt(param2);
      buffer.writeInt(param3);
      return __instanceMethod(buffer, __instance52);
   }

   /**
    * Like every other void splice, it relies on rethrowException to report a remote failure, since
    * nothing else is read from the Result.
    */
   public void splice(int param0, SList param1, int param2, int param3)
      throws VoyagerException
   {
	   Messenger buffer = __newDefaultMessenger();
	   Result result = splice(param0, param1, param2, param3, buffer);
	   result.rethrowException();
   }
}
