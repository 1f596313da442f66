package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.CANSCHED;
import com.melrolio.psom.profrs.reference.DOMXFERFEE;
import com.melrolio.psom.profrs.reference.INTLXFERFEE;
import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.psom.profrs.reference.PROCDAYSOFF;
import com.melrolio.psom.profrs.reference.PROCENDTM;
import com.melrolio.psom.profrs.reference.WIREXFERMSGSETV1;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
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

/**
 * Represents an instance of the element 'WIREXFERMSGSETV1'
*/
public class WIREXFERMSGSETV1Impl
	extends CompositeElement
		implements WIREXFERMSGSETV1
{
    // static model group
    static private ModelGroup modelGroup = null;
    static {
        // The model group is built once when the class loads and then shared by every instance
        // through getModelGroup.
        initModelGroup();
    }

    /**
     * Builds a sequence of six child particles in the order MSGSETCORE, PROCDAYSOFF, PROCENDTM,
     * CANSCHED, DOMXFERFEE, INTLXFERFEE. Reordering the adds changes the order the group expects.
     */
    static private void initModelGroup() {
        Factory factory = Factory.getFactory();
        List parentParticles = null;

        // Make sure ModelGroups get added in the order in which they appear
        Stack modelGroupStack = new Stack();
        if (parentParticles != null) {
            modelGroupStack.push(parentParticles);
        }

        List tmpPartList = new LinkedList();
        QName particleName0 = factory.getGlobalElementQName("MSGSETCORE");
        tmpPartList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleName0, null, 1, 1));
        QName particleName1 = factory.getGlobalElementQName("PROCDAYSOFF");
        // PROCDAYSOFF is the only particle given the bounds 0 and -1; every other child uses 1 and
        // 1.
        tmpPartList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleName1, null, 0, -1));
        QName particleName2 = factory.getGlobalElementQName("PROCENDTM");
        tmpPartList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleName2, null, 1, 1));
        QName particleName3 = factory.getGlobalElementQName("CANSCHED");
        tmpPartList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleName3, null, 1, 1));
        QName particleName4 = factory.getGlobalElementQName("DOMXFERFEE");
        tmpPartList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleName4, null, 1, 1));
        QName particleName5 = factory.getGlobalElementQName("INTLXFERFEE");
        tmpPartList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleName5, null, 1, 1));
        com.melrolio.sdom2.reference.ModelGroup group = new com.melrolio.sdom2.reference.ModelGroup(tmpPartList, (byte) 0);

        // make the group a child in the parent model group, if any
        List topParticles = null;
        if (!modelGroupStack.empty()) {
            topParticles = (List) modelGroupStack.pop();
        }
        if (topParticles != null) {
            topParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, group, 1, 1));
        }
        WIREXFERMSGSETV1Impl.modelGroup = group;
    }

    /**
     * Returns the shared static group, not a per-instance copy, so any change to it is seen by all
     * instances.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Marshal a document
     * @param source the source of data
     * @exception java.io.IOException - io exception
     * @exception com.melrolio.sdom2.ParseException - parsing exception
     */
    public void marshal(InputSource source)
	throws UnsupportedOperationException, IOException, ParseException
    {
		// Turns validation on only when the caller has set no value, so an explicit "false" on the
		// source is kept. The property has to be in place before super.marshal parses.
		if (source.getProperty("validateOnParse") == null) {
			source.setProperty("validateOnParse", "true");
		}
		super.marshal(source);
	}

    /**
     * Looks for a child element first, then for an element group of the same name that implements
     * MSGSETCORE. Returns null when neither is found.
     */
    public MSGSETCORE getMSGSETCORE(){
    	MSGSETCORE ref = (MSGSETCORE)getElement("MSGSETCORE");
	    if(ref!=null){
	    	return ref;
	    }else{
	        ElementGroup elemGrp = getElementGroup("MSGSETCORE");
	        if(elemGrp!=null && elemGrp instanceof MSGSETCORE){
	        	return (MSGSETCORE)getElementGroup("MSGSETCORE");
			}else{
	         	return  null;
	        }
	    }
    }
    
	/**
    * sets given value for MSGSETCORE element
    * @param mSGSETCORE  
    */
    public WIREXFERMSGSETV1 setMSGSETCORE(MSGSETCORE mSGSETCORE){
    	// Stored as an element group rather than as a child element, so getMSGSETCORE finds it
    	// through its fallback branch.
    	setElementGroup(mSGSETCORE);
    	return this;
    }
	/**
     * creates new MSGSETCORE element,sets into WIREXFERMSGSETV1 and returns the same
     * @return MSGSETCORE  
     */
    public MSGSETCORE createMSGSETCORE(){
    	// Uses the factory this element was built with, not Factory.getFactory().
    	MSGSETCORE elem = (MSGSETCORE) factory.createElement("MSGSETCORE");
    	setMSGSETCORE(elem);
      	return elem;
    }

    /**
     * Get the data for PROCENDTM as String
     * @return the data for the resulting element
     */
    public String getPROCENDTM()
    {
        Data ref = null;
        Object object = null;

        // An attribute named PROCENDTM takes precedence over a child element of that name. Returns
        // null when neither exists or when it holds no data. The stored data is cast to String.
        ref = (Data)getAttribute("PROCENDTM");

        if (ref == null) {
            Element elem = getElement("PROCENDTM");
            if (elem != null && elem instanceof Data) {
                ref = (Data)elem;
            }

        }

        if (ref != null)
            object = ref.getData();

        return (String)object;
    }

    /**
     * Get the data for CANSCHED as String
     * @return the data for the resulting element
     */
    public String getCANSCHED()
    {
        Data ref = null;
        Object object = null;

        // Same lookup order as getPROCENDTM: attribute first, then child element.
        ref = (Data)getAttribute("CANSCHED");

        if (ref == null) {
            Element elem = getElement("CANSCHED");
            if (elem != null && elem instanceof Data) {
                ref = (Data)elem;
            }

        }

        if (ref != null)
            object = ref.getData();

        return (String)object;
    }

    /**
     * Get the data for DOMXFERFEE as String
     * @return the data for the resulting element
     */
    public String getDOMXFERFEE()
    {
        Data ref = null;
        Object object = null;

        // Same lookup order as getPROCENDTM: attribute first, then child element.
        ref = (Data)getAttribute("DOMXFERFEE");

        if (ref == null) {
            Element elem = getElement("DOMXFERFEE");
            if (elem != null && elem instanceof Data) {
                ref = (Data)elem;
            }

        }

        if (ref != null)
            object = ref.getData();

        return (String)object;
    }

    /**
     * Get the data for INTLXFERFEE as String
     * @return the data for the resulting element
     */
    public String getINTLXFERFEE()
    {
        Data ref = null;
        Object object = null;

        // Same lookup order as getPROCENDTM: attribute first, then child element.
        ref = (Data)getAttribute("INTLXFERFEE");

        if (ref == null) {
            Element elem = getElement("INTLXFERFEE");
            if (elem != null && elem instanceof Data) {
                ref = (Data)elem;
            }

        }

        if (ref != null)
            object = ref.getData();

        return (String)object;
    }

    /**
     * Get the PROCENDTM element
     * @return a PROCENDTM
     */
    public PROCENDTM getPROCENDTMElement()
    {
        // Returns null when no PROCENDTM child exists.
        Element element = getElement("PROCENDTM");
        return (PROCENDTM)element;
    }

    /**
     * Get the CANSCHED element
     * @return a CANSCHED
     */
    public CANSCHED getCANSCHEDElement()
    {
        Element element = getElement("CANSCHED");
        return (CANSCHED)element;
    }

    /**
     * Get the DOMXFERFEE element
     * @return a DOMXFERFEE
     */
    public DOMXFERFEE getDOMXFERFEEElement()
    {
        Element element = getElement("DOMXFERFEE");
        return (DOMXFERFEE)element;
    }

    /**
     * Get the INTLXFERFEE element
     * @return a INTLXFERFEE
     */
    public INTLXFERFEE getINTLXFERFEEElement()
    {
        Element element = getElement("INTLXFERFEE");
        return (INTLXFERFEE)element;
    }

    /**
     * Get the data for PROCDAYSOFF at the given index (zero based)
     * @return the data for the resulting element
     * @param index of the element. 0 is the first element
     * @exception java.lang.IndexOutOfBoundsException if the index is out of 
     * bounds
     */
    public String getPROCDAYSOFF(int index)
	throws IndexOutOfBoundsException
    {
        Data ref = null;
        Object object = null;

        // Negative indexes fail before the list is walked. The walk is linear in the number of
        // PROCDAYSOFF entries.
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(index);
        }

        Iterator iter = getElementIterator("PROCDAYSOFF");
       	int curIndex = 0;

        Object tmp = null;
        while (iter.hasNext()) {
            tmp = iter.next();
            if(curIndex == index) {
                object = tmp;
                break;
            } else
                tmp = null;

            curIndex++;
        }

        // An index past the end also throws. With three entries, index 2 returns the third value
        // and index 3 throws. ArrayIndexOutOfBoundsException is a subclass of the declared
        // IndexOutOfBoundsException.
        if (object == null)
            throw new ArrayIndexOutOfBoundsException(index);

        // assert(object != null)
        if (object instanceof Data) {
            ref = (Data)object;
        }

        if (ref != null)
            object = ref.getData();
        else
            object = null;

        return (String)object;
    }

    /**
     * Get the PROCDAYSOFF element at the given index (zero based)
     * @param index of the element. 0 is the first element
     * @return a PROCDAYSOFF
     * @exception java.lang.IndexOutOfBoundsException if the index is out of 
     * bounds
     */
    public PROCDAYSOFF getPROCDAYSOFFElement(int index)
	throws IndexOutOfBoundsException
    {
        // Only negative indexes throw here. An index past the end returns null, unlike
        // getPROCDAYSOFF.
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(index);
        }

        Iterator iter = getElementIterator("PROCDAYSOFF");
       	int curIndex = 0;

        Object object = null;
        while (iter.hasNext()) {
            object = iter.next();
            if(curIndex == index) {
                break;
            } else
                object = null;

            curIndex++;
        }

        return (PROCDAYSOFF)object;
    }

    /**
     * Get an iterator for the PROCDAYSOFF elements
     * @return an iterator for the PROCDAYSOFF elements
     */
    public Iterator getPROCDAYSOFFIterator()
    {
        Iterator iter = getElementIterator("PROCDAYSOFF");
        // When there are no PROCDAYSOFF child elements, the element-group iterator is returned
        // instead, so the items may be of either kind.
        if(iter.hasNext()){
            return iter;
        } else {
            return getElementGroupIterator("PROCDAYSOFF");
        }
    }

    /**
     * Set a String value for PROCENDTM
     * @param PROCENDTM  
     */
    public WIREXFERMSGSETV1 setPROCENDTM(String PROCENDTM)
    {
        // Reuses the existing child when it is a DataElement. Otherwise a new PROCENDTM element is
        // added, so each call creates at most one.
        Element elem = getElement("PROCENDTM");
        DataElement data = null;
        if(elem instanceof DataElement) {
            data = (DataElement)elem;
        }

        if (data == null)
            data = (DataElement)addElement("PROCENDTM");


        data.setData(PROCENDTM);
        return this;
    }

    /**
     * Set a String value for CANSCHED
     * @param CANSCHED  
     */
    public WIREXFERMSGSETV1 setCANSCHED(String CANSCHED)
    {
        // Same reuse rule as setPROCENDTM.
        Element elem = getElement("CANSCHED");
        DataElement data = null;
        if(elem instanceof DataElement) {
            data = (DataElement)elem;
        }

        if (data == null)
            data = (DataElement)addElement("CANSCHED");


        data.setData(CANSCHED);
        return this;
    }

    /**
     * Set a String value for DOMXFERFEE
     * @param DOMXFERFEE  
     */
    public WIREXFERMSGSETV1 setDOMXFERFEE(String DOMXFERFEE)
    {
        // Same reuse rule as setPROCENDTM.
        Element elem = getElement("DOMXFERFEE");
        DataElement data = null;
        if(elem instanceof DataElement) {
            data = (DataElement)elem;
        }

        if (data == null)
            data = (DataElement)addElement("DOMXFERFEE");


        data.setData(DOMXFERFEE);
        return this;
    }

    /**
     * Set a String value for INTLXFERFEE
     * @param INTLXFERFEE  
     */
    public WIREXFERMSGSETV1 setINTLXFERFEE(String INTLXFERFEE)
    {
        // Same reuse rule as setPROCENDTM.
        Element elem = getElement("INTLXFERFEE");
        DataElement data = null;
        if(elem instanceof DataElement) {
            data = (DataElement)elem;
        }

        if (data == null)
            data = (DataElement)addElement("INTLXFERFEE");


        data.setData(INTLXFERFEE);
        return this;
    }

    /**
     * Append a String value to list of PROCDAYSOFF.
     * @param PROCDAYSOFF  
     */
    public WIREXFERMSGSETV1 appendPROCDAYSOFF(String PROCDAYSOFF)
    {
        // Always adds a new entry, so calling twice with the same value stores it twice.
        DataElement data = (DataElement)addElement("PROCDAYSOFF");
        data.setData(PROCDAYSOFF);
        return this;
    }


    protected WIREXFERMSGSETV1Impl(QName qName,
			       Element parent,
			       com.melrolio.sdom2.reference.Factory factory)
    {
        // Groups are appended in the same order as the particles in initModelGroup. Keep the two
        // lists aligned when changing either one.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
        // one element group per child element, in schema order
        append(factory.createElementGroup("MSGSETCORE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PROCDAYSOFF", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PROCENDTM", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("CANSCHED", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("DOMXFERFEE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("INTLXFERFEE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

        public NodeSet selectNodes(String xPath) throws java.text.ParseException {
        // Evaluated with this element as the context node.
        return Factory.getXPathEvaluator().selectNodes(this, xPath);
    }
    /**
     * Validates the document
     * @exception com.melrolio.sdom2.ValidationException if the document is not valid
     */
    public void validate()
        throws ValidationException
    {
        // The false flag checks this element only; the recursive variants pass true to descend
        // into children.
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Recursively validates the document
     * @exception com.melrolio.sdom2.ValidationException if the document is not valid
     */
    public void recursivelyValidate()
        throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Validates the document using the specified error handler
     * @param errorHandler use to report errors encountered
     */
    public void validate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    /**
     * Validates the document using the specified error handler
     * @param errorHandler use to report errors encountered
     */
    public void recursivelyValidate(ErrorHandler errorHandler)
    {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

	/**
	 * Returns the lineNumber within the document this element is located at, or -1 if unknown.
	 * @return the Line Number
	 */
	public int getLineNumber(){
		// The position comes from the "location" attribute in the SDOM2 namespace. Returns -1 when
		// that attribute is absent or of another type.
		Attribute e = getAttribute("location",factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if(e != null && e instanceof LocationAttribute){
			return ((LocationAttribute)e).getLineNumber();
		}
		return -1;
	}

	/**
	 * Returns the columnNumber within the document this element is located at, or -1 if unknown.
	 * @return the Column Number
	 */
	public int getColumnNumber(){
		Attribute e = getAttribute("location",factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if(e != null && e instanceof LocationAttribute){
			return ((LocationAttribute)e).getColumnNumber();
		}
		return -1;
	}
	
    private WIREXFERMSGSETV1 cloneThis(boolean deep) 
    	throws CloneNotSupportedException
    {
    	// The clone starts with no parent, so it is detached from this element's tree.
    	WIREXFERMSGSETV1Impl e =	new WIREXFERMSGSETV1Impl(qName, null, factory);
    	if(deep){
    		// A deep clone gets its own cloned attributes and content group. A shallow clone,
    		// below, shares them instead.
    		Iterator attrIter = getAttributeIterator();
    		while(attrIter.hasNext()){
    			e.setAttribute((Attribute)((Attribute)attrIter.next()).cloneNode(true));
    		}
    		
	        if (this.group != null) {
	         e.group = (SAX2Aware)this.group.cloneNode(true);
			}
		} else {
    		// A shallow clone shares the attribute map and content group by reference, so edits
    		// made through either element show up in both.
    		e.attribMap = attribMap;
    		e.group = group;
    	}
    	
    	return e;
    }

	/**
	 * Returns a clone of this element
	 * @param deep  - if true, clones the complete sub-tree, otherwise just the shallow element.
	 */
	public Node cloneNode(boolean deep) throws CloneNotSupportedException{
	      return this.cloneThis(deep);
	}

	/**
	 * Returns a deep clone of this element
	 */
	public WIREXFERMSGSETV1 deepClone(){
	    // Returns null instead of throwing if cloning is refused, so callers must check for null.
	    try{
	    	return this.cloneThis(true);
	    } catch (CloneNotSupportedException e){
	    	return null;
	    }
	}

	/**
	 * Returns a shallow clone of this element
	 */
	public WIREXFERMSGSETV1 shallowClone(){
	    try{
	    	return this.cloneThis(false);
	    } catch (CloneNotSupportedException e){
	    	return null;
	    }
	}

    /**
     * Helper method for document instance loading
     * @param fileName the name of the XML file to load 
     * @return the instance document
     * @exception java.io.IOException
     * @exception com.melrolio.sdom2.ParseException
     */
    public static com.melrolio.sdom2.Document marshalInstance(String fileName) throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
	String systemId;
	File file = new File(fileName);
	// An existing local path is turned into a file URL. Anything else, such as a URL string, is
	// passed on unchanged as the system id.
	if(file.exists()){
	    try{
	        systemId = file.toURL().toString();
	    } catch (MalformedURLException me){
	        throw new IOException("Unable to create URL from file: "+fileName);
	    }
	} else {        
	    systemId = fileName;
	}
	InputSource inputSource = factory.createInputSource(systemId);
	// Validation is always on here, unlike marshal, which lets the caller's setting stand.
	inputSource.setProperty("validateOnParse", "true");
	com.melrolio.sdom2.Document document = factory.createDocument();
	WIREXFERMSGSETV1 element = (WIREXFERMSGSETV1)factory.createElement("WIREXFERMSGSETV1");
	document.setRoot(element);
	document.marshal(inputSource);
	return document;
    }
 
    /**
     * Requires one argument, the XML file
     * @param args the name of the XML file to load
     * @exception java.io.IOException
     * @exception com.melrolio.sdom2.ParseException
     */
    public static void main(String[] args) throws IOException, ParseException {
        // Needs at least one argument; with none, args[0] throws ArrayIndexOutOfBoundsException.
        // The document is written to standard output as UTF-8.
        com.melrolio.sdom2.Document document = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter xmlWriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
	    xmlWriter.writeDocument(document);
	    System.out.flush();
     }
    
}
