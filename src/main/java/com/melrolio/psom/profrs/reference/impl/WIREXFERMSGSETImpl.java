/*
 * Models a composite element whose content is one WIREXFERMSGSETV1 child. The child can be read,
 * replaced or created through typed accessors. The content model is built once in the static
 * initializer and shared by all instances. marshal enables validation during parsing unless the
 * caller set it, and the static marshalInstance, used by main, loads a document under a
 * WIREXFERMSGSET root and prints it as formatted UTF-8 XML. The child content sits in the
 * inherited group: the setter installs it there, the getter searches both plain elements and
 * element groups, and the clone methods share or deep-copy it.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.WIREXFERMSGSET;
import com.melrolio.psom.profrs.reference.WIREXFERMSGSETV1;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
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
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class WIREXFERMSGSETImpl extends CompositeElement implements
        WIREXFERMSGSET {

    // Global variables
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    private static void initModelGroup() {
        // The factory must be usable while this class loads, because it resolves the child's
        // qualified name for the model.
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.Document doc = null;
        Element nestedElem = null;
        ElementGroup grp = null;
        Stack parentStack = new Stack();
        if (grp != null) {
            parentStack.push(grp);
        }
        // content model: a sequence holding exactly one WIREXFERMSGSETV1 element
        List particles = new LinkedList();
        QName candidate;
        // Resolves WIREXFERMSGSETV1 as a global element name, so the particle refers to the child
        // by that QName.
        candidate = factory.getGlobalElementQName("WIREXFERMSGSETV1");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, candidate,
                null, 1, 1));
        com.melrolio.sdom2.reference.ModelGroup mc = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);

        List l = null;
        if (!parentStack.empty()) {
            l = (List) parentStack.pop();
        }

        if (l != null) {
            l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mc, 1,
                    1));
        }
        // The one-particle sequence becomes the model returned by getModelGroup.
        modelGroup = mc;
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    // getters and setters
    public void marshal(InputSource is) throws UnsupportedOperationException,
            java.io.IOException, com.melrolio.sdom2.ParseException {
        // Sets validateOnParse to "true" only when it is unset, so a caller's explicit "false"
        // survives; the property must be in place before super.marshal parses.
        if (is.getProperty("validateOnParse") == null) {
            is.setProperty("validateOnParse", "true");
        }
        super.marshal(is);
    }

    public WIREXFERMSGSETV1 getWIREXFERMSGSETV1() {
        // Looks the child up as a plain element first, then as an element group that implements
        // WIREXFERMSGSETV1, and returns null when neither lookup finds one.
        WIREXFERMSGSETV1 candidate1 = (WIREXFERMSGSETV1) getElement("WIREXFERMSGSETV1");
        if (candidate1 != null) {
            return candidate1;
        }
        ElementGroup candidate2 = getElementGroup("WIREXFERMSGSETV1");
        // A group found under that name that does not implement WIREXFERMSGSETV1 is skipped, which
        // gives null.
        if (candidate2 != null && candidate2 instanceof WIREXFERMSGSETV1) {
            return (WIREXFERMSGSETV1) getElementGroup("WIREXFERMSGSETV1");
        }
        return null;
    }

    public WIREXFERMSGSET setWIREXFERMSGSETV1(WIREXFERMSGSETV1 v) {
        // Installs v through setElementGroup and returns this for chaining.
        setElementGroup(v);
        return this;
    }

    public WIREXFERMSGSETV1 createWIREXFERMSGSETV1() {
        // Creates an empty child through the factory by element name and installs it at once,
        // returning it so the caller can fill it in place.
        WIREXFERMSGSETV1 retval = (WIREXFERMSGSETV1) factory
                .createElement("WIREXFERMSGSETV1");
        setWIREXFERMSGSETV1(retval);
        return retval;
    }

    // end getters and setters

    // constructors
    protected WIREXFERMSGSETImpl(QName name, Element parentElement,
            com.melrolio.sdom2.reference.Factory factory) {
        super(name, parentElement, factory, ElementGroup.SINGLE);
    }

    // methods

    public NodeSet selectNodes(String expr) throws java.text.ParseException {
        // Evaluates the XPath expression with this element as the context node; a malformed
        // expression throws java.text.ParseException.
        return Factory.getXPathEvaluator().selectNodes(this, expr);
    }

    public void validate() throws ValidationException {
        // The handler-free forms declare ValidationException, while the handler forms declare
        // none; the last argument chooses whether the nested message set is checked as well.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    public int getLineNumber() {
        // Returns -1 when the SDOM2 location attribute is missing or is not a LocationAttribute.
        Attribute locationAttribute = getAttribute("location", factory
                .createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttribute != null
                && locationAttribute instanceof LocationAttribute)
            return ((LocationAttribute) locationAttribute).getLineNumber();
        else
            return -1;
    }

    public int getColumnNumber() {
        Attribute locationAttribute = getAttribute("location", factory
                .createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttribute != null
                && locationAttribute instanceof LocationAttribute)
            return ((LocationAttribute) locationAttribute).getColumnNumber();
        else
            return -1;
    }

    // start clone code
    private WIREXFERMSGSET cloneThis(boolean deep)
            throws CloneNotSupportedException {
        // The clone has no parent and starts detached.
        WIREXFERMSGSETImpl cloned = new WIREXFERMSGSETImpl(qName, null, factory);
        if (!deep) {
            // Shallow: the clone shares this element's attribute map and child group objects, so
            // changes to the child through either element show in both.
            cloned.attribMap = this.attribMap;
            cloned.group = this.group;
        } else {
            Iterator iter = getAttributeIterator();
            while (iter.hasNext()) {
                Attribute next = (Attribute) iter.next();
                Attribute clonedAttr = (Attribute) next.cloneNode(true);
                cloned.setAttribute(clonedAttr);
            }
            // Deep: the child group is deep-cloned so that the copy owns it; a null group stays
            // null.
            if (this.group != null) {
                cloned.group = (SAX2Aware) this.group.cloneNode(true);
            }
            return cloned;
        }
        return cloned;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    public WIREXFERMSGSET deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            // Turns CloneNotSupportedException into null, so callers must check the result.
            return null;
        }
    }

    public WIREXFERMSGSET shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            // Follows the same null-on-failure rule as deepClone.
            return null;
        }
    }

    // end clone code

	public static com.melrolio.sdom2.Document marshalInstance(String uriStr)
			throws IOException, ParseException {
		
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		InputSource is = null;
		com.melrolio.sdom2.Document document;
		
		// A string naming an existing file becomes a file: URL built from its absolute path; any
		// other string is handed to the factory unchanged as a URI.
		File file = new File(uriStr);
		
		String id = null;
		if (file.exists()) {
			
			try {
				uriStr = file.toURL().toString();
			} catch (MalformedURLException e) {
				// An existing path that cannot form a URL is reported as IOException carrying the
				// original string.
				throw new IOException("Unable to create URL from file: " + uriStr);
			}
		}
		
		is = factory.createInputSource(uriStr);
		
		// Forces validation at this entry point whatever the input source's default is.
		is.setProperty("validateOnParse", "true");
		document = factory.createDocument();
		// The root is installed before document.marshal runs, so the parse starts with a
		// WIREXFERMSGSET root in place.
		document.setRoot((WIREXFERMSGSET)factory.createElement("WIREXFERMSGSET"));
		
		document.marshal(is);
		return document;
	}

	public static void main(String[] args) throws IOException, ParseException {
		
		// Expects the file path or URI as the first argument; with none, args[0] throws
		// ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document document = WIREXFERMSGSETImpl.marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(
				System.out, "UTF-8");
		writer.writeDocument(document);
		// Flushes standard output so that the written document is not left in a buffer.
		System.out.flush();
	}
}
