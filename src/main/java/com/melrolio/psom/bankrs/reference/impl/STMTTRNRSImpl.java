/*
 * Defines the element class for STMTTRNRS as a composite element whose children are kept as an
 * ordered set of element groups. A static model group, built once when the class loads, gives the
 * content rules that validation checks against: a ResponseTranInfo group (TRNUID, STATUS, optional
 * CLTCOOKIE) followed by an optional STMTRS. The constructor seeds a placeholder group for each of
 * the two children. The create methods build real children and install them through the setters,
 * and the getters look a child up first as an element, then as an element group. marshalInstance
 * and main parse a file path or URI into a Document with validation forced on.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.ResponseTranInfo;
import com.melrolio.psom.bankrs.reference.STMTRS;
import com.melrolio.psom.bankrs.reference.STMTTRNRS;
import com.melrolio.sdom2.Attribute;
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

/**
 * Transaction wrapper: a ResponseTranInfo group followed by an optional STMTRS.
 */
public class STMTTRNRSImpl extends CompositeElement implements STMTTRNRS
{
   /**
    * Shared by every instance and returned by getModelGroup; it is assigned once, at the end of
    * initModelGroup, which the static block below runs at class load.
    */
   private static ModelGroup modelGroup = null;
	static
	{
		initModelGroup();
	}

   @Override
   public com.melrolio.sdom2.ElementGroup createElementGroup(final String name, final int type)
   {
      // OCCURRENCE_SEQUENCE requests the placeholder group; anything else builds a real ResponseTranInfo
      if (name.equals("ResponseTranInfo") && type != com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE)
      {
         // The group takes the namespace of this element's own name and is built with a null
         // parent; installing it is left to the caller, as createResponseTranInfo does.
         QName elementName = factory.getQName(name, qName.getNamespace());
         return new ResponseTranInfoImpl(elementName, null, factory);
      }
      else return super.createElementGroup(name, type);
   }
   
