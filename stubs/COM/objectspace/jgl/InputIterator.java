// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.Enumeration;

/** A position in a container that can be read and moved forward. */
public interface InputIterator extends Enumeration
{
    Object clone();
    boolean atEnd();
    Object get();
    void advance();
    void advance(int n);
    boolean isCompatibleWith(InputIterator iterator);
}
