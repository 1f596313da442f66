package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.PRESACCTFROM;
import com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS;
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
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroup.Particle;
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
 * This is the implementation class for the model group PRESACCTFROM
 */
public class PRESACCTFROMImpl extends com.melrolio.sdom2.reference.CompositeElement implements com.melrolio.psom.signuprs.reference.PRESACCTFROM
{
    /**
      * The valued ModelGroup corresponding to this element. Used when initialising the content model of the element
	 */
    private static ModelGroup modelGroup = null;

    /**
     * Static initialiser. Calls {@link #initModelGroup} to initialise the content model of this element 
     */
    static
    {
        // The content model is built once at class load and shared by every instance.
        // Factory.getFactory() must therefore be usable before any PRESACCTFROMImpl exists.
        initModelGroup();
    }

    /**
     * This method initialises the content model of this element, which is a ModelGroup instance
	 */
    private static void initModelGroup()
    {
        // the  Factory instance
        com.melrolio.psom.signuprs.reference.impl.Factory factory =  com.melrolio.psom.signuprs.reference.impl.Factory.getFactory();

        // instantiate/declare the ModelGroup instance and its constituent components
        com.melrolio.sdom2.reference.ModelGroup theModelGroup = null;
        // rootParticle stays null, so nothing is pushed on the stack. The pop below never runs,
        // and the finished group is only stored in modelGroup, never wrapped in an enclosing
        // particle.
        List modelGroupParticle = null;
        List rootParticle = null;

        // local Stack on which enclosing particle lists are pushed

        Stack stack = new Stack();

        // push the root of this branch of the tree on the stack if necessary
        if(rootParticle != null)
            stack.push(rootParticle);


        // instantiate the particle list
        List internalParticles = new LinkedList();

        // instantiate the QName object representing the particle
        QName qnBILLPUB = factory.getGlobalElementQName("BILLPUB");

        // append the particle to the list ModelGroup content model
        internalParticles.add(new Particle((byte) 0, qnBILLPUB, null, 1, 1));

        // instantiate the QName object representing the particle
        QName qnBILLERID = factory.getGlobalElementQName("BILLERID");

        // append the particle to the list ModelGroup content model
        internalParticles.add(new Particle((byte) 0, qnBILLERID, null, 1, 1));

        // instantiate the QName object representing the particle
        QName qnBILLERNAME = factory.getGlobalElementQName("BILLERNAME");

        // append the particle to the list ModelGroup content model
        internalParticles.add(new Particle((byte) 0, qnBILLERNAME, null, 0, 1));

        // instantiate the QName object representing the particle
        QName qnACCTID = factory.getGlobalElementQName("ACCTID");

        // append the particle to the list ModelGroup content model
        internalParticles.add(new Particle((byte) 0, qnACCTID, null, 1, 1));

        // instantiate the QName object representing the particle
        QName qnPRESNAMEADDRESS = factory.getGlobalElementQName("PRESNAMEADDRESS");

        // append the particle to the list ModelGroup content model
        internalParticles.add(new Particle((byte) 0, qnPRESNAMEADDRESS, null, 0, 1));

        // instantiate the QName object representing the particle
        QName qnUSERID = factory.getGlobalElementQName("USERID");

        // append the particle to the list ModelGroup content model
        internalParticles.add(new Particle((byte) 0, qnUSERID, null, 0, 1));

        // instantiate the QName object representing the particle
        QName qnSPNAME = factory.getGlobalElementQName("SPNAME");

        // append the particle to the list ModelGroup content model
        internalParticles.add(new Particle((byte) 0, qnSPNAME, null, 0, 1));

        // instantiate the QName object representing the particle
        QName qnPAYEEID = factory.getGlobalElementQName("PAYEEID");

        // append the particle to the list ModelGroup content model
        internalParticles.add(new Particle((byte) 0, qnPAYEEID, null, 0, 1));

        // instantiate the QName object representing the particle
        QName qnPAYEELSTID = factory.getGlobalElementQName("PAYEELSTID");

        // append the particle to the list ModelGroup content model
        internalParticles.add(new Particle((byte) 0, qnPAYEELSTID, null, 0, 1));

        // instantiate the ModelGroup object from the particle list
        theModelGroup = new com.melrolio.sdom2.reference.ModelGroup(internalParticles, (byte) 0);

        // retrieve the enclosing particle list, if any
        if(!stack.empty())
        {
            // This runs only when a root list was pushed above. With rootParticle null it is not
            // reached.
            modelGroupParticle = (List) stack.pop();
        }
        else
        {
            modelGroupParticle = null;
        }

        // add this ModelGroup to the enclosing particle list
        if(modelGroupParticle != null)
            modelGroupParticle.add(new Particle((byte) 1, null, theModelGroup, 1, 1));

        // keep the ModelGroup as the content model of this element
        modelGroup =  theModelGroup;
    }

