/*
 * Exposes the ordered set operations includes, setUnion, setIntersection, setDifference and
 * setSymmetricDifference of the class named in ___classname as static remote calls through
 * Voyager. Each operation has three argument shapes: four InputIterators, the same plus a
 * BinaryPredicate, or two Containers with a BinaryPredicate; the set-building operations also take
 * an OutputIterator. Each shape has four entry points that funnel into one: the Messenger-and-long
 * form writes the arguments and calls __staticMethod with that shape's signature Token, the form
 * without a long passes 0, and the forms without a Messenger create one with
 * __newStaticDefaultMessenger and read the Result as a boolean or an OutputIterator. The Tokens
 * are static final fields built once at class load, when the static initializer also registers a
 * new instance.
 */
package COM.objectspace.jgl.voyager.algorithms;

import COM.objectspace.jgl.BinaryPredicate;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.OutputIterator;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

public class VOrderedSetOperations extends VObject {
  /**
   * Instance registration hook left empty; the static initializer at the end calls the static
   * __register with a new instance instead.
   */
  protected void __register () {}

  /**
   * No-argument constructor; the static initializer uses it to build the instance it registers, so
   * it must stay free of remote work.
   */
  public VOrderedSetOperations () {
    super();
  }

  /**
   * Returns the fully qualified name of the class whose static methods these calls invoke; it is
   * the same text held by the ___classname Token.
   */
  public String getOriginalClassName () {return "COM.objectspace.jgl.algorithms.OrderedSetOperations";}

  /**
   * Reports the constant ___originalIsInterface, which is false, so callers treat the target as a
   * class and not an interface.
   */
  public boolean originalIsInterface () {return ___originalIsInterface;}

  /**
   * Builds the object and then attaches it to the given subspace with __connectTo; a failure there
   * surfaces as VoyagerException from this constructor.
   */
  public VOrderedSetOperations (VSubspace s) throws VoyagerException  {
    super ();
    __connectTo(s);
  }

  /**
   * Core form for includes over four InputIterators: the caller supplies the Messenger, so it may
   * reuse or configure one, and gets the raw Result back unread.
   */
  public static Result includes (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, Messenger ___m, String ___n, long ___c
  ) throws VoyagerException {
    // Arguments go into the Messenger in parameter order t0 to t3, the same order as the four
    // types in the ___class0 descriptor; keep the two in step when changing either.
    ___m.writeObject(t0); ___m.writeObject(t1); ___m.writeObject(t2); ___m.writeObject(t3); 
    // ___n and ___c are passed through unchanged, together with the class Token and the signature
    // Token that selects this overload of includes.
    return __staticMethod(___n, ___classname, ___m, ___class0, ___c);
  }

  public static Result includes (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, Messenger ___m, String ___n
  ) throws VoyagerException {
    // Supplies 0 for ___c and leaves everything else to the core form.
    return includes(t0, t1, t2, t3, ___m, ___n, 0);
  }

  /**
   * Convenience form that needs no Messenger: it obtains a fresh one per call, so nothing is
   * shared between calls.
   */
  public static boolean includes (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, String ___n, long ___c
  ) throws VoyagerException {
    // The result is read with readBoolean because the ___class0 descriptor ends in Z, a boolean
    // return; reading it any other way would not match the call.
    return includes(t0, t1, t2, t3, __newStaticDefaultMessenger(), ___n, ___c).readBoolean();
  }

  public static boolean includes (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, String ___n
  ) throws VoyagerException {
    // Trace: includes(a, b, c, d, "x") goes to includes(a, b, c, d, "x", 0), which builds a
    // default Messenger, writes a, b, c and d, calls __staticMethod with ___class0 and returns the
    // boolean read from the Result.
    return includes(t0, t1, t2, t3, ___n, 0);
  }

