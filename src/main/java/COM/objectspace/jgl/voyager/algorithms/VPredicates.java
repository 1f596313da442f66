package COM.objectspace.jgl.voyager.algorithms;

import COM.objectspace.voyager.Token;
import COM.objectspace.voyager.VObject;

/** VPredicates is the Voyager container SERVER for the Java class -
 <small><TT><U>COM.objectspace.jgl.algorithms.Predicates</U></TT></small>.
*/

class VPredicates extends VObject
{
     /**
      * Only the class name is kept. No method keys exist, so this wrapper exposes no remote calls
      * of its own.
      */
     private static final Token __classname = new Token("COM.objectspace.jgl.algorithms.Predicates");

    protected void __register() {}
    // Registers this class type with Voyager.
    static{ __register(new VPredicates()); }

    /**
     * Used internally to register this class with Voyager.
     */
    public VPredicates() { }

    /**
     * Returns the name of the wrapped Java class.
     */
    public String getOriginalClassName() { return "COM.objectspace.jgl.algorithms.Predicates"; }

    /**
     * Tells Voyager whether the wrapped class is an interface; it is not.
     */
    public boolean originalIsInterface() { return false; }

    /**
     * Constructs a VPredicates instance connected
     * to the given subspace.
     */
    public VPredicates (COM.objectspace.voyager.space.VSubspace space) throws COM.objectspace.voyager.VoyagerException {
        super();
        // A VoyagerException from connecting leaves the constructor, and no instance is returned.
        __connectTo(space);
    }

}