	/**
	 * Builds a nested model group using a stack of particle lists: the outer list is saved on the
	 * stack while the inner ResponseTranInfo list is filled, then popped back to receive the
	 * finished inner group as one particle.
	 */
	private static void initModelGroup()
	{
		Factory factory = Factory.getFactory();
		QName qName = null;
		com.melrolio.sdom2.reference.ModelGroup mg = null;
		List particles = null;
		Stack savedParticles = new Stack();

		// particles is still null here, so nothing is pushed; the list created next becomes the
		// outer list.
		if (particles != null) savedParticles.push(particles);
		particles = new LinkedList();

		// Saves the outer list before starting the inner one, so the stack now holds exactly one
		// list.
		if (particles != null) savedParticles.push(particles);
		particles = new LinkedList();

		// ResponseTranInfo group: TRNUID, STATUS, CLTCOOKIE?
		qName = factory.getGlobalElementQName("TRNUID");
		// The last two arguments are the occurrence bounds: TRNUID and STATUS are each required
		// exactly once (1, 1), while CLTCOOKIE below may be absent (0, 1).
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

		qName = factory.getGlobalElementQName("STATUS");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

		qName = factory.getGlobalElementQName("CLTCOOKIE");
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));
		mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		// Pops the outer list back; the finished inner group mg is added to it as a single kind-1
		// particle named ResponseTranInfo that occurs exactly once.
		particles = savedParticles.empty() ? null : (List)savedParticles.pop();
		qName = factory.getGlobalElementQName("ResponseTranInfo");
		if (particles != null)
			particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName, mg, 1, 1));

		qName = factory.getGlobalElementQName("STMTRS");
		// STMTRS goes into the outer list with 0..1 occurrences, after the group.
		particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));
		// The outer group holds two particles, in order: the ResponseTranInfo group, then STMTRS.
		mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		// The stack is empty now, so particles becomes null and the add below is skipped; the
		// outer group itself is what is stored.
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
    * Turns validation on only when the caller has not set the property, so an explicit "false" on
    * the source is left as it is.
    */
   public void marshal(InputSource source) throws UnsupportedOperationException, IOException, com.melrolio.sdom2.ParseException
   {
		if (source.getProperty("validateOnParse") == null)
			source.setProperty("validateOnParse", "true");
		super.marshal(source);
   }

	/**
	 * Returns a ResponseTranInfo stored as a child element if there is one; otherwise it falls
	 * back to the element group of that name, and returns null if the group is missing or does not
	 * implement ResponseTranInfo.
	 */
	public ResponseTranInfo getResponseTranInfo()
	{
		ResponseTranInfo element = (ResponseTranInfo)super.getElement("ResponseTranInfo");
		if (element != null) return element;
		com.melrolio.sdom2.ElementGroup eg = super.getElementGroup("ResponseTranInfo");
		return (eg == null || !(eg instanceof ResponseTranInfo)) ? null : (ResponseTranInfo)super.getElementGroup("ResponseTranInfo");
	}

	/**
	 * Uses the same two-step lookup as getResponseTranInfo, but for STMTRS.
	 */
	public STMTRS getSTMTRS()
	{
		STMTRS element = (STMTRS)super.getElement("STMTRS");
		if (element != null) return element;
		com.melrolio.sdom2.ElementGroup eg = super.getElementGroup("STMTRS");
		return (eg == null || !(eg instanceof STMTRS)) ? null : (STMTRS)super.getElementGroup("STMTRS");
	}

	/**
	 * Hands the group to the inherited setElementGroup and returns this, so setter calls can be
	 * chained.
	 */
	public STMTTRNRS setResponseTranInfo(ResponseTranInfo value)
	{
		super.setElementGroup(value);
		return this;
	}

	public STMTTRNRS setSTMTRS(STMTRS value)
	{
		super.setElementGroup(value);
		return this;
	}

	public ResponseTranInfo createResponseTranInfo()
	{
		// Goes through this class's createElementGroup, so UNKNOWN builds a real instance and not the
		// placeholder.
		ResponseTranInfo element = (ResponseTranInfo)createElementGroup("ResponseTranInfo", com.melrolio.sdom2.ElementGroup.UNKNOWN);
		setResponseTranInfo(element);
		return element;
	}

	/**
	 * STMTRS is a plain element particle in the model group, so the factory creates it as an
	 * element, unlike ResponseTranInfo; it is then installed through setSTMTRS.
	 */
	public STMTRS createSTMTRS()
	{
		STMTRS element = (STMTRS)factory.createElement("STMTRS");
		setSTMTRS(element);
		return element;
	}

	protected STMTTRNRSImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		// Placeholders of type OCCURRENCE_SEQUENCE are seeded in the model group's order: ResponseTranInfo, then
		// STMTRS.
		super(name, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		super.append(factory.createElementGroup("ResponseTranInfo", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		super.append(factory.createElementGroup("STMTRS", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
	}

	/**
	 * Evaluates the XPath expression through the shared evaluator, using this element as the
	 * context node.
	 */
	public NodeSet selectNodes(String xpath) throws java.text.ParseException
	{
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}

	/**
	 * The four validation methods differ only in their arguments: the boolean is false here and
	 * true in the recursive versions, and without a handler, failures are reported as
	 * ValidationException.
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
	 * Reads the location attribute in the SDOM2 namespace; the result is -1 when that attribute is
	 * missing or is not a LocationAttribute.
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
	 * The copy is made through the constructor with a null parent, so it starts with its own
	 * placeholders. A deep copy clones each attribute and replaces the group with a clone when
	 * there is one. A shallow copy shares the original's attribute map and group objects, so a
	 * change through either one shows in both.
	 */
	private STMTTRNRS cloneThis(boolean deep) throws CloneNotSupportedException
	{
		STMTTRNRSImpl that = new STMTTRNRSImpl(qName, null, factory);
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
	 * Returns null instead of throwing when cloning fails; shallowClone does the same.
	 */
	public STMTTRNRS deepClone()
	{
		try	{ return cloneThis(true); }
		catch (CloneNotSupportedException cnse) { return null; }
	}

	public STMTTRNRS shallowClone()
	{
		try	{ return cloneThis(false); }
		catch (CloneNotSupportedException cnse) { return null; }
	}

	/**
	 * If source names an existing file, it is turned into a file URL; otherwise the string is used
	 * as a URI as it stands. A fresh STMTTRNRS is set as the root before marshal, so parsing fills
	 * that element.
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
		STMTTRNRS element = (STMTTRNRS)f.createElement("STMTTRNRS");
		doc.setRoot(element);
		doc.marshal(isource);
		return doc;
	}

	/**
	 * Expects the path or URI in args[0]; it parses it with validation on and writes the document
	 * to standard output as formatted UTF-8.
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
