package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.invstmtrs.reference.COMMISSION;
import com.melrolio.psom.invstmtrs.reference.CURRENCY;
import com.melrolio.psom.invstmtrs.reference.FEES;
import com.melrolio.psom.invstmtrs.reference.GAIN;
import com.melrolio.psom.invstmtrs.reference.INV401KSOURCE;
import com.melrolio.psom.invstmtrs.reference.INVSELL;
import com.melrolio.psom.invstmtrs.reference.INVTRAN;
import com.melrolio.psom.invstmtrs.reference.LOAD;
import com.melrolio.psom.invstmtrs.reference.LOANID;
import com.melrolio.psom.invstmtrs.reference.MARKDOWN;
import com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY;
import com.melrolio.psom.invstmtrs.reference.PENALTY;
import com.melrolio.psom.invstmtrs.reference.SECID;
import com.melrolio.psom.invstmtrs.reference.STATEWITHHOLDING;
import com.melrolio.psom.invstmtrs.reference.SUBACCTFUND;
import com.melrolio.psom.invstmtrs.reference.SUBACCTSEC;
import com.melrolio.psom.invstmtrs.reference.TAXES;
import com.melrolio.psom.invstmtrs.reference.TAXEXEMPT;
import com.melrolio.psom.invstmtrs.reference.TOTAL;
import com.melrolio.psom.invstmtrs.reference.UNITPRICE;
import com.melrolio.psom.invstmtrs.reference.UNITS;
import com.melrolio.psom.invstmtrs.reference.WITHHOLDING;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class INVSELLImpl extends CompositeElement implements INVSELL {
	/**
	 * Builds the content model that validation checks INVSELL children against. There is one
	 * particle per child, in this order. The last two arguments are the minimum and maximum
	 * occurrences. INVTRAN, SECID, UNITS, UNITPRICE, TOTAL, SUBACCTSEC and SUBACCTFUND are
	 * required exactly once. Every other child is optional and may appear at most once.
	 */
	static private void initModelGroup() {
		Factory factory = Factory.getFactory();

		com.melrolio.sdom2.reference.ModelGroup ig = null;
		// particle list of an enclosing group, if any; none here
		List parentParticles = null;
		java.util.Stack implicitModelStack = new java.util.Stack();
		if (parentParticles != null)
			implicitModelStack.push(parentParticles);
		List particles = new LinkedList();

		QName childName;

		childName = factory.getGlobalElementQName("INVTRAN");
		// A particle of kind 0 names a child element and carries no nested group. The kind 1
		// particle further down is the reverse: no name, just a nested group.
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 1, 1));

		childName = factory.getGlobalElementQName("SECID");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 1, 1));

		childName = factory.getGlobalElementQName("UNITS");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 1, 1));

		childName = factory.getGlobalElementQName("UNITPRICE");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 1, 1));

		childName = factory.getGlobalElementQName("MARKDOWN");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 0, 1));

		childName = factory.getGlobalElementQName("COMMISSION");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 0, 1));

		childName = factory.getGlobalElementQName("TAXES");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 0, 1));

		childName = factory.getGlobalElementQName("FEES");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 0, 1));

		childName = factory.getGlobalElementQName("LOAD");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 0, 1));

		childName = factory.getGlobalElementQName("WITHHOLDING");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 0, 1));

		childName = factory.getGlobalElementQName("TAXEXEMPT");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 0, 1));

		childName = factory.getGlobalElementQName("TOTAL");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 1, 1));

		childName = factory.getGlobalElementQName("GAIN");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 0, 1));

		childName = factory.getGlobalElementQName("CURRENCY");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 0, 1));

		childName = factory.getGlobalElementQName("ORIGCURRENCY");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 0, 1));

		childName = factory.getGlobalElementQName("SUBACCTSEC");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 1, 1));

		childName = factory.getGlobalElementQName("SUBACCTFUND");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 1, 1));

		childName = factory.getGlobalElementQName("LOANID");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 0, 1));

		childName = factory.getGlobalElementQName("STATEWITHHOLDING");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 0, 1));

		childName = factory.getGlobalElementQName("PENALTY");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 0, 1));

		childName = factory.getGlobalElementQName("INV401KSOURCE");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 0, 1));

		ig = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);

		if (!implicitModelStack.empty()) {
			List parentList = (List) implicitModelStack.pop();

			if (parentList != null)
				parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, ig, 1, 1));
		}

		modelGroup = ig;
		return;
	}

	public com.melrolio.sdom2.ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Instructs the object to populate itself according to the input data
	 * @param source The input source that will provide the data.
	 * @throws UnsupportedOperationException Cannot marshal the node using the input source.
	 * @throws IOException If an IO error occurs while trying to read from the source.
	 * @throws ParseException If the marshalling fails, this exception is thrown.
	 */
	public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
		// Turns on validation only when the caller has not set the property. An explicit "false"
		// from the caller is kept.
		if (source.getProperty("validateOnParse") == null)
			source.setProperty("validateOnParse", "true");

		super.marshal(source);
	}

	/**
	 * Returns the one and only INVTRAN child of this document.
	 * @return The child.
	 */
	public INVTRAN getINVTRAN() {

		// Looks for a plain child element first. If there is none, it falls back to an element
		// group of the same name, which is used only if it really is an INVTRAN. The result is
		// null when neither is found.
		INVTRAN e = (INVTRAN) getElement("INVTRAN");
		if (e != null)
			return e;
		ElementGroup eg = getElementGroup("INVTRAN");
		if (eg != null && eg instanceof INVTRAN) {
			return (INVTRAN) getElementGroup("INVTRAN");
		}
		return null;
	}

	/**
	 * Returns the one and only SECID child of this document.
	 * @return The child.
	 */
	public SECID getSECID() {

		SECID e = (SECID) getElement("SECID");
		if (e != null)
			return e;
		ElementGroup eg = getElementGroup("SECID");
		if (eg != null && eg instanceof SECID) {
			return (SECID) getElementGroup("SECID");
		}
		return null;
	}

	/**
	 * Returns the one and only CURRENCY child of this document.
	 * @return The child.
	 */
	public CURRENCY getCURRENCY() {

		CURRENCY e = (CURRENCY) getElement("CURRENCY");
		if (e != null)
			return e;
		ElementGroup eg = getElementGroup("CURRENCY");
		if (eg != null && eg instanceof CURRENCY) {
			return (CURRENCY) getElementGroup("CURRENCY");
		}
		return null;
	}

	/**
	 * Returns the one and only ORIGCURRENCY child of this document.
	 * @return The child.
	 */
	public ORIGCURRENCY getORIGCURRENCY() {

		ORIGCURRENCY e = (ORIGCURRENCY) getElement("ORIGCURRENCY");
		if (e != null)
			return e;
		ElementGroup eg = getElementGroup("ORIGCURRENCY");
		if (eg != null && eg instanceof ORIGCURRENCY) {
			return (ORIGCURRENCY) getElementGroup("ORIGCURRENCY");
		}
		return null;
	}

	/**
	 * Sets the INVTRAN child of this document.
	 * @param invTRAN The child.
	 */
	public INVSELL setINVTRAN(INVTRAN invTRAN) {

		setElementGroup(invTRAN);
		// Returns this element so calls can be chained.
		return this;
	}

	/**
	 * Sets the SECID child of this document.
	 * @param sECID The child.
	 */
	public INVSELL setSECID(SECID sECID) {

		setElementGroup(sECID);
		return this;
	}

	/**
	 * Sets the CURRENCY child of this document.
	 * @param cURRENCY The child.
	 */
	public INVSELL setCURRENCY(CURRENCY cURRENCY) {

		setElementGroup(cURRENCY);
		return this;
	}

	/**
	 * Sets the ORIGCURRENCY child of this document.
	 * @param oRIGCURRENCY The child.
	 */
	public INVSELL setORIGCURRENCY(ORIGCURRENCY oRIGCURRENCY) {

		setElementGroup(oRIGCURRENCY);
		return this;
	}

	/**
	 * Creates and sets the INVTRAN child of this document.
	 */
	public INVTRAN createINVTRAN() {

		// Any INVTRAN already set is replaced through setINVTRAN. The new, empty child is returned
		// so the caller can fill it in.
		INVTRAN invtran = (INVTRAN) factory.createElement("INVTRAN");
		setINVTRAN(invtran);
		return invtran;

	}

	/**
	 * Creates and sets the SECID child of this document.
	 */
	public SECID createSECID() {

		SECID secid = (SECID) factory.createElement("SECID");
		setSECID(secid);
		return secid;

	}

	/**
	 * Creates and sets the CURRENCY child of this document.
	 */
	public CURRENCY createCURRENCY() {

		CURRENCY currency = (CURRENCY) factory.createElement("CURRENCY");
		setCURRENCY(currency);
		return currency;

	}

	/**
	 * Creates and sets the ORIGCURRENCY child of this document.
	 */
	public ORIGCURRENCY createORIGCURRENCY() {

		ORIGCURRENCY origcurrency = (ORIGCURRENCY) factory.createElement("ORIGCURRENCY");
		setORIGCURRENCY(origcurrency);
		return origcurrency;

	}

	/**
	 * Returns the value of the UNITS attribute.
	 */

	public long getUNITS() {
		Object unitsValue = null;
		Data valueData = null;
		Attribute unitsAttr = null;
		unitsAttr = getAttribute("UNITS");
		//for normal element
		if (unitsAttr == null) {
			Element unitsElement = getElement("UNITS");
			if ((unitsElement != null) && (unitsElement instanceof Data)) {
				valueData = (Data) unitsElement;
			}
		} else {
			valueData = (Data) unitsAttr;
		}
		if (valueData != null) {
			unitsValue = valueData.getData();
		}
		// Long.MIN_VALUE means "no value". A UNITS value that is really Long.MIN_VALUE cannot be
		// told apart from a missing one. Any stored data other than a Long, such as a value not
		// written through setUNITS, makes this cast fail.
		return (unitsValue == null) ? Long.MIN_VALUE : ((Long) unitsValue).longValue();

	}

	/**
	 * Returns the value of the UNITPRICE attribute.
	 */

	public double getUNITPRICE() {
		Object unitpriceValue = null;
		Data valueData = null;
		Attribute unitpriceAttr = null;
		unitpriceAttr = getAttribute("UNITPRICE");
		//for normal element
		if (unitpriceAttr == null) {
			Element unitpriceElement = getElement("UNITPRICE");
			if ((unitpriceElement != null) && (unitpriceElement instanceof Data)) {
				valueData = (Data) unitpriceElement;
			}
		} else {
			valueData = (Data) unitpriceAttr;
		}
		if (valueData != null) {
			unitpriceValue = valueData.getData();
		}
		// NaN means "no value" for every double getter in this class. Callers must test with
		// Double.isNaN, because NaN == NaN is false.
		return (unitpriceValue == null) ? Double.NaN : ((Double) unitpriceValue).doubleValue();

	}

	/**
	 * Returns the value of the MARKDOWN attribute.
	 */

	public double getMARKDOWN() {
		Object markdownValue = null;
		Data valueData = null;
		Attribute markdownAttr = null;
		markdownAttr = getAttribute("MARKDOWN");
		//for normal element
		if (markdownAttr == null) {
			Element markdownElement = getElement("MARKDOWN");
			if ((markdownElement != null) && (markdownElement instanceof Data)) {
				valueData = (Data) markdownElement;
			}
		} else {
			valueData = (Data) markdownAttr;
		}
		if (valueData != null) {
			markdownValue = valueData.getData();
		}
		return (markdownValue == null) ? Double.NaN : ((Double) markdownValue).doubleValue();

	}

	/**
	 * Returns the value of the COMMISSION attribute.
	 */

	public double getCOMMISSION() {
		Object commissionValue = null;
		Data valueData = null;
		Attribute commissionAttr = null;
		commissionAttr = getAttribute("COMMISSION");
		//for normal element
		if (commissionAttr == null) {
			Element commissionElement = getElement("COMMISSION");
			if ((commissionElement != null) && (commissionElement instanceof Data)) {
				valueData = (Data) commissionElement;
			}
		} else {
			valueData = (Data) commissionAttr;
		}
		if (valueData != null) {
			commissionValue = valueData.getData();
		}
		return (commissionValue == null) ? Double.NaN : ((Double) commissionValue).doubleValue();

	}

	/**
	 * Returns the value of the TAXES attribute.
	 */

	public double getTAXES() {
		Object taxesValue = null;
		Data valueData = null;
		Attribute taxesAttr = null;
		taxesAttr = getAttribute("TAXES");
		//for normal element
		if (taxesAttr == null) {
			Element taxesElement = getElement("TAXES");
			if ((taxesElement != null) && (taxesElement instanceof Data)) {
				valueData = (Data) taxesElement;
			}
		} else {
			valueData = (Data) taxesAttr;
		}
		if (valueData != null) {
			taxesValue = valueData.getData();
		}
		return (taxesValue == null) ? Double.NaN : ((Double) taxesValue).doubleValue();

	}

	/**
	 * Returns the value of the FEES attribute.
	 */

	public double getFEES() {
		Object feesValue = null;
		Data valueData = null;
		Attribute feesAttr = null;
		feesAttr = getAttribute("FEES");
		//for normal element
		if (feesAttr == null) {
			Element feesElement = getElement("FEES");
			if ((feesElement != null) && (feesElement instanceof Data)) {
				valueData = (Data) feesElement;
			}
		} else {
			valueData = (Data) feesAttr;
		}
		if (valueData != null) {
			feesValue = valueData.getData();
		}
		return (feesValue == null) ? Double.NaN : ((Double) feesValue).doubleValue();

	}

	/**
	 * Returns the value of the LOAD attribute.
	 */

	public double getLOAD() {
		Object loadValue = null;
		Data valueData = null;
		Attribute loadAttr = null;
		loadAttr = getAttribute("LOAD");
		//for normal element
		if (loadAttr == null) {
			Element loadElement = getElement("LOAD");
			if ((loadElement != null) && (loadElement instanceof Data)) {
				valueData = (Data) loadElement;
			}
		} else {
			valueData = (Data) loadAttr;
		}
		if (valueData != null) {
			loadValue = valueData.getData();
		}
		return (loadValue == null) ? Double.NaN : ((Double) loadValue).doubleValue();

	}

	/**
	 * Returns the value of the WITHHOLDING attribute.
	 */

	public double getWITHHOLDING() {
		Object withholdingValue = null;
		Data valueData = null;
		Attribute withholdingAttr = null;
		withholdingAttr = getAttribute("WITHHOLDING");
		//for normal element
		if (withholdingAttr == null) {
			Element withholdingElement = getElement("WITHHOLDING");
			if ((withholdingElement != null) && (withholdingElement instanceof Data)) {
				valueData = (Data) withholdingElement;
			}
		} else {
			valueData = (Data) withholdingAttr;
		}
		if (valueData != null) {
			withholdingValue = valueData.getData();
		}
		return (withholdingValue == null) ? Double.NaN : ((Double) withholdingValue).doubleValue();

	}

	/**
	 * Returns the value of the TAXEXEMPT attribute.
	 */

	public BooleanType getTAXEXEMPT() {
		Object taxexemptValue = null;
		Data valueData = null;
		Attribute taxexemptAttr = null;
		taxexemptAttr = getAttribute("TAXEXEMPT");
		//for normal element
		if (taxexemptAttr == null) {
			Element taxexemptElement = getElement("TAXEXEMPT");
			if ((taxexemptElement != null) && (taxexemptElement instanceof Data)) {
				valueData = (Data) taxexemptElement;
			}
		} else {
			valueData = (Data) taxexemptAttr;
		}
		if (valueData != null) {
			taxexemptValue = valueData.getData();
		}
		// Returns null when TAXEXEMPT is absent either as an attribute or as a child element.
		return (BooleanType) taxexemptValue;

	}

	/**
	 * Returns the value of the TOTAL attribute.
	 */

	public double getTOTAL() {
		Object totalValue = null;
		Data valueData = null;
		Attribute totalAttr = null;
		totalAttr = getAttribute("TOTAL");
		//for normal element
		if (totalAttr == null) {
			Element totalElement = getElement("TOTAL");
			if ((totalElement != null) && (totalElement instanceof Data)) {
				valueData = (Data) totalElement;
			}
		} else {
			valueData = (Data) totalAttr;
		}
		if (valueData != null) {
			totalValue = valueData.getData();
		}
		return (totalValue == null) ? Double.NaN : ((Double) totalValue).doubleValue();

	}

	/**
	 * Returns the value of the GAIN attribute.
	 */

	public double getGAIN() {
		Object gainValue = null;
		Data valueData = null;
		Attribute gainAttr = null;
		gainAttr = getAttribute("GAIN");
		//for normal element
		if (gainAttr == null) {
			Element gainElement = getElement("GAIN");
			if ((gainElement != null) && (gainElement instanceof Data)) {
				valueData = (Data) gainElement;
			}
		} else {
			valueData = (Data) gainAttr;
		}
		if (valueData != null) {
			gainValue = valueData.getData();
		}
		return (gainValue == null) ? Double.NaN : ((Double) gainValue).doubleValue();

	}

	/**
	 * Returns the value of the SUBACCTSEC attribute.
	 */

	public String getSUBACCTSEC() {
		Object subacctsecValue = null;
		Data valueData = null;
		Attribute subacctsecAttr = null;
		subacctsecAttr = getAttribute("SUBACCTSEC");
		//for normal element
		if (subacctsecAttr == null) {
			Element subacctsecElement = getElement("SUBACCTSEC");
			if ((subacctsecElement != null) && (subacctsecElement instanceof Data)) {
				valueData = (Data) subacctsecElement;
			}
		} else {
			valueData = (Data) subacctsecAttr;
		}
		if (valueData != null) {
			subacctsecValue = valueData.getData();
		}
		// Returns null when the value is absent. The same applies to every String getter below.
		return (String) subacctsecValue;

	}

	/**
	 * Returns the value of the SUBACCTFUND attribute.
	 */

	public String getSUBACCTFUND() {
		Object subacctfundValue = null;
		Data valueData = null;
		Attribute subacctfundAttr = null;
		subacctfundAttr = getAttribute("SUBACCTFUND");
		//for normal element
		if (subacctfundAttr == null) {
			Element subacctfundElement = getElement("SUBACCTFUND");
			if ((subacctfundElement != null) && (subacctfundElement instanceof Data)) {
				valueData = (Data) subacctfundElement;
			}
		} else {
			valueData = (Data) subacctfundAttr;
		}
		if (valueData != null) {
			subacctfundValue = valueData.getData();
		}
		return (String) subacctfundValue;

	}

	/**
	 * Returns the value of the LOANID attribute.
	 */

	public String getLOANID() {
		Object loanidValue = null;
		Data valueData = null;
		Attribute loanidAttr = null;
		loanidAttr = getAttribute("LOANID");
		//for normal element
		if (loanidAttr == null) {
			Element loanidElement = getElement("LOANID");
			if ((loanidElement != null) && (loanidElement instanceof Data)) {
				valueData = (Data) loanidElement;
			}
		} else {
			valueData = (Data) loanidAttr;
		}
		if (valueData != null) {
			loanidValue = valueData.getData();
		}
		return (String) loanidValue;

	}

	/**
	 * Returns the value of the STATEWITHHOLDING attribute.
	 */

	public String getSTATEWITHHOLDING() {
		Object statewithholdingValue = null;
		Data valueData = null;
		Attribute statewithholdingAttr = null;
		statewithholdingAttr = getAttribute("STATEWITHHOLDING");
		//for normal element
		if (statewithholdingAttr == null) {
			Element statewithholdingElement = getElement("STATEWITHHOLDING");
			if ((statewithholdingElement != null) && (statewithholdingElement instanceof Data)) {
				valueData = (Data) statewithholdingElement;
			}
		} else {
			valueData = (Data) statewithholdingAttr;
		}
		if (valueData != null) {
			statewithholdingValue = valueData.getData();
		}
		return (String) statewithholdingValue;

	}

	/**
	 * Returns the value of the PENALTY attribute.
	 */

	public String getPENALTY() {
		Object penaltyValue = null;
		Data valueData = null;
		Attribute penaltyAttr = null;
		penaltyAttr = getAttribute("PENALTY");
		//for normal element
		if (penaltyAttr == null) {
			Element penaltyElement = getElement("PENALTY");
			if ((penaltyElement != null) && (penaltyElement instanceof Data)) {
				valueData = (Data) penaltyElement;
			}
		} else {
			valueData = (Data) penaltyAttr;
		}
		if (valueData != null) {
			penaltyValue = valueData.getData();
		}
		return (String) penaltyValue;

	}

	/**
	 * Returns the value of the INV401KSOURCE attribute.
	 */

	public String getINV401KSOURCE() {
		Object inv401ksourceValue = null;
		Data valueData = null;
		Attribute inv401ksourceAttr = null;
		inv401ksourceAttr = getAttribute("INV401KSOURCE");
		//for normal element
		if (inv401ksourceAttr == null) {
			Element inv401ksourceElement = getElement("INV401KSOURCE");
			if ((inv401ksourceElement != null) && (inv401ksourceElement instanceof Data)) {
				valueData = (Data) inv401ksourceElement;
			}
		} else {
			valueData = (Data) inv401ksourceAttr;
		}
		if (valueData != null) {
			inv401ksourceValue = valueData.getData();
		}
		return (String) inv401ksourceValue;

	}

	/**
	 * Returns the UNITS element or <code>null</code> is not appropriate or defined.
	 */

	public UNITS getUNITSElement() {
		// Returns null when there is no UNITS child. Unlike getUNITS, this never looks at
		// attributes.
		return (UNITS) getElement("UNITS");
	}

	/**
	 * Returns the UNITPRICE element or <code>null</code> is not appropriate or defined.
	 */

	public UNITPRICE getUNITPRICEElement() {
		return (UNITPRICE) getElement("UNITPRICE");
	}

	/**
	 * Returns the MARKDOWN element or <code>null</code> is not appropriate or defined.
	 */

	public MARKDOWN getMARKDOWNElement() {
		return (MARKDOWN) getElement("MARKDOWN");
	}

	/**
	 * Returns the COMMISSION element or <code>null</code> is not appropriate or defined.
	 */

	public COMMISSION getCOMMISSIONElement() {
		return (COMMISSION) getElement("COMMISSION");
	}

	/**
	 * Returns the TAXES element or <code>null</code> is not appropriate or defined.
	 */

	public TAXES getTAXESElement() {
		return (TAXES) getElement("TAXES");
	}

	/**
	 * Returns the FEES element or <code>null</code> is not appropriate or defined.
	 */

	public FEES getFEESElement() {
		return (FEES) getElement("FEES");
	}

	/**
	 * Returns the LOAD element or <code>null</code> is not appropriate or defined.
	 */

	public LOAD getLOADElement() {
		return (LOAD) getElement("LOAD");
	}

	/**
	 * Returns the WITHHOLDING element or <code>null</code> is not appropriate or defined.
	 */

	public WITHHOLDING getWITHHOLDINGElement() {
		return (WITHHOLDING) getElement("WITHHOLDING");
	}

	/**
	 * Returns the TAXEXEMPT element or <code>null</code> is not appropriate or defined.
	 */

	public TAXEXEMPT getTAXEXEMPTElement() {
		return (TAXEXEMPT) getElement("TAXEXEMPT");
	}

	/**
	 * Returns the TOTAL element or <code>null</code> is not appropriate or defined.
	 */

	public TOTAL getTOTALElement() {
		return (TOTAL) getElement("TOTAL");
	}

	/**
	 * Returns the GAIN element or <code>null</code> is not appropriate or defined.
	 */

	public GAIN getGAINElement() {
		return (GAIN) getElement("GAIN");
	}

	/**
	 * Returns the SUBACCTSEC element or <code>null</code> is not appropriate or defined.
	 */

	public SUBACCTSEC getSUBACCTSECElement() {
		return (SUBACCTSEC) getElement("SUBACCTSEC");
	}

	/**
	 * Returns the SUBACCTFUND element or <code>null</code> is not appropriate or defined.
	 */

	public SUBACCTFUND getSUBACCTFUNDElement() {
		return (SUBACCTFUND) getElement("SUBACCTFUND");
	}

	/**
	 * Returns the LOANID element or <code>null</code> is not appropriate or defined.
	 */

	public LOANID getLOANIDElement() {
		return (LOANID) getElement("LOANID");
	}

	/**
	 * Returns the STATEWITHHOLDING element or <code>null</code> is not appropriate or defined.
	 */

	public STATEWITHHOLDING getSTATEWITHHOLDINGElement() {
		return (STATEWITHHOLDING) getElement("STATEWITHHOLDING");
	}

	/**
	 * Returns the PENALTY element or <code>null</code> is not appropriate or defined.
	 */

	public PENALTY getPENALTYElement() {
		return (PENALTY) getElement("PENALTY");
	}

	/**
	 * Returns the INV401KSOURCE element or <code>null</code> is not appropriate or defined.
	 */

	public INV401KSOURCE getINV401KSOURCEElement() {
		return (INV401KSOURCE) getElement("INV401KSOURCE");
	}

	/**
	 * Sets the attribute UNITS of this element.
	 */

	public INVSELL setUNITS(long value) {

		// Writes only the child element, never an attribute. While a UNITS attribute is present,
		// getUNITS keeps returning the attribute's value, not the one set here.
		Element element = getElement("UNITS");
		DataElement de = null;
		// An existing DataElement child is reused, so repeated calls overwrite one value rather
		// than adding more UNITS children. A new child is added only when none is found or the
		// found one is not a DataElement.
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("UNITS");
		}
		// Boxed as a Long, which is the type getUNITS casts the stored data back to.
		de.setData(new Long(value));

		return this;
	}

	/**
	 * Sets the attribute UNITPRICE of this element.
	 */

	public INVSELL setUNITPRICE(double value) {

		Element element = getElement("UNITPRICE");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("UNITPRICE");
		}
		// Boxed as a Double, which is the type getUNITPRICE casts the stored data back to. Storing
		// NaN reads back as "no value".
		de.setData(new Double(value));

		return this;
	}

	/**
	 * Sets the attribute MARKDOWN of this element.
	 */

	public INVSELL setMARKDOWN(double value) {

		Element element = getElement("MARKDOWN");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("MARKDOWN");
		}
		de.setData(new Double(value));

		return this;
	}

	/**
	 * Sets the attribute COMMISSION of this element.
	 */

	public INVSELL setCOMMISSION(double value) {

		Element element = getElement("COMMISSION");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("COMMISSION");
		}
		de.setData(new Double(value));

		return this;
	}

	/**
	 * Sets the attribute TAXES of this element.
	 */

	public INVSELL setTAXES(double value) {

		Element element = getElement("TAXES");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("TAXES");
		}
		de.setData(new Double(value));

		return this;
	}

	/**
	 * Sets the attribute FEES of this element.
	 */

	public INVSELL setFEES(double value) {

		Element element = getElement("FEES");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("FEES");
		}
		de.setData(new Double(value));

		return this;
	}

	/**
	 * Sets the attribute LOAD of this element.
	 */

	public INVSELL setLOAD(double value) {

		Element element = getElement("LOAD");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("LOAD");
		}
		de.setData(new Double(value));

		return this;
	}

	/**
	 * Sets the attribute WITHHOLDING of this element.
	 */

	public INVSELL setWITHHOLDING(double value) {

		Element element = getElement("WITHHOLDING");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("WITHHOLDING");
		}
		de.setData(new Double(value));

		return this;
	}

	/**
	 * Sets the attribute TAXEXEMPT of this element.
	 */

	public INVSELL setTAXEXEMPT(BooleanType value) {

		Element element = getElement("TAXEXEMPT");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("TAXEXEMPT");
		}
		// A null value is stored as is, and getTAXEXEMPT then returns null.
		de.setData(value);

		return this;
	}

	/**
	 * Sets the attribute TOTAL of this element.
	 */

	public INVSELL setTOTAL(double value) {

		Element element = getElement("TOTAL");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("TOTAL");
		}
		de.setData(new Double(value));

		return this;
	}

	/**
	 * Sets the attribute GAIN of this element.
	 */

	public INVSELL setGAIN(double value) {

		Element element = getElement("GAIN");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("GAIN");
		}
		de.setData(new Double(value));

		return this;
	}

	/**
	 * Sets the attribute SUBACCTSEC of this element.
	 */

	public INVSELL setSUBACCTSEC(String value) {

		Element element = getElement("SUBACCTSEC");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("SUBACCTSEC");
		}
		// A null value is stored as is. It gives the same result as an absent value when read back
		// with getSUBACCTSEC.
		de.setData(value);

		return this;
	}

	/**
	 * Sets the attribute SUBACCTFUND of this element.
	 */

	public INVSELL setSUBACCTFUND(String value) {

		Element element = getElement("SUBACCTFUND");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("SUBACCTFUND");
		}
		de.setData(value);

		return this;
	}

	/**
	 * Sets the attribute LOANID of this element.
	 */

	public INVSELL setLOANID(String value) {

		Element element = getElement("LOANID");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("LOANID");
		}
		de.setData(value);

		return this;
	}

	/**
	 * Sets the attribute STATEWITHHOLDING of this element.
	 */

	public INVSELL setSTATEWITHHOLDING(String value) {

		Element element = getElement("STATEWITHHOLDING");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("STATEWITHHOLDING");
		}
		de.setData(value);

		return this;
	}

	/**
	 * Sets the attribute PENALTY of this element.
	 */

	public INVSELL setPENALTY(String value) {

		Element element = getElement("PENALTY");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("PENALTY");
		}
		de.setData(value);

		return this;
	}

	/**
	 * Sets the attribute INV401KSOURCE of this element.
	 */

	public INVSELL setINV401KSOURCE(String value) {

		Element element = getElement("INV401KSOURCE");
		DataElement de = null;
		if (element instanceof DataElement) {
			de = (DataElement) element;
		}
		if (de == null) {
			de = (DataElement) addElement("INV401KSOURCE");
		}
		de.setData(value);

		return this;
	}

	/**
	 * Keep this declaration above the static block below. Static initializers run in textual
	 * order, so if the block ran first, this "= null" would then wipe out the group that
	 * initModelGroup just built.
	 */
	private static ModelGroup modelGroup = null;
	static {
		initModelGroup();
	}

	protected INVSELLImpl(QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
		// The constructor appends one element group per child, in the same order as the particles
		// in initModelGroup. If a child is added, removed or moved, both lists must change
		// together.
		super(qName, parent, factory, ElementGroup.ORDERED_SET);

		com.melrolio.sdom2.ElementGroup group;
		com.melrolio.sdom2.reference.Factory ref_factory = factory;
		// Every child group uses the factory's target namespace, the same one initModelGroup
		// resolves the names in.
		group = ref_factory.createElementGroup("INVTRAN", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("SECID", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("UNITS", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("UNITPRICE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("MARKDOWN", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("COMMISSION", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("TAXES", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("FEES", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("LOAD", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("WITHHOLDING", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("TAXEXEMPT", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("TOTAL", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("GAIN", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("CURRENCY", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("ORIGCURRENCY", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("SUBACCTSEC", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("SUBACCTFUND", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("LOANID", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("STATEWITHHOLDING", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("PENALTY", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);
		group = ref_factory.createElementGroup("INV401KSOURCE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
		append(group);

	}

	public NodeSet selectNodes(String x) throws java.text.ParseException {
		// Evaluates the expression with this element as the context node. A malformed expression
		// throws java.text.ParseException, not the SDOM2 ParseException.
		return Factory.getXPathEvaluator().selectNodes(this, x);
	}

	public void validate() throws ValidationException {
		// The false flag checks only this element's own children against the model group.
		// recursivelyValidate passes true to check descendants as well.
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(ErrorHandler handler) {
		// With a handler, problems go to the handler instead of surfacing as a checked
		// ValidationException.
		ModelGroupValidator.validateElement(this, handler, false);
	}

	public void recursivelyValidate(ErrorHandler handler) {
		ModelGroupValidator.validateElement(this, handler, true);
	}

	public int getLineNumber() {
		Attribute occurrenceAttr =
			getAttribute(
				"location",
				factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		// Returns -1 when this element carries no LocationAttribute in the SDOM2 namespace, so no
		// source position is known.
		if (occurrenceAttr == null || !(occurrenceAttr instanceof LocationAttribute))
			return -1;

		return ((LocationAttribute) occurrenceAttr).getLineNumber();
	}

	public int getColumnNumber() {
		Attribute occurrenceAttr =
			getAttribute(
				"location",
				factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		// Returns -1 under the same condition as getLineNumber.
		if (occurrenceAttr == null || !(occurrenceAttr instanceof LocationAttribute))
			return -1;

		return ((LocationAttribute) occurrenceAttr).getColumnNumber();
	}

	private INVSELL cloneThis(boolean deep) throws CloneNotSupportedException {
		// The copy is created with no parent, so it starts detached from any tree. Its constructor
		// also appends fresh empty groups, which the branches below replace or overwrite.
		INVSELLImpl newObject = new INVSELLImpl(qName, null, factory);

		if (deep) {
			Iterator iterator = getAttributeIterator();
			while (iterator.hasNext()) {
				Attribute attrib = (Attribute) iterator.next();
				// A deep copy clones each attribute on its own, so changing an attribute on the
				// copy leaves the original alone.
				newObject.setAttribute((Attribute) attrib.cloneNode(true));
			}

			if (group != null) {
				// The whole child content is replaced by a deep clone of this element's content.
				newObject.group = (SAX2Aware) group.cloneNode(true);
			}
		} else {
			// A shallow copy shares the same attribute map and content with the original. Setting
			// a value through either object is visible through both.
			newObject.attribMap = attribMap;
			newObject.group = group;
		}

		return newObject;
	}

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);
	}

	public INVSELL deepClone() {
		try {
			return cloneThis(true);
		} catch (CloneNotSupportedException e) {
			// A failed clone comes back as null rather than an exception. Callers must check the
			// result.
			return null;
		}
	}

	public INVSELL shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException e) {
			// As with deepClone, failure yields null instead of throwing.
			return null;
		}
	}

	/**
	 * A utility method that marshals an instance of an XML document as defined by the structure.
	 * @param location The location of the XML document.
	 * @return The marshalled XML document as defined by the structure
	 * @throws IOException If the document could not be opened for reading
	 * @throws ParseException If the document is not valid according to this structure.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String location) throws IOException, ParseException {
		com.melrolio.sdom2.Factory factory = Factory.getFactory();

		java.io.File file = new java.io.File(location);
		String locationURL = null;
		// A path naming an existing file is turned into a file URL. Any other string, including a
		// file that does not exist, is handed to the factory as a URL unchanged.
		if (file.exists()) {
			try {
				locationURL = file.toURL().toString();
			} catch (java.net.MalformedURLException e) {
				throw new IOException("Unable to create URL from file: " + location);
			}
		} else {
			locationURL = location;
		}

		InputSource source = factory.createInputSource(locationURL);
		// This is set unconditionally, so documents loaded here are always validated while
		// parsing.
		source.setProperty("validateOnParse", "true");

		com.melrolio.sdom2.Document doc = factory.createDocument();
		// The root must be an empty INVSELL before marshalling, so the parse fills this element
		// type.
		doc.setRoot((com.melrolio.psom.invstmtrs.reference.INVSELL) factory.createElement("INVSELL"));

		doc.marshal(source);
		return doc;
	}

	public static void main(String[] args) throws IOException, ParseException {
		// Needs at least one argument, the document location. With no arguments this line throws
		// ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);

		// The marshalled document is re-serialized as formatted UTF-8 on standard output. The
		// flush makes sure it is all written before the program exits.
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		System.out.flush();
	}

}
