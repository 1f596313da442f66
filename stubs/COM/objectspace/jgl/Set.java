// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

/** A container that finds its elements by a comparator (HashSet, OrderedSet). */
public interface Set extends Container
{
    /** The stored element equal to object, or null. */
    Object get(Object object);
    /** Replaces the element equal to object, or adds it; returns the replaced one or null. */
    Object put(Object object);
    int remove(Object object);
    int remove(Object object, int count);
    int count(Object object);
}
