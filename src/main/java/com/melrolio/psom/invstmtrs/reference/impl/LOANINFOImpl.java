/*
 * Wraps a LOANINFO element as an SDOM2 composite element whose fifteen possible children are
 * declared once, at class load, in a shared ordered content model used for validation. Typed
 * getters look each value up first as an attribute and then as a child data element. Setters reuse
 * an existing child data element or add one, and return this so calls can be chained. Validation,
 * XPath selection, cloning and source-location lookup are handed to library helpers. The static
 * marshalInstance and main entry points parse a file or system id into a document with validation
 * switched on.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.CURRENTLOANBAL;
import com.melrolio.psom.invstmtrs.reference.DTASOF;
import com.melrolio.psom.invstmtrs.reference.INITIALLOANBAL;
import com.melrolio.psom.invstmtrs.reference.LOANDESC;
import com.melrolio.psom.invstmtrs.reference.LOANID;
import com.melrolio.psom.invstmtrs.reference.LOANINFO;
import com.melrolio.psom.invstmtrs.reference.LOANINTERESTTODATE;
import com.melrolio.psom.invstmtrs.reference.LOANMATURITYDATE;
import com.melrolio.psom.invstmtrs.reference.LOANNEXTPMTDATE;
import com.melrolio.psom.invstmtrs.reference.LOANPMTAMT;
import com.melrolio.psom.invstmtrs.reference.LOANPMTFREQ;
import com.melrolio.psom.invstmtrs.reference.LOANPMTSINITIAL;
import com.melrolio.psom.invstmtrs.reference.LOANPMTSREMAINING;
import com.melrolio.psom.invstmtrs.reference.LOANRATE;
import com.melrolio.psom.invstmtrs.reference.LOANSTARTDATE;
import com.melrolio.psom.invstmtrs.reference.LOANTOTALPROJINTEREST;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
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
 * Each instance holds its children in element groups created by the constructor, while the content
 * model they are checked against is one static object shared by every instance.
 */
