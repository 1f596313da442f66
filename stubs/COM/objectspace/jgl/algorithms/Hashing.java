// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the 001 proxies name by token (COM.objectspace.jgl.voyager.algorithms).
package COM.objectspace.jgl.algorithms;

import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.InputIterator;

/** Hash codes of a range or container, from the elements' hashCode(). */
public class Hashing
{
    /** Depends on the order of the elements. */
    public static int orderedHash(ForwardIterator first, ForwardIterator last)
    {
        int hash = 0;
        for (InputIterator i = (InputIterator) first.clone(); !i.equals(last); i.advance())
            hash = 31 * hash + (i.get() == null ? 0 : i.get().hashCode());
        return hash;
    }

    public static int orderedHash(Container container)
    {
        return orderedHash(container.start(), container.finish());
    }

    /** The same for any order of the same elements. */
    public static int unorderedHash(ForwardIterator first, ForwardIterator last)
    {
        int hash = 0;
        for (InputIterator i = (InputIterator) first.clone(); !i.equals(last); i.advance())
            hash += i.get() == null ? 0 : i.get().hashCode();
        return hash;
    }

    public static int unorderedHash(Container container)
    {
        return unorderedHash(container.start(), container.finish());
    }
}
