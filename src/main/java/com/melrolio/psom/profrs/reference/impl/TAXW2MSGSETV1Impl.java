/*
 * Represents a message set element whose content is an ordered sequence: a MSGSETCORE child, a
 * TAXW2DNLD text value, then TAXYEARSUPPORTED text values. The static initializer builds this
 * three-particle model once, and the validator uses it. The constructor appends one element group
 * per child name in the same order, so each child has a slot before any is added. Typed getters
 * look children up by name, and TAXYEARSUPPORTED is looked up by position. setTAXW2DNLD overwrites
 * a single value, while appendTAXYEARSUPPORTED adds another. Parsing, validation, location lookup
 * and cloning follow the same pattern as the other element classes here, and marshal and
 * marshalInstance enable validation during parsing.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.psom.profrs.reference.TAXW2MSGSETV1;
import com.melrolio.psom.profrs.reference.TAXYEARSUPPORTED;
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
 * Java content class for TAXW2MSGSETV1 element declaration.
 */
public class TAXW2MSGSETV1Impl
    extends com.melrolio.sdom2.reference.CompositeElement
    implements TAXW2MSGSETV1
{

	/**
	 * Shared by all instances and assigned once during static initialization.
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
        // Particles are added in sequence order, and the validator checks children against this
        // order. MSGSETCORE and TAXW2DNLD pass 1 and 1 as their last two arguments, while
        // TAXYEARSUPPORTED passes -1 and is the child accessed by index and by append.
        particleTerm = factory.getGlobalElementQName("MSGSETCORE");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, (QName) particleTerm, null, 1, 1));
        particleTerm = factory.getGlobalElementQName("TAXW2DNLD");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, (QName) particleTerm, null, 1, 1));
        particleTerm = factory.getGlobalElementQName("TAXYEARSUPPORTED");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, (QName) particleTerm, null, 1, -1));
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
        // A caller that set validateOnParse to "false" keeps that setting, and only a missing
        // value becomes "true".
        if (is.getProperty("validateOnParse") == null) {
            is.setProperty("validateOnParse", "true");
        }
        super.marshal(is);
    }

    public MSGSETCORE getMSGSETCORE() {
        // Falls back from a direct child to an element group with that name, and returns the group
        // only when it implements MSGSETCORE.
        MSGSETCORE element = (MSGSETCORE) getElement("MSGSETCORE");
        if (element != null) {
            return element;
        }
        com.melrolio.sdom2.ElementGroup group = getElementGroup("MSGSETCORE");
        if (group != null && group instanceof MSGSETCORE) {
            return (MSGSETCORE) getElementGroup("MSGSETCORE");
        }
        return null;
    }

    public TAXW2MSGSETV1 setMSGSETCORE( MSGSETCORE value ) {
        // The child is stored as an element group, which matches the fallback lookup in
        // getMSGSETCORE.
        setElementGroup(value);
        return this;
    }

    public MSGSETCORE createMSGSETCORE() {
        MSGSETCORE element = (MSGSETCORE) factory.createElement("MSGSETCORE");
        setMSGSETCORE(element);
        return element;
    }

    public java.lang.String getTAXW2DNLD() {
        com.melrolio.sdom2.Data data = null;
        Object result = null;
        com.melrolio.sdom2.Attribute a = null;
        // An attribute named TAXW2DNLD is tried first and cast to Data. The child element of that
        // name supplies the value only when no such attribute exists, and the result is null when
        // neither gives data.
        data = (com.melrolio.sdom2.Data) (a = getAttribute("TAXW2DNLD"));
        if (a == null) {
            com.melrolio.sdom2.Element e = getElement("TAXW2DNLD");
            if (e != null && e instanceof com.melrolio.sdom2.Data) {
                data = (com.melrolio.sdom2.Data) e;
            }
        }
        result = (data != null) ? data.getData() : null;
        return (String)result;
    }

    public com.melrolio.psom.profrs.reference.TAXW2DNLD getTAXW2DNLDElement() {
        // Returns the element object rather than its text, and returns null when no such child
        // exists.
        return (com.melrolio.psom.profrs.reference.TAXW2DNLD) getElement("TAXW2DNLD");
    }

    public String getTAXYEARSUPPORTED(int idx)
        throws IndexOutOfBoundsException
    {
        if (idx < 0) {
            // A negative index is rejected before iterating, and ArrayIndexOutOfBoundsException
            // satisfies the declared IndexOutOfBoundsException.
            throw new ArrayIndexOutOfBoundsException(idx);
        }

        Object result = null;
        com.melrolio.sdom2.Data d = null;
        int i = 0;
        // Walks the children until the counter reaches idx. With three children and idx 1, the
        // first pass resets result to null and moves i to 1, and the second pass breaks while
        // holding the second child. With idx 3 the loop runs out with result null.
        Iterator iter = getElementIterator("TAXYEARSUPPORTED");
        while (iter.hasNext()) {
            result = iter.next();
            if (i == idx) {
                break;
            }
            result = null;
            i += 1;
        }

        if (result == null) {
            // An index past the last child throws, the same as a negative index.
            throw new ArrayIndexOutOfBoundsException(idx);
        }

        d = null;
        // A child that is not Data, or whose data is null, yields null instead of an exception.
        if (result instanceof com.melrolio.sdom2.Data) {
            d = (com.melrolio.sdom2.Data) result;
        }
        result = (d != null) ? d.getData() : null;
        return (String)result;
    }

    public TAXYEARSUPPORTED getTAXYEARSUPPORTEDElement(int idx)
        throws IndexOutOfBoundsException
    {
        if (idx < 0) {
            throw new ArrayIndexOutOfBoundsException(idx);
        }

        Object result = null;
        int i = 0;
        Iterator iter = getElementIterator("TAXYEARSUPPORTED");
        while (iter.hasNext()) {
            result = iter.next();
            if (i == idx) {
                break;
            }
            result = null;
            i += 1;
        }

        // Unlike getTAXYEARSUPPORTED, an index past the last child returns null here instead of
        // throwing.
        return (TAXYEARSUPPORTED) result;
    }

    public Iterator getTAXYEARSUPPORTEDIterator() {
        Iterator iter = getElementIterator("TAXYEARSUPPORTED");
        // When there are no direct TAXYEARSUPPORTED elements, the iterator over the element group
        // of that name is returned instead.
        if (iter.hasNext()) {
            return iter;
        } else {
            return getElementGroupIterator("TAXYEARSUPPORTED");
        }
    }

    public TAXW2MSGSETV1 setTAXW2DNLD( String value ) {
        // An existing DataElement child is reused, so repeated calls overwrite one value instead
        // of adding a second TAXW2DNLD. A new child is added only when none is found, and the cast
        // on addElement's result requires a DataElement.
        com.melrolio.sdom2.Element de = this.getElement("TAXW2DNLD");
        com.melrolio.sdom2.DataElement e = null;
        if (de instanceof com.melrolio.sdom2.DataElement) {
            e = (com.melrolio.sdom2.DataElement) de;
        }
        if (e == null) {
            e = (com.melrolio.sdom2.DataElement) this.addElement("TAXW2DNLD");
        }
        e.setData(value);
        return this;
    }

    public TAXW2MSGSETV1 appendTAXYEARSUPPORTED(java.lang.String value) {
        // Each call adds a new TAXYEARSUPPORTED element, so duplicate values are kept and each one
        // counts toward the indexes used by getTAXYEARSUPPORTED.
        com.melrolio.sdom2.DataElement e = (com.melrolio.sdom2.DataElement) this.addElement("TAXYEARSUPPORTED");
        e.setData(value);
        return this;
    }

    protected TAXW2MSGSETV1Impl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory f) {
        // ORDERED_SET makes the children follow the order in which the groups are appended below.
        // That order matches the particle order in initModelGroup, and the cast of f requires this
        // package's Factory.
        super(qName, parent, f, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

    // append an element group for each child element
			this.append( f.createElementGroup("MSGSETCORE", ((Factory)f).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) );
			this.append( f.createElementGroup("TAXW2DNLD", ((Factory)f).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) );
			this.append( f.createElementGroup("TAXYEARSUPPORTED", ((Factory)f).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) );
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
		// The overloads differ only in the error handler passed (null or errornotify) and in
		// whether children are validated as well (true) or only this element (false).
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
        // Reads the SDOM2 location attribute set during parsing, and returns -1 when it is missing
        // or has another type.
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

    private TAXW2MSGSETV1 cloneThis(boolean deep)
            throws CloneNotSupportedException
    {
        // The copy has a null parent, and the constructor gives it its own three empty element
        // groups.
        TAXW2MSGSETV1Impl clone_ = new TAXW2MSGSETV1Impl(this.qName, null, this.factory);

        if (deep) {
            for (Iterator iter = this.getAttributeIterator(); iter.hasNext();) {
                com.melrolio.sdom2.Attribute a = (com.melrolio.sdom2.Attribute) iter.next();
                clone_.setAttribute( (com.melrolio.sdom2.Attribute) a.cloneNode(true) );
            }
            if (this.group != null) {
                // A deep copy replaces the clone's groups with a full clone of this element's
                // group tree, so edits to either tree stay separate.
                clone_.group = (com.melrolio.sdom2.reference.SAX2Aware) this.group.cloneNode(true);
            }
        } else {
            // A shallow copy shares the attribute map and the group tree, so changes to children
            // or attributes through either element appear in both.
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

    public TAXW2MSGSETV1 deepClone() {
        try {
            // Any CloneNotSupportedException is reported as a null return.
            return this.cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public TAXW2MSGSETV1 shallowClone() {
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

        // An existing local path is converted to a file URL string, and anything else, such as a
        // remote URL, is passed through unchanged.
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
        is.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document d = factory.createDocument();
        // The root is created empty as TAXW2MSGSETV1 so the parsed content fills an element of
        // this type, with validation always on.
        d.setRoot((TAXW2MSGSETV1) factory.createElement("TAXW2MSGSETV1"));
        d.marshal(is);
        return d;
    }

    public static void main (String[] args)
        throws IOException, ParseException
    {
        // args[0] is required, and with no arguments the access throws
        // ArrayIndexOutOfBoundsException before anything is read.
        com.melrolio.sdom2.Document d = marshalInstance(args[0]);
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(d);
        System.out.flush();
    }

}
