// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

/** An iterator that can be rebuilt from its container (opaqueData) and its position (opaqueId). */
public interface Opaque
{
    Object opaqueData();
    int opaqueId();
}
