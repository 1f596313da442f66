/*
 * Implements the OO element as a composite node with a fixed, ordered set of fourteen named child
 * slots, and maps each slot to typed Java getters and setters. A static model group is built once
 * when the class loads. It lists those children with their occurrence bounds, and the validate
 * methods check an instance through the shared ModelGroupValidator. Scalar values are read from an
 * attribute first and then from a child data element, and setters reuse or create that child
 * element; SECID and CURRENCY are handled as whole element groups instead. Parsing goes through
 * marshal, which turns validation on unless the caller already chose a setting, and cloning builds
 * a new instance with no parent.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.CURRENCY;
import com.melrolio.psom.invstmtrs.reference.DTPLACED;
import com.melrolio.psom.invstmtrs.reference.DURATION;
import com.melrolio.psom.invstmtrs.reference.FITID;
import com.melrolio.psom.invstmtrs.reference.INV401KSOURCE;
import com.melrolio.psom.invstmtrs.reference.LIMITPRICE;
import com.melrolio.psom.invstmtrs.reference.MEMO;
import com.melrolio.psom.invstmtrs.reference.MINUNITS;
import com.melrolio.psom.invstmtrs.reference.OO;
import com.melrolio.psom.invstmtrs.reference.RESTRICTION;
import com.melrolio.psom.invstmtrs.reference.SECID;
import com.melrolio.psom.invstmtrs.reference.SRVRTID;
import com.melrolio.psom.invstmtrs.reference.STOPPRICE;
import com.melrolio.psom.invstmtrs.reference.SUBACCT;
import com.melrolio.psom.invstmtrs.reference.UNITS;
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
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class OOImpl
    extends
        CompositeElement
    implements
        com.melrolio.psom.invstmtrs.reference.OO
{
    /**
     * Shared by every instance. It is assigned only by initModelGroup during class loading and
     * afterwards only read through getModelGroup.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * Builds the content model as a list of element particles, one per child name, in the order
     * the children are laid out. Each particle carries occurrence bounds of either 1,1 or 0,1. The
     * bounds are 1,1 for FITID, SECID, DTPLACED, UNITS, SUBACCT, DURATION and RESTRICTION. They
     * are 0,1 for SRVRTID, MINUNITS, LIMITPRICE, STOPPRICE, MEMO, CURRENCY and INV401KSOURCE.
     */
    private static void initModelGroup() {
        Factory fac = Factory.getFactory();
        List particles = null;
        List particles14 = null;
        List particles15 = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        com.melrolio.sdom2.reference.ModelGroup result = null;
        // The stack is how a finished group could be attached to an enclosing particle list.
        // Because particles starts as null, nothing is pushed here.
        Stack stack = new Stack();
        if (null != particles) {
            stack.push(particles);
            particles = null;
        }

        particles15 = new LinkedList();
        QName qName = fac.getGlobalElementQName("FITID");

        // The particles are added in the same order as the element groups the constructor appends,
        // so the model and the slot layout line up.
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles15.add(particle);

        qName = fac.getGlobalElementQName("SRVRTID");

        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
        particles15.add(particle);

        qName = fac.getGlobalElementQName("SECID");

        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles15.add(particle);

        qName = fac.getGlobalElementQName("DTPLACED");

        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles15.add(particle);

        qName = fac.getGlobalElementQName("UNITS");

        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles15.add(particle);

        qName = fac.getGlobalElementQName("SUBACCT");

        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles15.add(particle);

        qName = fac.getGlobalElementQName("DURATION");

        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles15.add(particle);

        qName = fac.getGlobalElementQName("RESTRICTION");

        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles15.add(particle);

        qName = fac.getGlobalElementQName("MINUNITS");

        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
        particles15.add(particle);

        qName = fac.getGlobalElementQName("LIMITPRICE");

        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
        particles15.add(particle);

        qName = fac.getGlobalElementQName("STOPPRICE");

        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
        particles15.add(particle);

        qName = fac.getGlobalElementQName("MEMO");

        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
        particles15.add(particle);

        qName = fac.getGlobalElementQName("CURRENCY");

        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
        particles15.add(particle);

        qName = fac.getGlobalElementQName("INV401KSOURCE");

        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
        particles15.add(particle);

        particles14 = particles15;
        particles15 = null;
        result = new com.melrolio.sdom2.reference.ModelGroup(particles14, (byte) 0);
        particles14 = null;
        com.melrolio.sdom2.reference.ModelGroup group2 = null;
        group2 = result;
        result = null;
        // The stack is still empty at this point, so particles is null and group2 is not wrapped
        // in a kind-1 particle. It becomes the model group directly.
        particles = stack.empty() ? null : (List)stack.pop();
        if (null != particles) {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, group2, 1, 1);
            particles.add(particle);
        }

        modelGroup = group2;
    }

    /**
     * Every instance returns the same static group, so any change made to it would affect all
     * instances.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    public void marshal(InputSource inputSource)
        throws
            UnsupportedOperationException,
            IOException,
            ParseException
    {
        // The property is filled in only when it is absent. A caller that already set
        // validateOnParse, even to "false", keeps that setting.
        if ( null == inputSource.getProperty("validateOnParse") ) {
            inputSource.setProperty("validateOnParse","true");
        }
        super.marshal(inputSource);
    }

    public SECID getSECID() {
        // SECID may be held either as a single element or as the element group registered under
        // that name. The element lookup wins, and the group is returned only when it implements
        // SECID itself; otherwise the result is null.
        SECID result = (SECID)getElement("SECID");
        if ( null != result ) {
            return result;
        }
        ElementGroup elementGroup = getElementGroup("SECID");
        if ( (null != elementGroup) && ( elementGroup instanceof SECID ) ) {
            return (SECID)getElementGroup("SECID");
        }
        return null;
    }

    public CURRENCY getCURRENCY() {
        // Same two-step lookup as getSECID, applied to CURRENCY.
        CURRENCY result = (CURRENCY)getElement("CURRENCY");
        if ( null != result ) {
            return result;
        }
        ElementGroup elementGroup = getElementGroup("CURRENCY");
        if ( (null != elementGroup) && ( elementGroup instanceof CURRENCY ) ) {
            return (CURRENCY)getElementGroup("CURRENCY");
        }
        return null;
    }

    public com.melrolio.psom.invstmtrs.reference.OO setSECID( SECID value ) {
        // No name is passed, so setElementGroup decides the slot from the value alone. Returning
        // this lets setter calls be chained.
        setElementGroup(value);
        return this;
    }

    public com.melrolio.psom.invstmtrs.reference.OO setCURRENCY( CURRENCY value ) {
        setElementGroup(value);
        return this;
    }

    public SECID createSECID() {
        // The cast relies on the factory producing a SECID for this name. The new element is
        // attached before it is returned, so the caller fills it in place.
        SECID tmp = (SECID)factory.createElement("SECID");
        setSECID(tmp);
        return tmp;
    }

    public CURRENCY createCURRENCY() {
        CURRENCY tmp = (CURRENCY)factory.createElement("CURRENCY");
        setCURRENCY(tmp);
        return tmp;
    }

    /**
     * An attribute named FITID takes precedence over a child element. A child is used only when it
     * holds Data, and null comes back when neither is present.
     */
    public String getFITID() {
        Data data = null;
        String result = null;
        Element element = null;
        // The cast throws ClassCastException if an attribute of this name exists but is not Data.
        data = (Data)getAttribute("FITID");
        if ( null == data ) {
            element = getElement("FITID");
            if ( (null != element ) && ( element instanceof Data ) ) {
                data = (Data)element;
            }
        }
        if ( null != data ) {
            // The stored value must be a String, or this cast throws ClassCastException.
            result = (java.lang.String) data.getData();
        }
        return result;
   }

    /**
     * Same lookup order as getFITID. SRVRTID has bounds 0,1 in the model, so a null result is
     * expected when it is left out.
     */
    public String getSRVRTID() {
        Data data = null;
        String result = null;
        Element element = null;
        data = (Data)getAttribute("SRVRTID");
        if ( null == data ) {
            element = getElement("SRVRTID");
            if ( (null != element ) && ( element instanceof Data ) ) {
                data = (Data)element;
            }
        }
        if ( null != data ) {
            result = (java.lang.String) data.getData();
        }
        return result;
   }

    /**
     * Same lookup order as getFITID, but the stored value must be a DateTimeType.
     */
    public DateTimeType getDTPLACED() {
        Data data = null;
        DateTimeType result = null;
        Element element = null;
        data = (Data)getAttribute("DTPLACED");
        if ( null == data ) {
            element = getElement("DTPLACED");
            if ( (null != element ) && ( element instanceof Data ) ) {
                data = (Data)element;
            }
        }
        if ( null != data ) {
            result = (com.melrolio.ofx.types.DateTimeType) data.getData();
        }
        return result;
   }

    /**
     * A primitive long cannot express absence, so Long.MIN_VALUE is returned when UNITS is
     * missing. A stored value equal to Long.MIN_VALUE therefore looks the same as no value.
     */
    public long getUNITS() {
        Data data = null;
        Long result = null;
        Element element = null;
        data = (Data)getAttribute("UNITS");
        if ( null == data ) {
            element = getElement("UNITS");
            if ( (null != element ) && ( element instanceof Data ) ) {
                data = (Data)element;
            }
        }
        if ( null != data ) {
            // The cast matches setUNITS, which stores a boxed Long. Any other stored type makes
            // this line throw.
            result = (java.lang.Long) data.getData();
        }
        return (null == result) ?
          Long.MIN_VALUE
          :
          result.longValue();
   }

    public String getSUBACCT() {
        Data data = null;
        String result = null;
        Element element = null;
        data = (Data)getAttribute("SUBACCT");
        if ( null == data ) {
            element = getElement("SUBACCT");
            if ( (null != element ) && ( element instanceof Data ) ) {
                data = (Data)element;
            }
        }
        if ( null != data ) {
            result = (java.lang.String) data.getData();
        }
        return result;
   }

    public String getDURATION() {
        Data data = null;
        String result = null;
        Element element = null;
        data = (Data)getAttribute("DURATION");
        if ( null == data ) {
            element = getElement("DURATION");
            if ( (null != element ) && ( element instanceof Data ) ) {
                data = (Data)element;
            }
        }
        if ( null != data ) {
            result = (java.lang.String) data.getData();
        }
        return result;
   }

    public String getRESTRICTION() {
        Data data = null;
        String result = null;
        Element element = null;
        data = (Data)getAttribute("RESTRICTION");
        if ( null == data ) {
            element = getElement("RESTRICTION");
            if ( (null != element ) && ( element instanceof Data ) ) {
                data = (Data)element;
            }
        }
        if ( null != data ) {
            result = (java.lang.String) data.getData();
        }
        return result;
   }

    /**
     * Same Long.MIN_VALUE convention as getUNITS; MINUNITS may be absent under the model.
     */
    public long getMINUNITS() {
        Data data = null;
        Long result = null;
        Element element = null;
        data = (Data)getAttribute("MINUNITS");
        if ( null == data ) {
            element = getElement("MINUNITS");
            if ( (null != element ) && ( element instanceof Data ) ) {
                data = (Data)element;
            }
        }
        if ( null != data ) {
            result = (java.lang.Long) data.getData();
        }
        return (null == result) ?
          Long.MIN_VALUE
          :
          result.longValue();
   }

    /**
     * A missing price comes back as Double.NaN. Since NaN never equals itself, getLIMITPRICE() ==
     * Double.NaN is false even when the element is absent, so callers must test with Double.isNaN.
     */
    public double getLIMITPRICE() {
        Data data = null;
        Double result = null;
        Element element = null;
        data = (Data)getAttribute("LIMITPRICE");
        if ( null == data ) {
            element = getElement("LIMITPRICE");
            if ( (null != element ) && ( element instanceof Data ) ) {
                data = (Data)element;
            }
        }
        if ( null != data ) {
            result = (java.lang.Double) data.getData();
        }
        return (null == result) ?
          Double.NaN
          :
          result.doubleValue();
   }

    /**
     * Same NaN convention as getLIMITPRICE.
     */
    public double getSTOPPRICE() {
        Data data = null;
        Double result = null;
        Element element = null;
        data = (Data)getAttribute("STOPPRICE");
        if ( null == data ) {
            element = getElement("STOPPRICE");
            if ( (null != element ) && ( element instanceof Data ) ) {
                data = (Data)element;
            }
        }
        if ( null != data ) {
            result = (java.lang.Double) data.getData();
        }
        return (null == result) ?
          Double.NaN
          :
          result.doubleValue();
   }

    /**
     * Same lookup order as getFITID; returns null when MEMO is left out.
     */
    public String getMEMO() {
        Data data = null;
        String result = null;
        Element element = null;
        data = (Data)getAttribute("MEMO");
        if ( null == data ) {
            element = getElement("MEMO");
            if ( (null != element ) && ( element instanceof Data ) ) {
                data = (Data)element;
            }
        }
        if ( null != data ) {
            result = (java.lang.String) data.getData();
        }
        return result;
   }

    public String getINV401KSOURCE() {
        Data data = null;
        String result = null;
        Element element = null;
        data = (Data)getAttribute("INV401KSOURCE");
        if ( null == data ) {
            element = getElement("INV401KSOURCE");
            if ( (null != element ) && ( element instanceof Data ) ) {
                data = (Data)element;
            }
        }
        if ( null != data ) {
            result = (java.lang.String) data.getData();
        }
        return result;
   }

    /**
     * Returns the child element itself rather than its value, and never looks at an attribute of
     * the same name. If getElement returns null, the cast passes it through.
     */
    public FITID getFITIDElement() {
        return (FITID) getElement("FITID");
    }

    public SRVRTID getSRVRTIDElement() {
        return (SRVRTID) getElement("SRVRTID");
    }

    public DTPLACED getDTPLACEDElement() {
        return (DTPLACED) getElement("DTPLACED");
    }

    public UNITS getUNITSElement() {
        return (UNITS) getElement("UNITS");
    }

    public SUBACCT getSUBACCTElement() {
        return (SUBACCT) getElement("SUBACCT");
    }

    public DURATION getDURATIONElement() {
        return (DURATION) getElement("DURATION");
    }

    public RESTRICTION getRESTRICTIONElement() {
        return (RESTRICTION) getElement("RESTRICTION");
    }

    public MINUNITS getMINUNITSElement() {
        return (MINUNITS) getElement("MINUNITS");
    }

    public LIMITPRICE getLIMITPRICEElement() {
        return (LIMITPRICE) getElement("LIMITPRICE");
    }

    public STOPPRICE getSTOPPRICEElement() {
        return (STOPPRICE) getElement("STOPPRICE");
    }

    public MEMO getMEMOElement() {
        return (MEMO) getElement("MEMO");
    }

    public INV401KSOURCE getINV401KSOURCEElement() {
        return (INV401KSOURCE) getElement("INV401KSOURCE");
    }

    /**
     * Reuses an existing DataElement child, so repeated calls overwrite one value instead of
     * adding more children. The setter never touches attributes, and getFITID reads attributes
     * first, so an existing FITID attribute would still win over the value set here.
     */
    public com.melrolio.psom.invstmtrs.reference.OO setFITID( String value ) {
        Element element = getElement("FITID");
        DataElement dataElement = null;
        // instanceof is false for null, so an absent child, or one that is not a DataElement,
        // falls through to addElement.
        if ( element instanceof DataElement ) {
            dataElement = (DataElement)element;
        }
        if ( null == dataElement ) {
            dataElement = (DataElement)addElement("FITID");
        }
        dataElement.setData(value);
        return this;
    }

    public com.melrolio.psom.invstmtrs.reference.OO setSRVRTID( String value ) {
        Element element = getElement("SRVRTID");
        DataElement dataElement = null;
        if ( element instanceof DataElement ) {
            dataElement = (DataElement)element;
        }
        if ( null == dataElement ) {
            dataElement = (DataElement)addElement("SRVRTID");
        }
        dataElement.setData(value);
        return this;
    }

    public com.melrolio.psom.invstmtrs.reference.OO setDTPLACED( DateTimeType value ) {
        Element element = getElement("DTPLACED");
        DataElement dataElement = null;
        if ( element instanceof DataElement ) {
            dataElement = (DataElement)element;
        }
        if ( null == dataElement ) {
            dataElement = (DataElement)addElement("DTPLACED");
        }
        dataElement.setData(value);
        return this;
    }

    /**
     * Works like setFITID for the UNITS child.
     */
    public com.melrolio.psom.invstmtrs.reference.OO setUNITS( long value ) {
        Element element = getElement("UNITS");
        DataElement dataElement = null;
        if ( element instanceof DataElement ) {
            dataElement = (DataElement)element;
        }
        if ( null == dataElement ) {
            dataElement = (DataElement)addElement("UNITS");
        }
        // The value is boxed as a Long so that getUNITS can cast it back. Passing Long.MIN_VALUE
        // stores a value that getUNITS reports the same way as a missing one.
        dataElement.setData(new Long(value));
        return this;
    }

    public com.melrolio.psom.invstmtrs.reference.OO setSUBACCT( String value ) {
        Element element = getElement("SUBACCT");
        DataElement dataElement = null;
        if ( element instanceof DataElement ) {
            dataElement = (DataElement)element;
        }
        if ( null == dataElement ) {
            dataElement = (DataElement)addElement("SUBACCT");
        }
        dataElement.setData(value);
        return this;
    }

    public com.melrolio.psom.invstmtrs.reference.OO setDURATION( String value ) {
        Element element = getElement("DURATION");
        DataElement dataElement = null;
        if ( element instanceof DataElement ) {
            dataElement = (DataElement)element;
        }
        if ( null == dataElement ) {
            dataElement = (DataElement)addElement("DURATION");
        }
        dataElement.setData(value);
        return this;
    }

    public com.melrolio.psom.invstmtrs.reference.OO setRESTRICTION( String value ) {
        Element element = getElement("RESTRICTION");
        DataElement dataElement = null;
        if ( element instanceof DataElement ) {
            dataElement = (DataElement)element;
        }
        if ( null == dataElement ) {
            dataElement = (DataElement)addElement("RESTRICTION");
        }
        dataElement.setData(value);
        return this;
    }

    public com.melrolio.psom.invstmtrs.reference.OO setMINUNITS( long value ) {
        Element element = getElement("MINUNITS");
        DataElement dataElement = null;
        if ( element instanceof DataElement ) {
            dataElement = (DataElement)element;
        }
        if ( null == dataElement ) {
            dataElement = (DataElement)addElement("MINUNITS");
        }
        dataElement.setData(new Long(value));
        return this;
    }

    /**
     * Works like setFITID for the LIMITPRICE child.
     */
    public com.melrolio.psom.invstmtrs.reference.OO setLIMITPRICE( double value ) {
        Element element = getElement("LIMITPRICE");
        DataElement dataElement = null;
        if ( element instanceof DataElement ) {
            dataElement = (DataElement)element;
        }
        if ( null == dataElement ) {
            dataElement = (DataElement)addElement("LIMITPRICE");
        }
        // The value is boxed as a Double to match the cast in getLIMITPRICE. Passing Double.NaN
        // stores a value that getLIMITPRICE reports the same way as an absent price.
        dataElement.setData(new Double(value));
        return this;
    }

    public com.melrolio.psom.invstmtrs.reference.OO setSTOPPRICE( double value ) {
        Element element = getElement("STOPPRICE");
        DataElement dataElement = null;
        if ( element instanceof DataElement ) {
            dataElement = (DataElement)element;
        }
        if ( null == dataElement ) {
            dataElement = (DataElement)addElement("STOPPRICE");
        }
        dataElement.setData(new Double(value));
        return this;
    }

    public com.melrolio.psom.invstmtrs.reference.OO setMEMO( String value ) {
        Element element = getElement("MEMO");
        DataElement dataElement = null;
        if ( element instanceof DataElement ) {
            dataElement = (DataElement)element;
        }
        if ( null == dataElement ) {
            dataElement = (DataElement)addElement("MEMO");
        }
        dataElement.setData(value);
        return this;
    }

    public com.melrolio.psom.invstmtrs.reference.OO setINV401KSOURCE( String value ) {
        Element element = getElement("INV401KSOURCE");
        DataElement dataElement = null;
        if ( element instanceof DataElement ) {
            dataElement = (DataElement)element;
        }
        if ( null == dataElement ) {
            dataElement = (DataElement)addElement("INV401KSOURCE");
        }
        dataElement.setData(value);
        return this;
    }

    // PROTECTED IMPLEMENTATION METHODS

    protected OOImpl(QName qname,Element parent, com.melrolio.sdom2.reference.Factory factoryRef) {
        // Every instance gets all fourteen slots at construction, appended in the same order as
        // the model group's particles, before any content is read or set.
        super(qname,parent, factoryRef, ElementGroup.ORDERED_SET);
        SAX2Aware node = null;
            Attribute attr = null;
        // Each slot is an OCCURRENCE_SEQUENCE group in the factory's target namespace. The cast
        // requires factoryRef to be this package's Factory, or a ClassCastException follows.
        node = (SAX2Aware)factoryRef.createElementGroup("FITID",((Factory) factoryRef).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(node);
        node = (SAX2Aware)factoryRef.createElementGroup("SRVRTID",((Factory) factoryRef).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(node);
        node = (SAX2Aware)factoryRef.createElementGroup("SECID",((Factory) factoryRef).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(node);
        node = (SAX2Aware)factoryRef.createElementGroup("DTPLACED",((Factory) factoryRef).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(node);
        node = (SAX2Aware)factoryRef.createElementGroup("UNITS",((Factory) factoryRef).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(node);
        node = (SAX2Aware)factoryRef.createElementGroup("SUBACCT",((Factory) factoryRef).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(node);
        node = (SAX2Aware)factoryRef.createElementGroup("DURATION",((Factory) factoryRef).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(node);
        node = (SAX2Aware)factoryRef.createElementGroup("RESTRICTION",((Factory) factoryRef).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(node);
        node = (SAX2Aware)factoryRef.createElementGroup("MINUNITS",((Factory) factoryRef).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(node);
        node = (SAX2Aware)factoryRef.createElementGroup("LIMITPRICE",((Factory) factoryRef).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(node);
        node = (SAX2Aware)factoryRef.createElementGroup("STOPPRICE",((Factory) factoryRef).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(node);
        node = (SAX2Aware)factoryRef.createElementGroup("MEMO",((Factory) factoryRef).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(node);
        node = (SAX2Aware)factoryRef.createElementGroup("CURRENCY",((Factory) factoryRef).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(node);
        node = (SAX2Aware)factoryRef.createElementGroup("INV401KSOURCE",((Factory) factoryRef).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(node);
        node = null;
            attr = null;
    }

    // OTHER
    public NodeSet selectNodes(String xpath) throws java.text.ParseException {
        // Evaluates the expression with this element as the context node, using the evaluator
        // shared through Factory.
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

    public void validate() throws ValidationException {
        // The boolean picks the depth: false limits the check to this element, and true extends it
        // to its descendants. With a null handler, problems surface as ValidationException.
        ModelGroupValidator.validateElement(this,null,false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this,null,true);
    }

    /**
     * This overload declares no exception, so problems are passed to the handler instead of being
     * thrown.
     */
    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this,handler,false);
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this,handler,true);
    }
    // inherit from Node interface
    public int getLineNumber() {
        // The position is read from a location attribute in a fixed namespace. -1 is returned when
        // that attribute is missing or is not a LocationAttribute.
        Attribute location = getAttribute(
            "location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2")
        );
        if (
            (null != location)
            &&
            (location instanceof LocationAttribute)
        ) {
            return ((LocationAttribute)location).getLineNumber();
        }
        return -1;
    }

    // inherit from Node interface
    public int getColumnNumber() {
        // Same lookup as getLineNumber; -1 means no position is known.
        Attribute location = getAttribute(
            "location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2")
        );
        if (
            (null != location)
            &&
            (location instanceof LocationAttribute)
        ) {
            return ((LocationAttribute)location).getColumnNumber();
        }
        return -1;
    }

    private com.melrolio.psom.invstmtrs.reference.OO cloneThis(boolean includeContent)
        throws 
        CloneNotSupportedException 
    {
        // The clone gets a null parent, so it is detached from the original's tree. Its
        // constructor gives it fresh empty slots, which the branches below either replace or keep.
        OOImpl result = 
          new OOImpl(qName,null,factory);
        if ( includeContent ) {
            for (
              Iterator attributes = getAttributeIterator(); 
              attributes.hasNext();
            ) {
                // Each attribute is copied with cloneNode(true) and set on the clone, one at a
                // time.
                result.setAttribute((Attribute)((Attribute)attributes.next()).cloneNode(true));
            }
            // When the original has no group, the clone keeps the empty slots its constructor
            // made.
            if ( null != group ) {
                result.group = (SAX2Aware)group.cloneNode(true);
            }
        }
        else
        {
            // A shallow clone shares the attribute map and the child group by reference, so edits
            // made through either object show up in both.
            result.attribMap = attribMap;
            result.group = group;
        }
        return result;
    }

    public Node cloneNode(boolean includeContent) throws CloneNotSupportedException {
        return cloneThis(includeContent);
    }

    public com.melrolio.psom.invstmtrs.reference.OO deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            // A failed clone is reported as null rather than an exception, so callers must check
            // the result.
            return null;
        }
    }

    public com.melrolio.psom.invstmtrs.reference.OO shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Takes either a path to an existing file, which is converted to a URL string, or any other
     * string, which is passed on unchanged as a URL. For example, an existing data.xml becomes a
     * file URL, while a name that does not exist reaches createInputSource as is.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String filename) throws IOException,ParseException {
        com.melrolio.sdom2.Document result = null;
        Factory fac = Factory.getFactory();
        File file = new File(filename);
        OO instance = null;
        String urlString = null;
        if ( file.exists() ) {
            try {
                urlString = file.toURL().toString();
            }
            catch (MalformedURLException e) {
                // MalformedURLException is rethrown as IOException, so callers deal with a single
                // exception type.
                throw new IOException("Unable to create URL from file: " + filename);
            }
        }
        else
        {
            urlString = filename;
        }
        InputSource source = fac.createInputSource(urlString);
        // Set unconditionally here, unlike in marshal, which keeps any value the caller already
        // chose.
        source.setProperty("validateOnParse","true");
        result = fac.createDocument();
        // An OO root created by the factory is put in place before the document reads the source.
        result.setRoot((OO)
          fac.createElement("OO"));
        result.marshal(source);
        return result;
    }

    // PUBLIC STATIC METHODS
    // TEST DRIVER
    public static void main(String args[]) throws IOException, ParseException {
        // The first argument is the file path or URL. With no arguments, args[0] throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document sdo = marshalInstance(args[0]);
        // Writes the parsed document to standard output as formatted XML in UTF-8.
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out,"UTF-8");
        writer.writeDocument(sdo);
        // Flushing makes sure buffered output is written before the program ends.
        System.out.flush();
    }
}
