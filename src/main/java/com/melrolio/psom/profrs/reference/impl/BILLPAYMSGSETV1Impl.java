/*
 * Wraps one bill-pay message-set record as a typed element on top of the generic composite element
 * framework. A static model group lists the twenty allowed children in order, with their minimum
 * and maximum counts, and getModelGroup hands it to the framework. The constructor appends one
 * empty element group per child name in that same order. Typed getters read a value from an
 * attribute or a child Data element, and setters find or create the child DataElement and store
 * the value. Parsing turns validation on by default, validation goes to ModelGroupValidator, and a
 * static entry point parses a file or system id and prints it as UTF-8 XML.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.profrs.reference.BILLPAYMSGSETV1;
import com.melrolio.psom.profrs.reference.BILLPUBCONTEXT;
import com.melrolio.psom.profrs.reference.CANADDPAYEE;
import com.melrolio.psom.profrs.reference.CANMODMDLS;
import com.melrolio.psom.profrs.reference.CANMODPMTS;
import com.melrolio.psom.profrs.reference.DAYSWITH;
import com.melrolio.psom.profrs.reference.DFLTDAYSTOPAY;
import com.melrolio.psom.profrs.reference.DIFFFIRSTPMT;
import com.melrolio.psom.profrs.reference.DIFFLASTPMT;
import com.melrolio.psom.profrs.reference.HASEXTDPMT;
import com.melrolio.psom.profrs.reference.MODELWND;
import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.psom.profrs.reference.PMTBYADDR;
import com.melrolio.psom.profrs.reference.PMTBYPAYEEID;
import com.melrolio.psom.profrs.reference.PMTBYXFER;
import com.melrolio.psom.profrs.reference.POSTPROCWND;
import com.melrolio.psom.profrs.reference.PROCDAYSOFF;
import com.melrolio.psom.profrs.reference.PROCENDTM;
import com.melrolio.psom.profrs.reference.STSVIAMODS;
import com.melrolio.psom.profrs.reference.XFERDAYSWITH;
import com.melrolio.psom.profrs.reference.XFERDFLTDAYSTOPAY;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Document;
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
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * initModelGroup and the constructor each spell out the same twenty names in the same order, and
 * each child also has its own getter and setter by name, so adding or reordering a child means
 * changing all of these together.
 */
public class BILLPAYMSGSETV1Impl extends CompositeElement implements BILLPAYMSGSETV1 {

	////////////////////////////////////////////////
	// Schema Object serialization support
	////////////////////////////////////////////////
	
	private static ModelGroup modelGroup = null;
	
	static {
		// Runs once when the class loads, so the shared model group is built before any instance
		// can return it from getModelGroup.
		initModelGroup();
	}
	
