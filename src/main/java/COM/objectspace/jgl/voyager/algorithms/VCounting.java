/*
 * Client-side proxy that runs the counting, accumulating and adjacent-difference routines of a
 * named remote class by sending their arguments through Voyager instead of running them locally.
 * Each routine has four overloads that chain into one another. The innermost overload writes each
 * argument into a Messenger and calls the inherited __staticMethod with the space URL, the
 * class-name token, a signature token and a timeout, returning the raw Result. The overload
 * without a timeout passes 0, and the overloads without a messenger create a default messenger and
 * decode the Result with readInt or readObject. Loading the class registers one instance of it.
 */
package COM.objectspace.jgl.voyager.algorithms;

import COM.objectspace.jgl.BinaryFunction;
import COM.objectspace.jgl.Container;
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
* Voyager implementation of class COM.objectspace.jgl.algorithms.Counting.
*/
public class VCounting extends VObject {

   /**
    * Names the remote class that every static call here targets. It is the same string
    * getOriginalClassName returns, so the two must change together.
    */
   private static final Token  __classname = new Token("COM.objectspace.jgl.algorithms.Counting");
   private static final Token  __class0 = new Token("count(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;Ljava.lang.Object;)I");
   private static final Token  __class1 = new Token("count(LCOM.objectspace.jgl.Container;Ljava.lang.Object;)I");
   private static final Token  __class2 = new Token("countIf(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.UnaryPredicate;)I");
   private static final Token  __class3 = new Token("countIf(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.UnaryPredicate;)I");
   /**
    * The accumulate tokens return a Number object rather than a primitive. This is why their
    * convenience overloads read the reply with readObject and a cast, while the count overloads
    * use readInt.
    */
   private static final Token  __class4 = new Token("accumulate(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;Ljava.lang.Number;)Ljava.lang.Number;");
   private static final Token  __class5 = new Token("accumulate(LCOM.objectspace.jgl.Container;Ljava.lang.Number;)Ljava.lang.Number;");
   private static final Token  __class6 = new Token("accumulate(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;Ljava.lang.Number;LCOM.objectspace.jgl.BinaryFunction;)Ljava.lang.Number;");
   private static final Token  __class7 = new Token("accumulate(LCOM.objectspace.jgl.Container;Ljava.lang.Number;LCOM.objectspace.jgl.BinaryFunction;)Ljava.lang.Number;");
   /**
    * Every adjacentDifference token returns an OutputIterator. This holds even for the forms in
    * __class10 and __class13 whose destination is a Container.
    */
   private static final Token  __class8 = new Token("adjacentDifference(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;)LCOM.objectspace.jgl.OutputIterator;");
   private static final Token  __class9 = new Token("adjacentDifference(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;)LCOM.objectspace.jgl.OutputIterator;");
   private static final Token  __class10 = new Token("adjacentDifference(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;)LCOM.objectspace.jgl.OutputIterator;");
   private static final Token  __class11 = new Token("adjacentDifference(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryFunction;)LCOM.objectspace.jgl.OutputIterator;");
   private static final Token  __class12 = new Token("adjacentDifference(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryFunction;)LCOM.objectspace.jgl.OutputIterator;");
   private static final Token  __class13 = new Token("adjacentDifference(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.BinaryFunction;)LCOM.objectspace.jgl.OutputIterator;");

   static {
      // Runs once when the class is loaded and hands a fresh instance to the inherited static
      // __register. The instance comes from the public no-argument constructor, whose body is
      // empty.
      __register(new VCounting());
   }

   /**
    * Empty override, so the instance-level registration step adds nothing for this class.
    */
   protected void __register()
   {
   }

   /**
    * Leaves the object unconnected. The static initializer uses this constructor, and none of the
    * static methods below need an instance.
    */
   public VCounting()
   {
   }

   /**
    * Reports the class this proxy stands for; the value matches the __classname token.
    */
   public String getOriginalClassName()
   {
      return "COM.objectspace.jgl.algorithms.Counting";
   }

   /**
    * Returns false, marking the proxied target as a class rather than an interface.
    */
   public boolean originalIsInterface()
   {
      return false;
   }

   /**
    * Connects the new instance to the given subspace through the inherited __connectTo, so a
    * failure there is thrown from the constructor as a VoyagerException.
    */
   public VCounting(VSubspace space) throws VoyagerException {
      __connectTo(space);
   }


