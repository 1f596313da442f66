/*
 * Stands in for an object implementing COM.objectspace.jgl.Set that lives elsewhere, and forwards
 * each Set operation it defines through the VObject base class instead of holding any elements
 * itself. Each operation has two forms. The form that takes a Messenger writes the arguments into
 * it and passes it to __instanceMethod, together with a static Token naming the target method by
 * signature, then returns the raw Result. The plain form takes a messenger from
 * __newDefaultMessenger, calls the first form and reads the typed value out of the Result. The
 * Token fields are the only static state, and the static block registers a prototype instance when
 * the class is first loaded.
 */
package COM.objectspace.jgl.voyager;

import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;

 /** 
 * This class is a generated <I>remote personality</I> for VObjects with 
 * the COM.objectspace.jgl.Set interface.
 *
 **/


public class VSet extends VObject implements COM.objectspace.jgl.Set{    
    /**
     * Dotted name of the target type, the same text that getOriginalClassName returns.
     */
    private static final Token __classname =new Token("COM.objectspace.jgl.Set");
    
    private static final Token __instance0 =new Token("get(Ljava.lang.Object;)Ljava.lang.Object;");
    private static final Token __instance1 =new Token("put(Ljava.lang.Object;)Ljava.lang.Object;");
    private static final Token __instance2 =new Token("remove(Ljava.lang.Object;)I");
    private static final Token __instance3 =new Token("remove(Ljava.lang.Object;I)I");
    private static final Token __instance4 =new Token("count(Ljava.lang.Object;)I");
    private static final Token __instance5 =new Token("clone()Ljava.lang.Object;");
    private static final Token __instance6 =new Token("toString()Ljava.lang.String;");
    private static final Token __instance7 =new Token("size()I");
    private static final Token __instance8 =new Token("maxSize()I");
    private static final Token __instance9 =new Token("isEmpty()Z");
    private static final Token __instance10 =new Token("clear()V");
    private static final Token __instance11 =new Token("elements()Ljava.util.Enumeration;");
    private static final Token __instance12 =new Token("start()LCOM.objectspace.jgl.ForwardIterator;");
    private static final Token __instance13 =new Token("finish()LCOM.objectspace.jgl.ForwardIterator;");
    private static final Token __instance14 =new Token("add(Ljava.lang.Object;)Ljava.lang.Object;");
    private static final Token __instance15 =new Token("remove(Ljava.util.Enumeration;)Ljava.lang.Object;");
    private static final Token __instance16 =new Token("remove(Ljava.util.Enumeration;Ljava.util.Enumeration;)I");
    
    
    public String getOriginalClassName() {return ("COM.objectspace.jgl.Set");}
    /**
     * Returns true, and unlike the Stack proxy this class declares no constructor tokens, so a
     * connected instance comes only from the hintSpace constructor.
     */
    public boolean originalIsInterface() {return(true);}
    protected void __register(){}
    /**
     * Makes no connection; the static block below uses this constructor to build the registered
     * prototype.
     */
    public VSet(){}
    
    static{
        // Runs once, when the class is initialized, and passes an unconnected instance to
        // VObject.__register.
        VObject.__register(new VSet());
    }
    
    
    public VSet(COM.objectspace.voyager.space.VSubspace hintSpace)
    throws COM.objectspace.voyager.VoyagerException{
        // Connects this proxy through the given subspace by way of the base class; failures
        // surface as the declared VoyagerException.
        super.__connectTo(hintSpace);
    }
    
  /** COM.objectspace.jgl.Set get **/
    public Result get(java.lang.Object key, Messenger __messenger)
{
	// The key is the only argument, so it is the only value written before dispatch with
	// __instance0.
	__messenger.writeObject(key);
	return(VSet.super.__instanceMethod(__messenger, __instance0));
}
    
