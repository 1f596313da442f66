/*
 * Binds an element whose content is an ordered set of three slots: EXTDPMTFOR, EXTDPMTCHK, and an
 * ExtendedPaymentDescription group. That group holds either a PaymentDescription group of
 * EXTDPMTDSC and EXTDPMTINV or a lone EXTDPMTINV. The constructor appends the three slots in that
 * order, and the static model built by initModelGroup lists the same order for
 * ModelGroupValidator. String getters read a same-named attribute or Data child, setters write a
 * DataElement child, and createExtendedPaymentDescription depends on the createElementGroup
 * override to get a typed group. Parsing, validation, position lookup and cloning follow the same
 * steps as in EXTDPMTINVImpl.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.EXTDPMT;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;

public class EXTDPMTImpl extends com.melrolio.sdom2.reference.CompositeElement implements EXTDPMT {
    

    /**
     * Declared above the static block so that its null initializer runs before initModelGroup
     * assigns the real model.
     */
    private static ModelGroup modelGroup = null;
    static{ initModelGroup(); }
    /**
     * Overrides the superclass factory method so that the ExtendedPaymentDescription group is
     * created as an ExtendedPaymentDescriptionImpl; every other name goes to the superclass.
     */
    public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type) {
        // createExtendedPaymentDescription passes UNKNOWN, so it always takes this branch and gets an
        // ExtendedPaymentDescriptionImpl. A type of OCCURRENCE_SEQUENCE falls through to the superclass.
        if (name.equals("ExtendedPaymentDescription") && type != com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE) {
            // The group's QName reuses this element's namespace, and the new group starts with a
            // null parent.
            com.melrolio.sdom2.QName sdom2QName = factory.getQName(name, qName.getNamespace());
            return new ExtendedPaymentDescriptionImpl(sdom2QName, null, factory);
        }
        return super.createElementGroup(name, type);
    }

    /**
     * Builds the model with a stack of open particle lists. The stack starts empty; [EXTDPMTFOR,
     * EXTDPMTCHK] is pushed, then an empty list for the choice. [EXTDPMTDSC, EXTDPMTINV] becomes a
     * kind-0 group. The popped choice list gains that group as PaymentDescription plus a bare
     * EXTDPMTINV and becomes a kind-1 group. The popped outer list gains that group as
     * ExtendedPaymentDescription and becomes the kind-0 result. The last pop finds the stack
     * empty, so nothing wraps the result.
     */
    private static void initModelGroup() {
        Factory myFactory = Factory.getFactory();
        com.melrolio.sdom2.QName sdom2QName;
        java.util.List particles = null;
        java.util.Stack groupStack = new java.util.Stack();
        java.util.List currentGroup = groupStack.empty() ? null :
            (java.util.List) groupStack.pop();
        com.melrolio.sdom2.reference.ModelGroup nestedGroup = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle;

        if(currentGroup!=null) groupStack.push(currentGroup);

        particles = new java.util.LinkedList();

        sdom2QName = myFactory.getGlobalElementQName("EXTDPMTFOR" );
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdom2QName, null, 0, 1);
        particles.add(particle);

        sdom2QName = myFactory.getGlobalElementQName("EXTDPMTCHK" );
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdom2QName, null, 0, 1);
        particles.add(particle);

        // outer sequence, completed once the nested groups are built
        currentGroup = particles;
        // Pushed so it can be popped and extended once the nested groups are finished.
        if(currentGroup!=null) groupStack.push(currentGroup);

        // choice for ExtendedPaymentDescription
        currentGroup = new java.util.LinkedList();
        if(currentGroup!=null) groupStack.push(currentGroup);

        particles = new java.util.LinkedList();

        sdom2QName = myFactory.getGlobalElementQName("EXTDPMTDSC" );
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdom2QName, null, 1, 1);
        particles.add(particle);

        sdom2QName = myFactory.getGlobalElementQName("EXTDPMTINV" );
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdom2QName, null, 0, 1);
        particles.add(particle);

        nestedGroup= new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        // Pops the choice list pushed above, so currentGroup is non-null for the unguarded add
        // that follows.
        currentGroup = groupStack.empty() ? null :
            (java.util.List) groupStack.pop();
        sdom2QName = myFactory.getGlobalElementQName("PaymentDescription");
        if(currentGroup!=null) currentGroup.add( new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte) 1, sdom2QName, nestedGroup, 1, 1));

        sdom2QName = myFactory.getGlobalElementQName("EXTDPMTINV" );
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdom2QName, null, 1, 1);
        // The second alternative of the choice: a lone EXTDPMTINV beside the PaymentDescription
        // group.
        currentGroup.add(particle);

        nestedGroup= new com.melrolio.sdom2.reference.ModelGroup(currentGroup, (byte) 1);
        // Pops the outer [EXTDPMTFOR, EXTDPMTCHK] list, which then receives the
        // ExtendedPaymentDescription group as its third particle.
        currentGroup = groupStack.empty() ? null :
            (java.util.List) groupStack.pop();
        sdom2QName = myFactory.getGlobalElementQName("ExtendedPaymentDescription");
        if(currentGroup!=null) currentGroup.add( new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte) 1, sdom2QName, nestedGroup, 1, 1));

        nestedGroup= new com.melrolio.sdom2.reference.ModelGroup(currentGroup, (byte) 0);
        // The stack is empty now, so currentGroup is null and the outer sequence itself becomes
        // modelGroup.
        currentGroup = groupStack.empty() ? null :
            (java.util.List) groupStack.pop();
        if(currentGroup!=null) currentGroup.add( new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte) 1, null, nestedGroup, 1, 1));
        modelGroup = nestedGroup;

    }

    public ModelGroup getModelGroup() { return modelGroup; }

    public void marshal(InputSource inputSource) throws UnsupportedOperationException, java.io.IOException, com.melrolio.sdom2.ParseException {
        // Fills in the default only when the caller left validateOnParse unset.
        if(inputSource.getProperty("validateOnParse")==null) inputSource.setProperty("validateOnParse", "true");
        super.marshal(inputSource);
    }


    // Data getters

    public String getEXTDPMTFOR() {

        // declare return data type
        String data = null;
        // declare object for dataHolder
        com.melrolio.sdom2.Data dataHolderObject = null;

        // try to find data holder
        Object object = getAttribute("EXTDPMTFOR");
        // An attribute named EXTDPMTFOR takes priority and is cast to Data without a check, so a
        // non-Data attribute throws ClassCastException. The child element is tried only when no
        // such attribute exists.
        if (object == null) {
            object = getElement("EXTDPMTFOR");
            if (object != null && object instanceof com.melrolio.sdom2.Data) {
                dataHolderObject = (com.melrolio.sdom2.Data) object;
            }
        } else {
            dataHolderObject = (com.melrolio.sdom2.Data) object;
        }

        if (dataHolderObject != null) {
            // Returns null when neither source exists or the child is not Data. A data value that
            // is not a String fails this cast.
            data = (String) dataHolderObject.getData();
        }

        return data;
    }

    public String getEXTDPMTCHK() {

        // declare return data type
        String data = null;
        // declare object for dataHolder
        com.melrolio.sdom2.Data dataHolderObject = null;

        // try to find data holder
        Object object = getAttribute("EXTDPMTCHK");
        // Same attribute-then-element lookup as getEXTDPMTFOR.
        if (object == null) {
            object = getElement("EXTDPMTCHK");
            if (object != null && object instanceof com.melrolio.sdom2.Data) {
                dataHolderObject = (com.melrolio.sdom2.Data) object;
            }
        } else {
            dataHolderObject = (com.melrolio.sdom2.Data) object;
        }

        if (dataHolderObject != null) {
            data = (String) dataHolderObject.getData();
        }

        return data;
    }


    // Element getters


    public com.melrolio.psom.billpayrs.reference.EXTDPMTFOR getEXTDPMTFORElement() {
        // Returns the child element itself rather than its text: null when the child is absent,
        // and a ClassCastException when the child has another type.
        return (com.melrolio.psom.billpayrs.reference.EXTDPMTFOR) getElement("EXTDPMTFOR");
    }

    public com.melrolio.psom.billpayrs.reference.EXTDPMTCHK getEXTDPMTCHKElement() {
        return (com.melrolio.psom.billpayrs.reference.EXTDPMTCHK) getElement("EXTDPMTCHK");
    }


    // Collector operations

    public com.melrolio.psom.billpayrs.reference.ExtendedPaymentDescription getExtendedPaymentDescription() {
        // Returns a same-named child element if there is one, otherwise the element group. Returns
        // null when the group is absent or is not an ExtendedPaymentDescription.
        Object obj;
        // try simple element first
        obj = getElement("ExtendedPaymentDescription");
        if (obj != null) {
            return (com.melrolio.psom.billpayrs.reference.ExtendedPaymentDescription) obj;
        }

        // then try the group
        obj = getElementGroup("ExtendedPaymentDescription");
        if (obj != null) {
            if (obj instanceof com.melrolio.psom.billpayrs.reference.ExtendedPaymentDescription) {
                // Looks the group up a second time instead of casting obj; both calls name the
                // same group.
                return (com.melrolio.psom.billpayrs.reference.ExtendedPaymentDescription) getElementGroup("ExtendedPaymentDescription");
            }
        }
        return null;
    }


    public EXTDPMT setExtendedPaymentDescription(com.melrolio.psom.billpayrs.reference.ExtendedPaymentDescription elGrp) {
        // The argument must also be an ElementGroup or this cast fails. The method returns this
        // for chaining.
        setElementGroup((com.melrolio.sdom2.ElementGroup)elGrp);
        return this;
    }
    public com.melrolio.psom.billpayrs.reference.ExtendedPaymentDescription createExtendedPaymentDescription() {
        // UNKNOWN forces the typed branch of createElementGroup, so this cast succeeds.
        com.melrolio.psom.billpayrs.reference.ExtendedPaymentDescription elGrp = (com.melrolio.psom.billpayrs.reference.ExtendedPaymentDescription)createElementGroup("ExtendedPaymentDescription", com.melrolio.sdom2.ElementGroup.UNKNOWN);
        // Attaches the new group before returning it, so the caller edits a group that is already
        // in place here.
        setExtendedPaymentDescription(elGrp);
        return elGrp;
    }


    // Data setters

    public EXTDPMT setEXTDPMTFOR(String value) {
        // declare object for dataHolder
        com.melrolio.sdom2.DataElement dataHolderElement = null;

        // try to find data holder
        Object object = getElement("EXTDPMTFOR");
        // A missing child (null fails instanceof) or one that is not a DataElement leads to
        // addElement below. An existing DataElement is reused, so repeated calls overwrite its
        // data.
        if (object instanceof com.melrolio.sdom2.DataElement) {
            dataHolderElement = (com.melrolio.sdom2.DataElement) object;
        }
        if (dataHolderElement == null) {
            dataHolderElement = (com.melrolio.sdom2.DataElement)addElement("EXTDPMTFOR");
        }

        // Writes only to the child element, but getEXTDPMTFOR checks a same-named attribute first
        // and returns that attribute's data when one exists.
        dataHolderElement.setData(value);

        return this;
    }

    public EXTDPMT setEXTDPMTCHK(String value) {
        // declare object for dataHolder
        com.melrolio.sdom2.DataElement dataHolderElement = null;

        // try to find data holder
        Object object = getElement("EXTDPMTCHK");
        if (object instanceof com.melrolio.sdom2.DataElement) {
            dataHolderElement = (com.melrolio.sdom2.DataElement) object;
        }
        if (dataHolderElement == null) {
            // Same reuse-or-add rule as setEXTDPMTFOR.
            dataHolderElement = (com.melrolio.sdom2.DataElement)addElement("EXTDPMTCHK");
        }

        dataHolderElement.setData(value);

        return this;
    }


    // constructor

    protected EXTDPMTImpl(com.melrolio.sdom2.QName theQName,
                          com.melrolio.sdom2.Element parent,
                          com.melrolio.sdom2.reference.Factory factory) {
        // Uses ORDERED_SET grouping, then appends three groups in the order the model lists them:
        // EXTDPMTFOR, EXTDPMTCHK, ExtendedPaymentDescription. The factory creates them with
        // OCCURRENCE_SEQUENCE, not through this class's createElementGroup override.
        super(theQName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
        
        // add the content groups
        append(factory.createElementGroup("EXTDPMTFOR", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        append(factory.createElementGroup("EXTDPMTCHK", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));

        append(factory.createElementGroup("ExtendedPaymentDescription", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /** Returns the NodeSet matching the XPath expression, starting at this Element. */
    public com.melrolio.xpath.NodeSet selectNodes(String expression) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, expression);
    }

    // validate methods


    public void validate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }
    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
    }
    public void validate(ErrorHandler handler) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, false);
    }
    public void recursivelyValidate(ErrorHandler handler) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, true);
    }

    // document access methods
    public int getLineNumber() {
        // Reads the SDOM2 "location" attribute and returns -1 when it is absent or is not a
        // LocationAttribute.
        com.melrolio.sdom2.Attribute attrib = this.getAttribute( "location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if( attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute )
            return ((com.melrolio.sdom2.reference.LocationAttribute) attrib).getLineNumber();
        return -1;
    }
    public int getColumnNumber(){
        com.melrolio.sdom2.Attribute attrib = this.getAttribute( "location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if( attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute )
            return ((com.melrolio.sdom2.reference.LocationAttribute) attrib).getColumnNumber();
        return -1;
    }

    // Clone methods
    private EXTDPMT cloneThis(boolean bShallow) throws CloneNotSupportedException {
        // Because the clone is made through the constructor, it gets a null parent and its own
        // three appended groups before either branch below sets its group field.
        EXTDPMTImpl cloneElem = new EXTDPMTImpl(qName, null, factory);

        if(bShallow) {
            // Shallow clones share the attribute map and group objects with the original, so
            // changes made through either element show in both.
            cloneElem.attribMap = this.attribMap;
            cloneElem.group = this.group;
        } else {
            for (java.util.Iterator attIter = this.getAttributeIterator(); attIter.hasNext();) {
                cloneElem.setAttribute((com.melrolio.sdom2.Attribute) ((com.melrolio.sdom2.Attribute) attIter.next()).cloneNode(true));
            }

            if(group != null) cloneElem.group = (com.melrolio.sdom2.reference.SAX2Aware) this.group.cloneNode(true);
        }
        return cloneElem;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean bDeep) throws CloneNotSupportedException {
        // cloneThis takes a shallow flag, so the deep flag is inverted.
        com.melrolio.sdom2.Node cloneNode = cloneThis(!bDeep);
        return cloneNode;
    }

    public EXTDPMT deepClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException ex) {
            // Returns null instead of propagating the exception.
            return null;
        }
    }
    public EXTDPMT shallowClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    // utility methods
    public static com.melrolio.sdom2.Document marshalInstance(String instDocName) throws java.io.IOException, com.melrolio.sdom2.ParseException {
        Factory myFactory = Factory.getFactory();
        com.melrolio.sdom2.InputSource inputSource;
        String fileOrUrl;
        EXTDPMT theRootElem;
        com.melrolio.sdom2.Document doc;
        java.io.File file = new java.io.File(instDocName);
        // An existing local path becomes a URL string; any other argument is used as a URL as
        // given.
        if( file.exists() ) {
            try {
                fileOrUrl = file.toURL().toString();
            } catch (java.net.MalformedURLException ex) {
                throw new java.io.IOException("Unable to create URL from file: " + instDocName );
            }
        } else {
            fileOrUrl = instDocName;
        }
        inputSource = myFactory.createInputSource( fileOrUrl );
        // Forces validation on even if a value was already set.
        inputSource.setProperty("validateOnParse", "true");
        doc = myFactory.createDocument();
        theRootElem = (EXTDPMT)myFactory.createElement("EXTDPMT");
        doc.setRoot(theRootElem);
        doc.marshal(inputSource);
        return doc;
    }

    public static void main(String[] args) throws java.io.IOException, com.melrolio.sdom2.ParseException {
        com.melrolio.sdom2.Document doc;
        // Expects the path or URL as the first argument, and throws ArrayIndexOutOfBoundsException
        // when none is given.
        doc = marshalInstance(args[0]);
        com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer = new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }
}
