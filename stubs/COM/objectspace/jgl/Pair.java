// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

/** Two objects held together, e.g. a name and its value, or a key and its value in a HashMap. */
public class Pair
{
    public Object first;
    public Object second;

    public Pair()
    {
    }

    public Pair(Object first, Object second)
    {
        this.first = first;
        this.second = second;
    }

    public Pair(Pair pair)
    {
        this(pair.first, pair.second);
    }

    public Object clone()
    {
        return new Pair(this);
    }

    public boolean equals(Pair pair)
    {
        return pair != null && same(first, pair.first) && same(second, pair.second);
    }

    private static boolean same(Object a, Object b)
    {
        return a == null ? b == null : a.equals(b);
    }

    public String toString()
    {
        return "Pair(" + first + ", " + second + ")";
    }
}