   // Static functions
   public static Result count(InputIterator parm0, InputIterator parm1, Object parm2, Messenger messenger, String spaceURL, long timeout) throws VoyagerException {
      // Writes parm0, parm1 and parm2 in the same order as the parameter types in __class0. The
      // writes and the token have to be kept in step, or values would be sent against the wrong
      // parameter types.
      messenger.writeObject(parm0);
      messenger.writeObject(parm1);
      messenger.writeObject(parm2);
      // Sends the written arguments to the space at spaceURL and returns the Result undecoded. A
      // caller who supplies its own messenger must read the int from it.
      return __staticMethod(spaceURL, __classname, messenger, __class0, timeout);
   }

   public static Result count(InputIterator parm0, InputIterator parm1, Object parm2, Messenger messenger, String spaceURL) throws VoyagerException {
      // Forwards to the full stub with a timeout of 0.
      return count(parm0, parm1, parm2, messenger, spaceURL, 0);
   }

   public static int count(InputIterator parm0, InputIterator parm1, Object parm2, String spaceURL, long timeout) throws VoyagerException {
      // Builds a new default messenger for every call and decodes the reply as an int. Trace:
      // count(a, b, v, url) goes to count(a, b, v, url, 0), then to count(a, b, v, newMessenger,
      // url, 0), and readInt on that Result gives the returned count.
      return count(parm0, parm1, parm2, __newStaticDefaultMessenger(), spaceURL, timeout).readInt();
   }

   public static int count(InputIterator parm0, InputIterator parm1, Object parm2, String spaceURL) throws VoyagerException {
      return count(parm0, parm1, parm2, spaceURL, 0);
   }

   // Static functions
   public static Result count(Container parm0, Object parm1, Messenger messenger, String spaceURL, long timeout) throws VoyagerException {
      // Writes only two arguments, the container and then the value, matching the two parameter
      // types of __class1.
      messenger.writeObject(parm0);
      messenger.writeObject(parm1);
      return __staticMethod(spaceURL, __classname, messenger, __class1, timeout);
   }

   public static Result count(Container parm0, Object parm1, Messenger messenger, String spaceURL) throws VoyagerException {
      // Passes 0 as the timeout, the same as the iterator form.
      return count(parm0, parm1, messenger, spaceURL, 0);
   }

   public static int count(Container parm0, Object parm1, String spaceURL, long timeout) throws VoyagerException {
      // Follows the same chain as the iterator form. A new default messenger is made here, the
      // stub writes both arguments, and readInt turns the reply into the returned count.
      return count(parm0, parm1, __newStaticDefaultMessenger(), spaceURL, timeout).readInt();
   }

   public static int count(Container parm0, Object parm1, String spaceURL) throws VoyagerException {
      // Shortest form: count(c, v, url) runs count(c, v, url, 0).
      return count(parm0, parm1, spaceURL, 0);
   }

   // Static functions
   public static Result countIf(InputIterator parm0, InputIterator parm1, UnaryPredicate parm2, Messenger messenger, String spaceURL, long timeout) throws VoyagerException {
      // Writes the two iterators and then the predicate, in the parameter order of __class2.
      messenger.writeObject(parm0);
      messenger.writeObject(parm1);
      messenger.writeObject(parm2);
      return __staticMethod(spaceURL, __classname, messenger, __class2, timeout);
   }

   public static Result countIf(InputIterator parm0, InputIterator parm1, UnaryPredicate parm2, Messenger messenger, String spaceURL) throws VoyagerException {
      return countIf(parm0, parm1, parm2, messenger, spaceURL, 0);
   }

   public static int countIf(InputIterator parm0, InputIterator parm1, UnaryPredicate parm2, String spaceURL, long timeout) throws VoyagerException {
      return countIf(parm0, parm1, parm2, __newStaticDefaultMessenger(), spaceURL, timeout).readInt();
   }

   public static int countIf(InputIterator parm0, InputIterator parm1, UnaryPredicate parm2, String spaceURL) throws VoyagerException {
      return countIf(parm0, parm1, parm2, spaceURL, 0);
   }

   // Static functions
   public static Result countIf(Container parm0, UnaryPredicate parm1, Messenger messenger, String spaceURL, long timeout) throws VoyagerException {
      // Writes the container and then the predicate, matching the two parameters of __class3.
      messenger.writeObject(parm0);
      messenger.writeObject(parm1);
      return __staticMethod(spaceURL, __classname, messenger, __class3, timeout);
   }

   public static Result countIf(Container parm0, UnaryPredicate parm1, Messenger messenger, String spaceURL) throws VoyagerException {
      return countIf(parm0, parm1, messenger, spaceURL, 0);
   }

   public static int countIf(Container parm0, UnaryPredicate parm1, String spaceURL, long timeout) throws VoyagerException {
      // Makes a fresh default messenger and reads the int reply, as the other count forms do.
      return countIf(parm0, parm1, __newStaticDefaultMessenger(), spaceURL, timeout).readInt();
   }

