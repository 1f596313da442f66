// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl.predicates;

import COM.objectspace.jgl.BinaryPredicate;

/** True when both arguments are the same object. */
public class IdenticalTo implements BinaryPredicate
{
    public boolean execute(Object first, Object second)
    {
        return first == second;
    }
}
