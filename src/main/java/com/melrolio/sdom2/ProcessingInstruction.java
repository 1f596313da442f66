package com.melrolio.sdom2;

/**
 * An interface representing a processing instruction, a terminal element in an
 * SDOM node tree hierarchy. An XML processing instruction in an XML file or string is
 * represented by an object implementing this interface.
 *
 */
public interface ProcessingInstruction extends Terminal
{
    /**
     * The target is the name following "<?"; the data is the rest of the instruction up to "?>".
     */
    public abstract void setTarget(String target);

    public abstract void setData(String data);

    public abstract String getTarget();

    public abstract String getData();

    /** Get the processing instruction's location in the node hierarchy.
     * @return The processing instruction's location in the node hierarchy.
     */
    public ElementGroup getLocation();

    /** Set the processing instruction's location.
     * @param location The element object that the instruction is now associated with.
     */
    public void setLocation(ElementGroup location);
}
