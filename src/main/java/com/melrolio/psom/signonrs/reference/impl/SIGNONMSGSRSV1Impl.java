package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.psom.signonrs.reference.CHALLENGETRNRS;
import com.melrolio.psom.signonrs.reference.PINCHTRNRS;
import com.melrolio.psom.signonrs.reference.SIGNONMSGSRSV1;
import com.melrolio.psom.signonrs.reference.SONRS;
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

//===========================
//   Class SIGNONMSGSRSV1Impl
//===========================
public class SIGNONMSGSRSV1Impl extends com.melrolio.sdom2.reference.CompositeElement implements SIGNONMSGSRSV1 {

	/**
	 * Private instance of the content model for this element
	 */
	static private ModelGroup modelGroup = null;
	static {
		// Built once when the class loads, and shared by every instance through getModelGroup.
		// Factory.getFactory() must already work at class-load time.
		initModelGroup();
	}

	/**
	 * Initialize the model group content model for this element
	 */
	private static void initModelGroup() {
		Factory cfactory = Factory.getFactory();

		// Create impl parts
		List seqList = null;
		com.melrolio.sdom2.reference.ModelGroup modelGroup;

		// Create seqStack if required
		Stack seqStack = new Stack();
		com.melrolio.sdom2.reference.ModelGroup seq = null;
		if (seq != null)
			seqStack.push( seq );

		// Create particles for sequence/choice
		List particles;

		particles = new LinkedList();
		QName qname = cfactory.getGlobalElementQName( "SONRS" );
		// SONRS must occur exactly once (min 1, max 1), while PINCHTRNRS and CHALLENGETRNRS may
		// each be absent or occur once. Particles are added in the order the content model lists
		// them, so reordering these calls changes the model.
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, qname, seq, 1, 1 ) );
		qname = cfactory.getGlobalElementQName( "PINCHTRNRS" );
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, qname, seq, 0, 1 ) );
		qname = cfactory.getGlobalElementQName( "CHALLENGETRNRS" );
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, qname, seq, 0, 1 ) );

		// Create SEQ and update instance variables
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup( particles, (byte) 0 );
		if (!seqStack.empty())
			seqList = (List)seqStack.pop();
		seq = modelGroup;
		if (seqList != null)
			seqList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 1, null, seq, 1, 1 ) );


		// The local variable modelGroup shadows the static field, so the class name is needed here
		// to assign the shared content model.
		SIGNONMSGSRSV1Impl.modelGroup = modelGroup;
	}

	/**
	 * Get the model group for this element
	 * @return Model group
	 */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}


	//========================================
	// Overrides for Element marshal()
	//========================================

	/**
	 * Unmarshal document instance into new composite instances. Validation on
	 * parse is switched on unless already set in the InputSource properties.
	 * @param is InputSource from which this composite is to be populated
	 * @exception UnsupportedOperationException if unmarshalling is not supported
	 * @exception IOException If an I/O error occurs
	 * @exception ParseException If a parser error occurs
	 */
	public void marshal(com.melrolio.sdom2.InputSource is)
	   throws UnsupportedOperationException, IOException, ParseException {
		// Validation is only switched on when the caller has not set the property, so an explicit
		// "false" already on the InputSource is kept.
		if (is.getProperty( "validateOnParse" ) == null)
			is.setProperty( "validateOnParse", "true" );
		super.marshal( is );
	}

    //========================================
    // Overrides for SIGNONMSGSRSV1 getXXX()
    //========================================
	public SONRS getSONRS() {
		SONRS result;
		// A populated child element is returned first. Otherwise the getter falls back to the
		// element group of the same name, but only if that group implements SONRS. If neither
		// applies, it returns null.
		result = (SONRS) getElement("SONRS");

		if (result != null) {
			return result;
		}
		ElementGroup eg = getElementGroup("SONRS");
		// The instanceof test also rejects null, so a null group falls through to return null.
		if ((eg != null) && eg instanceof SONRS) {
		    return (SONRS) getElementGroup("SONRS");
		}
		// Unable to retrieve instance of element
		return null;
	}

	public PINCHTRNRS getPINCHTRNRS() {
		PINCHTRNRS result;
		// Same lookup as getSONRS: the element first, then a matching element group, and null if
		// neither is found.
		result = (PINCHTRNRS) getElement("PINCHTRNRS");

		if (result != null) {
			return result;
		}
		ElementGroup eg = getElementGroup("PINCHTRNRS");
		if ((eg != null) && eg instanceof PINCHTRNRS) {
		    return (PINCHTRNRS) getElementGroup("PINCHTRNRS");
		}
		// Unable to retrieve instance of element
		return null;
	}

	public CHALLENGETRNRS getCHALLENGETRNRS() {
		CHALLENGETRNRS result;
		// Same lookup as getSONRS: the element first, then a matching element group, and null if
		// neither is found.
		result = (CHALLENGETRNRS) getElement("CHALLENGETRNRS");

		if (result != null) {
			return result;
		}
		ElementGroup eg = getElementGroup("CHALLENGETRNRS");
		if ((eg != null) && eg instanceof CHALLENGETRNRS) {
		    return (CHALLENGETRNRS) getElementGroup("CHALLENGETRNRS");
		}
		// Unable to retrieve instance of element
		return null;
	}



    //========================================
    // Overrides for SIGNONMSGSRSV1 setXXX()
    //========================================
	public SIGNONMSGSRSV1 setSONRS(SONRS v) {
		setElementGroup(v);
		// Returns this so setter calls can be chained.
		return (SIGNONMSGSRSV1)this;
	}

	public SIGNONMSGSRSV1 setPINCHTRNRS(PINCHTRNRS v) {
		setElementGroup(v);
		return (SIGNONMSGSRSV1)this;
	}

	public SIGNONMSGSRSV1 setCHALLENGETRNRS(CHALLENGETRNRS v) {
		setElementGroup(v);
		return (SIGNONMSGSRSV1)this;
	}



	//===========================================================
	// Overrides for SIGNONMSGSRSV1 create() methods
	//===========================================================
    public SONRS createSONRS() {
    	// If the factory's "SONRS" element does not implement SONRS, this cast throws
    	// ClassCastException. The new element is attached before it is returned.
    	SONRS e = (SONRS) factory.createElement("SONRS");
    	setSONRS(e);
        return e;
    }

    public PINCHTRNRS createPINCHTRNRS() {
    	PINCHTRNRS e = (PINCHTRNRS) factory.createElement("PINCHTRNRS");
    	setPINCHTRNRS(e);
        return e;
    }

    public CHALLENGETRNRS createCHALLENGETRNRS() {
    	CHALLENGETRNRS e = (CHALLENGETRNRS) factory.createElement("CHALLENGETRNRS");
    	setCHALLENGETRNRS(e);
        return e;
    }



    /**
     * Protected Constructor to allow Factory.create()
     * @param qname The QName for this element, or null if default QName to be used
     * @param parent The parent Element for this element, or null if none
     * @param factory The Factory to be used to create this element
     */
	protected SIGNONMSGSRSV1Impl(QName qname, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(qname, parent, factory, ElementGroup.ORDERED_SET);
		List contentList = null;
		ElementGroup eg = null;

		// The placeholder groups are appended in the same order as the particles in the content
		// model: SONRS, PINCHTRNRS, CHALLENGETRNRS. The factory passed in must be this package's
		// Factory, or the cast throws ClassCastException.
		eg = factory.createElementGroup("SONRS",
	 				((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append( eg );
		eg = factory.createElementGroup("PINCHTRNRS",
	 				((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append( eg );
		eg = factory.createElementGroup("CHALLENGETRNRS",
	 				((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append( eg );

		eg = null;
		contentList = null;
	}


	/**
	 * Execute XPath using this Element as context node.
	 * @param xPath The XPath to be executed
	 * @return NodeSet specified by XPath
	 * @throws java.text.ParseException If parse error occurs when parsing XPath
	 */
	public NodeSet selectNodes(String xPath) throws java.text.ParseException {
        // Execute XPath
        return Factory.getXPathEvaluator().selectNodes( this, xPath );
	}

	//===========================================================
	// Overrides for validation
	//===========================================================

    /**
     * Validate this Element against its Schema registered with Schema validator.
     * Will validate all model group and attribute constraints but will not
	 * validate children of this Element.
     * @throws ValidationException if validation fails for this Element
     */
	public void validate() throws ValidationException {
		ModelGroupValidator.validateElement( this, null, false );
	}

    /**
     * Recursively validate this Element against its Schema registered with Schema
	 * validator. Will validate all model group and attribute constraints and will
	 * also validate children of this Element.
     * @throws ValidationException if validation fails for this Element
     */
	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement( this, null, true );
	}

    /**
     * Validate this Element against its Schema registered with Schema validator.
     * Will validate all model group and attribute constraints but will not
	 * validate children of this Element.
     * @param errorHandler ErrorHandler to handle errors during validation
     */
	public void validate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement( this, errorHandler, false );
	}

    /**
     * Recursively validate this Element against its Schema registered with Schema
	 * validator. Will validate all model group and attribute constraints and will
	 * also validate children of this Element.
     * @param errorHandler ErrorHandler to handle errors during validation
     */
	public void recursivelyValidate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement( this, errorHandler, true );
	}

    /**
     * Will return source document line number of this Element. Only applies if
	 * source document has been unmarshalled and Element has been created from
	 * document instance. (ie. not applicable for dynamically created Elements).
     * @return Line number or -1 if not applicable
     */
    public int getLineNumber() {
		// Only elements built from a parsed document carry this location attribute. Elements made
		// through the create methods return -1.
		Attribute attr = getAttribute( "location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute)
			return ((LocationAttribute)attr).getLineNumber();
		return -1;
	}

    /**
     * Will return source document column number of this Element. Only applies if
	 * source document has been unmarshalled and Element has been created from
	 * document instance. (ie. not applicable for dynamically created Elements).
     * @return Column number or -1 if not applicable
     */
    public int getColumnNumber() {
		// Only elements built from a parsed document carry this location attribute. Elements made
		// through the create methods return -1.
		Attribute attr = getAttribute( "location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute)
			return ((LocationAttribute)attr).getColumnNumber();
		return -1;
	}

	//===========================================================
	// Cloning
	//===========================================================
	private SIGNONMSGSRSV1 cloneThis(boolean isDeep) throws CloneNotSupportedException {
		// The clone has no parent, so it starts detached from the original's tree.
		SIGNONMSGSRSV1Impl thisClone = new SIGNONMSGSRSV1Impl( qName, null, factory );
		Iterator attrIter;

		if (!isDeep) {
			// A shallow clone shares the same attribute map and group objects as the original, so
			// changes made through either one show in both.
			thisClone.attribMap = this.attribMap;
			thisClone.group = this.group;
			return thisClone;
		} else {
        	// Deep clone all children and attributes
			attrIter = this.getAttributeIterator();
			while( attrIter.hasNext() ) {
				Attribute attr = (Attribute)attrIter.next();
				thisClone.setAttribute( (Attribute)attr.cloneNode(true) );
			}

			if (group != null)
				thisClone.group = (SAX2Aware)group.cloneNode(true);
			return thisClone;
		}
	}
	public Node cloneNode(boolean isDeep) throws CloneNotSupportedException {
		return cloneThis(isDeep);
	}
	public SIGNONMSGSRSV1 deepClone() {
		try {
			// Returns null instead of throwing if cloning is not supported. Callers must check for
			// null.
			return cloneThis(true);
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
	public SIGNONMSGSRSV1 shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}


	//===========================================================
	// Stand-alone run entry point
	//===========================================================

	/**
	 * Unmarshal instance of this Element
	 * @param instanceNameOrURL Name of file or URL where document lives
	 * @return Document holding the unmarshalled root Element
	 * @exception IOException If an I/O error occurs
	 * @exception ParseException If a parse error occurs
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String instanceNameOrURL)
			throws IOException, ParseException {
		com.melrolio.sdom2.Document doc = null;
		com.melrolio.sdom2.Factory factory = Factory.getFactory();

		// Open supplied instanceName as arg
		File file = new File( instanceNameOrURL );
		String instanceName = null;
		// An existing file path, relative to the working directory, is turned into a file URL to
		// use as the system id. Any other string is passed on unchanged as a URL.
		if (file.exists()) {
			// Create URL instance to create SystemID
			try {
				URL url = file.toURL();
				instanceName = url.toString();
			} catch (MalformedURLException mfue) {
				throw new IOException( "Unable to create URL from file: " + instanceNameOrURL );
			}
		} else
			instanceName = instanceNameOrURL;

		InputSource fis = factory.createInputSource( instanceName );
		// Unlike marshal, this always forces validation on and replaces any earlier setting.
		fis.setProperty( "validateOnParse", "true");

		doc = factory.createDocument();
		// The root is set to a new SIGNONMSGSRSV1 before doc.marshal reads the input.
		SIGNONMSGSRSV1 root = (SIGNONMSGSRSV1)factory.createElement("SIGNONMSGSRSV1");
		doc.setRoot( root );
		doc.marshal( fis );	// invoke SDOM marshalling
		return doc;
	}
    /**
     * Stand-alone/unit test entry point. Will unmarshal the file specified on
     * the command line and output the resulting content to standard out.
     * @param argv argv[0] is the name of the instance file.
     * @exception IOException If an I/O error occurs
     * @exception ParseException If a parse error occurs
     */
	static public void main(String[] argv) throws IOException, ParseException {
		// argv[0] is required. Running with no arguments throws ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document doc = marshalInstance( argv[0] );
		OutputStreamFormattedXMLWriter writer =
			new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument( doc );
		// Flushes standard out so all of the written document appears before the program exits.
		System.out.flush();
	}

}
