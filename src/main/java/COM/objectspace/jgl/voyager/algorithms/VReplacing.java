/*
 * Exposes the static replace, replaceIf, replaceCopy and replaceCopyIf operations on JGL iterators
 * and containers as calls made through Voyager's VObject. Each signature has four overloads that
 * chain into one another. The overload taking a Messenger and a timeout writes the arguments into
 * the messenger and passes it to VObject.__staticMethod, together with the class-name token and a
 * token for that signature, returning the raw Result. The overload without a timeout passes 0L.
 * The overloads without a Messenger create one with VObject.__newStaticDefaultMessenger and unpack
 * the Result by reading an int, by casting a read object to OutputIterator, or, for void
 * signatures, by calling rethrowException.
 */
package COM.objectspace.jgl.voyager.algorithms;

import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.ForwardIterator;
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
 * Declares no instance fields and every call overload is static, so an instance is used only for
 * the registration in the static block and for the subspace constructor.
 */
public class VReplacing extends VObject {

/**
 * Names the target class of every static call below; getOriginalClassName returns the same text as
 * a separate literal, so the two must be changed together.
 */
static private final Token __classname =
   new Token("COM.objectspace.jgl.algorithms.Replacing");


static {
   // Runs once, when the class is initialised, so the registration of a fresh instance with
   // VObject happens before any static overload here can execute.
   VObject.__register (new VReplacing());
}

/**
 * Overridden with an empty body, so an instance performs no registration step of its own; the only
 * registration is the static block's call to VObject.__register.
 */
protected void __register () {}

/**
 * Makes no connection to any subspace; this is the constructor the static block uses to build the
 * registered instance.
 */
public VReplacing() {}

/**
 * Returns the same class name as the __classname token, as a plain String.
 */
public String getOriginalClassName() {
   return "COM.objectspace.jgl.algorithms.Replacing";
}

/**
 * Always returns false, reporting the named class as a class rather than an interface.
 */
public boolean originalIsInterface() {
   return false;
}

/**
 * Connects the new instance to the given subspace through __connectTo; a VoyagerException from
 * that call propagates out of the constructor.
 */
public VReplacing (VSubspace __subspace__) throws VoyagerException {
   __connectTo (__subspace__);
}

static private final Token __class0 =
   new Token("replace(LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.ForwardIterator;Ljava.lang.Object;Ljava.lang.Object;)I");

/**
 * Writes first, last, oldValue and newValue in signature order, then issues the call with the
 * caller's call type and timeout; the Result is returned unread, so the caller must extract the
 * int.
 */
static public Result replace(ForwardIterator first, ForwardIterator last, Object oldValue, Object newValue, Messenger __messenger__, String __callType__, long __timeout__) throws VoyagerException {
   __messenger__.writeObject(first);
   __messenger__.writeObject(last);
   __messenger__.writeObject(oldValue);
   __messenger__.writeObject(newValue);
   return VObject.__staticMethod (__callType__, __classname, __messenger__, __class0, __timeout__);
}

/**
 * Same call with a timeout of 0L, keeping the caller's messenger.
 */
static public Result replace(ForwardIterator first, ForwardIterator last, Object oldValue, Object newValue, Messenger __messenger__, String __callType__) throws VoyagerException {
   return replace (first, last, oldValue, newValue, __messenger__, __callType__, 0L);
}

/**
 * Uses a new default messenger for this call alone and reads the int from the Result, so the
 * caller gets a plain value rather than a Result.
 */
static public int replace(ForwardIterator first, ForwardIterator last, Object oldValue, Object newValue, String __callType__, long __timeout__) throws VoyagerException {
   return replace (first, last, oldValue, newValue, VObject.__newStaticDefaultMessenger(), __callType__, __timeout__).readInt();
}

/**
 * Shortest form for a range: both the messenger and the timeout (0L) are defaulted.
 */
static public int replace(ForwardIterator first, ForwardIterator last, Object oldValue, Object newValue, String __callType__) throws VoyagerException {
   return replace (first, last, oldValue, newValue, __callType__, 0L);
}

/**
 * Container form of replace: three parameters instead of a first/last pair, still returning int.
 */
static private final Token __class1 =
   new Token("replace(LCOM.objectspace.jgl.Container;Ljava.lang.Object;Ljava.lang.Object;)I");

/**
 * Writes container, oldValue and newValue in that order, matching __class1, and returns the Result
 * unread.
 */
static public Result replace(Container container, Object oldValue, Object newValue, Messenger __messenger__, String __callType__, long __timeout__) throws VoyagerException {
   __messenger__.writeObject(container);
   __messenger__.writeObject(oldValue);
   __messenger__.writeObject(newValue);
   return VObject.__staticMethod (__callType__, __classname, __messenger__, __class1, __timeout__);
}

static public Result replace(Container container, Object oldValue, Object newValue, Messenger __messenger__, String __callType__) throws VoyagerException {
   return replace (container, oldValue, newValue, __messenger__, __callType__, 0L);
}

/**
 * Unpacks with readInt, as the __class1 signature ends in I.
 */
static public int replace(Container container, Object oldValue, Object newValue, String __callType__, long __timeout__) throws VoyagerException {
   return replace (container, oldValue, newValue, VObject.__newStaticDefaultMessenger(), __callType__, __timeout__).readInt();
}

/**
 * Delegates with a timeout of 0L and a default messenger.
 */
static public int replace(Container container, Object oldValue, Object newValue, String __callType__) throws VoyagerException {
   return replace (container, oldValue, newValue, __callType__, 0L);
}

/**
 * Same shape as the replace range signature, but a UnaryPredicate takes the slot of oldValue; the
 * return type is still int.
 */
static private final Token __class2 =
   new Token("replaceIf(LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.ForwardIterator;LCOM.objectspace.jgl.UnaryPredicate;Ljava.lang.Object;)I");

/**
 * The predicate is written third, exactly where replace writes oldValue, and goes to writeObject
 * like every other argument.
 */
static public Result replaceIf(ForwardIterator first, ForwardIterator last, UnaryPredicate predicate, Object newValue, Messenger __messenger__, String __callType__, long __timeout__) throws VoyagerException {
   __messenger__.writeObject(first);
   __messenger__.writeObject(last);
   __messenger__.writeObject(predicate);
   __messenger__.writeObject(newValue);
   return VObject.__staticMethod (__callType__, __classname, __messenger__, __class2, __timeout__);
}

static public Result replaceIf(ForwardIterator first, ForwardIterator last, UnaryPredicate predicate, Object newValue, Messenger __messenger__, String __callType__) throws VoyagerException {
   return replaceIf (first, last, predicate, newValue, __messenger__, __callType__, 0L);
}

/**
 * Fresh default messenger, then readInt on the Result.
 */
static public int replaceIf(ForwardIterator first, ForwardIterator last, UnaryPredicate predicate, Object newValue, String __callType__, long __timeout__) throws VoyagerException {
   return replaceIf (first, last, predicate, newValue, VObject.__newStaticDefaultMessenger(), __callType__, __timeout__).readInt();
}

static public int replaceIf(ForwardIterator first, ForwardIterator last, UnaryPredicate predicate, Object newValue, String __callType__) throws VoyagerException {
   return replaceIf (first, last, predicate, newValue, __callType__, 0L);
}

/**
 * Container form of replaceIf: container, predicate, newValue, with an int result.
 */
static private final Token __class3 =
   new Token("replaceIf(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.UnaryPredicate;Ljava.lang.Object;)I");

/**
 * Writes the three arguments in the order __class3 lists them before issuing the call.
 */
static public Result replaceIf(Container container, UnaryPredicate predicate, Object newValue, Messenger __messenger__, String __callType__, long __timeout__) throws VoyagerException {
   __messenger__.writeObject(container);
   __messenger__.writeObject(predicate);
   __messenger__.writeObject(newValue);
   return VObject.__staticMethod (__callType__, __classname, __messenger__, __class3, __timeout__);
}

static public Result replaceIf(Container container, UnaryPredicate predicate, Object newValue, Messenger __messenger__, String __callType__) throws VoyagerException {
   return replaceIf (container, predicate, newValue, __messenger__, __callType__, 0L);
}

/**
 * Unpacks the int from the Result produced with a default messenger.
 */
static public int replaceIf(Container container, UnaryPredicate predicate, Object newValue, String __callType__, long __timeout__) throws VoyagerException {
   return replaceIf (container, predicate, newValue, VObject.__newStaticDefaultMessenger(), __callType__, __timeout__).readInt();
}

static public int replaceIf(Container container, UnaryPredicate predicate, Object newValue, String __callType__) throws VoyagerException {
   return replaceIf (container, predicate, newValue, __callType__, 0L);
}

/**
 * Here the return descriptor is an OutputIterator rather than I, so the unpacking overloads read
 * an object instead of an int.
 */
static private final Token __class4 =
   new Token("replaceCopy(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;Ljava.lang.Object;Ljava.lang.Object;)LCOM.objectspace.jgl.OutputIterator;");

/**
 * Writes five arguments: the input range, then the output iterator result, then the value to match
 * and its replacement.
 */
static public Result replaceCopy(InputIterator first, InputIterator last, OutputIterator result, Object oldValue, Object newValue, Messenger __messenger__, String __callType__, long __timeout__) throws VoyagerException {
   __messenger__.writeObject(first);
   __messenger__.writeObject(last);
   __messenger__.writeObject(result);
   __messenger__.writeObject(oldValue);
   __messenger__.writeObject(newValue);
   return VObject.__staticMethod (__callType__, __classname, __messenger__, __class4, __timeout__);
}

static public Result replaceCopy(InputIterator first, InputIterator last, OutputIterator result, Object oldValue, Object newValue, Messenger __messenger__, String __callType__) throws VoyagerException {
   return replaceCopy (first, last, result, oldValue, newValue, __messenger__, __callType__, 0L);
}

/**
 * Reads the Result as an object and casts it to OutputIterator; if the object read is of another
 * type, the cast throws ClassCastException.
 */
static public OutputIterator replaceCopy(InputIterator first, InputIterator last, OutputIterator result, Object oldValue, Object newValue, String __callType__, long __timeout__) throws VoyagerException {
   return (OutputIterator)replaceCopy (first, last, result, oldValue, newValue, VObject.__newStaticDefaultMessenger(), __callType__, __timeout__).readObject();
}

static public OutputIterator replaceCopy(InputIterator first, InputIterator last, OutputIterator result, Object oldValue, Object newValue, String __callType__) throws VoyagerException {
   return replaceCopy (first, last, result, oldValue, newValue, __callType__, 0L);
}

/**
 * Container source with an OutputIterator destination; returns an OutputIterator like __class4.
 */
static private final Token __class5 =
   new Token("replaceCopy(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;Ljava.lang.Object;Ljava.lang.Object;)LCOM.objectspace.jgl.OutputIterator;");

/**
 * Writes container, result, oldValue and newValue in signature order.
 */
static public Result replaceCopy(Container container, OutputIterator result, Object oldValue, Object newValue, Messenger __messenger__, String __callType__, long __timeout__) throws VoyagerException {
   __messenger__.writeObject(container);
   __messenger__.writeObject(result);
   __messenger__.writeObject(oldValue);
   __messenger__.writeObject(newValue);
   return VObject.__staticMethod (__callType__, __classname, __messenger__, __class5, __timeout__);
}

static public Result replaceCopy(Container container, OutputIterator result, Object oldValue, Object newValue, Messenger __messenger__, String __callType__) throws VoyagerException {
   return replaceCopy (container, result, oldValue, newValue, __messenger__, __callType__, 0L);
}

/**
 * Same object-read-and-cast unpacking as the range form, with a default messenger.
 */
static public OutputIterator replaceCopy(Container container, OutputIterator result, Object oldValue, Object newValue, String __callType__, long __timeout__) throws VoyagerException {
   return (OutputIterator)replaceCopy (container, result, oldValue, newValue, VObject.__newStaticDefaultMessenger(), __callType__, __timeout__).readObject();
}

static public OutputIterator replaceCopy(Container container, OutputIterator result, Object oldValue, Object newValue, String __callType__) throws VoyagerException {
   return replaceCopy (container, result, oldValue, newValue, __callType__, 0L);
}

/**
 * The descriptor ends in V, so this signature yields no value and its unpacking overload reads
 * nothing.
 */
static private final Token __class6 =
   new Token("replaceCopy(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;Ljava.lang.Object;Ljava.lang.Object;)V");

/**
 * Writes source, then destination, then the two values; swapping the first two writes would pass
 * the containers in each other's places.
 */
static public Result replaceCopy(Container source, Container destination, Object oldValue, Object newValue, Messenger __messenger__, String __callType__, long __timeout__) throws VoyagerException {
   __messenger__.writeObject(source);
   __messenger__.writeObject(destination);
   __messenger__.writeObject(oldValue);
   __messenger__.writeObject(newValue);
   return VObject.__staticMethod (__callType__, __classname, __messenger__, __class6, __timeout__);
}

static public Result replaceCopy(Container source, Container destination, Object oldValue, Object newValue, Messenger __messenger__, String __callType__) throws VoyagerException {
   return replaceCopy (source, destination, oldValue, newValue, __messenger__, __callType__, 0L);
}

/**
 * Calls rethrowException on the Result instead of reading a value, since the __class6 signature
 * returns void.
 */
static public void replaceCopy(Container source, Container destination, Object oldValue, Object newValue, String __callType__, long __timeout__) throws VoyagerException {
   replaceCopy (source, destination, oldValue, newValue, VObject.__newStaticDefaultMessenger(), __callType__, __timeout__).rethrowException();
}

/**
 * Delegates with a timeout of 0L; like its delegate, it returns nothing.
 */
static public void replaceCopy(Container source, Container destination, Object oldValue, Object newValue, String __callType__) throws VoyagerException {
   replaceCopy (source, destination, oldValue, newValue, __callType__, 0L);
}

/**
 * Predicate variant of __class4: a UnaryPredicate replaces oldValue and the result is an
 * OutputIterator.
 */
static private final Token __class7 =
   new Token("replaceCopyIf(LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.InputIterator;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.UnaryPredicate;Ljava.lang.Object;)LCOM.objectspace.jgl.OutputIterator;");

/**
 * Writes first, last, result, predicate and newValue in that order before the call.
 */
static public Result replaceCopyIf(InputIterator first, InputIterator last, OutputIterator result, UnaryPredicate predicate, Object newValue, Messenger __messenger__, String __callType__, long __timeout__) throws VoyagerException {
   __messenger__.writeObject(first);
   __messenger__.writeObject(last);
   __messenger__.writeObject(result);
   __messenger__.writeObject(predicate);
   __messenger__.writeObject(newValue);
   return VObject.__staticMethod (__callType__, __classname, __messenger__, __class7, __timeout__);
}

static public Result replaceCopyIf(InputIterator first, InputIterator last, OutputIterator result, UnaryPredicate predicate, Object newValue, Messenger __messenger__, String __callType__) throws VoyagerException {
   return replaceCopyIf (first, last, result, predicate, newValue, __messenger__, __callType__, 0L);
}

/**
 * Reads the Result as an object and casts it to OutputIterator.
 */
static public OutputIterator replaceCopyIf(InputIterator first, InputIterator last, OutputIterator result, UnaryPredicate predicate, Object newValue, String __callType__, long __timeout__) throws VoyagerException {
   return (OutputIterator)replaceCopyIf (first, last, result, predicate, newValue, VObject.__newStaticDefaultMessenger(), __callType__, __timeout__).readObject();
}

static public OutputIterator replaceCopyIf(InputIterator first, InputIterator last, OutputIterator result, UnaryPredicate predicate, Object newValue, String __callType__) throws VoyagerException {
   return replaceCopyIf (first, last, result, predicate, newValue, __callType__, 0L);
}

/**
 * Container source, OutputIterator destination, predicate and replacement value; returns an
 * OutputIterator.
 */
static private final Token __class8 =
   new Token("replaceCopyIf(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.OutputIterator;LCOM.objectspace.jgl.UnaryPredicate;Ljava.lang.Object;)LCOM.objectspace.jgl.OutputIterator;");

/**
 * Writes container, result, predicate and newValue in signature order.
 */
static public Result replaceCopyIf(Container container, OutputIterator result, UnaryPredicate predicate, Object newValue, Messenger __messenger__, String __callType__, long __timeout__) throws VoyagerException {
   __messenger__.writeObject(container);
   __messenger__.writeObject(result);
   __messenger__.writeObject(predicate);
   __messenger__.writeObject(newValue);
   return VObject.__staticMethod (__callType__, __classname, __messenger__, __class8, __timeout__);
}

static public Result replaceCopyIf(Container container, OutputIterator result, UnaryPredicate predicate, Object newValue, Messenger __messenger__, String __callType__) throws VoyagerException {
   return replaceCopyIf (container, result, predicate, newValue, __messenger__, __callType__, 0L);
}

/**
 * Default messenger, then the object read and cast to OutputIterator.
 */
static public OutputIterator replaceCopyIf(Container container, OutputIterator result, UnaryPredicate predicate, Object newValue, String __callType__, long __timeout__) throws VoyagerException {
   return (OutputIterator)replaceCopyIf (container, result, predicate, newValue, VObject.__newStaticDefaultMessenger(), __callType__, __timeout__).readObject();
}

static public OutputIterator replaceCopyIf(Container container, OutputIterator result, UnaryPredicate predicate, Object newValue, String __callType__) throws VoyagerException {
   return replaceCopyIf (container, result, predicate, newValue, __callType__, 0L);
}

/**
 * Container to container with a predicate; the V return means no value comes back.
 */
static private final Token __class9 =
   new Token("replaceCopyIf(LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.Container;LCOM.objectspace.jgl.UnaryPredicate;Ljava.lang.Object;)V");

/**
 * Writes source, destination, predicate and newValue in signature order.
 */
static public Result replaceCopyIf(Container source, Container destination, UnaryPredicate predicate, Object newValue, Messenger __messenger__, String __callType__, long __timeout__) throws VoyagerException {
   __messenger__.writeObject(source);
   __messenger__.writeObject(destination);
   __messenger__.writeObject(predicate);
   __messenger__.writeObject(newValue);
   return VObject.__staticMethod (__callType__, __classname, __messenger__, __class9, __timeout__);
}

static public Result replaceCopyIf(Container source, Container destination, UnaryPredicate predicate, Object newValue, Messenger __messenger__, String __callType__) throws VoyagerException {
   return replaceCopyIf (source, destination, predicate, newValue, __messenger__, __callType__, 0L);
}

/**
 * As with the other void signature, calls rethrowException on the Result and reads no value.
 */
static public void replaceCopyIf(Container source, Container destination, UnaryPredicate predicate, Object newValue, String __callType__, long __timeout__) throws VoyagerException {
   replaceCopyIf (source, destination, predicate, newValue, VObject.__newStaticDefaultMessenger(), __callType__, __timeout__).rethrowException();
}

/**
 * Simplest form of the container-to-container predicate call: default messenger and a timeout of
 * 0L.
 */
static public void replaceCopyIf(Container source, Container destination, UnaryPredicate predicate, Object newValue, String __callType__) throws VoyagerException {
   replaceCopyIf (source, destination, predicate, newValue, __callType__, 0L);
}

}
