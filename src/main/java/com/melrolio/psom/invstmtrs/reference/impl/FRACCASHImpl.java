/*
 * Represents a text-only element holding a double, kept as a Double in DataElement and typed by
 * the shared AMOUNTTYPE_DataType. Its model group, one text particle, is built once at class load.
 * setValue and setFromString store the number and getValue reads it back. ModelGroupValidator does
 * validation, and cloneThis serves all three clone entry points.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.FRACCASH;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class FRACCASHImpl extends DataElement implements FRACCASH
{
	/**
	 * Built once by the static block and returned to every instance.
	 */
	private static ModelGroup modelGroup;

	@Override
	public DataType getDataType() {
		// The same AMOUNTTYPE_DataType object is handed to every element.
		return AMOUNTTYPE_DataType.getInstance();
	}

	static {
		FRACCASHImpl.modelGroup = null;
		initModelGroup();
	}

	private static void initModelGroup() {
		final Factory factory = Factory.getFactory();
		final Object parent = null;
		final Object prefMap = null;
		final Object notation = null;
		final Stack stack = new Stack<Object>();
		final List particles = new LinkedList();
		particles.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
		FRACCASHImpl.modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
	}

	@Override
	public ModelGroup getModelGroup() {
		return FRACCASHImpl.modelGroup;
	}

	@Override
	public double getValue() {
		final Object dataAsObject = this.getData();
		// Returns NaN when no data is stored, so compare with Double.isNaN. Otherwise the data is
		// cast to Double.
		return (dataAsObject == null) ? Double.NaN : ((Double)dataAsObject).doubleValue();
	}

	@Override
	public FRACCASH setValue(final double value) {
		// Boxes the value and returns this for chaining.
		this.setData(new Double(value));
		return this;
	}

	@Override
	public void setFromString(final String str) {
		try {
			// "0.75" stores 0.75. Unparsable or null text throws inside the Double constructor and
			// is rethrown as a DataValidationException for this element.
			this.setData(new Double(str));
		}
		catch (Exception e) {
			throw new DataValidationException(e.toString(), this);
		}
	}

	protected FRACCASHImpl(final QName qname, final Element parent, final com.melrolio.sdom2.reference.Factory factory) {
		super(qname, parent, factory);
		final Object prefMap = null;
		final Object notation = null;
	}

	@Override
	public void validate() throws ValidationException {
		// No handler and false; the recursive forms pass true, and the handler forms pass their
		// ErrorHandler.
		ModelGroupValidator.validateElement(this, null, false);
	}

	@Override
	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	@Override
	public void validate(final ErrorHandler eh) {
		ModelGroupValidator.validateElement(this, eh, false);
	}

	@Override
	public void recursivelyValidate(final ErrorHandler eh) {
		ModelGroupValidator.validateElement(this, eh, true);
	}

	@Override
	public int getLineNumber() {
		// Reads the SDOM2 location attribute, giving -1 when it is absent or not a
		// LocationAttribute. getColumnNumber works the same way.
		final Attribute locAtt = this.getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		int lineNum = -1;
		if (locAtt != null && locAtt instanceof LocationAttribute) {
			lineNum = ((LocationAttribute)locAtt).getLineNumber();
		}
		return lineNum;
	}

	@Override
	public int getColumnNumber() {
		final Attribute locAtt = this.getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		int colNum = -1;
		if (locAtt != null && locAtt instanceof LocationAttribute) {
			colNum = ((LocationAttribute)locAtt).getColumnNumber();
		}
		return colNum;
	}

	/**
	 * A deep copy clones each attribute, and a shallow copy shares the attribute map object. The
	 * clone always has a null parent.
	 */
	public FRACCASH cloneThis(final boolean deep) throws CloneNotSupportedException {
		final FRACCASHImpl clone = new FRACCASHImpl(this.qName, null, this.factory);
		if (deep) {
			final Iterator it = this.getAttributeIterator();
			while (it.hasNext()) {
				clone.setAttribute((Attribute)((Attribute)it.next()).cloneNode(true));
			}
		}
		else {
			clone.attribMap = this.attribMap;
		}
		if (deep && !(this.dataValue instanceof String)) {
			if (this.dataValue != null) {
				try {
					// Re-parses the text form: Double 1.5 gives "1.5", which parses back to 1.5.
					// Null data leaves the clone without data.
					clone.setData(new Double(this.dataValue.toString()));
				}
				catch (Exception e) {
					throw new DataValidationException(e.toString(), this);
				}
			}
		}
		else {
			// String data in a deep copy, and any data in a shallow one, is passed as the same
			// object.
			clone.setData(this.dataValue);
		}
		return clone;
	}

	@Override
	public Node cloneNode(final boolean deep) throws CloneNotSupportedException {
		return this.cloneThis(deep);
	}

	@Override
	public FRACCASH deepClone() {
		// A swallowed CloneNotSupportedException leaves this null.
		FRACCASH clone = null;
		try {
			clone = this.cloneThis(true);
		}
		catch (CloneNotSupportedException e) {}
		return clone;
	}

	@Override
	public FRACCASH shallowClone() {
		FRACCASH clone = null;
		try {
			clone = this.cloneThis(false);
		}
		catch (CloneNotSupportedException e) {}
		return clone;
	}
}
