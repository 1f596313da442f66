// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

public interface BinaryPredicate
{
    boolean execute(Object first, Object second);
}
