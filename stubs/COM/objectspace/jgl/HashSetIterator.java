// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.List;

/** A position in a HashSet, over the elements as they were when the iterator was made. */
public class HashSetIterator extends PositionIterator implements ForwardIterator, Opaque
{
    public HashSetIterator()
    {
    }

    public HashSetIterator(HashSetIterator iterator)
    {
        super(iterator);
    }

    HashSetIterator(HashSet set, List<Object> snapshot, int index)
    {
        super(set, snapshot, index);
    }
}
