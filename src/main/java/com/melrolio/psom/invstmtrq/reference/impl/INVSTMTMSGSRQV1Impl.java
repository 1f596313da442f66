package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.INVSTMTMSGSRQV1;
import com.melrolio.psom.invstmtrq.reference.InvestmentRequest;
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
 * Class INVSTMTMSGSRQV1Impl.
 * Implements the owned methods of interface INVSTMTMSGSRQV1.
 */
public class INVSTMTMSGSRQV1Impl extends CompositeElement implements com.melrolio.psom.invstmtrq.reference.INVSTMTMSGSRQV1
{

   //
   // Class variables
   //
   private static ModelGroup modelGroup = null;

   //
   // Class static initializer
   //
   static {
      // Runs once when the class loads, so every instance shares one model group and
      // Factory.getFactory() must already work at that point.
      initModelGroup();
   }

   //
   // Class initialization methods
   //
   public ElementGroup createElementGroup(String name, int type)
   {

      ElementGroup eltGrp = null;

      //
      // First check that there is an element corresponding to
      // element.
      //
      if (name.equals( "InvestmentRequest")
            && type != ElementGroup.OCCURRENCE_SEQUENCE) {

         // The child gets this element's namespace, not the global element namespace used for the
         // particles below.
         QName qn = factory.getQName(name, qName.getNamespace() );
         // Any type other than OCCURRENCE_SEQUENCE builds a fresh InvestmentRequestImpl, including the UNKNOWN passed
         // by appendInvestmentRequest().
         eltGrp = new InvestmentRequestImpl( qn, null, factory );
         return eltGrp;
      }

      return super.createElementGroup(name, type);
   }

   private static void initModelGroup() {

      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup mdlGrp = null;
      Object grp = null;

      Stack stack = new Stack() ;
      // grp is null here, so the stack starts empty and holds only groupList after the next push.
      if ( grp != null ) {
         stack.push( grp );
      }

      //
      // model group for the outer sequence
      //
      List groupList = new LinkedList();

      if ( groupList != null ) {
         stack.push( groupList );
      }

      //
      // particles of the InvestmentRequest group
      //
      List partList = new LinkedList();
      Object part = null;
      QName eltQName = null;

      //
      // Particle:   INVSTMTTRNRQ in particle group model group
      // QName of particle is a global element.
      // Initialize the Particle from the static inner class.

      eltQName = factory.getGlobalElementQName("INVSTMTTRNRQ");

      // Create Particle and add to partList.

      part =
         new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, eltQName, null,  1, 1 );
      // Add order sets particle order: INVSTMTTRNRQ, INVMAILTRNRQ, INVMAILSYNCRQ.
      partList.add( part );
      //
      // Particle:   INVMAILTRNRQ in particle group model group
      // QName of particle is a global element.
      // Initialize the Particle from the static inner class.

      eltQName = factory.getGlobalElementQName("INVMAILTRNRQ");

      // Create Particle and add to partList.