    /**
     * This method returns the ModelGroup that defines the content model of this element. This is instantiated during static initialisation of this class
	 * @return ModelGroup that defines the content model of this element
	 */
    public ModelGroup getModelGroup()
    {
        // This returns the shared static group rather than a per-instance copy, so any change made
        // through it affects every instance.
        return modelGroup;
    }

    /**
     * Instance method that instructs the SDOM2 marshaller (parser) to validate while parsing
     * @param source The InputSource object that contains the XML for this instance
	 * @throws UnsupportedOperationException
	 * @throws IOException
	 * @throws ParseException
	 */
    public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException
    {
        // turn on validation if not already done
        if(source.getProperty("validateOnParse") == null)
            source.setProperty("validateOnParse", "true");

        // marshall this instance
        super.marshal(source);
    }

    /**
     * This method returns the PRESNAMEADDRESS child, looked up first as an element and then as an element group.
     *  @return com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS - the child, or null if neither is present
	 */
    public com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS getPRESNAMEADDRESS()
    {
        // This stays null when neither an element nor a matching group named PRESNAMEADDRESS is
        // present.
        com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS retValue = null;

        Element elem = null;

        // try for simple element
        elem = getElement("PRESNAMEADDRESS");

        // if not found try for element group wrapper
        if(elem == null)
        {
            // The element lookup has already failed here, so the group is the only remaining
            // source. A group that exists but is not a PRESNAMEADDRESS yields null rather than an
            // exception.
            ElementGroup elemGroup = getElementGroup("PRESNAMEADDRESS");
            if(elemGroup != null)
                if(elemGroup instanceof PRESNAMEADDRESS)
                    retValue = (com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS) getElementGroup("PRESNAMEADDRESS");
                else
                    retValue = null;
        }
        else
            retValue = (com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS) elem;

        // An element found under this name is cast without a type check, so one that is not a
        // PRESNAMEADDRESS throws ClassCastException before this return.
        return retValue;
    }

    /**
     * This method sets the PRESNAMEADDRESS element group of this element.
     * @param elem com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS - the element group to set
     */
    public com.melrolio.psom.signuprs.reference.PRESACCTFROM setPRESNAMEADDRESS(com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS elem)
    {

        // set the element group
        setElementGroup(elem);

        // Returning this lets setter calls be chained on the same PRESACCTFROM.
        return this;
    }

