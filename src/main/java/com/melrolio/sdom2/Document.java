package com.melrolio.sdom2;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Represents an XML document.
 */
public interface Document {

    /**
     * Checks if this object is currently modifiable. 
     */
    public boolean isModifiable();

    /**
     * The type of document, e.g., xml, html, wml, etc.
     */
    public String getDoctype();

    /**
     * May throw UnsupportedOperationException when the document does not permit changes.
     */
    public void setDoctype(String doctype) throws UnsupportedOperationException;

    /**
     * The schemaID of the document, e.g. the xmlns declaration for the document.
     */
    public String getSchemaID();

    /**
     * Sets the value returned by getSchemaID(). May throw UnsupportedOperationException when
     * changes are not permitted.
     */
    public void setSchemaID(String schemaID) throws UnsupportedOperationException;

    /**
     * The version number of the document type (eg. xml version "1.0"), etc.
     */
    public String getSchemaVersion();

    /**
     * Sets the value returned by getSchemaVersion(). May throw UnsupportedOperationException when
     * changes are not permitted.
     */
    public void setSchemaVersion(String version) throws UnsupportedOperationException;

    /**
     * The root element of the document.
     */
    public Element getRoot();

    /**
     * Sets the root element of the document.
     */
    public void setRoot(Element thisElement) throws StructuralValidationException, UnsupportedOperationException;

    /**
     * Returns this Document instance's factory.
     */
    public Factory getFactory();

    ////////////////////////////////////////////////////////////////////////    Convenience Methods

    /**
     * Reads XML from the given InputSource into this document.
     */
    public void marshal(InputSource in) throws UnsupportedOperationException, IOException, ParseException;   

    /**
     * Writes XML to the given OutputSink from this document.
     */
    public void unmarshal(OutputSink out) throws UnsupportedOperationException, IOException;
    
    /**
     *
     * Returns this document as an XML String.
     */
    public String toXMLString();

    ///////////////////////////////////////////////////////////////////////    ProcessingInstructions

    /**
     * Adds a PI to this document
     */
    public void addPrePI(ProcessingInstruction pi);

    /**
     * Adds a PI to the post-node list, which getPostNodeIterator() returns and removePostNode()
     * edits.
     */
    public void addPostPI(ProcessingInstruction pi);

    /**
     * Unlike addPrePI() and addPostPI(), this names neither the pre-node nor the post-node list.
     */
    public void addPI(ProcessingInstruction pi);

    ///////////////////////////////////////////////////////////////////////    Comments

    /**
     * Adds a String comment to this document.
     */
    public void addPreComment(String comment);

    /**
     * Adds to the post-node list, read back through getPostNodeIterator(). It takes a String, not
     * a Comment node.
     */
    public void addPostComment(String comment);

    ///////////////////////////////////////////////////////////////////////    Queries

    /**
     * Returns an enumeration object of all processing instructions in this document.
     */
    public Enumeration getProcessingInstructions();

    /**
     * Returns an iterator of all processing instructions in this document.
     */
    public Iterator getProcessingInstructionIterator();

    /**
     * Returns all PreNodes in this document, specifically PIs and comments.
     */
    public Iterator getPreNodeIterator();

    /**
     * Returns all PostNodes in this document, specifically PIs and comments.
     */
    public Iterator getPostNodeIterator();     

    /**
     * Removes the given PreNode from the document's preNode
     * list.
     *
     * @param node The PreNode to be removed.
     * @return True if the node was found, false otherwise.
     */
    public boolean removePreNode(Node node);

    /**
     * Removes the given PostNode from the document's postNode
     * list.
     *
     * @param node The PostNode to be removed.
     * @return True if the node was found, false otherwise.
     */
    public boolean removePostNode(Node node);

}  // end Document.java
