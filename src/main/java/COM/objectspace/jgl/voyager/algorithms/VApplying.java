package COM.objectspace.jgl.voyager.algorithms;

import COM.objectspace.jgl.BinaryFunction;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.UnaryFunction;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

public class VApplying extends VObject {

   static {
      // One instance, built with the no-argument constructor, is registered when the class loads.
      // Removing that public constructor breaks this registration.
      VObject.__register(new VApplying());
   }
    
   /**
    * Does nothing for this class. The only registration shown is the one in the static block
    * above.
    */
   protected void __register() {};
    
   public VApplying() {};
 
   /**
    * Returns the class name that __classname also holds, so the two strings must be edited
    * together.
    */
   public String getOriginalClassName() {
      return "COM.objectspace.jgl.algorithms.Applying";
   }
   public boolean originalIsInterface() {
      return false;
   }
   /**
    * Unlike the no-argument constructor, this one connects the new object to the given subspace.
    * It can throw VoyagerException from that connection.
    */
   public VApplying(VSubspace s) throws VoyagerException {
      __connectTo(s);
   }


    /**
     * All four calls target static methods of the class named here. This name must stay equal to
     * the one returned by getOriginalClassName.
     */
    private static final Token __classname = new Token("COM.objectspace.jgl.algorithms.Applying");
    /**
     * Each token names a target method with its parameter types and return type in JVM descriptor
     * form. If a writeObject sequence gains, loses or retypes an argument, the matching token must
     * change with it.
     */
    private static final Token __class0 = new Token("forEach(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.UnaryFunction;)LCOM.objectspace.jgl.UnaryFunction;");
    private static final Token __class1 = new Token("forEach(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.UnaryFunction;)LCOM.objectspace.jgl.UnaryFunction;");
    private static final Token __class2 = new Token("inject(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;Ljava.lang.Object;LCOM.objectspace.jgl.BinaryFunction;)Ljava.lang.Object;");
    private static final Token __class3 = new Token("inject(LCOM.objectspace.jgl.Container;Ljava.lang.Object;LCOM.objectspace.jgl.BinaryFunction;)Ljava.lang.Object;");