public class LOANINFOImpl extends CompositeElement
	implements LOANINFO
{

	/**
	 * Filled in exactly once by the static initializer below, so every instance and every call to
	 * getModelGroup sees the same object.
	 */
	private static ModelGroup modelGroup = null;

	/**
	 * Runs when the class is first loaded, before any instance can be built, so getModelGroup
	 * never returns null after construction.
	 */
	static
	{
		initModelGroup();
	}

	/**
	 * Builds an ordered sequence of fifteen element particles, each created with a child element
	 * name from the factory and a minimum and maximum occurrence. The list order is the order
	 * children must follow.
	 */
	private static void initModelGroup()
	{
		// The package's own Factory resolves each local name to its global element QName in the
		// target namespace.
		Factory factory = Factory.getFactory();
		Object parent = null;
		Stack stack1 = new Stack();
		if(parent != null)
			stack1.push(parent);
		List list;
		com.melrolio.sdom2.reference.ModelGroup group;
		 // Sequence of the child elements with their min/max occurrences
		 list = new LinkedList();
     	 com.melrolio.sdom2.QName qName;
     	 qName = factory.getGlobalElementQName("LOANID");
    	 com.melrolio.sdom2.reference.ModelGroup.Particle particle;
    	 // A minimum of 1 and maximum of 1 make LOANID required exactly once. CURRENTLOANBAL and
    	 // DTASOF below are the only other particles built with 1, 1.
    	 particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName,((com.melrolio.sdom2.reference.ModelGroup) (null)), 1, 1);
    	 list.add(particle);
    	 qName = factory.getGlobalElementQName("LOANDESC");
    	 // A minimum of 0 and maximum of 1 make LOANDESC optional but never repeated. The
    	 // remaining eleven optional children follow the same pattern.
    	 list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName,((com.melrolio.sdom2.reference.ModelGroup) (null)), 0, 1));
    	 qName = factory.getGlobalElementQName("INITIALLOANBAL");
    	 list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName,((com.melrolio.sdom2.reference.ModelGroup) (null)), 0, 1));
    	 qName = factory.getGlobalElementQName("LOANSTARTDATE");
    	 list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName,((com.melrolio.sdom2.reference.ModelGroup) (null)), 0, 1));
    	 qName = factory.getGlobalElementQName("CURRENTLOANBAL");
    	 // CURRENTLOANBAL is required. It sits after the optional LOANSTARTDATE, so a document
    	 // that omits LOANDESC, INITIALLOANBAL and LOANSTARTDATE is still in order if it goes
    	 // straight from LOANID to CURRENTLOANBAL.
    	 list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName,((com.melrolio.sdom2.reference.ModelGroup) (null)), 1, 1));
    	 qName = factory.getGlobalElementQName("DTASOF");
    	 // DTASOF is required too and must come right after CURRENTLOANBAL, apart from nothing
    	 // optional in between.
    	 list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName,((com.melrolio.sdom2.reference.ModelGroup) (null)), 1, 1));
    	 qName = factory.getGlobalElementQName("LOANRATE");
    	 list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName,((com.melrolio.sdom2.reference.ModelGroup) (null)), 0, 1));
    	 qName = factory.getGlobalElementQName("LOANPMTAMT");
    	 list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName,((com.melrolio.sdom2.reference.ModelGroup) (null)), 0, 1));
    	 qName = factory.getGlobalElementQName("LOANPMTFREQ");
    	 list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName,((com.melrolio.sdom2.reference.ModelGroup) (null)), 0, 1));
    	 qName = factory.getGlobalElementQName("LOANPMTSINITIAL");
    	 list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName,((com.melrolio.sdom2.reference.ModelGroup) (null)), 0, 1));
    	 qName = factory.getGlobalElementQName("LOANPMTSREMAINING");
    	 list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName,((com.melrolio.sdom2.reference.ModelGroup) (null)), 0, 1));
    	 qName = factory.getGlobalElementQName("LOANMATURITYDATE");
    	 list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName,((com.melrolio.sdom2.reference.ModelGroup) (null)), 0, 1));
    	 qName = factory.getGlobalElementQName("LOANTOTALPROJINTEREST");
    	 list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName,((com.melrolio.sdom2.reference.ModelGroup) (null)), 0, 1));
    	 qName = factory.getGlobalElementQName("LOANINTERESTTODATE");
    	 list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName,((com.melrolio.sdom2.reference.ModelGroup) (null)), 0, 1));
    	 qName = factory.getGlobalElementQName("LOANNEXTPMTDATE");
    	 list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName,((com.melrolio.sdom2.reference.ModelGroup) (null)), 0, 1));
    	 // The particle list becomes the group itself, so appending to the list after this point
    	 // would change the model.
    	 group = new com.melrolio.sdom2.reference.ModelGroup(list, (byte)0);
    	 if(!stack1.empty())
    		 list = (List)stack1.pop();
    	     else
    		 list = null;
    	     if(list != null)
    	    	 list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,((com.melrolio.sdom2.QName) (null)), group, 1, 1));
    	     // The finished sequence is stored in the static field and becomes what getModelGroup
    	     // returns.
    	     modelGroup = group;
    	     return;
	}

	/**
	 * Returns the class-wide model, the same object for every instance, rather than a per-instance
	 * copy.
	 */
	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

	/**
	 * Defaults validateOnParse to "true" only when the caller has not set it. An explicit "false"
	 * already on the input source is kept and parsing proceeds without validation.
	 */
	public void marshal(InputSource inputsource)
		throws UnsupportedOperationException, IOException, ParseException
	{
		if(inputsource.getProperty("validateOnParse") == null)
			inputsource.setProperty("validateOnParse", "true");
		super.marshal(inputsource);
	}

	/**
	 * An attribute named LOANID takes precedence over a child element of that name. The child is
	 * used only when no such attribute exists and the child is a Data node. The method returns
	 * null when neither is present.
	 */
	public String getLOANID()
	{
		String s = null;
		Object source = getAttribute("LOANID");
		if(source == null)
		{
			Element element = getElement("LOANID");
			if(element != null && (element instanceof Data))
				source = (Data)element;
		}
		if(source != null)
		{
			Data data = (Data)source;
			// The cast assumes the stored value is a String, which is what setLOANID stores.
			s = (String)data.getData();
		}
		return s;
	}

	/**
	 * Same lookup as getLOANID, for the optional LOANDESC. It returns null whenever the
	 * description is absent, which the model allows.
	 */
	public String getLOANDESC()
	{
		String s = null;
		Object source = getAttribute("LOANDESC");
		if(source == null)
		{
			Element element = getElement("LOANDESC");
			if(element != null && (element instanceof Data))
				source = (Data)element;
		}
		if(source != null)
		{
			Data data = (Data)source;
			s = (String)data.getData();
		}
		return s;
	}

	/**
	 * Numeric getters cannot return null, so an absent value comes back as Double.NaN. Callers
	 * must test with Double.isNaN, because getINITIALLOANBAL() == Double.NaN is false even when
	 * the value is missing.
	 */
	public double getINITIALLOANBAL()
	{
		Double value = null;
		Object source = getAttribute("INITIALLOANBAL");
		if(source == null)
		{
			Element element = getElement("INITIALLOANBAL");
			if(element != null && (element instanceof Data))
				source = (Data)element;
		}
		if(source != null)
		{
			Data data = (Data)source;
			// The cast to Double matches setINITIALLOANBAL, which boxes its argument as a Double
			// before storing it.
			value = (Double)data.getData();
		}
		// For example, a stored 2500.0 unboxes to 2500.0, while a missing child leaves value null
		// and yields NaN.
		return value != null ? value.doubleValue() : Double.NaN;
	}

	/**
	 * Date getters return the stored DateTimeType as is, or null when neither an attribute nor a
	 * data child is present.
	 */
	public DateTimeType getLOANSTARTDATE()
	{
		DateTimeType dateTime = null;
		Object source = getAttribute("LOANSTARTDATE");
		if(source == null)
		{
			Element element = getElement("LOANSTARTDATE");
			if(element != null && (element instanceof Data))
				source = (Data)element;
		}
		if(source != null)
		{
			Data data = (Data)source;
			dateTime = (DateTimeType)data.getData();
		}
		return dateTime;
	}

	/**
	 * The model requires CURRENTLOANBAL, but this getter still yields NaN on an instance that has
	 * not been set or parsed, because the model is enforced only by validation.
	 */
	public double getCURRENTLOANBAL()
	{
		Double value = null;
		Object source = getAttribute("CURRENTLOANBAL");
		if(source == null)
		{
			Element element = getElement("CURRENTLOANBAL");
			if(element != null && (element instanceof Data))
				source = (Data)element;
		}
		if(source != null)
		{
			Data data = (Data)source;
			value = (Double)data.getData();
		}
		return value != null ? value.doubleValue() : Double.NaN;
	}

	/**
	 * DTASOF is required by the model, yet this returns null until a value is set or parsed, as
	 * with the other date getters.
	 */
	public DateTimeType getDTASOF()
	{
		DateTimeType dateTime = null;
		Object source = getAttribute("DTASOF");
		if(source == null)
		{
			Element element = getElement("DTASOF");
			if(element != null && (element instanceof Data))
				source = (Data)element;
		}
		if(source != null)
		{
			Data data = (Data)source;
			dateTime = (DateTimeType)data.getData();
		}
		return dateTime;
	}

	/**
	 * Returns the stored rate exactly as boxed by setLOANRATE, with no scaling. A stored 5.25
	 * comes back as 5.25, and an absent rate comes back as NaN.
	 */
	public double getLOANRATE()
	{
		Double value = null;
		Object source = getAttribute("LOANRATE");
		if(source == null)
		{
			Element element = getElement("LOANRATE");
			if(element != null && (element instanceof Data))
				source = (Data)element;
		}
		if(source != null)
		{
			Data data = (Data)source;
			value = (Double)data.getData();
		}
		return value != null ? value.doubleValue() : Double.NaN;
	}

	/**
	 * Same attribute-then-child lookup with NaN for absence, applied to LOANPMTAMT.
	 */
	public double getLOANPMTAMT()
	{
		Double value = null;
		Object source = getAttribute("LOANPMTAMT");
		if(source == null)
		{
			Element element = getElement("LOANPMTAMT");
			if(element != null && (element instanceof Data))
				source = (Data)element;
		}
		if(source != null)
		{
			Data data = (Data)source;
			value = (Double)data.getData();
		}
		return value != null ? value.doubleValue() : Double.NaN;
	}

	/**
	 * LOANPMTFREQ is held as a String, so a missing value is null rather than NaN.
	 */
	public String getLOANPMTFREQ()
	{
		String s = null;
		Object source = getAttribute("LOANPMTFREQ");
		if(source == null)
		{
			Element element = getElement("LOANPMTFREQ");
			if(element != null && (element instanceof Data))
				source = (Data)element;
		}
		if(source != null)
		{
			Data data = (Data)source;
			s = (String)data.getData();
		}
		return s;
	}

	/**
	 * Counts are held as doubles here, so a stored 360 comes back as 360.0 and must be converted
	 * by the caller if an integer is needed.
	 */
	public double getLOANPMTSINITIAL()
	{
		Double value = null;
		Object source = getAttribute("LOANPMTSINITIAL");
		if(source == null)
		{
			Element element = getElement("LOANPMTSINITIAL");
			if(element != null && (element instanceof Data))
				source = (Data)element;
		}
		if(source != null)
		{
			Data data = (Data)source;
			value = (Double)data.getData();
		}
		return value != null ? value.doubleValue() : Double.NaN;
	}

	/**
	 * Same handling as getLOANPMTSINITIAL. An absent value is NaN, not zero.
	 */
	public double getLOANPMTSREMAINING()
	{
		Double value = null;
		Object source = getAttribute("LOANPMTSREMAINING");
		if(source == null)
		{
			Element element = getElement("LOANPMTSREMAINING");
			if(element != null && (element instanceof Data))
				source = (Data)element;
		}
		if(source != null)
		{
			Data data = (Data)source;
			value = (Double)data.getData();
		}
		return value != null ? value.doubleValue() : Double.NaN;
	}

	/**
	 * Returns null when LOANMATURITYDATE is absent.
	 */
	public DateTimeType getLOANMATURITYDATE()
	{
		DateTimeType dateTime = null;
		Object source = getAttribute("LOANMATURITYDATE");
		if(source == null)
		{
			Element element = getElement("LOANMATURITYDATE");
			if(element != null && (element instanceof Data))
				source = (Data)element;
		}
		if(source != null)
		{
			Data data = (Data)source;
			dateTime = (DateTimeType)data.getData();
		}
		return dateTime;
	}

	/**
	 * Same double lookup, returning NaN when LOANTOTALPROJINTEREST is absent.
	 */
	public double getLOANTOTALPROJINTEREST()
	{
		Double value = null;
		Object source = getAttribute("LOANTOTALPROJINTEREST");
		if(source == null)
		{
			Element element = getElement("LOANTOTALPROJINTEREST");
			if(element != null && (element instanceof Data))
				source = (Data)element;
		}
		if(source != null)
		{
			Data data = (Data)source;
			value = (Double)data.getData();
		}
		return value != null ? value.doubleValue() : Double.NaN;
	}

	/**
	 * Same double lookup, returning NaN when LOANINTERESTTODATE is absent.
	 */
	public double getLOANINTERESTTODATE()
	{
		Double value = null;
		Object source = getAttribute("LOANINTERESTTODATE");
		if(source == null)
		{
			Element element = getElement("LOANINTERESTTODATE");
			if(element != null && (element instanceof Data))
				source = (Data)element;
		}
		if(source != null)
		{
			Data data = (Data)source;
			value = (Double)data.getData();
		}
		return value != null ? value.doubleValue() : Double.NaN;
	}

	/**
	 * Returns null when LOANNEXTPMTDATE is absent.
	 */
	public DateTimeType getLOANNEXTPMTDATE()
	{
		DateTimeType dateTime = null;
		Object source = getAttribute("LOANNEXTPMTDATE");
		if(source == null)
		{
			Element element = getElement("LOANNEXTPMTDATE");
			if(element != null && (element instanceof Data))
				source = (Data)element;
		}
		if(source != null)
		{
			Data data = (Data)source;
			dateTime = (DateTimeType)data.getData();
		}
		return dateTime;
	}

	/**
	 * The element accessors skip the attribute lookup and return the child node itself, or null
	 * when it is absent. If the child is of another class, the cast throws ClassCastException.
	 */
	public LOANID getLOANIDElement()
	{
		return (LOANID)getElement("LOANID");
	}

	public LOANDESC getLOANDESCElement()
	{
		return (LOANDESC)getElement("LOANDESC");
	}

	public INITIALLOANBAL getINITIALLOANBALElement()
	{
		return (INITIALLOANBAL)getElement("INITIALLOANBAL");
	}

	/**
	 * Gives access to the LOANSTARTDATE node rather than its DateTimeType value, for callers that
	 * need node-level operations.
	 */
	public LOANSTARTDATE getLOANSTARTDATEElement()
	{
		return (LOANSTARTDATE)getElement("LOANSTARTDATE");
	}

	public CURRENTLOANBAL getCURRENTLOANBALElement()
	{
		return (CURRENTLOANBAL)getElement("CURRENTLOANBAL");
	}

	public DTASOF getDTASOFElement()
	{
		return (DTASOF)getElement("DTASOF");
	}

	public LOANRATE getLOANRATEElement()
	{
		return (LOANRATE)getElement("LOANRATE");
	}

	public LOANPMTAMT getLOANPMTAMTElement()
	{
		return (LOANPMTAMT)getElement("LOANPMTAMT");
	}

	public LOANPMTFREQ getLOANPMTFREQElement()
	{
		return (LOANPMTFREQ)getElement("LOANPMTFREQ");
	}

	public LOANPMTSINITIAL getLOANPMTSINITIALElement()
	{
		return (LOANPMTSINITIAL)getElement("LOANPMTSINITIAL");
	}

	public LOANPMTSREMAINING getLOANPMTSREMAININGElement()
	{
		return (LOANPMTSREMAINING)getElement("LOANPMTSREMAINING");
	}

	public LOANMATURITYDATE getLOANMATURITYDATEElement()
	{
		return (LOANMATURITYDATE)getElement("LOANMATURITYDATE");
	}

	public LOANTOTALPROJINTEREST getLOANTOTALPROJINTERESTElement()
	{
		return (LOANTOTALPROJINTEREST)getElement("LOANTOTALPROJINTEREST");
	}

	public LOANINTERESTTODATE getLOANINTERESTTODATEElement()
	{
		return (LOANINTERESTTODATE)getElement("LOANINTERESTTODATE");
	}

	public LOANNEXTPMTDATE getLOANNEXTPMTDATEElement()
	{
		return (LOANNEXTPMTDATE)getElement("LOANNEXTPMTDATE");
	}



	/**
	 * Reuses the existing LOANID child when it is a DataElement and otherwise adds a new one, so
	 * repeated calls overwrite one child instead of adding duplicates. Returning this lets calls
	 * be chained, as in setLOANID(a).setDTASOF(b).
	 */
	public LOANINFO setLOANID(String s)
	{
		Element element = getElement("LOANID");
		DataElement dataElement = null;
		if(element instanceof DataElement)
			dataElement = (DataElement)element;
		if(dataElement == null)
		{
			// The added child is cast to DataElement, which relies on the factory creating data
			// elements for this name.
			element = addElement("LOANID");
			dataElement = (DataElement)element;
		}
		// Only the child element is written. An attribute named LOANID, if present, is left
		// untouched and will still win in getLOANID.
		dataElement.setData(s);
		return this;
	}


	public LOANINFO setLOANDESC(String s)
	{
		Element element = getElement("LOANDESC");
		DataElement dataElement = null;
		if(element instanceof DataElement)
			dataElement = (DataElement)element;
		if(dataElement == null)
		{
			element = addElement("LOANDESC");
			dataElement = (DataElement)element;
		}
		dataElement.setData(s);
		return this;
	}


	/**
	 * The double is boxed as a Double because getINITIALLOANBAL casts the stored value back to
	 * Double.
	 */
	public LOANINFO setINITIALLOANBAL(double d)
	{
		Element element = getElement("INITIALLOANBAL");
		DataElement dataElement = null;
		if(element instanceof DataElement)
			dataElement = (DataElement)element;
		if(dataElement == null)
		{
			element = addElement("INITIALLOANBAL");
			dataElement = (DataElement)element;
		}
		dataElement.setData(new Double(d));
		return this;
	}


	public LOANINFO setLOANSTARTDATE(DateTimeType dateTime)
	{
		Element element = getElement("LOANSTARTDATE");
		DataElement dataElement = null;
		if(element instanceof DataElement)
			dataElement = (DataElement)element;
		if(dataElement == null)
		{
			element = addElement("LOANSTARTDATE");
			dataElement = (DataElement)element;
		}
		dataElement.setData(dateTime);
		return this;
	}


	/**
	 * Passing Double.NaN stores NaN, which getCURRENTLOANBAL then reports exactly as if the child
	 * were missing.
	 */
	public LOANINFO setCURRENTLOANBAL(double d)
	{
		Element element = getElement("CURRENTLOANBAL");
		DataElement dataElement = null;
		if(element instanceof DataElement)
			dataElement = (DataElement)element;
		if(dataElement == null)
		{
			element = addElement("CURRENTLOANBAL");
			dataElement = (DataElement)element;
		}
		dataElement.setData(new Double(d));
		return this;
	}


	/**
	 * Stores the given DateTimeType object itself in the DTASOF child.
	 */
	public LOANINFO setDTASOF(DateTimeType dateTime)
	{
		Element element = getElement("DTASOF");
		DataElement dataElement = null;
		if(element instanceof DataElement)
			dataElement = (DataElement)element;
		if(dataElement == null)
		{
			element = addElement("DTASOF");
			dataElement = (DataElement)element;
		}
		dataElement.setData(dateTime);
		return this;
	}


	/**
	 * Stores the rate unchanged, so whatever scale the caller uses is what getLOANRATE returns.
	 */
	public LOANINFO setLOANRATE(double d)
	{
		Element element = getElement("LOANRATE");
		DataElement dataElement = null;
		if(element instanceof DataElement)
			dataElement = (DataElement)element;
		if(dataElement == null)
		{
			element = addElement("LOANRATE");
			dataElement = (DataElement)element;
		}
		dataElement.setData(new Double(d));
		return this;
	}


	public LOANINFO setLOANPMTAMT(double d)
	{
		Element element = getElement("LOANPMTAMT");
		DataElement dataElement = null;
		if(element instanceof DataElement)
			dataElement = (DataElement)element;
		if(dataElement == null)
		{
			element = addElement("LOANPMTAMT");
			dataElement = (DataElement)element;
		}
		dataElement.setData(new Double(d));
		return this;
	}


	/**
	 * The frequency is stored as the given String, with no check against any allowed set of
	 * values.
	 */
	public LOANINFO setLOANPMTFREQ(String s)
	{
		Element element = getElement("LOANPMTFREQ");
		DataElement dataElement = null;
		if(element instanceof DataElement)
			dataElement = (DataElement)element;
		if(dataElement == null)
		{
			element = addElement("LOANPMTFREQ");
			dataElement = (DataElement)element;
		}
		dataElement.setData(s);
		return this;
	}


	/**
	 * A count such as 360 is stored as the Double 360.0.
	 */
	public LOANINFO setLOANPMTSINITIAL(double d)
	{
		Element element = getElement("LOANPMTSINITIAL");
		DataElement dataElement = null;
		if(element instanceof DataElement)
			dataElement = (DataElement)element;
		if(dataElement == null)
		{
			element = addElement("LOANPMTSINITIAL");
			dataElement = (DataElement)element;
		}
		dataElement.setData(new Double(d));
		return this;
	}


	/**
	 * Overwrites any earlier remaining-payment count in the same child rather than appending
	 * another LOANPMTSREMAINING.
	 */
	public LOANINFO setLOANPMTSREMAINING(double d)
	{
		Element element = getElement("LOANPMTSREMAINING");
		DataElement dataElement = null;
		if(element instanceof DataElement)
			dataElement = (DataElement)element;
		if(dataElement == null)
		{
			element = addElement("LOANPMTSREMAINING");
			dataElement = (DataElement)element;
		}
		dataElement.setData(new Double(d));
		return this;
	}


	/**
	 * Reuses or adds the LOANMATURITYDATE child and stores the date object in it.
	 */
	public LOANINFO setLOANMATURITYDATE(DateTimeType dateTime)
	{
		Element element = getElement("LOANMATURITYDATE");
		DataElement dataElement = null;
		if(element instanceof DataElement)
			dataElement = (DataElement)element;
		if(dataElement == null)
		{
			element = addElement("LOANMATURITYDATE");
			dataElement = (DataElement)element;
		}
		dataElement.setData(dateTime);
		return this;
	}


	/**
	 * Boxes and stores the projected-interest figure, following the same reuse-or-add pattern.
	 */
	public LOANINFO setLOANTOTALPROJINTEREST(double d)
	{
		Element element = getElement("LOANTOTALPROJINTEREST");
		DataElement dataElement = null;
		if(element instanceof DataElement)
			dataElement = (DataElement)element;
		if(dataElement == null)
		{
			element = addElement("LOANTOTALPROJINTEREST");
			dataElement = (DataElement)element;
		}
		dataElement.setData(new Double(d));
		return this;
	}


	/**
	 * Boxes and stores the interest-to-date figure in the one LOANINTERESTTODATE child.
	 */
	public LOANINFO setLOANINTERESTTODATE(double d)
	{
		Element element = getElement("LOANINTERESTTODATE");
		DataElement dataElement = null;
		if(element instanceof DataElement)
			dataElement = (DataElement)element;
		if(dataElement == null)
		{
			element = addElement("LOANINTERESTTODATE");
			dataElement = (DataElement)element;
		}
		dataElement.setData(new Double(d));
		return this;
	}


	/**
	 * Reuses or adds the LOANNEXTPMTDATE child and stores the given date there.
	 */
	public LOANINFO setLOANNEXTPMTDATE(DateTimeType dateTime)
	{
		Element element = getElement("LOANNEXTPMTDATE");
		DataElement dataElement = null;
		if(element instanceof DataElement)
			dataElement = (DataElement)element;
		if(dataElement == null)
		{
			element = addElement("LOANNEXTPMTDATE");
			dataElement = (DataElement)element;
		}
		dataElement.setData(dateTime);
		return this;
	}

	/**
	 * Protected, so instances come from the factory, as marshalInstance does through
	 * factory.createElement. The element is an ordered set with one element group per child name.
	 */
	protected LOANINFOImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		// The cast requires the factory argument to be the package's own Factory subclass, whose
		// target namespace qualifies every child group. The group order mirrors the particle order
		// in initModelGroup.
		append(factory.createElementGroup("LOANID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("LOANDESC", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("INITIALLOANBAL", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("LOANSTARTDATE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("CURRENTLOANBAL", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("DTASOF", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("LOANRATE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("LOANPMTAMT", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("LOANPMTFREQ", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("LOANPMTSINITIAL", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("LOANPMTSREMAINING", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("LOANMATURITYDATE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("LOANTOTALPROJINTEREST", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("LOANINTERESTTODATE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("LOANNEXTPMTDATE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
	}

	/**
	 * Evaluates the XPath expression with this element as the context node, using the evaluator
	 * obtained from the package Factory. A bad expression surfaces as java.text.ParseException,
	 * not the SDOM2 ParseException.
	 */
	public NodeSet selectNodes(String s)
		throws java.text.ParseException
	{
		return Factory.getXPathEvaluator().selectNodes(this, s);
	}

	/**
	 * Checks only this element's children against the model, with no error handler, so a failure
	 * comes back as a thrown ValidationException.
	 */
	public void validate()
		throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null, false);
	}

	/**
	 * Passing true as the last argument asks the validator to descend into child elements as well.
	 */
	public void recursivelyValidate()
		throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null, true);
	}

	/**
	 * The handler-taking forms declare no checked exception, so problems are reported to the given
	 * handler instead of being thrown.
	 */
	public void validate(ErrorHandler errorhandler)
	{
		ModelGroupValidator.validateElement(this, errorhandler, false);
	}

	/**
	 * Recursive form of the handler-based validation.
	 */
	public void recursivelyValidate(ErrorHandler errorhandler)
	{
		ModelGroupValidator.validateElement(this, errorhandler, true);
	}

	/**
	 * Returns -1 unless the element carries a location attribute in the SDOM2 namespace, which is
	 * typically the case for elements built in code rather than parsed.
	 */
	public int getLineNumber()
	{
		int i = -1;
		Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if(attribute != null && (attribute instanceof LocationAttribute))
		{
			LocationAttribute locationattribute = (LocationAttribute)attribute;
			// The line comes from the LocationAttribute, so it reflects wherever the element was
			// read from.
			i = locationattribute.getLineNumber();
		}
		return i;
	}

	/**
	 * Same lookup as getLineNumber, returning the column or -1 when no location is recorded.
	 */
	public int getColumnNumber()
	{
		int i = -1;
		Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if(attribute != null && (attribute instanceof LocationAttribute))
		{
			LocationAttribute locationattribute = (LocationAttribute)attribute;
			i = locationattribute.getColumnNumber();
		}
		return i;
	}

	/**
	 * The copy always starts with a null parent, so it is detached from this element's tree
	 * whatever the depth.
	 */
	private LOANINFO cloneThis(boolean deep)
		throws CloneNotSupportedException
	{
		LOANINFOImpl loaninfoimpl = new LOANINFOImpl(qName, null, factory);
		if(deep)
		{
			// In the deep case each attribute is cloned one by one, so later attribute changes on
			// either copy stay separate.
			for(Iterator iterator = getAttributeIterator(); iterator.hasNext();)
			{
				Attribute attribute = (Attribute)iterator.next();
				Attribute copy = (Attribute)attribute.cloneNode(true);
				loaninfoimpl.setAttribute(copy);
			}

			// Deep-cloning the child group replaces the empty groups the constructor appended with
			// copies of this element's content.
			if(group != null)
				loaninfoimpl.group = (SAX2Aware)group.cloneNode(true);
		} else
		{
			// Shallow copy shares the attributes and children
			loaninfoimpl.attribMap = attribMap;
			// After a shallow clone both objects use the same attribute map and child group, so a
			// setter called on one changes what the other's getters return.
			loaninfoimpl.group = group;
		}
		return loaninfoimpl;
	}

	/**
	 * Delegates to cloneThis, so the returned Node is always a LOANINFOImpl.
	 */
	public Node cloneNode(boolean deep)
		throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}

	/**
	 * A CloneNotSupportedException from cloneThis is swallowed, and the method returns null in
	 * that case.
	 */
	public LOANINFO deepClone()
	{
		LOANINFO loaninfo = null;
		try
		{
			loaninfo = cloneThis(true);
		}
		catch(CloneNotSupportedException clonenotsupportedexception) { }
		// Callers should check for null, since it is the only sign that cloning failed.
		return loaninfo;
	}

	/**
	 * Returns a copy that shares state with this element, or null if cloning throws.
	 */
	public LOANINFO shallowClone()
	{
		LOANINFO loaninfo = null;
		try
		{
			loaninfo = cloneThis(false);
		}
		catch(CloneNotSupportedException clonenotsupportedexception) { }
		return loaninfo;
	}

	/**
	 * Parses a LOANINFO document from either a local path or a system id, always with
	 * validateOnParse set to "true". The new document's root is a LOANINFO created by the factory
	 * before parsing starts.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String filename)
		throws IOException, ParseException
	{
		InputSource inputsource = null;
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		File file = new File(filename);
		String systemId = null;
		// An existing file is turned into a URL string. Any other text is passed on unchanged as a
		// system id.
		if(file.exists())
		{
			try
			{
				systemId = file.toURL().toString();
			}
			catch(MalformedURLException malformedurlexception)
			{
				// A path that cannot be expressed as a URL is reported as an IOException naming
				// the file.
				throw new IOException((new StringBuffer()).append("Unable to create URL from file: ").append(filename).toString());
			}
		} else
		{
			systemId = filename;
		}
		inputsource = factory.createInputSource(systemId);
		// Set unconditionally, so this entry point cannot parse without validation.
		inputsource.setProperty("validateOnParse", "true");
		com.melrolio.sdom2.Document document = factory.createDocument();
		document.setRoot((LOANINFO)factory.createElement("LOANINFO"));
		// Parsing fills the prepared root, and parse or I/O failures propagate to the caller.
		document.marshal(inputsource);
		return document;
	}

	/**
	 * Command-line entry that expects the path or system id as the first argument. It throws
	 * ArrayIndexOutOfBoundsException when none is given.
	 */
	public static void main(String args[])
		throws IOException, ParseException
	{
		com.melrolio.sdom2.Document document = marshalInstance(args[0]);
		String s1 = "UTF-8";
		// The parsed document is written back to standard output as formatted XML in UTF-8.
		OutputStreamFormattedXMLWriter outputstreamformattedxmlwriter = new OutputStreamFormattedXMLWriter(System.out, s1);
		outputstreamformattedxmlwriter.writeDocument(document);
		// Flushing ensures buffered output reaches the console before the program exits.
		System.out.flush();
	}

}
