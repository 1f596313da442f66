// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

/** Thrown when an operation does not fit the container's state, e.g. popFront on an empty one. */
public class InvalidOperationException extends RuntimeException
{
    public InvalidOperationException(String message)
    {
        super(message);
    }
}
