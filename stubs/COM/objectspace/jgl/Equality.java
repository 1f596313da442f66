// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

/** The default comparator of HashSet and HashMap: equals(), with null matching null. */
final class Equality implements BinaryPredicate
{
    public boolean execute(Object first, Object second)
    {
        return first == null ? second == null : first.equals(second);
    }
}
