package com.melrolio.sdom2;

import java.util.LinkedList;
import java.util.List;

/**
 * Exception which gets raised when a container is missing a required
 * node.
 *
 * DOM analog: none
 *
 */
public class MissingRequiredException extends ValidationException {

    /**
    * Stores the missing required particles, must be a List because
    * of possible ModelGroups.
    * @see ModelGroup
    */
    protected List requiredList;

    /**
    * Stores the exception message
    */
    private String myMessage;

    /**
    * Controls output volume of message
    */
    private static final int MAX_REQUIRED_OUTPUT = 5;
    
    /**
    * Constructs the exception for a single missing particle.
    *
    * @param node The node that is missing the required
    * @param required The required particle that is missing
    */
    public MissingRequiredException(Node node, ModelGroup.Particle required)
    {
        // No reason string is passed, because the message is built from the particle list instead.
        super(null, node);
        // Wraps the single particle in a list so every constructor shares one message builder and
        // getMissingRequired() returns a list here.
        requiredList = new LinkedList();
        requiredList.add(required);
        buildMessage(node, requiredList);
    }  // End constructor

    /**
    * Constructs the exception for a list of missing particles.
    *
    * @param node The node that is missing the required
    * @param requiredList The required particles, one of which is missing
    */
    public MissingRequiredException(Node node, List requiredList) {
        super(null, node);
        // The caller's list is stored as given, so later changes to it show in
        // getMissingRequired(). The message is built once and does not follow those changes.
        this.requiredList = requiredList;
        buildMessage(node, requiredList);
    }  // End constructor



    /**
    * Constructs the exception for a single missing particle.
    *
    * @param node The object that is missing the required
    * @param required The required object that is missing from the document.
    * @param line The line where the exception state occurred
    * @param col The column where the exception state occurred
    */
    public MissingRequiredException(Node node, ModelGroup.Particle required, int line, int col)
    {
        super(null, node, line, col);
        requiredList = new LinkedList();
        requiredList.add(required);
        buildMessage(node, requiredList);
    }  // End constructor

    /**
    * Constructs the exception for a list of missing particles.
    *
    * @param node The object that is missing the required
    * @param requiredList The required particles, one of which is missing
    * @param line The line where the exception state occurred
    * @param col The column where the exception state occurred
    */
    public MissingRequiredException(Node node, List requiredList, int line,
                                    int col)
    {
        super(null, node, line, col);
        this.requiredList = requiredList;
        buildMessage(node, requiredList);
    }  // End constructor    

    /**
     * Builds string for user output.
     */
    private void buildMessage(Node node, List requiredList) {
        // Checks if there was an element
        if (requiredList == null || requiredList.size() == 0) {
            // A null or empty list gives a message naming only the node, or a generic one when the
            // node is null too.
            if (node != null) {
                    String thisNString = getNodeString(node.getNodeType());
                    String QName = getQName(node.getQName());
                myMessage =
                    "A required node for " + thisNString + ", " + QName;
            } else {
                myMessage = "A required node is missing";
            }
        }

        // If there's only one item in the list
        else if (requiredList.size() == 1) {
            // Every list entry must be a ModelGroup.Particle, or the cast throws
            // ClassCastException.
            ModelGroup.Particle missingRequired =
                (ModelGroup.Particle) requiredList.get(0);
            myMessage =
                "The required " + getParticleType(missingRequired) + ", " +
                        getQName(missingRequired.getName()) + " is missing";
            if(node != null) {
                String thisNString = getNodeString(node.getNodeType());
                String thisNQName = getQName(node.getQName());
                myMessage += " for " + thisNString + ", " + thisNQName;
            }
        }

        // If there's a larger amount, give the user some options
        else {
            ModelGroup.Particle missingRequired =
                (ModelGroup.Particle) requiredList.get(0);
            myMessage = "One of the following are required: " + getQName(missingRequired.getName());
            int loops = requiredList.size();
            int leftOver = 0;

            // This keeps the message short enough to read
            if (loops > MAX_REQUIRED_OUTPUT) {
                // For example, 8 particles give loops 5 and leftOver 3. Particles 0 to 4 are
                // listed, followed by "or one of 3 others...".
                leftOver = loops - MAX_REQUIRED_OUTPUT;
                loops = MAX_REQUIRED_OUTPUT;
            }
            // Starts at 1 because particle 0 already opened the message.
            for(int x = 1; x < loops; x++)
            {
                missingRequired = (ModelGroup.Particle) requiredList.get(x);
                myMessage += ", or ";
                myMessage += getParticleType(missingRequired) + " " +
                             getQName(missingRequired.getName());
            }
            // The overflow note appears only when more than MAX_REQUIRED_OUTPUT particles were
            // given.
            if (leftOver != 0) {
                myMessage += ", or one of " + leftOver + " others...";
            }
            // The node context goes last so it follows the list of alternatives.
            if(node != null) {
                String thisNString = getNodeString(node.getNodeType());
                String thisNQName = getQName(node.getQName());
                myMessage += " for " + thisNString + ", " + thisNQName;
            }
        }
    }  // End buildMessage



    /**
     * Returns the list of required particles which are missing.
     */
    public List getMissingRequired() {
        // May be null when the list constructor was given null.
        return requiredList;
    }  // End getMissingRequired()



    /**
    * To string for this instance.
    */
    public String toString() {
        // Line and column details appear only here, not in getMessage().
        return myMessage + getLineColString();
    }  // End toString()



    public String getMessage() {
        return myMessage;
    }  // End getMessage()



}  // End MissingRequiredException.java
