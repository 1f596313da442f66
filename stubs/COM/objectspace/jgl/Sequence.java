// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

/**
 * A container whose elements keep their positions 0..size()-1. The int ranges (first, last) of
 * remove, replace, count and indexOf run from first to last inclusive.
 */
public interface Sequence extends Container
{
    Object at(int index);
    void put(int index, Object object);
    Object front();
    Object back();
    void pushFront(Object object);
    Object popFront();
    void pushBack(Object object);
    Object popBack();
    int remove(Object object);
    int remove(Object object, int count);
    int remove(int first, int last, Object object);
    int replace(Object oldValue, Object newValue);
    int replace(int first, int last, Object oldValue, Object newValue);
    int count(Object object);
    int count(int first, int last, Object object);
    int indexOf(Object object);
    int indexOf(int first, int last, Object object);
    boolean contains(Object object);
}
