/*
 * Implements the ENROLLTRNRQ composite element, whose two child slots, RequestTranInfo and then
 * ENROLLRQ, are each created in the constructor as an empty OCCURRENCE_SEQUENCE group. A static
 * model group is built once when the class loads and is handed out by getModelGroup. The typed
 * getters look a child up first as an element and then as a group, and each create method builds a
 * child and attaches it through the matching setter. Parsing goes through marshal, which turns on
 * validateOnParse unless the input already sets it. marshalInstance and main wrap this to load a
 * file or URI and print the result as UTF-8 XML.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class ENROLLTRNRQImpl extends com.melrolio.sdom2.reference.CompositeElement
	implements com.melrolio.psom.signuprq.reference.ENROLLTRNRQ
{
    protected ENROLLTRNRQImpl(QName qName, com.melrolio.sdom2.Element owner,
	com.melrolio.sdom2.reference.Factory factory)
    {
	// Children live in an ordered set, and the two groups appended below fix the slot order
	// RequestTranInfo then ENROLLRQ, which is the order the static model group lists them in.
	super(qName, owner, factory, ElementGroup.ORDERED_SET);

	// The cast assumes the passed factory is this package's Factory, and any other factory type
	// throws ClassCastException here; both groups take that factory's target namespace.
	com.melrolio.sdom2.ElementGroup t1 = factory.createElementGroup(
	    "RequestTranInfo", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
	append(t1);
	com.melrolio.sdom2.ElementGroup t2 = factory.createElementGroup(
	    "ENROLLRQ", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
	append(t2);

	Object choice = null;
	Object elementGroup = null;
    }

    /**
     * Shared by every instance and assigned only by initModelGroup during class initialisation.
     */
    private static ModelGroup modelGroup = null;

    static
    {
	// Runs once when the class is initialised, so the group is in place before the first instance
	// can be constructed.
	initModelGroup();
    }

    /**
     * Builds a RequestTranInfoImpl with no owner for any type other than OCCURRENCE_SEQUENCE;
     * createRequestTranInfo passes UNKNOWN to take this path. Other names, and the OCCURRENCE_SEQUENCE type, go to the
     * inherited logic.
     */
    public ElementGroup createElementGroup(String name, int type)
    {
	ElementGroup returnInstance = null;
	if((name.equals("RequestTranInfo")) && (type != ElementGroup.OCCURRENCE_SEQUENCE))
	{
	    // The QName reuses this element's own namespace, not the factory target namespace that the
	    // constructor passes.
	    QName qName = factory.getQName(name, this.qName.getNamespace());
	    // The group starts with no owner; createRequestTranInfo attaches it afterwards by calling
	    // setRequestTranInfo.
	    returnInstance = new RequestTranInfoImpl(qName, null, factory);
	}
	else
	{
	    returnInstance = super.createElementGroup(name, type);
	}
	return returnInstance;
    }

    private static void initModelGroup()
    {
	// This runs in a static context with no instance factory, so it uses the package Factory
	// singleton.
	Factory factory = Factory.getFactory();

	Object alternative = null;
	Object elementGroup = null;

	Object topModelGroup = null;
	Stack listStack = new Stack();
	com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
	List list = null;
	// topModelGroup is null here, so this push is skipped and the stack holds only the outer list
	// pushed next.
	if (topModelGroup != null)
	    listStack.push(topModelGroup);

	list = new LinkedList();
	if (list != null)
	    listStack.push(list);

	// The inner list holds TRNUID, CLTCOOKIE and TAN as particles with no nested group; the last
	// two constructor arguments are 1,1 for TRNUID and 0,1 for the other two.
	list = new LinkedList();
	QName crRequestTranInfoQName = factory.getGlobalElementQName("TRNUID");
	list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
	    crRequestTranInfoQName, null, 1, 1));
	QName crEnrollRqQName = factory.getGlobalElementQName("CLTCOOKIE");
	list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
	    crEnrollRqQName, null, 0, 1));
	QName tANQName = factory.getGlobalElementQName("TAN");
	list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
	    tANQName, null, 0, 1));
	// This inner group becomes the nested content of the RequestTranInfo particle added below.
	modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list,
	    (byte) 0);

	List sequence = null;
	// Pops the outer list pushed earlier, which leaves the stack empty.
	if (!listStack.empty())
	    sequence = (List)listStack.pop();
	QName requestTranInfoQName = factory.getGlobalElementQName("RequestTranInfo");
	// RequestTranInfo is the only particle here that carries a nested model group; the ENROLLRQ
	// particle that follows has none.
	if (sequence != null)
	    sequence.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
		requestTranInfoQName, modelGroup, 1, 1));
	QName eNROLLRQQName = factory.getGlobalElementQName("ENROLLRQ");
	sequence.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
	    eNROLLRQQName, null, 1, 1));
	// The outer group replaces the inner one in the local variable, while the inner group stays
	// referenced from the RequestTranInfo particle.
	modelGroup = new com.melrolio.sdom2.reference.ModelGroup(sequence,
	    (byte) 0);

	List choice = null;
	// The stack is already empty at this point, so choice stays null, no wrapper particle is
	// added, and the outer group built above is the one that gets stored.
	if(!listStack.empty())
	    choice = (List)listStack.pop();
	if(choice != null)
	    choice.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
		null, modelGroup, 1, 1));

	// The local variable of the same name shadows the static field, so the fully qualified name is
	// needed to publish the finished group.
	com.melrolio.psom.signuprq.reference.impl.ENROLLTRNRQImpl.modelGroup =
	    modelGroup;
    }

    public ModelGroup getModelGroup()
    {
	return modelGroup;
    }

    public void marshal(InputSource is)
	throws UnsupportedOperationException, java.io.IOException, ParseException
    {
	// The property is filled only when absent, so a caller who set validateOnParse to some other
	// value keeps that value.
	if (is.getProperty("validateOnParse") == null)
	    is.setProperty("validateOnParse", "true");
	super.marshal(is);
    }


    // <editor-fold defaultstate="collapsed" desc=" Java Beans Style Accessor Methods ">
    public com.melrolio.psom.signuprq.reference.RequestTranInfo getRequestTranInfo()
    {
	    Element retVal = null;
	    ElementGroup retGroup = null;

	    // The child is looked up as an element first; if there is none, a group of that name is
	    // returned only when it implements RequestTranInfo, and null otherwise.
	    if((retVal = getElement("RequestTranInfo")) != null)
	    {
		    return (com.melrolio.psom.signuprq.reference.RequestTranInfo) retVal;
	    }
	    else if (((retGroup = getElementGroup("RequestTranInfo")) != null) &&
		(retGroup instanceof com.melrolio.psom.signuprq.reference.RequestTranInfo))
	    {
		    return (com.melrolio.psom.signuprq.reference.RequestTranInfo)
			getElementGroup("RequestTranInfo");
	    }
	    return null;
    }


    public com.melrolio.psom.signuprq.reference.ENROLLRQ getENROLLRQ()
    {
	    Element retVal = null;
	    ElementGroup retGroup = null;

	    // Uses the same two-step lookup as getRequestTranInfo, here for ENROLLRQ.
	    if((retVal = getElement("ENROLLRQ")) != null)
	    {
		    return (com.melrolio.psom.signuprq.reference.ENROLLRQ) retVal;
	    }
	    else if (((retGroup = getElementGroup("ENROLLRQ")) != null) &&
		(retGroup instanceof com.melrolio.psom.signuprq.reference.ENROLLRQ))
	    {
		    return (com.melrolio.psom.signuprq.reference.ENROLLRQ)
			getElementGroup("ENROLLRQ");
	    }
	    return null;
    }


    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=" Mutator Methods ">
    public com.melrolio.psom.signuprq.reference.ENROLLTRNRQ setRequestTranInfo(
	com.melrolio.psom.signuprq.reference.RequestTranInfo value)
    {
	// Only the value is passed, and the inherited setElementGroup decides where it goes; returning
	// this lets calls be chained.
	setElementGroup(value);
	return this;
    }

    public com.melrolio.psom.signuprq.reference.ENROLLTRNRQ setENROLLRQ(
	com.melrolio.psom.signuprq.reference.ENROLLRQ value)
    {
	setElementGroup(value);
	return this;
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=" Factory Methods ">
    public com.melrolio.psom.signuprq.reference.RequestTranInfo createRequestTranInfo()
    {
	// The UNKNOWN type differs from OCCURRENCE_SEQUENCE, so createElementGroup builds a RequestTranInfoImpl here.
	com.melrolio.psom.signuprq.reference.RequestTranInfo childElement =
	    (com.melrolio.psom.signuprq.reference.RequestTranInfo) createElementGroup(
	    "RequestTranInfo", ElementGroup.UNKNOWN);
	setRequestTranInfo(childElement);
	return childElement;
    }


    public com.melrolio.psom.signuprq.reference.ENROLLRQ createENROLLRQ()
    {
	// ENROLLRQ comes from the factory as an element, whereas RequestTranInfo is built through
	// createElementGroup.
	com.melrolio.psom.signuprq.reference.ENROLLRQ childElement =
	    (com.melrolio.psom.signuprq.reference.ENROLLRQ) factory.createElement(
	    "ENROLLRQ");
	setENROLLRQ(childElement);
	return childElement;
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=" XPath Access Methods ">
    public NodeSet selectNodes(final String expression) throws java.text.ParseException
    {
	// Evaluates the expression with this node as context through the shared evaluator; a malformed
	// expression surfaces as java.text.ParseException.
	return Factory.getXPathEvaluator().selectNodes(this, expression);
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=" XML Schema Validation Methods ">
    public void validate() throws ValidationException
	{ ModelGroupValidator.validateElement(this, null, false); }
    /**
     * Differs from validate only by passing true as the last argument; the two handler overloads
     * below pass their handler in place of null.
     */
    public void recursivelyValidate() throws ValidationException
	{ ModelGroupValidator.validateElement(this, null, true); }
    public void validate(final com.melrolio.sdom2.ErrorHandler errorHandler)
	{ ModelGroupValidator.validateElement(this, errorHandler, false); }
    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler)
	{ ModelGroupValidator.validateElement(this, errorHandler, true); }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=" SAX 2 Support Methods ">
    public int getLineNumber()
    {
	// Reads the location attribute in the SDOM2 namespace with an empty prefix, and returns -1
	// when that attribute is absent or is not a LocationAttribute.
	Attribute location = getAttribute(
	    "location", factory.createNamespace("",
	    "http://www.melrolio.com/2002/SDOM2"));
	return (location != null && location instanceof LocationAttribute) ?
	    ((LocationAttribute) location).getLineNumber() : -1;
    }

    public int getColumnNumber()
    {
	// Same lookup as getLineNumber, returning the column instead, or -1.
	Attribute location = getAttribute(
	    "location", factory.createNamespace("",
	    "http://www.melrolio.com/2002/SDOM2"));
	return (location != null && location instanceof LocationAttribute) ?
	    ((LocationAttribute) location).getColumnNumber() : -1;
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=" Miscellaneous Methods ">
    private com.melrolio.psom.signuprq.reference.ENROLLTRNRQ cloneThis(boolean deep)
	throws CloneNotSupportedException
    {
	// The clone has no owner and starts with the two empty groups its constructor appends.
	com.melrolio.psom.signuprq.reference.impl.ENROLLTRNRQImpl clone =
	    new com.melrolio.psom.signuprq.reference.impl.ENROLLTRNRQImpl(qName, null,factory);

	if (deep)
	{
	    // Deep copy: every attribute is cloned into the copy, and a non-null group is deep-cloned
	    // over the copy's own; with a null group the constructor-built groups stay.
	    Iterator iter = getAttributeIterator();
	    while(iter.hasNext())
	    {
		clone.setAttribute((Attribute)((Attribute) iter.next()).cloneNode(true));
	    }
	    if (group != null)
		clone.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
	}
	else
	{
	    // Shallow copy: the copy shares this element's attribute map and group objects, so a
	    // change made through either one shows in both.
	    clone.attribMap = attribMap;
	    clone.group = group;
	}
	return clone;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep)
	throws CloneNotSupportedException { return cloneThis(deep); }


    public com.melrolio.psom.signuprq.reference.ENROLLTRNRQ deepClone()
    {
	// Returns null when cloning is refused, whereas cloneNode lets the exception through.
	try { return cloneThis(true); } catch (CloneNotSupportedException ignore) {}
	return null;
    }

    public com.melrolio.psom.signuprq.reference.ENROLLTRNRQ shallowClone()
    {
	try { return cloneThis(false); } catch (CloneNotSupportedException ignore) {}
	return null;
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=" Static Support Methods ">
    public static com.melrolio.sdom2.Document marshalInstance(final String fileSourceName)
	throws java.io.IOException, ParseException
    {
	com.melrolio.sdom2.Factory factory = Factory.getFactory();
	com.melrolio.sdom2.Document document = null;
	InputSource is = null;
	String uri = null;

	// A path that exists on disk becomes a file URL; any other name is used unchanged as the URI.
	File file = new File(fileSourceName);
	if (file.exists())
	{
	    try
	    {
		uri = file.toURL().toString();
	    }
	    catch(java.net.MalformedURLException mue)
	    {
		throw new java.io.IOException("Unable to create URL from file: " + fileSourceName);
	    }
	}
	else uri = fileSourceName;

	is = factory.createInputSource(uri);

	is.setProperty("validateOnParse", "true");
	document = factory.createDocument();
	// The root is an ENROLLTRNRQ made by the factory and is set before document.marshal reads the
	// input.
	document.setRoot(
	    (com.melrolio.psom.signuprq.reference.ENROLLTRNRQ) factory.createElement(
	    "ENROLLTRNRQ"));
	document.marshal(is);
	return document;
    }

    public static void main(final String[] args) throws java.io.IOException, ParseException
    {
	com.melrolio.sdom2.Document document = null;

	// Expects the source as the first argument, and with no arguments args[0] throws
	// ArrayIndexOutOfBoundsException; the parsed document is written to standard output as UTF-8.
	document = marshalInstance(args[0]);
	new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out,
	    "UTF-8").writeDocument(document);
	System.out.flush();
    }
    // </editor-fold>
}
