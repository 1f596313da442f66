/*
 * Stands in for a COM.objectspace.jgl.Stack object held elsewhere, exposing it as a Container plus
 * Stack operations such as push, pop, top, copy and swap. Unlike the interface proxies, it can
 * also create the target. Each constructor taking a vname writes its arguments into a constructor
 * messenger and calls __constructor with the class token and one of three <init> tokens. Each
 * operation then follows one pattern: a Messenger-taking form writes the arguments and calls
 * __instanceMethod with its static Token, and a plain form gets a default messenger, calls that
 * form and reads a typed value from the Result. The methods that declare VoyagerException use the
 * non-Runtime read and rethrow calls.
 */
package COM.objectspace.jgl.voyager;

import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;
import COM.objectspace.voyager.VoyagerException;

 /** 
 * This class is a generated <I>remote personality</I> for VObjects of 
 * the COM.objectspace.jgl.Stack class.
 *
 **/


public class VStack extends VObject implements COM.objectspace.jgl.Container{    
    /**
     * Passed to __constructor so that the created target is a Stack; it is the same dotted name
     * that getOriginalClassName returns.
     */
    private static final Token __classname =new Token("COM.objectspace.jgl.Stack");
    
    /**
     * The three __classN tokens are constructor descriptors: one with no arguments, one taking a
     * Sequence and one taking another Stack. Which one is used depends on which constructor runs
     * below.
     */
    private static final Token __class0 =new Token("<init>()V");
    private static final Token __class1 =new Token("<init>(LCOM.objectspace.jgl.Sequence;)V");
    private static final Token __class2 =new Token("<init>(LCOM.objectspace.jgl.Stack;)V");
    
    private static final Token __instance0 =new Token("copy(LCOM.objectspace.jgl.Stack;)V");
    private static final Token __instance1 =new Token("clone()Ljava.lang.Object;");
    private static final Token __instance2 =new Token("toString()Ljava.lang.String;");
    /**
     * The descriptor takes a Stack, so the equals method below is an overload, not an override of
     * Object.equals; a comparison made through an Object reference never reaches it.
     */
    private static final Token __instance3 =new Token("equals(LCOM.objectspace.jgl.Stack;)Z");
    private static final Token __instance4 =new Token("isEmpty()Z");
    private static final Token __instance5 =new Token("size()I");
    private static final Token __instance6 =new Token("maxSize()I");
    private static final Token __instance7 =new Token("top()Ljava.lang.Object;");
    private static final Token __instance8 =new Token("add(Ljava.lang.Object;)Ljava.lang.Object;");
    private static final Token __instance9 =new Token("push(Ljava.lang.Object;)V");
    private static final Token __instance10 =new Token("pop()Ljava.lang.Object;");
    private static final Token __instance11 =new Token("clear()V");
    private static final Token __instance12 =new Token("elements()Ljava.util.Enumeration;");
    private static final Token __instance13 =new Token("start()LCOM.objectspace.jgl.ForwardIterator;");
    private static final Token __instance14 =new Token("finish()LCOM.objectspace.jgl.ForwardIterator;");
    private static final Token __instance15 =new Token("swap(LCOM.objectspace.jgl.Stack;)V");
    private static final Token __instance16 =new Token("remove(Ljava.util.Enumeration;)Ljava.lang.Object;");
    private static final Token __instance17 =new Token("remove(Ljava.util.Enumeration;Ljava.util.Enumeration;)I");
    
    
    public String getOriginalClassName() {return ("COM.objectspace.jgl.Stack");}
    /**
     * Returns false; the target here is a concrete class, and this proxy carries constructor
     * tokens for it.
     */
    public boolean originalIsInterface() {return(false);}
    protected void __register(){}
    public VStack(){}
    
    static{
        // Registers an unconnected prototype with VObject once, when the class is initialized.
        VObject.__register(new VStack());
    }
    
    
    public VStack(COM.objectspace.voyager.space.VSubspace hintSpace)
    throws COM.objectspace.voyager.VoyagerException{
        // Attaches to the given subspace instead of creating a new target.
        super.__connectTo(hintSpace);
    }
    
  /** COM.objectspace.jgl.Stack <init> **/
    public VStack(String vname, long timeout) throws COM.objectspace.voyager.VoyagerException{
        // Constructors use __newConstructorDefaultMessenger rather than the per-call messenger of
        // the instance methods; with no arguments to write, the messenger goes straight to
        // __constructor with __class0.
        Messenger __messenger = __newConstructorDefaultMessenger();
	super.__constructor(vname, __classname, __messenger, __class0, timeout);
    }
    
    
    public VStack(String vname) throws COM.objectspace.voyager.VoyagerException{
        // Delegates with a timeout of 0, so new VStack("s") behaves exactly like new VStack("s",
        // 0).
        this(vname, 0);
    }
    
