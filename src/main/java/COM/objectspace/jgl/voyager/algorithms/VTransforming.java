package COM.objectspace.jgl.voyager.algorithms;

import COM.objectspace.jgl.BinaryFunction;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.OutputIterator;
import COM.objectspace.jgl.UnaryFunction;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

/**<b>VTransforming</b> provides static methods implementing algorithms that perform
   an operation on each element of a given range.<br>
   */ 
public class VTransforming extends VObject {
   /**
    * Names the remote class that receives every static call below. getOriginalClassName returns
    * the same text, so the two must be kept in step.
    */
   private final static Token __classname = new Token(
                              "COM.objectspace.jgl.algorithms.Transforming");


   /**
    * Each token below is a remote method name followed by its JVM descriptor: L...; for each
    * object parameter in order, then the return type. The token picks one overload of transform on
    * the remote side, so every type and its position must match exactly.
    */
   private final static Token __transformIterators = new Token(
   "transform(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.UnaryFunction;)LCOM.objectspace.jgl.OutputIterator;");
   /**
    * Takes a Container and an OutputIterator and returns an OutputIterator. Its caller writes
    * exactly these three arguments, in this order.
    */
   private final static Token __transformContainerIterator = new Token(
   "transform(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.UnaryFunction;)LCOM.objectspace.jgl.OutputIterator;");
   /**
    * The trailing V marks a void remote method. The Result of this call carries no value to read,
    * so its wrappers call rethrowException instead of readObject.
    */
   private final static Token __transformContainers = new Token(
   "transform(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.UnaryFunction;)V");
   /**
    * Binary form over iterators. Only the start of the second range appears in the descriptor; no
    * end iterator for it is sent.
    */
   private final static Token __transformIteratorsBinary = new Token(
   "transform(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryFunction;)LCOM.objectspace.jgl.OutputIterator;");
   /**
    * Differs from the next token only in the type of its third parameter: OutputIterator here,
    * Container there.
    */
   private final static Token __transformContainersBinaryIterator = new Token(
   "transform(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryFunction;)LCOM.objectspace.jgl.OutputIterator;");
   /**
    * Three Containers with a void return. Like the unary container form, its wrappers only rethrow
    * and never read a value.
    */
   private final static Token __transformContainersBinary = new Token(
   "transform(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.BinaryFunction;)V");
   /**
    * collect takes ForwardIterator, not InputIterator, and returns a Container. The descriptor
    * must name ForwardIterator for the remote lookup to match.
    */
   private final static Token __collectIterators = new Token(
   "collect(LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.UnaryFunction;)LCOM.objectspace.jgl.Container;");
   /**
    * Container form of collect, with two arguments written before the call.
    */
   private final static Token __collectContainer = new Token(
   "collect(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.UnaryFunction;)LCOM.objectspace.jgl.Container;");

   static {VObject.__register(new VTransforming());}
   /**
    * Does no work. The static block above does the registration by passing a new instance to
    * VObject.__register.
    */
   protected void __register() {}

   /**
    * Used by the static block to build the instance it registers. This constructor connects to no
    * subspace.
    */
   public VTransforming() {}
   /**
    * Must match the class name held in __classname.
    */
   public String getOriginalClassName() {return "COM.objectspace.jgl.algorithms.Transforming";}

   /**
    * Transforming is a class, and it is reached here only through static methods.
    */
   public boolean originalIsInterface() {return false;}

   /** Constructs a VTransforming for accessing a remote Transforming object.
       @param subspace is a reference to a remote VSubspace.
   */
   public VTransforming(VSubspace subspace) throws VoyagerException {__connectTo(subspace);}
   
