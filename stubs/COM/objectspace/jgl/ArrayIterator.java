// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

/** A position in an Array. */
public class ArrayIterator extends PositionIterator implements RandomAccessIterator, Opaque
{
    public ArrayIterator()
    {
    }

    public ArrayIterator(ArrayIterator iterator)
    {
        super(iterator);
    }

    public ArrayIterator(Array array, int index)
    {
        super(array, array.items, index);
    }
}
