// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

/** The default ordering of OrderedSet: compareTo() of Comparable elements. */
final class NaturalLess implements BinaryPredicate
{
    public boolean execute(Object first, Object second)
    {
        return ((Comparable) first).compareTo(second) < 0;
    }
}