   public static int countIf(Container parm0, UnaryPredicate parm1, String spaceURL) throws VoyagerException {
      return countIf(parm0, parm1, spaceURL, 0);
   }

   // Static functions
   public static Result accumulate(InputIterator parm0, InputIterator parm1, Number parm2, Messenger messenger, String spaceURL, long timeout) throws VoyagerException {
      // Writes both iterators and then the starting Number, in the order __class4 lists them.
      messenger.writeObject(parm0);
      messenger.writeObject(parm1);
      messenger.writeObject(parm2);
      return __staticMethod(spaceURL, __classname, messenger, __class4, timeout);
   }

   public static Result accumulate(InputIterator parm0, InputIterator parm1, Number parm2, Messenger messenger, String spaceURL) throws VoyagerException {
      // Passes 0 as the timeout and returns the undecoded Result.
      return accumulate(parm0, parm1, parm2, messenger, spaceURL, 0);
   }

   public static Number accumulate(InputIterator parm0, InputIterator parm1, Number parm2, String spaceURL, long timeout) throws VoyagerException {
      // Reads the reply with readObject and casts it to Number. If the reply held any other type,
      // the cast would throw ClassCastException.
      return (Number)accumulate(parm0, parm1, parm2, __newStaticDefaultMessenger(), spaceURL, timeout).readObject();
   }

   public static Number accumulate(InputIterator parm0, InputIterator parm1, Number parm2, String spaceURL) throws VoyagerException {
      return accumulate(parm0, parm1, parm2, spaceURL, 0);
   }

   // Static functions
   public static Result accumulate(Container parm0, Number parm1, Messenger messenger, String spaceURL, long timeout) throws VoyagerException {
      // Writes the container and then the starting Number, following __class5.
      messenger.writeObject(parm0);
      messenger.writeObject(parm1);
      return __staticMethod(spaceURL, __classname, messenger, __class5, timeout);
   }

   public static Result accumulate(Container parm0, Number parm1, Messenger messenger, String spaceURL) throws VoyagerException {
      return accumulate(parm0, parm1, messenger, spaceURL, 0);
   }

   public static Number accumulate(Container parm0, Number parm1, String spaceURL, long timeout) throws VoyagerException {
      // Decodes the reply in the same way as the iterator form, with readObject and a cast to
      // Number. The shorter overload below reaches this one with a timeout of 0.
      return (Number)accumulate(parm0, parm1, __newStaticDefaultMessenger(), spaceURL, timeout).readObject();
   }

   public static Number accumulate(Container parm0, Number parm1, String spaceURL) throws VoyagerException {
      return accumulate(parm0, parm1, spaceURL, 0);
   }

   // Static functions
   public static Result accumulate(InputIterator parm0, InputIterator parm1, Number parm2, BinaryFunction parm3, Messenger messenger, String spaceURL, long timeout) throws VoyagerException {
      // Writes four arguments: both iterators, then the starting Number, then the BinaryFunction,
      // matching the four parameters of __class6.
      messenger.writeObject(parm0);
      messenger.writeObject(parm1);
      messenger.writeObject(parm2);
      messenger.writeObject(parm3);
      return __staticMethod(spaceURL, __classname, messenger, __class6, timeout);
   }

   public static Result accumulate(InputIterator parm0, InputIterator parm1, Number parm2, BinaryFunction parm3, Messenger messenger, String spaceURL) throws VoyagerException {
      return accumulate(parm0, parm1, parm2, parm3, messenger, spaceURL, 0);
   }

   public static Number accumulate(InputIterator parm0, InputIterator parm1, Number parm2, BinaryFunction parm3, String spaceURL, long timeout) throws VoyagerException {
      // Creates a default messenger and casts the readObject reply to Number.
      return (Number)accumulate(parm0, parm1, parm2, parm3, __newStaticDefaultMessenger(), spaceURL, timeout).readObject();
   }

   public static Number accumulate(InputIterator parm0, InputIterator parm1, Number parm2, BinaryFunction parm3, String spaceURL) throws VoyagerException {
      return accumulate(parm0, parm1, parm2, parm3, spaceURL, 0);
   }

   // Static functions
   public static Result accumulate(Container parm0, Number parm1, BinaryFunction parm2, Messenger messenger, String spaceURL, long timeout) throws VoyagerException {
      // Writes the container, the starting Number and the BinaryFunction, in the order of
      // __class7.
      messenger.writeObject(parm0);
      messenger.writeObject(parm1);
      messenger.writeObject(parm2);
      return __staticMethod(spaceURL, __classname, messenger, __class7, timeout);
   }

