/*
 * Holds an investment mail sync request as a tree node and checks it against a content model built
 * once, when the class loads, from particles obtained through the package Factory. The constructor
 * appends one placeholder group per child in content-model order. Getters look first among real
 * child elements and then among element groups, and setters reuse or add the matching child.
 * Validation passes this node and the static model group to ModelGroupValidator. marshalInstance
 * parses a file or URI into a new document with validation on, and main prints that document as
 * UTF-8 XML.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.invstmtrq.reference.INCIMAGES;
import com.melrolio.psom.invstmtrq.reference.INVACCTFROM;
import com.melrolio.psom.invstmtrq.reference.INVMAILSYNCRQ;
import com.melrolio.psom.invstmtrq.reference.INVMAILTRNRQ;
import com.melrolio.psom.invstmtrq.reference.SyncOptions;
import com.melrolio.psom.invstmtrq.reference.USEHTML;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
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

public class INVMAILSYNCRQImpl extends CompositeElement implements INVMAILSYNCRQ {
	/**
	 * Shared by every instance and set only by initModelGroup, so all requests are validated
	 * against the same model.
	 */
	private static ModelGroup modelGroup = null;
	// Content model: SyncOptions, INCIMAGES, USEHTML, INVACCTFROM, INVMAILTRNRQ*
	private static void initModelGroup()
	{
		Factory factory = Factory.getFactory();
		Stack stack = null;
		List list = null;
		List sequence1List = null;
		List sequence2List = null;
		com.melrolio.sdom2.reference.ModelGroup sequence1 = null;
		com.melrolio.sdom2.reference.ModelGroup choice = null;
		com.melrolio.sdom2.reference.ModelGroup sequence2 = null;
		QName qName = null;
		// The stack hands out the two lists in reverse order of pushing: the first pop returns
		// sequence1List and the second returns sequence2List.
		stack = new Stack();
		sequence2List = new LinkedList();
		if(sequence2List != null)
		{
			stack.push(sequence2List);
		}
		sequence1List = new LinkedList();
		if(sequence1List != null)
		{
			stack.push(sequence1List);
		}
		list = new LinkedList();
		qName = factory.getGlobalElementQName("TOKEN");
		// Kind 0 particles name an element and carry no group. The last two arguments are the
		// minimum and maximum count, and 1,1 means exactly once.
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qName,null,1,1));
		qName = factory.getGlobalElementQName("TOKENONLY");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qName,null,1,1));
		qName = factory.getGlobalElementQName("REFRESH");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qName,null,1,1));
		// This group is used only as the nested content of SyncTokenOption.
		choice = new com.melrolio.sdom2.reference.ModelGroup(list,(byte)1);
		list = null;
		if(!stack.empty())
			list = (List)stack.pop();
		qName = factory.getGlobalElementQName("SyncTokenOption");
		if(list != null)
			list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,qName,choice,1,1));
		qName = factory.getGlobalElementQName("REJECTIFMISSING");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qName,null,1,1));
		sequence2 = new com.melrolio.sdom2.reference.ModelGroup(list,(byte)0);
		list = null;
		if(!stack.empty())
			list = (List)stack.pop();
		qName = factory.getGlobalElementQName("SyncOptions");
		if(list != null)
			list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,qName,sequence2,1,1));
		qName = factory.getGlobalElementQName("INCIMAGES");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qName,null,1,1));
		qName = factory.getGlobalElementQName("USEHTML");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qName,null,1,1));
		qName = factory.getGlobalElementQName("INVACCTFROM");
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qName,null,1,1));
		qName = factory.getGlobalElementQName("INVMAILTRNRQ");
		// Minimum 0 and maximum -1 make this the repeatable INVMAILTRNRQ* entry.
		list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qName,null,0,-1));
		sequence1 = new com.melrolio.sdom2.reference.ModelGroup(list,(byte)0);
		sequence1List = null;
		// Both lists have been popped by this point, so the stack is empty and the wrapping
		// particle below is never added.
		if(!stack.empty())
			sequence1List = (List)stack.pop();
		if(sequence1List != null)
			sequence1List.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,null,sequence1,1,1));
		modelGroup = sequence1;
	}
	static
	{
		initModelGroup();
	}
	protected INVMAILSYNCRQImpl(QName qName,Element parent,com.melrolio.sdom2.reference.Factory factory)
	{
		// ORDERED_SET tells the base class to keep children in the order of the groups appended
		// below.
		super(qName,parent,factory,ElementGroup.ORDERED_SET);
		ElementGroup childElementGroup = null;
		// One placeholder group per child, appended in content-model order. Type OCCURRENCE_SEQUENCE marks
		// placeholders, and createElementGroup treats it specially.
		childElementGroup = factory.createElementGroup("SyncOptions",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
		append(childElementGroup);
		childElementGroup = null;
		childElementGroup = factory.createElementGroup("INCIMAGES",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
		append(childElementGroup);
		childElementGroup = null;
		childElementGroup = factory.createElementGroup("USEHTML",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
		append(childElementGroup);
		childElementGroup = null;
		childElementGroup = factory.createElementGroup("INVACCTFROM",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
		append(childElementGroup);
		childElementGroup = null;
		childElementGroup = factory.createElementGroup("INVMAILTRNRQ",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
		append(childElementGroup);
		childElementGroup = null;
	}
	public ElementGroup createElementGroup(String name, int type) {
		// Any type other than the placeholder type OCCURRENCE_SEQUENCE builds a real SyncOptionsImpl.
		// createSyncOptions passes UNKNOWN to reach this branch.
		if(name.equals("SyncOptions") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
			// The new SyncOptionsImpl takes this element's namespace and has no parent, so the
			// caller must attach it, as createSyncOptions does.
			QName qName = factory.getQName(name,this.qName.getNamespace());
			return new com.melrolio.psom.invstmtrq.reference.impl.SyncOptionsImpl(qName,null,factory);
		}
		else
			return super.createElementGroup(name,type);
	}
	public ModelGroup getModelGroup()
	{
		return modelGroup;
	}
	public void marshal(InputSource in) throws UnsupportedOperationException,java.io.IOException,com.melrolio.sdom2.ParseException
	{
		// The property is set only when the caller left it unset, so an explicit value from the
		// caller still wins.
		if(in.getProperty("validateOnParse") == null)
		{
			in.setProperty("validateOnParse","true");
		}
		super.marshal(in);
	}
public SyncOptions getSyncOptions() {
	// A parsed child is found as an element. Otherwise the value may live as an element group, so
	// the group lookup runs next.
	SyncOptions element = (SyncOptions)getElement("SyncOptions");
	if(element != null)
		return element;
	else {
		ElementGroup element1 = getElementGroup("SyncOptions");
		// The instanceof test makes a group of any other type return null instead of failing the
		// cast.
		if(element1 != null && element1 instanceof SyncOptions)
			return (SyncOptions)getElementGroup("SyncOptions");
		else
			return null;
	}
}
public INVACCTFROM getINVACCTFROM() {
	INVACCTFROM element = (INVACCTFROM)getElement("INVACCTFROM");
	if(element != null)
		return element;
	else {
		ElementGroup element1 = getElementGroup("INVACCTFROM");
		if(element1 != null && element1 instanceof INVACCTFROM)
			return (INVACCTFROM)getElementGroup("INVACCTFROM");
		else
			return null;
	}
}
public int numberOfINVMAILTRNRQ()
												throws IndexOutOfBoundsException
{
	Iterator iterator = null;
	int count = 0;
	iterator = getElementIterator("INVMAILTRNRQ");
	// Falls back to element groups only when no INVMAILTRNRQ element exists at all, so the two
	// kinds are never mixed in one count.
	if(!iterator.hasNext())
		iterator = getElementGroupIterator("INVMAILTRNRQ");
	while(iterator.hasNext())
	{
		iterator.next();
		count++;
	}
	iterator = null;
	return count;
}
public INVMAILTRNRQ getINVMAILTRNRQ(int index)
												throws IndexOutOfBoundsException
{
	// Negative indexes fail before any scan.
	if(index < 0)
		throw new ArrayIndexOutOfBoundsException(index);
	Iterator iterator = null;
	int count = 0;
	iterator = getElementIterator("INVMAILTRNRQ");
	if(!iterator.hasNext())
		iterator = getElementGroupIterator("INVMAILTRNRQ");
	while(iterator.hasNext())
	{
		Object _obj = iterator.next();
		// count advances for every iterated object, whatever its type. With three entries, index 2
		// returns the third, and index 3 runs off the end and throws below.
		if(count == index && _obj instanceof INVMAILTRNRQ)
		{
			return (INVMAILTRNRQ)_obj;
		}
		count++;
	}
	throw new ArrayIndexOutOfBoundsException(index);
}
public Iterator getINVMAILTRNRQIterator()
{
	Iterator iterator = null;
	iterator = getElementIterator("INVMAILTRNRQ");
	if(!iterator.hasNext())
		iterator = getElementGroupIterator("INVMAILTRNRQ");
	return iterator;
}
public INVMAILSYNCRQ setSyncOptions(SyncOptions sync)
{
	// Returns this so that setter calls can be chained.
	setElementGroup(sync);
	return this;
}
public INVMAILSYNCRQ setINVACCTFROM(INVACCTFROM acctfrom)
{
	setElementGroup(acctfrom);
	return this;
}
public SyncOptions createSyncOptions()
{
	// UNKNOWN steers createElementGroup into its SyncOptionsImpl branch instead of the placeholder
	// path.
	SyncOptions tmp = (SyncOptions)createElementGroup("SyncOptions",ElementGroup.UNKNOWN);
	setSyncOptions(tmp);
	return tmp;
}
public INVACCTFROM createINVACCTFROM()
{
	// The factory builds the element, and it is then attached through the same setter path that
	// callers use.
	INVACCTFROM tmp = (INVACCTFROM)factory.createElement("INVACCTFROM");
	setINVACCTFROM(tmp);
	return tmp;
}
public INVMAILSYNCRQ appendINVMAILTRNRQ(INVMAILTRNRQ data)
{
	// The cast is needed because append takes a SAX2Aware, and it fails for an INVMAILTRNRQ that
	// is not also SAX2Aware.
	append((SAX2Aware)data);
	return this;
}
public INVMAILTRNRQ appendINVMAILTRNRQ()
{
	INVMAILTRNRQ tmp = (INVMAILTRNRQ)factory.createElement("INVMAILTRNRQ");
	append(tmp);
	return tmp;
}
public BooleanType getINCIMAGES()
{
	Attribute attr = null;
	BooleanType data =(BooleanType) null;
	Data element = null;
	// An attribute of the same name takes precedence over a child element. When neither holds the
	// value, null is returned.
	attr = getAttribute("INCIMAGES");
	if(attr == null) {
		Element tmpElem = getElement("INCIMAGES");
		if(tmpElem != null && tmpElem instanceof Data)
			element = (Data)tmpElem;
	}
	if(attr != null) {
		data =(BooleanType) ((Data)attr).getData();
	} else if(element != null) {
		data =(BooleanType) element.getData();
	}
	return data;
}
public BooleanType getUSEHTML()
{
	Attribute attr = null;
	BooleanType data =(BooleanType) null;
	Data element = null;
	// Follows the same attribute-then-element lookup as getINCIMAGES.
	attr = getAttribute("USEHTML");
	if(attr == null) {
		Element tmpElem = getElement("USEHTML");
		if(tmpElem != null && tmpElem instanceof Data)
			element = (Data)tmpElem;
	}
	if(attr != null) {
		data =(BooleanType) ((Data)attr).getData();
	} else if(element != null) {
		data =(BooleanType) element.getData();
	}
	return data;
}
public INCIMAGES getINCIMAGESElement()
{
	return (INCIMAGES)getElement("INCIMAGES");
}
public USEHTML getUSEHTMLElement()
{
	return (USEHTML)getElement("USEHTML");
}
public INVMAILSYNCRQ setINCIMAGES(BooleanType data)
{
	DataElement element;
	element = null;
	Element tmpElem = getElement("INCIMAGES");
	// A null or non-DataElement child fails the instanceof test, so a new INCIMAGES child is added
	// and receives the value.
	if(tmpElem instanceof DataElement)
		element = (DataElement)tmpElem;
	if(element == null) {
		element = (DataElement)addElement("INCIMAGES");
	}
	element.setData(data);
	return this;
}
public INVMAILSYNCRQ setUSEHTML(BooleanType data)
{
	DataElement element;
	element = null;
	Element tmpElem = getElement("USEHTML");
	if(tmpElem instanceof DataElement)
		element = (DataElement)tmpElem;
	if(element == null) {
		// As in setINCIMAGES, the child is added only when no DataElement named USEHTML exists, so
		// repeated calls overwrite the value instead of adding duplicates.
		element = (DataElement)addElement("USEHTML");
	}
	element.setData(data);
	return this;
}
	public NodeSet selectNodes(String xpath) throws java.text.ParseException {return Factory.getXPathEvaluator().selectNodes(this,xpath);}
	/**
	 * The false flag limits checking to this element's own children, while recursivelyValidate
	 * passes true.
	 */
	public void validate() throws ValidationException {ModelGroupValidator.validateElement(this,null,false);}
	public void recursivelyValidate() throws ValidationException {ModelGroupValidator.validateElement(this,null,true);}
	public void validate(ErrorHandler handler) {ModelGroupValidator.validateElement(this,handler,false);}
	public void recursivelyValidate(ErrorHandler handler) {ModelGroupValidator.validateElement(this,handler,true);}
	public int getLineNumber() {
		// Position comes from a location attribute in the SDOM2 namespace. It is present only when
		// the parser recorded one, and otherwise -1 is returned.
		Attribute attr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if(attr != null && attr instanceof LocationAttribute)
			return ((LocationAttribute)attr).getLineNumber();
		else
			return -1;
	}
	public int getColumnNumber() {
		Attribute attr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if(attr != null && attr instanceof LocationAttribute)
			return ((LocationAttribute)attr).getColumnNumber();
		else
			return -1;
	}
	private INVMAILSYNCRQ cloneThis(boolean deep) throws CloneNotSupportedException
	{
		// Going through the constructor gives the copy its own placeholder groups before its
		// content is replaced below.
		INVMAILSYNCRQImpl instance = new INVMAILSYNCRQImpl(qName,null,factory);
		if(deep)
		{
			Iterator iterator = getAttributeIterator();
			Attribute attr = null;
			while(iterator.hasNext())
			{
				attr = (Attribute)((Attribute)iterator.next()).cloneNode(true);
				instance.setAttribute(attr);
			}
			attr = null;
			iterator = null;
			// A deep copy clones each attribute and the child group, so edits to the copy leave
			// the original untouched.
			if(group != null)
				instance.group = (SAX2Aware)group.cloneNode(true);
		}
		else
		{
			// A shallow copy shares the attribute map and child group, so changes made through
			// either node show up in both.
			instance.attribMap = attribMap;
			instance.group = group;
		}
		return instance;
	}
	public Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return cloneThis(deep);
	}
	public INVMAILSYNCRQ deepClone()
	{
		try
		{
			return cloneThis(true);
		}
		catch(CloneNotSupportedException e)
		{
			// Callers get null rather than an exception when cloning is refused.
			return null;
		}
	}
	public INVMAILSYNCRQ shallowClone()
	{
		try
		{
			return cloneThis(false);
		}
		catch(CloneNotSupportedException e)
		{
			return null;
		}
	}
public static com.melrolio.sdom2.Document marshalInstance(String path) throws IOException,ParseException
{
	com.melrolio.sdom2.Factory factory = Factory.getFactory();
	String strURI = null;
	File file = new File(path);
	// An existing local path becomes a file URL. Any other string is passed on unchanged and
	// treated as a URI.
	if(file.exists())
	{
		try
		{
			strURI = file.toURL().toString();
		}
		catch(MalformedURLException e)
		{
			throw new IOException("Unable to create URL from file: " + path);
		}
	}
	else
	{
		strURI = path;
	}
	InputSource in = factory.createInputSource(strURI);
	// Validation is forced on here, so input that breaks the content model fails the parse.
	in.setProperty("validateOnParse","true");
	com.melrolio.sdom2.Document document = factory.createDocument();
	// The root comes from the factory, so this class's content model governs the parse.
	document.setRoot((INVMAILSYNCRQ)factory.createElement("INVMAILSYNCRQ"));
	document.marshal(in);
	factory = null;
	file = null;
	strURI = null;
	in = null;
	return document;
}
public static void main(String args[]) throws IOException,ParseException
{
	com.melrolio.sdom2.Document doc = null;
	// Requires a path or URI as the first argument, and fails with an index exception when none is
	// given.
	doc = marshalInstance(args[0]);
	OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out,"UTF-8");
	if(doc != null)
	{
		writer.writeDocument(doc);
		doc = null;
		writer = null;
	}
	System.out.flush();
}
}
