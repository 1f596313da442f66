package COM.objectspace.jgl.voyager.algorithms;

import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;

/** VPermuting is the Voyager container SERVER for the Java class -
 <small><TT><U>COM.objectspace.jgl.algorithms.Permuting</U></TT></small>.
 */

public class VPermuting extends VObject
{
     /**
      * Names the wrapped class for every static call below. It must spell the same class that
      * getOriginalClassName returns, or the calls would go to a class other than the one this
      * wrapper describes.
      */
     private static final Token __classname = new Token("COM.objectspace.jgl.algorithms.Permuting");
     /**
      * Method key for the iterator form of nextPermutation. The parentheses list the parameter
      * types in declaration order, each object type written as L<class name>;, and the trailing Z
      * marks a boolean return. The arguments written before the call must match this list in order
      * and count: two BidirectionalIterator values, then the BinaryPredicate.
      */
     private static final Token __class0 = new Token("nextPermutation(LCOM.objectspace.jgl.BidirectionalIterator;LCOM.objectspace.jgl.BidirectionalIterator;LCOM.objectspace.jgl.BinaryPredicate;)Z");
     /**
      * Key for the Container form of nextPermutation: one Container, then one BinaryPredicate,
      * with a boolean result (Z). Changing this text changes which remote overload is chosen, and
      * it must stay in step with the two writes in the Container overload below.
      */
     private static final Token __class1 = new Token("nextPermutation(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.BinaryPredicate;)Z");
     /**
      * Key for the iterator form of prevPermutation. Its parameter list and boolean result are the
      * same as the __class0 key, so only the method name tells the two apart.
      */
     private static final Token __class2 = new Token("prevPermutation(LCOM.objectspace.jgl.BidirectionalIterator;LCOM.objectspace.jgl.BidirectionalIterator;LCOM.objectspace.jgl.BinaryPredicate;)Z");
     /**
      * Key for the Container form of prevPermutation. It must match the two objects, container
      * then predicate, written in that overload.
      */
     private static final Token __class3 = new Token("prevPermutation(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.BinaryPredicate;)Z");

    /**
     * Left empty. Registration of this class happens in the static block below, which passes a new
     * instance to the one-argument __register when the class is loaded; that is why a public
     * no-argument constructor is needed.
     */
    protected void __register() {}
    // Registers this class type with Voyager.
    static{ __register(new VPermuting()); }

    /**
     * Used internally to register this class with Voyager.
     */
    public VPermuting() { }

    /**
     * Returns the name of the wrapped Java class.
     */
    public String getOriginalClassName() { return "COM.objectspace.jgl.algorithms.Permuting"; }

    /**
     * Tells Voyager whether the wrapped class is an interface; it is not.
     */
    public boolean originalIsInterface() { return false; }

