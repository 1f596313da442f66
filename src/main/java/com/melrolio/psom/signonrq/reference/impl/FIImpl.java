/*
 * Represents an FI element whose content is an ORG child and an FID child, offering typed string
 * accessors, validation, cloning and a command-line entry that parses a file or URL into a
 * document with an FI root. A model group listing ORG then FID is built once at class load and
 * shared. The constructor appends matching ORG and FID element groups in the same order. String
 * getters read a child's data, and setters create the child on first use. The static
 * marshalInstance prepares an input source with validation turned on before parsing, and main
 * prints the result as XML.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.FI;
import com.melrolio.psom.signonrq.reference.FID;
import com.melrolio.psom.signonrq.reference.ORG;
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
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class FIImpl extends CompositeElement implements FI
{
   /**
    * Built by the static block and returned by getModelGroup for every instance.
    */
   static private ModelGroup modelGroup = null;

   static
   {
      initModelGroup ();
   }

   static private void initModelGroup ()
   {
      Factory factory = Factory.getFactory ();
      com.melrolio.sdom2.reference.ModelGroup group;
      QName particleQName = null;
      com.melrolio.sdom2.reference.ModelGroup.Particle particle;
      com.melrolio.sdom2.reference.ModelGroup.Particle child = null;
      Stack groupStack = new Stack ();
      List groupList = null;
      if (child != null)
         groupStack.push (child);

      List particles = new LinkedList ();

      // ORG is the first particle, with final arguments 1 and 1; the FID particle below differs
      // only in taking 0 and 1.
      particleQName = factory.getGlobalElementQName("ORG");
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, particleQName, null, 1 , 1);
      particles.add (particle);

      particleQName = factory.getGlobalElementQName("FID");
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, particleQName, null, 0 , 1);
      particles.add (particle);

      // The LinkedList keeps insertion order, so the group lists ORG before FID.
      group = new com.melrolio.sdom2.reference.ModelGroup (particles, (byte) 0);

      if (!groupStack.empty())
         groupList = (List) groupStack.pop ();
      else
         groupList = null;

      if (groupList != null)
      {
         particle = new com.melrolio.sdom2.reference.ModelGroup.Particle ( (byte) 1, null, group, 1, 1);
         groupList.add (particle);
      }


      modelGroup = group;
   }
   public ModelGroup getModelGroup ()
   {
      return modelGroup;
   }

   public void marshal (InputSource is) throws UnsupportedOperationException, java.io.IOException, ParseException
   {
      // Only fills in a default: a caller that already set validateOnParse, even to "false", keeps
      // its value; otherwise parsing validates.
      if (is.getProperty ("validateOnParse") == null)
         is.setProperty ("validateOnParse", "true");

      super.marshal (is);
   }

   public String getORG ()
   {
      // Looks up an attribute named ORG first and falls back to the ORG child element only when no
      // such attribute exists; a child that is not Data is ignored.
      Data orgDataElement = (Data) getAttribute ("ORG");
      if (orgDataElement == null)
      {
         Element orgElement = getElement ("ORG");
         if (orgElement != null && orgElement instanceof Data)
            orgDataElement = (Data) orgElement;
      }

      Object data = null;
      if (orgDataElement != null)
         data = orgDataElement.getData ();

      // Null when neither source exists or its data is null; a non-String data value would fail
      // this cast.
      return (String) data;
   }

   public String getFID ()
   {
      // Same attribute-then-child lookup as getORG, applied to FID.
      Data fidDataElement = (Data) getAttribute ("FID");
      if (fidDataElement == null)
      {
         Element fidElement = getElement ("FID");
         if (fidElement != null && fidElement instanceof Data)
            fidDataElement = (Data) fidElement;
      }

      Object data = null;
      if (fidDataElement != null)
         data = fidDataElement.getData ();

      return (String) data;
   }

   public ORG getORGElement ()
   {
      // Returns null when no ORG child is present.
      return (ORG) getElement("ORG");
   }

   public FID getFIDElement ()
   {
      return (FID) getElement("FID");
   }

   public FI setORG (String data)
   {
      // An existing ORG child is reused only if it is a DataElement; otherwise addElement creates
      // one. The first setORG on an empty FI therefore adds the child, and later calls overwrite
      // its data.
      Element orgElement = getElement ("ORG");
      DataElement orgDataElement = null;
      if (orgElement instanceof DataElement)
         orgDataElement = (DataElement) orgElement;

      if (orgDataElement == null)
         orgDataElement = (DataElement) addElement ("ORG");

      orgDataElement.setData (data);

      return this;
   }

   public FI setFID (String data)
   {
      // Same reuse-or-add rule as setORG, applied to the FID child.
      Element fidElement = getElement ("FID");
      DataElement fidDataElement = null;
      if (fidElement instanceof DataElement)
         fidDataElement = (DataElement) fidElement;

      if (fidDataElement == null)
         fidDataElement = (DataElement) addElement ("FID");

      fidDataElement.setData (data);

      return this;
   }

   protected FIImpl (QName name, Element parent, com.melrolio.sdom2.reference.Factory factory)
   {
      // ORDERED_SET plus the appends below fix the children's positions: the ORG group first and
      // the FID group second, both in the factory's target namespace, matching the particle order
      // in the model group.
      super (name, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

      {
         append (factory.createElementGroup ("ORG", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
      }

      {
         append (factory.createElementGroup ("FID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
      }
   }

   public NodeSet selectNodes (String expression) throws java.text.ParseException
   {
      // Evaluates the expression with this element as the context node, using the factory's shared
      // XPath evaluator.
      return Factory.getXPathEvaluator().selectNodes(this, expression);
   }

   public void validate () throws com.melrolio.sdom2.ValidationException
   {
     ModelGroupValidator.validateElement (this, null, false);
   }

   public void recursivelyValidate () throws com.melrolio.sdom2.ValidationException
   {
     ModelGroupValidator.validateElement (this, null, true);
   }

   public void validate (ErrorHandler eh)
   {
      ModelGroupValidator.validateElement (this, eh, false);
   }

   public void recursivelyValidate (ErrorHandler eh)
   {
      ModelGroupValidator.validateElement (this, eh, true);
   }

   public int getLineNumber ()
   {
      // Position comes from a "location" attribute in the SDOM2 namespace; -1 when it is absent or
      // is not a LocationAttribute.
      Attribute locationAttr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      int lineNum = -1;
      if (locationAttr != null && locationAttr instanceof LocationAttribute)
      {
         lineNum =  ((LocationAttribute) locationAttr).getLineNumber ();
      }

      return lineNum;
   }

   public int getColumnNumber ()
   {
      Attribute locationAttr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      int columnNum = -1;
      if (locationAttr != null && locationAttr instanceof LocationAttribute)
      {
         columnNum =  ((LocationAttribute) locationAttr).getColumnNumber ();
      }

      return columnNum;
   }

   private FI cloneThis (boolean deep) throws CloneNotSupportedException
   {
      // The copy starts detached with a null parent, and its constructor has already appended its
      // own ORG and FID groups, which the branches below may replace.
      FIImpl newNode = new FIImpl (this.qName, null, this.factory);

      // A deep copy clones every attribute and the whole child group tree; if this.group is null,
      // the copy keeps the groups from its constructor.
      if (deep)
      {
         // set the attributes
         for (Iterator itr = getAttributeIterator (); itr.hasNext ();)
         {
            Attribute child = (Attribute) ((Attribute) itr.next ()).cloneNode (true);
            newNode.setAttribute (child);
         }

         // set the children nodes
         if (this.group != null)
            newNode.group = (SAX2Aware) this.group.cloneNode (true);
      }
      else
      {
         // A shallow copy shares the attribute map and the child group objects, so attributes set
         // or children added through either node appear in both.
         newNode.attribMap = this.attribMap;
         newNode.group = this.group;
      }

      return newNode;
   }

   public Node cloneNode (boolean deep) throws CloneNotSupportedException
   {
      return cloneThis (deep);
   }

   public FI deepClone ()
   {
      try
      {
         return cloneThis (true);
      }
      catch (CloneNotSupportedException cnse)
      {
      }

      // CloneNotSupportedException is swallowed, so failure shows up as a null return.
      return null;
   }

   public FI shallowClone ()
   {
      try
      {
         return cloneThis (false);
      }
      catch (CloneNotSupportedException cnse)
      {
      }

      // Same null-on-failure contract as deepClone, but with shared attributes and children.
      return null;
   }

    static public com.melrolio.sdom2.Document marshalInstance (String fileOrUrl)
        throws java.io.IOException, 
               com.melrolio.sdom2.ParseException
    {
        com.melrolio.sdom2.Factory factory = Factory.getFactory ();

        com.melrolio.sdom2.Document doc = null;
        InputSource is = null;

        // An argument naming an existing file, e.g. orders.xml in the working directory, is turned
        // into a file URL for that path. Anything else, such as a web address, is passed on
        // unchanged as the URI.
        java.io.File file = new java.io.File(fileOrUrl);

        String uri = fileOrUrl;

        if (file.exists())
        {
            try
            {
                uri = file.toURL().toString();
            }
            catch (java.net.MalformedURLException mue)
            {
                // Wraps the URL failure so callers only deal with IOException and ParseException.
                throw new java.io.IOException ("Unable to create URL from file: " + fileOrUrl);
            }
        }

        is = factory.createInputSource(uri);

        // Set unconditionally, so this entry point always validates while parsing.
        is.setProperty ("validateOnParse", "true");
        doc = factory.createDocument();
        // The FI root is attached before marshal is called, so parsing runs against a document
        // that already has its root element.
        FI fiRoot = (FI) factory.createElement("FI");
        doc.setRoot (fiRoot);
        doc.marshal (is);

        return doc;
    }


   static public void main (String args[]) throws java.io.IOException,
                                                  com.melrolio.sdom2.ParseException
    {
        // Expects the file or URL as the first argument; with none, args[0] throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);

        // Writes the parsed document as formatted UTF-8 XML to standard output, then flushes so
        // all of it is emitted before exit.
        OutputStreamFormattedXMLWriter osfxmlWriter =  new OutputStreamFormattedXMLWriter (System.out, "UTF-8");
        osfxmlWriter.writeDocument(doc);
        System.out.flush ();
    }

}