  /**
   * Same as the four-iterator includes, but a BinaryPredicate is written last and the call is tied
   * to ___class1.
   */
  public static Result includes (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, BinaryPredicate t4, Messenger ___m, String ___n, long ___c
  ) throws VoyagerException {
    // The predicate t4 is written after the four iterators, matching its last place in the
    // ___class1 descriptor.
    ___m.writeObject(t0); ___m.writeObject(t1); ___m.writeObject(t2); ___m.writeObject(t3); ___m.writeObject(t4); 
    return __staticMethod(___n, ___classname, ___m, ___class1, ___c);
  }

  public static Result includes (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, BinaryPredicate t4, Messenger ___m, String ___n
  ) throws VoyagerException {
    // Defaults ___c to 0 for the predicate form.
    return includes(t0, t1, t2, t3, t4, ___m, ___n, 0);
  }

  public static boolean includes (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, BinaryPredicate t4, String ___n, long ___c
  ) throws VoyagerException {
    // Fresh default Messenger per call; the boolean is read from the Result as in the other
    // includes forms.
    return includes(t0, t1, t2, t3, t4, __newStaticDefaultMessenger(), ___n, ___c).readBoolean();
  }

  public static boolean includes (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, BinaryPredicate t4, String ___n
  ) throws VoyagerException {
    // Shortest predicate form of includes; defaults ___c to 0 and lets the next overload create
    // the Messenger.
    return includes(t0, t1, t2, t3, t4, ___n, 0);
  }

  /**
   * Container form of includes: two Containers and a BinaryPredicate, written in that order and
   * dispatched with ___class2.
   */
  public static Result includes (
    Container t0, Container t1, BinaryPredicate t2, Messenger ___m, String ___n, long ___c
  ) throws VoyagerException {
    ___m.writeObject(t0); ___m.writeObject(t1); ___m.writeObject(t2); 
    return __staticMethod(___n, ___classname, ___m, ___class2, ___c);
  }

  public static Result includes (
    Container t0, Container t1, BinaryPredicate t2, Messenger ___m, String ___n
  ) throws VoyagerException {
    // Passes 0 for ___c.
    return includes(t0, t1, t2, ___m, ___n, 0);
  }

  public static boolean includes (
    Container t0, Container t1, BinaryPredicate t2, String ___n, long ___c
  ) throws VoyagerException {
    // Reads the Result as a boolean, since the ___class2 descriptor also ends in Z.
    return includes(t0, t1, t2, __newStaticDefaultMessenger(), ___n, ___c).readBoolean();
  }

  public static boolean includes (
    Container t0, Container t1, BinaryPredicate t2, String ___n
  ) throws VoyagerException {
    // Shortest Container form; both ___c and the Messenger are filled in by the overloads it
    // calls.
    return includes(t0, t1, t2, ___n, 0);
  }

  /**
   * setUnion over four InputIterators plus an OutputIterator t4, written in that order and
   * dispatched with ___class3; the Result is returned unread.
   */
  public static Result setUnion (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, Messenger ___m, String ___n, long ___c
  ) throws VoyagerException {
    ___m.writeObject(t0); ___m.writeObject(t1); ___m.writeObject(t2); ___m.writeObject(t3); ___m.writeObject(t4); 
    return __staticMethod(___n, ___classname, ___m, ___class3, ___c);
  }

  public static Result setUnion (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, Messenger ___m, String ___n
  ) throws VoyagerException {
    // Passes 0 for ___c.
    return setUnion(t0, t1, t2, t3, t4, ___m, ___n, 0);
  }

  /**
   * Needs no Messenger; makes a default one and reads the Result as an object.
   */
  public static OutputIterator setUnion (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, String ___n, long ___c
  ) throws VoyagerException {
    // The Result is read with readObject and cast to OutputIterator, matching the return type in
    // the ___class3 descriptor; a different object type in the Result fails here with
    // ClassCastException.
    return (OutputIterator) setUnion(t0, t1, t2, t3, t4, __newStaticDefaultMessenger(), ___n, ___c).readObject();
  }

  public static OutputIterator setUnion (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, String ___n
  ) throws VoyagerException {
    // Shortest iterator form of setUnion; defaults ___c to 0.
    return setUnion(t0, t1, t2, t3, t4, ___n, 0);
  }

