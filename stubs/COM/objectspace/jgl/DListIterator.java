// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

/** A position in a DList. */
public class DListIterator extends PositionIterator implements BidirectionalIterator, Opaque
{
    public DListIterator()
    {
    }

    public DListIterator(DListIterator iterator)
    {
        super(iterator);
    }

    DListIterator(DList list, int index)
    {
        super(list, list.items, index);
    }
}
