/*
 * Reads an XML DTD with the XP parser and turns its element types into DtdElement entries and
 * normalized DtdContentModel objects, keyed by element name, then answers queries about them.
 * parseDTD leads to parseDTDXP, which installs a DtdParserImpl callback; the callback keeps the
 * parsed DTD, the names given in "externaldecl" processing instructions and the "dtdVersion"
 * value. parseDTDXP copies each non-external element's content type, content model and attributes,
 * then derives child and parent links from the models. The query methods only read the maps that a
 * parse has filled, so they return null or false for every name until parseDTDXP succeeds.
 * getRootElement is static and runs its own parse with DtdParserImpl2, which keeps only the DTD.
 */
package com.melrolio.sgml.dtd;

import COM.objectspace.jgl.HashMap;
import COM.objectspace.jgl.HashSet;

import com.jclark.xml.parse.AttributeDefinition;
import com.jclark.xml.parse.DTD;
import com.jclark.xml.parse.ElementType;
import com.jclark.xml.parse.EndDocumentTypeDeclarationEvent;
import com.jclark.xml.parse.EntityManagerImpl;
import com.jclark.xml.parse.NotWellFormedException;
import com.jclark.xml.parse.ProcessingInstructionEvent;
import com.jclark.xml.parse.io.ApplicationImpl;
import com.jclark.xml.parse.io.Parser;
import com.jclark.xml.parse.io.ParserImpl;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 *
 * XMLDtd
 *
 * Class to parse and hold the Document Type Definition (DTD)
 * for an XML document.
 */

