// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the 001 proxies name by token (COM.objectspace.jgl.voyager.algorithms).
package COM.objectspace.jgl.algorithms;

import COM.objectspace.jgl.BinaryFunction;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.OutputIterator;
import COM.objectspace.jgl.UnaryFunction;

import java.util.ArrayList;
import java.util.List;

/** Maps the elements of one range (or pairs from two) through a function. */
public class Transforming
{
    /** Writes function(element) for each element of [first, last) to result. */
    public static OutputIterator transform(InputIterator first, InputIterator last, OutputIterator result, UnaryFunction function)
    {
        List<Object> values = new ArrayList<Object>();
        for (Object value : Ranges.values(first, last))
            values.add(function.execute(value));
        return Ranges.write(result, values);
    }

    public static OutputIterator transform(Container container, OutputIterator result, UnaryFunction function)
    {
        return transform(container.start(), container.finish(), result, function);
    }

    public static void transform(Container source, Container destination, UnaryFunction function)
    {
        transform(source, Ranges.into(destination), function);
    }

    /** Writes function(a, b) for each element a of [first1, last1) and the element b at the same place from first2. */
    public static OutputIterator transform(InputIterator first1, InputIterator last1, InputIterator first2, OutputIterator result, BinaryFunction function)
    {
        List<Object> values = new ArrayList<Object>();
        InputIterator j = (InputIterator) first2.clone();
        for (Object value : Ranges.values(first1, last1))
        {
            values.add(function.execute(value, j.get()));
            j.advance();
        }
        return Ranges.write(result, values);
    }

    public static OutputIterator transform(Container container1, Container container2, OutputIterator result, BinaryFunction function)
    {
        return transform(container1.start(), container1.finish(), container2.start(), result, function);
    }

    public static void transform(Container container1, Container container2, Container destination, BinaryFunction function)
    {
        transform(container1, container2, Ranges.into(destination), function);
    }

    /** A container of the same kind as the range's, holding function(element) for each element. */
    public static Container collect(ForwardIterator first, ForwardIterator last, UnaryFunction function)
    {
        Container result = Ranges.emptyLike(first.getContainer());
        transform(first, last, Ranges.into(result), function);
        return result;
    }

    public static Container collect(Container container, UnaryFunction function)
    {
        return collect(container.start(), container.finish(), function);
    }
}