    /**
     * This method creates a com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS using the factory. 
     * The created instance is set as a child of this element.
     * @return com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS wrapper element
     */
    public com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS createPRESNAMEADDRESS()
    {

        // create the new wrapper element
        com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS retValue = (com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS) factory.createElement("PRESNAMEADDRESS");

        // set the wrapper element instance
        setPRESNAMEADDRESS(retValue);

        // The returned instance is the one just set on this element, so changes to it show up in
        // this element's content.
        return retValue;
    }
    /**
     * Return the data belonging to the element BILLPUB
     * @return java.lang.String data of the simple element
     */
    public java.lang.String getBILLPUB()
    {
        java.lang.String retVal = null;
        Data theData = null;

        // try for attribute first
        theData = (Data) getAttribute("BILLPUB");

        // either not an attribute or not found - try as child

        if (theData == null)
        {
            Element tmpElem = getElement("BILLPUB");
            if (tmpElem != null)
            {
                if(tmpElem instanceof Data)
                    theData = (Data) tmpElem;
            }
        }

        // if not found as either a child or attribute assume no data
        if (theData != null)
            retVal = (java.lang.String) theData.getData();

        return retVal;
    }
    /**
     * Return the data belonging to the element BILLERID
     * @return java.lang.String data of the simple element
     */
    public java.lang.String getBILLERID()
    {
        // The lookup order and null rules are the same as getBILLPUB: attribute first, then a Data
        // child.
        java.lang.String retVal = null;
        Data theData = null;

        // try for attribute first
        theData = (Data) getAttribute("BILLERID");

        // either not an attribute or not found - try as child

        if (theData == null)
        {
            Element tmpElem = getElement("BILLERID");
            if (tmpElem != null)
            {
                if(tmpElem instanceof Data)
                    theData = (Data) tmpElem;
            }
        }

        // if not found as either a child or attribute assume no data
        if (theData != null)
            retVal = (java.lang.String) theData.getData();

        return retVal;
    }
    /**
     * Return the data belonging to the element BILLERNAME
     * @return java.lang.String data of the simple element
     */
    public java.lang.String getBILLERNAME()
    {
        // The lookup order and null rules are the same as getBILLPUB: attribute first, then a Data
        // child.
        java.lang.String retVal = null;
        Data theData = null;

        // try for attribute first
        theData = (Data) getAttribute("BILLERNAME");

        // either not an attribute or not found - try as child

        if (theData == null)
        {
            Element tmpElem = getElement("BILLERNAME");
            if (tmpElem != null)
            {
                if(tmpElem instanceof Data)
                    theData = (Data) tmpElem;
            }
        }

        // if not found as either a child or attribute assume no data
        if (theData != null)
            retVal = (java.lang.String) theData.getData();

        return retVal;
    }
    /**
     * Return the data belonging to the element ACCTID
     * @return java.lang.String data of the simple element
     */
    public java.lang.String getACCTID()
    {
        // The lookup order and null rules are the same as getBILLPUB: attribute first, then a Data
        // child.
        java.lang.String retVal = null;
        Data theData = null;

        // try for attribute first
        theData = (Data) getAttribute("ACCTID");

        // either not an attribute or not found - try as child

        if (theData == null)
        {
            Element tmpElem = getElement("ACCTID");
            if (tmpElem != null)
            {
                if(tmpElem instanceof Data)
                    theData = (Data) tmpElem;
            }
        }

        // if not found as either a child or attribute assume no data
        if (theData != null)
            retVal = (java.lang.String) theData.getData();

        return retVal;
    }
    /**
     * Return the data belonging to the element USERID
     * @return java.lang.String data of the simple element
     */
    public java.lang.String getUSERID()
    {
        // The lookup order and null rules are the same as getBILLPUB: attribute first, then a Data
        // child.
        java.lang.String retVal = null;
        Data theData = null;

        // try for attribute first
        theData = (Data) getAttribute("USERID");

        // either not an attribute or not found - try as child

        if (theData == null)
        {
            Element tmpElem = getElement("USERID");
            if (tmpElem != null)
            {
                if(tmpElem instanceof Data)
                    theData = (Data) tmpElem;
            }
        }

        // if not found as either a child or attribute assume no data
        if (theData != null)
            retVal = (java.lang.String) theData.getData();

        return retVal;
    }
    /**
     * Return the data belonging to the element SPNAME
     * @return java.lang.String data of the simple element
     */
    public java.lang.String getSPNAME()
    {
        // The lookup order and null rules are the same as getBILLPUB: attribute first, then a Data
        // child.
        java.lang.String retVal = null;
        Data theData = null;

        // try for attribute first
        theData = (Data) getAttribute("SPNAME");

        // either not an attribute or not found - try as child

        if (theData == null)
        {
            Element tmpElem = getElement("SPNAME");
            if (tmpElem != null)
            {
                if(tmpElem instanceof Data)
                    theData = (Data) tmpElem;
            }
        }

        // if not found as either a child or attribute assume no data
        if (theData != null)
            retVal = (java.lang.String) theData.getData();

        return retVal;
    }
    /**
     * Return the data belonging to the element PAYEEID
     * @return java.lang.String data of the simple element
     */
    public java.lang.String getPAYEEID()
    {
        // The lookup order and null rules are the same as getBILLPUB: attribute first, then a Data
        // child.
        java.lang.String retVal = null;
        Data theData = null;

        // try for attribute first
        theData = (Data) getAttribute("PAYEEID");

        // either not an attribute or not found - try as child

        if (theData == null)
        {
            Element tmpElem = getElement("PAYEEID");
            if (tmpElem != null)
            {
                if(tmpElem instanceof Data)
                    theData = (Data) tmpElem;
            }
        }

        // if not found as either a child or attribute assume no data
        if (theData != null)
            retVal = (java.lang.String) theData.getData();

        return retVal;
    }
    /**
     * Return the data belonging to the element PAYEELSTID
     * @return java.lang.String data of the simple element
     */
    public java.lang.String getPAYEELSTID()
    {
        // The lookup order and null rules are the same as getBILLPUB: attribute first, then a Data
        // child.
        java.lang.String retVal = null;
        Data theData = null;

        // try for attribute first
        theData = (Data) getAttribute("PAYEELSTID");

        // either not an attribute or not found - try as child

        if (theData == null)
        {
            Element tmpElem = getElement("PAYEELSTID");
            if (tmpElem != null)
            {
                if(tmpElem instanceof Data)
                    theData = (Data) tmpElem;
            }
        }

        // if not found as either a child or attribute assume no data
        if (theData != null)
            retVal = (java.lang.String) theData.getData();

        return retVal;
    }

