/*
 * Walks an SDOM2 element tree and replays it as SAX events on the ContentHandler given to the
 * constructor. Each visit method emits startElement, then the content, then endElement, and
 * reaches child groups through accept, so each child dispatches back to the visit method for its
 * kind. A SAXException from the sink is stored in raisedException instead of being thrown; visit
 * methods then return at once, and generateEvents rethrows the stored exception once the walk
 * ends. Attribute lists are built in one reused AttributesImpl.
 */
package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.ElementVisitor;

import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class SAXEventGenerator implements ElementVisitor{
    public SAXEventGenerator(org.xml.sax.ContentHandler sinkContentHandler){
        contentHandler = sinkContentHandler;
    }
    protected StringBuffer tempBuffer = new StringBuffer(256);
    protected org.xml.sax.ContentHandler contentHandler;
    /**
     * While this is set, every visit method returns at entry without emitting events, so no
     * further output follows the failure.
     */
    protected SAXException raisedException = null;

    public void visit(com.melrolio.sdom2.DataElement element) {
        if (raisedException!=null) return;
        try{
            com.melrolio.sdom2.QName name = element.getQName();
            com.melrolio.sdom2.Namespace ns = name.getNamespace();
            // Takes the URI from the QName's Namespace, plus the local and qualified names, and
            // rebuilds the attributes for this element through getAttributes.
            contentHandler.startElement(ns.getURI(),
                    name.getLocalName(),
                    name.getQualifiedName(),
                    getAttributes(element)
            );
            // The whole text value goes out as one characters call, and an empty string gives a
            // call of length 0.
            String data = element.toString();
            contentHandler.characters(data.toCharArray(),0,data.length());
            contentHandler.endElement(ns.getURI(),
                    name.getLocalName(),
                    name.getQualifiedName()
            );
        }catch (SAXException se){
            raisedException = se;
        }
    }
    public void visit(com.melrolio.sdom2.MixedElement element) {
        if (raisedException!=null) return;
        com.melrolio.sdom2.QName name = element.getQName();
        com.melrolio.sdom2.Namespace ns = name.getNamespace();
        try{
            contentHandler.startElement(ns.getURI(),
                    name.getLocalName(),
                    name.getQualifiedName(),
                    getAttributes(element)
            );
            com.melrolio.sdom2.Node node;
            // Children are emitted in iterator order, so text, instructions and nested elements
            // keep their relative order in the output.
            Iterator nodeIterator = element.getNodeIterator(false);
            while (nodeIterator.hasNext()){
                node = (com.melrolio.sdom2.Node)nodeIterator.next();
                // TEXT and CDATA_TEXT nodes carry character content, PROCESSING_INSTRUCTION is a processing
                // instruction, COMMENT is skipped, anything else is an element group
                switch (node.getNodeType()){
                case Node.TEXT:
                    String textData = node.toString();
                    contentHandler.characters(textData.toCharArray(),0,textData.length());
                    break;
                case Node.CDATA_TEXT:
                    String cdataData = node.toString();
                    // CDATA content is sent as plain characters with no CDATA boundaries, because
                    // the SAX ContentHandler has no CDATA callbacks.
                    contentHandler.characters(cdataData.toCharArray(),0,cdataData.length());
                    break;
                case Node.PROCESSING_INSTRUCTION:
                    com.melrolio.sdom2.ProcessingInstruction pi = (com.melrolio.sdom2.ProcessingInstruction)node;
                    contentHandler.processingInstruction(pi.getTarget(),pi.getData());
                    break;
                // Comments produce no event, because the SAX ContentHandler has no comment
                // callback.
                case Node.COMMENT:
                     break;
                default:
                    // Any other node is cast to ElementGroup, and accept routes it back into the
                    // visit method for its kind.
                    com.melrolio.sdom2.ElementGroup eg = (com.melrolio.sdom2.ElementGroup)node;
                    eg.accept(this);
                    break;
                }
            }
            contentHandler.endElement(ns.getURI(),
                    name.getLocalName(),
                    name.getQualifiedName()
            );
        }catch (SAXException se){
            raisedException = se;
        }
    }

    /**
     * Shared across calls and cleared at each getAttributes, so a sink that needs the attributes
     * after startElement returns must copy them.
     */
    private AttributesImpl tempAttributes = new AttributesImpl();
    private Attributes getAttributes(com.melrolio.sdom2.Element element){
        tempAttributes.clear();
        com.melrolio.sdom2.Attribute attribute;
        com.melrolio.sdom2.QName name;
        Iterator attItr = element.getAttributeIterator();
        while (attItr.hasNext()){
            attribute = (com.melrolio.sdom2.Attribute)attItr.next();
            name = attribute.getQName();
            // Only attributes that have a QName and report wasSpecified are emitted, and each is
            // given the type CDATA whatever it was declared as.
            if (name != null && attribute.wasSpecified()){
                tempAttributes.addAttribute(name.getNamespace().getURI(),
                        name.getLocalName(),
                        name.getQualifiedName(),
                        "CDATA",
                        attribute.toString()
                );
            }
        }
        return tempAttributes;
    }

    /**
     * Emits startElement immediately followed by endElement, with no content between them.
     */
    public void visit(com.melrolio.sdom2.EmptyElement element) {
        if (raisedException!=null) return;
        try{
            com.melrolio.sdom2.QName name = element.getQName();
            com.melrolio.sdom2.Namespace ns = name.getNamespace();
            contentHandler.startElement(ns.getURI(),
                    name.getLocalName(),
                    name.getQualifiedName(),
                    getAttributes(element)
            );
            contentHandler.endElement(ns.getURI(),
                    name.getLocalName(),
                    name.getQualifiedName()
            );
        }catch (SAXException se){
            raisedException = se;
        }
    }
    public void visitComposite (com.melrolio.sdom2.Element element){
        if (raisedException!=null) return;
        com.melrolio.sdom2.QName name = element.getQName();
        com.melrolio.sdom2.Namespace ns = name.getNamespace();
        try{
            contentHandler.startElement(ns.getURI(),
                    name.getLocalName(),
                    name.getQualifiedName(),
                    getAttributes(element)
            );

            com.melrolio.sdom2.ElementGroup egroup;
            // Children come from getElementIterator, and each is cast to ElementGroup and
            // dispatched through accept.
            Iterator egroupItr = element.getElementIterator();
            while (egroupItr.hasNext()){
                egroup = (com.melrolio.sdom2.ElementGroup)egroupItr.next();
                egroup.accept(this);
            }

            contentHandler.endElement(ns.getURI(),
                    name.getLocalName(),
                    name.getQualifiedName()
            );
        }catch (SAXException se){
            raisedException = se;
        }
    }
    /**
     * A plain element group emits no start or end tag of its own. Only its children produce
     * events, so they appear as if placed directly in the parent.
     */
    public void visitElementGroup(com.melrolio.sdom2.ElementGroup elementGroup){
        if (raisedException!=null) return;
        Iterator childgroupItr = elementGroup.getElementIterator();
        com.melrolio.sdom2.ElementGroup child;
        while(childgroupItr.hasNext()){
            child = (com.melrolio.sdom2.ElementGroup)childgroupItr.next();
            child.accept(this);
        }
    }
    /**
     * Wraps the root in startDocument and endDocument, and a null root yields only those two
     * events. A MixedElement root goes through visit and any other root through visitComposite, so
     * unlike generateEvents, DataElement and EmptyElement roots get no separate handling here.
     */
    public void visitDocument(com.melrolio.sdom2.Document doc){
        try{
            contentHandler.startDocument();
            com.melrolio.sdom2.Element element = doc.getRoot();
            if (element!=null){
                if (element instanceof com.melrolio.sdom2.MixedElement){
                    visit((com.melrolio.sdom2.MixedElement)element);
                }else{
                    visitComposite(element);
                }
            }
            contentHandler.endDocument();
        }catch (SAXException se){
            raisedException = se;
        }
    }
    /**
     * Generate SAX events from this element and the 'contentHandler' provided
     * in the constructor. If an Exception is raised during the generation of
     * events it is raised in the calling object, not from those handlers throwing
     * the exception directly.
     */
    public void generateEvents(com.melrolio.sdom2.ElementGroup start) throws SAXException{
        // A null start produces no events and no exception.
        if (start == null) return;
        // Groups that are not elements have no tag of their own and only replay their children.
        if (!start.isElement()){
            visitElementGroup(start);
        }else{
            com.melrolio.sdom2.Element element = (com.melrolio.sdom2.Element)start;
            // MixedElement is tested first, then DataElement, then EmptyElement, and any other
            // Element is treated as composite. For example, a DataElement goes to
            // visit(DataElement) and yields startElement, one characters call and endElement.
            if (element instanceof com.melrolio.sdom2.MixedElement){
                visit((com.melrolio.sdom2.MixedElement)element);
            }else if (element instanceof com.melrolio.sdom2.DataElement){
                visit((com.melrolio.sdom2.DataElement)element);
            }else if (element instanceof com.melrolio.sdom2.EmptyElement){
                visit((com.melrolio.sdom2.EmptyElement)element);
            }else{
                visitComposite(element);
            }
        }
        // Rethrows the exception caught during the walk; events already delivered before it stay
        // delivered.
        if (raisedException!=null) throw raisedException;
    }
}
