/*
 * Declares the EMAILPROF element with two values, CANEMAIL and CANNOTIFY, each readable as a value
 * or as its element object, plus the selection, validation, position and cloning methods shared
 * with the other element interfaces here.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * The EMAILPROF element
 */
public interface EMAILPROF extends Element {

    /**
     * CANEMAIL is typed as BooleanType in both its getter and its setter, whereas CANNOTIFY is
     * passed as a plain String.
     */
    public BooleanType getCANEMAIL();

    public String getCANNOTIFY();

    public CANEMAIL getCANEMAILElement()
    ;

    public CANNOTIFY getCANNOTIFYElement()
    ;

    public EMAILPROF setCANEMAIL(BooleanType value) ;

    public EMAILPROF setCANNOTIFY(String value) ;

    public NodeSet selectNodes(String pattern) 
        throws ParseException;


void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler errorHandler);

    void recursivelyValidate(ErrorHandler errorHandler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    EMAILPROF deepClone();

    EMAILPROF shallowClone();
}
