package com.melrolio.psom.creditcardrs.reference.impl;

import com.melrolio.psom.creditcardrs.reference.BANKACCTTO;
import com.melrolio.psom.creditcardrs.reference.CCACCTTO;
import com.melrolio.psom.creditcardrs.reference.ToAccount;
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
 * This class represents the "ToAccount" element.
 */
public class ToAccountImpl extends Single implements ToAccount {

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

			// Create the element particle for, "BANKACCTTO"
			{
				// The name is resolved through the interface factory, so the particle refers to
				// the global BANKACCTTO declaration.
				QName qName = interfaceFactory.getGlobalElementQName("BANKACCTTO");
				// Now create the particle.
				Particle particle = new Particle((byte)0, qName, null, 1, 1);
				sequenceParticles.add(particle);
			}

			// Create the element particle for, "CCACCTTO"
			{
				QName qName = interfaceFactory.getGlobalElementQName("CCACCTTO");
				// Now create the particle.
				Particle particle = new Particle((byte)0, qName, null, 1, 1);
				// Added after the BANKACCTTO particle, so list order puts CCACCTTO second in the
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
	 * Returns the, "BANKACCTTO" element from this complex element.
	 */
	public BANKACCTTO getBANKACCTTO() {
		// A plain child element wins, and the element group is consulted only when no element of
		// that name exists. Returns null when neither is present or the group is of another type,
		// instead of failing on the cast.
		Element element = getElement("BANKACCTTO");
		if (element != null) {
			return (BANKACCTTO)element;
		}
		ElementGroup elementGroup = getElementGroup("BANKACCTTO");
		if (elementGroup != null) {
			if (elementGroup instanceof BANKACCTTO) {
				return (BANKACCTTO)getElementGroup("BANKACCTTO");
			}
		}
		return null;
	}

	/**
	 * Returns the, "CCACCTTO" element from this complex element.
	 */
	public CCACCTTO getCCACCTTO() {
		Element element = getElement("CCACCTTO");
		if (element != null) {
			return (CCACCTTO)element;
		}
		ElementGroup elementGroup = getElementGroup("CCACCTTO");
		if (elementGroup != null) {
			if (elementGroup instanceof CCACCTTO) {
				return (CCACCTTO)getElementGroup("CCACCTTO");
			}
		}
		return null;
	}

	/**
	 * Sets the, "BANKACCTTO" element (or element group) for this complex element.
	 */
	public ToAccount setBANKACCTTO(BANKACCTTO value) {
		// Set the value as an element group.  This is true even when a single element is used in place of an element group,
		// however there is no room for this detection during setting (possible in getting when fetching the element group).
		setElementGroup(value);
		// Returns this so setter calls can be chained.
		return this;
	}

	/**
	 * Sets the, "CCACCTTO" element (or element group) for this complex element.
	 */
	public ToAccount setCCACCTTO(CCACCTTO value) {
		// Set the value as an element group.  This is true even when a single element is used in place of an element group,
		// however there is no room for this detection during setting (possible in getting when fetching the element group).
		setElementGroup(value);
		return this;
	}

	/**
	 * Create the new "BANKACCTTO" element and adds it to this complex element.
	 */
	public BANKACCTTO createBANKACCTTO() {
		// The new element is attached through the setter before it is returned, so the caller
		// receives a child already stored in this element.
		BANKACCTTO element = (BANKACCTTO)factory.createElement("BANKACCTTO");
		setBANKACCTTO(element);
		return element;
	}

	/**
	 * Create the new "CCACCTTO" element and adds it to this complex element.
	 */
	public CCACCTTO createCCACCTTO() {
		CCACCTTO element = (CCACCTTO)factory.createElement("CCACCTTO");
		setCCACCTTO(element);
		return element;
	}

	/**
	 * Creates a new instance.
	 */
	protected ToAccountImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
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
