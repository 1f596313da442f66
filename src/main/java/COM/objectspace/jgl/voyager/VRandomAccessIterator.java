/*
 * Forwards every RandomAccessIterator operation to a remote iterator through Voyager. Each method
 * writes its arguments to a Messenger, invokes the remote method named by a static Token, and
 * reads the reply from the returned Result. Each operation has a Result-returning overload that
 * takes the caller's Messenger, plus a convenience overload that builds a default Messenger and
 * unpacks the reply. Every convenience overload uses a Runtime reader or rethrowExceptionRuntime,
 * so none declares a checked exception. No constructor here creates a remote object; a proxy is
 * bound only through the VSubspace constructor.
 */
package COM.objectspace.jgl.voyager;

import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.RandomAccessIterator;
import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;
import COM.objectspace.voyager.space.VSubspace;

public class VRandomAccessIterator extends VObject implements RandomAccessIterator
{
   /**
    * Remote type name; it must stay equal to the string getOriginalClassName returns.
    */
   private final static Token __classname= new Token("COM.objectspace.jgl.RandomAccessIterator");
   /**
    * One token exists per remote method and overload, written as JVM-style descriptors. Pairs such
    * as advance() and advance(int), retreat() and retreat(int), get() and get(int), and
    * put(Object) and put(int,Object) each need their own token.
    */
   private final static Token __instance0= new Token("index()I");
   private final static Token __instance1= new Token("less(LCOM.objectspace.jgl.RandomAccessIterator;)Z");
   private final static Token __instance2= new Token("clone()Ljava.lang.Object;");
   private final static Token __instance3= new Token("retreat()V");
   private final static Token __instance4= new Token("retreat(I)V");
   private final static Token __instance5= new Token("advance()V");
   private final static Token __instance6= new Token("advance(I)V");
   private final static Token __instance7= new Token("get(I)Ljava.lang.Object;");
   private final static Token __instance8= new Token("put(ILjava.lang.Object;)V");
   private final static Token __instance9= new Token("distance(LCOM.objectspace.jgl.ForwardIterator;)I");
   private final static Token __instance10= new Token("getContainer()LCOM.objectspace.jgl.Container;");
   private final static Token __instance11= new Token("atBegin()Z");
   private final static Token __instance12= new Token("atEnd()Z");
   private final static Token __instance13= new Token("get()Ljava.lang.Object;");
   private final static Token __instance14= new Token("isCompatibleWith(LCOM.objectspace.jgl.InputIterator;)Z");
   private final static Token __instance15= new Token("hasMoreElements()Z");
   private final static Token __instance16= new Token("nextElement()Ljava.lang.Object;");
   private final static Token __instance17= new Token("put(Ljava.lang.Object;)V");
   static
   {
      // Registers a prototype with VObject once, when the class loads.
      VObject.__register(new VRandomAccessIterator());
   }
   protected void __register()
   {
   }
   public VRandomAccessIterator()
   {
   }
   public String getOriginalClassName()
   {
      return "COM.objectspace.jgl.RandomAccessIterator";
   }
   public boolean originalIsInterface()
   {
      // Returns true because RandomAccessIterator, which this class implements, is an interface.
      return true;
   }
   public VRandomAccessIterator(VSubspace __subspace) throws VoyagerException
   {
      // Attaches this proxy to the subspace through __connectTo.
      __connectTo(__subspace);
   }
   public Result index(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance0);
      return __result;
   }
   public int index()
   {
      Messenger call= __newDefaultMessenger();
      Result result= index(call);
      return result.readIntRuntime();
   }
   public Result less(RandomAccessIterator j, Messenger __call)
   {
      // The other iterator travels as an object argument written with writeObject, and the boolean
      // reply is read with readBooleanRuntime.
      __call.writeObject(j);
      Result __result= __instanceMethod(__call, __instance1);
      return __result;
   }
   public boolean less(RandomAccessIterator j)
   {
      Messenger call= __newDefaultMessenger();
      Result result= less(j, call);
      return result.readBooleanRuntime();
   }
   public Result clone(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance2);
      return __result;
   }
   public Object clone()
   {
      Messenger call= __newDefaultMessenger();
      Result result= clone(call);
      return result.readObjectRuntime();
   }
   public Result retreat(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance3);
      return __result;
   }
   public void retreat()
   {
      Messenger call= __newDefaultMessenger();
      Result result= retreat(call);
      result.rethrowExceptionRuntime();
   }
   public Result retreat(int n, Messenger __call)
   {
      __call.writeInt(n);
      Result __result= __instanceMethod(__call, __instance4);
      return __result;
   }
   public void retreat(int n)
   {
      Messenger call= __newDefaultMessenger();
      Result result= retreat(n, call);
      result.rethrowExceptionRuntime();
   }
   public Result advance(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance5);
      return __result;
   }
   public void advance()
   {
      Messenger call= __newDefaultMessenger();
      Result result= advance(call);
      result.rethrowExceptionRuntime();
   }
   public Result advance(int n, Messenger __call)
   {
      __call.writeInt(n);
      Result __result= __instanceMethod(__call, __instance6);
      return __result;
   }
   public void advance(int n)
   {
      Messenger call= __newDefaultMessenger();
      Result result= advance(n, call);
      // Moves return no value, so the Result is used only by rethrowExceptionRuntime, which
      // surfaces a remote failure as an unchecked exception.
      result.rethrowExceptionRuntime();
   }
   public Result get(int i, Messenger __call)
   {
      __call.writeInt(i);
      Result __result= __instanceMethod(__call, __instance7);
      return __result;
   }
   public Object get(int i)
   {
      Messenger call= __newDefaultMessenger();
      Result result= get(i, call);
      return result.readObjectRuntime();
   }
   public Result put(int i, Object v, Messenger __call)
   {
      // Writes the index i before the value v, following put(ILjava.lang.Object;)V. Reversing the
      // writes would not match that signature.
      __call.writeInt(i);
      __call.writeObject(v);
      Result __result= __instanceMethod(__call, __instance8);
      return __result;
   }
   public void put(int i, Object v)
   {
      Messenger call= __newDefaultMessenger();
      Result result= put(i, v, call);
      result.rethrowExceptionRuntime();
   }
   public Result distance(ForwardIterator j, Messenger __call)
   {
      // j may be any ForwardIterator. It is sent with writeObject, and the int reply is read with
      // readIntRuntime.
      __call.writeObject(j);
      Result __result= __instanceMethod(__call, __instance9);
      return __result;
   }
   public int distance(ForwardIterator j)
   {
      Messenger call= __newDefaultMessenger();
      Result result= distance(j, call);
      return result.readIntRuntime();
   }
   public Result getContainer(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance10);
      return __result;
   }
   public Container getContainer()
   {
      Messenger call= __newDefaultMessenger();
      Result result= getContainer(call);
      // The reply is cast to Container, so any other reply type fails here with
      // ClassCastException.
      return (Container) result.readObjectRuntime();
   }
   public Result atBegin(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance11);
      return __result;
   }
   public boolean atBegin()
   {
      Messenger call= __newDefaultMessenger();
      Result result= atBegin(call);
      return result.readBooleanRuntime();
   }
   public Result atEnd(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance12);
      return __result;
   }
   public boolean atEnd()
   {
      Messenger call= __newDefaultMessenger();
      Result result= atEnd(call);
      return result.readBooleanRuntime();
   }
   /**
    * The no-argument get uses __instance13 and writes nothing, unlike get(int), which sends the
    * index.
    */
   public Result get(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance13);
      return __result;
   }
   public Object get()
   {
      Messenger call= __newDefaultMessenger();
      Result result= get(call);
      return result.readObjectRuntime();
   }
   public Result isCompatibleWith(InputIterator x, Messenger __call)
   {
      // x is sent as the only argument, and the boolean reply says whether the remote iterator
      // accepts it.
      __call.writeObject(x);
      Result __result= __instanceMethod(__call, __instance14);
      return __result;
   }
   public boolean isCompatibleWith(InputIterator x)
   {
      Messenger call= __newDefaultMessenger();
      Result result= isCompatibleWith(x, call);
      return result.readBooleanRuntime();
   }
   public Result hasMoreElements(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance15);
      return __result;
   }
   /**
    * hasMoreElements and nextElement are separate remote invocations. Walking n elements therefore
    * costs 2n calls to __instanceMethod, for example 10 calls for 5 elements.
    */
   public boolean hasMoreElements()
   {
      Messenger call= __newDefaultMessenger();
      Result result= hasMoreElements(call);
      return result.readBooleanRuntime();
   }
   public Result nextElement(Messenger __call)
   {
      Result __result= __instanceMethod(__call, __instance16);
      return __result;
   }
   public Object nextElement()
   {
      Messenger call= __newDefaultMessenger();
      Result result= nextElement(call);
      return result.readObjectRuntime();
   }
   public Result put(Object v, Messenger __call)
   {
      // Writes only the value and uses __instance17, which keeps it distinct from the indexed put.
      __call.writeObject(v);
      Result __result= __instanceMethod(__call, __instance17);
      return __result;
   }
   public void put(Object v)
   {
      Messenger call= __newDefaultMessenger();
      Result result= put(v, call);
      result.rethrowExceptionRuntime();
   }
}
