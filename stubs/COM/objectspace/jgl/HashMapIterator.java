// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.List;

/** A position in a HashMap; get() gives the key/value Pair there, as it was when the iterator was made. */
public class HashMapIterator extends PositionIterator implements ForwardIterator
{
    HashMapIterator(HashMap map, List<Object> pairs, int index)
    {
        super(map, pairs, index);
    }
}
