// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

/** A position that can be written and moved forward. */
public interface OutputIterator
{
    void put(Object object);
    void advance();
    void advance(int n);
    Object clone();
}
