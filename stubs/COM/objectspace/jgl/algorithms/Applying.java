// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the 001 proxies name by token (COM.objectspace.jgl.voyager.algorithms).
package COM.objectspace.jgl.algorithms;

import COM.objectspace.jgl.BinaryFunction;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.UnaryFunction;

/** Applies a function to every element of a range or container. */
public class Applying
{
    /** Calls function on each element of [first, last) and returns it. */
    public static UnaryFunction forEach(InputIterator first, InputIterator last, UnaryFunction function)
    {
        for (InputIterator i = (InputIterator) first.clone(); !i.equals(last); i.advance())
            function.execute(i.get());
        return function;
    }

    public static UnaryFunction forEach(Container container, UnaryFunction function)
    {
        return forEach(container.start(), container.finish(), function);
    }

    /** Folds [first, last) into initial: initial = function(initial, element) for each element. */
    public static Object inject(InputIterator first, InputIterator last, Object initial, BinaryFunction function)
    {
        for (InputIterator i = (InputIterator) first.clone(); !i.equals(last); i.advance())
            initial = function.execute(initial, i.get());
        return initial;
    }

    public static Object inject(Container container, Object initial, BinaryFunction function)
    {
        return inject(container.start(), container.finish(), initial, function);
    }
}
