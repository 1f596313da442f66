package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.EMAILMSGSET;
import com.melrolio.psom.profrs.reference.EMAILMSGSETV1;
import com.melrolio.sdom2.Attribute;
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

/**
 * Composite element whose content is exactly one EMAILMSGSETV1 child. It can also parse and print
 * a whole instance document.
 */
public class EMAILMSGSETImpl
   extends CompositeElement
   implements EMAILMSGSET
{

//&static fields
   private static ModelGroup modelGroup = null;
   static
   {
      initModelGroup();
   }
//&end static fields

   //the content model of this element is exactly one EMAILMSGSETV1 element
   private static void initModelGroup()
   {
      Factory factory = Factory.getFactory();
      QName childName = null;
      EMAILMSGSET  childElement = null;
      List groupList = null;

      Stack stack = new Stack();
      if( groupList != null)
      {
         stack.push(groupList);
      }
      List list = new LinkedList();
      childName = factory.getGlobalElementQName("EMAILMSGSETV1");
      // Particle naming the global EMAILMSGSETV1 element; the content model allows exactly one
      // occurrence.
      list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, childName, null, 1, 1));
      com.melrolio.sdom2.reference.ModelGroup childGroup = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);

      if(!stack.empty()){
        groupList = (List)stack.pop();
      } else {
        groupList = null;
      }
      if( groupList != null)
      {
         groupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, childGroup, 1, 1));
      }
      // The top-level content model is this one-particle group itself.
      modelGroup = childGroup;
   }

   public ModelGroup getModelGroup()
   {
      return modelGroup;
   }

   /**
    * Override the marshal(InputSource) method from the parent class so that the
    * document is, by default, validated as it is parsed.
    * If a user wishes NOT to do validation as the document is parsed, then the user
    * should set the "validateOnParse" property to false in the InputSource that
    * is passed in.
    */
   public void marshal(InputSource inputSource)
      throws UnsupportedOperationException, IOException, ParseException
   {
       //default is to validate on parse
       if (inputSource.getProperty("validateOnParse") == null)
       {
          // This is set only when the property is absent, so an explicit "false" from the caller
          // is kept.
          inputSource.setProperty("validateOnParse", "true");
       }

       super.marshal(inputSource);
    }

   public EMAILMSGSETV1 getEMAILMSGSETV1()
   {
      // Looks for a child element first, then for an element group of that name that implements
      // EMAILMSGSETV1. Returns null if neither is found.
      EMAILMSGSETV1 elem =  (EMAILMSGSETV1) getElement("EMAILMSGSETV1");
      if( elem != null )
      {
         return elem;
      }
      ElementGroup qElem = getElementGroup("EMAILMSGSETV1");
      if (qElem != null && (qElem instanceof EMAILMSGSETV1))
      {
         return (EMAILMSGSETV1) getElementGroup("EMAILMSGSETV1");
      }
      return null;
   }

   public EMAILMSGSET setEMAILMSGSETV1(EMAILMSGSETV1 elem)
   {
      setElementGroup(elem);
      return this;
   }

   public EMAILMSGSETV1 createEMAILMSGSETV1()
   {
      // The new child is attached before it is returned, so the caller edits the child that is
      // already in place.
      EMAILMSGSETV1 elem =  (EMAILMSGSETV1)factory.createElement( "EMAILMSGSETV1" );
      setEMAILMSGSETV1(elem);
      return elem;
   }

//&constructors
   /**
    * creates a new EMAILMSGSETImpl 
    * @param qName the name of the element
    * @param parent the element's parent, or null
    * @param factory the factory to be used to construct elements and attributes
    */
   protected EMAILMSGSETImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
   {
      super(qName, parent, factory, ElementGroup.SINGLE);
   }

//&end constructors

 //&XPath
   /**
    * Evaluates an XPath expression with this element as the context node.
    */
   public NodeSet selectNodes(String xpath)
      throws java.text.ParseException
   {
      // Uses the shared evaluator from Factory. Note that this throws java.text.ParseException,
      // not the sdom2 ParseException.
      return Factory.getXPathEvaluator().selectNodes(this, xpath);
   }
//&end XPath

