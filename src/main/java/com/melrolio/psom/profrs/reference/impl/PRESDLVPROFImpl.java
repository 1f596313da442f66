/*
 * Wraps an XML element holding four single text fields and a repeatable PROCDAYSOFF list, read and
 * written as strings. Each field getter checks for an attribute of the field's name before a child
 * element, while setters always write a child element, reusing one that is already there. The
 * PROCDAYSOFF list is read by position through a linear walk over the children and grows only by
 * appending. A static content model built once at class initialization lists the five children in
 * order; the constructor mirrors that order with its element groups, and the validate methods
 * check the element against the model through ModelGroupValidator.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.CANSUPPORTGROUPID;
import com.melrolio.psom.profrs.reference.CANSUPPORTIMAGES;
import com.melrolio.psom.profrs.reference.CANUPDATEPRESNAMEADDRESS;
import com.melrolio.psom.profrs.reference.PRESDLVPROF;
import com.melrolio.psom.profrs.reference.PROCDAYSOFF;
import com.melrolio.psom.profrs.reference.PROCENDTM;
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

public class PRESDLVPROFImpl  extends CompositeElement implements PRESDLVPROF{


    // Raw Field accessors
    public String getCANSUPPORTGROUPID() {
        // Attributes win over elements: an attribute named CANSUPPORTGROUPID is used even when a
        // child element of that name exists. The attribute is cast to Data, so a matching
        // attribute that is not Data throws ClassCastException. With neither present the result is
        // null, and a stored value that is not a String fails the final cast.
        Object value = null;
        // Check for an attribute with this name first (attributes take priority)
        Data field = (Data)getAttribute("CANSUPPORTGROUPID");

        if (field == null) {
          // No attribute value was found, so look for an element
          Element elem = getElement("CANSUPPORTGROUPID");
          if (elem != null && elem instanceof Data) {
            field = (Data)elem;
          }
        }

        if (field != null) {
            value = field.getData();
        }
        return (String)value;

    }




    /**
     * Same attribute-then-element lookup as getCANSUPPORTGROUPID, returning null when neither
     * holds a Data value.
     */
    public String getCANSUPPORTIMAGES() {
        Object value = null;
        // Check for an attribute with this name first (attributes take priority)
        Data field = (Data)getAttribute("CANSUPPORTIMAGES");

        if (field == null) {
          // No attribute value was found, so look for an element
          Element elem = getElement("CANSUPPORTIMAGES");
          if (elem != null && elem instanceof Data) {
            field = (Data)elem;
          }
        }

        if (field != null) {
            value = field.getData();
        }
        return (String)value;

    }




    /**
     * Same attribute-then-element lookup, for PROCENDTM.
     */
    public String getPROCENDTM() {
        Object value = null;
        // Check for an attribute with this name first (attributes take priority)
        Data field = (Data)getAttribute("PROCENDTM");

        if (field == null) {
          // No attribute value was found, so look for an element
          Element elem = getElement("PROCENDTM");
          if (elem != null && elem instanceof Data) {
            field = (Data)elem;
          }
        }

        if (field != null) {
            value = field.getData();
        }
        return (String)value;

    }




    /**
     * Same attribute-then-element lookup, for CANUPDATEPRESNAMEADDRESS.
     */
    public String getCANUPDATEPRESNAMEADDRESS() {
        Object value = null;
        // Check for an attribute with this name first (attributes take priority)
        Data field = (Data)getAttribute("CANUPDATEPRESNAMEADDRESS");

        if (field == null) {
          // No attribute value was found, so look for an element
          Element elem = getElement("CANUPDATEPRESNAMEADDRESS");
          if (elem != null && elem instanceof Data) {
            field = (Data)elem;
          }
        }

        if (field != null) {
            value = field.getData();
        }
        return (String)value;

    }




    // Child Accessors



    public CANSUPPORTGROUPID getCANSUPPORTGROUPIDElement() {
        // Returns the child element itself, ignoring any attribute of the same name, unlike
        // getCANSUPPORTGROUPID; null when the child is absent.
        return (CANSUPPORTGROUPID)getElement("CANSUPPORTGROUPID");
    }

    public CANSUPPORTIMAGES getCANSUPPORTIMAGESElement() {
        return (CANSUPPORTIMAGES)getElement("CANSUPPORTIMAGES");
    }

    public PROCENDTM getPROCENDTMElement() {
        return (PROCENDTM)getElement("PROCENDTM");
    }

    public CANUPDATEPRESNAMEADDRESS getCANUPDATEPRESNAMEADDRESSElement() {
        return (CANUPDATEPRESNAMEADDRESS)getElement("CANUPDATEPRESNAMEADDRESS");
    }




    // NE Data Accessors
    public String getPROCDAYSOFF(int index) throws IndexOutOfBoundsException {
        // Walks the PROCDAYSOFF children counting from zero until the index is reached. With three
        // children, index 2 returns the third value, while index 3 leaves foundObj null and
        // throws; negative indexes throw before the walk.
        if (index < 0) throw new ArrayIndexOutOfBoundsException(index);

        Iterator it = getElementIterator("PROCDAYSOFF");

        int i = 0;
        Object foundObj = null;
        while (it.hasNext()) {
            Object obj = it.next();
            if (i == index) {
                foundObj = obj;
                break;
            }
            obj = null;
            i++;
        }

        if (foundObj == null) {
            throw new ArrayIndexOutOfBoundsException(index);
        }

        // A child found at the index that is not Data yields null instead of an exception.
        Data _f = null;
        if (foundObj instanceof Data) {
            _f = (Data)foundObj;
        }
        Object _v = null;
        if (_f != null) {
            _v = _f.getData();
        }
        return (String)_v;
    }





    // Child Element Accessors
  public PROCDAYSOFF getPROCDAYSOFFElement(int index) throws IndexOutOfBoundsException
  {
    // Unlike getPROCDAYSOFF, an index past the end is not an error here: with two children, index
    // 5 returns null. Only negative indexes throw.
    if (index < 0) {
      throw new ArrayIndexOutOfBoundsException(index);
    }
    Iterator it = getElementIterator("PROCDAYSOFF");


    int i = 0;
    Object foundObj = null;
    while (it.hasNext()) {
      Object obj = it.next();
      if (i == index) {
        foundObj = obj;
        break;
      }
      obj = null;
      i++;
    }


    return (PROCDAYSOFF)foundObj;

  }


  public Iterator getPROCDAYSOFFIterator()
  {

      // The element iterator is used when it has at least one item; when it is empty, the iterator
      // over the element group of the same name is returned instead, so callers always get an
      // iterator back.
      Iterator it = getElementIterator("PROCDAYSOFF");

          if (it.hasNext())
          {
            return it;
          }



    // Since iterator is empty, get iterator from the element group
    return getElementGroupIterator("PROCDAYSOFF");
  }




    // Raw Field Mutators
    public PRESDLVPROF setCANSUPPORTGROUPID(String field) {
        // An existing DataElement child is reused so the field keeps a single value; only when
        // none exists is a new one added. Writing always goes to an element, never to an
        // attribute, so an attribute of this name would still win in getCANSUPPORTGROUPID.
        Element elem = getElement("CANSUPPORTGROUPID");
        DataElement data = null;

        if (elem instanceof DataElement) {
          data = (DataElement)elem;
        }
        if (data == null) {
          data = (DataElement)addElement("CANSUPPORTGROUPID");
        }
        data.setData((Object)field);
        return this;

    }





    public PRESDLVPROF setCANSUPPORTIMAGES(String field) {
        // Same reuse-or-add rule as setCANSUPPORTGROUPID.
        Element elem = getElement("CANSUPPORTIMAGES");
        DataElement data = null;

        if (elem instanceof DataElement) {
          data = (DataElement)elem;
        }
        if (data == null) {
          data = (DataElement)addElement("CANSUPPORTIMAGES");
        }
        data.setData((Object)field);
        return this;

    }





    public PRESDLVPROF setPROCENDTM(String field) {
        // Same reuse-or-add rule as setCANSUPPORTGROUPID.
        Element elem = getElement("PROCENDTM");
        DataElement data = null;

        if (elem instanceof DataElement) {
          data = (DataElement)elem;
        }
        if (data == null) {
          data = (DataElement)addElement("PROCENDTM");
        }
        data.setData((Object)field);
        return this;

    }





    public PRESDLVPROF setCANUPDATEPRESNAMEADDRESS(String field) {
        // Same reuse-or-add rule as setCANSUPPORTGROUPID.
        Element elem = getElement("CANUPDATEPRESNAMEADDRESS");
        DataElement data = null;

        if (elem instanceof DataElement) {
          data = (DataElement)elem;
        }
        if (data == null) {
          data = (DataElement)addElement("CANUPDATEPRESNAMEADDRESS");
        }
        data.setData((Object)field);
        return this;

    }




    // NE Data Mutators

    public PRESDLVPROF appendPROCDAYSOFF(String field) {
        // Each call adds a new PROCDAYSOFF child and never replaces one, so calling it twice with
        // the same string stores two entries, read back by index through getPROCDAYSOFF.
        DataElement data = (DataElement)addElement("PROCDAYSOFF");
        data.setData((Object)field);
        return this;
    }


    /**
     * Shared by every instance. This null initializer precedes the static block in source order,
     * so it runs first and initModelGroup's result is what remains.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * Builds one group of five particles in the order CANSUPPORTGROUPID, PROCDAYSOFF,
     * CANSUPPORTIMAGES, PROCENDTM, CANUPDATEPRESNAMEADDRESS. This matches the element group order
     * in the constructor; changing one order without the other would put them out of step.
     */
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();

        // Default Group Prefix
        String groupPrefix = null;

        // Create the stack
        Stack stack = new Stack();

        // groupPrefix is null, so the stack stays empty and the parent-particle step below adds
        // nothing; the model is only stored in the static field.
        if (groupPrefix != null) {
            stack.push(groupPrefix);
        }

        // Now create the ModelGroup
        List _particles = new LinkedList();

        QName qName_0 = factory.getGlobalElementQName("CANSUPPORTGROUPID");

        _particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName_0, null, 1, 1));

        QName qName_1 = factory.getGlobalElementQName("PROCDAYSOFF");

        // PROCDAYSOFF alone carries the numeric pair 0, -1; each of the other four particles
        // carries 1, 1.
        _particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName_1, null, 0, -1));

        QName qName_2 = factory.getGlobalElementQName("CANSUPPORTIMAGES");

        _particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName_2, null, 1, 1));

        QName qName_3 = factory.getGlobalElementQName("PROCENDTM");

        _particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName_3, null, 1, 1));

        QName qName_4 = factory.getGlobalElementQName("CANUPDATEPRESNAMEADDRESS");

        _particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName_4, null, 1, 1));

        com.melrolio.sdom2.reference.ModelGroup sequence = new com.melrolio.sdom2.reference.ModelGroup(_particles, (byte) 0);

        // Now add the model group to the parent stack group
        List _particles_parent = null;
        if (!stack.empty()) _particles_parent = (List)stack.pop();
        if (_particles_parent != null) {
            _particles_parent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, sequence, 1, 1));
        }
        // Now set the static reference to the model group
        PRESDLVPROFImpl.modelGroup = sequence;
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * validateOnParse is set only when absent, so a value the caller already put on the input
     * source, such as false, is kept.
     */
    public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException {
        // Turn on parser validation if it isn't already on
        if (inputSource.getProperty("validateOnParse") == null)
          inputSource.setProperty("validateOnParse", "true");

        super.marshal(inputSource);
    }


    protected PRESDLVPROFImpl(QName _qName,
                               Element _parent,
                               com.melrolio.sdom2.reference.Factory _factory) {
        // Appends the five element groups in the model's order; the casts require _factory to be
        // the package Factory, or a ClassCastException is thrown.
        super(_qName, _parent, _factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        append(_factory.createElementGroup("CANSUPPORTGROUPID", ((Factory)_factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(_factory.createElementGroup("PROCDAYSOFF", ((Factory)_factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(_factory.createElementGroup("CANSUPPORTIMAGES", ((Factory)_factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(_factory.createElementGroup("PROCENDTM", ((Factory)_factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(_factory.createElementGroup("CANUPDATEPRESNAMEADDRESS", ((Factory)_factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

    }

    // Convenience method
    public NodeSet selectNodes(String xpaths) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xpaths);
    }


    /**
     * false validates this element alone and true, in recursivelyValidate, descends into children
     * too; the forms without a handler pass null and declare ValidationException.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    // Start location
    public int getLineNumber() {
        // The position comes from a location attribute in the SDOM2 namespace; -1 means there is
        // no such attribute or it is not a LocationAttribute.
        Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attrib != null && attrib instanceof LocationAttribute) {
            return ((LocationAttribute)attrib).getLineNumber();
        }
        return -1;
    }

    public int getColumnNumber() {
        Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attrib != null && attrib instanceof LocationAttribute) {
            return ((LocationAttribute)attrib).getColumnNumber();
        }
        return -1;
    }

    private PRESDLVPROF cloneThis(boolean deep) throws CloneNotSupportedException {
        PRESDLVPROFImpl clone = new PRESDLVPROFImpl(qName, null, factory);
        // Deep: attributes are cloned one by one and the child container is deep-copied, or the
        // fresh constructor groups stay when group is null. Shallow: the attribute map and
        // container are shared, so edits through either object show in both.
        if (deep) {
            Iterator it = getAttributeIterator();
            while (it.hasNext()) {
                Attribute i = (Attribute)it.next();
                clone.setAttribute((Attribute)i.cloneNode(true));
            }
            if (group != null) {
                // Deep clone the container
                clone.group = (SAX2Aware)group.cloneNode(true);
            }
        } else {
            // Shallow clone the element so that it has access to all collections
            // of the original
            clone.attribMap = this.attribMap;
            clone.group = this.group;
        }
        return clone;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return (Node)cloneThis(deep);
    }

    public PRESDLVPROF deepClone() {
        // CloneNotSupportedException becomes a null result here and in shallowClone, so callers
        // must check for null.
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public PRESDLVPROF shallowClone() {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    // Reads a validated document from a file path or URL
    public static com.melrolio.sdom2.Document marshalInstance(String filename) throws IOException, ParseException {

        // An existing local path is turned into a file URL string; any other string is passed on
        // unchanged as the input identifier, and validation is then forced on.
        Factory factory = Factory.getFactory();
        File file = new File(filename);
        String id = null;
        if (file.exists()) {
            try {
                id = file.toURL().toString();
            }
            catch (MalformedURLException ex) {
                throw new IOException("Unable to create URL from file: " + filename);
            }
        } else {
            id = filename;
        }
        InputSource in = factory.createInputSource(id);
        in.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document doc = factory.createDocument();
        // The root is created by name and attached before marshal, so parsing fills this element's
        // children.
        PRESDLVPROF data = (PRESDLVPROF)factory.createElement("PRESDLVPROF");
        doc.setRoot(data);
        doc.marshal(in);
        return doc;
    }

    public static void main(String[] args) throws IOException, ParseException {
        // Takes the path or URL from args[0] and writes the parsed document to standard output as
        // UTF-8.
        com.melrolio.sdom2.Document doc = PRESDLVPROFImpl.marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }


}