  /** COM.objectspace.jgl.Stack <init> **/
    public VStack(COM.objectspace.jgl.Sequence sequence, String vname, long timeout) throws COM.objectspace.voyager.VoyagerException{
        Messenger __messenger = __newConstructorDefaultMessenger();
	// The sequence is the one value written, matching the single parameter in the __class1
	// descriptor.
	__messenger.writeObject(sequence);
	super.__constructor(vname, __classname, __messenger, __class1, timeout);
    }
    
    
    public VStack(COM.objectspace.jgl.Sequence sequence, String vname) throws COM.objectspace.voyager.VoyagerException{
        // Same delegation as above: the timeout is 0 and the Sequence is passed through.
        this(sequence, vname, 0);
    }
    
  /** COM.objectspace.jgl.Stack <init> **/
    public VStack(COM.objectspace.jgl.Stack stack1, String vname, long timeout) throws COM.objectspace.voyager.VoyagerException{
        Messenger __messenger = __newConstructorDefaultMessenger();
	// Writes the source stack for the __class2 descriptor, which takes one Stack.
	__messenger.writeObject(stack1);
	super.__constructor(vname, __classname, __messenger, __class2, timeout);
    }
    
    
    public VStack(COM.objectspace.jgl.Stack stack1, String vname) throws COM.objectspace.voyager.VoyagerException{
        this(stack1, vname, 0);
    }
    
  /** COM.objectspace.jgl.Stack copy **/
    public Result copy(COM.objectspace.jgl.Stack other, Messenger __messenger)
{
	__messenger.writeObject(other);
	return(VStack.super.__instanceMethod(__messenger, __instance0));
}
    
    public void copy(COM.objectspace.jgl.Stack other) throws VoyagerException

{
	Messenger __messenger = __newDefaultMessenger();
	// copy returns nothing, so its Result goes to rethrowException, the form used by methods with
	// a throws clause, instead of being read.
	copy(other, __messenger).rethrowException();
}
    
  /** COM.objectspace.jgl.Stack clone **/
    public Result clone(Messenger __messenger)
{
	return(VStack.super.__instanceMethod(__messenger, __instance1));
}
    