    /**
     * Constructs a VPermuting instance connected
     * to the given subspace.
     */
    public VPermuting (COM.objectspace.voyager.space.VSubspace space) throws COM.objectspace.voyager.VoyagerException {
        super();
        // If __connectTo throws, the VoyagerException leaves the constructor and the caller
        // receives no instance.
        __connectTo(space);
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the "next" permutation, and returns a boolean value
     indicating whether there is a "next" permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param i1 A bidirectional iterator which marks the start of the
     collection to be permuted.
     @param i2 A bidirectional iterator which marks the end of the
     collection to be permuted
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static Result nextPermutation(COM.objectspace.jgl.BidirectionalIterator i1, COM.objectspace.jgl.BidirectionalIterator i2, COM.objectspace.jgl.BinaryPredicate op, COM.objectspace.voyager.Messenger __messenger, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // Arguments go onto the messenger in the exact order of the __class0 key: start iterator,
        // end iterator, predicate. The remote side matches them by position, so swapping the first
        // two writes would hand it the end iterator as the start of the range.
        __messenger.writeObject(i1);
        __messenger.writeObject(i2);
        __messenger.writeObject(op);
        // Sends the call named by __class0 on the class named by __classname to the space given in
        // __space, passing __millis through unchanged. The boolean outcome is not read here; it
        // stays in the returned Result, and the shorter boolean overloads read it with
        // readBoolean.
        return __staticMethod(__space,__classname,__messenger,__class0,__millis);
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the "next" permutation, and returns a boolean value
     indicating whether there is a "next" permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param i1 A bidirectional iterator which marks the start of the
     collection to be permuted.
     @param i2 A bidirectional iterator which marks the end of the
     collection to be permuted
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static Result nextPermutation(COM.objectspace.jgl.BidirectionalIterator i1, COM.objectspace.jgl.BidirectionalIterator i2, COM.objectspace.jgl.BinaryPredicate op, COM.objectspace.voyager.Messenger __messenger, String __space) throws COM.objectspace.voyager.VoyagerException {
        // Same call as the full form with __millis fixed at 0; what 0 means for the call is
        // decided by __staticMethod.
        return nextPermutation(i1,i2,op,__messenger,__space,0);
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the "next" permutation, and returns a boolean value
     indicating whether there is a "next" permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param i1 A bidirectional iterator which marks the start of the
     collection to be permuted.
     @param i2 A bidirectional iterator which marks the end of the
     collection to be permuted
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static boolean nextPermutation(COM.objectspace.jgl.BidirectionalIterator i1, COM.objectspace.jgl.BidirectionalIterator i2, COM.objectspace.jgl.BinaryPredicate op, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // Each call builds its own default messenger, so no messenger state is shared between
        // calls. The value is read from the Result before returning, and readBoolean fits because
        // the __class0 key ends in Z.
        return nextPermutation(i1,i2,op,__newStaticDefaultMessenger(),__space,__millis).readBoolean();
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the "next" permutation, and returns a boolean value
     indicating whether there is a "next" permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param i1 A bidirectional iterator which marks the start of the
     collection to be permuted.
     @param i2 A bidirectional iterator which marks the end of the
     collection to be permuted
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static boolean nextPermutation(COM.objectspace.jgl.BidirectionalIterator i1, COM.objectspace.jgl.BidirectionalIterator i2, COM.objectspace.jgl.BinaryPredicate op, String __space) throws COM.objectspace.voyager.VoyagerException {
        // Shorthand for the boolean form above with __millis of 0.
        return nextPermutation(i1,i2,op,__space,0);
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the "next" permutation, and returns a boolean value
     indicating whether there is a "next" permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param con A reference to a variable of type Container which marks the collection
     to be permuted.
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static Result nextPermutation(COM.objectspace.jgl.Container con, COM.objectspace.jgl.BinaryPredicate op, COM.objectspace.voyager.Messenger __messenger, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // The Container form writes two objects, container then predicate, matching __class1. No
        // iterators are sent, so the collection to permute is the container as a whole.
        __messenger.writeObject(con);
        __messenger.writeObject(op);
        // Uses __class1, not __class0. The key must describe the arguments just written, one
        // Container and one predicate, or the remote parameter list would not match.
        return __staticMethod(__space,__classname,__messenger,__class1,__millis);
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the "next" permutation, and returns a boolean value
     indicating whether there is a "next" permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param con A reference to a variable of type Container which marks the collection
     to be permuted.
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static Result nextPermutation(COM.objectspace.jgl.Container con, COM.objectspace.jgl.BinaryPredicate op, COM.objectspace.voyager.Messenger __messenger, String __space) throws COM.objectspace.voyager.VoyagerException {
        // __millis is passed as 0, as in the iterator overloads.
        return nextPermutation(con,op,__messenger,__space,0);
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the "next" permutation, and returns a boolean value
     indicating whether there is a "next" permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param con A reference to a variable of type Container which marks the collection
     to be permuted.
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static boolean nextPermutation(COM.objectspace.jgl.Container con, COM.objectspace.jgl.BinaryPredicate op, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // Builds a fresh default messenger per call; readBoolean matches the Z at the end of the
        // __class1 key.
        return nextPermutation(con,op,__newStaticDefaultMessenger(),__space,__millis).readBoolean();
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the "next" permutation, and returns a boolean value
     indicating whether there is a "next" permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param con A reference to a variable of type Container which marks the collection
     to be permuted.
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static boolean nextPermutation(COM.objectspace.jgl.Container con, COM.objectspace.jgl.BinaryPredicate op, String __space) throws COM.objectspace.voyager.VoyagerException {
        // Shorthand for the boolean Container form with __millis of 0.
        return nextPermutation(con,op,__space,0);
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the previous permutation, and returns a boolean value
     indicating whether there is a previous permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param i1 A bidirectional iterator which marks the start of the collection
     to be permuted.
     @param i2 A bidirectional iterator which marks the end of the collection
     to be permuted
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static Result prevPermutation(COM.objectspace.jgl.BidirectionalIterator i1, COM.objectspace.jgl.BidirectionalIterator i2, COM.objectspace.jgl.BinaryPredicate op, COM.objectspace.voyager.Messenger __messenger, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // Same argument order as nextPermutation: start iterator, end iterator, predicate,
        // matching the __class2 key.
        __messenger.writeObject(i1);
        __messenger.writeObject(i2);
        __messenger.writeObject(op);
        // Only the key differs from the iterator form of nextPermutation; sending __class0 here
        // with the same three arguments would produce the next permutation rather than the
        // previous one.
        return __staticMethod(__space,__classname,__messenger,__class2,__millis);
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the previous permutation, and returns a boolean value
     indicating whether there is a previous permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param i1 A bidirectional iterator which marks the start of the collection
     to be permuted.
     @param i2 A bidirectional iterator which marks the end of the collection
     to be permuted
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static Result prevPermutation(COM.objectspace.jgl.BidirectionalIterator i1, COM.objectspace.jgl.BidirectionalIterator i2, COM.objectspace.jgl.BinaryPredicate op, COM.objectspace.voyager.Messenger __messenger, String __space) throws COM.objectspace.voyager.VoyagerException {
        // Forwards with __millis of 0; the caller still reads the boolean from the Result.
        return prevPermutation(i1,i2,op,__messenger,__space,0);
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the previous permutation, and returns a boolean value
     indicating whether there is a previous permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param i1 A bidirectional iterator which marks the start of the collection
     to be permuted.
     @param i2 A bidirectional iterator which marks the end of the collection
     to be permuted
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static boolean prevPermutation(COM.objectspace.jgl.BidirectionalIterator i1, COM.objectspace.jgl.BidirectionalIterator i2, COM.objectspace.jgl.BinaryPredicate op, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // Builds a fresh default messenger per call and reads the boolean from the Result,
        // matching the Z return in the __class2 key.
        return prevPermutation(i1,i2,op,__newStaticDefaultMessenger(),__space,__millis).readBoolean();
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the previous permutation, and returns a boolean value
     indicating whether there is a previous permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param i1 A bidirectional iterator which marks the start of the collection
     to be permuted.
     @param i2 A bidirectional iterator which marks the end of the collection
     to be permuted
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static boolean prevPermutation(COM.objectspace.jgl.BidirectionalIterator i1, COM.objectspace.jgl.BidirectionalIterator i2, COM.objectspace.jgl.BinaryPredicate op, String __space) throws COM.objectspace.voyager.VoyagerException {
        // Shorthand for the boolean iterator form with __millis of 0.
        return prevPermutation(i1,i2,op,__space,0);
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the previous permutation, and returns a boolean value
     indicating whether there is a previous permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param con A reference to a variable of type Container which marks the collection
     to be permuted.
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static Result prevPermutation(COM.objectspace.jgl.Container con, COM.objectspace.jgl.BinaryPredicate op, COM.objectspace.voyager.Messenger __messenger, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // Container then predicate, in the order listed by the __class3 key.
        __messenger.writeObject(con);
        __messenger.writeObject(op);
        // The prevPermutation Container key; the boolean result is left in the returned Result for
        // the caller to read.
        return __staticMethod(__space,__classname,__messenger,__class3,__millis);
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the previous permutation, and returns a boolean value
     indicating whether there is a previous permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param con A reference to a variable of type Container which marks the collection
     to be permuted.
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static Result prevPermutation(COM.objectspace.jgl.Container con, COM.objectspace.jgl.BinaryPredicate op, COM.objectspace.voyager.Messenger __messenger, String __space) throws COM.objectspace.voyager.VoyagerException {
        // Forwards with __millis of 0 and leaves the result unread in the Result.
        return prevPermutation(con,op,__messenger,__space,0);
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the previous permutation, and returns a boolean value
     indicating whether there is a previous permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param con A reference to a variable of type Container which marks the collection
     to be permuted.
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static boolean prevPermutation(COM.objectspace.jgl.Container con, COM.objectspace.jgl.BinaryPredicate op, String __space, long __millis) throws COM.objectspace.voyager.VoyagerException {
        // Builds a fresh default messenger per call and reads the boolean result, matching the
        // __class3 key.
        return prevPermutation(con,op,__newStaticDefaultMessenger(),__space,__millis).readBoolean();
    }

    /**
     Rearranges the order of the elements of the specified collection
     in a manner that generates the previous permutation, and returns a boolean value
     indicating whether there is a previous permutation to be generated.
     <P>
     Permutations are sequenced in one of two useful orders.  Imagine the
     elements are arranged vertically, as in a column.  If the elements
     are objects of non-strict weak type, then in "powerset" sequence
     the last element is changed last, and the first element is changed
     only when all of the other elements have been changed.  This order
     would be produced, for example, by counting in binary.  On the other
     hand, if the elements are objects of strict weak type, then "permutation"
     sequence produces the "dictionary sequence" (dictionary ordering) of the
     permutation.  Dictionary ordering produces values in which the first value is
     changed last, and is obtained by analogy to the order in a dictionary.
     <P>
     This algorithm guarantees that if a collection being ordered
     in "dictionary order" initially contains no duplicate elements,
     then no permutations of the collection contain duplicate elements.
     Elements are considered duplicates if neither is less than
     the other.  It is an interesting exercise to show that the order
     generated from a list sorted from smallest to largest element is
     dictionary sequence order.
     <P>
     @param con A reference to a variable of type Container which marks the collection
     to be permuted.
     @param op A binary predicate which is to return a boolean which indicates
     whether or not one generation of the permutation sequence is
     less than another.  For example, if the object type is of strict weak
     type, then op = new COM.objectspace.jgl.Less().
     */
    public static boolean prevPermutation(COM.objectspace.jgl.Container con, COM.objectspace.jgl.BinaryPredicate op, String __space) throws COM.objectspace.voyager.VoyagerException {
        // Shorthand for the boolean Container form with __millis of 0.
        return prevPermutation(con,op,__space,0);
    }

}
