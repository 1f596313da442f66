package com.melrolio.sdom2;

/**
 * Exception which gets raised when data does not match the restrictions
 * in a schema, typically the validate() method of the given Data's DataType is
 * called by the implementation.
 *
 * DOM analog: none
 *
 */
public class DataValidationException extends ValidationException {

    /**
     * Stores the message string.
     */
    private String myMessage;

    /**
     * Construct for the data.
     *
     * @param reason The specific reason for the validation error (can be null)
     * @param errantData The Data node which triggered the exception.
     */
    public DataValidationException(String reason, Node errantData) {
        // The superclass gets the raw reason and node, while getMessage() below returns the
        // message composed here instead.
        super(reason, errantData);
        // Must run after super(), since it uses getNodeString() and getQName() from
        // ValidationException.
        buildMessage(reason, errantData);
    }  // End constructor



    /**
     * Builds string for message output.
     *
     * @param reason The specific reason for the validation error (can be null)
     * @param errantData The Data node which triggered the exception (can be null).
     */
    private void buildMessage(String reason, Node errantData) {

        // If there was an errant element
        if (errantData == null) {
            // With no node there is no type or name to report, so the message stays generic.
            myMessage = "A data validation error was detected";
        } else {
            String thisNString = getNodeString(errantData.getNodeType());
            String thisNQName = getQName(errantData.getQName());
            myMessage = "A data validation error was detected for " + thisNString +
                        ", " + thisNQName;
        }

        // If there was a reason for the error
        if (reason != null) {
            // A null reason leaves off the colon part entirely, but an empty reason still appends
            // ": ".
            myMessage += ": " + reason;
        }
    }  // End buildMessage()



    /**
     * Creates a string representation for output.
     */
    public String toString() {
        // Line and column text is added only here, so getMessage() never includes it.
        return myMessage + getLineColString();
    }  // End toString()


    /**
     * Overrides the inherited message so callers see the composed text rather than the bare
     * reason.
     */
    public String getMessage() {
        return myMessage;
    }  // End getMessage()


}  // End DataValidationException.java