   /** Apply function to each element in range [first,last) and copy all results 
   to a range of destination starting at result. If the destination is an Array 
   then its size will be increased appropriately, but its existing values will be 
   lost. The intent is to replace the entire contents of the destination.
   <p>
      @param first is an InputIterator addressing the first object in the range 
      to be transformed.
      @param last is an InputIterator addressing one past the last object in the 
      range to be transformed.
      @param result is an OutputIterator specifying where to start storing the results.
      @param function is the UnaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
      @param timeout specifies how long, in milliseconds, to wait for a response.
      If no response is received within the timeout interval, an exception will be thrown.
      <p>
      @return a Result structure containing the OutputIterator addressing one past 
      the last object inserted into the destination.
   */
   public static Result transform(InputIterator first,
                                  InputIterator last,
                                  OutputIterator result,
                                  UnaryFunction function,
                                  Messenger messenger,
                                  String address,
                                  long timeout) throws VoyagerException {
      // Writes follow the parameter order of the __transformIterators descriptor. first and last
      // share a type, so swapping them would still match the descriptor and would only show up as
      // wrong behaviour.
      messenger.writeObject(first);
      messenger.writeObject(last);
      messenger.writeObject(result);
      messenger.writeObject(function);
      // Sends the written arguments and returns the raw Result. This overload does not read the
      // OutputIterator, so the caller must call readObject itself.
      return VObject.__staticMethod(address, __classname, messenger, __transformIterators, timeout);
   }
   /** Apply function to each element in range [first,last) and copy all results 
   to a range of destination starting at result. If the destination is an Array 
   then its size will be increased appropriately, but its existing values will be 
   lost. The intent is to replace the entire contents of the destination.
      @param first is an InputIterator addressing the first object in the range 
      to be transformed.
      @param last is an InputIterator addressing one past the last object in the 
      range to be transformed.
      @param result is an OutputIterator specifying where to start storing the results.
      @param function is the UnaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
      <p>
      @return a Result structure containing the OutputIterator addressing one past 
      the last object inserted into the destination.
   */
   public static Result transform(InputIterator first,
                                  InputIterator last,
                                  OutputIterator result,
                                  UnaryFunction function,
                                  Messenger messenger,
                                  String address) throws VoyagerException {
      // Same call with a timeout of 0 passed through unchanged.
      return transform(first, last, result, function, messenger, address, 0);
   }
    /** Apply function to each element in range [first,last) and copy all results to a 
	range of destination starting at result. If the destination is an Array then its 
	size will be increased appropriately, but its existing values will be lost. The 
	intent is to replace the entire contents of the destination.
	@param first is an InputIterator addressing the first object in the range to be 
	transformed.
	@param last is an InputIterator addressing one past the last object in the range 
	to be transformed.
	@param result is an OutputIterator specifying where to start storing the results.
	@param function is the UnaryFunction to be applied.
	@param address is where the Transforming object resides which will get the message.
	@param timeout specifies how long, in milliseconds, to wait for a response.
	If no response is received within the timeout interval, an exception will be thrown. 
	Note: This method uses the default static messenger. 
	To use an alternative messenger, use the method which accepts a messenger as a 
	parameter.
	<p>
	@return an OutputIterator addressing one past the last object inserted into the destination.
   */
   public static OutputIterator transform(InputIterator first,
					  InputIterator last,
          OutputIterator result,
          UnaryFunction function,
					  String address,
					  long timeout) throws VoyagerException {
      // Gets a messenger from __newStaticDefaultMessenger on every call instead of keeping one. It
      // then reads the single returned object and casts it, so a non-null value of another type
      // fails here with ClassCastException.
      return (OutputIterator) transform(first,
					last,
					result,
					function,
					VObject.__newStaticDefaultMessenger(),
					address,
					timeout
				       ).readObject();
    }
   /** Apply function to each element in range [first,last) and copy all results to a 
	range of destination starting at result. If the destination is an Array then its 
	size will be increased appropriately, but its existing values will be lost. The 
	intent is to replace the entire contents of the destination.
	@param first is an InputIterator addressing the first object in the range to be 
	transformed.
	@param last is an InputIterator addressing one past the last object in the range 
	to be transformed.
	@param result is an OutputIterator specifying where to start storing the results.
	@param function is the UnaryFunction to be applied.
	@param address is where the Transforming object resides which will get the message.
	Note: This method uses the default static messenger with a timeout of 0. 
	To specify a different messenger, or to specify a timeout value, use one of the other methods.
	<p>
	@return an OutputIterator addressing one past the last object inserted into the destination.
   */
   public static OutputIterator transform(InputIterator first,
					  InputIterator last,
          OutputIterator result,
          UnaryFunction function,
					  String address)throws VoyagerException {
      // Default messenger with a timeout of 0.
      return transform(first, last, result, function, address, 0);
    }
   /** Apply function to each element in range [first,last) and copy all results 
   to a range of destination starting at result. If the destination is an Array 
   then its size will be increased appropriately, but its existing values will be 
   lost. The intent is to replace the entire contents of the destination.
      @param container is a Container whose objects are to be transformed.
      @param result is an OutputIterator specifying where to start storing the results.
      @param function is the UnaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
      @param timeout specifies how long, in milliseconds, to wait for a response.
      If no response is received within the timeout interval, an exception will be thrown.
      <p>
      @return a Result structure containing the OutputIterator addressing one past 
      the last object inserted into the destination.
   */
   public static Result transform(Container container,
                                  OutputIterator result,
                                  UnaryFunction function,
                                  Messenger messenger,
                                  String address,
                                  long timeout) throws VoyagerException {
      // Write order follows __transformContainerIterator: container, then result, then function.
      messenger.writeObject(container);
      messenger.writeObject(result);
      messenger.writeObject(function);
      // Returns the Result unread; extracting the OutputIterator is left to the caller.
      return VObject.__staticMethod(address, __classname, messenger, __transformContainerIterator, timeout);
   }
   /** Apply function to each element in range [first,last) and copy all results 
   to a range of destination starting at result. If the destination is an Array 
   then its size will be increased appropriately, but its existing values will be 
   lost. The intent is to replace the entire contents of the destination.
      @param container is a Container whose objects are to be transformed.
      @param result is an OutputIterator specifying where to start storing the results.
      @param function is the UnaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
      <p>
      @return a Result structure containing the OutputIterator addressing one past 
      the last object inserted into the destination.
   */
   public static Result transform(Container container,
                                  OutputIterator result,
                                  UnaryFunction function,
                                  Messenger messenger,
                                  String address) throws VoyagerException {
      // Forwards with a timeout of 0.
      return transform(container, result, function, messenger, address, 0);
   }
    /** Apply function to each element in Container "container"  and copy all results 
	to a range of destination starting at result. If the result is an Array then its 
	size will be increased appropriately, but its existing values will be lost. The 
	intent is to replace the entire contents of destination.
	@param container is a Container whose objects are to be transformed.
	@param result is an OutputIterator specifying where to start storing the results.
    @param function is the UnaryFunction to be applied.
	@param address is where the Transforming object resides which will get the message.
	@param timeout specifies how long, in milliseconds, to wait for a response.
	If no response is received within the timeout interval, an exception will be thrown. 
	Note: This method uses the default static messenger. 
	To use an alternative messenger, use the method which accepts a messenger as a 
	parameter.
	<p>
	@return an OutputIterator addressing one past the last object inserted into the destination.
   */
    public static OutputIterator transform(Container container,
					   OutputIterator result,
					   UnaryFunction function,
					   String address,
					   long timeout) throws VoyagerException {

      // Reads and casts the returned OutputIterator, using a messenger obtained anew for this
      // call.
      return (OutputIterator) transform(container,
					result,
					function,
					VObject.__newStaticDefaultMessenger(),
					address,
					timeout
				       ).readObject();
    }
   /** Apply function to each element in range [first,last) and copy all results 
   to a range of destination starting at result. If the destination is an Array 
   then its size will be increased appropriately, but its existing values will be 
   lost. The intent is to replace the entire contents of the destination.
      @param container is a Container whose objects are to be transformed.
      @param result is an OutputIterator specifying where to start storing the results.
      @param function is the UnaryFunction to be applied.
      @param address is where the Transforming object resides which will get the message.
      <p>
      @return an OutputIterator addressing one past the last object inserted into the destination.
   */
    public static OutputIterator transform(Container container,
					   OutputIterator result,
					   UnaryFunction function,
					   String address) throws VoyagerException {
      // Default messenger with a timeout of 0.
      return transform(container, result, function, address, 0);
   }
   /** Apply function to each element in range [first,last) and copy all results 
   to a range of destination starting at result. If the destination is an Array 
   then its size will be increased appropriately, but its existing values will be 
   lost. The intent is to replace the entire contents of the destination.
      @param source is a Container whose objects are to be transformed.
      @param destination is the Container where the results are to be stored.
      @param function is the UnaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
      @param timeout specifies how long, in milliseconds, to wait for a response.
      If no response is received within the timeout interval, an exception will be thrown.
   */
   public static Result transform(Container source,
                                  Container destination,
                                  UnaryFunction function,
                                  Messenger messenger,
                                  String address,
                                  long timeout) throws VoyagerException {
      // Source must be written before destination. Both are Containers, so swapping these two
      // writes would still match __transformContainers and would not be caught by any type check.
      messenger.writeObject(source);
      messenger.writeObject(destination);
      messenger.writeObject(function);
      // The remote method is void, so this Result holds no return value. The wrapper below uses it
      // only to rethrow a reported exception.
      return VObject.__staticMethod(address, __classname, messenger, __transformContainers, timeout);
   }
   /** Apply function to each element in range [first,last) and copy all results 
   to a range of destination starting at result. If the destination is an Array 
   then its size will be increased appropriately, but its existing values will be 
   lost. The intent is to replace the entire contents of the destination.
      @param source is a Container whose objects are to be transformed.
      @param destination is the Container where the results are to be stored.
      @param function is the UnaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
   */
   public static Result transform(Container source,
                                  Container destination,
                                  UnaryFunction function,
                                  Messenger messenger,
                                  String address) throws VoyagerException {
      // Forwards with a timeout of 0.
      return transform(source, destination, function, messenger, address, 0);
   }
    /** Apply function to each element in Container source and copy all results 
	to destination. If the destination is an 
	Array then its size will be increased appropriately, but its existing values will 
	be lost. The intent is to replace the entire contents of the destination.
	@param source is a Container whose objects are to be transformed.
	@param destination is the Container where the results are to be stored.
    @param function is the UnaryFunction to be applied.
	@param address is where the Transforming object resides which will get the message.
	@param timeout specifies how long, in milliseconds, to wait for a response.
	If no response is received within the timeout interval, an exception will be thrown. 
	Note: This method uses the default static messenger. 
	To use an alternative messenger, use the method which accepts a messenger as a 
	parameter.
   */
    public static void transform(Container source,
				 Container destination,
				 UnaryFunction function,
				 String address,
				 long timeout) throws VoyagerException {
	// rethrowException is the only step here that can surface a failure recorded in the Result.
	// Without it, this method would return normally whatever the Result held.
	transform(source,
		  destination, 
		  function,
		  VObject.__newStaticDefaultMessenger(),
		  address,
		  timeout).rethrowException();
    }
   /** Apply function to each element in Container source and copy all results 
   to destination. If the destination is an 
   Array then its size will be increased appropriately, but its existing values will 
   be lost. The intent is to replace the entire contents of the destination.
      @param source is a Container whose objects are to be transformed.
      @param destination is the Container where the results are to be stored.
      @param function is the UnaryFunction to be applied.
      @param address is where the Transforming object resides which will get the message.
   */
    public static void transform(Container source,Container destination,UnaryFunction function,String address) throws VoyagerException {
	// Goes through the default-messenger overload with a timeout of 0.
	transform(source, destination, function, address, 0);
    }
   /** Apply binary function to each element in range [first,last) and copy all 
   resultsto a range of destination starting at result. If the destination is 
   an Array  then its size will be increased appropriately, but its existing 
   values will be lost. The intent is to replace the entire contents of the 
   destination.
      @param first1 is an InputIterator specifying the start of the first range.
      @param last1  is an InputIterator specifying the end of the first range.
      @param first2 is an InputIterator specifying the start of the second range.
      @param result is an OutputIterator specifying where to start storing the results.
      @param function is the BinaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
      @param timeout specifies how long, in milliseconds, to wait for a response.
      If no response is received within the timeout interval, an exception will be thrown.
      <p>
      @return a Result structure containing the OutputIterator addressing one past 
      the last object inserted into result.
   */
   public static Result transform(InputIterator first1,
                                  InputIterator last1,
                                  InputIterator first2,
                                  OutputIterator result,
                                  BinaryFunction function,
                                  Messenger messenger,
                                  String address,
                                  long timeout) throws VoyagerException {
      // Order is first1, last1, first2, result, function. All three input iterators share a type,
      // so any reordering among them would still match __transformIteratorsBinary.
      messenger.writeObject(first1);
      messenger.writeObject(last1);
      messenger.writeObject(first2);
      messenger.writeObject(result);
      messenger.writeObject(function);
      // Returns the Result unread.
      return VObject.__staticMethod(address, __classname, messenger, __transformIteratorsBinary, timeout);
   }
   /** Apply binary function to each element in range [first,last) and copy all 
   resultsto a range of destination starting at result. If the destination is 
   an Array  then its size will be increased appropriately, but its existing 
   values will be lost. The intent is to replace the entire contents of the 
   destination.
      @param first1 is an InputIterator specifying the start of the first range.
      @param last1  is an InputIterator specifying the end of the first range.
      @param first2 is an InputIterator specifying the start of the second range.
      @param result is an OutputIterator specifying where to start storing the results.
      @param function is the BinaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
      <p>
      @return a Result structure containing the OutputIterator addressing one past 
      the last object inserted into destination.
   */
   public static Result transform(InputIterator first1,
                                  InputIterator last1,
                                  InputIterator first2,
                                  OutputIterator result,
                                  BinaryFunction function,
                                  Messenger messenger,
                                  String address) throws VoyagerException {
      // Forwards with a timeout of 0.
      return transform(first1, last1, first2, result, function, messenger, address, 0);
   }
    /** Apply binary function to each element in range [first,last) and copy all results 
	to a range of destination starting at result. If the destination is an Array then its 
	size will be increased appropriately, but its existing values will be lost. The intent 
	is to replace the entire contents of the destination.
	@param first1 is an InputIterator specifying the start of the first range.
	@param last1  is an InputIterator specifying the end of the first range.
	@param first2 is an InputIterator specifying the start of the second range.
	@param result is an OutputIterator specifying where to start storing the results.
    @param function is the BinaryFunction to be applied.
	@param address is where the Transforming object resides which will get the message.
	@param timeout specifies how long, in milliseconds, to wait for a response.
	If no response is received within the timeout interval, an exception will be thrown. 
	Note: This method uses the default static messenger. 
	To use an alternative messenger, use the method which accepts a messenger as a 
	parameter.
	<p>
	@return an OutputIterator addressing one past the last object inserted into result.
   */
    public static OutputIterator transform(InputIterator first1,
					   InputIterator last1,
					   InputIterator first2,
					   OutputIterator result,
					   BinaryFunction function,
					   String address,
					   long timeout) throws VoyagerException {

      // Reads and casts the returned OutputIterator, using a newly obtained default messenger.
      return (OutputIterator) transform(first1,
					last1,
					first2,
					result,
					function, 
					VObject.__newStaticDefaultMessenger(),
					address,
					timeout
				       ).readObject();
    }
   /** Apply binary function to each element in range [first,last) and copy all 
   resultsto a range of destination starting at result. If the destination is 
   an Array  then its size will be increased appropriately, but its existing 
   values will be lost. The intent is to replace the entire contents of the 
   destination.
      @param first1 is an InputIterator specifying the start of the first range.
      @param last1  is an InputIterator specifying the end of the first range.
      @param first2 is an InputIterator specifying the start of the second range.
      @param result is an OutputIterator specifying where to start storing the results.
      @param function is the BinaryFunction to be applied.
      @param address is where the Transforming object resides.
      <p>
      @return an OutputIterator addressing one past the last object inserted into result.
   */
    public static OutputIterator transform(InputIterator first1,
					   InputIterator last1,
					   InputIterator first2,
					   OutputIterator result,
					   BinaryFunction function,
					   String address) throws VoyagerException {
      // Default messenger with a timeout of 0.
      return transform(first1, last1, first2, result, function, address, 0);
   }
   /** Apply binary function to each element in range [first,last) and copy all 
   resultsto a range of destination starting at result. If the destination is 
   an Array  then its size will be increased appropriately, but its existing 
   values will be lost. The intent is to replace the entire contents of the 
   destination.
      @param container1 is a Container whose objects are to be transformed.
      @param container2 is a Container whose objects are to be transformed.
      @param result is an OutputIterator specifying where to start storing the results.
      @param function is the BinaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
      @param timeout specifies how long, in milliseconds, to wait for a response.
      If no response is received within the timeout interval, an exception will be thrown.
      <p>
      @return a Result structure containing the OutputIterator addressing one past 
      the last object inserted into result.
   */
   public static Result transform(Container container1,
                                  Container container2,
                                  OutputIterator result,
                                  BinaryFunction function,
                                  Messenger messenger,
                                  String address,
                                  long timeout) throws VoyagerException {
      // container1 is written before container2. Both are Containers, so this sequence alone fixes
      // which one the remote method receives first, and reversing them still matches the
      // descriptor.
      messenger.writeObject(container1);
      messenger.writeObject(container2);
      messenger.writeObject(result);
      messenger.writeObject(function);
      // Returns the Result unread; the caller reads the OutputIterator from it.
      return VObject.__staticMethod(address, __classname, messenger, __transformContainersBinaryIterator, timeout);
   }
   /** Apply binary function to each element in range [first,last) and copy all 
   resultsto a range of destination starting at result. If the destination is 
   an Array  then its size will be increased appropriately, but its existing 
   values will be lost. The intent is to replace the entire contents of the 
   destination.
      @param container1 is a Container whose objects are to be transformed.
      @param container2 is a Container whose objects are to be transformed.
      @param result is an OutputIterator specifying where to start storing the results.
      @param function is the BinaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
      <p>
      @return a Result structure containing the OutputIterator addressing one past 
      the last object inserted into result.
   */
   public static Result transform(Container container1,
                                  Container container2,
                                  OutputIterator result,
                                  BinaryFunction function,
                                  Messenger messenger,
                                  String address) throws VoyagerException {
      // Forwards with a timeout of 0.
      return transform(container1, container2, result, function, messenger, address, 0);
   }
    /** Apply binary function to each element in range [first,last) and copy all results 
	to a range of destination starting at result. If the destination is an Array then its 
	size will be increased appropriately, but its existing values will be lost. The intent 
	is to replace the entire contents of the destination.
	@param container1 is a Container whose objects are to be transformed.
	@param container2 is a Container whose objects are to be transformed.
	@param result is an OutputIterator specifying where to start storing the results.
    @param function is the BinaryFunction to be applied.
	@param address is where the Transforming object resides which will get the message.
	@param timeout specifies how long, in milliseconds, to wait for a response.
	If no response is received within the timeout interval, an exception will be thrown. 
	Note: This method uses the default static messenger. 
	To use an alternative messenger, use the method which accepts a messenger as a 
	parameter.
	<p>
	@return an OutputIterator addressing one past the last object inserted into result.
   */
    public static OutputIterator transform(Container container1,
					   Container container2,
					   OutputIterator result,
					   BinaryFunction function,
					   String address,
					   long timeout) throws VoyagerException {

      // Reads and casts the returned OutputIterator, using a newly obtained default messenger.
      return (OutputIterator) transform(container1,
					container2,
					result,
					function,
					VObject.__newStaticDefaultMessenger(),
					address,
					timeout
				       ).readObject();
    }
   /** Apply binary function to each element in range [first,last) and copy all 
   resultsto a range of destination starting at result. If the destination is 
   an Array  then its size will be increased appropriately, but its existing 
   values will be lost. The intent is to replace the entire contents of the 
   destination.
      @param container1 is a Container whose objects are to be transformed.
      @param container2 is a Container whose objects are to be transformed.
      @param result is an OutputIterator specifying where to start storing the results.
      @param function is the BinaryFunction to be applied.
      @param address is where the Transforming object resides.
      <p>
      @return an OutputIterator addressing one past the last object inserted into result.
   */
    public static OutputIterator transform(Container container1,
					   Container container2,
					   OutputIterator result,
					   BinaryFunction function,
					   String address) throws VoyagerException {
      // Default messenger with a timeout of 0.
      return transform(container1, container2, result, function, address, 0);
   }
   /** Apply binary function to each element in range [first1,last1) and range
   [first2,last2) and copy all results to destination of size(range1)*size(range2).
   If the destination is an Array then its size will be increased appropriately, 
   but its existing values will be lost. The intent is to replace the entire contents 
   of the destination.
      @param container1 is a Container whose objects are to be transformed.
      @param container2 is a Container whose objects are to be transformed.
      @param destination is a Container specifying where to start storing the results.
      @param function is the BinaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
      @param timeout specifies how long, in milliseconds, to wait for a response.
      If no response is received within the timeout interval, an exception will be thrown.
   */
   public static Result transform(Container container1,
                                  Container container2,
                                  Container destination,
                                  BinaryFunction function,
                                  Messenger messenger,
                                  String address,
                                  long timeout) throws VoyagerException {
      // All three arguments before the function are Containers. Only their write order tells the
      // remote side which two are inputs and which is the destination.
      messenger.writeObject(container1);
      messenger.writeObject(container2);
      messenger.writeObject(destination);
      messenger.writeObject(function);
      // Void remote method, so nothing is read from the returned Result here.
      return VObject.__staticMethod(address, __classname, messenger, __transformContainersBinary, timeout);
   }
   /** Apply binary function to each element in range [first1,last1) and range
   [first2,last2) and copy all results to destination of size(range1)*size(range2).
   If the destination is an Array then its size will be increased appropriately, 
   but its existing values will be lost. The intent is to replace the entire contents 
   of the destination.
      @param container1 is a Container whose objects are to be transformed.
      @param container2 is a Container whose objects are to be transformed.
      @param destination is a Container specifying where to start storing the results.
      @param function is the BinaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
   */
   public static Result transform(Container container1,
                                  Container container2,
                                  Container destination,
                                  BinaryFunction function,
                                  Messenger messenger,
                                  String address) throws VoyagerException {
      // Forwards with a timeout of 0.
      return transform(container1, container2, destination, function, messenger, address, 0);
   }
    /** Apply binary function to each element in range [first1,last1) and range 
	[first2,last2) and copy all results to destination of size(range1)*size(range2). 
	If the destination is an Array then its size will be increased appropriately, 
	but its existing values will be lost. The intent is to replace the entire contents 
	of the destination.
	@param container1 is a Container whose objects are to be transformed.
	@param container2 is a Container whose objects are to be transformed.
	@param destination is a Container specifying where to start storing the results.
    @param function is the BinaryFunction to be applied.
	@param address is where the Transforming object resides which will get the message.
	@param timeout specifies how long, in milliseconds, to wait for a response.
	If no response is received within the timeout interval, an exception will be thrown. 
	Note: This method uses the default static messenger. 
	To use an alternative messenger, use the method which accepts a messenger as a 
	parameter.
   */
   public static void transform(Container container1,
				 Container container2,
				 Container destination,
				 BinaryFunction function,
				 String address,
				 long timeout) throws VoyagerException {
      // The Result carries no value, so rethrowException is the only way a recorded failure
      // reaches the caller of this overload.
      transform(container1,
		container2,
		destination,
		function,
		VObject.__newStaticDefaultMessenger(),
		address,
		timeout).rethrowException();
    }
   /** Apply binary function to each element in range [first1,last1) and range
   [first2,last2) and copy all results to destination of size(range1)*size(range2).
   If the destination is an Array then its size will be increased appropriately, 
   but its existing values will be lost. The intent is to replace the entire contents 
   of the destination.
      @param container1 is a Container whose objects are to be transformed.
      @param container2 is a Container whose objects are to be transformed.
      @param destination is a Container specifying where to start storing the results.
      @param function is the BinaryFunction to be applied.
      @param address is where the Transforming object resides.
   */
   public static void transform(Container container1,
	       Container container2,
	       Container destination,
	       BinaryFunction function,
	       String address) throws VoyagerException {
      // Default messenger with a timeout of 0.
      transform(container1, container2, destination, function, address, 0);
   }
   /** Apply function to each element in range [first,last) and collect the
   collection of results in a new Container.
   <p>
      @param first is a ForwardIterator addressing the first object to be transformed.
      @param last is a ForwardIterator addressing one past the last element in the range.
      @param function is the UnaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
      @param timeout specifies how long, in milliseconds, to wait for a response.
      If no response is received within the timeout interval, an exception will be thrown.
      <p>
      @return a Result structure containing the new Container.
   */
   public static Result collect(ForwardIterator first,
                                ForwardIterator last,
                                UnaryFunction function,
                                Messenger messenger,
                                String address,
                                long timeout) throws VoyagerException {
      // first and last are ForwardIterators, matching the __collectIterators descriptor. Passing
      // them in reverse order would still match it.
      messenger.writeObject(first);
      messenger.writeObject(last);
      messenger.writeObject(function);
      // Returns the Result unread, so the new Container is not read on the caller's side unless
      // the caller calls readObject.
      return VObject.__staticMethod(address, __classname, messenger, __collectIterators, timeout);
   }
   /** Apply function to each element in range [first,last) and collect the
   collection of results in a new Container.
   <p>
      @param first is a ForwardIterator addressing the first object to be transformed.
      @param last is a ForwardIterator addressing one past the last element in the range.
      @param function is the UnaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
      <p>
      @return a Result structure containing the new Container.
   */
   public static Result collect(ForwardIterator first,
                                ForwardIterator last,
                                UnaryFunction function,
                                Messenger messenger,
                                String address) throws VoyagerException {
      // Forwards with a timeout of 0.
      return collect(first, last, function, messenger, address, 0);
   }
    /** Apply function to each element in range [first,last) and collect the 
	collection of results in a new Container.
	@param first is a ForwardIterator addressing the first object to be transformed.
	@param last is a ForwardIterator addressing one past the last element in the 
	range.
    @param function is the UnaryFunction to be applied.
	@param address is where the Transforming object resides which will get the message.
	@param timeout specifies how long, in milliseconds, to wait for a response.
	If no response is received within the timeout interval, an exception will be thrown. 
	Note: use this method to get a copy of the new Container. Use the method that 
	takes a messenger in order to use the method as a preliminary setup step in order 
	to pass the new container's iterator to another algorithm
	<p>
	@return a new Container.
   */
   public static Container collect(ForwardIterator first,
				   ForwardIterator last,
				   UnaryFunction function,
				   String address,
				   long timeout) throws VoyagerException {
       // Reads the returned object and casts it to Container. A non-null value of another type
       // fails here with ClassCastException.
       return (Container) collect(first,last,function,VObject.__newStaticDefaultMessenger(),address,timeout).readObject();
   }
   /** Apply function to each element in range [first,last) and collect the
   collection of results in a new Container.
   <p>
      @param first is a ForwardIterator addressing the first object to be transformed.
      @param last is a ForwardIterator addressing one past the last element in the range.
      @param function is the UnaryFunction to be applied.
      @param address is where the Transforming object resides.
      <p>
      @return a new Container.
   */
    public static Container collect(ForwardIterator first,
				    ForwardIterator last,
				    UnaryFunction function,
				    String address) throws VoyagerException {
	// Default messenger with a timeout of 0.
	return collect(first,last,function,address,0);
    }
   /** Apply function to each element in Container "container" and collect 
   the collection of results in a new container.
   <p>
      @param container is a Container whose objects are to be transformed.
      @param function is the UnaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
      @param timeout specifies how long, in milliseconds, to wait for a response.
      If no response is received within the timeout interval, an exception will be thrown.
      <p>
      @return a Result structure containing the new container of transformed results.
   */
   public static Result collect(Container container,
                                UnaryFunction function,
                                Messenger messenger,
                                String address,
                                long timeout) throws VoyagerException {
      // Only the container and the function are written, matching the two parameters of
      // __collectContainer.
      messenger.writeObject(container);
      messenger.writeObject(function);
      // Returns the Result unread; the caller decides whether to read the new Container.
      return VObject.__staticMethod(address, __classname, messenger, __collectContainer, timeout);
   }
   /** Apply function to each element in Container "container" and collect 
   the collection of results in a new container.
   <p>
      @param container is a Container whose objects are to be transformed.
      @param function is the UnaryFunction to be applied.
      @param messenger specifies how the method is to be invoked.
      @param address is where the Transforming object resides.
      <p>
      @return a Result structure containing the new container of transformed results.
   */
   public static Result collect(Container container,
                                UnaryFunction function,
                                Messenger messenger,
                                String address) throws VoyagerException {
      // Forwards with a timeout of 0.
      return collect(container, function, messenger, address, 0);
   }
    /** Apply function to each element in Container "container" and collect the 
	collection of results in a new container.
	@param container is a Container whose objects are to be transformed.
    @param function is the UnaryFunction to be applied.
	@param address is where the Transforming object resides which will get the message.
	@param timeout specifies how long, in milliseconds, to wait for a response.
	If no response is received within the timeout interval, an exception will be thrown. 
	Note: use this method to get a copy of the new Container. Use the method that 
	takes a messenger in order to use the method as a preliminary setup step in order 
	to pass the new container's iterator to another algorithm
	<p>
	@return a new Container.
   */
   public static Container collect(Container container,
				   UnaryFunction function,
				   String address,
				   long timeout) throws VoyagerException {
       // Reads and casts the returned Container, using a messenger obtained anew for this call.
       return (Container) collect(container,function,VObject.__newStaticDefaultMessenger(),address,timeout).readObject();
   }
   /** Apply function to each element in Container "container" and collect 
   the collection of results in a new container.
   <p>
      @param container is a Container whose objects are to be transformed.
      @param function is the UnaryFunction to be applied.
      @param address is where the Transforming object resides.
      <p>
      @return a new container containing transformed results.
   */
    public static Container collect(Container container,
				    UnaryFunction function,
				    String address) throws VoyagerException {
	// Default messenger with a timeout of 0.
	return collect(container,function,address,0);
    }
}