//&validation
 public void validate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, false);
   } //end validate()

 public void recursivelyValidate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, true);
   }

 public void validate(ErrorHandler errorHandler)
   {
      ModelGroupValidator.validateElement(this, errorHandler, false);
   } //end validate()

 public void recursivelyValidate(ErrorHandler errorHandler)
   {
      ModelGroupValidator.validateElement(this, errorHandler, true);
   }

//&xy-locator
   public int getLineNumber()
   {
      Attribute attr =  getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if ((attr != null) && (attr instanceof LocationAttribute))
      {
         return ((LocationAttribute)attr).getLineNumber();
      }
      return  -1;
   }

   public int getColumnNumber()
   {
      Attribute attr =  getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if ((attr != null) && (attr instanceof LocationAttribute))
      {
         return ((LocationAttribute)attr).getColumnNumber();
      }
      return  -1;
   }

//&cloning
   /**
    * creates a copy of this EMAILMSGSETImpl element
    * @param deep if true, the attributes and the content are cloned, otherwise they are shared
    * @return a copy of this element
    * @throws CloneNotSupportedException if an object cannot be cloned
    */
   private EMAILMSGSET cloneThis(boolean deep) throws CloneNotSupportedException

  {
     //create an empty element with the same name
     EMAILMSGSETImpl newClone = new EMAILMSGSETImpl(qName, null, factory);

     // The clone has no parent. A shallow copy shares both the attribute map and the content
     // group, so an edit through either element shows in both.
     if(!deep)
     {
       newClone.attribMap = attribMap;
       newClone.group = group;
     }
     else
     {
       Iterator iter = getAttributeIterator();
       while(iter.hasNext()){
          Attribute attribute = (Attribute)((Attribute)iter.next()).cloneNode(true);
          newClone.setAttribute(attribute);
       }
       if(group != null)
       {
          // A null group stays null. The cloned group must be SAX2Aware, otherwise the cast throws
          // ClassCastException.
          newClone.group = (SAX2Aware)group.cloneNode(true);
       }
     }
     return newClone;
  } //end cloneThis()

    public Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
      return cloneThis(deep);
    }


   /**
    * creates a deep clone of this EMAILMSGSETImpl element
    * @return an exact copy of this element, or null if it cannot be cloned
    */
   public EMAILMSGSET deepClone()
   {
      try
      {
         return cloneThis(true);
      }
      catch (CloneNotSupportedException ex)
      {
         // Returns null instead of throwing, so callers must check for null.
         return null;
      }
   }

   /**
    * creates a copy of this EMAILMSGSETImpl element
    * @return a shallow copy of this element, or null if it cannot be cloned
    */
   public EMAILMSGSET shallowClone()
   {
      try
      {
         return cloneThis(false);
      }
      catch (CloneNotSupportedException ex)
      {
         return null;
      }
   }

//&end cloning

//&alternate marshalling of instance documents
   public static com.melrolio.sdom2.Document marshalInstance(String instanceLocation)
      throws IOException, ParseException
   {
      com.melrolio.sdom2.Factory factory = Factory.getFactory();
      com.melrolio.sdom2.Document doc = null;
      InputSource src = null;
      File f = new File(instanceLocation);
      String instance = null;
      // A path naming an existing file is turned into a file URL. Any other string is passed on
      // unchanged, as a URL or system id.
      if (f.exists())
      {
         try
         {
            instance = f.toURL().toString();
         }
         catch (MalformedURLException mue)
         {
            // Keeps the declared exceptions to IOException and ParseException; the
            // MalformedURLException is not attached as the cause.
            throw new IOException("Unable to create URL from file: " + instanceLocation);
         }
      }
      else
      {
         instance = instanceLocation;
      }
      src = factory.createInputSource(instance);
      //default is to validate on parse
      src.setProperty("validateOnParse", "true");
      doc = factory.createDocument();
      // The root is an EMAILMSGSET made by the factory and is set before marshal reads src.
      doc.setRoot((com.melrolio.psom.profrs.reference.EMAILMSGSET)factory.createElement( "EMAILMSGSET" ));
      doc.marshal(src);

      return doc;
   }
//&end alternate marshalling of instance documents

//&main
   public static void main(String[] args) throws IOException, ParseException
   {
      // Requires args[0]; with no arguments this throws ArrayIndexOutOfBoundsException. The parsed
      // document is written as formatted UTF-8 XML to standard output.
      com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
      OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      writer.writeDocument(doc);
      System.out.flush();
   }
//&end main

}
