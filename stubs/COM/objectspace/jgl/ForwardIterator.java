// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

public interface ForwardIterator extends InputIterator, OutputIterator
{
    boolean atBegin();
    /** The element n positions on from this one. */
    Object get(int n);
    void put(int n, Object object);
    /** How many positions iterator lies beyond this one. */
    int distance(ForwardIterator iterator);
    Container getContainer();
}
