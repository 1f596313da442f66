package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.BANKACCTFROM;
import com.melrolio.psom.bankrs.reference.CCACCTFROM;
import com.melrolio.psom.bankrs.reference.FromAccount;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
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
 * This class represents the "FromAccount" element.
 */
public class FromAccountImpl extends Single implements FromAccount {

	// Initialize the ModelGroup for this element.
	static {
		// Runs once when the class loads, so every instance shares the single model group built
		// below.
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

			// Create the element particle for, "BANKACCTFROM"
			{
				// The name is resolved through the interface factory, so the particle refers to
				// the global BANKACCTFROM declaration.
				QName qName = interfaceFactory.getGlobalElementQName("BANKACCTFROM");
				// Now create the particle.
				Particle particle = new Particle((byte)0, qName, null, 1, 1);
				sequenceParticles.add(particle);
			}

			// Create the element particle for, "CCACCTFROM"
			{
				QName qName = interfaceFactory.getGlobalElementQName("CCACCTFROM");
				// Now create the particle.
				Particle particle = new Particle((byte)0, qName, null, 1, 1);
				// Added after the BANKACCTFROM particle, so list order puts CCACCTFROM second in the
				// group.
				sequenceParticles.add(particle);
			}

			// Create the model group.
			sequenceGroup = new com.melrolio.sdom2.reference.ModelGroup(sequenceParticles, (byte)1);
		}
		// The static field is assigned only once the group is complete, so getModelGroup() never
		// sees a partly built group.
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
	 * Returns the, "BANKACCTFROM" element from this complex element.
	 */
	public BANKACCTFROM getBANKACCTFROM() {
		// A plain child element wins, and the element group is consulted only when no element of
		// that name exists. Returns null when neither is present or the group is of another type,
		// instead of failing on the cast.
		Element element = getElement("BANKACCTFROM");
		if (element != null) {
			return (BANKACCTFROM)element;
		}
		ElementGroup elementGroup = getElementGroup("BANKACCTFROM");
		if (elementGroup != null) {
			if (elementGroup instanceof BANKACCTFROM) {
				return (BANKACCTFROM)getElementGroup("BANKACCTFROM");
			}
		}
		return null;
	}

	/**
	 * Returns the, "CCACCTFROM" element from this complex element.
	 */
	public CCACCTFROM getCCACCTFROM() {
		Element element = getElement("CCACCTFROM");
		if (element != null) {
			return (CCACCTFROM)element;
		}
		ElementGroup elementGroup = getElementGroup("CCACCTFROM");
		if (elementGroup != null) {
			if (elementGroup instanceof CCACCTFROM) {
				return (CCACCTFROM)getElementGroup("CCACCTFROM");
			}
		}
		return null;
	}

	/**
	 * Sets the, "BANKACCTFROM" element (or element group) for this complex element.
	 */
	public FromAccount setBANKACCTFROM(BANKACCTFROM value) {
		// Set the value as an element group.  This is true even when a single element is used in place of an element group,
		// however there is no room for this detection during setting (possible in getting when fetching the element group).
		setElementGroup(value);
		// Returns this so setter calls can be chained.
		return this;
	}

	/**
	 * Sets the, "CCACCTFROM" element (or element group) for this complex element.
	 */
	public FromAccount setCCACCTFROM(CCACCTFROM value) {
		// Set the value as an element group.  This is true even when a single element is used in place of an element group,
		// however there is no room for this detection during setting (possible in getting when fetching the element group).
		setElementGroup(value);
		return this;
	}

	/**
	 * Create the new "BANKACCTFROM" element and adds it to this complex element.
	 */
	public BANKACCTFROM createBANKACCTFROM() {
		// The new element is attached through the setter before it is returned, so the caller
		// receives a child already stored in this element.
		BANKACCTFROM element = (BANKACCTFROM)factory.createElement("BANKACCTFROM");
		setBANKACCTFROM(element);
		return element;
	}

	/**
	 * Create the new "CCACCTFROM" element and adds it to this complex element.
	 */
	public CCACCTFROM createCCACCTFROM() {
		CCACCTFROM element = (CCACCTFROM)factory.createElement("CCACCTFROM");
		setCCACCTFROM(element);
		return element;
	}

	/**
	 * Creates a new instance.
	 */
	protected FromAccountImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
		super(qName, parent, factory);
	}

	/**
	 * Provides an implementation of XPath selection on this element and returns the result as a <code>NodeSet</code>.
	 */
	public NodeSet selectNodes(String text) throws ParseException {
            // The expression is evaluated with this element as the context node.
            return Factory.getXPathEvaluator().selectNodes(this, text);
	}
}