    public java.lang.Object get(java.lang.Object key)

{
	// Takes a messenger from __newDefaultMessenger on each call and converts the Result with
	// readObjectRuntime into the plain Object the Set signature requires.
	Messenger __messenger = __newDefaultMessenger();
	return (get(key, __messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Set put **/
    public Result put(java.lang.Object element, Messenger __messenger)
{
	__messenger.writeObject(element);
	return(VSet.super.__instanceMethod(__messenger, __instance1));
}
    
    public java.lang.Object put(java.lang.Object element)

{
	Messenger __messenger = __newDefaultMessenger();
	return (put(element, __messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Set remove **/
    public Result remove(java.lang.Object key, Messenger __messenger)
{
	// Overloads resolve by static type. A call remove(x) with x declared as Enumeration picks the
	// Enumeration form further down (__instance15, Object result). An x declared as Object lands
	// here (__instance2, int result).
	__messenger.writeObject(key);
	return(VSet.super.__instanceMethod(__messenger, __instance2));
}
    
    public int remove(java.lang.Object key)

{
	Messenger __messenger = __newDefaultMessenger();
	return (remove(key, __messenger).readIntRuntime());
}
    
  /** COM.objectspace.jgl.Set remove **/
    public Result remove(java.lang.Object key, int count, Messenger __messenger)
{
	// Writes the key, then the count, in the order the descriptor in __instance3 lists its
	// parameters: an Object, then an int.
	__messenger.writeObject(key);
	__messenger.writeInt(count);
	return(VSet.super.__instanceMethod(__messenger, __instance3));
}
    
    public int remove(java.lang.Object key, int count)

{
	Messenger __messenger = __newDefaultMessenger();
	return (remove(key, count, __messenger).readIntRuntime());
}
    
  /** COM.objectspace.jgl.Set count **/
    public Result count(java.lang.Object key, Messenger __messenger)
{
	__messenger.writeObject(key);
	return(VSet.super.__instanceMethod(__messenger, __instance4));
}
    
    public int count(java.lang.Object key)

{
	Messenger __messenger = __newDefaultMessenger();
	return (count(key, __messenger).readIntRuntime());
}
    
  /** COM.objectspace.jgl.Set clone **/
    public Result clone(Messenger __messenger)
{
	// Nothing is written, so the messenger goes straight to dispatch. No copy is made locally; the
	// clone is whatever readObjectRuntime yields from the reply.
	return(VSet.super.__instanceMethod(__messenger, __instance5));
}
    
    public java.lang.Object clone()

{
	Messenger __messenger = __newDefaultMessenger();
	return (clone(__messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Set toString **/
    public Result toString(Messenger __messenger)
{
	return(VSet.super.__instanceMethod(__messenger, __instance6));
}
    
    public java.lang.String toString()

{
	Messenger __messenger = __newDefaultMessenger();
	// Casts the reply to String, so a reply of any other type raises ClassCastException here.
	return ((java.lang.String)toString(__messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Set size **/
    public Result size(Messenger __messenger)
{
	return(VSet.super.__instanceMethod(__messenger, __instance7));
}
    
    public int size()

{
	Messenger __messenger = __newDefaultMessenger();
	return (size(__messenger).readIntRuntime());
}
    
  /** COM.objectspace.jgl.Set maxSize **/
    public Result maxSize(Messenger __messenger)
{
	return(VSet.super.__instanceMethod(__messenger, __instance8));
}
    
    public int maxSize()

{
	Messenger __messenger = __newDefaultMessenger();
	return (maxSize(__messenger).readIntRuntime());
}
    
  /** COM.objectspace.jgl.Set isEmpty **/
    public Result isEmpty(Messenger __messenger)
{
	return(VSet.super.__instanceMethod(__messenger, __instance9));
}
    
    public boolean isEmpty()

{
	Messenger __messenger = __newDefaultMessenger();
	return (isEmpty(__messenger).readBooleanRuntime());
}
    
  /** COM.objectspace.jgl.Set clear **/
    public Result clear(Messenger __messenger)
{
	return(VSet.super.__instanceMethod(__messenger, __instance10));
}
    
    public void clear()

{
	Messenger __messenger = __newDefaultMessenger();
	// clear has no return value, so the Result is handed to rethrowExceptionRuntime instead of
	// being read.
	clear(__messenger).rethrowExceptionRuntime();
}
    
  /** COM.objectspace.jgl.Set elements **/
    public Result elements(Messenger __messenger)
{
	return(VSet.super.__instanceMethod(__messenger, __instance11));
}
    
    public java.util.Enumeration elements()

{
	Messenger __messenger = __newDefaultMessenger();
	// elements, start and finish cast their replies to Enumeration or ForwardIterator; the
	// returned object comes from the reply, not from anything built in this class.
	return ((java.util.Enumeration)elements(__messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Set start **/
    public Result start(Messenger __messenger)
{
	return(VSet.super.__instanceMethod(__messenger, __instance12));
}
    
    public COM.objectspace.jgl.ForwardIterator start()

{
	Messenger __messenger = __newDefaultMessenger();
	return ((COM.objectspace.jgl.ForwardIterator)start(__messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Set finish **/
    public Result finish(Messenger __messenger)
{
	return(VSet.super.__instanceMethod(__messenger, __instance13));
}
    
    public COM.objectspace.jgl.ForwardIterator finish()

{
	Messenger __messenger = __newDefaultMessenger();
	return ((COM.objectspace.jgl.ForwardIterator)finish(__messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Set add **/
    public Result add(java.lang.Object element, Messenger __messenger)
{
	__messenger.writeObject(element);
	return(VSet.super.__instanceMethod(__messenger, __instance14));
}
    
    public java.lang.Object add(java.lang.Object element)

{
	Messenger __messenger = __newDefaultMessenger();
	// add dispatches through __instance14, a token separate from put's __instance1, even though
	// both take one Object and return an Object.
	return (add(element, __messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Set remove **/
    public Result remove(java.util.Enumeration enum1, Messenger __messenger)
{
	__messenger.writeObject(enum1);
	return(VSet.super.__instanceMethod(__messenger, __instance15));
}
    
    public java.lang.Object remove(java.util.Enumeration enum1)

{
	Messenger __messenger = __newDefaultMessenger();
	return (remove(enum1, __messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Set remove **/
    public Result remove(java.util.Enumeration enum1, java.util.Enumeration enum2, Messenger __messenger)
{
	// Both enumerations are written, enum1 before enum2, in the order __instance16 lists them.
	__messenger.writeObject(enum1);
	__messenger.writeObject(enum2);
	return(VSet.super.__instanceMethod(__messenger, __instance16));
}
    
    public int remove(java.util.Enumeration enum1, java.util.Enumeration enum2)

{
	Messenger __messenger = __newDefaultMessenger();
	// Returns the int read from the reply of the two-enumeration remove.
	return (remove(enum1, enum2, __messenger).readIntRuntime());
}
    
}
