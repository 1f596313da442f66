/*
 * Represents the bill-payment request message set as an ordered composite element holding two
 * repeatable choice groups, BillpayPayeeRequest followed by PaymentTransactionRequest. A static
 * model group, built once when the class loads, describes that content and is what the validate
 * methods check against. The constructor seeds the two groups, and createElementGroup supplies
 * typed group objects that the count, get, iterator and append methods read or extend. Cloning
 * copies or shares attributes and the group tree, and marshalInstance and main parse a file or URI
 * into a validated document and print it.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.BILLPAYMSGSRQV1;
import com.melrolio.psom.billpayrq.reference.BillpayPayeeRequest;
import com.melrolio.psom.billpayrq.reference.PaymentTransactionRequest;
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
 * This class provides the implementation for the com.melrolio.psom.billpayrq.reference.BILLPAYMSGSRQV1 class.
 */
public class BILLPAYMSGSRQV1Impl extends CompositeElement implements BILLPAYMSGSRQV1
{

   /**
    * Shared by every instance and assigned only by initModelGroup from the static initializer, so
    * it is set before any instance can call getModelGroup.
    */
   private static ModelGroup modelGroup = null;

   /**
    * Returns typed group objects for the two known group names, in this element's namespace,
    * unless an occurrence-sequence group is asked for; that case and any other name go to the
    * superclass. The no-argument append methods pass ElementGroup.UNKNOWN here, which is why their
    * casts succeed.
    */
   public ElementGroup createElementGroup(String name, int type)
   {
      if ( name.equals("BillpayPayeeRequest") && type!=ElementGroup.OCCURRENCE_SEQUENCE ){QName pt = factory.getQName(name,qName.getNamespace());return new BillpayPayeeRequestImpl(pt,null,factory);}
      else if ( name.equals("PaymentTransactionRequest") && type!=ElementGroup.OCCURRENCE_SEQUENCE ){QName pt = factory.getQName(name,qName.getNamespace());return new PaymentTransactionRequestImpl(pt,null,factory);}
      else{return super.createElementGroup(name,type);}
   }

   public ModelGroup getModelGroup()
   {
      return modelGroup;
   }

   static
   {
      initModelGroup();
   }

