package com.melrolio.sdom2;

/** Exception class raised when validating against an SDOM schema or DTD.
 *
 */
public class ValidationWarning extends ValidationException
{
    /** Constructs a warning that is a copy of another exception, given a ValidationException object.
     * @param ve ValidationException to turn into a warning.
     */
    public ValidationWarning(ValidationException ve)
    {
        // Uses the full string form of ve, so any location is kept inside the message text rather
        // than in this warning's own line and column, which stay -1.
        super(ve.toString(), ve.getNode());
    }

    /** Constructs a warning, given a message string and a SDOM object node reference.
     * @param msg A string representing the text of the message.
     * @param node An SDOM node object representing where the warning occurs in the node hierarchy.
     */
    public ValidationWarning(String msg, Node node)
    {
        super(msg, node);
    }

    /** Constructs a warning, given a message string and a SDOM object node reference,
     * line number, and column number.
     * @param msg A string representing the text of the message.
     * @param node An SDOM node object representing where the warning occurs in the node hierarchy.
     * @param lineNumber Line number.
     * @param columnNumber Column number in the source where the warning occurs.
     */
    public ValidationWarning(String msg, Node node, int lineNumber, int columnNumber)
    {
        super(msg, node, lineNumber, columnNumber);
    }
}
