/*
 * Stands in for a COM.objectspace.jgl.UnaryPredicate held elsewhere, so code that accepts a
 * predicate can be given this proxy and each test runs through the VObject base class. execute
 * writes the tested object into a messenger, dispatches with the single instance token and reads
 * the reply as a boolean. The static block registers a prototype when the class loads.
 */
package COM.objectspace.jgl.voyager;

import COM.objectspace.voyager.Messenger;
import COM.objectspace.voyager.Result;
import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;

 /** 
 * This class is a generated <I>remote personality</I> for VObjects with 
 * the COM.objectspace.jgl.UnaryPredicate interface.
 *
 **/


public class VUnaryPredicate extends VObject implements COM.objectspace.jgl.UnaryPredicate{    
    private static final Token __classname =new Token("COM.objectspace.jgl.UnaryPredicate");
    
    private static final Token __instance0 =new Token("execute(Ljava.lang.Object;)Z");
    
    
    public String getOriginalClassName() {return ("COM.objectspace.jgl.UnaryPredicate");}
    public boolean originalIsInterface() {return(true);}
    protected void __register(){}
    public VUnaryPredicate(){}
    
    static{
        VObject.__register(new VUnaryPredicate());
    }
    
    
    public VUnaryPredicate(COM.objectspace.voyager.space.VSubspace hintSpace)
    throws COM.objectspace.voyager.VoyagerException{
        super.__connectTo(hintSpace);
    }
    
  /** COM.objectspace.jgl.UnaryPredicate execute **/
    public Result execute(java.lang.Object object, Messenger __messenger)
{
	// The object is the only argument, written before dispatch with the
	// execute(Ljava.lang.Object;)Z token.
	__messenger.writeObject(object);
	return(VUnaryPredicate.super.__instanceMethod(__messenger, __instance0));
}
    
    public boolean execute(java.lang.Object object)

{
	Messenger __messenger = __newDefaultMessenger();
	// The boolean comes from readBooleanRuntime, since the interface method has no throws clause.
	return (execute(object, __messenger).readBooleanRuntime());
}
    
}
