// Stands in for the Voyager ORB (COM.objectspace.voyager), which cannot be had: a plain in-process
// stand-in that lets the 001 proxies run. Every object lives in this JVM; guides and scopes name no
// other place. Only the members the COM.objectspace.jgl.voyager classes call.
package COM.objectspace.voyager.space;

/**
 * A subspace holding one object of this JVM. A proxy made with it is attached to that object,
 * which is the only way to reach an object through an interface proxy (e.g. VUnaryPredicate).
 */
public class VSubspace
{
    private final Object member;

    public VSubspace(Object member)
    {
        this.member = member;
    }

    public Object getMember()
    {
        return member;
    }
}
