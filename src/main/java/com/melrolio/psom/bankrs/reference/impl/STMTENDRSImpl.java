/*
 * Represents a STMTENDRS element in a typed document tree built on a composite-element base class.
 * A static model group, built once at class load, allows CURDEF once, then BANKACCTFROM once, then
 * any number of CLOSING children. The constructor seeds a placeholder group for each of these
 * children. Each typed getter looks first for a real child element and falls back to the element
 * group of the same name. Validation checks the children against the model group, and
 * marshalInstance and main parse a file or URI into a document rooted at this element.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.BANKACCTFROM;
import com.melrolio.psom.bankrs.reference.CLOSING;
import com.melrolio.psom.bankrs.reference.CURDEF;
import com.melrolio.psom.bankrs.reference.STMTENDRS;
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

public class STMTENDRSImpl extends CompositeElement implements STMTENDRS
{

	/**
	 * Shared by every instance and built once by the static initializer; getModelGroup hands it to
	 * the validator.
	 */
	private static ModelGroup modelGroup = null;
	static
	{
		initModelGroup();
	}
	
	/**
	 * The stack lets one sequence nest inside another: an outer list is pushed before an inner one
	 * is built, then popped to hold the inner group as a particle. Here particles starts null, so
	 * nothing is pushed and the three-element sequence itself becomes modelGroup.
	 */
	private static void initModelGroup()
	{
		Factory factory = Factory.getFactory();
		QName qName = null;
		com.melrolio.sdom2.reference.ModelGroup mg = null;
		List particles = null;
		Stack savedParticles = new Stack();

		if (particles != null) savedParticles.push(particles);
		particles = new LinkedList();

		// sequence: CURDEF, BANKACCTFROM, CLOSING*
		qName = factory.getGlobalElementQName("CURDEF");
		// The last two arguments are the occurrence bounds, 1..1 here, so CURDEF must appear
		// exactly once.
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

		qName = factory.getGlobalElementQName("BANKACCTFROM");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

		qName = factory.getGlobalElementQName("CLOSING");
		// Bounds 0 and -1 match the CLOSING* in the sequence comment: optional and repeatable.
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, -1));
		mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		// The stack is empty at this point, so particles becomes null and the wrapping step below
		// is skipped.
		particles = savedParticles.empty() ? null : (List)savedParticles.pop();
		if (particles != null)
			particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mg, 1, 1));

		modelGroup = mg;		
	}

	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}

   /**
    * Turns validation on only when the caller has not set the property, so an explicit "false" is
    * kept.
    */
   public void marshal(InputSource source) throws UnsupportedOperationException, IOException, com.melrolio.sdom2.ParseException
   {
		if (source.getProperty("validateOnParse") == null)
			source.setProperty("validateOnParse", "true");
		super.marshal(source);
   }

	/**
	 * Returns a child element when one exists; otherwise returns the BANKACCTFROM group, but only
	 * if that group implements BANKACCTFROM, and null in any other case.
	 */
	public BANKACCTFROM getBANKACCTFROM()
	{
		BANKACCTFROM element = (BANKACCTFROM)super.getElement("BANKACCTFROM");
		if (element != null) return element;
		com.melrolio.sdom2.ElementGroup eg = super.getElementGroup("BANKACCTFROM");
		return (eg == null || !(eg instanceof BANKACCTFROM)) ? null : (BANKACCTFROM)super.getElementGroup("BANKACCTFROM");
	}

	/**
	 * Counts by walking the same iterator that getCLOSING and getCLOSINGIterator use, so their
	 * positions agree; for example, two CLOSING elements give 2.
	 */
	public int numberOfCLOSING() throws IndexOutOfBoundsException
	{
		Iterator iter = super.getElementIterator("CLOSING");
		if (!iter.hasNext()) iter = super.getElementGroupIterator("CLOSING");
		int count = 0;
		while (iter.hasNext())
		{
			iter.next();
			count++;
		}
		return count;
	}

	/**
	 * For example, with two CLOSING children, index 1 returns the second one and index 2 runs off
	 * the end and throws; an item at the index that is not a CLOSING also ends in the throw.
	 */
	public CLOSING getCLOSING(int index) throws IndexOutOfBoundsException
	{
		if (index < 0) throw new ArrayIndexOutOfBoundsException(index);
		Iterator iter = super.getElementIterator("CLOSING");
		if (!iter.hasNext()) iter = super.getElementGroupIterator("CLOSING");
		int count = 0;
		Object o = null;
		while (iter.hasNext())
		{
			o = iter.next();
			if (count == index && o instanceof CLOSING) return (CLOSING)o;
			count++;
		}
		throw new ArrayIndexOutOfBoundsException(index);
	}

	/**
	 * Group iterator is used only when there is no CLOSING element at all.
	 */
	public Iterator getCLOSINGIterator()
	{
		Iterator iter = super.getElementIterator("CLOSING");
		return iter.hasNext() ? iter : super.getElementGroupIterator("CLOSING");
	}

	/**
	 * Returns this so calls can be chained.
	 */
	public STMTENDRS setBANKACCTFROM(BANKACCTFROM value)
	{
		super.setElementGroup(value);
		return this;
	}

	/**
	 * Creates the child through the shared factory, attaches it, and returns it for the caller to
	 * fill.
	 */
	public BANKACCTFROM createBANKACCTFROM()
	{
		BANKACCTFROM element = (BANKACCTFROM)factory.createElement("BANKACCTFROM");
		setBANKACCTFROM(element);
		return element;
	}

	/**
	 * The value must also be a SAX2Aware, or the cast throws ClassCastException.
	 */
	public STMTENDRS appendCLOSING(CLOSING value)
	{
		super.append((SAX2Aware)value);
		return this;
	}

	public CLOSING appendCLOSING()
	{
		CLOSING element = (CLOSING)factory.createElement("CLOSING");
		super.append(element);
		return element;
	}

	public String getCURDEF()
	{
		// value comes from the CURDEF attribute, or else from a CURDEF data element
		Object result = super.getAttribute("CURDEF");
		if (result == null)
		{
			Element element = super.getElement("CURDEF");
			if (element != null && element instanceof Data)
				result = (Data)element;
		}
		// An attribute found here is also read as Data, and null comes back when there is neither
		// an attribute nor a Data child.
		return (String)(result != null ? ((Data)result).getData() : null);
	}

	public CURDEF getCURDEFElement()
	{
		return (CURDEF)super.getElement("CURDEF");
	}

	/**
	 * Reuses an existing CURDEF DataElement, so repeated calls do not add duplicates; a CURDEF
	 * attribute is left untouched and getCURDEF still prefers it.
	 */
	public STMTENDRS setCURDEF(String value)
	{
		Element eElement = super.getElement("CURDEF");
		DataElement element = null;
		if (eElement instanceof DataElement) element = (DataElement)eElement;
		if (element == null)
		{
			element = (DataElement)super.addElement("CURDEF");
		}
		element.setData(value);
		return this;
	}

	/**
	 * The factory must be this package's Factory, since it is cast to read the target namespace.
	 */
	protected STMTENDRSImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		// Adds one placeholder group of type OCCURRENCE_SEQUENCE per child, in sequence order, for the getters to
		// fall back on.
		super(name, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		super.append(factory.createElementGroup("CURDEF", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		super.append(factory.createElementGroup("BANKACCTFROM", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		super.append(factory.createElementGroup("CLOSING", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
	}

	public NodeSet selectNodes(String xpath) throws java.text.ParseException
	{
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}

	/**
	 * The false flag checks only this element's children against the model group; the
	 * recursivelyValidate methods pass true, and the ErrorHandler overloads pass the handler
	 * instead of null and declare no exception.
	 */
	public void validate() throws ValidationException
	{
	   ModelGroupValidator.validateElement(this, null, false);
	}
	
	public void recursivelyValidate() throws ValidationException
	{
	   ModelGroupValidator.validateElement(this, null, true);
	}
	
	public void validate(ErrorHandler errorHandler)
	{
	   ModelGroupValidator.validateElement(this, errorHandler, false);
	}
	
	public void recursivelyValidate(ErrorHandler errorHandler)
	{
	   ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	/**
	 * Reads the location attribute in the SDOM2 namespace; returns -1 when it is absent or is not
	 * a LocationAttribute.
	 */
	public int getLineNumber()
	{
		Attribute attr = super.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute)
			return ((LocationAttribute)attr).getLineNumber();
		return -1;
	}
	
	public int getColumnNumber()
	{
		Attribute attr = super.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (attr != null && attr instanceof LocationAttribute)
			return ((LocationAttribute)attr).getColumnNumber();
		return -1;
	}

	/**
	 * The copy keeps the name and factory but has no parent. The deep path clones each attribute
	 * and replaces the seeded placeholders with a clone of the child group, unless this element's
	 * group is null. The shallow path shares attribMap and group, so a change made through either
	 * element shows in both.
	 */
	private STMTENDRS cloneThis(boolean deep) throws CloneNotSupportedException
	{
		STMTENDRSImpl that = new STMTENDRSImpl(qName, null, factory);
		if (deep)
		{
			Iterator iter = this.getAttributeIterator();
			while (iter.hasNext())
				that.setAttribute((Attribute)((Attribute)iter.next()).cloneNode(true));

			if (this.group != null)
				that.group = (SAX2Aware)this.group.cloneNode(true);
			
			return that;
		}
		that.attribMap = this.attribMap;
		that.group = this.group;
		return that;
	}
	
	public Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}
	
	/**
	 * Returns null instead of throwing if cloning is refused.
	 */
	public STMTENDRS deepClone()
	{
		try	{ return cloneThis(true); }
		catch (CloneNotSupportedException cnse) { return null; }
	}

	public STMTENDRS shallowClone()
	{
		try	{ return cloneThis(false); }
		catch (CloneNotSupportedException cnse) { return null; }
	}

	/**
	 * An existing file path is turned into a file URL, and any other string is passed on as a URI.
	 * The root is created through the factory as STMTENDRS, so parsing fills this typed tree with
	 * validation forced on.
	 */
	public static com.melrolio.sdom2.Document marshalInstance(String source) throws IOException, ParseException
	{
		com.melrolio.sdom2.Factory f = Factory.getFactory();
		// convert the source into an InputSource
		String sourceUri = source;
		File file = new File(source);
		if (file.exists())
		{
			try	{ sourceUri = file.toURL().toString(); }
			catch (MalformedURLException mue) { throw new IOException("Unable to create URL from file: " + source); }
		}
		InputSource isource = f.createInputSource(sourceUri);
		// enable validation
		isource.setProperty("validateOnParse", "true");
		com.melrolio.sdom2.Document doc = f.createDocument();
		STMTENDRS element = (STMTENDRS)f.createElement("STMTENDRS");
		doc.setRoot(element);
		doc.marshal(isource);
		return doc;
	}

	/**
	 * args[0] is the file or URI, and the parsed document is written to standard output as
	 * formatted UTF-8 XML.
	 */
	public static void main(String args[]) throws IOException, ParseException
	{
		com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
		com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer =
			new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		System.out.flush();
	}

}
