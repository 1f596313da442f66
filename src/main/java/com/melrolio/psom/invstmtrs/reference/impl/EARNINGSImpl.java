package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Composite element whose content is the eight named subelements, each read and written as a
 * double. initModelGroup and the constructor list these names in the same order, so keep the two
 * in step when adding or reordering subelements.
 */
public class EARNINGSImpl extends CompositeElement implements com.melrolio.psom.invstmtrs.reference.EARNINGS {
	/**
	 * Shared by every instance and built once by the static initializer, so getModelGroup hands
	 * every element the same group.
	 */
	private static com.melrolio.sdom2.ModelGroup modelGroup = null;
	static { initModelGroup(); }

	/**
	Initializes the modelGroup static member.
	*/
	private static void initModelGroup()
	{
		// Runs during class initialization, so Factory must be loadable and usable before any
		// EARNINGSImpl can exist.
		Factory factory = Factory.getFactory();

		// particle list of an enclosing group; this group has none
		Object parentList = null;
		// parentList is null here, so nothing is pushed, enclosing ends up null below and the
		// group is stored without a wrapping particle.
		Stack stack = new Stack();
		if (parentList != null)
		{
			stack.push(parentList);
		}
		List particles = new LinkedList();
		// The last two arguments are 0, 1 for every subelement except TOTAL, which alone gets 1,
		// 1.
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("PRETAX"), null, 0, 1));
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("AFTERTAX"), null, 0, 1));
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("MATCH"), null, 0, 1));
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("PROFITSHARING"), null, 0, 1));
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("ROLLOVER"), null, 0, 1));
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("OTHERVEST"), null, 0, 1));
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("OTHERNONVEST"), null, 0, 1));
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, factory.getGlobalElementQName("TOTAL"), null, 1, 1));
		com.melrolio.sdom2.reference.ModelGroup group = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		List enclosing;
		if (!stack.empty())
		{
			enclosing = (List) stack.pop();
		}
		else
		{
			enclosing = null;
		}
		if (enclosing != null)
		{
			enclosing.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, group, 1, 1));
		}
		// Assigned whether or not an enclosing list received a wrapping particle.
		modelGroup = group;
	}

	public com.melrolio.sdom2.ModelGroup getModelGroup() { return modelGroup; }


	public void marshal(com.melrolio.sdom2.InputSource is)
		throws UnsupportedOperationException,
		java.io.IOException,
		com.melrolio.sdom2.ParseException
{
		// Defaults validateOnParse to "true" only when the caller left it unset; an explicit
		// value, including "false", is kept. It has to be on the input source before that source
		// is handed to super.marshal.
		if (is.getProperty("validateOnParse")
		    ==
		    null)
		{
		    is.setProperty("validateOnParse", "true");
		}

		super.marshal(is);
	}


	/**
	Returns the 'PRETAX' subelement.
	@returns the value of the 'PRETAX' subelement or Double.NaN if subelement not present.
	*/
	public double getPRETAX()
	{
		// An attribute named PRETAX wins over a child element of that name; the child is consulted
		// only when no such attribute exists. Absence, a child that is not Data, or null data all
		// give NaN, and NaN never equals itself, so test the result with Double.isNaN rather than
		// ==.
		double val = Double.NaN;
		com.melrolio.sdom2.Data d = null;
		java.lang.Object a = getAttribute("PRETAX");
		if (a == null)
		{
			// search in the element children
			com.melrolio.sdom2.Element e = getElement("PRETAX");
			if (e != null && e instanceof com.melrolio.sdom2.Data)
			{
				a = (com.melrolio.sdom2.Data)e;
			}
		}
		if (a != null)
		{
			// Any attribute found must be a Data instance, or this cast throws ClassCastException.
			d = (com.melrolio.sdom2.Data)a;
		}
		if (d != null)
			
		{
			java.lang.Object data = d.getData();
			if (data != null)
			{
				// Stored data must be a java.lang.Double; the setters always store one, and data
				// of any other type throws ClassCastException here.
				val = ((java.lang.Double) data).doubleValue();
			}
			
		}
		return val;
	}


	/**
	Returns the 'AFTERTAX' subelement.
	@returns the value of the 'AFTERTAX' subelement or Double.NaN if subelement not present.
	*/
	public double getAFTERTAX()
	{
		// Same lookup as getPRETAX: attribute first, then a Data child; NaN when nothing is
		// stored.
		double val = Double.NaN;
		com.melrolio.sdom2.Data d = null;
		java.lang.Object a = getAttribute("AFTERTAX");
		if (a == null)
		{
			// search in the element children
			com.melrolio.sdom2.Element e = getElement("AFTERTAX");
			if (e != null && e instanceof com.melrolio.sdom2.Data)
			{
				a = (com.melrolio.sdom2.Data)e;
			}
		}
		if (a != null)
		{
			d = (com.melrolio.sdom2.Data)a;
		}
		if (d != null)
			
		{
			java.lang.Object data = d.getData();
			if (data != null)
			{
				val = ((java.lang.Double) data).doubleValue();
			}
			
		}
		return val;
	}


	/**
	Returns the 'MATCH' subelement.
	@returns the value of the 'MATCH' subelement or Double.NaN if subelement not present.
	*/
	public double getMATCH()
	{
		// Same lookup and NaN rule as getPRETAX.
		double val = Double.NaN;
		com.melrolio.sdom2.Data d = null;
		java.lang.Object a = getAttribute("MATCH");
		if (a == null)
		{
			// search in the element children
			com.melrolio.sdom2.Element e = getElement("MATCH");
			if (e != null && e instanceof com.melrolio.sdom2.Data)
			{
				a = (com.melrolio.sdom2.Data)e;
			}
		}
		if (a != null)
		{
			d = (com.melrolio.sdom2.Data)a;
		}
		if (d != null)
			
		{
			java.lang.Object data = d.getData();
			if (data != null)
			{
				val = ((java.lang.Double) data).doubleValue();
			}
			
		}
		return val;
	}


	/**
	Returns the 'PROFITSHARING' subelement.
	@returns the value of the 'PROFITSHARING' subelement or Double.NaN if subelement not present.
	*/
	public double getPROFITSHARING()
	{
		// Same lookup and NaN rule as getPRETAX.
		double val = Double.NaN;
		com.melrolio.sdom2.Data d = null;
		java.lang.Object a = getAttribute("PROFITSHARING");
		if (a == null)
		{
			// search in the element children
			com.melrolio.sdom2.Element e = getElement("PROFITSHARING");
			if (e != null && e instanceof com.melrolio.sdom2.Data)
			{
				a = (com.melrolio.sdom2.Data)e;
			}
		}
		if (a != null)
		{
			d = (com.melrolio.sdom2.Data)a;
		}
		if (d != null)
			
		{
			java.lang.Object data = d.getData();
			if (data != null)
			{
				val = ((java.lang.Double) data).doubleValue();
			}
			
		}
		return val;
	}


	/**
	Returns the 'ROLLOVER' subelement.
	@returns the value of the 'ROLLOVER' subelement or Double.NaN if subelement not present.
	*/
	public double getROLLOVER()
	{
		// Same lookup and NaN rule as getPRETAX.
		double val = Double.NaN;
		com.melrolio.sdom2.Data d = null;
		java.lang.Object a = getAttribute("ROLLOVER");
		if (a == null)
		{
			// search in the element children
			com.melrolio.sdom2.Element e = getElement("ROLLOVER");
			if (e != null && e instanceof com.melrolio.sdom2.Data)
			{
				a = (com.melrolio.sdom2.Data)e;
			}
		}
		if (a != null)
		{
			d = (com.melrolio.sdom2.Data)a;
		}
		if (d != null)
			
		{
			java.lang.Object data = d.getData();
			if (data != null)
			{
				val = ((java.lang.Double) data).doubleValue();
			}
			
		}
		return val;
	}


	/**
	Returns the 'OTHERVEST' subelement.
	@returns the value of the 'OTHERVEST' subelement or Double.NaN if subelement not present.
	*/
	public double getOTHERVEST()
	{
		// Same lookup and NaN rule as getPRETAX.
		double val = Double.NaN;
		com.melrolio.sdom2.Data d = null;
		java.lang.Object a = getAttribute("OTHERVEST");
		if (a == null)
		{
			// search in the element children
			com.melrolio.sdom2.Element e = getElement("OTHERVEST");
			if (e != null && e instanceof com.melrolio.sdom2.Data)
			{
				a = (com.melrolio.sdom2.Data)e;
			}
		}
		if (a != null)
		{
			d = (com.melrolio.sdom2.Data)a;
		}
		if (d != null)
			
		{
			java.lang.Object data = d.getData();
			if (data != null)
			{
				val = ((java.lang.Double) data).doubleValue();
			}
			
		}
		return val;
	}


	/**
	Returns the 'OTHERNONVEST' subelement.
	@returns the value of the 'OTHERNONVEST' subelement or Double.NaN if subelement not present.
	*/
	public double getOTHERNONVEST()
	{
		// Same lookup and NaN rule as getPRETAX.
		double val = Double.NaN;
		com.melrolio.sdom2.Data d = null;
		java.lang.Object a = getAttribute("OTHERNONVEST");
		if (a == null)
		{
			// search in the element children
			com.melrolio.sdom2.Element e = getElement("OTHERNONVEST");
			if (e != null && e instanceof com.melrolio.sdom2.Data)
			{
				a = (com.melrolio.sdom2.Data)e;
			}
		}
		if (a != null)
		{
			d = (com.melrolio.sdom2.Data)a;
		}
		if (d != null)
			
		{
			java.lang.Object data = d.getData();
			if (data != null)
			{
				val = ((java.lang.Double) data).doubleValue();
			}
			
		}
		return val;
	}


	/**
	Returns the 'TOTAL' subelement.
	@returns the value of the 'TOTAL' subelement or Double.NaN if subelement not present.
	*/
	public double getTOTAL()
	{
		// Same lookup and NaN rule as getPRETAX. TOTAL is the one required subelement, but an
		// element that is still being built can lack it and will then return NaN.
		double val = Double.NaN;
		com.melrolio.sdom2.Data d = null;
		java.lang.Object a = getAttribute("TOTAL");
		if (a == null)
		{
			// search in the element children
			com.melrolio.sdom2.Element e = getElement("TOTAL");
			if (e != null && e instanceof com.melrolio.sdom2.Data)
			{
				a = (com.melrolio.sdom2.Data)e;
			}
		}
		if (a != null)
		{
			d = (com.melrolio.sdom2.Data)a;
		}
		if (d != null)
			
		{
			java.lang.Object data = d.getData();
			if (data != null)
			{
				val = ((java.lang.Double) data).doubleValue();
			}
			
		}
		return val;
	}


	/**
	Returns the 'PRETAX' subelement data object of type com.melrolio.psom.invstmtrs.reference.PRETAX
	@return the 'PRETAX' subelement data object or null if not present
	*/
	public com.melrolio.psom.invstmtrs.reference.PRETAX getPRETAXElement()
	{
		// Null when no PRETAX child exists; a child of another type makes the cast throw
		// ClassCastException.
		return (com.melrolio.psom.invstmtrs.reference.PRETAX)
			getElement("PRETAX");
	}



	/**
	Returns the 'AFTERTAX' subelement data object of type com.melrolio.psom.invstmtrs.reference.AFTERTAX
	@return the 'AFTERTAX' subelement data object or null if not present
	*/
	public com.melrolio.psom.invstmtrs.reference.AFTERTAX getAFTERTAXElement()
	{
		// Null when absent; same cast rule as getPRETAXElement.
		return (com.melrolio.psom.invstmtrs.reference.AFTERTAX)
			getElement("AFTERTAX");
	}



	/**
	Returns the 'MATCH' subelement data object of type com.melrolio.psom.invstmtrs.reference.MATCH
	@return the 'MATCH' subelement data object or null if not present
	*/
	public com.melrolio.psom.invstmtrs.reference.MATCH getMATCHElement()
	{
		// Null when absent; same cast rule as getPRETAXElement.
		return (com.melrolio.psom.invstmtrs.reference.MATCH)
			getElement("MATCH");
	}



	/**
	Returns the 'PROFITSHARING' subelement data object of type com.melrolio.psom.invstmtrs.reference.PROFITSHARING
	@return the 'PROFITSHARING' subelement data object or null if not present
	*/
	public com.melrolio.psom.invstmtrs.reference.PROFITSHARING getPROFITSHARINGElement()
	{
		// Null when absent; same cast rule as getPRETAXElement.
		return (com.melrolio.psom.invstmtrs.reference.PROFITSHARING)
			getElement("PROFITSHARING");
	}



	/**
	Returns the 'ROLLOVER' subelement data object of type com.melrolio.psom.invstmtrs.reference.ROLLOVER
	@return the 'ROLLOVER' subelement data object or null if not present
	*/
	public com.melrolio.psom.invstmtrs.reference.ROLLOVER getROLLOVERElement()
	{
		// Null when absent; same cast rule as getPRETAXElement.
		return (com.melrolio.psom.invstmtrs.reference.ROLLOVER)
			getElement("ROLLOVER");
	}



	/**
	Returns the 'OTHERVEST' subelement data object of type com.melrolio.psom.invstmtrs.reference.OTHERVEST
	@return the 'OTHERVEST' subelement data object or null if not present
	*/
	public com.melrolio.psom.invstmtrs.reference.OTHERVEST getOTHERVESTElement()
	{
		// Null when absent; same cast rule as getPRETAXElement.
		return (com.melrolio.psom.invstmtrs.reference.OTHERVEST)
			getElement("OTHERVEST");
	}



	/**
	Returns the 'OTHERNONVEST' subelement data object of type com.melrolio.psom.invstmtrs.reference.OTHERNONVEST
	@return the 'OTHERNONVEST' subelement data object or null if not present
	*/
	public com.melrolio.psom.invstmtrs.reference.OTHERNONVEST getOTHERNONVESTElement()
	{
		// Null when absent; same cast rule as getPRETAXElement.
		return (com.melrolio.psom.invstmtrs.reference.OTHERNONVEST)
			getElement("OTHERNONVEST");
	}



	/**
	Returns the 'TOTAL' subelement data object of type com.melrolio.psom.invstmtrs.reference.TOTAL
	@return the 'TOTAL' subelement data object or null if not present
	*/
	public com.melrolio.psom.invstmtrs.reference.TOTAL getTOTALElement()
	{
		// Null when absent; same cast rule as getPRETAXElement.
		return (com.melrolio.psom.invstmtrs.reference.TOTAL)
			getElement("TOTAL");
	}


	/**
	Sets the 'PRETAX' subelement data.  If the subelement is not present,
	it is added.  Most appropriate for add and replace.
	@param newval the 'PRETAX' subelement value.
	*/
	public com.melrolio.psom.invstmtrs.reference.EARNINGS setPRETAX(double newval)
	{
		// An existing child is reused only if it is a DataElement; otherwise addElement is called.
		// The value is boxed as a Double, the type the getters cast to, and NaN is stored as
		// given. Returns this so setters can be chained.
		com.melrolio.sdom2.Element e = getElement("PRETAX");
		com.melrolio.sdom2.DataElement d = null;
		if (e instanceof com.melrolio.sdom2.DataElement)
		{
			d = (com.melrolio.sdom2.DataElement)e;
		}
		
		if (d == null)
		{
			// add the element
			d = (com.melrolio.sdom2.DataElement)addElement("PRETAX");
		}
		d.setData(new java.lang.Double(newval));
		return this;
	}

	/**
	Sets the 'AFTERTAX' subelement data.  If the subelement is not present,
	it is added.  Most appropriate for add and replace.
	@param newval the 'AFTERTAX' subelement value.
	*/
	public com.melrolio.psom.invstmtrs.reference.EARNINGS setAFTERTAX(double newval)
	{
		// Same reuse-or-add rule as setPRETAX; returns this for chaining.
		com.melrolio.sdom2.Element e = getElement("AFTERTAX");
		com.melrolio.sdom2.DataElement d = null;
		if (e instanceof com.melrolio.sdom2.DataElement)
		{
			d = (com.melrolio.sdom2.DataElement)e;
		}
		
		if (d == null)
		{
			// add the element
			d = (com.melrolio.sdom2.DataElement)addElement("AFTERTAX");
		}
		d.setData(new java.lang.Double(newval));
		return this;
	}

	/**
	Sets the 'MATCH' subelement data.  If the subelement is not present,
	it is added.  Most appropriate for add and replace.
	@param newval the 'MATCH' subelement value.
	*/
	public com.melrolio.psom.invstmtrs.reference.EARNINGS setMATCH(double newval)
	{
		// Same reuse-or-add rule as setPRETAX; returns this for chaining.
		com.melrolio.sdom2.Element e = getElement("MATCH");
		com.melrolio.sdom2.DataElement d = null;
		if (e instanceof com.melrolio.sdom2.DataElement)
		{
			d = (com.melrolio.sdom2.DataElement)e;
		}
		
		if (d == null)
		{
			// add the element
			d = (com.melrolio.sdom2.DataElement)addElement("MATCH");
		}
		d.setData(new java.lang.Double(newval));
		return this;
	}

	/**
	Sets the 'PROFITSHARING' subelement data.  If the subelement is not present,
	it is added.  Most appropriate for add and replace.
	@param newval the 'PROFITSHARING' subelement value.
	*/
	public com.melrolio.psom.invstmtrs.reference.EARNINGS setPROFITSHARING(double newval)
	{
		// Same reuse-or-add rule as setPRETAX; returns this for chaining.
		com.melrolio.sdom2.Element e = getElement("PROFITSHARING");
		com.melrolio.sdom2.DataElement d = null;
		if (e instanceof com.melrolio.sdom2.DataElement)
		{
			d = (com.melrolio.sdom2.DataElement)e;
		}
		
		if (d == null)
		{
			// add the element
			d = (com.melrolio.sdom2.DataElement)addElement("PROFITSHARING");
		}
		d.setData(new java.lang.Double(newval));
		return this;
	}

	/**
	Sets the 'ROLLOVER' subelement data.  If the subelement is not present,
	it is added.  Most appropriate for add and replace.
	@param newval the 'ROLLOVER' subelement value.
	*/
	public com.melrolio.psom.invstmtrs.reference.EARNINGS setROLLOVER(double newval)
	{
		// Same reuse-or-add rule as setPRETAX; returns this for chaining.
		com.melrolio.sdom2.Element e = getElement("ROLLOVER");
		com.melrolio.sdom2.DataElement d = null;
		if (e instanceof com.melrolio.sdom2.DataElement)
		{
			d = (com.melrolio.sdom2.DataElement)e;
		}
		
		if (d == null)
		{
			// add the element
			d = (com.melrolio.sdom2.DataElement)addElement("ROLLOVER");
		}
		d.setData(new java.lang.Double(newval));
		return this;
	}

	/**
	Sets the 'OTHERVEST' subelement data.  If the subelement is not present,
	it is added.  Most appropriate for add and replace.
	@param newval the 'OTHERVEST' subelement value.
	*/
	public com.melrolio.psom.invstmtrs.reference.EARNINGS setOTHERVEST(double newval)
	{
		// Same reuse-or-add rule as setPRETAX; returns this for chaining.
		com.melrolio.sdom2.Element e = getElement("OTHERVEST");
		com.melrolio.sdom2.DataElement d = null;
		if (e instanceof com.melrolio.sdom2.DataElement)
		{
			d = (com.melrolio.sdom2.DataElement)e;
		}
		
		if (d == null)
		{
			// add the element
			d = (com.melrolio.sdom2.DataElement)addElement("OTHERVEST");
		}
		d.setData(new java.lang.Double(newval));
		return this;
	}

	/**
	Sets the 'OTHERNONVEST' subelement data.  If the subelement is not present,
	it is added.  Most appropriate for add and replace.
	@param newval the 'OTHERNONVEST' subelement value.
	*/
	public com.melrolio.psom.invstmtrs.reference.EARNINGS setOTHERNONVEST(double newval)
	{
		// Same reuse-or-add rule as setPRETAX; returns this for chaining.
		com.melrolio.sdom2.Element e = getElement("OTHERNONVEST");
		com.melrolio.sdom2.DataElement d = null;
		if (e instanceof com.melrolio.sdom2.DataElement)
		{
			d = (com.melrolio.sdom2.DataElement)e;
		}
		
		if (d == null)
		{
			// add the element
			d = (com.melrolio.sdom2.DataElement)addElement("OTHERNONVEST");
		}
		d.setData(new java.lang.Double(newval));
		return this;
	}

	/**
	Sets the 'TOTAL' subelement data.  If the subelement is not present,
	it is added.  Most appropriate for add and replace.
	@param newval the 'TOTAL' subelement value.
	*/
	public com.melrolio.psom.invstmtrs.reference.EARNINGS setTOTAL(double newval)
	{
		// Same reuse-or-add rule as setPRETAX; returns this for chaining.
		com.melrolio.sdom2.Element e = getElement("TOTAL");
		com.melrolio.sdom2.DataElement d = null;
		if (e instanceof com.melrolio.sdom2.DataElement)
		{
			d = (com.melrolio.sdom2.DataElement)e;
		}
		
		if (d == null)
		{
			// add the element
			d = (com.melrolio.sdom2.DataElement)addElement("TOTAL");
		}
		d.setData(new java.lang.Double(newval));
		return this;
	}


	/**
	Constructor for this class.
	@param qName the qualified name for this element
	@param parent if this is a leaf of another complex element, this is the parent.  Else should be null.
	@param factory the Factory object to be used for this element.
	*/
	protected EARNINGSImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

	    com.melrolio.sdom2.ElementGroup eg = null;

		// Groups are appended in the same order as the particles in initModelGroup. The factory
		// must be this package's Factory, or the cast used to read the namespace throws
		// ClassCastException.
		eg = factory.createElementGroup("PRETAX", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("AFTERTAX", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("MATCH", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("PROFITSHARING", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("ROLLOVER", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("OTHERVEST", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("OTHERNONVEST", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);
		eg = factory.createElementGroup("TOTAL", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
		append(eg);

	}

	/**
	Finds a NodeSet containing all descendant nodes
	of this element matching the supplied
	XPath expression.
	@param xpath the XPath expression to match.
	@return a NodeSet of elements or attributes defined and matched by the given XPath expression.
	@throws ParseException if the supplied Xpath expression is malformed
	*/
	public com.melrolio.xpath.NodeSet selectNodes(String xpath)  throws java.text.ParseException{
		// Delegates to the evaluator shared through Factory; a malformed expression surfaces as
		// java.text.ParseException.
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}

	/**
	Validates this element against the constraints specified
	in the XML schema for document type EARNINGS.
	@throws ValidationException if any validation
	errors are detected.
	*/
	public void validate() throws com.melrolio.sdom2.ValidationException
	{
		// The flag false checks only this element, while recursivelyValidate passes true to
		// include descendants. With no handler, errors are thrown as ValidationException.
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
	}

	/**
	Recursively validates this element and its descendants against the constraints
	specified in the XML schema for document type EARNINGS.
	@throws ValidationException if any validation
	errors are detected.
	*/
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
	}

	/**
	Validates this element against the constraints specified
	in the XML schema for document type EARNINGS,
    calling the specified ErrorHandler as errors are detected.
	@param eh the ErrorHandler instance.
	*/
	public void validate( com.melrolio.sdom2.ErrorHandler eh)
	{
		// Errors go to eh as they are detected; the flag false limits the check to this element.
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, false);
	}

	/**
	Recursively validates this element and its descendants against the constraints
	specified in the XML schema for document type EARNINGS.
    calling the specified ErrorHandler as errors are detected.
	@param eh the ErrorHandler instance.
	*/
	public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler eh)
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, true);
	}

	/**
	Returns the line number of this element in the document that was parsed to
	create it,if it can be determined.  Else, -1.
	@return the line number of this element in the document that was parsed to
	create it,if it can be determined.  Else, -1.
	*/
	public int getLineNumber()
	{
		// Position comes from a location attribute in the SDOM2 namespace; -1 when that attribute
		// is missing or is not a LocationAttribute.
		com.melrolio.sdom2.Attribute a =
		getAttribute(
			"location",
			factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

		if (a != null && a instanceof com.melrolio.sdom2.reference.LocationAttribute)
		{
			com.melrolio.sdom2.reference.LocationAttribute la =
				(com.melrolio.sdom2.reference.LocationAttribute)a;
			return la.getLineNumber();
		}
		else
		{
			return -1;
		}
	}


	/**
	Returns the column number of this element in the document that was parsed to
	create it,if it can be determined.  Else, -1.
	@return the column number of this element in the document that was parsed to
	create it,if it can be determined.  Else, -1.
	*/
	public int getColumnNumber()
	{
		// Same source and -1 rule as getLineNumber, reading the column instead.
		com.melrolio.sdom2.Attribute a =
		getAttribute(
			"location",
			factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

		if (a != null && a instanceof com.melrolio.sdom2.reference.LocationAttribute)
		{
			com.melrolio.sdom2.reference.LocationAttribute la =
				(com.melrolio.sdom2.reference.LocationAttribute)a;
			return la.getColumnNumber();
		}
		else
		{
			return -1;
		}
	}


	/**
	Creates a deep or shallow clone of this element, per the SDOM specification.
	@param deep true indicates that a deep clone is required.
	@return a deep or shallow clone of this element, per the SDOM specification.
	@throws java.lang.CloneNotSupportedException if one or more constraints
	prevent the clone from being created.
	*/
	private com.melrolio.psom.invstmtrs.reference.EARNINGS cloneThis(boolean deep)
	throws java.lang.CloneNotSupportedException
	{
		// The clone is built with no superLeaf, so it has no parent. Its constructor makes fresh
		// element groups; the shallow branch always replaces them, and the deep branch does so
		// only when this element has a group.
		EARNINGSImpl el = new EARNINGSImpl(qName, null, factory);

		if (! deep)
		{
			// The attribute map and child group are the same objects as in the original, so a
			// change made through either element shows in both.
			el.attribMap = attribMap;
			el.group = group;
		}
		else
		{

			// append the cloned attributes
			java.util.Iterator iter = getAttributeIterator();
			while (iter.hasNext())
			{
				// Each attribute is cloned deeply before being set, so the copy's attributes are
				// independent of the original's.
				el.setAttribute((com.melrolio.sdom2.Attribute)((com.melrolio.sdom2.Attribute)iter.next()).cloneNode(true));
			}

			if (group != null)
			{
				// Replaces the empty groups built by the constructor with a deep copy of this
				// element's children.
				el.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
			}

		}

		return el;
	}

	/**
	Creates a deep or shallow clone of this element, per the SDOM specification.
	@param deep true indicates that a deep clone is required.
	@return a deep or shallow clone of this element, per the SDOM specification.
	@throws java.lang.CloneNotSupportedException if one or more constraints
	prevent the clone from being created.
	*/
	public com.melrolio.sdom2.Node cloneNode(boolean deep)
	throws java.lang.CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	/**
	Creates a deep clone of this element.
	@return a deep clone of this element.
	If the clone cannot be created, return null.
	*/
	public com.melrolio.psom.invstmtrs.reference.EARNINGS deepClone()
	{
		com.melrolio.psom.invstmtrs.reference.EARNINGS el = null;
		try
		{
			// CloneNotSupportedException is swallowed, so callers must handle a null result.
			el = cloneThis(true);
		}
		catch (java.lang.CloneNotSupportedException cnse)
		{
			// ignore
		}
		return el;
	}

	/**
	Creates a shallow clone of this element.
	@return a shallow clone of this element. If the clone cannot be created, return null.
	*/
	public com.melrolio.psom.invstmtrs.reference.EARNINGS shallowClone()
	{
		com.melrolio.psom.invstmtrs.reference.EARNINGS el = null;
		try
		{
			// Same as deepClone: null when cloning fails.
			el = cloneThis(false);
		}
		catch (java.lang.CloneNotSupportedException cnse)
		{
			// ignore
		}
		return el;
	}

	public static com.melrolio.sdom2.Document marshalInstance(String filename)
		throws IOException, ParseException
	{
		// An existing local file is turned into a file URL, and any other string is passed on
		// unchanged as the source location. Validation is always forced on, and an EARNINGS root
		// is set before marshalling.
		com.melrolio.sdom2.Factory f = Factory.getFactory();
		File file = new File(filename);
		String urlString = null;
		if (file.exists())
		{
			try
			{
				urlString = file.toURL().toString();
			}
			catch (MalformedURLException mue)
			{
				// A failed file-to-URL conversion is reported as IOException naming the path.
				throw new java.io.IOException("Unable to create URL from file: " + filename);
			}
		}
		else
		{
			urlString = filename;
		}

		InputSource is = f.createInputSource(urlString);
		is.setProperty("validateOnParse", "true");
		com.melrolio.sdom2.Document doc = f.createDocument();
		// This cast fails if the factory does not create an EARNINGS for this name.
		doc.setRoot((com.melrolio.psom.invstmtrs.reference.EARNINGS)f.createElement("EARNINGS"));
		doc.marshal(is);
		return doc;
	}

	public static void main(String[] argv)
	throws IOException, ParseException
	{
		// Requires a path or URL in argv[0]; with no arguments this throws
		// ArrayIndexOutOfBoundsException. The parsed document is written to standard output as
		// UTF-8.
		com.melrolio.sdom2.Document doc = marshalInstance(argv[0]);
		OutputStreamFormattedXMLWriter fmt
			= new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
			fmt.writeDocument(doc);
		// Flushes so buffered output is written before main returns.
		System.out.flush();
	}

}
