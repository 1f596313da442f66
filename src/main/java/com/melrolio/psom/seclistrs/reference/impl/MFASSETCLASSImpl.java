/*
 * Models a composite element whose only allowed content is a run of PORTION children, and gives
 * typed access to them. A static initializer builds one content model when the class loads, and
 * every instance reports it through getModelGroup for the ModelGroupValidator calls in the
 * validate methods to use. PORTION lookups read direct child elements first and fall back to an
 * element group of that name. Both marshal and marshalInstance switch validation on for parsing,
 * and cloning either copies or shares the inherited attribute map and group.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.MFASSETCLASS;
import com.melrolio.psom.seclistrs.reference.PORTION;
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
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class MFASSETCLASSImpl extends CompositeElement implements MFASSETCLASS {

   // ---- static members ----
   private static com.melrolio.sdom2.ModelGroup modelGroup = null;

   // ---- static initializer to initialize modelGroup member.
   static {
      // Runs once when the class loads, so Factory.getFactory() must already work at that point;
      // an exception here stops the class from loading.
      initModelGroup();
   }

   private static void initModelGroup() {

      Factory factory = Factory.getFactory();

      Stack contentModelStack = new Stack();
      if(null != null) {
        contentModelStack.push(null);
      }
      java.util.List particleList = new java.util.LinkedList();
      QName qName = factory.getGlobalElementQName((new String("PORTION")).intern());
      // The PORTION particle is built with occurrence bounds 1 and -1, and validation later reads
      // these bounds through getModelGroup.
      particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, -1));
      com.melrolio.sdom2.reference.ModelGroup mg = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

      // attach to an enclosing model group, if any
      List parentList = contentModelStack.empty() ? null : (List) contentModelStack.pop();
      if(parentList != null) {
        parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mg, 1, 1));
      }

      // Kept in a static field, so every instance shares this single model group.
      modelGroup = mg;
   }

  public ModelGroup getModelGroup() {
      return modelGroup;
  }

  public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
    // Only fills in a missing setting: a caller that set validateOnParse to "false" keeps it,
    // while an unset source is parsed with validation.
    if(source.getProperty("validateOnParse") == null) {
      source.setProperty("validateOnParse", "true");
    }
    super.marshal(source);
  }

  // ---- Implementation for repeated content.

  public int numberOfPORTION() throws IndexOutOfBoundsException {

    int i = 0;
    Iterator iter = getElementIterator((new String("PORTION")).intern());
    if(!iter.hasNext()) {
      // The element group is used only when no direct PORTION element exists, so the count comes
      // from one source, never both. Example: two direct PORTION children give 2; with none, the
      // count is the number of items in the PORTION group, or 0 if that is empty too.
      iter = getElementGroupIterator((new String("PORTION")).intern());
    }
    while(iter.hasNext()) {
      iter.next();
      i++;
    }
    return i;
  }

  public PORTION getPORTION(int n) throws IndexOutOfBoundsException {

    // Negative indexes fail at once, before any iteration.
    if(n < 0) {
      throw new ArrayIndexOutOfBoundsException(n);
    }
    int i = 0;
    Iterator iter = getElementIterator((new String("PORTION")).intern());
    if(!iter.hasNext()) {
      iter = getElementGroupIterator((new String("PORTION")).intern());
    }
    PORTION x = null;
    Object o = null;
    while(iter.hasNext()) {
      o = iter.next();
      // The index counts every item the iterator yields. If the item at position n is not a
      // PORTION, i moves past n and the call ends in the exception below. Example: with two
      // PORTION items, n = 1 returns the second and n = 2 throws.
      if(i == n && o instanceof PORTION) {
        x = (PORTION) o;
        return x;
      }
      i++;
    }
    throw new ArrayIndexOutOfBoundsException(n);
  }

  public Iterator getPORTIONIterator() {

    Iterator iter = getElementIterator((new String("PORTION")).intern());
    if(!iter.hasNext()) {
      iter = getElementGroupIterator((new String("PORTION")).intern());
    }
    return iter;
  }

  public MFASSETCLASS appendPORTION(PORTION x) {

    // The argument must also implement SAX2Aware or this cast throws ClassCastException; returning
    // this lets appends be chained.
    append( (SAX2Aware)x );
    return this;
  }

  public PORTION appendPORTION() {

    // The factory builds the child by name, and the cast relies on it mapping "PORTION" to a
    // PORTION implementation.
    PORTION x = (PORTION) factory.createElement((new String("PORTION")).intern());
    append( x );
    return x;
  }



  // ---- constructors ----
  protected MFASSETCLASSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    // SINGLE is the group kind handed to CompositeElement; cloneThis calls this constructor with a
    // null parent.
    super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.SINGLE);
  }


  // ---- XPath support ----

  public NodeSet selectNodes(String path) throws java.text.ParseException {
    // Evaluates the path with this element as the context node, using the evaluator shared through
    // Factory.
    return Factory.getXPathEvaluator().selectNodes( this, path );
  }

  // ---- validation and conformance checking ----

  public void validate() throws ValidationException {
    // The boolean chooses whether child elements are checked too; these variants take no
    // ErrorHandler and declare ValidationException.
    ModelGroupValidator.validateElement( this, null, false );
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement( this, null, true );
  }

  public void validate(ErrorHandler eh) {
   ModelGroupValidator.validateElement( this, eh, false );
  }

  public void recursivelyValidate(ErrorHandler eh) {
   ModelGroupValidator.validateElement( this, eh, true );
  }


  // ---- debug support ----
  public int getLineNumber() {

    // Reads the location attribute in the SDOM2 namespace; -1 means that attribute is missing or
    // is not a LocationAttribute.
    Attribute loc = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if(loc != null && loc instanceof LocationAttribute) {
      return ((LocationAttribute) loc).getLineNumber();
    }
    return -1;
  }

  public int getColumnNumber() {

    Attribute loc = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if(loc != null && loc instanceof LocationAttribute) {
      return ((LocationAttribute) loc).getColumnNumber();
    }
    return -1;
  }


  // ---- cloning support ----

  private MFASSETCLASS cloneThis(boolean deep) throws CloneNotSupportedException {
 
    // The clone starts with no parent, so it is detached from the source tree.
    MFASSETCLASSImpl clone = new MFASSETCLASSImpl(qName, null, factory);

    // A deep copy clones each attribute and the child group, so the clone can be changed
    // independently.
    if(deep) {
      Attribute srcAttrib;
      for(Iterator i = getAttributeIterator(); i.hasNext(); ) {
        srcAttrib = (Attribute)i.next();
        clone.setAttribute((Attribute)srcAttrib.cloneNode(true));
      }

      if(group != null) {
        clone.group = (SAX2Aware)group.cloneNode(true);
      }
    } else {
      // A shallow copy shares the same attribute map and group objects, so edits to attributes or
      // children through either element show in both.
      clone.attribMap = attribMap;
      clone.group = group;
    }
    return clone;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  public MFASSETCLASS deepClone() {
    try {
      return cloneThis(true);
    } catch(CloneNotSupportedException cnse) {
      // CloneNotSupportedException becomes a null result, so callers must check for null.
      return null;
    }
  }

  public MFASSETCLASS shallowClone() {
    try {
      return cloneThis(false);
    } catch(CloneNotSupportedException cnse) {
      return null;
    }
  }


  // ---- main support ----

  public static com.melrolio.sdom2.Document marshalInstance(String sourceDocumentFilename) throws IOException, ParseException {

    com.melrolio.sdom2.Factory factory = Factory.getFactory();

    // translate to URL if file exists
    File sourceFile = new File(sourceDocumentFilename);
    String sourceDocumentSystemId = null;
    // An existing file path becomes a file URL; any other string, such as a URL, is passed on
    // unchanged as the system id.
    if(sourceFile.exists()) {
      try {
        sourceDocumentSystemId = sourceFile.toURL().toString();
      } catch(MalformedURLException murle) {
        throw new IOException("Unable to create URL from file: " + sourceDocumentFilename);      
      }
    } else {
      sourceDocumentSystemId = sourceDocumentFilename;
    }


    InputSource is = factory.createInputSource(sourceDocumentSystemId);
    // Set explicitly, so parsing from this entry point always validates.
    is.setProperty("validateOnParse", "true");

    com.melrolio.sdom2.Document doc = factory.createDocument();
    // The root is created by name, and the cast needs the factory to return an MFASSETCLASS for
    // it.
    doc.setRoot((MFASSETCLASS)factory.createElement("MFASSETCLASS"));

    doc.marshal(is);

    return doc;
  }

  public static void main(String[] args) throws IOException, ParseException {

    // Requires a file path or system id as the first argument; with no arguments, args[0] throws.
    com.melrolio.sdom2.Document doc = marshalInstance(args[0]);

    // Writes the parsed document back out as formatted UTF-8 XML on standard output.
    OutputStreamFormattedXMLWriter oStreamWriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    oStreamWriter.writeDocument(doc);
    System.out.flush();
  }

}
