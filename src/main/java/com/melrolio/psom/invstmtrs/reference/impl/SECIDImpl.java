package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.SECID;
import com.melrolio.psom.invstmtrs.reference.UNIQUEID;
import com.melrolio.psom.invstmtrs.reference.UNIQUEIDTYPE;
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
 * Composite element with exactly two child slots, UNIQUEID then UNIQUEIDTYPE; the constructor and
 * initModelGroup must list them in the same order.
 */
public class SECIDImpl extends CompositeElement implements SECID
{
  /**
   * Shared by every instance and filled once by the static initializer, before any constructor
   * runs.
   */
  private static ModelGroup modelGroup = null;

   static
   {
     initModelGroup();
   }

  /*
   *	Method to initialise the model group for this composite type element.
   */
  private static void initModelGroup()
  {
    Factory factory = Factory.getFactory();

    QName qName;
    com.melrolio.sdom2.reference.ModelGroup.Particle particle;
    com.melrolio.sdom2.reference.ModelGroup modelGroup;
    List parentModelGroup = null;
    Stack parentModelGroupStack = new Stack();

    if (parentModelGroup != null)
    {
      parentModelGroupStack.push(parentModelGroup);
    }

    List modelGroupContent = new LinkedList();

		// Particles are added in sequence order, so UNIQUEID comes before UNIQUEIDTYPE; both use
		// the same particle arguments.
		qName = factory.getGlobalElementQName("UNIQUEID");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
		modelGroupContent.add(particle);

		qName = factory.getGlobalElementQName("UNIQUEIDTYPE");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
		modelGroupContent.add(particle);


    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(modelGroupContent, (byte) 0);

    if (!parentModelGroupStack.empty())
    {
      parentModelGroup = (List) parentModelGroupStack.pop();
    }

    if (parentModelGroup != null)
    {
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup, 1, 1);
      parentModelGroup.add(particle);
    }