    public java.lang.Object clone()

{
	Messenger __messenger = __newDefaultMessenger();
	// The clone comes from the reply; nothing is copied locally.
	return (clone(__messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Stack toString **/
    public Result toString(Messenger __messenger)
{
	return(VStack.super.__instanceMethod(__messenger, __instance2));
}
    
    public java.lang.String toString()

{
	Messenger __messenger = __newDefaultMessenger();
	return ((java.lang.String)toString(__messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Stack equals **/
    public Result equals(COM.objectspace.jgl.Stack other, Messenger __messenger)
{
	__messenger.writeObject(other);
	return(VStack.super.__instanceMethod(__messenger, __instance3));
}
    
    public boolean equals(COM.objectspace.jgl.Stack other) throws VoyagerException

{
	Messenger __messenger = __newDefaultMessenger();
	// Reads the reply with readBoolean, the form used by the methods here that declare
	// VoyagerException.
	return (equals(other, __messenger).readBoolean());
}
    
  /** COM.objectspace.jgl.Stack isEmpty **/
    public Result isEmpty(Messenger __messenger)
{
	return(VStack.super.__instanceMethod(__messenger, __instance4));
}
    
    public boolean isEmpty()

{
	Messenger __messenger = __newDefaultMessenger();
	return (isEmpty(__messenger).readBooleanRuntime());
}
    
  /** COM.objectspace.jgl.Stack size **/
    public Result size(Messenger __messenger)
{
	return(VStack.super.__instanceMethod(__messenger, __instance5));
}
    
    public int size()

{
	Messenger __messenger = __newDefaultMessenger();
	// Like the other Container methods, which have no throws clause, this reads with the Runtime
	// variant.
	return (size(__messenger).readIntRuntime());
}
    
  /** COM.objectspace.jgl.Stack maxSize **/
    public Result maxSize(Messenger __messenger)
{
	return(VStack.super.__instanceMethod(__messenger, __instance6));
}
    
    public int maxSize()

{
	Messenger __messenger = __newDefaultMessenger();
	return (maxSize(__messenger).readIntRuntime());
}
    
  /** COM.objectspace.jgl.Stack top **/
    public Result top(Messenger __messenger)
{
	return(VStack.super.__instanceMethod(__messenger, __instance7));
}
    
    public java.lang.Object top() throws VoyagerException

{
	Messenger __messenger = __newDefaultMessenger();
	// top declares VoyagerException and reads its reply with readObject, whereas the Container
	// methods above use readObjectRuntime.
	return (top(__messenger).readObject());
}
    
  /** COM.objectspace.jgl.Stack add **/
    public Result add(java.lang.Object value, Messenger __messenger)
{
	__messenger.writeObject(value);
	return(VStack.super.__instanceMethod(__messenger, __instance8));
}
    
    public java.lang.Object add(java.lang.Object value)

{
	Messenger __messenger = __newDefaultMessenger();
	// add and push each write a single value but dispatch with different tokens: the reply to add
	// is read as an Object, while the reply to push is only checked.
	return (add(value, __messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Stack push **/
    public Result push(java.lang.Object value, Messenger __messenger)
{
	__messenger.writeObject(value);
	return(VStack.super.__instanceMethod(__messenger, __instance9));
}
    
    public void push(java.lang.Object value) throws VoyagerException

{
	Messenger __messenger = __newDefaultMessenger();
	// push has a void descriptor, so its Result goes to rethrowException rather than being read.
	push(value, __messenger).rethrowException();
}
    
  /** COM.objectspace.jgl.Stack pop **/
    public Result pop(Messenger __messenger)
{
	return(VStack.super.__instanceMethod(__messenger, __instance10));
}
    
    public java.lang.Object pop() throws VoyagerException

{
	Messenger __messenger = __newDefaultMessenger();
	// Like top, pop reads an Object with the non-Runtime readObject; the popped value is whatever
	// the reply carries.
	return (pop(__messenger).readObject());
}
    
  /** COM.objectspace.jgl.Stack clear **/
    public Result clear(Messenger __messenger)
{
	return(VStack.super.__instanceMethod(__messenger, __instance11));
}
    
    public void clear()

{
	Messenger __messenger = __newDefaultMessenger();
	// clear is a Container method with no throws clause, so it uses rethrowExceptionRuntime,
	// whereas push, copy and swap use rethrowException.
	clear(__messenger).rethrowExceptionRuntime();
}
    
  /** COM.objectspace.jgl.Stack elements **/
    public Result elements(Messenger __messenger)
{
	return(VStack.super.__instanceMethod(__messenger, __instance12));
}
    
    public java.util.Enumeration elements()

{
	Messenger __messenger = __newDefaultMessenger();
	// Casts the reply to Enumeration; a reply of another type raises ClassCastException here, as
	// it does for the iterator casts below.
	return ((java.util.Enumeration)elements(__messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Stack start **/
    public Result start(Messenger __messenger)
{
	return(VStack.super.__instanceMethod(__messenger, __instance13));
}
    
    public COM.objectspace.jgl.ForwardIterator start()

{
	Messenger __messenger = __newDefaultMessenger();
	return ((COM.objectspace.jgl.ForwardIterator)start(__messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Stack finish **/
    public Result finish(Messenger __messenger)
{
	return(VStack.super.__instanceMethod(__messenger, __instance14));
}
    
    public COM.objectspace.jgl.ForwardIterator finish()

{
	Messenger __messenger = __newDefaultMessenger();
	return ((COM.objectspace.jgl.ForwardIterator)finish(__messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Stack swap **/
    public Result swap(COM.objectspace.jgl.Stack other, Messenger __messenger)
{
	__messenger.writeObject(other);
	return(VStack.super.__instanceMethod(__messenger, __instance15));
}
    
    public void swap(COM.objectspace.jgl.Stack other) throws VoyagerException

{
	Messenger __messenger = __newDefaultMessenger();
	// swap writes the other stack as its only argument and returns nothing; its Result is passed
	// to rethrowException.
	swap(other, __messenger).rethrowException();
}
    
  /** COM.objectspace.jgl.Stack remove **/
    public Result remove(java.util.Enumeration e, Messenger __messenger)
{
	// Only the Enumeration-typed remove overloads exist here; this proxy has no key-based remove.
	__messenger.writeObject(e);
	return(VStack.super.__instanceMethod(__messenger, __instance16));
}
    
    public java.lang.Object remove(java.util.Enumeration e)

{
	Messenger __messenger = __newDefaultMessenger();
	return (remove(e, __messenger).readObjectRuntime());
}
    
  /** COM.objectspace.jgl.Stack remove **/
    public Result remove(java.util.Enumeration first, java.util.Enumeration last, Messenger __messenger)
{
	// first is written before last, matching the parameter order in __instance17.
	__messenger.writeObject(first);
	__messenger.writeObject(last);
	return(VStack.super.__instanceMethod(__messenger, __instance17));
}
    
    public int remove(java.util.Enumeration first, java.util.Enumeration last)

{
	Messenger __messenger = __newDefaultMessenger();
	// Returns the int read from the reply to the two-enumeration remove.
	return (remove(first, last, __messenger).readIntRuntime());
}
    
}
