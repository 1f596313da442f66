// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

/** A position in an SList. */
public class SListIterator extends PositionIterator implements ForwardIterator
{
    SListIterator(SList list, int index)
    {
        super(list, list.items, index);
    }
}