	/**
	 * Builds the particle list for this element's content model and stores it in the static field.
	 * Each particle pairs a child's global QName with a minimum and maximum count, and the list
	 * order is the child order the model expects.
	 */
	private static void initModelGroup() {
		
		// This is the package's own Factory, not the reference Factory type the constructor takes,
		// and it resolves each child name to its global element QName.
		Factory factory = Factory.getFactory();
		QName qName = null;
		
		List parentGroup = null;
		// parentGroup is null here, so nothing is pushed and the stack stays empty for the pop
		// check further down.
		Stack parentGroups = new Stack();
		if (parentGroup != null) {
			parentGroups.push(parentGroup);
		}
		// Particles are added in schema order; the position of each add call is what fixes that
		// child's place in the sequence.
		List newGroupContent = new LinkedList();
		qName = factory.getGlobalElementQName("MSGSETCORE");
		// A first argument of 0 goes with a named element and no nested group, while the nesting
		// code below uses 1 with a null name and a group. The last two arguments are the minimum
		// and maximum count, so 1, 1 means exactly one MSGSETCORE.
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("DAYSWITH");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("DFLTDAYSTOPAY");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("XFERDAYSWITH");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("XFERDFLTDAYSTOPAY");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("PROCDAYSOFF");
		// PROCDAYSOFF is the only particle with a minimum of 0 and a maximum of -1, and the only
		// child with indexed getters and an append method, so it is the one that may be absent or
		// repeat.
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, -1));
		qName = factory.getGlobalElementQName("PROCENDTM");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("MODELWND");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("POSTPROCWND");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("STSVIAMODS");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("PMTBYADDR");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("PMTBYXFER");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("PMTBYPAYEEID");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("CANADDPAYEE");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("HASEXTDPMT");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("CANMODPMTS");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("CANMODMDLS");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("DIFFFIRSTPMT");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("DIFFLASTPMT");
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
		qName = factory.getGlobalElementQName("BILLPUBCONTEXT");
		// BILLPUBCONTEXT has a minimum of 0 and a maximum of 1, so it is the single optional
		// trailing child; every particle in between is required exactly once.
		newGroupContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));
		// The local variable shadows the static field of the same name, which is why the final
		// assignment has to qualify the field with the class name.
		com.melrolio.sdom2.reference.ModelGroup modelGroup =
			new com.melrolio.sdom2.reference.ModelGroup(newGroupContent, (byte) 0);
		List parentContent;
		// The stack is empty on this path, so parentContent ends up null and the group is not
		// wrapped as a nested particle. It becomes the top-level model directly.
		if (!parentGroups.empty()) {
			parentContent = (List)parentGroups.pop();
		} else {
			parentContent = null;
		}
		if (parentContent != null) {
			parentContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup, 1, 1));
		}


		// Without the class qualifier this line would assign the local to itself, and the static
		// field would stay null for every instance.
		BILLPAYMSGSETV1Impl.modelGroup = modelGroup;
	}
	
	/**
	 * All instances share the single group built at class load; it is not rebuilt or copied per
	 * element.
	 */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}
	
	/** Parse a BILLPAYMSGSETV1 instance.<P>
	 *
	 * Validation on parse is enabled unless the input source already
	 * specifies the "validateOnParse" property.
	 */
	public void marshal(InputSource inputSource)
		throws UnsupportedOperationException, IOException, ParseException
	{
		// A caller who already set the property keeps their choice, for example an explicit
		// "false" still skips validation; only an unset property becomes "true".
		if (inputSource.getProperty("validateOnParse") == null) {
			inputSource.setProperty("validateOnParse", "true");
		}
		super.marshal(inputSource);
	}
	
	
	////////////////////////////////////////////////
	// Element Accessors
	////////////////////////////////////////////////

	
	public MSGSETCORE getMSGSETCORE() {
		// Checks a direct child element first. Only if none exists does it fall back to the
		// element group registered under the same name, and only when that group itself implements
		// MSGSETCORE; otherwise the result is null.
		MSGSETCORE element = (MSGSETCORE)getElement("MSGSETCORE");
		if (element != null) {
			return element;
		}
		if (getElementGroup("MSGSETCORE") != null &&
		    getElementGroup("MSGSETCORE") instanceof MSGSETCORE)
		{
			return (MSGSETCORE)getElementGroup("MSGSETCORE");
		} else {
			return null;
		}
	}

	
	/**
	 * The value is handed to setElementGroup with no name, unlike the data setters that look a
	 * child up by name first. Returns this so that calls can be chained.
	 */
	public BILLPAYMSGSETV1 setMSGSETCORE(MSGSETCORE value) {
		setElementGroup(value);
		return this;
	}
	
	public MSGSETCORE createMSGSETCORE() {
		// Uses the inherited instance factory, creates the child by name, casts it, attaches it
		// through the setter and then returns it so the caller can fill it in place.
		MSGSETCORE element = (MSGSETCORE)factory.createElement("MSGSETCORE");
		setMSGSETCORE(element);
		return element;
	}

	/**
	 * Gets the value by looking for an attribute named DAYSWITH first and then a child Data
	 * element of that name. If neither exists it returns Double.NaN, so callers must test with
	 * Double.isNaN, because NaN == NaN is false.
	 */
	public double getDAYSWITH() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			// Attributes win over child elements, so an element that has both reports the
			// attribute's value.
			element = (Data)getAttribute("DAYSWITH");
			if (element == null) {
				child = getElement("DAYSWITH");
				// A child of this name that does not implement Data is ignored, and the method
				// then returns NaN just as if the child were missing.
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		// The stored object must be a Double, which setDAYSWITH guarantees by boxing. A
		// setDAYSWITH(Double.NaN) call reads back the same as an absent child.
		return (value == null) ?
			Double.NaN :
			((Double)value).doubleValue();
	}
			
	/**
	 * Same lookup as getDAYSWITH: attribute first, then child Data element, with NaN when absent.
	 */
	public double getDFLTDAYSTOPAY() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("DFLTDAYSTOPAY");
			if (element == null) {
				child = getElement("DFLTDAYSTOPAY");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (value == null) ?
			Double.NaN :
			((Double)value).doubleValue();
	}
			
	/**
	 * Same attribute-then-child lookup as getDAYSWITH, and NaN when nothing is found.
	 */
	public double getXFERDAYSWITH() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("XFERDAYSWITH");
			if (element == null) {
				child = getElement("XFERDAYSWITH");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (value == null) ?
			Double.NaN :
			((Double)value).doubleValue();
	}
			
	/**
	 * Unlike DFLTDAYSTOPAY, which is read as a double, this child is held as a String, and a
	 * missing value comes back as null rather than NaN.
	 */
	public String getXFERDFLTDAYSTOPAY() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("XFERDFLTDAYSTOPAY");
			if (element == null) {
				child = getElement("XFERDFLTDAYSTOPAY");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (String)value;
	}
			
	/**
	 * Returns the stored String unchanged; no parsing or time conversion happens here, and null
	 * means the child is absent or holds no data.
	 */
	public String getPROCENDTM() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("PROCENDTM");
			if (element == null) {
				child = getElement("PROCENDTM");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (String)value;
	}
			
	/**
	 * Same numeric lookup pattern; a missing MODELWND reads as Double.NaN.
	 */
	public double getMODELWND() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("MODELWND");
			if (element == null) {
				child = getElement("MODELWND");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (value == null) ?
			Double.NaN :
			((Double)value).doubleValue();
	}
			
	/**
	 * Same numeric lookup pattern; a missing POSTPROCWND reads as Double.NaN.
	 */
	public double getPOSTPROCWND() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("POSTPROCWND");
			if (element == null) {
				child = getElement("POSTPROCWND");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (value == null) ?
			Double.NaN :
			((Double)value).doubleValue();
	}
			
	/**
	 * Boolean getters return the stored BooleanType object itself. Absence gives null, not a
	 * default false, so callers must handle null before using the value.
	 */
	public BooleanType getSTSVIAMODS() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("STSVIAMODS");
			if (element == null) {
				child = getElement("STSVIAMODS");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (BooleanType)value;
	}
			
	/**
	 * Same lookup and null-when-absent rule as getSTSVIAMODS.
	 */
	public BooleanType getPMTBYADDR() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("PMTBYADDR");
			if (element == null) {
				child = getElement("PMTBYADDR");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (BooleanType)value;
	}
			
	/**
	 * Same lookup and null-when-absent rule as getSTSVIAMODS.
	 */
	public BooleanType getPMTBYXFER() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("PMTBYXFER");
			if (element == null) {
				child = getElement("PMTBYXFER");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (BooleanType)value;
	}
			
	/**
	 * Same lookup and null-when-absent rule as getSTSVIAMODS.
	 */
	public BooleanType getPMTBYPAYEEID() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("PMTBYPAYEEID");
			if (element == null) {
				child = getElement("PMTBYPAYEEID");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (BooleanType)value;
	}
			
	/**
	 * Same lookup and null-when-absent rule as getSTSVIAMODS.
	 */
	public BooleanType getCANADDPAYEE() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("CANADDPAYEE");
			if (element == null) {
				child = getElement("CANADDPAYEE");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (BooleanType)value;
	}
			
	/**
	 * Same lookup and null-when-absent rule as getSTSVIAMODS.
	 */
	public BooleanType getHASEXTDPMT() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("HASEXTDPMT");
			if (element == null) {
				child = getElement("HASEXTDPMT");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (BooleanType)value;
	}
			
	/**
	 * Same lookup and null-when-absent rule as getSTSVIAMODS.
	 */
	public BooleanType getCANMODPMTS() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("CANMODPMTS");
			if (element == null) {
				child = getElement("CANMODPMTS");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (BooleanType)value;
	}
			
	/**
	 * Same lookup and null-when-absent rule as getSTSVIAMODS.
	 */
	public BooleanType getCANMODMDLS() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("CANMODMDLS");
			if (element == null) {
				child = getElement("CANMODMDLS");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (BooleanType)value;
	}
			
	/**
	 * Same lookup and null-when-absent rule as getSTSVIAMODS.
	 */
	public BooleanType getDIFFFIRSTPMT() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("DIFFFIRSTPMT");
			if (element == null) {
				child = getElement("DIFFFIRSTPMT");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (BooleanType)value;
	}
			
	/**
	 * Same lookup and null-when-absent rule as getSTSVIAMODS.
	 */
	public BooleanType getDIFFLASTPMT() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("DIFFLASTPMT");
			if (element == null) {
				child = getElement("DIFFLASTPMT");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (BooleanType)value;
	}
			
	/**
	 * This child is optional in the model, so null is a normal result here even for a document
	 * that has been validated.
	 */
	public BooleanType getBILLPUBCONTEXT() {
		Data element = null;
		Object value = null;
		Element child = null;
		
			element = (Data)getAttribute("BILLPUBCONTEXT");
			if (element == null) {
				child = getElement("BILLPUBCONTEXT");
				if (child != null && child instanceof Data) {
					element = (Data)child;
				}
			}
			if (element != null) {
				value = element.getData();
			}
		
		return (BooleanType)value;
	}
			
	/**
	 * The Element getters return the child node itself, cast to its typed interface, and look only
	 * at child elements, never at attributes. Absence gives null.
	 */
	public DAYSWITH getDAYSWITHElement() {
		return (DAYSWITH)getElement("DAYSWITH");
	}
			
	public DFLTDAYSTOPAY getDFLTDAYSTOPAYElement() {
		return (DFLTDAYSTOPAY)getElement("DFLTDAYSTOPAY");
	}
			
	public XFERDAYSWITH getXFERDAYSWITHElement() {
		return (XFERDAYSWITH)getElement("XFERDAYSWITH");
	}
			
	public XFERDFLTDAYSTOPAY getXFERDFLTDAYSTOPAYElement() {
		return (XFERDFLTDAYSTOPAY)getElement("XFERDFLTDAYSTOPAY");
	}
			
	public PROCENDTM getPROCENDTMElement() {
		return (PROCENDTM)getElement("PROCENDTM");
	}
			
	public MODELWND getMODELWNDElement() {
		return (MODELWND)getElement("MODELWND");
	}
			
	public POSTPROCWND getPOSTPROCWNDElement() {
		return (POSTPROCWND)getElement("POSTPROCWND");
	}
			
	public STSVIAMODS getSTSVIAMODSElement() {
		return (STSVIAMODS)getElement("STSVIAMODS");
	}
			
	public PMTBYADDR getPMTBYADDRElement() {
		return (PMTBYADDR)getElement("PMTBYADDR");
	}
			
	public PMTBYXFER getPMTBYXFERElement() {
		return (PMTBYXFER)getElement("PMTBYXFER");
	}
			
	public PMTBYPAYEEID getPMTBYPAYEEIDElement() {
		return (PMTBYPAYEEID)getElement("PMTBYPAYEEID");
	}
			
	public CANADDPAYEE getCANADDPAYEEElement() {
		return (CANADDPAYEE)getElement("CANADDPAYEE");
	}
			
	public HASEXTDPMT getHASEXTDPMTElement() {
		return (HASEXTDPMT)getElement("HASEXTDPMT");
	}
			
	public CANMODPMTS getCANMODPMTSElement() {
		return (CANMODPMTS)getElement("CANMODPMTS");
	}
			
	public CANMODMDLS getCANMODMDLSElement() {
		return (CANMODMDLS)getElement("CANMODMDLS");
	}
			
	public DIFFFIRSTPMT getDIFFFIRSTPMTElement() {
		return (DIFFFIRSTPMT)getElement("DIFFFIRSTPMT");
	}
			
	public DIFFLASTPMT getDIFFLASTPMTElement() {
		return (DIFFLASTPMT)getElement("DIFFLASTPMT");
	}
			
	public BILLPUBCONTEXT getBILLPUBCONTEXTElement() {
		return (BILLPUBCONTEXT)getElement("BILLPUBCONTEXT");
	}
			
	
	/**
	 * Walks the PROCDAYSOFF children up to the requested position. For example, with three
	 * children and index 1, the first pass resets next and bumps i to 1, and the second pass
	 * breaks holding the second child. Index 3 runs off the end and throws, and so does any
	 * negative index.
	 */
	public String getPROCDAYSOFF(int index)
		throws IndexOutOfBoundsException
	{
		Data element = null;
		Object value = null;
		
		if (index < 0) {
			throw new ArrayIndexOutOfBoundsException(index);
		}
		Iterator iter = getElementIterator("PROCDAYSOFF");
		int i = 0;
		Object next = null;
		
		while (iter.hasNext()) {
			next = iter.next();
			if (i == index) {
				break;
			}
			// Clearing next on every skipped item is what lets the check after the loop tell "ran
			// out of children" apart from "found one".
			next = null;
			i++;
		}
		if (next == null) {
			throw new ArrayIndexOutOfBoundsException(index);
		}
		// A child at that position that is not Data produces null instead of an exception.
		if (next instanceof Data) {
			element = (Data)next;
		}
		if (element != null) {
			value = element.getData();
		}
		
		return (String)value;
	}
	
	/**
	 * Uses the same walk as getPROCDAYSOFF, but an index past the end returns null instead of
	 * throwing; only a negative index throws.
	 */
	public PROCDAYSOFF getPROCDAYSOFFElement(int index)
		throws IndexOutOfBoundsException
	{
		if (index < 0) {
			throw new ArrayIndexOutOfBoundsException(index);
		}
		Iterator iter = getElementIterator("PROCDAYSOFF");
		int i=0;
		Object next = null;
		
		while (iter.hasNext()) {
			next = iter.next();
			if (i == index) {
				break;
			}
			next = null;
			i++;
		}
		return (PROCDAYSOFF)next;
	}
	
	/**
	 * Returns the iterator over direct PROCDAYSOFF children when there is at least one. Otherwise
	 * it falls back to the element-group iterator of the same name, so an empty result still comes
	 * from the group.
	 */
	public Iterator getPROCDAYSOFFIterator() {
		Iterator iterator = getElementIterator("PROCDAYSOFF");
		if (iterator.hasNext()) {
			return iterator;
		} else {
			return getElementGroupIterator("PROCDAYSOFF");
		}
	}		
	
	/**
	 * Reuses the existing DAYSWITH child if it is a DataElement and otherwise adds a new one, so
	 * repeated calls overwrite the value instead of adding duplicates. Returns this for chaining.
	 */
	public BILLPAYMSGSETV1 setDAYSWITH(double value) {
		Element element = getElement("DAYSWITH");
		DataElement dataElement = null;
		// A same-named child that is not a DataElement is left in place, and a new DataElement is
		// added alongside it.
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("DAYSWITH");
		}
		// Boxing into a Double is required, because getDAYSWITH casts the stored object back to
		// Double.
		dataElement.setData(new Double(value));
		return this;
	}	
	
	/**
	 * Same find-or-add pattern as setDAYSWITH, storing a boxed Double.
	 */
	public BILLPAYMSGSETV1 setDFLTDAYSTOPAY(double value) {
		Element element = getElement("DFLTDAYSTOPAY");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("DFLTDAYSTOPAY");
		}
		dataElement.setData(new Double(value));
		return this;
	}	
	
	/**
	 * Same find-or-add pattern as setDAYSWITH, storing a boxed Double.
	 */
	public BILLPAYMSGSETV1 setXFERDAYSWITH(double value) {
		Element element = getElement("XFERDAYSWITH");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("XFERDAYSWITH");
		}
		dataElement.setData(new Double(value));
		return this;
	}	
	
	/**
	 * Stores the String as given, including null, which getXFERDFLTDAYSTOPAY then reports as
	 * absent.
	 */
	public BILLPAYMSGSETV1 setXFERDFLTDAYSTOPAY(String value) {
		Element element = getElement("XFERDFLTDAYSTOPAY");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("XFERDFLTDAYSTOPAY");
		}
		dataElement.setData(value);
		return this;
	}	
	
	/**
	 * Same find-or-add pattern; the String is stored without any format check.
	 */
	public BILLPAYMSGSETV1 setPROCENDTM(String value) {
		Element element = getElement("PROCENDTM");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("PROCENDTM");
		}
		dataElement.setData(value);
		return this;
	}	
	
	/**
	 * Same find-or-add pattern as setDAYSWITH, storing a boxed Double.
	 */
	public BILLPAYMSGSETV1 setMODELWND(double value) {
		Element element = getElement("MODELWND");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("MODELWND");
		}
		dataElement.setData(new Double(value));
		return this;
	}	
	
	/**
	 * Same find-or-add pattern as setDAYSWITH, storing a boxed Double.
	 */
	public BILLPAYMSGSETV1 setPOSTPROCWND(double value) {
		Element element = getElement("POSTPROCWND");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("POSTPROCWND");
		}
		dataElement.setData(new Double(value));
		return this;
	}	
	
	/**
	 * Boolean setters store the BooleanType object itself, so the matching getters hand back that
	 * same object.
	 */
	public BILLPAYMSGSETV1 setSTSVIAMODS(BooleanType value) {
		Element element = getElement("STSVIAMODS");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("STSVIAMODS");
		}
		dataElement.setData(value);
		return this;
	}	
	
	/**
	 * Same find-or-add pattern as setSTSVIAMODS.
	 */
	public BILLPAYMSGSETV1 setPMTBYADDR(BooleanType value) {
		Element element = getElement("PMTBYADDR");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("PMTBYADDR");
		}
		dataElement.setData(value);
		return this;
	}	
	
	/**
	 * Same find-or-add pattern as setSTSVIAMODS.
	 */
	public BILLPAYMSGSETV1 setPMTBYXFER(BooleanType value) {
		Element element = getElement("PMTBYXFER");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("PMTBYXFER");
		}
		dataElement.setData(value);
		return this;
	}	
	
	/**
	 * Same find-or-add pattern as setSTSVIAMODS.
	 */
	public BILLPAYMSGSETV1 setPMTBYPAYEEID(BooleanType value) {
		Element element = getElement("PMTBYPAYEEID");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("PMTBYPAYEEID");
		}
		dataElement.setData(value);
		return this;
	}	
	
	/**
	 * Same find-or-add pattern as setSTSVIAMODS.
	 */
	public BILLPAYMSGSETV1 setCANADDPAYEE(BooleanType value) {
		Element element = getElement("CANADDPAYEE");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("CANADDPAYEE");
		}
		dataElement.setData(value);
		return this;
	}	
	
	/**
	 * Same find-or-add pattern as setSTSVIAMODS.
	 */
	public BILLPAYMSGSETV1 setHASEXTDPMT(BooleanType value) {
		Element element = getElement("HASEXTDPMT");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("HASEXTDPMT");
		}
		dataElement.setData(value);
		return this;
	}	
	
	/**
	 * Same find-or-add pattern as setSTSVIAMODS.
	 */
	public BILLPAYMSGSETV1 setCANMODPMTS(BooleanType value) {
		Element element = getElement("CANMODPMTS");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("CANMODPMTS");
		}
		dataElement.setData(value);
		return this;
	}	
	
	/**
	 * Same find-or-add pattern as setSTSVIAMODS.
	 */
	public BILLPAYMSGSETV1 setCANMODMDLS(BooleanType value) {
		Element element = getElement("CANMODMDLS");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("CANMODMDLS");
		}
		dataElement.setData(value);
		return this;
	}	
	
	/**
	 * Same find-or-add pattern as setSTSVIAMODS.
	 */
	public BILLPAYMSGSETV1 setDIFFFIRSTPMT(BooleanType value) {
		Element element = getElement("DIFFFIRSTPMT");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("DIFFFIRSTPMT");
		}
		dataElement.setData(value);
		return this;
	}	
	
	/**
	 * Same find-or-add pattern as setSTSVIAMODS.
	 */
	public BILLPAYMSGSETV1 setDIFFLASTPMT(BooleanType value) {
		Element element = getElement("DIFFLASTPMT");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("DIFFLASTPMT");
		}
		dataElement.setData(value);
		return this;
	}	
	
	/**
	 * Same find-or-add pattern; this optional child is created by the first call that sets it.
	 */
	public BILLPAYMSGSETV1 setBILLPUBCONTEXT(BooleanType value) {
		Element element = getElement("BILLPUBCONTEXT");
		DataElement dataElement = null;
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("BILLPUBCONTEXT");
		}
		dataElement.setData(value);
		return this;
	}	
	
	/**
	 * Unlike the set methods, this never looks for an existing child: each call adds another
	 * PROCDAYSOFF, which is how the repeating child grows.
	 */
	public BILLPAYMSGSETV1 appendPROCDAYSOFF(String value) {
		DataElement dataElement = (DataElement)addElement("PROCDAYSOFF");
		dataElement.setData(value);
		return this;
	}	
	
	
	////////////////////////////////////////////////
	//  Constructors
	////////////////////////////////////////////////

	protected BILLPAYMSGSETV1Impl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		// The factory argument must be this package's Factory, because every line below casts it
		// to read the target namespace. Each child name gets its own occurrence-sequence group,
		// appended in the same order as the model group's particles.
		super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		this.append(factory.createElementGroup("MSGSETCORE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("DAYSWITH", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("DFLTDAYSTOPAY", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("XFERDAYSWITH", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("XFERDFLTDAYSTOPAY", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("PROCDAYSOFF", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("PROCENDTM", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("MODELWND", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("POSTPROCWND", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("STSVIAMODS", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("PMTBYADDR", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("PMTBYXFER", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("PMTBYPAYEEID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("CANADDPAYEE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("HASEXTDPMT", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("CANMODPMTS", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("CANMODMDLS", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("DIFFFIRSTPMT", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("DIFFLASTPMT", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		this.append(factory.createElementGroup("BILLPUBCONTEXT", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
	}


	////////////////////////////////////////////////////////
	//
	//    Query/Location Support
	//
	////////////////////////////////////////////////////////

	public NodeSet selectNodes(String xpath)
	                    throws java.text.ParseException
	{
		// Evaluates the expression with this element as the context node, using the evaluator the
		// package Factory provides. A malformed expression surfaces as java.text.ParseException,
		// not the parser's own ParseException.
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}

	public void validate()
	                    throws ValidationException
	{
		// The false flag checks only this element's own children against the model. The two
		// recursive variants pass true to check descendants as well.
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate()
	                    throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null, true);
	}

	/**
	 * The handler variants declare no checked exception, unlike the two overloads above that throw
	 * ValidationException.
	 */
	public void validate(ErrorHandler errorHandler)
	{
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}

	public void recursivelyValidate(ErrorHandler errorHandler)
	{
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	/**
	 * Reads the location attribute in the framework's namespace and returns -1 when the element
	 * carries no LocationAttribute.
	 */
	public int getLineNumber() {
		Attribute attrib = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attrib != null && attrib instanceof LocationAttribute) {
			return ((LocationAttribute)attrib).getLineNumber();
		} else {
			return -1;
		}
	}

	/**
	 * Same lookup as getLineNumber, returning -1 when no location was recorded.
	 */
	public int getColumnNumber() {
		Attribute attrib = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attrib != null && attrib instanceof LocationAttribute) {
			return ((LocationAttribute)attrib).getColumnNumber();
		} else {
			return -1;
		}
	}


	////////////////////////////////////////////////////////
	//
	//    Clone Support
	//
	////////////////////////////////////////////////////////

	private BILLPAYMSGSETV1 cloneThis(boolean cloneChildren)
		throws CloneNotSupportedException
	{
		// The copy is built with no parent, so it starts detached from any tree. Its constructor
		// has already appended empty groups, which the deep branch then replaces with a cloned
		// group.
		BILLPAYMSGSETV1Impl root = 
			new BILLPAYMSGSETV1Impl(qName, null, factory);
		if (cloneChildren) {
			Iterator iter = getAttributeIterator();
			Attribute attribute = null;

			while (iter.hasNext()) {
				attribute = (Attribute)iter.next();
				// Each attribute is deep-cloned and set one at a time, so the copy's attributes do
				// not share nodes with the original.
				root.setAttribute((Attribute)attribute.cloneNode(true));
			}
			// The whole child group is cloned in one deep call, which carries every child element
			// across.
			if (this.group != null) {
				root.group = (SAX2Aware)this.group.cloneNode(true);
			}
		} else {
			// A shallow clone shares the same attribute map and group objects with the original,
			// so a change made through either element shows up in both.
			root.attribMap = this.attribMap;
			root.group = this.group;
		}
		return root;
	}

	public Node cloneNode(boolean cloneChildren)
		throws CloneNotSupportedException
	{
		// Both public clone paths go through cloneThis; this one passes the checked exception on
		// to the caller.
		return (Node)cloneThis(cloneChildren);
	}

	/**
	 * Swallows CloneNotSupportedException and returns null, so callers must check for null.
	 */
	public BILLPAYMSGSETV1 deepClone() {
		try {
			return cloneThis(true);
		} catch (CloneNotSupportedException cnse) {
			return null;
		}
	}

	/**
	 * Returns null on CloneNotSupportedException, the same as deepClone.
	 */
	public BILLPAYMSGSETV1 shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException cnse) {
			return null;
		}
	}


	////////////////////////////////////////////////
	// TEST Framework
	////////////////////////////////////////////////

	/**
	 * Parse the document at the specified URI and convert it to a java
	 * object model.
	 */
	public static Document marshalInstance(String inputDocument)
		throws IOException, ParseException
	{
		// Turns the argument into a system id. An existing local path is converted to a file URL
		// string, while any other string, such as a URI or a path that does not exist, is passed
		// on unchanged.
		Factory factory = Factory.getFactory();
		File file = new File(inputDocument);
		String inputSystemId = null;
		if (file.exists()) {
			try {
				inputSystemId = file.toURL().toString();
			} catch (MalformedURLException mue) {
				throw new IOException("Unable to create URL from file: " + inputDocument);
			}
		} else {
			inputSystemId = inputDocument;
		}
		InputSource inputSource = factory.createInputSource(inputSystemId);
		// Validation is forced on here regardless of any default, unlike marshal(InputSource),
		// which only fills in a missing setting.
		inputSource.setProperty("validateOnParse", "true");
		Document marshalledResult = factory.createDocument();
		// The typed root is created and attached before marshalling, so the parse fills this
		// element rather than an untyped one.
		marshalledResult.setRoot((BILLPAYMSGSETV1)factory.createElement("BILLPAYMSGSETV1"));
		marshalledResult.marshal(inputSource);
		return marshalledResult;
	}
	

	/**
	 * Parses the document named by the first argument and prints it to standard output. With no
	 * arguments, reading argv[0] throws ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] argv)
		throws IOException, ParseException
	{

		Document document = marshalInstance(argv[0]);
		// Output is encoded as UTF-8, and the explicit flush makes sure the buffered text is
		// written out before main returns.
		OutputStreamFormattedXMLWriter writer =
		    new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(document);
		System.out.flush();
	}
}
