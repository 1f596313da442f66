/*
 * Models an element with six child slots, SECINFO, MFTYPE, YIELD, DTYIELDASOF, MFASSETCLASS and
 * FIMFASSETCLASS, and gives typed getters, setters and creators for them. The static content model
 * gives SECINFO occurrence bounds 1 and 1 and the other five 0 and 1, while the constructor
 * appends one element group per child in that same order. Composite children are read from a
 * direct element or its element group and replaced whole through setElementGroup. The three simple
 * values are read from an attribute or a child element, written into a data element, and YIELD is
 * stored as a Double. Parsing, validation, location lookup and cloning work as in
 * MFASSETCLASSImpl.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.seclistrs.reference.DTYIELDASOF;
import com.melrolio.psom.seclistrs.reference.FIMFASSETCLASS;
import com.melrolio.psom.seclistrs.reference.MFASSETCLASS;
import com.melrolio.psom.seclistrs.reference.MFINFO;
import com.melrolio.psom.seclistrs.reference.MFTYPE;
import com.melrolio.psom.seclistrs.reference.SECINFO;
import com.melrolio.psom.seclistrs.reference.YIELD;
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
import java.util.List;
import java.util.Stack;

public class MFINFOImpl extends CompositeElement implements MFINFO {

   // ---- static members ----
   private static com.melrolio.sdom2.ModelGroup modelGroup = null;

   // ---- static initializer to initialize modelGroup member.
   static {
      // Builds the shared content model once at class load, so Factory.getFactory() must be usable
      // by then.
      initModelGroup();
   }

   private static void initModelGroup() {

      Factory factory = Factory.getFactory();

      Stack contentModelStack = new Stack();
      if(null != null) {
        contentModelStack.push(null);
      }
      java.util.List particleList = new java.util.LinkedList();

      // Particles are added in the same order as the element groups the constructor appends,
      // starting with SECINFO.
      QName qName = factory.getGlobalElementQName((new String("SECINFO")).intern());
      // SECINFO gets bounds 1 and 1; each of the following five particles gets 0 and 1.
      particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

      qName = factory.getGlobalElementQName((new String("MFTYPE")).intern());
      particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

      qName = factory.getGlobalElementQName((new String("YIELD")).intern());
      particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

      qName = factory.getGlobalElementQName((new String("DTYIELDASOF")).intern());
      particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

      qName = factory.getGlobalElementQName((new String("MFASSETCLASS")).intern());
      particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

      qName = factory.getGlobalElementQName((new String("FIMFASSETCLASS")).intern());
      particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

      com.melrolio.sdom2.reference.ModelGroup mg = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

      // attach to an enclosing model group, if any
      List parentList = contentModelStack.empty() ? null : (List) contentModelStack.pop();
      if(parentList != null) {
        parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mg, 1, 1));
      }

      // This one static model group is shared by all instances and returned by getModelGroup.
      modelGroup = mg;
   }

  public ModelGroup getModelGroup() {
      return modelGroup;
  }

  public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
    // Only fills in a missing setting, so a source already set to "false" is parsed without
    // validation.
    if(source.getProperty("validateOnParse") == null) {
      source.setProperty("validateOnParse", "true");
    }
    super.marshal(source);
  }

  public SECINFO getSECINFO() {

    // A direct SECINFO child wins. Otherwise the same-named element group is returned only if it
    // is itself a SECINFO, and null covers the case where neither exists. The MFASSETCLASS and
    // FIMFASSETCLASS getters use the same two-step lookup.
    SECINFO t = (SECINFO) getElement((new String("SECINFO")).intern());
    if(t != null) {
      return t;
    } else {
      ElementGroup e = getElementGroup((new String("SECINFO")).intern());
      if(e != null && e instanceof SECINFO) {
        return (SECINFO) getElementGroup((new String("SECINFO")).intern());
      }
    }

    return null;
  }

  public MFASSETCLASS getMFASSETCLASS() {

    MFASSETCLASS t = (MFASSETCLASS) getElement((new String("MFASSETCLASS")).intern());
    if(t != null) {
      return t;
    } else {
      ElementGroup e = getElementGroup((new String("MFASSETCLASS")).intern());
      if(e != null && e instanceof MFASSETCLASS) {
        return (MFASSETCLASS) getElementGroup((new String("MFASSETCLASS")).intern());
      }
    }

    return null;
  }

  public FIMFASSETCLASS getFIMFASSETCLASS() {

    FIMFASSETCLASS t = (FIMFASSETCLASS) getElement((new String("FIMFASSETCLASS")).intern());
    if(t != null) {
      return t;
    } else {
      ElementGroup e = getElementGroup((new String("FIMFASSETCLASS")).intern());
      if(e != null && e instanceof FIMFASSETCLASS) {
        return (FIMFASSETCLASS) getElementGroup((new String("FIMFASSETCLASS")).intern());
      }
    }

    return null;
  }

  public MFINFO setSECINFO(SECINFO v) {

    // All three setters pass v straight to setElementGroup without a child name, and return this
    // so calls can be chained.
    setElementGroup(v);
    return this;
  }

  public MFINFO setMFASSETCLASS(MFASSETCLASS v) {

    setElementGroup(v);
    return this;
  }

  public MFINFO setFIMFASSETCLASS(FIMFASSETCLASS v) {

    setElementGroup(v);
    return this;
  }

  public SECINFO createSECINFO() {

    // Creates the child by name through the factory, installs it through the matching setter and
    // returns it for the caller to fill in. The cast relies on the factory mapping the name to
    // that type.
    SECINFO x = (SECINFO) factory.createElement((new String("SECINFO")).intern());
    setSECINFO( x );
    return x;
  }

  public MFASSETCLASS createMFASSETCLASS() {

    MFASSETCLASS x = (MFASSETCLASS) factory.createElement((new String("MFASSETCLASS")).intern());
    setMFASSETCLASS( x );
    return x;
  }

  public FIMFASSETCLASS createFIMFASSETCLASS() {

    FIMFASSETCLASS x = (FIMFASSETCLASS) factory.createElement((new String("FIMFASSETCLASS")).intern());
    setFIMFASSETCLASS( x );
    return x;
  }


  // ---- Implementation of the Optional local types ----

  public String getMFTYPE() {
    Data data = null;
    Object d = null;
    
    // An attribute named MFTYPE takes precedence. The child element is used only when no such
    // attribute exists and the element implements Data.
    Attribute a = getAttribute((new String("MFTYPE")).intern());
    if(a == null) {
      Element e = getElement((new String("MFTYPE")).intern());
      if(e != null && e instanceof Data) {
        data = (Data) e;
      }
    } else {
      // The attribute is cast to Data, so an MFTYPE attribute that does not implement Data throws
      // ClassCastException.
      data = (Data) a;
    }

    if(data != null) {
      d = data.getData();
    }

    // Returns null when neither source exists; a stored value that is not a String throws
    // ClassCastException here.
    return (String) d;
  }

  public double getYIELD() {
    Data data = null;
    Object d = null;
    
    Attribute a = getAttribute((new String("YIELD")).intern());
    if(a == null) {
      Element e = getElement((new String("YIELD")).intern());
      if(e != null && e instanceof Data) {
        data = (Data) e;
      }
    } else {
      data = (Data) a;
    }

    if(data != null) {
      d = data.getData();
    }

    // A missing value is reported as NaN rather than an exception, so callers test with
    // Double.isNaN, and any stored value must be a Double. Example: after setYIELD(4.5), with no
    // YIELD attribute present, this returns 4.5.
    return d == null ? Double.NaN : ((Double) d).doubleValue();
  }

  public DateTimeType getDTYIELDASOF() {
    Data data = null;
    Object d = null;
    
    Attribute a = getAttribute((new String("DTYIELDASOF")).intern());
    if(a == null) {
      Element e = getElement((new String("DTYIELDASOF")).intern());
      if(e != null && e instanceof Data) {
        data = (Data) e;
      }
    } else {
      data = (Data) a;
    }

    if(data != null) {
      d = data.getData();
    }

    // Returns null when neither an attribute nor a Data child holds a value.
    return (DateTimeType) d;
  }

  public MFTYPE getMFTYPEElement() {
    // Reads only a direct child element, without the attribute or element-group fallback of the
    // value getters; a child of another type throws ClassCastException.
    return (MFTYPE) getElement( (new String("MFTYPE")).intern() );
  }

  public YIELD getYIELDElement() {
    return (YIELD) getElement( (new String("YIELD")).intern() );
  }

  public DTYIELDASOF getDTYIELDASOFElement() {
    return (DTYIELDASOF) getElement( (new String("DTYIELDASOF")).intern() );
  }

  public MFINFO setMFTYPE(String v) {
    DataElement data = null;

    // An existing MFTYPE child is reused only if it is a DataElement, so repeated calls overwrite
    // that one element's value once it exists.
    Element e = getElement( (new String("MFTYPE")).intern() );
    if(e instanceof DataElement) {
      data = (DataElement) e;
    }

    if(data == null) {
      // The cast assumes addElement returns a DataElement for this name.
      data = (DataElement) addElement( (new String("MFTYPE")).intern() );
    }

    data.setData(v);
    return this;
  }

  public MFINFO setYIELD(double v) {
    DataElement data = null;

    Element e = getElement( (new String("YIELD")).intern() );
    if(e instanceof DataElement) {
      data = (DataElement) e;
    }

    if(data == null) {
      data = (DataElement) addElement( (new String("YIELD")).intern() );
    }

    // Boxed as a Double, the type getYIELD casts back to. The write goes only to the child
    // element, so an existing YIELD attribute still wins when the value is read.
    data.setData( new Double(v));
    return this;
  }

  public MFINFO setDTYIELDASOF(DateTimeType v) {
    DataElement data = null;

    Element e = getElement( (new String("DTYIELDASOF")).intern() );
    if(e instanceof DataElement) {
      data = (DataElement) e;
    }

    if(data == null) {
      data = (DataElement) addElement( (new String("DTYIELDASOF")).intern() );
    }

    // Stored as given, with no conversion, and getDTYIELDASOF casts the stored value back to
    // DateTimeType.
    data.setData(v);
    return this;
  }


  // ---- constructors ----
  protected MFINFOImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    // ORDERED_SET is the group kind handed to CompositeElement. One element group per child name
    // is then appended in model-group order, each in the target namespace of this package's
    // Factory. The cast to that Factory means any other reference factory passed in throws
    // ClassCastException. The getters fall back to these groups when no direct child exists.
    super(qName, parent, factory, ElementGroup.ORDERED_SET);

    // ---- create an element group for each child element
    append( factory.createElementGroup( (new String("SECINFO")).intern(), ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE ));
    append( factory.createElementGroup( (new String("MFTYPE")).intern(), ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE ));
    append( factory.createElementGroup( (new String("YIELD")).intern(), ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE ));
    append( factory.createElementGroup( (new String("DTYIELDASOF")).intern(), ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE ));
    append( factory.createElementGroup( (new String("MFASSETCLASS")).intern(), ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE ));
    append( factory.createElementGroup( (new String("FIMFASSETCLASS")).intern(), ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE ));

  }


  // ---- XPath support ----

  public NodeSet selectNodes(String path) throws java.text.ParseException {
    // Evaluates the path with this element as the context node through the shared XPath evaluator.
    return Factory.getXPathEvaluator().selectNodes( this, path );
  }

  // ---- validation and conformance checking ----

  public void validate() throws ValidationException {
    // Passing true makes the recursive variants check child elements too; the ErrorHandler
    // variants declare no ValidationException.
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

    // Returns -1 when there is no LocationAttribute under the SDOM2 location name.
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

  private MFINFO cloneThis(boolean deep) throws CloneNotSupportedException {
 
    // The clone is built by the constructor, so it starts with no parent and with its own freshly
    // appended element groups.
    MFINFOImpl clone = new MFINFOImpl(qName, null, factory);

    if(deep) {
      Attribute srcAttrib;
      for(Iterator i = getAttributeIterator(); i.hasNext(); ) {
        srcAttrib = (Attribute)i.next();
        clone.setAttribute((Attribute)srcAttrib.cloneNode(true));
      }

      if(group != null) {
        // When the source has a group, its deep copy replaces the clone's group field, so the
        // clone's children come from the source rather than from the constructor.
        clone.group = (SAX2Aware)group.cloneNode(true);
      }
    } else {
      // A shallow copy shares the attribute map and group objects with the source, so changes
      // through either element show in both.
      clone.attribMap = attribMap;
      clone.group = group;
    }
    return clone;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  public MFINFO deepClone() {
    try {
      return cloneThis(true);
    } catch(CloneNotSupportedException cnse) {
      // CloneNotSupportedException becomes a null result, which callers must check for.
      return null;
    }
  }

  public MFINFO shallowClone() {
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
    // An existing file path becomes a file URL; any other string is used unchanged as the system
    // id.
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
    is.setProperty("validateOnParse", "true");

    com.melrolio.sdom2.Document doc = factory.createDocument();
    // The root is created by name as an MFINFO, and doc.marshal then fills it from the validated
    // input.
    doc.setRoot((MFINFO)factory.createElement("MFINFO"));

    doc.marshal(is);

    return doc;
  }

  public static void main(String[] args) throws IOException, ParseException {

    // Requires a path or system id as the first argument; with no arguments, args[0] throws.
    com.melrolio.sdom2.Document doc = marshalInstance(args[0]);

    OutputStreamFormattedXMLWriter oStreamWriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    // Prints the parsed document as formatted UTF-8 XML on standard output.
    oStreamWriter.writeDocument(doc);
    System.out.flush();
  }

}