  /**
   * Predicate form of setUnion: the BinaryPredicate t5 is written after the OutputIterator, in
   * line with the ___class4 descriptor.
   */
  public static Result setUnion (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, Messenger ___m, String ___n, long ___c
  ) throws VoyagerException {
    ___m.writeObject(t0); ___m.writeObject(t1); ___m.writeObject(t2); ___m.writeObject(t3); ___m.writeObject(t4); ___m.writeObject(t5); 
    return __staticMethod(___n, ___classname, ___m, ___class4, ___c);
  }

  public static Result setUnion (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, Messenger ___m, String ___n
  ) throws VoyagerException {
    // Passes 0 for ___c.
    return setUnion(t0, t1, t2, t3, t4, t5, ___m, ___n, 0);
  }

  public static OutputIterator setUnion (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, String ___n, long ___c
  ) throws VoyagerException {
    // Default Messenger per call; the OutputIterator is read back from the Result and cast.
    return (OutputIterator) setUnion(t0, t1, t2, t3, t4, t5, __newStaticDefaultMessenger(), ___n, ___c).readObject();
  }

  public static OutputIterator setUnion (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, String ___n
  ) throws VoyagerException {
    // Defaults ___c to 0 for the predicate form of setUnion.
    return setUnion(t0, t1, t2, t3, t4, t5, ___n, 0);
  }

  /**
   * Container form of setUnion: two Containers, an OutputIterator and a BinaryPredicate, sent with
   * ___class5.
   */
  public static Result setUnion (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, Messenger ___m, String ___n, long ___c
  ) throws VoyagerException {
    ___m.writeObject(t0); ___m.writeObject(t1); ___m.writeObject(t2); ___m.writeObject(t3); 
    return __staticMethod(___n, ___classname, ___m, ___class5, ___c);
  }

  public static Result setUnion (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, Messenger ___m, String ___n
  ) throws VoyagerException {
    // Passes 0 for ___c.
    return setUnion(t0, t1, t2, t3, ___m, ___n, 0);
  }

  public static OutputIterator setUnion (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, String ___n, long ___c
  ) throws VoyagerException {
    // Reads the OutputIterator from the Result produced by the ___class5 call.
    return (OutputIterator) setUnion(t0, t1, t2, t3, __newStaticDefaultMessenger(), ___n, ___c).readObject();
  }

  public static OutputIterator setUnion (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, String ___n
  ) throws VoyagerException {
    // Shortest Container form of setUnion.
    return setUnion(t0, t1, t2, t3, ___n, 0);
  }

  /**
   * setIntersection over four InputIterators and an OutputIterator; the write order matches
   * ___class6 and the Result is returned unread.
   */
  public static Result setIntersection (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, Messenger ___m, String ___n, long ___c
  ) throws VoyagerException {
    ___m.writeObject(t0); ___m.writeObject(t1); ___m.writeObject(t2); ___m.writeObject(t3); ___m.writeObject(t4); 
    return __staticMethod(___n, ___classname, ___m, ___class6, ___c);
  }

  public static Result setIntersection (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, Messenger ___m, String ___n
  ) throws VoyagerException {
    // Passes 0 for ___c.
    return setIntersection(t0, t1, t2, t3, t4, ___m, ___n, 0);
  }

  public static OutputIterator setIntersection (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, String ___n, long ___c
  ) throws VoyagerException {
    // Fresh default Messenger; the returned object is cast to OutputIterator.
    return (OutputIterator) setIntersection(t0, t1, t2, t3, t4, __newStaticDefaultMessenger(), ___n, ___c).readObject();
  }

  public static OutputIterator setIntersection (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, String ___n
  ) throws VoyagerException {
    // Shortest iterator form of setIntersection; ___c becomes 0.
    return setIntersection(t0, t1, t2, t3, t4, ___n, 0);
  }

