/*
 * Represents a wrapper element whose content model admits one TAXW2MSGSETV1 child. The model is
 * built once in the static initializer and shared by all instances for validation. The getter
 * finds that child either as a direct element or as an element group, and createTAXW2MSGSETV1
 * makes one through the factory and attaches it. marshal enables validation during parsing unless
 * the caller has already set the property, and the static marshalInstance always enables it. main
 * chains marshalInstance with a formatted UTF-8 writer, so a document can be parsed and printed
 * from the command line. Cloning either copies or shares the attribute map and the child group,
 * depending on depth.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.TAXW2MSGSET;
import com.melrolio.psom.profrs.reference.TAXW2MSGSETV1;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Java content class for TAXW2MSGSET element declaration.
 */
public class TAXW2MSGSETImpl
    extends com.melrolio.sdom2.reference.CompositeElement
    implements TAXW2MSGSET
{

	/**
	 * One model for the whole class, assigned during static initialization and returned by
	 * getModelGroup to the validator.
	 */
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;

	static {
		initModelGroup();
	}

	private static void initModelGroup() {

		final Factory factory = Factory.getFactory();

		Object particleTerm = null;
		Object particleContext = null;
		com.melrolio.sdom2.ModelGroup localMG = null;

		Stack modelGroupContext = new Stack();
		particleContext = particleTerm;
		if (particleContext != null) {
			modelGroupContext.push(particleContext);
		}

        List particleList = new LinkedList();
        // The particle refers to the child by the QName the factory holds for the global element
        // TAXW2MSGSETV1, and it passes 1 and 1 as its last two arguments. In TAXW2MSGSETV1Impl,
        // TAXYEARSUPPORTED is the child read by index, and it passes -1 instead.
        particleTerm = factory.getGlobalElementQName("TAXW2MSGSETV1");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, (QName) particleTerm, null, 1, 1));
        localMG = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
		if (! modelGroupContext.empty()) {
			particleContext = modelGroupContext.pop();
		} else {
			particleContext = null;
		}
		if (particleContext != null) {
			particleTerm = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, localMG, 1, 1);
			((List)particleContext).add(particleTerm);
		}

		modelGroup = localMG;
	}

	public com.melrolio.sdom2.ModelGroup getModelGroup() {
		return modelGroup;
	}

    public void marshal(com.melrolio.sdom2.InputSource is)
        throws UnsupportedOperationException, IOException, com.melrolio.sdom2.ParseException
    {
        // Only a missing property is defaulted to "true", so a caller that set validateOnParse to
        // "false" beforehand still parses without validation.
        if (is.getProperty("validateOnParse") == null) {
            is.setProperty("validateOnParse", "true");
        }
        super.marshal(is);
    }

    public TAXW2MSGSETV1 getTAXW2MSGSETV1() {
        // Direct child elements are checked first. If none matches, an element group with that
        // name is returned only when it implements TAXW2MSGSETV1, and otherwise the result is
        // null.
        TAXW2MSGSETV1 element = (TAXW2MSGSETV1) getElement("TAXW2MSGSETV1");
        if (element != null) {
            return element;
        }
        com.melrolio.sdom2.ElementGroup group = getElementGroup("TAXW2MSGSETV1");
        if (group != null && group instanceof TAXW2MSGSETV1) {
            return (TAXW2MSGSETV1) getElementGroup("TAXW2MSGSETV1");
        }
        return null;
    }

    public TAXW2MSGSET setTAXW2MSGSETV1( TAXW2MSGSETV1 value ) {
        // The value is stored as this element's element group, which is why getTAXW2MSGSETV1 also
        // looks among element groups.
        setElementGroup(value);
        return this;
    }

    public TAXW2MSGSETV1 createTAXW2MSGSETV1() {
        // The factory creates the element by name, and it is attached before being returned, so
        // the caller fills in a child that is already in the tree.
        TAXW2MSGSETV1 element = (TAXW2MSGSETV1) factory.createElement("TAXW2MSGSETV1");
        setTAXW2MSGSETV1(element);
        return element;
    }

    protected TAXW2MSGSETImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory f) {
        // SINGLE matches a content model that holds one child.
        super(qName, parent, f, com.melrolio.sdom2.ElementGroup.SINGLE);
    }

    public com.melrolio.xpath.NodeSet selectNodes(String expr)
        throws java.text.ParseException
    {
        // Evaluates the expression with this element as the context node, and a malformed
        // expression surfaces as java.text.ParseException.
        return Factory.getXPathEvaluator().selectNodes(this, expr);
    }

	public void validate()
		throws com.melrolio.sdom2.ValidationException {
		// The four validate overloads differ only in the handler they pass (null or errornotify)
		// and in whether validation descends into children (true) or checks this element alone
		// (false).
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate()
		throws com.melrolio.sdom2.ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(com.melrolio.sdom2.ErrorHandler errornotify) {
		ModelGroupValidator.validateElement(this, errornotify, false);
	}

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errornotify) {
		ModelGroupValidator.validateElement(this, errornotify, true);
	}

    /**
     * Elements also support methods for retrieving position-related information.
     * If Elements were populated by unmarshalling an XML document (via calling-
     * Document.marshal(..)) then the location attributes contain the document
     * locations of the start of each Element start tag.
     * If documents were created programmatically, then the location attributes
     * will contain invalid line/column information (-1).
     * These attributes provide generally less information
     * than is available via a rigorous event consumer, but they do afford a
     * simple and very useful way to retrieve "location" information for XML
     * document elements.
     */
    public int getLineNumber() {
        // Reads the parser's location attribute from the SDOM2 namespace, and -1 means none was
        // recorded.
        com.melrolio.sdom2.Attribute a = this.getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (a != null && a instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            return ((com.melrolio.sdom2.reference.LocationAttribute) a).getLineNumber();
        }
        return -1;
    }

    public int getColumnNumber() {
        com.melrolio.sdom2.Attribute a = this.getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (a != null && a instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            return ((com.melrolio.sdom2.reference.LocationAttribute) a).getColumnNumber();
        }
        return -1;
    }

    private TAXW2MSGSET cloneThis(boolean deep)
            throws CloneNotSupportedException
    {
        // The clone gets this element's name and factory but no parent.
        TAXW2MSGSETImpl clone_ = new TAXW2MSGSETImpl(this.qName, null, this.factory);

        if (deep) {
            for (Iterator iter = this.getAttributeIterator(); iter.hasNext();) {
                com.melrolio.sdom2.Attribute a = (com.melrolio.sdom2.Attribute) iter.next();
                clone_.setAttribute( (com.melrolio.sdom2.Attribute) a.cloneNode(true) );
            }
            if (this.group != null) {
                // A deep copy clones the whole child group, so later edits to the clone's children
                // leave this element's children untouched.
                clone_.group = (com.melrolio.sdom2.reference.SAX2Aware) this.group.cloneNode(true);
            }
        } else {
            // A shallow copy shares both the attribute map and the child group, so edits made
            // through either element appear in both.
            clone_.attribMap = this.attribMap;
            clone_.group = this.group;
        }
        return clone_;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep)
            throws CloneNotSupportedException
    {
        return this.cloneThis(deep);
    }

    public TAXW2MSGSET deepClone() {
        try {
            // A CloneNotSupportedException from cloneThis becomes a null return here.
            return this.cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public TAXW2MSGSET shallowClone() {
        try {
            return this.cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public static com.melrolio.sdom2.Document marshalInstance(String f)
        throws IOException, ParseException
    {
        Factory factory = Factory.getFactory();

        // A path that exists on disk is converted to a file URL string, and any other string, such
        // as a remote URL, is passed to the input source unchanged.
        File file = new File(f);
        String instanceDir = null;
        if (file.exists()) {
            try {
                instanceDir = file.toURL().toString();
            } catch (java.net.MalformedURLException e) {
                throw new IOException("Unable to create URL from file: " + f);
            }
        } else {
            instanceDir = f;
        }

        InputSource is = factory.createInputSource(instanceDir);
        // Unlike marshal, this always sets validation on and overrides nothing supplied by a
        // caller, because the input source is created here.
        is.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document d = factory.createDocument();
        // An empty root of this type is installed first, so the parse fills a TAXW2MSGSET element.
        d.setRoot((TAXW2MSGSET) factory.createElement("TAXW2MSGSET"));
        d.marshal(is);
        return d;
    }

    public static void main (String[] args)
        throws IOException, ParseException
    {
        // With no arguments, args[0] throws ArrayIndexOutOfBoundsException before any parsing
        // starts.
        com.melrolio.sdom2.Document d = marshalInstance(args[0]);
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(d);
        // Flushed so the written document reaches standard output even though the stream stays
        // open.
        System.out.flush();
    }

}
