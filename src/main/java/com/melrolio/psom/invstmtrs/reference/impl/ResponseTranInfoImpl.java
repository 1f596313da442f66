/*
 * Models an ordered set element whose children are TRNUID, STATUS and CLTCOOKIE, in that order. A
 * static model group built at class load lists them as particles in that order, and the
 * constructor appends one element group per name in the same order. TRNUID and CLTCOOKIE are text
 * children: getters return their String data or null, and setters reuse the existing child or add
 * one on first write. STATUS is an element child reached through getSTATUS, setSTATUS and
 * createSTATUS. selectNodes runs XPath expressions with this element as the context node.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CLTCOOKIE;
import com.melrolio.psom.invstmtrs.reference.ResponseTranInfo;
import com.melrolio.psom.invstmtrs.reference.STATUS;
import com.melrolio.psom.invstmtrs.reference.TRNUID;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.OrderedSet;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class ResponseTranInfoImpl extends OrderedSet implements ResponseTranInfo
{
	// --- Model Group init methods ---
	
	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		QName qName = null;
		Object particle = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle mgParticle = null;
		Stack particleListStack = new Stack();
		List particleList = new LinkedList();
		particleListStack.push(particleList);
	
		// ***** Child Element: TRNUID

		qName = factory.getGlobalElementQName("TRNUID");
		// Each child becomes a particle named by the factory's global element QName. Particles are
		// added in the same order the constructor appends the element groups.
		mgParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
		particleList.add(mgParticle);

		// ***** Child Element: STATUS

		qName = factory.getGlobalElementQName("STATUS");
		mgParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
		particleList.add(mgParticle);

		// ***** Child Element: CLTCOOKIE

		qName = factory.getGlobalElementQName("CLTCOOKIE");
		// CLTCOOKIE's trailing pair is 0, 1, where TRNUID and STATUS use 1, 1.
		mgParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
		particleList.add(mgParticle);

        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
	}
	
	// --- Accessor Methods ---

	public ModelGroup getModelGroup() {
        return modelGroup;
    }
    
	public STATUS getSTATUS()
	{
        // First try to get a standard element.  
        STATUS element = (STATUS)getElement("STATUS");
        // A plain STATUS element wins. Otherwise the element group is returned only if it
        // implements STATUS, and null is returned when neither applies.
        if (element != null) {
            return element;
        } 

        // Next, fall back to the element group.
        ElementGroup group = getElementGroup("STATUS");
        if (group != null && group instanceof STATUS) {
            return (STATUS)getElementGroup("STATUS");
        }

        return null;        
	}

	public ResponseTranInfo setSTATUS(STATUS STATUS)
	{
        setElementGroup(STATUS);
		return this;
	}
	
	public STATUS createSTATUS()
	{
		// Creates the element through the factory, attaches it through setSTATUS, and returns it
		// so the caller can fill it in.
		STATUS STATUS = (STATUS)factory.createElement("STATUS");
		setSTATUS(STATUS);
		return STATUS;
	}
	
	/**
	 * Must stay above the static block below, since static initializers run in textual order and a
	 * later null assignment would discard the built group.
	 */
	private static ModelGroup modelGroup = null;
	
	static {
		initModelGroup();
	}
	
	// --- Data Accessors ---
	
	public String getTRNUID()
	{
		Object objectValue = null;
		
		Element element = getElement("TRNUID");
		Data data =  null;
		// The child yields null when it is missing or is not a Data, and the final cast assumes
		// its data is a String.
		if (element != null && element instanceof Data) data = (Data)element;
		
		if (data != null) {
			objectValue = data.getData();
		}
		
		return (String)objectValue;
	}
	
	public String getCLTCOOKIE()
	{
		Object objectValue = null;
		
		// Same lookup as getTRNUID: null when CLTCOOKIE is absent or not a Data.
		Element element = getElement("CLTCOOKIE");
		Data data =  null;
		if (element != null && element instanceof Data) data = (Data)element;
		
		if (data != null) {
			objectValue = data.getData();
		}
		
		return (String)objectValue;
	}
	
	// --- Element Accessors ---
	
	public TRNUID getTRNUIDElement()
	{
		// Casts directly, so a TRNUID child of another type would throw ClassCastException; a
		// missing child gives null.
		return (TRNUID)getElement("TRNUID");
	}
	
	public CLTCOOKIE getCLTCOOKIEElement()
	{
		return (CLTCOOKIE)getElement("CLTCOOKIE");
	}
	
	// --- Data Modifiers ---
	
	public ResponseTranInfo setTRNUID(String value)
	{
		Element element = getElement("TRNUID");
		DataElement data =  null;
		// instanceof is false for null, so a missing TRNUID falls through to addElement. Calling
		// setTRNUID("1001") twice updates one child rather than adding a second.
		if (element instanceof DataElement) data = (DataElement)element;
		if (data == null) data = (DataElement)addElement("TRNUID");
		data.setData(value);
		return this;
	}
	
	public ResponseTranInfo setCLTCOOKIE(String value)
	{
		Element element = getElement("CLTCOOKIE");
		DataElement data =  null;
		if (element instanceof DataElement) data = (DataElement)element;
		// As in setTRNUID, an existing CLTCOOKIE DataElement is reused and otherwise one is added
		// before setData.
		if (data == null) data = (DataElement)addElement("CLTCOOKIE");
		data.setData(value);
		return this;
	}
	
    // --- Constructors ---
    
	protected ResponseTranInfoImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory);
		
		// The groups are appended in the model group's order, all in the factory's target
		// namespace. The cast requires the supplied factory to be this package's Factory.
		this.append(factory.createElementGroup("TRNUID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("STATUS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("CLTCOOKIE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
	}

    // =========================================================================
    // XPATH EXTENSIONS
    // =========================================================================

	public NodeSet selectNodes(String xpath) throws ParseException {
		// Evaluates the expression with this element as context. A ParseException from a malformed
		// expression reaches the caller.
		return Factory.getXPathEvaluator().selectNodes(this,xpath);
	}

 }