   public static Result accumulate(Container parm0, Number parm1, BinaryFunction parm2, Messenger messenger, String spaceURL) throws VoyagerException {
      return accumulate(parm0, parm1, parm2, messenger, spaceURL, 0);
   }

   public static Number accumulate(Container parm0, Number parm1, BinaryFunction parm2, String spaceURL, long timeout) throws VoyagerException {
      // Uses the same decoding as the other accumulate forms, readObject followed by a cast to
      // Number.
      return (Number)accumulate(parm0, parm1, parm2, __newStaticDefaultMessenger(), spaceURL, timeout).readObject();
   }

   public static Number accumulate(Container parm0, Number parm1, BinaryFunction parm2, String spaceURL) throws VoyagerException {
      return accumulate(parm0, parm1, parm2, spaceURL, 0);
   }

   // Static functions
   public static Result adjacentDifference(InputIterator parm0, InputIterator parm1, OutputIterator parm2, Messenger messenger, String spaceURL, long timeout) throws VoyagerException {
      // Writes both input iterators and then the output iterator, as __class8 specifies.
      messenger.writeObject(parm0);
      messenger.writeObject(parm1);
      messenger.writeObject(parm2);
      return __staticMethod(spaceURL, __classname, messenger, __class8, timeout);
   }

   public static Result adjacentDifference(InputIterator parm0, InputIterator parm1, OutputIterator parm2, Messenger messenger, String spaceURL) throws VoyagerException {
      return adjacentDifference(parm0, parm1, parm2, messenger, spaceURL, 0);
   }

   public static OutputIterator adjacentDifference(InputIterator parm0, InputIterator parm1, OutputIterator parm2, String spaceURL, long timeout) throws VoyagerException {
      // Decodes the reply as an OutputIterator through readObject and a cast, matching the return
      // type in __class8.
      return (OutputIterator)adjacentDifference(parm0, parm1, parm2, __newStaticDefaultMessenger(), spaceURL, timeout).readObject();
   }

   public static OutputIterator adjacentDifference(InputIterator parm0, InputIterator parm1, OutputIterator parm2, String spaceURL) throws VoyagerException {
      return adjacentDifference(parm0, parm1, parm2, spaceURL, 0);
   }

   // Static functions
   public static Result adjacentDifference(Container parm0, OutputIterator parm1, Messenger messenger, String spaceURL, long timeout) throws VoyagerException {
      // Writes the container and then the output iterator, matching __class9.
      messenger.writeObject(parm0);
      messenger.writeObject(parm1);
      return __staticMethod(spaceURL, __classname, messenger, __class9, timeout);
   }

   public static Result adjacentDifference(Container parm0, OutputIterator parm1, Messenger messenger, String spaceURL) throws VoyagerException {
      return adjacentDifference(parm0, parm1, messenger, spaceURL, 0);
   }

   public static OutputIterator adjacentDifference(Container parm0, OutputIterator parm1, String spaceURL, long timeout) throws VoyagerException {
      // Casts the decoded reply to OutputIterator.
      return (OutputIterator)adjacentDifference(parm0, parm1, __newStaticDefaultMessenger(), spaceURL, timeout).readObject();
   }

   public static OutputIterator adjacentDifference(Container parm0, OutputIterator parm1, String spaceURL) throws VoyagerException {
      return adjacentDifference(parm0, parm1, spaceURL, 0);
   }

   // Static functions
   public static Result adjacentDifference(Container parm0, Container parm1, Messenger messenger, String spaceURL, long timeout) throws VoyagerException {
      // Both arguments here are Containers, matching __class10. Only the declared type of the
      // second parameter separates this overload from the __class9 one, so Java picks between them
      // by the static type of the argument at the call site.
      messenger.writeObject(parm0);
      messenger.writeObject(parm1);
      return __staticMethod(spaceURL, __classname, messenger, __class10, timeout);
   }

   public static Result adjacentDifference(Container parm0, Container parm1, Messenger messenger, String spaceURL) throws VoyagerException {
      return adjacentDifference(parm0, parm1, messenger, spaceURL, 0);
   }

   public static OutputIterator adjacentDifference(Container parm0, Container parm1, String spaceURL, long timeout) throws VoyagerException {
      // Returns an OutputIterator even though both inputs are containers, following the return
      // type in __class10.
      return (OutputIterator)adjacentDifference(parm0, parm1, __newStaticDefaultMessenger(), spaceURL, timeout).readObject();
   }

