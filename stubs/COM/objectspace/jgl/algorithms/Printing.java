// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the 001 proxies name by token (COM.objectspace.jgl.voyager.algorithms).
package COM.objectspace.jgl.algorithms;

import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.InputIterator;

/** Text of a range or container: "[a, b, c]", after the container's name if one is given. */
public class Printing
{
    public static String toString(InputIterator first, InputIterator last)
    {
        return Ranges.values(first, last).toString();
    }

    public static String toString(Container container, String name)
    {
        return name + toString(container.start(), container.finish());
    }

    public static void print(InputIterator first, InputIterator last)
    {
        System.out.print(toString(first, last));
    }

    public static void print(Container container)
    {
        System.out.print(container);
    }

    public static void println(InputIterator first, InputIterator last)
    {
        System.out.println(toString(first, last));
    }

    public static void println(Container container)
    {
        System.out.println(container);
    }
}
