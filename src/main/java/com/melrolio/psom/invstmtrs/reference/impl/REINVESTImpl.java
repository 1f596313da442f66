/*
 * Wraps one REINVEST record of an investment statement as a typed composite element whose fifteen
 * named child slots are kept in a fixed order. A static model group, built once when the class
 * loads, lists which children are required and which are optional; the validate methods and
 * parsing with validation on check instances against it. Typed getters find each value as an
 * attribute first and then as a child data element, and setters reuse or add that child. Instances
 * can be built empty by the factory, filled by parsing through marshal or marshalInstance, copied
 * with the clone methods, and printed back as XML by main.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.invstmtrs.reference.COMMISSION;
import com.melrolio.psom.invstmtrs.reference.CURRENCY;
import com.melrolio.psom.invstmtrs.reference.FEES;
import com.melrolio.psom.invstmtrs.reference.INCOMETYPE;
import com.melrolio.psom.invstmtrs.reference.INV401KSOURCE;
import com.melrolio.psom.invstmtrs.reference.INVTRAN;
import com.melrolio.psom.invstmtrs.reference.LOAD;
import com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY;
import com.melrolio.psom.invstmtrs.reference.REINVEST;
import com.melrolio.psom.invstmtrs.reference.SECID;
import com.melrolio.psom.invstmtrs.reference.SUBACCTSEC;
import com.melrolio.psom.invstmtrs.reference.TAXES;
import com.melrolio.psom.invstmtrs.reference.TAXEXEMPT;
import com.melrolio.psom.invstmtrs.reference.TOTAL;
import com.melrolio.psom.invstmtrs.reference.UNITPRICE;
import com.melrolio.psom.invstmtrs.reference.UNITS;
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

/**
 * Concrete REINVEST element type. Each instance starts with one empty slot per child name, and all
 * instances share one content model for validation.
 */
@SuppressWarnings("all")
public class REINVESTImpl extends CompositeElement implements REINVEST {
	/**
	 * Built once by the static initializer below and returned by every instance's getModelGroup,
	 * so validation rules are never rebuilt per element.
	 */
	private static ModelGroup modelGroup = null;

	static { initModelGroup(); }