   public static OutputIterator adjacentDifference(Container parm0, Container parm1, String spaceURL) throws VoyagerException {
      return adjacentDifference(parm0, parm1, spaceURL, 0);
   }

   // Static functions
   public static Result adjacentDifference(InputIterator parm0, InputIterator parm1, OutputIterator parm2, BinaryFunction parm3, Messenger messenger, String spaceURL, long timeout) throws VoyagerException {
      // Writes four arguments in the order of __class11: two input iterators, the output iterator,
      // then the BinaryFunction.
      messenger.writeObject(parm0);
      messenger.writeObject(parm1);
      messenger.writeObject(parm2);
      messenger.writeObject(parm3);
      return __staticMethod(spaceURL, __classname, messenger, __class11, timeout);
   }

   public static Result adjacentDifference(InputIterator parm0, InputIterator parm1, OutputIterator parm2, BinaryFunction parm3, Messenger messenger, String spaceURL) throws VoyagerException {
      return adjacentDifference(parm0, parm1, parm2, parm3, messenger, spaceURL, 0);
   }

   public static OutputIterator adjacentDifference(InputIterator parm0, InputIterator parm1, OutputIterator parm2, BinaryFunction parm3, String spaceURL, long timeout) throws VoyagerException {
      // Casts the decoded reply to OutputIterator.
      return (OutputIterator)adjacentDifference(parm0, parm1, parm2, parm3, __newStaticDefaultMessenger(), spaceURL, timeout).readObject();
   }

   public static OutputIterator adjacentDifference(InputIterator parm0, InputIterator parm1, OutputIterator parm2, BinaryFunction parm3, String spaceURL) throws VoyagerException {
      return adjacentDifference(parm0, parm1, parm2, parm3, spaceURL, 0);
   }

   // Static functions
   public static Result adjacentDifference(Container parm0, OutputIterator parm1, BinaryFunction parm2, Messenger messenger, String spaceURL, long timeout) throws VoyagerException {
      // Writes the container, the output iterator and the BinaryFunction, in the order of
      // __class12.
      messenger.writeObject(parm0);
      messenger.writeObject(parm1);
      messenger.writeObject(parm2);
      return __staticMethod(spaceURL, __classname, messenger, __class12, timeout);
   }

   public static Result adjacentDifference(Container parm0, OutputIterator parm1, BinaryFunction parm2, Messenger messenger, String spaceURL) throws VoyagerException {
      return adjacentDifference(parm0, parm1, parm2, messenger, spaceURL, 0);
   }

   public static OutputIterator adjacentDifference(Container parm0, OutputIterator parm1, BinaryFunction parm2, String spaceURL, long timeout) throws VoyagerException {
      // Creates a default messenger for this single call and decodes the reply as an
      // OutputIterator.
      return (OutputIterator)adjacentDifference(parm0, parm1, parm2, __newStaticDefaultMessenger(), spaceURL, timeout).readObject();
   }

   public static OutputIterator adjacentDifference(Container parm0, OutputIterator parm1, BinaryFunction parm2, String spaceURL) throws VoyagerException {
      return adjacentDifference(parm0, parm1, parm2, spaceURL, 0);
   }

   // Static functions
   public static Result adjacentDifference(Container parm0, Container parm1, BinaryFunction parm2, Messenger messenger, String spaceURL, long timeout) throws VoyagerException {
      // Writes the source container, the destination container and the BinaryFunction, in the
      // order of __class13.
      messenger.writeObject(parm0);
      messenger.writeObject(parm1);
      messenger.writeObject(parm2);
      return __staticMethod(spaceURL, __classname, messenger, __class13, timeout);
   }

   public static Result adjacentDifference(Container parm0, Container parm1, BinaryFunction parm2, Messenger messenger, String spaceURL) throws VoyagerException {
      return adjacentDifference(parm0, parm1, parm2, messenger, spaceURL, 0);
   }

   public static OutputIterator adjacentDifference(Container parm0, Container parm1, BinaryFunction parm2, String spaceURL, long timeout) throws VoyagerException {
      // Decodes the reply in the same way as the other adjacentDifference forms, with readObject
      // and a cast to OutputIterator.
      return (OutputIterator)adjacentDifference(parm0, parm1, parm2, __newStaticDefaultMessenger(), spaceURL, timeout).readObject();
   }

   public static OutputIterator adjacentDifference(Container parm0, Container parm1, BinaryFunction parm2, String spaceURL) throws VoyagerException {
      // Shortest form of the last overload. It passes 0 as the timeout, and the overload above
      // then builds a new default messenger.
      return adjacentDifference(parm0, parm1, parm2, spaceURL, 0);
   }

}
