// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.Enumeration;

/** A collection of objects: sequences, sets, maps, queues and stacks. */
public interface Container
{
    Object clone();
    String toString();
    int size();
    int maxSize();
    boolean isEmpty();
    void clear();
    Enumeration elements();
    ForwardIterator start();
    ForwardIterator finish();
    Object add(Object object);
    /** Removes the element the Enumeration (an iterator of this container) designates. */
    Object remove(Enumeration position);
    /** Removes the elements in [first, last) and returns how many went. */
    int remove(Enumeration first, Enumeration last);
}
