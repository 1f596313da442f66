/*
 * Supplies the document type for this vocabulary's factory: a thin layer over the sdom2 reference
 * Document whose only added behaviour is turning on validation during parsing unless the caller
 * chose otherwise.
 */
package com.melrolio.psom.profrq.reference.impl;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ParseException;

import java.io.IOException;

public class Document extends com.melrolio.sdom2.reference.Document {
    protected Document(com.melrolio.sdom2.Factory factory) {
        super(factory);
    }

    protected Document(com.melrolio.sdom2.Factory factory, String name, String namespace) {
        super(name, namespace, factory);
    }

    public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
        // Only an absent property is filled in, so an explicit caller setting, including "false",
        // is kept.
        if (source.getProperty("validateOnParse") == null) {
            source.setProperty("validateOnParse", "true");
        }

        super.marshal(source);
    }

    public void setRoot(Element root) {
        super.setRoot(root);
    }
}
