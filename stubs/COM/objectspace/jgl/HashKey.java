// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

/**
 * Key of the java.util maps under HashSet and HashMap: hashes by hashCode() and matches by the
 * container's comparator, so that e.g. IdenticalTo keeps equal but distinct objects apart.
 */
final class HashKey
{
    final Object value;
    private final BinaryPredicate comparator;

    HashKey(Object value, BinaryPredicate comparator)
    {
        this.value = value;
        this.comparator = comparator;
    }

    public int hashCode()
    {
        return value == null ? 0 : value.hashCode();
    }

    public boolean equals(Object object)
    {
        return object instanceof HashKey && comparator.execute(value, ((HashKey) object).value);
    }
}
