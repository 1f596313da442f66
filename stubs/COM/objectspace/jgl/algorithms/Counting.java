// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the 001 proxies name by token (COM.objectspace.jgl.voyager.algorithms).
package COM.objectspace.jgl.algorithms;

import COM.objectspace.jgl.BinaryFunction;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.OutputIterator;
import COM.objectspace.jgl.UnaryPredicate;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts, sums and differences over a range [first, last) or a container. Sums and differences
 * of numbers stay Integer (Long with a Long), Float with a Float, else become Double.
 */
public class Counting
{
    public static int count(InputIterator first, InputIterator last, Object object)
    {
        int n = 0;
        for (InputIterator i = (InputIterator) first.clone(); !i.equals(last); i.advance())
            if (Ranges.EQUAL.execute(i.get(), object))
                n++;
        return n;
    }

    public static int count(Container container, Object object)
    {
        return count(container.start(), container.finish(), object);
    }

    public static int countIf(InputIterator first, InputIterator last, UnaryPredicate predicate)
    {
        int n = 0;
        for (InputIterator i = (InputIterator) first.clone(); !i.equals(last); i.advance())
            if (predicate.execute(i.get()))
                n++;
        return n;
    }

    public static int countIf(Container container, UnaryPredicate predicate)
    {
        return countIf(container.start(), container.finish(), predicate);
    }

    /** initial plus the sum of the (Number) elements. */
    public static Number accumulate(InputIterator first, InputIterator last, Number initial)
    {
        return accumulate(first, last, initial, PLUS);
    }

    public static Number accumulate(Container container, Number initial)
    {
        return accumulate(container.start(), container.finish(), initial);
    }

    /** initial = function(initial, element) for each element. */
    public static Number accumulate(InputIterator first, InputIterator last, Number initial, BinaryFunction function)
    {
        for (InputIterator i = (InputIterator) first.clone(); !i.equals(last); i.advance())
            initial = (Number) function.execute(initial, i.get());
        return initial;
    }

    public static Number accumulate(Container container, Number initial, BinaryFunction function)
    {
        return accumulate(container.start(), container.finish(), initial, function);
    }

    /** Writes the first element, then each element minus the one before it. */
    public static OutputIterator adjacentDifference(InputIterator first, InputIterator last, OutputIterator result)
    {
        return adjacentDifference(first, last, result, MINUS);
    }

    public static OutputIterator adjacentDifference(Container container, OutputIterator result)
    {
        return adjacentDifference(container.start(), container.finish(), result);
    }

    /** Adds the differences to destination. */
    public static OutputIterator adjacentDifference(Container source, Container destination)
    {
        return adjacentDifference(source, Ranges.into(destination));
    }

    /** Writes the first element, then function(element, element before it) for each next one. */
    public static OutputIterator adjacentDifference(InputIterator first, InputIterator last, OutputIterator result, BinaryFunction function)
    {
        List<Object> values = Ranges.values(first, last);
        List<Object> differences = new ArrayList<Object>();
        for (int i = 0; i < values.size(); i++)
            differences.add(i == 0 ? values.get(0) : function.execute(values.get(i), values.get(i - 1)));
        return Ranges.write(result, differences);
    }

    public static OutputIterator adjacentDifference(Container container, OutputIterator result, BinaryFunction function)
    {
        return adjacentDifference(container.start(), container.finish(), result, function);
    }

    public static OutputIterator adjacentDifference(Container source, Container destination, BinaryFunction function)
    {
        return adjacentDifference(source, Ranges.into(destination), function);
    }

    private static final BinaryFunction PLUS = new Arithmetic(1);
    private static final BinaryFunction MINUS = new Arithmetic(-1);

    /** a + sign * b on Numbers. */
    private static final class Arithmetic implements BinaryFunction
    {
        private final int sign;

        Arithmetic(int sign)
        {
            this.sign = sign;
        }

        public Object execute(Object first, Object second)
        {
            Number a = (Number) first, b = (Number) second;
            if (integral(a) && integral(b))
            {
                long sum = a.longValue() + sign * b.longValue();
                return a instanceof Long || b instanceof Long ? (Number) Long.valueOf(sum) : Integer.valueOf((int) sum);
            }
            if ((a instanceof Float || integral(a)) && (b instanceof Float || integral(b)))
                return Float.valueOf(a.floatValue() + sign * b.floatValue());
            return Double.valueOf(a.doubleValue() + sign * b.doubleValue());
        }

        private static boolean integral(Number n)
        {
            return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
        }
    }
}
