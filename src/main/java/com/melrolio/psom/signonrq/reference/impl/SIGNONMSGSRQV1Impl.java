/*
 * Represents a SIGNONMSGSRQV1 element whose content is an ordered set of three child element
 * groups, SONRQ, PINCHTRNRQ and CHALLENGETRNRQ. A static initializer builds one content model for
 * the whole class, and getModelGroup hands out that shared model. The constructor appends the
 * three groups in the same order as the model. Getters look a child up by name, setters hand the
 * value to setElementGroup, and the create methods build a child through the factory and attach it
 * at once. marshalInstance loads a document from a file path or URL with validation switched on,
 * and main writes that document to standard output.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.CHALLENGETRNRQ;
import com.melrolio.psom.signonrq.reference.PINCHTRNRQ;
import com.melrolio.psom.signonrq.reference.SIGNONMSGSRQV1;
import com.melrolio.psom.signonrq.reference.SONRQ;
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

public class SIGNONMSGSRQV1Impl extends CompositeElement implements SIGNONMSGSRQV1 {
   /**
    * Assigned only once, by the static initializer, so every instance returns the same ModelGroup
    * object.
    */
   private static ModelGroup modelGroup = null;
   static { initModelGroup(); }

   /**
    * Lists the particles in the order SONRQ, PINCHTRNRQ, CHALLENGETRNRQ; the trailing pair of
    * numbers is 1,1 for SONRQ and 0,1 for the other two.
    */
   private static void initModelGroup() {
      final Factory factory_worker = Factory.getFactory();
      final com.melrolio.sdom2.Namespace namespace_worker = null;
      final ElementGroup elementGroup_worker = null;
      final Stack stack = new Stack();

      if (elementGroup_worker != null) { stack.push(elementGroup_worker); }

      final List /* of ModelGroup.Particle */ topLevelGroup = new LinkedList();

      // Each child name is turned into a QName through the factory's global element lookup, so it
      // carries whatever namespace that factory assigns.
      final QName qname_worker0 = factory_worker.getGlobalElementQName("SONRQ");
      topLevelGroup.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname_worker0, null, 1, 1));

      final QName qname_worker1 = factory_worker.getGlobalElementQName("PINCHTRNRQ");
      topLevelGroup.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname_worker1, null, 0, 1));

      final QName qname_worker2 = factory_worker.getGlobalElementQName("CHALLENGETRNRQ");
      topLevelGroup.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qname_worker2, null, 0, 1));

      // the model group itself
      final com.melrolio.sdom2.reference.ModelGroup topLevel = new com.melrolio.sdom2.reference.ModelGroup(topLevelGroup, (byte) 0);

      final List /* of ModelGroup.Particle */ currentGroup_worker = (!stack.empty()) ? (List)stack.pop() : null;
      if (currentGroup_worker != null) { currentGroup_worker.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, topLevel, 1, 1)); }

      // The completed group becomes the class-wide model that getModelGroup returns.
      modelGroup = topLevel;
   }

   public ModelGroup getModelGroup() { return modelGroup; }

   /**
    * Populates the contents of this element from the input source. Unless the InputSource already has a
    * "validateOnParse" property, it is set to "true" so that validation occurs as the input source is parsed.
    */
   public void marshal( final InputSource source ) throws UnsupportedOperationException, IOException, ParseException {
      // An existing value is left alone, even "false", so a caller can turn validation off by
      // setting the property before marshalling.
      final Object value = source.getProperty("validateOnParse");
      if ( value == null ) {
         source.setProperty("validateOnParse", "true");
      }
      super.marshal(source);
   }

   // SONRQ
   public SONRQ getSONRQ() {
      {
         // The name is tried first as a plain element. Only when that yields null does the method
         // fall back to the element group of the same name, and that group is returned only if it
         // implements SONRQ.
         final SONRQ $result = (SONRQ) getElement( "SONRQ" );
         if ($result != null) return $result;
      }

      final com.melrolio.sdom2.ElementGroup value = getElementGroup( "SONRQ" );
      if ( value != null && value instanceof SONRQ) {
         return (SONRQ) getElementGroup("SONRQ");
      }

      // Reached when neither lookup finds a matching child, for example when no SONRQ has been
      // parsed or set.
      return null;
   }

   // PINCHTRNRQ
   public PINCHTRNRQ getPINCHTRNRQ() {
      {
         final PINCHTRNRQ $result = (PINCHTRNRQ) getElement( "PINCHTRNRQ" );
         if ($result != null) return $result;
      }

      final com.melrolio.sdom2.ElementGroup value = getElementGroup( "PINCHTRNRQ" );
      if ( value != null && value instanceof PINCHTRNRQ) {
         return (PINCHTRNRQ) getElementGroup("PINCHTRNRQ");
      }

      return null;
   }

   // CHALLENGETRNRQ
   public CHALLENGETRNRQ getCHALLENGETRNRQ() {
      {
         final CHALLENGETRNRQ $result = (CHALLENGETRNRQ) getElement( "CHALLENGETRNRQ" );
         if ($result != null) return $result;
      }

      final com.melrolio.sdom2.ElementGroup value = getElementGroup( "CHALLENGETRNRQ" );
      if ( value != null && value instanceof CHALLENGETRNRQ) {
         return (CHALLENGETRNRQ) getElementGroup("CHALLENGETRNRQ");
      }

      return null;
   }


   // SONRQ
   public SIGNONMSGSRQV1 setSONRQ(SONRQ pValue) {
      // No name is passed, because the value carries its own element name. Returning this lets
      // calls chain, as in x.setSONRQ(a).setPINCHTRNRQ(b).
      setElementGroup(pValue);
      return this;
   }

   // PINCHTRNRQ
   public SIGNONMSGSRQV1 setPINCHTRNRQ(PINCHTRNRQ pValue) {
      setElementGroup(pValue);
      return this;
   }

   // CHALLENGETRNRQ
   public SIGNONMSGSRQV1 setCHALLENGETRNRQ(CHALLENGETRNRQ pValue) {
      setElementGroup(pValue);
      return this;
   }

   // SONRQ
   public SONRQ createSONRQ() {
      // The new element is passed straight to the setter, so the returned object is already part
      // of this element's content.
      final SONRQ $result = (SONRQ) factory.createElement("SONRQ");
      setSONRQ($result);
      return $result;
   }

   // PINCHTRNRQ
   public PINCHTRNRQ createPINCHTRNRQ() {
      // Same create-then-attach pattern as createSONRQ, for the optional PINCHTRNRQ child.
      final PINCHTRNRQ $result = (PINCHTRNRQ) factory.createElement("PINCHTRNRQ");
      setPINCHTRNRQ($result);
      return $result;
   }

   // CHALLENGETRNRQ
   public CHALLENGETRNRQ createCHALLENGETRNRQ() {
      // Same create-then-attach pattern, for the optional CHALLENGETRNRQ child.
      final CHALLENGETRNRQ $result = (CHALLENGETRNRQ) factory.createElement("CHALLENGETRNRQ");
      setCHALLENGETRNRQ($result);
      return $result;
   }


   protected SIGNONMSGSRQV1Impl ( final QName name, final Element parent, final com.melrolio.sdom2.reference.Factory factory ){

      // The groups are appended in schema order, so their positions line up with the particles of
      // the shared model group.
      super( name, parent, factory, ElementGroup.ORDERED_SET );
      // The factory is cast to this package's Factory to read its target namespace; any other
      // factory type makes the constructor fail with ClassCastException.
      this.append(factory.createElementGroup("SONRQ",((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      this.append(factory.createElementGroup("PINCHTRNRQ",((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
      this.append(factory.createElementGroup("CHALLENGETRNRQ",((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
   }

   public NodeSet selectNodes(final String xpath) throws java.text.ParseException {
      // Uses the shared XPath evaluator with this element as the context node; a malformed
      // expression surfaces as java.text.ParseException.
      return Factory.getXPathEvaluator().selectNodes(this,xpath);
   }

   /**
    * Validates this node
    */
   public void validate() throws ValidationException {
      // A null handler means problems are thrown as ValidationException, and false limits the
      // check to this node.
      ModelGroupValidator.validateElement(this, null, false);
   }

   /**
    * Validates this node and its descendants recursively
    */
   public void recursivelyValidate() throws ValidationException {
      ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate( final ErrorHandler handler ) {
      // With a handler, problems go to it and no checked exception is declared.
      ModelGroupValidator.validateElement(this, handler, false);
   }

   /* Recursively validates this node and its descendants. */
   public void recursivelyValidate( final ErrorHandler handler ) {
      ModelGroupValidator.validateElement(this, handler, true);
   }

   public int getLineNumber() {
      // Position data is read from a "location" attribute in the SDOM2 namespace, which is present
      // only when a LocationAttribute was attached to this element.
      final com.melrolio.sdom2.Namespace namespace = factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2");
      final com.melrolio.sdom2.Attribute value = getAttribute( "location", namespace );
      if (value != null && value instanceof LocationAttribute) {
         final LocationAttribute val = (LocationAttribute)(value);
         return val.getLineNumber();
      }
      // -1 signals that no location was recorded, for instance on an element built in code rather
      // than parsed.
      return -1;
   }

   public int getColumnNumber() {
      // Same lookup as getLineNumber, returning the column instead, or -1 when there is no
      // LocationAttribute.
      final com.melrolio.sdom2.Namespace namespace = factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2");
      final com.melrolio.sdom2.Attribute value = getAttribute( "location", namespace );
      if (value != null && value instanceof LocationAttribute) {
         final LocationAttribute val = (LocationAttribute)(value);
         return val.getColumnNumber();
      }
      return -1;
   }

   private SIGNONMSGSRQV1 cloneThis( boolean recursive ) throws CloneNotSupportedException {
      // The copy gets the same QName and factory but no parent, so it starts detached from any
      // tree.
      final SIGNONMSGSRQV1Impl result = new SIGNONMSGSRQV1Impl(qName, null, factory);
      if (recursive) {
         // attributes
         for (final Iterator i = getAttributeIterator(); i.hasNext();) {
            // For a deep copy, each attribute is cloned on its own, and the content group is
            // cloned deeply below.
            result.setAttribute((Attribute)(( (Attribute) i.next()).cloneNode(true)));
         }
         if (group != null) {
            result.group = (SAX2Aware) group.cloneNode(true);
         }
      }
      else {
         // shallow copy shares attributes and content
         result.attribMap = this.attribMap;
         // The shallow copy shares the attribute map and the content group, so a change made
         // through either object shows in both.
         result.group = group;
      }
      return result;
   }


   public Node cloneNode(boolean deep) throws CloneNotSupportedException { return cloneThis(deep); }
   public SIGNONMSGSRQV1 deepClone() {
      // A CloneNotSupportedException is swallowed, and the caller receives null instead.
      try { return cloneThis(true); } catch (CloneNotSupportedException e) {}
      return null;
   }
   public SIGNONMSGSRQV1 shallowClone() {
      // Same swallow-and-return-null handling as deepClone, for the shallow copy.
      try { return cloneThis(false); } catch (CloneNotSupportedException e) {}
      return null;
   }


   public static com.melrolio.sdom2.Document marshalInstance(final String xmlUrl)
         throws IOException,
                ParseException {

      final com.melrolio.sdom2.Factory factory = Factory.getFactory();
      final File xmlFile = new File(xmlUrl);
      // An existing file path is turned into a file URL;
      // anything else is used as a URL as given.
      final String internalXmlUrl;
      // An existing local path such as data/in.xml becomes a file URL; a string naming no existing
      // file, such as an http URL, is passed on unchanged.
      if (xmlFile.exists()) {
         try {
            internalXmlUrl = xmlFile.toURL().toString();
         } catch ( final MalformedURLException exception) {
            throw new IOException("Unable to create URL from file: " +
                                             xmlUrl);
         }
      }
      else {
         internalXmlUrl = xmlUrl;
      }

      final com.melrolio.sdom2.InputSource source = factory.createInputSource(internalXmlUrl);
      // Unlike marshal, this forces validation to "true" with no way for the caller to override
      // it.
      source.setProperty("validateOnParse","true");
      final com.melrolio.sdom2.Document doc = factory.createDocument();
      // The root is created by name from the factory and cast to this interface, and parsing then
      // fills in that root.
      doc.setRoot((SIGNONMSGSRQV1) factory.createElement("SIGNONMSGSRQV1"));
      doc.marshal(source);

      return doc;
   }

   public static void main( final String[] args ) throws java.io.IOException, com.melrolio.sdom2.ParseException { // just load the stuff
      // A first argument is required; running with none throws ArrayIndexOutOfBoundsException.
      final com.melrolio.sdom2.Document doc = marshalInstance ( args[0] );
      // write output as UTF-8
      final OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter ( System.out, "UTF-8" );
      writer.writeDocument ( doc );
      // Flushing makes sure the formatted output reaches standard output before main returns.
      System.out.flush();
   }

}