	/**
	 * Builds a sequence of fifteen element-reference particles in document order. The first seven
	 * (INVTRAN through UNITPRICE) must occur exactly once and the last eight (COMMISSION through
	 * INV401KSOURCE) at most once, so a record with only the first seven children matches the
	 * model.
	 */
	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		java.util.List list = null;
		SAX2Aware item = null;
		java.util.Stack listStack = new java.util.Stack();
		if (item != null) { listStack.push(item); }
		QName particleQName = null;
		java.util.List particles = new java.util.LinkedList();
		//Add a particle for a Global Element Reference, with minOccurs=1, and maxOccurs=1
		particleQName = factory.getGlobalElementQName("INVTRAN");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));
		//Add a particle for a Global Element Reference, with minOccurs=1, and maxOccurs=1
		particleQName = factory.getGlobalElementQName("SECID");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));
		//Add a particle for a Global Element Reference, with minOccurs=1, and maxOccurs=1
		particleQName = factory.getGlobalElementQName("INCOMETYPE");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));
		//Add a particle for a Global Element Reference, with minOccurs=1, and maxOccurs=1
		particleQName = factory.getGlobalElementQName("TOTAL");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));
		//Add a particle for a Global Element Reference, with minOccurs=1, and maxOccurs=1
		particleQName = factory.getGlobalElementQName("SUBACCTSEC");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));
		//Add a particle for a Global Element Reference, with minOccurs=1, and maxOccurs=1
		particleQName = factory.getGlobalElementQName("UNITS");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));
		//Add a particle for a Global Element Reference, with minOccurs=1, and maxOccurs=1
		particleQName = factory.getGlobalElementQName("UNITPRICE");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));
		//Add a particle for a Global Element Reference, with minOccurs=0, and maxOccurs=1
		particleQName = factory.getGlobalElementQName("COMMISSION");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));
		//Add a particle for a Global Element Reference, with minOccurs=0, and maxOccurs=1
		particleQName = factory.getGlobalElementQName("TAXES");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));
		//Add a particle for a Global Element Reference, with minOccurs=0, and maxOccurs=1
		particleQName = factory.getGlobalElementQName("FEES");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));
		//Add a particle for a Global Element Reference, with minOccurs=0, and maxOccurs=1
		particleQName = factory.getGlobalElementQName("LOAD");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));
		//Add a particle for a Global Element Reference, with minOccurs=0, and maxOccurs=1
		particleQName = factory.getGlobalElementQName("TAXEXEMPT");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));
		//Add a particle for a Global Element Reference, with minOccurs=0, and maxOccurs=1
		particleQName = factory.getGlobalElementQName("CURRENCY");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));
		//Add a particle for a Global Element Reference, with minOccurs=0, and maxOccurs=1
		particleQName = factory.getGlobalElementQName("ORIGCURRENCY");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));
		//Add a particle for a Global Element Reference, with minOccurs=0, and maxOccurs=1
		particleQName = factory.getGlobalElementQName("INV401KSOURCE");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));
		// All fifteen particles are wrapped in one group, which becomes the whole content model
		// for this element.
		com.melrolio.sdom2.reference.ModelGroup group = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		list = null;
		if (!listStack.empty()) { list = (java.util.List)listStack.pop(); }
		if (list != null) { list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, group, 1, 1)); }
		modelGroup = group;
	}

	/**
	 * Returns the static group, so every REINVEST instance returns the same object and a change to
	 * it would affect all of them.
	 */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Turns on validation during parsing only if the caller has not set the property. A caller who
	 * set "validateOnParse" to "false" keeps that choice; a caller who set nothing gets "true"
	 * before the base class parses.
	 */
	public void marshal(InputSource src) throws UnsupportedOperationException, IOException, ParseException {
		if (src.getProperty("validateOnParse") == null) {
			src.setProperty("validateOnParse", "true");
		}
		super.marshal(src);
	}

	/**
	 *   INVTRAN [1..1]
	 */
	public INVTRAN getINVTRAN() {
		// Looks for a single child element named INVTRAN first. If there is none, it falls back to
		// the slot's element group, but only when that group itself implements INVTRAN. Otherwise
		// it returns null, so callers must handle null even though the child is required by the
		// model.
		INVTRAN retval = (INVTRAN)getElement("INVTRAN");
 		if (retval != null) { return retval; }
		ElementGroup grp = getElementGroup("INVTRAN");
		if ((grp != null) && (grp instanceof INVTRAN)) {
			// Fetches the group a second time instead of reusing grp. Both calls use the same
			// name, so they give the same result unless the slot changes between them.
			return (INVTRAN)getElementGroup("INVTRAN");
		}
		return null;
	}

	/**
	 *   SECID [1..1]
	 */
	public SECID getSECID() {
		// Same lookup order as getINVTRAN: first a single element, then a group of the right type,
		// otherwise null.
		SECID retval = (SECID)getElement("SECID");
 		if (retval != null) { return retval; }
		ElementGroup grp = getElementGroup("SECID");
		if ((grp != null) && (grp instanceof SECID)) {
			return (SECID)getElementGroup("SECID");
		}
		return null;
	}

	/**
	 *   CURRENCY [0..1]
	 */
	public CURRENCY getCURRENCY() {
		// Same lookup as getINVTRAN. Because CURRENCY is optional, null here usually just means it
		// was not supplied.
		CURRENCY retval = (CURRENCY)getElement("CURRENCY");
 		if (retval != null) { return retval; }
		ElementGroup grp = getElementGroup("CURRENCY");
		if ((grp != null) && (grp instanceof CURRENCY)) {
			return (CURRENCY)getElementGroup("CURRENCY");
		}
		return null;
	}

	/**
	 *   ORIGCURRENCY [0..1]
	 */
	public ORIGCURRENCY getORIGCURRENCY() {
		// Same lookup as getCURRENCY, for the optional ORIGCURRENCY child.
		ORIGCURRENCY retval = (ORIGCURRENCY)getElement("ORIGCURRENCY");
 		if (retval != null) { return retval; }
		ElementGroup grp = getElementGroup("ORIGCURRENCY");
		if ((grp != null) && (grp instanceof ORIGCURRENCY)) {
			return (ORIGCURRENCY)getElementGroup("ORIGCURRENCY");
		}
		return null;
	}

	/**
	 *   INVTRAN [1..1]
	 */
	public REINVEST setINVTRAN(INVTRAN elementgroup) {
		// Only the group is passed, not a slot name, so the base class decides from the argument
		// which slot it fills. Returning this lets calls be chained.
		setElementGroup(elementgroup);
		return this;
	}

	/**
	 *   SECID [1..1]
	 */
	public REINVEST setSECID(SECID elementgroup) {
		// Same as setINVTRAN: hands the group to the base class and returns this for chaining.
		setElementGroup(elementgroup);
		return this;
	}

	/**
	 *   CURRENCY [0..1]
	 */
	public REINVEST setCURRENCY(CURRENCY elementgroup) {
		// Same as setINVTRAN, for the optional CURRENCY child.
		setElementGroup(elementgroup);
		return this;
	}

	/**
	 *   ORIGCURRENCY [0..1]
	 */
	public REINVEST setORIGCURRENCY(ORIGCURRENCY elementgroup) {
		// Same as setINVTRAN, for the optional ORIGCURRENCY child.
		setElementGroup(elementgroup);
		return this;
	}

	/**
	 *   INVTRAN [1..1]
	 */
	public INVTRAN createINVTRAN() {
		// Asks the factory for a new INVTRAN by name, attaches it through setINVTRAN, and returns
		// it so the caller can fill it in place. The cast fails if the factory maps that name to
		// another type.
		INVTRAN grp = (INVTRAN)factory.createElement("INVTRAN");
		setINVTRAN(grp);
		return grp;
	}

	/**
	 *   SECID [1..1]
	 */
	public SECID createSECID() {
		// Same pattern as createINVTRAN: build by name, attach through the setter, return for
		// filling.
		SECID grp = (SECID)factory.createElement("SECID");
		setSECID(grp);
		return grp;
	}

	/**
	 *   CURRENCY [0..1]
	 */
	public CURRENCY createCURRENCY() {
		// Same pattern as createINVTRAN, for CURRENCY.
		CURRENCY grp = (CURRENCY)factory.createElement("CURRENCY");
		setCURRENCY(grp);
		return grp;
	}

	/**
	 *   ORIGCURRENCY [0..1]
	 */
	public ORIGCURRENCY createORIGCURRENCY() {
		// Same pattern as createINVTRAN, for ORIGCURRENCY.
		ORIGCURRENCY grp = (ORIGCURRENCY)factory.createElement("ORIGCURRENCY");
		setORIGCURRENCY(grp);
		return grp;
	}

	/**
	 *   INCOMETYPE(xsd:string)
	 */
	public String getINCOMETYPE() {
		// Checks for an attribute named INCOMETYPE before the child element. Whichever is found is
		// read through Data, so an attribute that does not implement Data, or stored data that is
		// not a String, throws ClassCastException. Returns null when neither exists.
		Object attrib = null;
		Element elem = null;
		String retval = null;
		attrib = getAttribute("INCOMETYPE");
		if (attrib == null) {
			elem = getElement("INCOMETYPE");
			if (elem != null && elem instanceof Data) {
				attrib = (Data)elem;
			}
		}
		if (attrib != null) {
			retval = (String)((Data)attrib).getData();
		}
		return retval;
	}

	/**
	 *   TOTAL(xsd:double)
	 */
	public double getTOTAL() {
		// Same lookup as getINCOMETYPE, but the stored data must be a Double, which setTOTAL
		// guarantees by boxing.
		Object attrib = null;
		Element elem = null;
		Double retval = null;
		attrib = getAttribute("TOTAL");
		if (attrib == null) {
			elem = getElement("TOTAL");
			if (elem != null && elem instanceof Data) {
				attrib = (Data)elem;
			}
		}
		if (attrib != null) {
			retval = (Double)((Data)attrib).getData();
		}
		// An absent TOTAL is reported as NaN. Test for it with Double.isNaN, because getTOTAL() ==
		// Double.NaN is false even when TOTAL is missing.
		return (retval == null) ? Double.NaN : retval.doubleValue();
	}

	/**
	 *   SUBACCTSEC(xsd:string)
	 */
	public String getSUBACCTSEC() {
		// Same lookup as getINCOMETYPE, for the required SUBACCTSEC string. Returns null when it
		// is absent.
		Object attrib = null;
		Element elem = null;
		String retval = null;
		attrib = getAttribute("SUBACCTSEC");
		if (attrib == null) {
			elem = getElement("SUBACCTSEC");
			if (elem != null && elem instanceof Data) {
				attrib = (Data)elem;
			}
		}
		if (attrib != null) {
			retval = (String)((Data)attrib).getData();
		}
		return retval;
	}

	/**
	 *   UNITS(xsd:long)
	 */
	public long getUNITS() {
		// Same lookup as getINCOMETYPE, but the stored data must be a Long, as setUNITS stores it.
		Object attrib = null;
		Element elem = null;
		Long retval = null;
		attrib = getAttribute("UNITS");
		if (attrib == null) {
			elem = getElement("UNITS");
			if (elem != null && elem instanceof Data) {
				attrib = (Data)elem;
			}
		}
		if (attrib != null) {
			retval = (Long)((Data)attrib).getData();
		}
		// Long.MIN_VALUE marks an absent UNITS. A stored value of exactly Long.MIN_VALUE cannot be
		// told apart from a missing one.
		return (retval == null) ? Long.MIN_VALUE : retval.longValue();
	}

	/**
	 *   UNITPRICE(xsd:double)
	 */
	public double getUNITPRICE() {
		// Same as getTOTAL: expects a Double and returns NaN when UNITPRICE is absent.
		Object attrib = null;
		Element elem = null;
		Double retval = null;
		attrib = getAttribute("UNITPRICE");
		if (attrib == null) {
			elem = getElement("UNITPRICE");
			if (elem != null && elem instanceof Data) {
				attrib = (Data)elem;
			}
		}
		if (attrib != null) {
			retval = (Double)((Data)attrib).getData();
		}
		return (retval == null) ? Double.NaN : retval.doubleValue();
	}

	/**
	 *   COMMISSION(xsd:double)
	 */
	public double getCOMMISSION() {
		// Same as getTOTAL. Because COMMISSION is optional, NaN here often just means it was
		// omitted.
		Object attrib = null;
		Element elem = null;
		Double retval = null;
		attrib = getAttribute("COMMISSION");
		if (attrib == null) {
			elem = getElement("COMMISSION");
			if (elem != null && elem instanceof Data) {
				attrib = (Data)elem;
			}
		}
		if (attrib != null) {
			retval = (Double)((Data)attrib).getData();
		}
		return (retval == null) ? Double.NaN : retval.doubleValue();
	}

	/**
	 *   TAXES(xsd:double)
	 */
	public double getTAXES() {
		// Same as getTOTAL, for the optional TAXES amount.
		Object attrib = null;
		Element elem = null;
		Double retval = null;
		attrib = getAttribute("TAXES");
		if (attrib == null) {
			elem = getElement("TAXES");
			if (elem != null && elem instanceof Data) {
				attrib = (Data)elem;
			}
		}
		if (attrib != null) {
			retval = (Double)((Data)attrib).getData();
		}
		return (retval == null) ? Double.NaN : retval.doubleValue();
	}

	/**
	 *   FEES(xsd:double)
	 */
	public double getFEES() {
		// Same as getTOTAL, for the optional FEES amount.
		Object attrib = null;
		Element elem = null;
		Double retval = null;
		attrib = getAttribute("FEES");
		if (attrib == null) {
			elem = getElement("FEES");
			if (elem != null && elem instanceof Data) {
				attrib = (Data)elem;
			}
		}
		if (attrib != null) {
			retval = (Double)((Data)attrib).getData();
		}
		return (retval == null) ? Double.NaN : retval.doubleValue();
	}

	/**
	 *   LOAD(xsd:double)
	 */
	public double getLOAD() {
		// Same as getTOTAL, for the optional LOAD amount.
		Object attrib = null;
		Element elem = null;
		Double retval = null;
		attrib = getAttribute("LOAD");
		if (attrib == null) {
			elem = getElement("LOAD");
			if (elem != null && elem instanceof Data) {
				attrib = (Data)elem;
			}
		}
		if (attrib != null) {
			retval = (Double)((Data)attrib).getData();
		}
		return (retval == null) ? Double.NaN : retval.doubleValue();
	}

	/**
	 *   TAXEXEMPT(BooleanType)
	 */
	public BooleanType getTAXEXEMPT() {
		// Same lookup as getINCOMETYPE, but the stored data must be a BooleanType. Returns null,
		// not a default, when TAXEXEMPT is absent.
		Object attrib = null;
		Element elem = null;
		BooleanType retval = null;
		attrib = getAttribute("TAXEXEMPT");
		if (attrib == null) {
			elem = getElement("TAXEXEMPT");
			if (elem != null && elem instanceof Data) {
				attrib = (Data)elem;
			}
		}
		if (attrib != null) {
			retval = (BooleanType)((Data)attrib).getData();
		}
		return retval;
	}

	/**
	 *   INV401KSOURCE(xsd:string)
	 */
	public String getINV401KSOURCE() {
		// Same lookup as getINCOMETYPE, for the optional INV401KSOURCE string.
		Object attrib = null;
		Element elem = null;
		String retval = null;
		attrib = getAttribute("INV401KSOURCE");
		if (attrib == null) {
			elem = getElement("INV401KSOURCE");
			if (elem != null && elem instanceof Data) {
				attrib = (Data)elem;
			}
		}
		if (attrib != null) {
			retval = (String)((Data)attrib).getData();
		}
		return retval;
	}

	/**
	 *   INCOMETYPE [1..1]
	 */
	public INCOMETYPE getINCOMETYPEElement() {
		// Returns the raw child element without checking for an attribute, and null when it is
		// absent. A child of another type under this name throws ClassCastException.
		return (INCOMETYPE)getElement("INCOMETYPE");
	}

	/**
	 *   TOTAL [1..1]
	 */
	public TOTAL getTOTALElement() {
		// Same as getINCOMETYPEElement: no attribute fallback, and null when absent.
		return (TOTAL)getElement("TOTAL");
	}

	/**
	 *   SUBACCTSEC [1..1]
	 */
	public SUBACCTSEC getSUBACCTSECElement() {
		// Same as getINCOMETYPEElement, for SUBACCTSEC.
		return (SUBACCTSEC)getElement("SUBACCTSEC");
	}

	/**
	 *   UNITS [1..1]
	 */
	public UNITS getUNITSElement() {
		// Same as getINCOMETYPEElement, for UNITS.
		return (UNITS)getElement("UNITS");
	}

	/**
	 *   UNITPRICE [1..1]
	 */
	public UNITPRICE getUNITPRICEElement() {
		// Same as getINCOMETYPEElement, for UNITPRICE.
		return (UNITPRICE)getElement("UNITPRICE");
	}

	/**
	 *   COMMISSION [0..1]
	 */
	public COMMISSION getCOMMISSIONElement() {
		// Same as getINCOMETYPEElement, for the optional COMMISSION.
		return (COMMISSION)getElement("COMMISSION");
	}

	/**
	 *   TAXES [0..1]
	 */
	public TAXES getTAXESElement() {
		// Same as getINCOMETYPEElement, for the optional TAXES.
		return (TAXES)getElement("TAXES");
	}

	/**
	 *   FEES [0..1]
	 */
	public FEES getFEESElement() {
		// Same as getINCOMETYPEElement, for the optional FEES.
		return (FEES)getElement("FEES");
	}

	/**
	 *   LOAD [0..1]
	 */
	public LOAD getLOADElement() {
		// Same as getINCOMETYPEElement, for the optional LOAD.
		return (LOAD)getElement("LOAD");
	}

	/**
	 *   TAXEXEMPT [0..1]
	 */
	public TAXEXEMPT getTAXEXEMPTElement() {
		// Same as getINCOMETYPEElement, for the optional TAXEXEMPT.
		return (TAXEXEMPT)getElement("TAXEXEMPT");
	}

	/**
	 *   INV401KSOURCE [0..1]
	 */
	public INV401KSOURCE getINV401KSOURCEElement() {
		// Same as getINCOMETYPEElement, for the optional INV401KSOURCE.
		return (INV401KSOURCE)getElement("INV401KSOURCE");
	}

	/**
	 *   INCOMETYPE(xsd:string)
	 */
	public REINVEST setINCOMETYPE(String value) {
		// Reuses an existing INCOMETYPE data child, or adds one when none exists. Calling it twice
		// therefore overwrites the value instead of creating a second child, which the model
		// forbids. A null value is passed through to setData unchanged.
		DataElement elem = null;
		Element _e = getElement("INCOMETYPE");
		if (_e instanceof DataElement) { elem = (DataElement)_e; }
		if (elem == null) {
			elem = (DataElement)addElement("INCOMETYPE");
		}
		elem.setData(value);
		return this;
	}

	/**
	 *   TOTAL(xsd:double)
	 */
	public REINVEST setTOTAL(double value) {
		DataElement elem = null;
		Element _e = getElement("TOTAL");
		if (_e instanceof DataElement) { elem = (DataElement)_e; }
		if (elem == null) {
			elem = (DataElement)addElement("TOTAL");
		}
		// Boxes the value as a Double because getTOTAL casts the stored data back to Double.
		// Storing any other numeric type would make the getter throw.
		elem.setData(new Double(value));
		return this;
	}

	/**
	 *   SUBACCTSEC(xsd:string)
	 */
	public REINVEST setSUBACCTSEC(String value) {
		// Same reuse-or-add pattern as setINCOMETYPE, for SUBACCTSEC.
		DataElement elem = null;
		Element _e = getElement("SUBACCTSEC");
		if (_e instanceof DataElement) { elem = (DataElement)_e; }
		if (elem == null) {
			elem = (DataElement)addElement("SUBACCTSEC");
		}
		elem.setData(value);
		return this;
	}

	/**
	 *   UNITS(xsd:long)
	 */
	public REINVEST setUNITS(long value) {
		DataElement elem = null;
		Element _e = getElement("UNITS");
		if (_e instanceof DataElement) { elem = (DataElement)_e; }
		if (elem == null) {
			elem = (DataElement)addElement("UNITS");
		}
		// Boxes the value as a Long to match the cast in getUNITS. Note that
		// setUNITS(Long.MIN_VALUE) later reads back the same as an absent value.
		elem.setData(new Long(value));
		return this;
	}

	/**
	 *   UNITPRICE(xsd:double)
	 */
	public REINVEST setUNITPRICE(double value) {
		// Same reuse-or-add pattern as setTOTAL, storing a Double.
		DataElement elem = null;
		Element _e = getElement("UNITPRICE");
		if (_e instanceof DataElement) { elem = (DataElement)_e; }
		if (elem == null) {
			elem = (DataElement)addElement("UNITPRICE");
		}
		elem.setData(new Double(value));
		return this;
	}

	/**
	 *   COMMISSION(xsd:double)
	 */
	public REINVEST setCOMMISSION(double value) {
		// Same reuse-or-add pattern as setTOTAL. Calling it adds the optional COMMISSION child if
		// it was missing.
		DataElement elem = null;
		Element _e = getElement("COMMISSION");
		if (_e instanceof DataElement) { elem = (DataElement)_e; }
		if (elem == null) {
			elem = (DataElement)addElement("COMMISSION");
		}
		elem.setData(new Double(value));
		return this;
	}

	/**
	 *   TAXES(xsd:double)
	 */
	public REINVEST setTAXES(double value) {
		// Same reuse-or-add pattern as setTOTAL, for TAXES.
		DataElement elem = null;
		Element _e = getElement("TAXES");
		if (_e instanceof DataElement) { elem = (DataElement)_e; }
		if (elem == null) {
			elem = (DataElement)addElement("TAXES");
		}
		elem.setData(new Double(value));
		return this;
	}

	/**
	 *   FEES(xsd:double)
	 */
	public REINVEST setFEES(double value) {
		// Same reuse-or-add pattern as setTOTAL, for FEES.
		DataElement elem = null;
		Element _e = getElement("FEES");
		if (_e instanceof DataElement) { elem = (DataElement)_e; }
		if (elem == null) {
			elem = (DataElement)addElement("FEES");
		}
		elem.setData(new Double(value));
		return this;
	}

	/**
	 *   LOAD(xsd:double)
	 */
	public REINVEST setLOAD(double value) {
		// Same reuse-or-add pattern as setTOTAL, for LOAD.
		DataElement elem = null;
		Element _e = getElement("LOAD");
		if (_e instanceof DataElement) { elem = (DataElement)_e; }
		if (elem == null) {
			elem = (DataElement)addElement("LOAD");
		}
		elem.setData(new Double(value));
		return this;
	}

	/**
	 *   TAXEXEMPT(BooleanType)
	 */
	public REINVEST setTAXEXEMPT(BooleanType value) {
		// Same reuse-or-add pattern as setINCOMETYPE, storing the BooleanType that getTAXEXEMPT
		// casts back.
		DataElement elem = null;
		Element _e = getElement("TAXEXEMPT");
		if (_e instanceof DataElement) { elem = (DataElement)_e; }
		if (elem == null) {
			elem = (DataElement)addElement("TAXEXEMPT");
		}
		elem.setData(value);
		return this;
	}

	/**
	 *   INV401KSOURCE(xsd:string)
	 */
	public REINVEST setINV401KSOURCE(String value) {
		// Same reuse-or-add pattern as setINCOMETYPE, for INV401KSOURCE.
		DataElement elem = null;
		Element _e = getElement("INV401KSOURCE");
		if (_e instanceof DataElement) { elem = (DataElement)_e; }
		if (elem == null) {
			elem = (DataElement)addElement("INV401KSOURCE");
		}
		elem.setData(value);
		return this;
	}

	/**
	 * Creates the element as an ordered set and appends one empty slot per child name, in the same
	 * order as the particles in initModelGroup. When adding a child, keep both lists in step so
	 * that written output and validation agree.
	 */
	protected REINVESTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(qName, parent, factory, ElementGroup.ORDERED_SET);
		ElementGroup elemGrp = null;
		// Casting the factory argument to this package's Factory means the constructor throws
		// ClassCastException if given any other factory implementation.
		elemGrp = factory.createElementGroup("INVTRAN", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elemGrp);
		elemGrp = factory.createElementGroup("SECID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elemGrp);
		elemGrp = factory.createElementGroup("INCOMETYPE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elemGrp);
		elemGrp = factory.createElementGroup("TOTAL", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elemGrp);
		elemGrp = factory.createElementGroup("SUBACCTSEC", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elemGrp);
		elemGrp = factory.createElementGroup("UNITS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elemGrp);
		elemGrp = factory.createElementGroup("UNITPRICE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elemGrp);
		elemGrp = factory.createElementGroup("COMMISSION", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elemGrp);
		elemGrp = factory.createElementGroup("TAXES", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elemGrp);
		elemGrp = factory.createElementGroup("FEES", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elemGrp);
		elemGrp = factory.createElementGroup("LOAD", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elemGrp);
		elemGrp = factory.createElementGroup("TAXEXEMPT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elemGrp);
		elemGrp = factory.createElementGroup("CURRENCY", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elemGrp);
		elemGrp = factory.createElementGroup("ORIGCURRENCY", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elemGrp);
		elemGrp = factory.createElementGroup("INV401KSOURCE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(elemGrp);
	}

	/**
	 * Evaluates the XPath expression with this element as the context node. Only a malformed
	 * expression raises the declared ParseException.
	 */
	public NodeSet selectNodes(String xpath) throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}

	/**
	 * Checks only this element's children against the model (the third argument is false). With no
	 * handler, errors are reported by throwing ValidationException.
	 */
	public void validate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, false);
	}

	/**
	 * Same check as validate, but the third argument is true, so descendants are checked too.
	 */
	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	/**
	 * Passes the handler in place of null; this variant declares no checked exception, so problems
	 * go to the handler.
	 */
	public void validate(ErrorHandler handler) {
		ModelGroupValidator.validateElement(this, handler, false);
	}

	/**
	 * Recursive form of the handler-based validate.
	 */
	public void recursivelyValidate(ErrorHandler handler) {
		ModelGroupValidator.validateElement(this, handler, true);
	}

	/**
	 * Reads the parse position from a LocationAttribute in the SDOM2 namespace. Elements built in
	 * code rather than parsed have no such attribute and give -1.
	 */
	public int getLineNumber() {
		Attribute ans = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (ans != null && ans instanceof LocationAttribute) {
			return ((LocationAttribute)ans).getLineNumber();
		}
		return -1;
	}

	/**
	 * Same lookup as getLineNumber; returns -1 when there is no location attribute.
	 */
	public int getColumnNumber() {
		Attribute ans = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (ans != null && ans instanceof LocationAttribute) {
			return ((LocationAttribute)ans).getColumnNumber();
		}
		return -1;
	}

    /**
     * The copy always starts with no parent. A deep copy clones every attribute and the child
     * group tree. A shallow copy shares the original's attribute map and group objects, so later
     * changes to children through either element are visible in both. If group is null in a deep
     * copy, the copy keeps the empty slots made by its constructor.
     */
    private REINVEST cloneThis(boolean deep) throws CloneNotSupportedException {
		REINVEST ret = new REINVESTImpl(qName, null, factory);
		if (deep) {
			java.util.Iterator it = getAttributeIterator();
			while (it.hasNext()) {
				Attribute a = (Attribute)((Attribute)it.next()).cloneNode(true);
				ret.setAttribute(a);
			}
			if (group != null) { ((REINVESTImpl)ret).group =(SAX2Aware)group.cloneNode(true); }
		}
		else {
			((REINVESTImpl)ret).attribMap = attribMap;
			((REINVESTImpl)ret).group = group;
		}
		return ret;
    }

	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
    }

	/**
	 * Returns null instead of propagating CloneNotSupportedException, so callers must check for
	 * null.
	 */
	public REINVEST deepClone() {
		try {
			return cloneThis(true);
		}
		catch (CloneNotSupportedException e) {
			return null;
		}
    }

	/**
	 * Same null-on-failure rule as deepClone; the result shares its children with this element.
	 */
	public REINVEST shallowClone() {
		try {
			return cloneThis(false);
		}
		catch (CloneNotSupportedException e) {
			return null;
		}
    }

	/**
	 * An existing local path is turned into a file URL. Any other string is passed to the factory
	 * unchanged, so a URL also works. Validation is always forced on here, whatever the source
	 * carries, and the REINVEST root is attached before parsing so the data fills it.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String filename) throws java.io.IOException, ParseException {
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		File f = new File(filename);
		InputSource src = null;
		if (f.exists()) {
			try {
				src = factory.createInputSource(f.toURL().toString());
			}
			catch (MalformedURLException e) {
				throw new java.io.IOException("Unable to create URL from file: " + filename);
			}
		}
		else {
			src = factory.createInputSource(filename);
		}
		// Validate the instance data while parsing.
		src.setProperty("validateOnParse", "true");
		// Instantiate classes to hold data.
		com.melrolio.sdom2.Document doc = factory.createDocument();
		com.melrolio.psom.invstmtrs.reference.REINVEST root = (com.melrolio.psom.invstmtrs.reference.REINVEST)factory.createElement("REINVEST");
		doc.setRoot(root);
		doc.marshal(src);
		return doc;
    }

	/**
	 * Parses the file or URL given as the first argument and prints it as formatted UTF-8 XML to
	 * standard output. Running it with no argument throws ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) throws java.io.IOException, ParseException {
		com.melrolio.sdom2.Document doc = REINVESTImpl.marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter out = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		out.writeDocument(doc);
		System.out.flush();
    }
}