    /**
     * Return the instance of the element BILLPUB
     * @return com.melrolio.psom.signuprs.reference.BILLPUB instance if present, null otherwise
     */
    public com.melrolio.psom.signuprs.reference.BILLPUB getBILLPUBElement()
    {
        // This is null when the child is absent. A child of another type under this name throws
        // ClassCastException.
        return (com.melrolio.psom.signuprs.reference.BILLPUB) getElement("BILLPUB");
    }
    /**
     * Return the instance of the element BILLERID
     * @return com.melrolio.psom.signuprs.reference.BILLERID instance if present, null otherwise
     */
    public com.melrolio.psom.signuprs.reference.BILLERID getBILLERIDElement()
    {
        return (com.melrolio.psom.signuprs.reference.BILLERID) getElement("BILLERID");
    }
    /**
     * Return the instance of the element BILLERNAME
     * @return com.melrolio.psom.signuprs.reference.BILLERNAME instance if present, null otherwise
     */
    public com.melrolio.psom.signuprs.reference.BILLERNAME getBILLERNAMEElement()
    {
        return (com.melrolio.psom.signuprs.reference.BILLERNAME) getElement("BILLERNAME");
    }
    /**
     * Return the instance of the element ACCTID
     * @return com.melrolio.psom.signuprs.reference.ACCTID instance if present, null otherwise
     */
    public com.melrolio.psom.signuprs.reference.ACCTID getACCTIDElement()
    {
        return (com.melrolio.psom.signuprs.reference.ACCTID) getElement("ACCTID");
    }
    /**
     * Return the instance of the element USERID
     * @return com.melrolio.psom.signuprs.reference.USERID instance if present, null otherwise
     */
    public com.melrolio.psom.signuprs.reference.USERID getUSERIDElement()
    {
        return (com.melrolio.psom.signuprs.reference.USERID) getElement("USERID");
    }
    /**
     * Return the instance of the element SPNAME
     * @return com.melrolio.psom.signuprs.reference.SPNAME instance if present, null otherwise
     */
    public com.melrolio.psom.signuprs.reference.SPNAME getSPNAMEElement()
    {
        return (com.melrolio.psom.signuprs.reference.SPNAME) getElement("SPNAME");
    }
    /**
     * Return the instance of the element PAYEEID
     * @return com.melrolio.psom.signuprs.reference.PAYEEID instance if present, null otherwise
     */
    public com.melrolio.psom.signuprs.reference.PAYEEID getPAYEEIDElement()
    {
        return (com.melrolio.psom.signuprs.reference.PAYEEID) getElement("PAYEEID");
    }
    /**
     * Return the instance of the element PAYEELSTID
     * @return com.melrolio.psom.signuprs.reference.PAYEELSTID instance if present, null otherwise
     */
    public com.melrolio.psom.signuprs.reference.PAYEELSTID getPAYEELSTIDElement()
    {
        return (com.melrolio.psom.signuprs.reference.PAYEELSTID) getElement("PAYEELSTID");
    }

