/*
 * Document for this package. Its marshal turns validation on unless the caller has set
 * validateOnParse, and its setRoot accepts only an element named CREDITCARDMSGSRQV1.
 */
package com.melrolio.psom.creditcardrq.reference.impl;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.StructuralValidationException;

import java.io.IOException;

public class Document extends com.melrolio.sdom2.reference.Document {

    protected Document(com.melrolio.sdom2.Factory factory) {
        super(factory);
    }

    /**
     * The superclass takes encoding and xmlVersion before factory, so the arguments are reordered
     * here.
     */
    protected Document(com.melrolio.sdom2.Factory factory, String encoding, String xmlVersion)
    {
        super(encoding, xmlVersion, factory);
    }

    public void marshal(InputSource inputSrc) throws UnsupportedOperationException,
                                                     IOException,
                                                     com.melrolio.sdom2.ParseException
    {
        // Sets the default only when validateOnParse is absent, so an explicit value is kept.
        if (inputSrc.getProperty("validateOnParse") == null)
            inputSrc.setProperty("validateOnParse", "true");
        super.marshal(inputSrc);
    }

    /**
     * Call super.setRoot() if specified root element is valid for this document;
     * otherwise throw StructuralValidationException.
     */
    public void setRoot(Element root)
    {
        boolean isValidRoot = false;

        // A null root throws NullPointerException here.
        String name = root.getName();


        // Element[name=CREDITCARDMSGSRQV1]
        if (name.equals("CREDITCARDMSGSRQV1"))
          isValidRoot = true;



        if (isValidRoot)
        {
            super.setRoot(root);
        }
        else
        {
            // A rejected root leaves the document's current root unchanged, because super.setRoot
            // is never called.
            throw new StructuralValidationException("The root element, " +
                                                    root.getName() + " is not allowed",
                                                    null);
        }
    }
}