      part =
         new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, eltQName, null,  1, 1 );
      partList.add( part );
      //
      // Particle:   INVMAILSYNCRQ in particle group model group
      // QName of particle is a global element.
      // Initialize the Particle from the static inner class.

      eltQName = factory.getGlobalElementQName("INVMAILSYNCRQ");

      // Create Particle and add to partList.

      part =
         new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, eltQName, null,  1, 1 );
      partList.add( part );

      //
      // Build the model group of the InvestmentRequest group
      //
      mdlGrp = new com.melrolio.sdom2.reference.ModelGroup(partList, (byte) 1);

      List group1List = null;
      if ( !stack.empty() ) {
         // This pop returns groupList, the only item on the stack.
         group1List = (List) stack.pop();
      }
      eltQName = factory.getGlobalElementQName("InvestmentRequest");

      // Create Particle and add to group1List.
      if ( group1List != null ) {
         // The only particle here with -1 as its last argument; the accessors below treat
         // InvestmentRequest as a list.
         group1List.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                  (byte) 1, eltQName, mdlGrp, 1, -1 ));
      }


      mdlGrp = new com.melrolio.sdom2.reference.ModelGroup(group1List, (byte) 0);

      List group2List = null;
      // The stack is empty after the previous pop, so group2List stays null and only mdlGrp is
      // kept below.
      if ( !stack.empty() ) {
         group2List = (List) stack.pop();
      }
      //
      // Wrap the outer model group in a particle of an enclosing group, if any
      //
      com.melrolio.sdom2.reference.ModelGroup.Particle p =
            new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mdlGrp, 1, 1 );
      if ( group2List != null ) {
         group2List.add( p );
      }

      INVSTMTMSGSRQV1Impl.modelGroup = mdlGrp;
   }
   //
   //Model group accessors
   //
   public ModelGroup getModelGroup() {

      return modelGroup;
   }

   //
   // Marshalling method
   //
   public void marshal( com.melrolio.sdom2.InputSource is )
      throws UnsupportedOperationException, IOException, ParseException {

      // Validation is only a default; a caller who already set validateOnParse, even to "false",
      // keeps that value.
      if ( is.getProperty("validateOnParse") == null ) {
         is.setProperty("validateOnParse", "true");
      }
      super.marshal( is );
   }

   /**
    * Method numberOfInvestmentRequest.
    * @return The number of InvestmentRequest instances.
    */
   public int numberOfInvestmentRequest() throws IndexOutOfBoundsException {

      java.util.Iterator it = null;
      int count = 0;

      it = this.getElementIterator("InvestmentRequest");
      Object o;

      // The group alternative was used
      if ( !it.hasNext() ) {
         // Elements and element groups are never counted together; groups are counted only when no
         // element matches.
         it = this.getElementGroupIterator("InvestmentRequest");
      }
      o = null;

      while( it.hasNext() )
      {
         o = it.next();
         count++;
      }
      return count;
   }
   /**
    * Method getInvestmentRequest.
    * @param _index index of the InvestmentRequest instance.
    * @return The InvestmentRequest instance.
    */
   public InvestmentRequest getInvestmentRequest(int _index)
      throws IndexOutOfBoundsException  {

      java.util.Iterator it = null;
      int count = 0;
      if ( _index < 0 )
      {
         // Negative indexes are rejected before any iteration.
         throw new ArrayIndexOutOfBoundsException(_index);
      }

      it = this.getElementIterator ("InvestmentRequest");
      Object o;

      // The group alternative was used

      if ( !it.hasNext() ) {
         it = this.getElementGroupIterator ("InvestmentRequest");
      }
      o = null;

      while( it.hasNext() )
      {
         o = it.next();
         if ( count == _index) {
            // An item at the index that is not an InvestmentRequest is skipped. The loop then
            // moves past the index and ends in the throw below.
            if (o instanceof InvestmentRequest) {
               return (InvestmentRequest) o;
            }
         }
         count++;
      }
      // Also thrown when the index is too large; for example, index 2 with two items.
      throw new ArrayIndexOutOfBoundsException(_index);
   }
   /**
    * Method getInvestmentRequestIterator.
    * @return the InvestmentRequest iterator
    */
   public Iterator getInvestmentRequestIterator() {
      Iterator iterator = null;
      iterator = this.getElementIterator ("InvestmentRequest");
      // The same fallback as numberOfInvestmentRequest, so index, count and iteration all see the
      // same sequence.
      if ( !iterator.hasNext() ) {
         iterator = this.getElementGroupIterator ("InvestmentRequest");
      }
      return iterator;
   }
   /**
    * Method appendInvestmentRequest.
    * @param element InvestmentRequest instance.
    * @return INVSTMTMSGSRQV1
    */
   public INVSTMTMSGSRQV1 appendInvestmentRequest(InvestmentRequest element)  {
      // The argument must also be a SAX2Aware, or this cast throws ClassCastException.
      this.append( (SAX2Aware) element);
      return this;
   }

   /**
    * Method appendInvestmentRequest.
    * Creates a new InvestmentRequest instance and appends it.
    * @return the new InvestmentRequest instance
    */
   public InvestmentRequest appendInvestmentRequest() {
      InvestmentRequest element = (InvestmentRequest)
          this.createElementGroup("InvestmentRequest", ElementGroup.UNKNOWN);
      this.append(element);
      return element;
   }

   //
   // Constructors
   //
      protected INVSTMTMSGSRQV1Impl( QName qn, Element p, com.melrolio.sdom2.reference.Factory f) {

      // Nothing is appended here, so a new instance holds no InvestmentRequest and
      // numberOfInvestmentRequest returns 0.
      super(qn, p, f, ElementGroup.SINGLE);

   }

   public NodeSet selectNodes(String xPath) throws java.text.ParseException {
      return Factory.getXPathEvaluator().selectNodes(this,xPath);
   }


   //Validation methods.
   //
   /**
    * Method validate.
    * Validate the instance.
    * Validates only this element node.
    * @throws ValidationException if the instance is not valid.
    */
   public void validate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, false);
   }

   /**
    * Method recursivelyValidate.
    * Validate the instance recursively.
    * @throws ValidationException if the instance is not valid.
    */
   public void recursivelyValidate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, true);
   }

   /**
    * Method validate using the specified @link ErrorHandler.
    * Validate the instance.
    * Validates only this element node.
    */
   public void validate(ErrorHandler errorHandler) {
      ModelGroupValidator.validateElement(this, errorHandler, false);
   }

   /**
    * Method recursivelyValidate using the specified @link ErrorHandler.
    * Validate the instance recursively.
    */
   public void recursivelyValidate(ErrorHandler errorHandler) {
      ModelGroupValidator.validateElement(this, errorHandler, true);
   }

   /**
    * Returns the line number where the data presented by the SDOM Element began.
    *
    * @return a line number, or -1 if this is not known or is not meaningful.
    */
   public int getLineNumber() {
      // The position comes only from a LocationAttribute in the SDOM2 namespace; otherwise -1 is
      // returned.
      Attribute attribute = getAttribute("location",
         factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if(attribute != null && attribute instanceof LocationAttribute) {
         return ((LocationAttribute)attribute).getLineNumber();
      }
      return -1;
   }

   /**
    * Returns the column number where the data presented by the SDOM Element began.
    *
    * @return a column number, or -1 if this is not known or is not meaningful.
    */
   public int getColumnNumber() {
      Attribute attribute = getAttribute("location",
         factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if(attribute != null && attribute instanceof LocationAttribute) {
         return ((LocationAttribute)attribute).getColumnNumber();
      }
      return -1;
   }

   /**
    * Clone this node. This method is provided for the implementation of
    * deepClone() and shallowClone().
    * A deep clone copies the attributes and the content; a shallow clone
    * shares them with this node.
    *
    * @param deep if true, deep clone; otherwise shallow clone.
    * @return a deep or shallow clone of this node
    * @throws CloneNotSupportedException if the class of this element is not cloneable.
    */
   private INVSTMTMSGSRQV1 cloneThis(boolean deep) throws CloneNotSupportedException {
      INVSTMTMSGSRQV1 clone = (INVSTMTMSGSRQV1)
         new INVSTMTMSGSRQV1Impl(qName, null, factory);
      if(deep) {
         Iterator iterator = getAttributeIterator();
         while(iterator.hasNext()) {
            clone.setAttribute((Attribute)
            ((Attribute)iterator.next()).cloneNode(deep));
         }
         // A deep clone replaces the clone's group only when this node has one; attributes are
         // cloned one at a time.
         if(group != null) {
            ((INVSTMTMSGSRQV1Impl)clone).group = (SAX2Aware)group.cloneNode(deep);
         }
      }
      else {
         ((INVSTMTMSGSRQV1Impl)clone).attribMap = this.attribMap;
         ((INVSTMTMSGSRQV1Impl)clone).group = this.group;
      }
      // A shallow clone shares attribMap and group with this node, so changes made through either
      // one show in both.
      return clone;
   }

   /**
    * Clone this node.
    *
    * @param deep if true, deep clone; otherwise shallow clone.
    * @return a deep or shallow clone of this node
    * @throws CloneNotSupportedException if the class of this element is not cloneable.
    */
   public Node cloneNode(boolean deep) throws CloneNotSupportedException {
      return cloneThis(deep);
   }

   /**
    * Same as <code>cloneNode(true)</code>
    *
    * @return a deep clone of this node, or null if cloning is not supported
    */
   public INVSTMTMSGSRQV1 deepClone() {
      try {
         return cloneThis(true);
      }
      catch(CloneNotSupportedException exception) {
      }
      // A CloneNotSupportedException is turned into a null result, so callers must check for null.
      return null;
   }

   /**
    * Same as <code>cloneNode(false)</code>
    *
    * @return a shallow clone of this node, or null if cloning is not supported
    */
   public INVSTMTMSGSRQV1 shallowClone() {
      try {
         return cloneThis(false);
      }
      catch(CloneNotSupportedException exception) {
      }
      return null;
   }

   //
   // A static method for marshalling.
   //
   /**
    * Method marshalInstance. Converts the specified XML instance into a Java instance.
    * @throws IOException
    * @throws ParseException
    * @return Document
    */
   public static com.melrolio.sdom2.Document marshalInstance( String url ) throws java.io.IOException, ParseException  {

      com.melrolio.sdom2.Factory factory = Factory.getFactory();
      File file = new File(url);
      InputSource is = null;
      // An existing local path is turned into a file URL; any other string goes to the factory
      // unchanged as a URL.
      if ( file.exists() ) {
         try {
            url = file.toURL().toString();
         }
         catch( MalformedURLException mue ) {
            throw new IOException("Unable to create URL from file: " + url);
         }
      }
      is = factory.createInputSource(url);
      // Unlike marshal(), this always turns validation on and overrides any default.
      is.setProperty("validateOnParse", "true");

      com.melrolio.sdom2.Document doc = factory.createDocument();
      // The root must be set before marshal so parsed content goes into an INVSTMTMSGSRQV1.
      doc.setRoot((INVSTMTMSGSRQV1)factory.createElement("INVSTMTMSGSRQV1") );
      doc.marshal(is);
      return doc;
   }

   /**
    * Method main. Freestanding main program. Converts the specified XML instance into a Java instance.
    * @throws IOException
    * @throws ParseException
    * The main method arguments:
    * <ul><li>args[0] url name of the XML instance</li></ul>
    */
   public static void main(String args[]) throws java.io.IOException, ParseException
   {
      // args[0] is required; with no arguments this line throws ArrayIndexOutOfBoundsException.
      com.melrolio.sdom2.Document doc = marshalInstance( args[0] );
      OutputStreamFormattedXMLWriter writer =
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      writer.writeDocument(doc);
      System.out.flush();
   }

}
