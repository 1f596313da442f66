// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the 001 proxies name by token (COM.objectspace.jgl.voyager.algorithms).
package COM.objectspace.jgl.algorithms;

import COM.objectspace.jgl.BidirectionalIterator;
import COM.objectspace.jgl.Container;

import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Puts a range [first, last) in random order, by java.util.Collections.shuffle. */
public class Shuffling
{
    public static void randomShuffle(BidirectionalIterator first, BidirectionalIterator last, Random random)
    {
        List<Object> values = Ranges.values(first, last);
        Collections.shuffle(values, random);
        Ranges.store(first, values);
    }

    public static void randomShuffle(BidirectionalIterator first, BidirectionalIterator last)
    {
        randomShuffle(first, last, new Random());
    }

    public static void randomShuffle(Container container, Random random)
    {
        randomShuffle((BidirectionalIterator) container.start(), (BidirectionalIterator) container.finish(), random);
    }

    public static void randomShuffle(Container container)
    {
        randomShuffle(container, new Random());
    }
}
