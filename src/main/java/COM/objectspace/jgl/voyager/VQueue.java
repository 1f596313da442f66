/*
 * Acts as a client-side Voyager proxy for a remote COM.objectspace.jgl.Queue. Each public
 * operation writes its arguments into a Messenger, picks one of the static Token descriptors to
 * name the remote method, and passes both to the inherited __instanceMethod. Each operation comes
 * in two overloads. One takes a caller-made Messenger and returns the raw Result. The other builds
 * a default Messenger, delegates to the first, and unpacks the reply. A proxy is bound either by
 * creating the remote queue through a constructor that takes a name and lifetime, or by connecting
 * to a VSubspace. The no-argument constructor leaves it unbound and is what the static
 * registration uses.
 */
package COM.objectspace.jgl.voyager;

import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.Queue;
import COM.objectspace.jgl.Sequence;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

import java.util.Enumeration;

public class VQueue extends VObject implements Container
{
   /**
    * Names the remote class to instantiate; it must stay equal to the string getOriginalClassName
    * returns.
    */
   private final static Token __classname= new Token("COM.objectspace.jgl.Queue");
   /**
    * Constructor tokens use JVM-style descriptors written with dots: __class0 is the no-argument
    * constructor, __class1 takes a Sequence and __class2 takes a Queue. Each constructor below
    * passes the token that matches what it wrote to the Messenger.
    */
   private final static Token __class0= new Token("<init>()V");
   private final static Token __class1= new Token("<init>(LCOM.objectspace.jgl.Sequence;)V");
   private final static Token __class2= new Token("<init>(LCOM.objectspace.jgl.Queue;)V");
   /**
    * Instance tokens pair a method name with its descriptor, so overloads such as the two remove
    * forms get distinct tokens. Each proxy method must pass the token whose parameter list matches
    * the values it writes.
    */
   private final static Token __instance0= new Token("copy(LCOM.objectspace.jgl.Queue;)V");
   private final static Token __instance1= new Token("toString()Ljava.lang.String;");
   private final static Token __instance2= new Token("equals(LCOM.objectspace.jgl.Queue;)Z");
   private final static Token __instance3= new Token("clone()Ljava.lang.Object;");
   private final static Token __instance4= new Token("clear()V");
   private final static Token __instance5= new Token("isEmpty()Z");
   private final static Token __instance6= new Token("size()I");
   private final static Token __instance7= new Token("maxSize()I");
   private final static Token __instance8= new Token("front()Ljava.lang.Object;");
   private final static Token __instance9= new Token("back()Ljava.lang.Object;");
   private final static Token __instance10= new Token("add(Ljava.lang.Object;)Ljava.lang.Object;");
   private final static Token __instance11= new Token("push(Ljava.lang.Object;)V");
   private final static Token __instance12= new Token("pop()Ljava.lang.Object;");
   private final static Token __instance13= new Token("elements()Ljava.util.Enumeration;");
   private final static Token __instance14= new Token("start()LCOM.objectspace.jgl.ForwardIterator;");
   private final static Token __instance15= new Token("finish()LCOM.objectspace.jgl.ForwardIterator;");
   private final static Token __instance16= new Token("swap(LCOM.objectspace.jgl.Queue;)V");
   private final static Token __instance17= new Token("remove(Ljava.util.Enumeration;)Ljava.lang.Object;");
   private final static Token __instance18= new Token("remove(Ljava.util.Enumeration;Ljava.util.Enumeration;)I");
   /**
    * Runs once when the class loads and registers a prototype, built with the no-argument
    * constructor, with VObject.
    */
   static
   {
      VObject.__register(new VQueue());
   }
   /**
    * Left empty; the static block above does the registration for this class.
    */
   protected void __register()
   {
   }
   public VQueue()
   {
   }
   public String getOriginalClassName()
   {
      return "COM.objectspace.jgl.Queue";
   }
   public boolean originalIsInterface()
   {
      return false;
   }
   /**
    * Binds this proxy to the given subspace through __connectTo instead of creating a new remote
    * queue.
    */
   public VQueue(VSubspace __subspace) throws VoyagerException
   {
      __connectTo(__subspace);
   }
   /**
    * Creates the remote queue through its no-argument constructor under the name v. Nothing is
    * written to the Messenger before __constructor, which matches __class0.
    */
   public VQueue(String v, long __lifetime) throws VoyagerException
   {
      Messenger call= __newConstructorDefaultMessenger();
      __constructor(v, __classname, call, __class0, __lifetime);
   }
   public VQueue(String v) throws VoyagerException
   {
      // A lifetime of 0 is passed when the caller gives none; the same holds for the other
      // two-argument constructors.
      this(v, 0);
   }
   public VQueue(Sequence v, String name, long __lifetime) throws VoyagerException
   {
      Messenger call= __newConstructorDefaultMessenger();
      // The Sequence is written before __constructor runs, so it travels as the single argument
      // that the __class1 signature expects.
      call.writeObject(v);
      __constructor(name, __classname, call, __class1, __lifetime);
   }
   public VQueue(Sequence v, String name) throws VoyagerException
   {
      this(v, name, 0);
   }
   public VQueue(Queue v, String name, long __lifetime) throws VoyagerException
   {
      Messenger call= __newConstructorDefaultMessenger();
      // Same pattern with a Queue argument, paired with __class2 so the remote side selects the
      // copy-style constructor signature.
      call.writeObject(v);
      __constructor(name, __classname, call, __class2, __lifetime);
   }
   public VQueue(Queue v, String name) throws VoyagerException
   {
      this(v, name, 0);
   }
   /**
    * Writes the argument, invokes copy remotely and returns the Result unread, so the caller
    * decides how to read the reply or the failure.
    */
   public Result copy(Queue other, Messenger __call)
   {
      __call.writeObject(other);
      Result __result= __instanceMethod(__call, __instance0);
      return __result;
   }
   public void copy(Queue other) throws VoyagerException
   {
      Messenger call= __newDefaultMessenger();
      Result result= copy(other, call);
      // copy returns nothing, so the only thing taken from the Result is a failure, rethrown as
      // the declared checked VoyagerException.
      result.rethrowException();
   }
   public Result toString(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance1);
      return __result;
   }
   public String toString()
   {
      Messenger call= __newDefaultMessenger();
      Result result= toString(call);
      // The reply is cast to String; a reply of any other type fails here with ClassCastException.
      return (String) result.readObjectRuntime();
   }
   public Result equals(Queue other, Messenger __call)
   {
      __call.writeObject(other);
      Result __result= __instanceMethod(__call, __instance2);
      return __result;
   }
   public boolean equals(Queue other) throws VoyagerException
   {
      Messenger call= __newDefaultMessenger();
      Result result= equals(other, call);
      // readBoolean is used rather than its Runtime form, in line with the VoyagerException this
      // overload declares.
      return result.readBoolean();
   }
   public Result clone(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance3);
      return __result;
   }
   public Object clone()
   {
      Messenger call= __newDefaultMessenger();
      Result result= clone(call);
      // Returns whatever object the reply holds, typed only as Object.
      return result.readObjectRuntime();
   }
   public Result clear(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance4);
      return __result;
   }
   public void clear()
   {
      Messenger call= __newDefaultMessenger();
      Result result= clear(call);
      // clear declares no checked exception, so a remote failure comes back through
      // rethrowExceptionRuntime instead of rethrowException.
      result.rethrowExceptionRuntime();
   }
   public Result isEmpty(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance5);
      return __result;
   }
   public boolean isEmpty()
   {
      Messenger call= __newDefaultMessenger();
      Result result= isEmpty(call);
      return result.readBooleanRuntime();
   }
   public Result size(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance6);
      return __result;
   }
   public int size()
   {
      Messenger call= __newDefaultMessenger();
      Result result= size(call);
      // size and maxSize both read their int reply with readIntRuntime, so neither declares a
      // checked exception.
      return result.readIntRuntime();
   }
   public Result maxSize(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance7);
      return __result;
   }
   public int maxSize()
   {
      Messenger call= __newDefaultMessenger();
      Result result= maxSize(call);
      return result.readIntRuntime();
   }
   public Result front(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance8);
      return __result;
   }
   public Object front() throws VoyagerException
   {
      Messenger call= __newDefaultMessenger();
      Result result= front(call);
      // front, back and pop declare VoyagerException and read with readObject rather than
      // readObjectRuntime.
      return result.readObject();
   }
   public Result back(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance9);
      return __result;
   }
   public Object back() throws VoyagerException
   {
      Messenger call= __newDefaultMessenger();
      Result result= back(call);
      return result.readObject();
   }
   public Result add(Object item, Messenger __call)
   {
      __call.writeObject(item);
      Result __result= __instanceMethod(__call, __instance10);
      return __result;
   }
   public Object add(Object item)
   {
      Messenger call= __newDefaultMessenger();
      Result result= add(item, call);
      // add hands back the remote method's Object reply. push, by contrast, returns nothing and
      // only rethrows a failure.
      return result.readObjectRuntime();
   }
   public Result push(Object item, Messenger __call)
   {
      __call.writeObject(item);
      Result __result= __instanceMethod(__call, __instance11);
      return __result;
   }
   public void push(Object item) throws VoyagerException
   {
      Messenger call= __newDefaultMessenger();
      Result result= push(item, call);
      result.rethrowException();
   }
   public Result pop(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance12);
      return __result;
   }
   public Object pop() throws VoyagerException
   {
      Messenger call= __newDefaultMessenger();
      Result result= pop(call);
      return result.readObject();
   }
   public Result elements(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance13);
      return __result;
   }
   public Enumeration elements()
   {
      Messenger call= __newDefaultMessenger();
      Result result= elements(call);
      // elements, start and finish return whatever object the reply holds, cast to the declared
      // Enumeration or ForwardIterator type.
      return (Enumeration) result.readObjectRuntime();
   }
   public Result start(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance14);
      return __result;
   }
   public ForwardIterator start()
   {
      Messenger call= __newDefaultMessenger();
      Result result= start(call);
      return (ForwardIterator) result.readObjectRuntime();
   }
   public Result finish(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance15);
      return __result;
   }
   public ForwardIterator finish()
   {
      Messenger call= __newDefaultMessenger();
      Result result= finish(call);
      return (ForwardIterator) result.readObjectRuntime();
   }
   public Result swap(Queue rhs, Messenger __call)
   {
      // rhs is sent as the single argument of the remote swap.
      __call.writeObject(rhs);
      Result __result= __instanceMethod(__call, __instance16);
      return __result;
   }
   public void swap(Queue rhs) throws VoyagerException
   {
      Messenger call= __newDefaultMessenger();
      Result result= swap(rhs, call);
      result.rethrowException();
   }
   public Result remove(Enumeration pos, Messenger __call)
   {
      __call.writeObject(pos);
      Result __result= __instanceMethod(__call, __instance17);
      return __result;
   }
   public Object remove(Enumeration pos)
   {
      Messenger call= __newDefaultMessenger();
      Result result= remove(pos, call);
      return result.readObjectRuntime();
   }
   public Result remove(Enumeration first, Enumeration last, Messenger __call)
   {
      // first is written before last. This order must match the parameter order of __instance18,
      // or the remote call receives the bounds swapped.
      __call.writeObject(first);
      __call.writeObject(last);
      Result __result= __instanceMethod(__call, __instance18);
      return __result;
   }
   public int remove(Enumeration first, Enumeration last)
   {
      Messenger call= __newDefaultMessenger();
      Result result= remove(first, last, call);
      // The int reply is the remote remove's return value, read with readIntRuntime.
      return result.readIntRuntime();
   }
}
