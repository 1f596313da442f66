/*
 * Models a composite element whose content is a sequence of CONTRIBSECURITY child elements, with
 * typed accessors to count, index, iterate and append them. A static model group, built once when
 * the class loads, describes that content and drives ModelGroupValidator. Parsing goes through
 * marshal, which turns validation on unless the caller chose otherwise. marshalInstance and main
 * wrap this into loading a file or URI into a new document and printing it as formatted UTF-8 XML.
 * Cloning copies the attributes and the child group into a detached instance, either deeply or by
 * sharing references.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CONTRIBINFO;
import com.melrolio.psom.invstmtrs.reference.CONTRIBSECURITY;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class CONTRIBINFOImpl extends CompositeElement implements CONTRIBINFO
{
    private static ModelGroup modelGroup = null;
    static {
    	initModelGroup();
    }
    
    private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		QName particleQName = null;
		QName attributeQName = null;
		Object stackedList = null;
		Stack sequencedElements = new Stack();
		// stackedList is null here, so nothing is pushed. The check after the group is built then
		// finds the stack empty, and the top-level group is stored directly.
		if(stackedList != null) {
			sequencedElements.push(stackedList);
		}
		List list = new LinkedList();
		particleQName = factory.getGlobalElementQName("CONTRIBSECURITY");
		// one or more CONTRIBSECURITY elements
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
			(byte) 0, particleQName,
			null, 1, -1));
		com.melrolio.sdom2.reference.ModelGroup tmpModelGroup =
			new com.melrolio.sdom2.reference.ModelGroup(
			list, (byte) 0);
			
		if(!sequencedElements.empty()) {
			list = (List)sequencedElements.pop();
		}
		else {
			list = null;
		}
		if(list != null) {
			list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 1, null,
				tmpModelGroup, 1, 1));
		}
		modelGroup = tmpModelGroup;
    }

    public ModelGroup getModelGroup()
    {
    	return modelGroup;
    }
    
	@Override
	public void marshal(InputSource in) throws
		UnsupportedOperationException, IOException, ParseException
	{
		// Validation is filled in only when the caller left the property unset, so an explicit
		// false is kept.
		if(in.getProperty("validateOnParse") == null) {
			in.setProperty("validateOnParse", "true");
		}
		super.marshal(in);
	}
    
    public int numberOfCONTRIBSECURITY() throws IndexOutOfBoundsException
    {
        Iterator iterator =
        	getElementIterator("CONTRIBSECURITY");
        // Children are looked up by element name first. When none match, the element group of that
        // name is tried instead, and each CONTRIBSECURITY accessor uses the same fallback.
        if(!iterator.hasNext()) {
        	iterator = getElementGroupIterator("CONTRIBSECURITY");
        }
        int counter = 0;
        while(iterator.hasNext())
        {
        	iterator.next();
        	++counter;
        }
        return counter;
    }

    public CONTRIBSECURITY getCONTRIBSECURITY(int index)
    	throws IndexOutOfBoundsException
    {
		// Negative indexes fail at once instead of walking the children.
		if (index < 0) {
			throw new ArrayIndexOutOfBoundsException(index);
		}

        Iterator iterator =
        	getElementIterator("CONTRIBSECURITY");
        if(!iterator.hasNext()) {
        	iterator = getElementGroupIterator("CONTRIBSECURITY");
        }
		int counter = 0;
		Object tmpNode = null;
		while (iterator.hasNext()) {
			tmpNode = iterator.next();
			// The counter advances on every node, so index counts positions in the iterator. If
			// the node at that position is not a CONTRIBSECURITY, the loop runs on and ends in the
			// exception below. With two children, index 2 throws
			// ArrayIndexOutOfBoundsException(2).
			if (counter == index && tmpNode instanceof CONTRIBSECURITY) {
				return (CONTRIBSECURITY) tmpNode;
			}

			++counter;
		}
        throw new ArrayIndexOutOfBoundsException(index);
    }

    public Iterator getCONTRIBSECURITYIterator() 
    {
        Iterator iterator =
        	getElementIterator("CONTRIBSECURITY");
        if(!iterator.hasNext()) {
        	iterator = getElementGroupIterator("CONTRIBSECURITY");
        }
        return iterator;
    }

	public CONTRIBINFO appendCONTRIBSECURITY(CONTRIBSECURITY child) {
		// The child must also be SAX2Aware for this cast to succeed; returning this lets appends
		// be chained.
		this.append((com.melrolio.sdom2.reference.SAX2Aware) child);
		return this;
	}

	public CONTRIBSECURITY appendCONTRIBSECURITY() {
		// Creates the child through this element's factory, appends it and returns the child so
		// the caller can fill it in.
		CONTRIBSECURITY child = (CONTRIBSECURITY) this.factory.createElement("CONTRIBSECURITY");
		this.append(child);
		return child;
	}

    protected CONTRIBINFOImpl(QName qName, Element parentNode,
                              com.melrolio.sdom2.reference.Factory factory)
    {
        // ElementGroup.SINGLE is passed to the CompositeElement constructor as the grouping mode.
        super(qName, parentNode, factory, com.melrolio.sdom2.ElementGroup.SINGLE);
    }

	public NodeSet selectNodes(String xpath) throws java.text.ParseException {
		// Evaluates the expression through the shared XPath evaluator, with this element as the
		// context node.
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}

	public void validate() throws ValidationException
		{ ModelGroupValidator.validateElement(this, null, false); }

    public void recursivelyValidate() throws ValidationException
		{ ModelGroupValidator.validateElement(this, null, true); }

    public void validate(ErrorHandler errorHandler)
		{ ModelGroupValidator.validateElement(this, errorHandler, false); }

    public void recursivelyValidate(ErrorHandler errorHandler)
		{ ModelGroupValidator.validateElement(this, errorHandler, true); }

	public int getLineNumber() {
		Attribute attr = this.getAttribute("location", this.factory.createNamespace(
			"", "http://www.melrolio.com/2002/SDOM2"));
		// Returns -1 when the SDOM2-namespace location attribute is absent or is not a
		// LocationAttribute.
		if((attr != null) && (attr instanceof LocationAttribute)) {
			return ((LocationAttribute)attr).getLineNumber();
		}
		return -1;
	}

	public int getColumnNumber() {
		Attribute attr = this.getAttribute("location", this.factory.createNamespace(
			"", "http://www.melrolio.com/2002/SDOM2"));
		if((attr != null) && (attr instanceof LocationAttribute)) {
			return ((LocationAttribute)attr).getColumnNumber();
		}
		return -1;
	}

    private CONTRIBINFO cloneThis(boolean deep)
    	throws CloneNotSupportedException
    {
        CONTRIBINFOImpl tmpNode = new CONTRIBINFOImpl(qName, null, factory);
		// A deep clone copies each attribute and the whole child group, so the copy holds its own
		// content. A shallow clone instead points at the original's attribute map and group
		// objects.
		if(deep) {
			for(Iterator iterator = getAttributeIterator();iterator.hasNext();) {
				tmpNode.setAttribute((Attribute)((Attribute)iterator.next()).cloneNode(true));
			}
			if(group != null) {
				tmpNode.group = (com.melrolio.sdom2.reference.SAX2Aware) group.cloneNode(true);
			}
		}
		else {
			tmpNode.attribMap = attribMap;
			tmpNode.group = group;
		}
		return tmpNode;
    }

    public Node cloneNode(boolean deep)
    	throws CloneNotSupportedException
    {
    	return cloneThis(deep);
    }

    public CONTRIBINFO deepClone()
    {
    	try {
	    	return cloneThis(true);
    	}
    	catch(CloneNotSupportedException e2) {
    		// A clone failure is reported as null rather than as an exception.
    		return null;
    	}
    }

    public CONTRIBINFO shallowClone()
    {
    	try {
	    	return cloneThis(false);
    	}
    	catch(CloneNotSupportedException e) {
    		return null;
    	}
    }

    public static com.melrolio.sdom2.Document marshalInstance(String path) throws IOException, ParseException {
    	com.melrolio.sdom2.Factory factory = Factory.getFactory();
    	File fileObject = new File(path);
    	String xmlURI = path;
    	// An existing local file is turned into a file URL; otherwise the path is passed on
    	// unchanged as a URI.
    	if(fileObject.exists()) {
    		try {
	    		URL xmlURL = fileObject.toURL();
	    		xmlURI = xmlURL.toString();
    		}
    		catch(MalformedURLException e) {
    			throw new IOException("Unable to create URL from file: " + path);
    		}
    	}
    	InputSource source = factory.createInputSource(xmlURI);
    	// Validation is always requested for this source, unlike marshal, which only sets a
    	// default.
    	source.setProperty("validateOnParse", "true");
    	com.melrolio.sdom2.Document document = factory.createDocument();
    	// A factory-created CONTRIBINFO is set as the document root before the source is
    	// marshalled.
    	document.setRoot((CONTRIBINFO) factory.createElement("CONTRIBINFO"));
    	document.marshal(source);
    	return document;
    }

    public static void main(String[] args) throws IOException, ParseException {
    	// Expects the path or URI as the first argument; with no arguments, args[0] throws
    	// ArrayIndexOutOfBoundsException.
    	com.melrolio.sdom2.Document document = marshalInstance(args[0]);
    	OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    	writer.writeDocument(document);
    	System.out.flush();
    }

}