   /**
    * Builds the content model with a stack of lists. The outer list is pushed, and each inner
    * choice list is built and wrapped in a model group. The outer list is then popped to receive
    * the wrapping particle and pushed back for the next one.
    */
   private static void initModelGroup()
   {
      Factory f = Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup mgnew = null;
      Object seed = null;
      Stack st = new Stack();
      if (seed != null)
      {
         st.push(seed);
      }
      List group = new LinkedList();
      if (group != null)
      {
         st.push(group);
      }
      com.melrolio.sdom2.reference.ModelGroup mg = null;
      group = new LinkedList();
      QName nm=null;
      // First inner group holds PAYEETRNRQ and PAYEESYNCRQ, each particle with minimum 1 and
      // maximum 1, combined below as a kind-1 model group.
      nm = f.getGlobalElementQName("PAYEETRNRQ");
      group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, nm, null, 1, 1));
      nm = f.getGlobalElementQName("PAYEESYNCRQ");
      group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, nm, null, 1, 1));
      mg = new com.melrolio.sdom2.reference.ModelGroup(group, (byte) 1);
      group=null;
      if(!st.empty()){group=(List)st.pop();}
      nm = f.getGlobalElementQName("BillpayPayeeRequest");
      if (group != null)
      {
         // The outer list gets the BillpayPayeeRequest particle wrapping the first inner group,
         // with minimum 0 and maximum -1 as passed.
         group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, nm, mg, 0, -1));
      }
      mg = null;
      if (group != null)
      {
         st.push(group);
      }
      // Second inner group lists the seven payment transaction and sync request elements, again
      // each with minimum 1 and maximum 1.
      group = new LinkedList();
      nm = f.getGlobalElementQName("PMTTRNRQ");
      group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, nm, null, 1, 1));
      nm = f.getGlobalElementQName("RECPMTTRNRQ");
      group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, nm, null, 1, 1));
      nm = f.getGlobalElementQName("PMTINQTRNRQ");
      group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, nm, null, 1, 1));
      nm = f.getGlobalElementQName("PMTMAILTRNRQ");
      group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, nm, null, 1, 1));
      nm = f.getGlobalElementQName("PMTSYNCRQ");
      group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, nm, null, 1, 1));
      nm = f.getGlobalElementQName("RECPMTSYNCRQ");
      group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, nm, null, 1, 1));
      nm = f.getGlobalElementQName("PMTMAILSYNCRQ");
      group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, nm, null, 1, 1));
      mg = new com.melrolio.sdom2.reference.ModelGroup(group, (byte) 1);
      group=null;
      if(!st.empty()){group=(List)st.pop();}
      nm = f.getGlobalElementQName("PaymentTransactionRequest");
      if (group != null)
      {
         // This is the outer list's second particle, so PaymentTransactionRequest follows
         // BillpayPayeeRequest in the model.
         group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, nm, mg, 0, -1));
      }
      mg = null;
      // The outer list, now holding exactly the two particles, becomes the kind-0 group stored in
      // modelGroup.
      mgnew = new com.melrolio.sdom2.reference.ModelGroup(group, (byte) 0);
      group=null;
      // Only one outer list was ever pushed and it was just popped. The stack is therefore empty
      // here, group stays null, and the block below adds nothing.
      if(!st.empty()){group=(List)st.pop();}
      if (group != null)
      {
         group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mgnew, 1, 1));
      }
      modelGroup = mgnew;
   }

   /**
    * Evaluates the XPath expression with this element as context through the factory's shared
    * evaluator; a malformed expression surfaces as java.text.ParseException.
    */
   public NodeSet selectNodes(String pathExpr)
      throws java.text.ParseException
   {
      return Factory.getXPathEvaluator().selectNodes(this, pathExpr);
   }

   public void marshal(InputSource inSrc)
      throws UnsupportedOperationException, IOException, ParseException
   {
      // Turns validation on only when the caller left the property unset, so an explicit value
      // such as "false" is kept.
      if (inSrc.getProperty("validateOnParse") == null)
      {
         inSrc.setProperty("validateOnParse", "true");
      }
      super.marshal(inSrc);
   }

   public int numberOfBillpayPayeeRequest()
      throws IndexOutOfBoundsException
   {
      // Looks for directly held elements first and falls back to the group's members when there
      // are none. The count is then taken by walking whichever iterator was chosen, one pass over
      // the entries.
      Iterator e = getElementIterator("BillpayPayeeRequest");
      if (!e.hasNext())
      {
         e = getElementGroupIterator("BillpayPayeeRequest");
      }
      int counter=0;
      Object c=null;
      while (e.hasNext()) {c=e.next();counter++;}
      return counter;
   }
      
   public int numberOfPaymentTransactionRequest()
      throws IndexOutOfBoundsException
   {
      Iterator e = getElementIterator("PaymentTransactionRequest");
      if (!e.hasNext())
      {
         e = getElementGroupIterator("PaymentTransactionRequest");
      }
      int counter=0;
      Object c=null;
      while (e.hasNext()) {c=e.next();counter++;}
      return counter;
   }
      
   public BillpayPayeeRequest getBillpayPayeeRequest(int index)
      throws IndexOutOfBoundsException
   {
      // Negative indexes fail at once; otherwise the walk stops at position index.
      if (index < 0)
      {
         throw new ArrayIndexOutOfBoundsException(index);
      }
      Iterator e = getElementIterator("BillpayPayeeRequest");
      if (!e.hasNext())
      {
         e = getElementGroupIterator("BillpayPayeeRequest");
      }
      int counter = 0;
      Object c = null;
      while (e.hasNext())
      {
         c = e.next();
         if (counter == index)
         {
            if (c instanceof BillpayPayeeRequest)
            {
               return (BillpayPayeeRequest)c;
            }
            else
            {
               // An entry at the requested position that is not a BillpayPayeeRequest is reported
               // as out of bounds rather than returned.
               break;
            }
         }
         counter++;
      }
      // Also reached when index is past the end: with two entries, index 2 runs the loop out and
      // throws with 2.
      throw new ArrayIndexOutOfBoundsException(index);
   }
   /**
    * Uses the same walk and fallback as getBillpayPayeeRequest, checking for
    * PaymentTransactionRequest instead.
    */
   public PaymentTransactionRequest getPaymentTransactionRequest(int index)
      throws IndexOutOfBoundsException
   {
      if (index < 0)
      {
         throw new ArrayIndexOutOfBoundsException(index);
      }
      Iterator e = getElementIterator("PaymentTransactionRequest");
      if (!e.hasNext())
      {
         e = getElementGroupIterator("PaymentTransactionRequest");
      }
      int counter = 0;
      Object c = null;
      while (e.hasNext())
      {
         c = e.next();
         if (counter == index)
         {
            if (c instanceof PaymentTransactionRequest)
            {
               return (PaymentTransactionRequest)c;
            }
            else
            {
               break;
            }
         }
         counter++;
      }
      throw new ArrayIndexOutOfBoundsException(index);
   }

   /**
    * Returns the direct element iterator when it has entries, otherwise the group iterator, which
    * may itself be empty.
    */
   public java.util.Iterator getBillpayPayeeRequestIterator()
   {
      Iterator e = getElementIterator("BillpayPayeeRequest");
      if (e.hasNext())
      {
         return e;
      }
      else
      {
         return getElementGroupIterator("BillpayPayeeRequest");
      }
   }

   public java.util.Iterator getPaymentTransactionRequestIterator()
   {
      Iterator e = getElementIterator("PaymentTransactionRequest");
      if (e.hasNext())
      {
         return e;
      }
      else
      {
         return getElementGroupIterator("PaymentTransactionRequest");
      }
   }

   /**
    * The argument must also implement SAX2Aware or the cast throws ClassCastException. Returns
    * this so appends can be chained.
    */
   public BILLPAYMSGSRQV1 appendBillpayPayeeRequest(BillpayPayeeRequest newList)
   {
      this.append((SAX2Aware)newList);
      return this;
   }

   public BILLPAYMSGSRQV1 appendPaymentTransactionRequest(PaymentTransactionRequest newList)
   {
      this.append((SAX2Aware)newList);
      return this;
   }

   /**
    * Creates an empty typed group through createElementGroup, appends it, and returns it so the
    * caller can fill it in.
    */
   public BillpayPayeeRequest appendBillpayPayeeRequest()
   {
      BillpayPayeeRequest newList = 
         (BillpayPayeeRequest)createElementGroup("BillpayPayeeRequest", ElementGroup.UNKNOWN);
      this.append(newList);
      return newList;
   }

   public PaymentTransactionRequest appendPaymentTransactionRequest()
   {
      PaymentTransactionRequest newList = 
         (PaymentTransactionRequest)createElementGroup("PaymentTransactionRequest", ElementGroup.UNKNOWN);
      this.append(newList);
      return newList;
   }

   /**
    * Constructs an object implementing the doc model to be wrapped by this object
    */
   protected BILLPAYMSGSRQV1Impl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
   {
      // The two occurrence-sequence groups are appended in the same order as the particles in
      // modelGroup. The cast requires the passed factory to be this package's Factory, which also
      // supplies the target namespace.
      super(qName, parent, factory, ElementGroup.ORDERED_SET);
      this.append(factory.createElementGroup("BillpayPayeeRequest",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
      this.append(factory.createElementGroup("PaymentTransactionRequest",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
   }

   /**
    * The two no-handler methods pass null and may throw ValidationException, while the handler
    * variants pass eh and declare none. The boolean is false for validate and true for
    * recursivelyValidate.
    */
   public void validate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, false);
   }

   public void recursivelyValidate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate(ErrorHandler eh)
   {
      ModelGroupValidator.validateElement(this, eh, false);
   }

   public void recursivelyValidate(ErrorHandler eh)
   {
      ModelGroupValidator.validateElement(this, eh, true);
   }

   //Get the line number of the start of this element.
   public int getLineNumber()
   {
      final String SDOM2NS = "http://www.melrolio.com/2002/SDOM2";
      final String RQNM = "location";
      // The position comes from a location attribute in the SDOM2 namespace; -1 is returned when
      // there is none or it is not a LocationAttribute.
      Attribute a = getAttribute(RQNM, factory.createNamespace("", SDOM2NS));
      if (a != null && a instanceof LocationAttribute)
      {
         return ((LocationAttribute)a).getLineNumber();
      }
      else
      {
         return -1;
      }
   }

   //Get the column number of the start of this element.
   public int getColumnNumber()
   {
      final String SDOM2NS = "http://www.melrolio.com/2002/SDOM2";
      final String RQNM = "location";
      // Same lookup as getLineNumber, reading the column instead.
      Attribute a = getAttribute(RQNM, factory.createNamespace("", SDOM2NS));
      if (a != null && a instanceof LocationAttribute)
      {
         return ((LocationAttribute)a).getColumnNumber();
      }
      else
      {
         return -1;
      }
   }

   /**
    * The clone is built by the constructor, so it starts with no parent and its own two appended
    * groups. Its group field is then overwritten with a deep copy when this.group is non-null, or
    * with this.group itself in the shallow case.
    */
   private BILLPAYMSGSRQV1 cloneThis(boolean deep)
      throws CloneNotSupportedException
   {
      BILLPAYMSGSRQV1Impl cloned = 
         new BILLPAYMSGSRQV1Impl(qName, null, factory);
      if (deep)
      {
         Iterator e = getAttributeIterator();
         while (e.hasNext())
         {
            Attribute a = (Attribute)e.next();
            cloned.setAttribute((Attribute)a.cloneNode(true));
         }
         if (this.group != null)
         {
            cloned.group = (SAX2Aware)this.group.cloneNode(true);
         }
      }
      else
      {
         // Shallow clones share the attribute map and group object by reference, so adding or
         // removing attributes or children through either element shows up in both.
         cloned.attribMap = this.attribMap;
         cloned.group     = this.group;
      }
      return cloned;
   }

   public Node cloneNode(boolean deep)
      throws CloneNotSupportedException
   {
      return cloneThis(deep);
   }

   /**
    * Clone this object, and provide a return value conformant back to 
    * the declared return type for the cloned object. This implementation
    * behaves in a manner consistent with the noted behaviour of the 
    * <code>clone()</code> method
    * @see java.lang.Object#clone()
    * @return    a clone of this instance.
    */
   public BILLPAYMSGSRQV1 deepClone()
   {
      try
      {
         return cloneThis(true);
      }
      catch(CloneNotSupportedException e)
      {
         // Callers get null instead of an exception if cloning is refused, so the result must be
         // checked.
         return null;
      }
   }

   /**
    * Clone this object, and provide a return value conformant back to 
    * the declared return type for the cloned object. This implementation
    * behaves in a manner consistent with the noted behaviour of the 
    * <code>clone()</code> method
    * @see java.lang.Object#clone()
    * @return    a clone of this instance.
    */
   public BILLPAYMSGSRQV1 shallowClone()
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

   /**
    * This method will build and populate a new document whose root is of class type BILLPAYMSGSRQV1. It will use the specified file to
    * source the content for the newly instantiated object.
    * @param uri The filename or URI to use for sourcing the unmarshalled object instance.
    * @return A new document with a BILLPAYMSGSRQV1 root populated with the content referenced by URI, <code>uri</code>.
    */
   public static com.melrolio.sdom2.Document marshalInstance(String uri) throws IOException, ParseException
   {
      com.melrolio.sdom2.Factory fac;
      com.melrolio.sdom2.Document   doc;
      BILLPAYMSGSRQV1 root;
      String systemId=null;
      fac=Factory.getFactory();
      // An existing local path is converted to a file URL; for example, a present file req.xml
      // becomes a file: URL. Anything else, such as an http URI or a missing path, is used as the
      // system id unchanged.
      File fTest = new File(uri);
      if (fTest.exists())
      {
        try
        {
          systemId = fTest.toURL().toString();
        }
        catch(MalformedURLException mURLex)
        {
          throw new IOException("Unable to create URL from file: " + uri);
        }
      }
      else
      {
        systemId=uri;
      }
      InputSource inSrc=fac.createInputSource(systemId);
      // Validation is always forced on here, unlike marshal, which only sets a default.
      inSrc.setProperty("validateOnParse", "true");
      doc=fac.createDocument(); 
      // The root is created by element name through the factory and cast to BILLPAYMSGSRQV1;
      // doc.marshal then fills it from the source.
      root=(BILLPAYMSGSRQV1)fac.createElement("BILLPAYMSGSRQV1");
      doc.setRoot(root);
      doc.marshal(inSrc);
      return doc;
   }

   /**
    * Given a single command-line argument as a URI reference (or filename), this method
    * will attempt to build and populate a new object instance of class type BILLPAYMSGSRQV1. It will use the specified file to
    * source the content for the newly instantiated object, and writes the resulting document to standard output.
    * @param args One string, a URI or local filename to be used as the resource to marshal from for instantiation and data population.
    */
   public static void main(String[] args)
      throws IOException, ParseException
   {
      // Expects the source as the first argument; with none, args[0] throws
      // ArrayIndexOutOfBoundsException. The document is written as formatted UTF-8 XML to standard
      // output.
      com.melrolio.sdom2.Document d=marshalInstance(args[0]);
      OutputStreamFormattedXMLWriter xmlWriter=new OutputStreamFormattedXMLWriter(System.out,"UTF-8");
      xmlWriter.writeDocument(d);
      System.out.flush();
   }

}