    /**
     * Sets the value of the (simple) element BILLPUB
     * If not found as any element, it is created
     * @param data java.lang.String data of the simple element
     */
    public com.melrolio.psom.signuprs.reference.PRESACCTFROM setBILLPUB(java.lang.String data)
    {
        // The setter writes only a child element, while getBILLPUB reads an attribute of the same
        // name first. If such an attribute exists, getBILLPUB keeps returning the attribute's
        // value after this call.
        Element elem = getElement("BILLPUB");

        DataElement theElem = null;

        // A child found under this name that is not a DataElement is left in place, and a second
        // BILLPUB element is added beside it.
        if (elem instanceof DataElement)
            theElem = (DataElement) elem;

        if (theElem == null)
            theElem = (DataElement) addElement("BILLPUB");

        // The data is stored on the existing or newly added element. A null argument is passed
        // through unchanged.
        theElem.setData(data);

        return this;
    }
    /**
     * Sets the value of the (simple) element BILLERID
     * If not found as any element, it is created
     * @param data java.lang.String data of the simple element
     */
    public com.melrolio.psom.signuprs.reference.PRESACCTFROM setBILLERID(java.lang.String data)
    {
        // As with setBILLPUB, this writes only the child element, and a same-named attribute still
        // wins in getBILLERID.
        Element elem = getElement("BILLERID");

        DataElement theElem = null;

        if (elem instanceof DataElement)
            theElem = (DataElement) elem;

        if (theElem == null)
            theElem = (DataElement) addElement("BILLERID");

        theElem.setData(data);

        return this;
    }
    /**
     * Sets the value of the (simple) element BILLERNAME
     * If not found as any element, it is created
     * @param data java.lang.String data of the simple element
     */
    public com.melrolio.psom.signuprs.reference.PRESACCTFROM setBILLERNAME(java.lang.String data)
    {
        // As with setBILLPUB, this writes only the child element, and a same-named attribute still
        // wins in getBILLERNAME.
        Element elem = getElement("BILLERNAME");

        DataElement theElem = null;

        if (elem instanceof DataElement)
            theElem = (DataElement) elem;

        if (theElem == null)
            theElem = (DataElement) addElement("BILLERNAME");

        theElem.setData(data);

        return this;
    }
    /**
     * Sets the value of the (simple) element ACCTID
     * If not found as any element, it is created
     * @param data java.lang.String data of the simple element
     */
    public com.melrolio.psom.signuprs.reference.PRESACCTFROM setACCTID(java.lang.String data)
    {
        // As with setBILLPUB, this writes only the child element, and a same-named attribute still
        // wins in getACCTID.
        Element elem = getElement("ACCTID");

        DataElement theElem = null;

        if (elem instanceof DataElement)
            theElem = (DataElement) elem;

        if (theElem == null)
            theElem = (DataElement) addElement("ACCTID");

        theElem.setData(data);

        return this;
    }
    /**
     * Sets the value of the (simple) element USERID
     * If not found as any element, it is created
     * @param data java.lang.String data of the simple element
     */
    public com.melrolio.psom.signuprs.reference.PRESACCTFROM setUSERID(java.lang.String data)
    {
        // As with setBILLPUB, this writes only the child element, and a same-named attribute still
        // wins in getUSERID.
        Element elem = getElement("USERID");

        DataElement theElem = null;

        if (elem instanceof DataElement)
            theElem = (DataElement) elem;

        if (theElem == null)
            theElem = (DataElement) addElement("USERID");

        theElem.setData(data);

        return this;
    }
    /**
     * Sets the value of the (simple) element SPNAME
     * If not found as any element, it is created
     * @param data java.lang.String data of the simple element
     */
    public com.melrolio.psom.signuprs.reference.PRESACCTFROM setSPNAME(java.lang.String data)
    {
        // As with setBILLPUB, this writes only the child element, and a same-named attribute still
        // wins in getSPNAME.
        Element elem = getElement("SPNAME");

        DataElement theElem = null;

        if (elem instanceof DataElement)
            theElem = (DataElement) elem;

        if (theElem == null)
            theElem = (DataElement) addElement("SPNAME");

        theElem.setData(data);

        return this;
    }
    /**
     * Sets the value of the (simple) element PAYEEID
     * If not found as any element, it is created
     * @param data java.lang.String data of the simple element
     */
    public com.melrolio.psom.signuprs.reference.PRESACCTFROM setPAYEEID(java.lang.String data)
    {
        // As with setBILLPUB, this writes only the child element, and a same-named attribute still
        // wins in getPAYEEID.
        Element elem = getElement("PAYEEID");

        DataElement theElem = null;

        if (elem instanceof DataElement)
            theElem = (DataElement) elem;

        if (theElem == null)
            theElem = (DataElement) addElement("PAYEEID");

        theElem.setData(data);

        return this;
    }
    /**
     * Sets the value of the (simple) element PAYEELSTID
     * If not found as any element, it is created
     * @param data java.lang.String data of the simple element
     */
    public com.melrolio.psom.signuprs.reference.PRESACCTFROM setPAYEELSTID(java.lang.String data)
    {
        // As with setBILLPUB, this writes only the child element, and a same-named attribute still
        // wins in getPAYEELSTID.
        Element elem = getElement("PAYEELSTID");

        DataElement theElem = null;

        if (elem instanceof DataElement)
            theElem = (DataElement) elem;

        if (theElem == null)
            theElem = (DataElement) addElement("PAYEELSTID");

        theElem.setData(data);

        return this;
    }

