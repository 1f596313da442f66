package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.DTPOSTED;
import com.melrolio.psom.bankrs.reference.DTXFERPRJ;
import com.melrolio.psom.bankrs.reference.TransferDate;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.Single;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * This class represents the "TransferDate" element.
 */
public class TransferDateImpl extends Single implements TransferDate {

	// Initialize the ModelGroup for this element.
	static {
		// Runs once at class load, so all instances share one model group.
		initModelGroup();
	}

	/**
	 * Will initialize <code>modelGroup</code>.
	 */
	private static void initModelGroup() {
		// Acquire the interface factory that knows how to create the elements.
		Factory interfaceFactory = Factory.getFactory();

		// Create <code>sequenceGroup</code>.
		com.melrolio.sdom2.reference.ModelGroup sequenceGroup = null;
		{
			// Collect the particles of the group.
			Stack elementGroupEntries = new Stack();
			List sequenceParticles = new LinkedList();
			elementGroupEntries.push(sequenceParticles);

			// Create the element particle for, "DTXFERPRJ"
			{
				QName qName = interfaceFactory.getGlobalElementQName("DTXFERPRJ");
				// Now create the particle.
				Particle particle = new Particle((byte)0, qName, null, 1, 1);
				sequenceParticles.add(particle);
			}

			// Create the element particle for, "DTPOSTED"
			{
				QName qName = interfaceFactory.getGlobalElementQName("DTPOSTED");
				// Now create the particle.
				Particle particle = new Particle((byte)0, qName, null, 1, 1);
				// Added second, so DTPOSTED follows DTXFERPRJ in the sequence.
				sequenceParticles.add(particle);
			}

			// Create the model group.
			sequenceGroup = new com.melrolio.sdom2.reference.ModelGroup(sequenceParticles, (byte)1);
		}
		modelGroup = sequenceGroup;
	}

	/**
	 * The model group for the content model of this element.
	 * Assigned by <code>initModelGroup()</code> in the static initializer above.
	 */
	private static ModelGroup modelGroup;

	/**
	 * Returns the model group for the content model of this element.
	 */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Returns the, "DTXFERPRJ" element's value from this complex element.
	 */
	public java.lang.String getDTXFERPRJ() {
		// Yields null when the child is missing, is not a Data node, or holds no data.
		java.lang.String value = null;
		Data data = null;
		Element element = null;
		element = getElement("DTXFERPRJ");
		if (element != null && element instanceof Data) {
			data = (Data)element;
		}
		if (data != null) {
			Object object = data.getData();
			if (object != null) {
				// The stored object must be a String. Any other type makes this cast throw
				// ClassCastException.
				value = (java.lang.String)object;
			}
		}
		return value;
	}

	/**
	 * Returns the, "DTPOSTED" element's value from this complex element.
	 */
	public com.melrolio.ofx.types.DateTimeType getDTPOSTED() {
		com.melrolio.ofx.types.DateTimeType value = null;
		Data data = null;
		Element element = null;
		element = getElement("DTPOSTED");
		if (element != null && element instanceof Data) {
			data = (Data)element;
		}
		if (data != null) {
			Object object = data.getData();
			if (object != null) {
				// Same rule as above, with DateTimeType as the required stored type.
				value = (com.melrolio.ofx.types.DateTimeType)object;
			}
		}
		return value;
	}

	/**
	 * Returns the, "DTXFERPRJ" element from this complex element.
	 */
	public DTXFERPRJ getDTXFERPRJElement() {
		// Unlike getDTXFERPRJ(), this casts the child directly. It returns null when the child is
		// absent and throws ClassCastException if the child is not a DTXFERPRJ.
		return (DTXFERPRJ)getElement("DTXFERPRJ");
	}

	/**
	 * Returns the, "DTPOSTED" element from this complex element.
	 */
	public DTPOSTED getDTPOSTEDElement() {
		return (DTPOSTED)getElement("DTPOSTED");
	}

	/**
	 * Sets the, "DTXFERPRJ" element's data for this complex element.
	 */
	public TransferDate setDTXFERPRJ(java.lang.String value) {
		// An existing DataElement child is reused, so repeated calls overwrite one value rather
		// than adding duplicates. A new child is added only when none exists or the existing one
		// is not a DataElement.
		DataElement dataElement = null;
		Element element = getElement("DTXFERPRJ");
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("DTXFERPRJ");
		}
		dataElement.setData(value);
		// Returns this so setter calls can be chained.
		return this;
	}

	/**
	 * Sets the, "DTPOSTED" element's data for this complex element.
	 */
	public TransferDate setDTPOSTED(com.melrolio.ofx.types.DateTimeType value) {
		DataElement dataElement = null;
		Element element = getElement("DTPOSTED");
		if (element instanceof DataElement) {
			dataElement = (DataElement)element;
		}
		if (dataElement == null) {
			dataElement = (DataElement)addElement("DTPOSTED");
		}
		dataElement.setData(value);
		return this;
	}

	/**
	 * Creates a new instance.
	 */
	protected TransferDateImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(qName, parent, factory);
	}

	/**
	 * Provides an implementation of XPath selection on this element and returns the result as a <code>NodeSet</code>.
	 */
	public NodeSet selectNodes(String text) throws ParseException {
            return Factory.getXPathEvaluator().selectNodes(this, text);
	}
}