    /**
     * forEach - applies a unary function to each element within a range-of-iterators
     *
     * For each iterator in the range [<I>first</I>, <I>last</I>) f is applied to *<I>first</I>.
     *
     * @param first The iterator on the start of the range
     * @param last The iterator on the end of the range
     * @param f The unary function to be applied
     * @param messenger The messenger to use
     * @param msg the Voyager method-message
     * @return A Result from the call
     * @exception VoyagerException Something went wrong
     * @see InputIterator
     */
	public static Result forEach( InputIterator first, InputIterator last, UnaryFunction f, Messenger messenger, String msg, long timetolive) throws VoyagerException {
	  // These writes follow the parameter order in the __class0 signature: first, last, then f.
	  // Reordering them without changing that signature sends the arguments in the wrong
	  // positions.
	  messenger.writeObject( first );
	  messenger.writeObject( last );
	  messenger.writeObject( f );
	  // The Result is returned unread. A caller of this overload reads the returned function from
	  // it, as the overloads without a messenger do with readObject.
	  return __staticMethod(msg, __classname, messenger, __class0,timetolive);
	}
    /**
     * forEach - applies a unary function to each element within a range-of-iterators
     *
     * For each iterator in the range [<I>first</I>, <I>last</I>) f is applied to *<I>first</I>.
     *
     * @param first The iterator on the start of the range
     * @param last The iterator on the end of the range
     * @param f The unary function to be applied
     * @param messenger The messenger to use
     * @param msg the Voyager method-message
     * @return A Result from the call
     * @exception VoyagerException Something went wrong
     * @see InputIterator
     */
	public static Result forEach( InputIterator first, InputIterator last, UnaryFunction f, Messenger messenger, String msg) throws VoyagerException {
	  // The overloads without timetolive always pass 0. That value reaches __staticMethod
	  // unchanged.
	  return forEach(  first,   last,   f,   messenger, msg, 0);
	}
    /**
     * forEach - applies a unary function to each element within a range-of-iterators
     *
     * For each iterator in the range [<I>first</I>, <I>last</I>) f is applied to *<I>first</I>.
     *
     * @param first The iterator on the start of the range
     * @param last The iterator on the end of the range
     * @param f The unary function to be applied
     * @return unary function that's been applied to the range
     * @see InputIterator
     */
	public static UnaryFunction forEach( InputIterator first, InputIterator last, UnaryFunction f, String msg,long timetolive) throws VoyagerException {
	  // Each call gets its own messenger from __newStaticDefaultMessenger. The single object read
	  // back is cast to UnaryFunction, so any other type raises ClassCastException.
	  return (UnaryFunction) forEach(  first,   last,   f, VObject.__newStaticDefaultMessenger(), msg, timetolive).readObject( );
	}
    /**
     * forEach - applies a unary function to each element within a range-of-iterators
     *
     * For each iterator in the range [<I>first</I>, <I>last</I>) f is applied to *<I>first</I>.
     *
     * @param first The iterator on the start of the range
     * @param last The iterator on the end of the range
     * @param f The unary function to be applied
     * @return unary function that's been applied to the range
     * @see InputIterator
     */
	public static UnaryFunction forEach( InputIterator first, InputIterator last, UnaryFunction f, String msg) throws VoyagerException {
	  return forEach(  first,   last,   f, msg, 0);
	}
    /**
     * forEach - applies a unary function to each element within a container
     *
     * For each element in the container f is applied.
     *
     * @param c The container holding the members
     * @param f The unary function to be applied
     * @param messenger The messenger to use
     * @param msg the Voyager method-message
     * @return A Result from the call
     * @exception VoyagerException Something went wrong
     */
	public static Result forEach( Container c, UnaryFunction f, Messenger messenger, String msg, long timetolive) throws VoyagerException {
	  // The writes follow the __class1 signature order: c, then f.
	  messenger.writeObject( c );
	  messenger.writeObject( f );
	  return __staticMethod(msg, __classname, messenger, __class1,timetolive);
	}
    /**
     * forEach - applies a unary function to each element within a container
     *
     * For each element in the container f is applied.
     *
     * @param c The container holding the members
     * @param f The unary function to be applied
     * @param messenger The messenger to use
     * @param msg the Voyager method-message
     * @return A Result from the call
     * @exception VoyagerException Something went wrong
     */
	public static Result forEach( Container c, UnaryFunction f, Messenger messenger, String msg) throws VoyagerException {
	  return forEach(  c,   f,   messenger, msg, 0);
	}
    /**
     * forEach - applies a unary function to each element within a container
     *
     * For each element in the container f is applied.
     *
     * @param c The container holding the members
     * @param f The unary function to be applied
     * @return unary function actually used
     */
	public static UnaryFunction forEach( Container c, UnaryFunction f, String msg,long timetolive) throws VoyagerException {
	  // Same steps as the range form: a default messenger, one readObject, then a cast to
	  // UnaryFunction.
	  return (UnaryFunction) forEach(  c,   f, VObject.__newStaticDefaultMessenger(), msg, timetolive).readObject( );
	}
    /**
     * forEach - applies a unary function to each element within a container
     *
     * For each element in the container f is applied.
     *
     * @param c The container holding the members
     * @param f The unary function to be applied
     * @return unary function actually used
     */
	public static UnaryFunction forEach( Container c, UnaryFunction f, String msg) throws VoyagerException {
	  return forEach(  c,   f, msg, 0);
	}
    /**
     * Inject - combines elements using a binary function and arbitrary seed
     *
     * For each iterator i in the range [<I>first</I>, <I>last</I>), <I>seed</I>, initial =
     * f(<I>seed</I>, *i)
     *
     * @param first The iterator on the start of the range
     * @param last The iterator on the end of the range
     * @param init is the seed value
     * @param f The binary function to be applied
     * @param messenger The messenger to use
     * @param msg the Voyager method-message
     * @return A Result from the call
     * @exception VoyagerException Something went wrong
     * @see InputIterator
     */
	public static Result inject( InputIterator first, InputIterator last, Object init, BinaryFunction f, Messenger messenger, String msg, long timetolive) throws VoyagerException {
	  // The four writes match the four parameters of the __class2 signature in order: first, last,
	  // init, then f.
	  messenger.writeObject( first );
	  messenger.writeObject( last );
	  messenger.writeObject( init );
	  messenger.writeObject( f );
	  return __staticMethod(msg, __classname, messenger, __class2,timetolive);
	}
    /**
     * Inject - combines elements using a binary function and arbitrary seed
     *
     * For each iterator i in the range [<I>first</I>, <I>last</I>), <I>seed</I>, initial =
     * f(<I>seed</I>, *i)
     *
     * @param first The iterator on the start of the range
     * @param last The iterator on the end of the range
     * @param init is the seed value
     * @param f The binary function to be applied
     * @param messenger The messenger to use
     * @param msg the Voyager method-message
     * @return A Result from the call
     * @exception VoyagerException Something went wrong
     * @see InputIterator
     */
	public static Result inject( InputIterator first, InputIterator last, Object init, BinaryFunction f, Messenger messenger, String msg) throws VoyagerException {
	  return inject(  first,   last,   init,   f,   messenger, msg, 0);
	}
    /**
     * Inject - combines elements using a binary function and arbitrary seed
     *
     * For each iterator i in the range [<I>first</I>, <I>last</I>), <I>seed</I>, initial =
     * f(<I>seed</I>, *i)
     *
     * @param first The iterator on the start of the range
     * @param last The iterator on the end of the range
     * @param init is the seed value
     * @param f The binary function to be applied
     * @return the combined value
     */
	public static Object inject( InputIterator first, InputIterator last, Object init, BinaryFunction f, String msg,long timetolive) throws VoyagerException {
	  // The value read back is returned as a plain Object. Nothing here checks it against the type
	  // of init.
	  return inject(  first,   last,   init,   f, VObject.__newStaticDefaultMessenger(), msg, timetolive).readObject( );
	}
    /**
     * Inject - combines elements using a binary function and arbitrary seed
     *
     * For each iterator i in the range [<I>first</I>, <I>last</I>), <I>seed</I>, initial =
     * f(<I>seed</I>, *i)
     *
     * @param first The iterator on the start of the range
     * @param last The iterator on the end of the range
     * @param init is the seed value
     * @param f The binary function to be applied
     * @return the combined value
     */
	public static Object inject( InputIterator first, InputIterator last, Object init, BinaryFunction f, String msg) throws VoyagerException {
	  return inject(  first,   last,   init,   f, msg, 0);
	}
    /**
     * inject - combines elements using a binary function and arbitrary seed
     *
     * For each element e in container c, initial = f(initial, e)
     *
     * @param c The container holding the members
     * @param init is the seed value
     * @param f The binary function to be applied
     * @param messenger The messenger to use
     * @param msg the Voyager method-message
     * @return A Result from the call
     * @exception VoyagerException Something went wrong
     */
	public static Result inject( Container c, Object init, BinaryFunction f, Messenger messenger, String msg, long timetolive) throws VoyagerException {
	  // The writes follow the __class3 signature order: c, init, then f.
	  messenger.writeObject( c );
	  messenger.writeObject( init );
	  messenger.writeObject( f );
	  return __staticMethod(msg, __classname, messenger, __class3,timetolive);
	}
    /**
     * inject - combines elements using a binary function and arbitrary seed
     *
     * For each element e in container c, initial = f(initial, e)
     *
     * @param c The container holding the members
     * @param init is the seed value
     * @param f The binary function to be applied
     * @param messenger The messenger to use
     * @param msg the Voyager method-message
     * @return A Result from the call
     * @exception VoyagerException Something went wrong
     */
	public static Result inject( Container c, Object init, BinaryFunction f, Messenger messenger, String msg) throws VoyagerException {
	  return inject(  c,   init,   f,   messenger, msg, 0);
	}
    /**
     * inject - combines elements using a binary function and arbitrary seed
     *
     * For each element e in container c, initial = f(initial, e)
     *
     * @param c The container holding the members
     * @param init is the seed value
     * @param f The binary function to be applied
     * @return the combined value
     */
	public static Object inject( Container c, Object init, BinaryFunction f, String msg,long timetolive) throws VoyagerException {
	  // As in the range form, the combined value is read from the Result and returned uncast.
	  return inject(  c,   init,   f, VObject.__newStaticDefaultMessenger(), msg, timetolive).readObject( );
	}
    /**
     * inject - combines elements using a binary function and arbitrary seed
     *
     * For each element e in container c, initial = f(initial, e)
     *
     * @param c The container holding the members
     * @param init is the seed value
     * @param f The binary function to be applied
     * @return the combined value
     */
	public static Object inject( Container c, Object init, BinaryFunction f, String msg) throws VoyagerException {
	  return inject(  c,   init,   f, msg, 0);
	}
}