public class
XMLDtd
implements DtdInterface
{
	/**
	 * Callback state holder: the parser calls it during parseDocument, and parseDTDXP reads its
	 * getters only after parseDocument has returned.
	 */
	public static class
	DtdParserImpl
	extends ApplicationImpl
	{
		public void
		endDocumentTypeDeclaration(EndDocumentTypeDeclarationEvent event)
		throws IOException
		{
			// Runs when the doctype declaration ends; if the document has none, dtd stays null,
			// and parseDTDXP turns that into an IOException.
			dtd = event.getDTD();
		}

		public void
		processingInstruction(ProcessingInstructionEvent event)
		throws IOException
		{
			String target = event.getName();
			
			// The "externaldecl" target is matched ignoring case and its trimmed text is stored as
			// one name, so <?externaldecl  foo ?> adds "foo"; parseDTDXP skips elements with these
			// names.
			if (target.equalsIgnoreCase("externaldecl"))
			{
				final String tmp = event.getInstruction().trim();
				externalElements.put(tmp);
			}
			// Unlike externaldecl this target is case-sensitive, and a later dtdVersion
			// instruction overwrites an earlier one.
			if (target.equals("dtdVersion"))
				version = event.getInstruction().trim();
		}

		public String getVersion()
		{
			return(version);
		}

		public DTD getDTD()
		{
			return dtd;
		}

		public HashSet getExternalElements()
		{
			return externalElements;
		}
		private HashSet externalElements = new HashSet();
		private String version;
		private DTD dtd; 
		}

	// This exists only for the getRootElement function
	public static class
	DtdParserImpl2
	extends ApplicationImpl
	{
		public void
		endDocumentTypeDeclaration(EndDocumentTypeDeclarationEvent event)
		throws IOException
		{
			dtd = event.getDTD();
		}

		public DTD getDTD()
		{
			return dtd;
		}

		private DTD dtd;
	}

	public
	XMLDtd()
	{
	}

	/*
	 * TBD - Should not throw IOException - others?
	 */
	public static String getRootElement(String dtdUrl)
		throws IOException
	{
		// Separate parse from parseDTDXP, so it fills none of this object's maps.
		Parser parser = new ParserImpl();
		DtdParserImpl2 dtdParser = new DtdParserImpl2();
		parser.setApplication(dtdParser);

		try
		{
			// may throw NotWellFormedException
			parser.parseDocument(EntityManagerImpl.openFile(dtdUrl));

			DTD dtd = dtdParser.getDTD();

			// With no doctype declaration getDTD returns null, and the resulting
			// NullPointerException is caught below and rethrown as an IOException.
			return dtd.getDocumentTypeName();
		}
		catch (NotWellFormedException e)
		{
			// Parse errors are reported on standard error with their position, then wrapped so
			// that callers only ever see IOException.
			System.err.println(e.getEntityLocation());
			System.err.println("Line: " + e.getLineNumber() +
					   " Col: " + e.getColumnNumber());
			System.err.println(e.toString());
			throw(new IOException(e.getMessage()));
		}
		catch (Exception e)
		{
			System.err.println(e);
			// IOExceptions pass through unchanged; any other exception is wrapped using its
			// toString text.
			if (e instanceof IOException)
				throw((IOException)e);
			throw(new IOException(e.toString()));
		}
	}

	// TBD - Should not throw exceptions just print them if there are errors?
	public void
	parseDTD(String dtdUrl)
	throws IOException
	{
		parseDTD(dtdUrl, false);
	}
	
	public void
	parseDTD(String dtdUrl, boolean traceFlag)
	throws IOException
	{
		parseDTDXP(dtdUrl, traceFlag);
	}

	public void
	parseDTDXP(String dtdUrl, boolean traceFlag)
	throws IOException
	{
		Parser parser = new ParserImpl();
		String name;
		DtdParserImpl dtdParser = new DtdParserImpl();
		parser.setApplication(dtdParser);

		try
		{
			// may throw NotWellFormedException
			parser.parseDocument(EntityManagerImpl.openFile(dtdUrl));

			// The results of this parse replace the version and external-name fields, but Elements
			// and ContentModels are not cleared, so a second parse updates the existing entries.
			dtd = dtdParser.getDTD();
			externalElements = dtdParser.getExternalElements();
			version = dtdParser.getVersion();
			// This IOException is thrown inside the try, reaches the generic catch and is rethrown
			// unchanged.
			if (dtd == null)
				throw(new IOException("No document type declaration in " + dtdUrl));
		}
		catch (NotWellFormedException e)
		{
			System.err.println(e.getEntityLocation());
			System.err.println("Line: " + e.getLineNumber() +
					   " Col: " + e.getColumnNumber());
			System.err.println(e.toString());
			throw(new IOException(e.getMessage()));
		}
		catch (Exception e)
		{
			if (e instanceof IOException)
				throw((IOException)e);
			throw(new IOException(e.toString()));
		}

		for (Enumeration e = dtd.elementTypeNames(); e.hasMoreElements();)
		{
			name = (String) e.nextElement();
			
			// The JGL HashSet get returns null for an absent name, so this is a membership test.
			if (externalElements.get(name) != null)
				continue;

			ElementType element = dtd.getElementType(name);
			DtdElement elem = (DtdElement) Elements.get(name);
			if (elem == null)
			{
				elem = new DtdElement();
				Elements.put(name, elem);
			}
			// One element without a content spec aborts the whole parse; elements handled earlier
			// stay in the maps.
			if (element.getContentSpec() == null)
				throw(new IOException("Problem parsing Attributes for DTD Element: " + name));

			elem.setName(name);
			elem.setExpandedContentModel(element.getContentSpec());
			elem.setContentModel(element.getContentSpec());
			// parser content type codes are shifted by one
			switch(element.getContentType())
			{
			// A content type that matches none of these cases leaves the element's content type
			// unset.
			case ElementType.UNDECLARED_CONTENT:
				elem.setContentType(DtdElement.UNDECLARED_CONTENT);
				break;
			case ElementType.ANY_CONTENT:
				elem.setContentType(DtdElement.ANY_CONTENT);
				break;
			case ElementType.MIXED_CONTENT:
				elem.setContentType(DtdElement.MIXED_CONTENT);
				break;
			case ElementType.EMPTY_CONTENT:
				elem.setContentType(DtdElement.EMPTY_CONTENT);
				break;
			case ElementType.ELEMENT_CONTENT:
				elem.setContentType(DtdElement.ELEMENT_CONTENT);
				break;
			}

			// The spec text is parsed again into a tree, and its normalized form is what
			// contentModel, isEmpty and the location queries later read; any failure here stops
			// the whole parse.
			DtdContentModel ccModel = new DtdContentModel();
			try
			{
				ccModel.Parse(element.getContentSpec(), null);
				ContentModels.put(name, ccModel.normalize());
				if (traceFlag)
				{
					System.err.println("XMLDtd: Parsing content model for " + name);
					System.err.println(ccModel);
				}
			}
			catch (Exception ce)
			{
				throw(new IOException(ce.toString()));
			}

			// Every element is marked as needing both tags, matching startTagRequired and
			// endTagRequired, which always return true.
			elem.setStartTagRequired(true);
			elem.setEndTagRequired(true);

			Enumeration a;
			try
			{
				// A NullPointerException anywhere in this loop is swallowed by the outer catch;
				// the attributes left in that element are dropped, but the element stays.
				for (a = element.attributeNames(); a.hasMoreElements();)
				{	
					String attrName = (String) a.nextElement();
					AttributeDefinition attrDef =
						element.getAttributeDefinition(attrName);
					
					DtdElement.Attribute attribute = new DtdElement.Attribute(attrName, attrDef.getDefaultValue());
					// Types UNDECLARED..NOTATION are copied as is. Any other type leaves the attribute
					// type unset.
					switch(attrDef.getType())
					{
				 	case AttributeDefinition.UNDECLARED:
						attribute.setType(DtdElement.Attribute.UNDECLARED);
						break;
					case AttributeDefinition.CDATA:
						attribute.setType(DtdElement.Attribute.CDATA);
						break;
					case AttributeDefinition.ID:
						attribute.setType(DtdElement.Attribute.ID);
						break;
		                        case AttributeDefinition.IDREF:
						attribute.setType(DtdElement.Attribute.IDREF);
						break;
					case AttributeDefinition.IDREFS:
						attribute.setType(DtdElement.Attribute.IDREFS);
						break;
					case AttributeDefinition.ENTITY:
						attribute.setType(DtdElement.Attribute.ENTITY);
						break;
					case AttributeDefinition.ENTITIES:
						attribute.setType(DtdElement.Attribute.ENTITIES);
						break;
		        		case AttributeDefinition.NMTOKEN:
						attribute.setType(DtdElement.Attribute.NMTOKEN);
						break;
					case AttributeDefinition.NMTOKENS:
						attribute.setType(DtdElement.Attribute.NMTOKENS);
						break;
		                	case AttributeDefinition.ENUM:
						attribute.setType(DtdElement.Attribute.ENUM);
						break;
					case AttributeDefinition.NOTATION:
						attribute.setType(DtdElement.Attribute.NOTATION);
						break;
					}
				
					try
					{
						// A NullPointerException from the allowed-values enumeration is swallowed,
						// so the attribute keeps only the values added before it and is still
						// added below.
						for (Enumeration av = attrDef.allowedValues(); av.hasMoreElements();)
							attribute.addEnum((String) av.nextElement());
					}
					catch (NullPointerException ne)
					{
					}

					if (attrDef.isRequired())
						attribute.setRequired();

					elem.addAttribute(attribute);
				}
			}
			catch (NullPointerException ne)
			{
			}
		}

		// Stored separately so that getDocumentTypeName works without the parser's DTD object.
		documentTypeName = dtd.getDocumentTypeName();

		// Construct parent relation
		HashMap parents = new HashMap(true);
		// The JGL HashMap is built with true, which allows duplicate keys, so one child can be
		// mapped to several parents; for example, the models a=(b,c) and d=(b) give b the parents
		// a and d, and c the parent a.
		for (Enumeration e = ContentModels.keys(); e.hasMoreElements();)
		{
			name = (String) e.nextElement();
			if (traceFlag)
				System.err.println("XMLDtd: Adding children for " + name);
			DtdContentModel dccm = (DtdContentModel)ContentModels.get(name);
			HashSet children = new HashSet();
			dccm.getChildren(children);
			DtdElement de = (DtdElement) Elements.get(name);
			for (Enumeration f = children.elements(); f.hasMoreElements();)
			{
				String child = (String) f.nextElement();
				// #PCDATA shows up among the children but is not an element, so it gets no child
				// or parent link.
				if (child.equals("#PCDATA"))
					continue;
				if (traceFlag)
					System.err.println("XMLDtd: Adding child " + child);
				// Each key in ContentModels was put into Elements earlier in the loop above, so de
				// is found here.
				de.addChild(child);
				parents.add(child, name);
			}
		}

		// Add parents to the elements
		for (Enumeration e = parents.keys(); e.hasMoreElements();)
		{
			name = (String) e.nextElement();
			if (traceFlag) 
				System.err.println("XMLDtd: Adding parents for " + name);
			for (Enumeration g = parents.values(name); g.hasMoreElements();)
			{
				// A child can be external or undeclared and so have no DtdElement; an empty one is
				// created so that it can still hold its parent list.
				DtdElement de = (DtdElement) Elements.get(name);
				if (de == null)
				{
					de = new DtdElement();
					Elements.put(name, de);
				}
				String parent = (String) g.nextElement();
				if (traceFlag)
					System.err.println("XMLDtd: Adding parent " + parent);
				de.addParent(parent);
			}
		}
	}

	public String getVersion()
	{
		return version;
	}

	private String version = null;

	public DtdElement
	element(String name)
	{
		return((DtdElement) Elements.get(name));
	}

	public DtdEntity
	entity(String name)
	{
		return((DtdEntity) Entities.get(name));
	}

	public HashMap
	getElements()
	{
		return(Elements);
	}

	public HashSet
	getExternalElements()
	{
		return(externalElements);
	}

	public HashMap
	getEntities()
	{
		return(Entities);
	}

	private HashMap Elements = new HashMap();
	private HashSet externalElements = new HashSet();
	private HashMap Entities = new HashMap();
	/**
	 * Holds the normalized content models, keyed by element name; only non-external elements get
	 * one.
	 */
	private HashMap ContentModels = new HashMap();
	private DTD dtd;
	private String documentTypeName;

	// Access to the attributes parsed
	public String
	getDocumentTypeName()
	{
		return(documentTypeName);
	}

	public boolean
	endTagRequired(String element)
	{
		// The element argument is ignored; XML always needs both tags.
		return(true);
	}

	public boolean
	startTagRequired(String element)
	{
		return(true);
	}
	
	public DtdContentModel
	contentModel(String name)
	{
		return((DtdContentModel)ContentModels.get(name));
	}

	public String
	contentModelString(String name)
	{
		DtdContentModel dccm = (DtdContentModel)ContentModels.get(name);
		return(dccm != null ? dccm.toString() : null);
	}

	public boolean
	isPCDATA(String element)
	{
		// Element definitions are checked first, so an entity with the same name is consulted only
		// when no element exists.
		DtdElement de = (DtdElement) Elements.get(element);
		if (de != null)
			return(de.isPCDATA());

		DtdEntity dent = (DtdEntity) Entities.get(element);
		if (dent != null)
			return(dent.isPCDATA());

		return(false);
	}

	public boolean
	isEmpty(String element)
	{
		DtdContentModel dccm = (DtdContentModel)ContentModels.get(element);
		if (dccm != null) {  
			return(dccm.isEmpty());
		}
		return(false);
	}

	public boolean
	isTerminal(String element)
	{
		DtdContentModel dccm = (DtdContentModel) ContentModels.get(element);
		// Terminal means the element holds character data in a content model that is not mixed, or
		// its content model is empty.
		if ((isPCDATA(element) && !dccm.isMixed()) ||
		      isEmpty(element)) {
			return(true);
		}
		return(false);
	}

	public boolean
	isExternal(String element)
	{
		// get returns null for an absent name, so true means the name came from an externaldecl
		// instruction.
		if (externalElements.get(element) != null)
			return(true);
		else
			return(false);
	}

	public Vector
	PCDATAElements()
	{
		Vector res = new Vector();

		for (Enumeration e = Elements.elements(); e.hasMoreElements();)
		{
			DtdElement de = (DtdElement)e.nextElement();
			if (de.isPCDATA())
				res.addElement(de);
		}
		return(res);
	}

	public Vector
	PCDATAElements(String element)
	{
		Vector res = new Vector();

		// An unknown element gives an empty Vector rather than null.
		DtdContentModel dccm = (DtdContentModel) ContentModels.get(element);
		if (dccm == null)
			return(res);

		for (Enumeration e = Elements.elements(); e.hasMoreElements();)
		{
			DtdElement de = (DtdElement)e.nextElement();
			// Scans all elements and keeps those that hold character data and whose names appear
			// in this element's content model.
			if (dccm.containsElement(de.getName()) && de.isPCDATA())
				res.addElement(de);
		}
		return(res);
	}

	public Enumeration parentElementNames(String name)
	{
		DtdElement dccm = (DtdElement)Elements.get(name);
		// Null rather than an empty enumeration when the name is unknown.
		return(dccm==null?null:dccm.parentElements());
	}

	public Enumeration childElementNames(String name)
	{
		DtdElement dccm = (DtdElement)Elements.get(name);
		return(dccm==null?null:dccm.childElements());
	}

	public Vector
	locationStrings(String startElementName)
	{
		return null;
	}

	public boolean
	isOptional(String loc)
	{
		// For "/a/b/c" the model of "b" is looked up and "c" is the element asked about.
		DtdContentModel dccm =
			(DtdContentModel)ContentModels.get(containingElementFromLocation(loc));
		if (dccm == null)
			return false;

		String ename = loc.substring(loc.lastIndexOf('/') + 1, loc.length());
		Integer occurrence = dccm.getOccurrence();
		// When the containing model as a whole repeats zero or more times, or at most once, every
		// element in it counts as optional.
		if (occurrence.equals(DtdContentModel.OCC_ZERO_OR_MORE) || occurrence.equals(DtdContentModel.OCC_ZERO_OR_ONE)) {
			return true;
		} else {
			return (dccm == null ? false : dccm.isOptional(ename));
		}
	}
	
	public boolean
	isOptionalByContainment(String loc)
	{
		DtdContentModel dccm =
			(DtdContentModel)ContentModels.get(containingElementFromLocation(loc));
		if (dccm == null)
			return false;

		// Finds the sub-model that directly holds the terminal element, for example the group
		// (c|d) inside b=(x,(c|d)).
		DtdContentModel modelTerminal = dccm.getContainingContentModel(terminalElementFromLocation(loc));
		if (modelTerminal == null) {
			return false;
		}
		
		// In a choice group only one branch appears, so any member of it counts as optional.
		if (modelTerminal.getType() == DtdContentModel.OR_CONNECTED) {
			return true;
		}

		return modelTerminal.isOptional();
	}
	
	

	public Vector
	getRequiredPCDATALocations(String startElementName)
	{
		return null;
	}

	public Vector
	getOptionalPCDATALocations(String startElementName)
	{
		return null;
	}

	public Vector
	getRequiredAggregateLocations(String startElementName)
	{
		return null;
	}

	public Vector
	getOptionalAggregateLocations(String startElementName)
	{
		return null;
	}

	/*
	 * Return the name of the element containing the last element
	 * of a '/' separated location
	 */

	public static
	String containingElementFromLocation(String loc)
	{
		// assume list
		int startIndex = (loc.length() - 1) ;
		// Worked through for "/a/b/c": scanning backward, the '/' before c starts collecting, b is
		// prepended, and the '/' before b stops the scan, giving "b". "/a/b/c/" gives the same
		// result, "/c" or "c" gives an empty string, and an empty loc throws
		// StringIndexOutOfBoundsException.
		StringBuffer contExName = new StringBuffer();
		if ( loc.charAt(startIndex) == '/')
		startIndex--;
		// from loc.length() go back to find the second '/' from end
		boolean initFound = false ;
		while (startIndex >= 0) {
			char beginChar = loc.charAt(startIndex);
			if ( beginChar == '/' && !initFound) {
				initFound = true ;
			}
			else if ( beginChar == '/' && initFound ) {
				break ;
			}
			else if ( initFound ) {
				// append it to stringbuffer
				contExName.insert(0 , beginChar) ;
			}
			startIndex--;
		}
		return (contExName.toString());
	} // containingElementFromLocation

	/**
	 * Given an absolute location on the document tree, return the element name.
	 */
	public static
	String terminalElementFromLocation(String loc)
	{
		// "/a/b/c" gives "c"; a trailing slash gives an empty string, and a loc without a slash is
		// returned whole.
		return loc.substring(loc.lastIndexOf('/') + 1, loc.length());
	}

} // XMLDtd