  /**
   * Predicate form of setIntersection: t5 follows the OutputIterator, as in the ___class7
   * descriptor.
   */
  public static Result setIntersection (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, Messenger ___m, String ___n, long ___c
  ) throws VoyagerException {
    ___m.writeObject(t0); ___m.writeObject(t1); ___m.writeObject(t2); ___m.writeObject(t3); ___m.writeObject(t4); ___m.writeObject(t5); 
    return __staticMethod(___n, ___classname, ___m, ___class7, ___c);
  }

  public static Result setIntersection (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, Messenger ___m, String ___n
  ) throws VoyagerException {
    // Passes 0 for ___c.
    return setIntersection(t0, t1, t2, t3, t4, t5, ___m, ___n, 0);
  }

  public static OutputIterator setIntersection (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, String ___n, long ___c
  ) throws VoyagerException {
    // Reads and casts the OutputIterator produced by the ___class7 call.
    return (OutputIterator) setIntersection(t0, t1, t2, t3, t4, t5, __newStaticDefaultMessenger(), ___n, ___c).readObject();
  }

  public static OutputIterator setIntersection (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, String ___n
  ) throws VoyagerException {
    // Defaults ___c to 0 for the predicate form.
    return setIntersection(t0, t1, t2, t3, t4, t5, ___n, 0);
  }

  /**
   * Container form of setIntersection, written as two Containers, an OutputIterator and a
   * BinaryPredicate, and sent with ___class8.
   */
  public static Result setIntersection (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, Messenger ___m, String ___n, long ___c
  ) throws VoyagerException {
    ___m.writeObject(t0); ___m.writeObject(t1); ___m.writeObject(t2); ___m.writeObject(t3); 
    return __staticMethod(___n, ___classname, ___m, ___class8, ___c);
  }

  public static Result setIntersection (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, Messenger ___m, String ___n
  ) throws VoyagerException {
    // Passes 0 for ___c.
    return setIntersection(t0, t1, t2, t3, ___m, ___n, 0);
  }

  public static OutputIterator setIntersection (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, String ___n, long ___c
  ) throws VoyagerException {
    // Default Messenger per call; the Result is read as an OutputIterator.
    return (OutputIterator) setIntersection(t0, t1, t2, t3, __newStaticDefaultMessenger(), ___n, ___c).readObject();
  }

  public static OutputIterator setIntersection (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, String ___n
  ) throws VoyagerException {
    // Shortest Container form of setIntersection.
    return setIntersection(t0, t1, t2, t3, ___n, 0);
  }

