// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.Dictionary;
import java.util.Enumeration;

/** A Dictionary that is also a Container of key/value Pairs; a key may hold several values. */
public abstract class Map extends Dictionary implements Container
{
    public abstract Object clone();

    /** How many pairs have this key. */
    public abstract int count(Object key);

    /** How many pairs have this value. */
    public abstract int countValues(Object value);

    /** The keys of the pairs that have this value. */
    public abstract Enumeration keys(Object value);

    /** The values of the pairs that have this key. */
    public abstract Enumeration values(Object key);
}
