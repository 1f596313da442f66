// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.List;

/** A position in an OrderedSet, in order, over the elements as they were when the iterator was made. */
public class OrderedSetIterator extends PositionIterator implements BidirectionalIterator, Opaque
{
    public OrderedSetIterator()
    {
    }

    public OrderedSetIterator(OrderedSetIterator iterator)
    {
        super(iterator);
    }

    OrderedSetIterator(OrderedSet set, List<Object> snapshot, int index)
    {
        super(set, snapshot, index);
    }
}
