package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.INVMAILRQ;
import com.melrolio.psom.invstmtrq.reference.INVMAILTRNRQ;
import com.melrolio.psom.invstmtrq.reference.RequestTranInfo;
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
 * Class INVMAILTRNRQImpl.
 * Implements the owned methods of interface INVMAILTRNRQ.
 */
public class INVMAILTRNRQImpl extends CompositeElement implements com.melrolio.psom.invstmtrq.reference.INVMAILTRNRQ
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
      if (name.equals( "RequestTranInfo")
            && type != ElementGroup.OCCURRENCE_SEQUENCE) {

         // The child gets this element's namespace, not the global element namespace used for the
         // particles below.
         QName qn = factory.getQName(name, qName.getNamespace() );
         // Any type other than OCCURRENCE_SEQUENCE builds a fresh RequestTranInfoImpl, including the UNKNOWN passed by
         // createRequestTranInfo.
         eltGrp = new RequestTranInfoImpl( qn, null, factory );
         return eltGrp;
      }

      // Type OCCURRENCE_SEQUENCE and all other names are left to the superclass.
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
      // particles of the RequestTranInfo group
      //
      List partList = new LinkedList();
      Object part = null;
      Object elt = null;
      QName eltQName = null;

      //
      // Particle:   TRNUID in particle group model group
      // QName of particle is a global element.
      // Initialize the Particle from the static inner class.

      eltQName = factory.getGlobalElementQName("TRNUID");

      // Create Particle and add to partList.

      part =
         new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, eltQName, null,  1, 1 );
      // Add order sets particle order: TRNUID, then CLTCOOKIE, then TAN.
      partList.add( part );
      //
      // Particle:   CLTCOOKIE in particle group model group
      // QName of particle is a global element.
      // Initialize the Particle from the static inner class.

      eltQName = factory.getGlobalElementQName("CLTCOOKIE");

      // Create Particle and add to partList.

      part =
         new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, eltQName, null,  0, 1 );
      // CLTCOOKIE and TAN pass 0, 1 where TRNUID passes 1, 1.
      partList.add( part );
      //
      // Particle:   TAN in particle group model group
      // QName of particle is a global element.
      // Initialize the Particle from the static inner class.

      eltQName = factory.getGlobalElementQName("TAN");

      // Create Particle and add to partList.

      part =
         new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, eltQName, null,  0, 1 );
      partList.add( part );

      //
      // Build the model group of the RequestTranInfo group
      //
      mdlGrp = new com.melrolio.sdom2.reference.ModelGroup(partList, (byte) 0);

      // This pop returns groupList, the only item on the stack, so group1List is not null when
      // this method runs as shown.
      List group1List = null;
      if ( !stack.empty() ) {
         group1List = (List) stack.pop();
      }
      eltQName = factory.getGlobalElementQName("RequestTranInfo");

      // Create Particle and add to group1List.
      if ( group1List != null ) {
         // Byte 1 with a nested model group makes RequestTranInfo a group particle; the element
         // particles above pass byte 0 and null.
         group1List.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                  (byte) 1, eltQName, mdlGrp, 1, 1 ));
      }
      eltQName = factory.getGlobalElementQName("INVMAILRQ");
      elt =
         new com.melrolio.sdom2.reference.ModelGroup.Particle
            ((byte) 0, eltQName, null, 1, 1 );
      // INVMAILRQ comes after RequestTranInfo, the same order in which the constructor appends the
      // two children.
      group1List.add( elt );


      mdlGrp = new com.melrolio.sdom2.reference.ModelGroup(group1List, (byte) 0);

      // The stack is empty after the previous pop, so group2List stays null and only mdlGrp is
      // kept below.
      List group2List = null;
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

      // Stored last, after both levels are built, so getModelGroup never sees a partly built group
      // from this method.
      INVMAILTRNRQImpl.modelGroup = mdlGrp;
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
    * Method getRequestTranInfo.
    * @return the RequestTranInfo instance.
    */
   public RequestTranInfo getRequestTranInfo() {
      // A direct element is tried first; the element group is only consulted when no such element
      // exists.
      RequestTranInfo v =
         (RequestTranInfo) getElement("RequestTranInfo");
      if (  v != null )
      {
         return v;
      }
      ElementGroup group = getElementGroup ("RequestTranInfo");

      if ( group != null && group instanceof RequestTranInfo ) {
         return (RequestTranInfo) getElementGroup ("RequestTranInfo");
      }

      // Also reached when a group with that name exists but is not a RequestTranInfo.
      return null;
   }
   /**
    * Method getINVMAILRQ.
    * @return the INVMAILRQ instance.
    */
   public INVMAILRQ getINVMAILRQ() {
      INVMAILRQ v =
         (INVMAILRQ) getElement("INVMAILRQ");
      if (  v != null )
      {
         return v;
      }
      ElementGroup group = getElementGroup ("INVMAILRQ");

      if ( group != null && group instanceof INVMAILRQ ) {
         return (INVMAILRQ) getElementGroup ("INVMAILRQ");
      }

      return null;
   }
   /**
    * Method setRequestTranInfo.
    * @param _obj
    * @return INVMAILTRNRQ
    */
   public INVMAILTRNRQ setRequestTranInfo(RequestTranInfo _obj) {
      // setElementGroup gets no name, so the child's own name decides which slot it fills. Returns
      // this to allow chained calls.
      setElementGroup (_obj);
      return this;
   }
   /**
    * Method setINVMAILRQ.
    * @param _obj
    * @return INVMAILTRNRQ
    */
   public INVMAILTRNRQ setINVMAILRQ(INVMAILRQ _obj) {
      setElementGroup (_obj);
      return this;
   }

   /**
    * Method createRequestTranInfo. Create the RequestTranInfo instance.
    * @return an instance of RequestTranInfo
    */
   public RequestTranInfo createRequestTranInfo() {

      // UNKNOWN is not OCCURRENCE_SEQUENCE, so this class's createElementGroup builds a new RequestTranInfoImpl.
      RequestTranInfo tmp =
    (RequestTranInfo)
         createElementGroup("RequestTranInfo", ElementGroup.UNKNOWN);
      setRequestTranInfo(tmp);
      return tmp;
   }
   /**
    * Method createINVMAILRQ. Create the INVMAILRQ instance.
    * @return an instance of INVMAILRQ
    */
   public INVMAILRQ createINVMAILRQ() {

      INVMAILRQ tmp =
    (INVMAILRQ)
         factory.createElement("INVMAILRQ");
      setINVMAILRQ(tmp);
      return tmp;
   }

   //
   // Constructors
   //
      protected INVMAILTRNRQImpl( QName qn, Element p, com.melrolio.sdom2.reference.Factory f) {

      // ORDERED_SET is handed to the superclass unchanged.
      super(qn, p, f, ElementGroup.ORDERED_SET);
         // Both child groups are appended at construction in model order, so even a new empty
         // instance holds content groups.
         append(
                  f.createElementGroup("RequestTranInfo", ((Factory) f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
         append(
                  f.createElementGroup("INVMAILRQ", ((Factory) f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
         Object object = null;
         Object schemaType =
          null;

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
   private INVMAILTRNRQ cloneThis(boolean deep) throws CloneNotSupportedException {
      // The clone goes through the constructor, so it starts with the groups the constructor
      // appends.
      INVMAILTRNRQ clone = (INVMAILTRNRQ)
         new INVMAILTRNRQImpl(qName, null, factory);
      if(deep) {
         Iterator iterator = getAttributeIterator();
         while(iterator.hasNext()) {
            clone.setAttribute((Attribute)
            ((Attribute)iterator.next()).cloneNode(deep));
         }
         // A deep clone replaces that starting group only when this node has one; attributes are
         // cloned one at a time.
         if(group != null) {
            ((INVMAILTRNRQImpl)clone).group = (SAX2Aware)group.cloneNode(deep);
         }
      }
      else {
         ((INVMAILTRNRQImpl)clone).attribMap = this.attribMap;
         ((INVMAILTRNRQImpl)clone).group = this.group;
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
   public INVMAILTRNRQ deepClone() {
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
   public INVMAILTRNRQ shallowClone() {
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
      // The root must be set before marshal so parsed content goes into an INVMAILTRNRQ.
      doc.setRoot((INVMAILTRNRQ)factory.createElement("INVMAILTRNRQ") );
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
      // The parsed document is written back out to standard output as UTF-8.
      writer.writeDocument(doc);
      System.out.flush();
   }

}
