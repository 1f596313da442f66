package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.ElementVisitor;

/**
 * ElementVisitor with empty visit methods.
 * Derived classes override the visit methods for elements they want to process.
 *
 */

 public class ElementVisitorBase implements ElementVisitor
 {
    // expects sub classes to override these methods
    public void   visit(com.melrolio.sdom2.DataElement n){}
    public void   visit(com.melrolio.sdom2.MixedElement n){}
    public void   visit(com.melrolio.sdom2.EmptyElement n){}
    /**
     * Every visit method is empty, so a subclass overrides only what it needs; node types it does
     * not override are ignored.
     */
    public void   visitElementGroup(com.melrolio.sdom2.ElementGroup n){}
    public void   visitComposite(com.melrolio.sdom2.Element n){}
    public void   visitDocument(com.melrolio.sdom2.Document n ){}
 }