    // Qualified with the class name because the local variable of the same name hides the static
    // field.
    SECIDImpl.modelGroup = modelGroup;
  }

  /*
	 *	Standard interface methods
	 */
  /**
   *  Gets the composite type definition for this composite element type.
   */
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  /**
   *  Converts the specified disconnected element from ascii format to instance format by converting it to a connected
   *  element.
   *
   *    <p>Note: This will force validation of the parsed input source unless the property is already set.
   */
  public void marshal(InputSource inputSource)
          throws UnsupportedOperationException, IOException, ParseException
  {
    // Only filled in when absent, so a caller's own setting, including "false", is kept.
    if (inputSource.getProperty("validateOnParse") == null)
    {
      inputSource.setProperty("validateOnParse", "true");
    }

    super.marshal(inputSource);
  }

	/** Gets the simple textable element field (String) of UNIQUEID.*/
   public String getUNIQUEID()
   {
     // An attribute named UNIQUEID is checked before a child element. A child that is not Data is
     // ignored. With neither present the result is null.
     Data attribute = null;
     Element element = null;
     Object data = null;

     if( (attribute = (Data)getAttribute("UNIQUEID"))==null) {
       if((element = getElement("UNIQUEID")) != null) {
         if (element instanceof Data)
         {
           attribute = (Data) element;
         }
       }
     }

     if(attribute != null) {
       data = attribute.getData();
     }

     return (String) data;
 	}
	/** Gets the simple textable element field (String) of UNIQUEIDTYPE.*/
   public String getUNIQUEIDTYPE()
   {
     // Same lookup as getUNIQUEID: the attribute first, then a Data child, otherwise null.
     Data attribute = null;
     Element element = null;
     Object data = null;

     if( (attribute = (Data)getAttribute("UNIQUEIDTYPE"))==null) {
       if((element = getElement("UNIQUEIDTYPE")) != null) {
         if (element instanceof Data)
         {
           attribute = (Data) element;
         }
       }
     }

     if(attribute != null) {
       data = attribute.getData();
     }

     return (String) data;
 	}

   /** Gets the complex element of UNIQUEID.*/
   public UNIQUEID getUNIQUEIDElement() {
     // Null when the child is absent; a child of another type fails the cast with
     // ClassCastException.
     return (UNIQUEID)getElement("UNIQUEID");
   }
   /** Gets the complex element of UNIQUEIDTYPE.*/
   public UNIQUEIDTYPE getUNIQUEIDTYPEElement() {
     return (UNIQUEIDTYPE)getElement("UNIQUEIDTYPE");
   }

  /** Sets the simple data style element field (String) of UNIQUEID */
   public SECID setUNIQUEID(String definedType)
   {
     // An existing DataElement child is reused and only a missing one is added, so repeated calls
     // update one child instead of adding duplicates. Returns this for chaining.
     Element element = getElement("UNIQUEID");
     DataElement simpleElement = null;

     if (element instanceof DataElement){
       simpleElement = (DataElement) element;
     }

     if (simpleElement == null){
       simpleElement = (DataElement) this.addElement("UNIQUEID");
     }
     simpleElement.setData(definedType);

 		return this;
 	}
	/** Sets the simple data style element field (String) of UNIQUEIDTYPE */
   public SECID setUNIQUEIDTYPE(String definedType)
   {
     Element element = getElement("UNIQUEIDTYPE");
     DataElement simpleElement = null;

     if (element instanceof DataElement){
       simpleElement = (DataElement) element;
     }

     if (simpleElement == null){
       simpleElement = (DataElement) this.addElement("UNIQUEIDTYPE");
     }
     simpleElement.setData(definedType);

 		return this;
 	}



  /**
   *  Constructor.
   *
   *    <p> Note that the new element has no parent, see the addElement() method, or the factory constructors for ways
   * to set parents.
   *
   *    <p> Note that this constructor does not validate its parameters.
   *
   */
   protected SECIDImpl( QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory )
   {
    // One element group is appended per child, in the same order as the particles in
    // initModelGroup.
    super( qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET );
    // Append an element group for each child element of the content model.
    com.melrolio.sdom2.ElementGroup uniqueIdElementGroup = factory.createElementGroup( "UNIQUEID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE );
    this.append( uniqueIdElementGroup );
    com.melrolio.sdom2.ElementGroup uniqueIdTypeElementGroup = factory.createElementGroup( "UNIQUEIDTYPE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE );
    this.append( uniqueIdTypeElementGroup );
    
    
    // The modelGroup instance is set in the static initialiser of the class, getModelGroup just returns it.
   }


    /*
     *  Method to execute an xpath search on this element.
     */
    public NodeSet selectNodes(String xPathExpression)
            throws java.text.ParseException
    {
      return Factory.getXPathEvaluator().selectNodes(this, xPathExpression);
    }


	/**
	 * The overloads differ only in the handler (null here) and the recurse flag. Only the forms
	 * without a handler declare ValidationException.
	 */
	public void validate() throws ValidationException {
		//Validate content model
			ModelGroupValidator.validateElement(this, null, false);
  }
	public void recursivelyValidate() throws ValidationException {
		//Validate content model, sub-elements and sub-attributes
			ModelGroupValidator.validateElement(this, null, true);
	}
	public void validate(ErrorHandler errorHandler ) {
			//Validate content model
				ModelGroupValidator.validateElement(this, errorHandler, false);
	}
	public void recursivelyValidate(ErrorHandler errorHandler) {
		//Validate content model, sub-elements and sub-attributes
			ModelGroupValidator.validateElement(this, errorHandler, true);
	}

	public int getLineNumber()
  {
    // Position comes from a "location" attribute in the SDOM2 namespace. Returns -1 when that
    // attribute is missing or is not a LocationAttribute.
    Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (attribute == null || !(attribute instanceof LocationAttribute))
    {
      return -1;
    }

    return ((LocationAttribute) attribute).getLineNumber();
  }

  /**
   *Get the column number of this element in the original document.
   */
  public int getColumnNumber()
  {
    // Same lookup as getLineNumber, with -1 for an unknown column.
    Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (attribute == null || !(attribute instanceof LocationAttribute))
    {
      return -1;
    }

    return ((LocationAttribute) attribute).getColumnNumber();

  }

  /*
   *  Methods to allow cloning.  A shallow clone shares the attributes and content of the original.
   */
  private SECID cloneThis(boolean recurse)
          throws CloneNotSupportedException
  {
    // The clone starts with no source and with the groups set up by its constructor. A deep clone
    // copies each attribute and, if present, the group. A shallow clone shares attribMap and
    // group, so later changes to either show in both elements.
    SECIDImpl clone = new SECIDImpl(qName, null, factory);

    if (recurse)
    {
      Iterator attributes = getAttributeIterator();
      Attribute attribute;

      while (attributes.hasNext())
      {
        attribute = (Attribute) attributes.next();
        clone.setAttribute((Attribute) attribute.cloneNode(true));
      }

      if (group != null)
      {
        clone.group = (SAX2Aware) group.cloneNode(true);
      }
    }
    else
    {
      clone.attribMap = attribMap;
      clone.group = group;
    }

    return clone;
  }

  public Node cloneNode(boolean recurse)
          throws CloneNotSupportedException
  {
    return cloneThis(recurse);
  }

  /**
   * Returns null instead of throwing when cloning fails, so callers must check the result.
   */
  public SECID deepClone()
  {
    SECID clone = null;

    try
    {
      clone = cloneThis(true);
    }
    catch (CloneNotSupportedException e)
    {
      // Returns null when cloning fails.
    }

    return clone;
  }

  /**
   * Returns null on failure, like deepClone.
   */
  public SECID shallowClone()
  {
    SECID clone = null;

    try
    {
      clone = cloneThis(false);
    }
    catch (CloneNotSupportedException e)
    {
      // Returns null when cloning fails.
    }

    return clone;
  }

  /**
   *  Method for converting an xml file into SDOM2.
   */
  static public com.melrolio.sdom2.Document marshalInstance(String filename)
          throws IOException, ParseException
  {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    String filenameToRead;
    com.melrolio.sdom2.Document document = null;
    File file = new File(filename);

    // An existing file is turned into a URL string. Any other name is passed on unchanged, so a
    // string that is already a URL also works.
    if (file.exists())
    {
      try
      {
        filenameToRead = file.toURL().toString();
      }
      catch (MalformedURLException me)
      {
        throw new IOException("Unable to create URL from file: " + filename);
      }
    }
    else
    {
      filenameToRead = filename;
    }

    InputSource inputSource = factory.createInputSource(filenameToRead);

    // Always validates, unlike marshal(InputSource), which keeps a value the caller already set.
    inputSource.setProperty("validateOnParse", "true");
    document = factory.createDocument();
    SECID root = (SECID) factory.createElement("SECID");
    document.setRoot(root);
    document.marshal(inputSource);

    return document;
  }

  /**
   * Needs the input name in args[0]; with no arguments, args[0] throws
   * ArrayIndexOutOfBoundsException. The parsed document is written to standard output as UTF-8,
   * and the stream is flushed before returning.
   */
  static public void main(String[] args)
          throws IOException, ParseException
  {
    com.melrolio.sdom2.Document sdom2Document;

    // Create document from inputfile  //

    sdom2Document = marshalInstance(args[0]);

    OutputStreamFormattedXMLWriter xmlWriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");

    xmlWriter.writeDocument(sdom2Document);

    System.out.flush();
  }
}
