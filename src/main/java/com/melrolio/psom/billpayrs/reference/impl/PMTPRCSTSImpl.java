/*
 * Models a status element whose children must appear in order: a processing code (PMTPRCCODE),
 * then a processing date (DTPMTPRC). A static block builds the shared model group once, and the
 * validate methods check instances against it. The getters look for a same-named attribute first
 * and then a data child, and return the raw value cast to its type. The setters reuse an existing
 * data child or add a new one, and return this so calls can be chained. marshalInstance parses a
 * file or URL into a document rooted at this element, with validation on.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.billpayrs.reference.DTPMTPRC;
import com.melrolio.psom.billpayrs.reference.PMTPRCCODE;
import com.melrolio.psom.billpayrs.reference.PMTPRCSTS;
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
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class PMTPRCSTSImpl extends CompositeElement implements PMTPRCSTS
{

	private static ModelGroup	modelGroup	= null;

	static
	{
		initModelGroup();
	}

	/**
	 * Builds a sequence of two element-reference particles: code, then date. Each is given the
	 * bounds 1, 1 and has no nested group. The result is stored in modelGroup, which getModelGroup
	 * returns for every instance.
	 */
	private static void initModelGroup()
	{
		final Factory factory = Factory.getFactory();
		com.melrolio.sdom2.reference.ModelGroup result = null;
		com.melrolio.sdom2.reference.ModelGroup.Particle nestedMgParticle = null;
		List particles;
		Stack stack = new Stack();
		final com.melrolio.sdom2.reference.ModelGroup mg = null;
		if (mg != null)
		{
			stack.push(mg);
		}

		particles = new LinkedList();

		QName global;
		global = factory.getGlobalElementQName("PMTPRCCODE");

		// particle kind 0: element reference
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, global, null, 1, 1));

		global = factory.getGlobalElementQName("DTPMTPRC");

		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
				(byte) 0, global, null, 1, 1));

		result = new com.melrolio.sdom2.reference.ModelGroup(particles,
				(byte) 0);

		List parentParticles;
		if (!stack.empty())
		{
			parentParticles = (List) stack.pop();
		}
		else
		{
			parentParticles = null;
		}
		if (parentParticles != null)
		{
			// particle kind 1: nested model group
			nestedMgParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
					(byte) 1, null, result, 1, 1);
			parentParticles.add(nestedMgParticle);
		}
		modelGroup = result;
	}

	@Override
	public ModelGroup getModelGroup()
	{
		return PMTPRCSTSImpl.modelGroup;
	}

	public void marshal(final InputSource is) throws UnsupportedOperationException, IOException, ParseException
	{

		// A default is set only when the caller has not set the property, so an explicit "false"
		// is kept.
		if (is.getProperty("validateOnParse") == null)
		{

			is.setProperty("validateOnParse", "true");
		}
		super.marshal(is);
	}

	public String getPMTPRCCODE()
	{
		String result = null;

		Data data = null;

		Object obj = null;

		// An attribute named PMTPRCCODE takes precedence over a child element. A child that is not
		// a Data node counts as absent, giving null. A Data value that is not a String makes the
		// cast throw ClassCastException.
		obj = this.getAttribute("PMTPRCCODE");

		if (obj == null)
		{
			obj = this.getElement("PMTPRCCODE");

			if ((obj == null) || !(obj instanceof Data))
			{
				obj = null;
			}
		}

		if (obj != null)
		{
			data = (Data) obj;
		}

		if (data != null)
		{
			obj = data.getData();
			result = (String) obj;
		}

		return result;
	}

	public DateTimeType getDTPMTPRC()
	{
		DateTimeType result = null;

		Data data = null;

		Object obj = null;

		// Same lookup as getPMTPRCCODE, but the value is cast to DateTimeType.
		obj = this.getAttribute("DTPMTPRC");

		if (obj == null)
		{
			obj = this.getElement("DTPMTPRC");

			if ((obj == null) || !(obj instanceof Data))
			{
				obj = null;
			}
		}

		if (obj != null)
		{
			data = (Data) obj;
		}

		if (data != null)
		{
			obj = data.getData();
			result = (DateTimeType) obj;
		}

		return result;
	}

	public PMTPRCCODE getPMTPRCCODEElement()
	{
		// Returns the child node itself rather than its value, and null when there is none.
		return (PMTPRCCODE) this.getElement("PMTPRCCODE");
	}

	public DTPMTPRC getDTPMTPRCElement()
	{
		return (DTPMTPRC) this.getElement("DTPMTPRC");
	}

	public PMTPRCSTS setPMTPRCCODE(final String pmtprccode)
	{
		// If a child exists but is not a DataElement, a new child is added rather than the old one
		// replaced. Passing null still stores null as the data.
		final Element e = this.getElement("PMTPRCCODE");
		DataElement de = null;

		if (e instanceof DataElement)
		{
			de = (DataElement) e;
		}

		if (de == null)
		{
			de = (DataElement) this.addElement("PMTPRCCODE");
		}
		de.setData(pmtprccode);

		return this;
	}

	public PMTPRCSTS setDTPMTPRC(final DateTimeType dtpmtprc)
	{
		final Element e = this.getElement("DTPMTPRC");
		DataElement de = null;

		if (e instanceof DataElement)
		{
			de = (DataElement) e;
		}

		if (de == null)
		{
			de = (DataElement) this.addElement("DTPMTPRC");
		}
		de.setData(dtpmtprc);

		return this;
	}

	protected PMTPRCSTSImpl(final QName qName, final Element parent, final com.melrolio.sdom2.reference.Factory factory)
	{
		// The append order (code, then date) matches the particle order in the model group, and
		// the groups are keyed by name in the factory's target namespace.
		super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		this.append(factory.createElementGroup("PMTPRCCODE", ((Factory) factory).getTargetNamespace(),
				com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

		this.append(factory.createElementGroup("DTPMTPRC", ((Factory) factory).getTargetNamespace(),
				com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

		final Attribute attr = null;
		final LocationAttribute la1 = null;
	}

	@Override
	public NodeSet selectNodes(final String string) throws java.text.ParseException
	{
		final NodeSet result = Factory.getXPathEvaluator().selectNodes(this, string);
		return result;
	}

	@Override
	public void validate() throws ValidationException
	{
		// All four validate variants call validateElement. They differ only in the handler passed
		// and in the last flag, which is false here and true in the recursivelyValidate versions.
		ModelGroupValidator.validateElement(this, null, false);
	}

	@Override
	public void recursivelyValidate() throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null, true);
	}

	@Override
	public void validate(final ErrorHandler eh)
	{
		ModelGroupValidator.validateElement(this, eh, false);
	}

	@Override
	public void recursivelyValidate(final ErrorHandler eh)
	{
		ModelGroupValidator.validateElement(this, eh, true);
	}

	public int getLineNumber()
	{
		// Stays -1 unless a location attribute in the SDOM2 namespace exists and is a
		// LocationAttribute.
		int result = -1;

		Attribute attr;

		attr = this.getAttribute("location", this.factory.createNamespace("",
				"http://www.melrolio.com/2002/SDOM2"));

		if ((attr != null) && (attr instanceof LocationAttribute))
		{
			result = ((LocationAttribute) attr).getLineNumber();
		}

		return result;
	}

	public int getColumnNumber()
	{
		int result = -1;

		Attribute attr;

		attr = this.getAttribute("location", this.factory.createNamespace("",
				"http://www.melrolio.com/2002/SDOM2"));

		if ((attr != null) && (attr instanceof LocationAttribute))
		{
			result = ((LocationAttribute) attr).getColumnNumber();
		}

		return result;
	}

	private PMTPRCSTS cloneThis(final boolean deep) throws CloneNotSupportedException
	{
		// The copy is created with a null parent, so it is detached from this element's tree.
		final PMTPRCSTSImpl newObj = new PMTPRCSTSImpl(this.qName, null, this.factory);

		if (deep)
		{
			Attribute attribute;
			for (final Iterator I = this.getAttributeIterator(); I.hasNext();)
			{
				// A deep copy clones each attribute and the child group, so later edits to either
				// object do not reach the other.
				attribute = (Attribute) ((Attribute) I.next()).cloneNode(true);
				newObj.setAttribute(attribute);
			}
			if (this.group != null)
			{
				newObj.group = (SAX2Aware) this.group.cloneNode(true);
			}
		}
		else
		{
			// A shallow copy shares the attribute map and the child group by reference, so adding
			// or changing children through either object shows in both.
			newObj.attribMap = this.attribMap;
			newObj.group = this.group;
		}

		return newObj;
	}

	@Override
	public Node cloneNode(final boolean deep) throws CloneNotSupportedException
	{
		return this.cloneThis(deep);
	}

	@Override
	public PMTPRCSTS deepClone()
	{
		PMTPRCSTS result;

		try
		{
			result = this.cloneThis(true);
		}
		catch (final CloneNotSupportedException e)
		{
			// The checked exception becomes null, so callers of deepClone and shallowClone must
			// check for null.
			result = null;
		}

		return result;
	}

	@Override
	public PMTPRCSTS shallowClone()
	{
		PMTPRCSTS result;

		try
		{
			result = this.cloneThis(false);
		}
		catch (final CloneNotSupportedException e)
		{
			result = null;
		}

		return result;
	}

	public static com.melrolio.sdom2.Document marshalInstance(final String url) throws IOException, ParseException
	{
		final com.melrolio.sdom2.Factory factory = Factory.getFactory();
		String urlStr = url;
		final InputSource src;
		// If the string names an existing local file, it becomes a file URL; for example,
		// data/sts.xml becomes a file: URL. Otherwise the string is used as a URL as it stands.
		final File f = new File(url);
		if (f.exists())
		{
			try
			{
				urlStr = f.toURL().toString();
			}
			catch (final MalformedURLException e)
			{
				throw new IOException("Unable to create URL from file: " + url); //$NON-NLS-1$
			}
		}
		src = factory.createInputSource(urlStr);
		// Validation is always forced on here, unlike marshal, which only fills in a default.
		src.setProperty("validateOnParse", "true");
		final com.melrolio.sdom2.Document result = factory.createDocument();
		com.melrolio.psom.billpayrs.reference.PMTPRCSTS root;
		// The root is created as PMTPRCSTS before parsing, so the document is marshalled into that
		// element type.
		root = (com.melrolio.psom.billpayrs.reference.PMTPRCSTS) factory.createElement("PMTPRCSTS");
		result.setRoot(root);
		result.marshal(src);
		return result;
	}

	public static void main(final String[] args) throws IOException, ParseException
	{
		// Expects the path or URL as the first argument; with none given, args[0] throws
		// ArrayIndexOutOfBoundsException. The parsed document is written as formatted UTF-8 XML to
		// standard output.
		final com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		final com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter w = new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(
				System.out, "UTF-8");
		w.writeDocument(doc);
		System.out.flush();
	}
}