  /**
   * setDifference over four InputIterators and an OutputIterator, matched to ___class9; the Result
   * is returned unread for the caller to read.
   */
  public static Result setDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, Messenger ___m, String ___n, long ___c
  ) throws VoyagerException {
    ___m.writeObject(t0); ___m.writeObject(t1); ___m.writeObject(t2); ___m.writeObject(t3); ___m.writeObject(t4); 
    return __staticMethod(___n, ___classname, ___m, ___class9, ___c);
  }

  public static Result setDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, Messenger ___m, String ___n
  ) throws VoyagerException {
    // Passes 0 for ___c.
    return setDifference(t0, t1, t2, t3, t4, ___m, ___n, 0);
  }

  public static OutputIterator setDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, String ___n, long ___c
  ) throws VoyagerException {
    // Creates a default Messenger and casts the object read from the Result to OutputIterator.
    return (OutputIterator) setDifference(t0, t1, t2, t3, t4, __newStaticDefaultMessenger(), ___n, ___c).readObject();
  }

  public static OutputIterator setDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, String ___n
  ) throws VoyagerException {
    // Shortest iterator form of setDifference.
    return setDifference(t0, t1, t2, t3, t4, ___n, 0);
  }

  /**
   * Predicate form of setDifference: t5 is written last, matching ___class10.
   */
  public static Result setDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, Messenger ___m, String ___n, long ___c
  ) throws VoyagerException {
    ___m.writeObject(t0); ___m.writeObject(t1); ___m.writeObject(t2); ___m.writeObject(t3); ___m.writeObject(t4); ___m.writeObject(t5); 
    return __staticMethod(___n, ___classname, ___m, ___class10, ___c);
  }

  public static Result setDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, Messenger ___m, String ___n
  ) throws VoyagerException {
    // Passes 0 for ___c.
    return setDifference(t0, t1, t2, t3, t4, t5, ___m, ___n, 0);
  }

  public static OutputIterator setDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, String ___n, long ___c
  ) throws VoyagerException {
    // Reads and casts the OutputIterator produced by the ___class10 call.
    return (OutputIterator) setDifference(t0, t1, t2, t3, t4, t5, __newStaticDefaultMessenger(), ___n, ___c).readObject();
  }

  public static OutputIterator setDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, String ___n
  ) throws VoyagerException {
    // Defaults ___c to 0 for the predicate form.
    return setDifference(t0, t1, t2, t3, t4, t5, ___n, 0);
  }

  /**
   * Container form of setDifference, dispatched with ___class11 after writing both Containers, the
   * OutputIterator and the predicate.
   */
  public static Result setDifference (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, Messenger ___m, String ___n, long ___c
  ) throws VoyagerException {
    ___m.writeObject(t0); ___m.writeObject(t1); ___m.writeObject(t2); ___m.writeObject(t3); 
    return __staticMethod(___n, ___classname, ___m, ___class11, ___c);
  }

  public static Result setDifference (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, Messenger ___m, String ___n
  ) throws VoyagerException {
    // Passes 0 for ___c.
    return setDifference(t0, t1, t2, t3, ___m, ___n, 0);
  }

  public static OutputIterator setDifference (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, String ___n, long ___c
  ) throws VoyagerException {
    // Default Messenger per call; the Result is read as an OutputIterator.
    return (OutputIterator) setDifference(t0, t1, t2, t3, __newStaticDefaultMessenger(), ___n, ___c).readObject();
  }

  public static OutputIterator setDifference (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, String ___n
  ) throws VoyagerException {
    // Shortest Container form of setDifference.
    return setDifference(t0, t1, t2, t3, ___n, 0);
  }

  /**
   * setSymmetricDifference over four InputIterators and an OutputIterator, matched to ___class12.
   */
  public static Result setSymmetricDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, Messenger ___m, String ___n, long ___c
  ) throws VoyagerException {
    ___m.writeObject(t0); ___m.writeObject(t1); ___m.writeObject(t2); ___m.writeObject(t3); ___m.writeObject(t4); 
    return __staticMethod(___n, ___classname, ___m, ___class12, ___c);
  }

  public static Result setSymmetricDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, Messenger ___m, String ___n
  ) throws VoyagerException {
    // Passes 0 for ___c.
    return setSymmetricDifference(t0, t1, t2, t3, t4, ___m, ___n, 0);
  }

  public static OutputIterator setSymmetricDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, String ___n, long ___c
  ) throws VoyagerException {
    // Fresh default Messenger; the object read from the Result is cast to OutputIterator.
    return (OutputIterator) setSymmetricDifference(t0, t1, t2, t3, t4, __newStaticDefaultMessenger(), ___n, ___c).readObject();
  }

  public static OutputIterator setSymmetricDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, String ___n
  ) throws VoyagerException {
    // Shortest iterator form of setSymmetricDifference.
    return setSymmetricDifference(t0, t1, t2, t3, t4, ___n, 0);
  }

  /**
   * Predicate form of setSymmetricDifference: the BinaryPredicate is written after the
   * OutputIterator, as in ___class13.
   */
  public static Result setSymmetricDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, Messenger ___m, String ___n, long ___c
  ) throws VoyagerException {
    ___m.writeObject(t0); ___m.writeObject(t1); ___m.writeObject(t2); ___m.writeObject(t3); ___m.writeObject(t4); ___m.writeObject(t5); 
    return __staticMethod(___n, ___classname, ___m, ___class13, ___c);
  }

  public static Result setSymmetricDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, Messenger ___m, String ___n
  ) throws VoyagerException {
    // Passes 0 for ___c.
    return setSymmetricDifference(t0, t1, t2, t3, t4, t5, ___m, ___n, 0);
  }

  public static OutputIterator setSymmetricDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, String ___n, long ___c
  ) throws VoyagerException {
    // Reads and casts the OutputIterator produced by the ___class13 call.
    return (OutputIterator) setSymmetricDifference(t0, t1, t2, t3, t4, t5, __newStaticDefaultMessenger(), ___n, ___c).readObject();
  }

  public static OutputIterator setSymmetricDifference (
    InputIterator t0, InputIterator t1, InputIterator t2, InputIterator t3, OutputIterator t4, BinaryPredicate t5, String ___n
  ) throws VoyagerException {
    // Defaults ___c to 0 for the predicate form.
    return setSymmetricDifference(t0, t1, t2, t3, t4, t5, ___n, 0);
  }

  /**
   * Container form of setSymmetricDifference, the last of the fifteen core forms, dispatched with
   * ___class14.
   */
  public static Result setSymmetricDifference (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, Messenger ___m, String ___n, long ___c
  ) throws VoyagerException {
    ___m.writeObject(t0); ___m.writeObject(t1); ___m.writeObject(t2); ___m.writeObject(t3); 
    return __staticMethod(___n, ___classname, ___m, ___class14, ___c);
  }

  public static Result setSymmetricDifference (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, Messenger ___m, String ___n
  ) throws VoyagerException {
    // Passes 0 for ___c.
    return setSymmetricDifference(t0, t1, t2, t3, ___m, ___n, 0);
  }

  public static OutputIterator setSymmetricDifference (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, String ___n, long ___c
  ) throws VoyagerException {
    // Default Messenger per call; the Result is read as an OutputIterator.
    return (OutputIterator) setSymmetricDifference(t0, t1, t2, t3, __newStaticDefaultMessenger(), ___n, ___c).readObject();
  }

  public static OutputIterator setSymmetricDifference (
    Container t0, Container t1, OutputIterator t2, BinaryPredicate t3, String ___n
  ) throws VoyagerException {
    // Shortest Container form of setSymmetricDifference.
    return setSymmetricDifference(t0, t1, t2, t3, ___n, 0);
  }

  /**
   * Names the target class in every __staticMethod call; it must stay equal to the text returned
   * by getOriginalClassName.
   */
  private static final Token ___classname = new Token("COM.objectspace.jgl.algorithms.OrderedSetOperations");
  /**
   * Signature Tokens, one per core overload and numbered 0 to 14 in the order the methods appear;
   * each lists the parameter types in write order and the return type, Z for boolean or
   * OutputIterator.
   */
  private static final Token ___class0 = new Token("includes(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;)Z");
  private static final Token ___class1 = new Token("includes(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.BinaryPredicate;)Z");
  private static final Token ___class2 = new Token("includes(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.BinaryPredicate;)Z");
  private static final Token ___class3 = new Token("setUnion(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;)LCOM.objectspace.jgl.OutputIterator;");
  private static final Token ___class4 = new Token("setUnion(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
  private static final Token ___class5 = new Token("setUnion(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
  private static final Token ___class6 = new Token("setIntersection(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;)LCOM.objectspace.jgl.OutputIterator;");
  private static final Token ___class7 = new Token("setIntersection(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
  private static final Token ___class8 = new Token("setIntersection(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
  private static final Token ___class9 = new Token("setDifference(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;)LCOM.objectspace.jgl.OutputIterator;");
  private static final Token ___class10 = new Token("setDifference(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
  private static final Token ___class11 = new Token("setDifference(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
  private static final Token ___class12 = new Token("setSymmetricDifference(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;)LCOM.objectspace.jgl.OutputIterator;");
  private static final Token ___class13 = new Token("setSymmetricDifference(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
  private static final Token ___class14 = new Token("setSymmetricDifference(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.BinaryPredicate;)LCOM.objectspace.jgl.OutputIterator;");
  /**
   * Constant returned by originalIsInterface.
   */
  private final static boolean ___originalIsInterface = false;
  static {__register(new VOrderedSetOperations());}
}