    /**
     * Constructor. Calls CompositeElement.CompositeElement(QName, Element, Factory, Type) via super and appends an element group for each child of the content model
	 * @param qName The qualified name of the element
	 * @param parent The parent element
     * @param factory The Factory that was used to create this object
	 */
    protected PRESACCTFROMImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        // The nine element groups below are appended in the same order as the particles in
        // initModelGroup (BILLPUB through PAYEELSTID). Reordering one list without the other makes
        // them disagree.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);

        // build the content model for this element
        append(factory.createElementGroup("BILLPUB", ((com.melrolio.psom.signuprs.reference.impl.Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        // Each line casts the factory to the signuprs Factory to read its target namespace. A
        // factory of any other class makes the constructor throw ClassCastException.
        append(factory.createElementGroup("BILLERID", ((com.melrolio.psom.signuprs.reference.impl.Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("BILLERNAME", ((com.melrolio.psom.signuprs.reference.impl.Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("ACCTID", ((com.melrolio.psom.signuprs.reference.impl.Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PRESNAMEADDRESS", ((com.melrolio.psom.signuprs.reference.impl.Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("USERID", ((com.melrolio.psom.signuprs.reference.impl.Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("SPNAME", ((com.melrolio.psom.signuprs.reference.impl.Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PAYEEID", ((com.melrolio.psom.signuprs.reference.impl.Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PAYEELSTID", ((com.melrolio.psom.signuprs.reference.impl.Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    
    /**
     * This declares java.text.ParseException, which is a different class from the imported sdom2
     * ParseException thrown by marshal.
     */
    public NodeSet selectNodes(String s) throws java.text.ParseException
    {
        return com.melrolio.psom.signuprs.reference.impl.Factory.getXPathEvaluator().selectNodes(this, s);
    }

    public void validate() throws ValidationException
    {
        // The only difference from recursivelyValidate is the false flag. With no handler,
        // problems surface as the declared ValidationException.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * The handler variants declare no checked exception, so reporting depends on the handler
     * passed in.
     */
    public void validate(ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(ErrorHandler handler)
    {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    public int getLineNumber()
    {
        // The result is -1 when there is no location attribute or when it is not a
        // LocationAttribute.
        int retVal = -1;
        Attribute lineNumberAttr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
 	   	// instanceof is already false for null, so the null test does not change the outcome.
 	   	if(lineNumberAttr != null && lineNumberAttr instanceof LocationAttribute)
 	   		retVal = ((LocationAttribute) lineNumberAttr).getLineNumber();
 	   	return retVal;
    }

    public int getColumnNumber()
    {
        // The column comes from the same location attribute as getLineNumber, and it falls back to
        // -1 under the same conditions.
        int retVal = -1;
 	  Attribute columnNumberAttr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
 	   	if(columnNumberAttr != null && columnNumberAttr instanceof LocationAttribute)
 	   		retVal = ((LocationAttribute) columnNumberAttr).getColumnNumber();
 	   	return retVal;
    }

    private PRESACCTFROM cloneThis(boolean deep) throws CloneNotSupportedException
    {
        // The clone gets a null parent, so it is detached from this element's tree. The
        // constructor still appends its nine fresh element groups before any copying happens.
        PRESACCTFROMImpl inst = new PRESACCTFROMImpl(qName, null, factory);
        Iterator iter = null;

        // if deep
        if(deep)
        {
            // A deep clone copies each attribute with cloneNode and clones the group, so the copy
            // shares no attribute or group object with this one.
            iter = getAttributeIterator();
            while(iter.hasNext())
                inst.setAttribute((Attribute) ((Attribute) iter.next()).cloneNode(deep));

            if(group != null)
                inst.group = (SAX2Aware) group.cloneNode(deep);
        }
        else  // shallow clone
        {
            // A shallow clone shares the attribute map and the group object by reference, so a
            // change made through either instance shows in both.
            inst.attribMap = this.attribMap;
            inst.group = this.group;
        }

        return inst;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }

    public PRESACCTFROM deepClone()
    {
        PRESACCTFROM inst = null;

        try
        {
            // A CloneNotSupportedException is swallowed here, so callers get null rather than an
            // exception when cloning fails.
            inst = cloneThis(true);
        }
        catch(CloneNotSupportedException e)
        {
            // ignore
        }

        // This is null if cloneThis threw.
        return inst;
    }

    public PRESACCTFROM shallowClone()
    {
        PRESACCTFROM inst = null;

        try
        {
            // As in deepClone, a failed clone yields null instead of an exception.
            inst = cloneThis(false);
        }
        catch(CloneNotSupportedException e)
        {
            // ignore
        }

        return inst;
    }
    /**
     * Utility method for marshalling a document from an instance
     * @param pathToInstance The String value of the path to the document
     * @return The marshalled document from the configured path, which may be a file path or URI
     * @throws IOException
     * @throws ParseException
     */
    public static com.melrolio.sdom2.Document marshalInstance(String pathToInstance) throws IOException, ParseException
    {
        // get a SDOM2 Factory instance
        com.melrolio.sdom2.Factory factory =  com.melrolio.psom.signuprs.reference.impl.Factory.getFactory();

        // An existing file path is turned into a file URL. Any string that names no existing file
        // is passed on unchanged as a URI.
        File instanceFile = new File(pathToInstance);

        String actualURI = null;
        InputSource inputSource = null;

        // try for the configured value being a file path
        if(instanceFile.exists())
        {
            try
            {
                actualURI = instanceFile.toURL().toString();
            }
            catch(MalformedURLException e)
            {
                // The MalformedURLException is rethrown as IOException, so callers handle a single
                // checked type.
                throw new IOException("Unable to create URL from file: " + pathToInstance);
            }
        }
        else
        {
            // treat as if is a URI
            actualURI = pathToInstance;
        }

        inputSource = factory.createInputSource(actualURI);
        // Validation is forced on here unconditionally. Instance marshal, by contrast, keeps a
        // value the caller has already set.
        inputSource.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document theDoc = factory.createDocument();
        // A fresh PRESACCTFROM root is set before marshalling so the document is parsed into this
        // type. The cast fails if the factory returns another type for this name.
        theDoc.setRoot((com.melrolio.psom.signuprs.reference.PRESACCTFROM) factory.createElement("PRESACCTFROM"));
        theDoc.marshal(inputSource);
        return theDoc;
    }

    /**
     * Test driver that marshals an instance and writes it to standard output
     * @param args args[0] is the path to the instance. This may be a file path or a URI
     * @exception IOException
     * @exception ParseException
     */
    static public void main(String[] args) throws IOException, ParseException
    {
        // args[0] is required, and running with no arguments throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document theDoc = marshalInstance(args[0]);
        // The output is written as UTF-8 regardless of the platform default encoding.
        OutputStreamFormattedXMLWriter xmlWriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");

        xmlWriter.writeDocument(theDoc);
        // Only System.out is flushed; the writer itself is not closed.
        System.out.flush();
    }


}
