package com.melrolio.sdom2;

/**
 * This interface is based on (and extends) classic visitor design patterns to
 * allow traversal up and down a document using nuanced procedures.
 *
 * DOM analog: none
 *
 *
 */
public interface ElementVisitor {
    /**
     * Overloads are picked by the static type of the argument, so pass the most specific type.
     */
    public void visit(DataElement el);
    public void visit(MixedElement el);
    public void visit(EmptyElement el);    
    public void visitComposite(Element el);    
    public void visitElementGroup(ElementGroup el);
    public void visitDocument(Document doc);
}  // End ElementVisitor.java
