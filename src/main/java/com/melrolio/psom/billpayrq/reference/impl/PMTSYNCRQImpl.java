package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.BANKACCTFROM;
import com.melrolio.psom.billpayrq.reference.PMTSYNCRQ;
import com.melrolio.psom.billpayrq.reference.PMTTRNRQ;
import com.melrolio.psom.billpayrq.reference.SyncOptions;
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
 * Implementation class for PMTSYNCRQ.
 */
public class PMTSYNCRQImpl extends CompositeElement implements PMTSYNCRQ {

	private static ModelGroup modelGroup = null;

	/**
	 * Set up the model group for the element.
	 */
	static {

		initModelGroup();
	}

    /**
     * SyncOptions with any type except OCCURRENCE_SEQUENCE becomes a SyncOptionsImpl with no parent, in this
     * element's namespace; createSyncOptions passes UNKNOWN and gets one. Type OCCURRENCE_SEQUENCE is the value the
     * constructor uses for its placeholder groups. That type, and every other name, goes to the
     * superclass.
     */
    public ElementGroup createElementGroup(String name, int type) {
        // SyncOptions groups get their own implementation class
        if (name.equals("SyncOptions")) {
            if (type != ElementGroup.OCCURRENCE_SEQUENCE) {
                QName eQN = factory.getQName(name, qName.getNamespace());
                return new SyncOptionsImpl(eQN, null, factory);
            } else {
                return super.createElementGroup(name, type);
            }
        } else {
            return super.createElementGroup(name, type);
        }
    }
	/**
	 * Builds the nested model bottom-up. Each pushed list receives the particle for the group
	 * finished just before it is popped, so the number of pushes must match the nesting depth.
	 * Result: top {SyncOptions {SyncTokenOption {TOKEN, TOKENONLY, REFRESH}, REJECTIFMISSING},
	 * BANKACCTFROM, PMTTRNRQ}.
	 */
	private static void initModelGroup() {
		Factory factory = Factory.getFactory();

		// Initialize the model group stack
		com.melrolio.sdom2.reference.ModelGroup tempMG = null;
		Object modelGroup = tempMG;
		Object particle = null;

		Stack modelGroupStack = new Stack();

		// Push the top-level model group onto the stack
		if (modelGroup != null) {
			modelGroupStack.push(modelGroup);
		}

		// Sub-level model group
		modelGroup = new LinkedList();
		// The first list pushed becomes the top-level group and the second becomes the SyncOptions
		// group; the pops return them in reverse order.
		if (modelGroup != null) {
			modelGroupStack.push(modelGroup);
		}

		// Sub-level model group
		modelGroup = new LinkedList();
		if (modelGroup != null) {
			modelGroupStack.push(modelGroup);
		}

		List particles = new LinkedList();
		QName TOKENQN = factory.getGlobalElementQName("TOKEN");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, TOKENQN, null, 1, 1);
		particles.add(particle);
		QName TOKENONLYQN = factory.getGlobalElementQName("TOKENONLY");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, TOKENONLYQN, null, 1, 1);
		particles.add(particle);
		QName REFRESHQN = factory.getGlobalElementQName("REFRESH");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, REFRESHQN, null, 1, 1);
		particles.add(particle);

		// The innermost group is built with kind 1, unlike the enclosing groups built with 0; each
		// of its three particles is bounded 1 to 1.
		tempMG = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 1);

		if (!modelGroupStack.empty()) {
			// Pops the second list pushed, which becomes the SyncOptions group.
			modelGroup = (List) modelGroupStack.pop();
		} else {
			modelGroup = null;
		}
		QName SyncTokenOptionQN = factory.getGlobalElementQName("SyncTokenOption");
		if (modelGroup != null) {
			particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, SyncTokenOptionQN, tempMG, 1, 1);
			((List) modelGroup).add(particle);
		}

		QName REJECTIFMISSINGQN = factory.getGlobalElementQName("REJECTIFMISSING");
		// modelGroup is the list just popped and is never null here, because two lists were
		// pushed; the unguarded casts and adds rely on that.
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, REJECTIFMISSINGQN, null, 1, 1);
		((List) modelGroup).add(particle);

		tempMG = new com.melrolio.sdom2.reference.ModelGroup((List) modelGroup, (byte) 0);

		if (!modelGroupStack.empty()) {
			// Pops the first list pushed, which becomes the top-level group.
			modelGroup = (List) modelGroupStack.pop();
		} else {
			modelGroup = null;
		}
		QName SyncOptionsQN = factory.getGlobalElementQName("SyncOptions");
		if (modelGroup != null) {
			particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, SyncOptionsQN, tempMG, 1, 1);
			((List) modelGroup).add(particle);
		}

		QName BANKACCTFROMQN = factory.getGlobalElementQName("BANKACCTFROM");
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, BANKACCTFROMQN, null, 1, 1);
		((List) modelGroup).add(particle);
		QName PMTTRNRQQN = factory.getGlobalElementQName("PMTTRNRQ");
		// The only particle with bounds 0 and -1 instead of 1 and 1; PMTTRNRQ accordingly has
		// count, index and iterator accessors rather than a single getter.
		particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, PMTTRNRQQN, null, 0, -1);
		((List) modelGroup).add(particle);

		tempMG = new com.melrolio.sdom2.reference.ModelGroup((List) modelGroup, (byte) 0);

		// The stack is empty now, so no enclosing particle is added and the group just built is
		// stored as the model.
		if (!modelGroupStack.empty()) {
			modelGroup = (List) modelGroupStack.pop();
		} else {
			modelGroup = null;
		}
		if (modelGroup != null) {
			particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, tempMG, 1, 1);
			((List) modelGroup).add(particle);
		}

		PMTSYNCRQImpl.modelGroup = tempMG;
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

    public void marshal(InputSource source) throws UnsupportedOperationException,
                                                   IOException,
                                                   ParseException {

        // Validation is turned on only when the caller has not set the property, so a value the
        // caller set is kept.
        if (source.getProperty("validateOnParse") == null) {
            source.setProperty("validateOnParse", "true");
        }

        super.marshal(source);
    }

	public SyncOptions getSyncOptions() {
		// A directly held element wins. The element group is tried only when there is none, and a
		// group of another type gives null.
		SyncOptions result = (SyncOptions) getElement("SyncOptions");
		if (result != null) {
			return result;
		}
		ElementGroup eg = getElementGroup("SyncOptions");
		return eg != null && eg instanceof SyncOptions ? ((SyncOptions) getElementGroup("SyncOptions"))
				: null;
	}
	public BANKACCTFROM getBANKACCTFROM() {
		BANKACCTFROM result = (BANKACCTFROM) getElement("BANKACCTFROM");
		if (result != null) {
			return result;
		}
		ElementGroup eg = getElementGroup("BANKACCTFROM");
		return eg != null && eg instanceof BANKACCTFROM ? ((BANKACCTFROM) getElementGroup("BANKACCTFROM"))
				: null;
	}
	/**
	 * Counts direct PMTTRNRQ elements. Only when there are none does it count the members of the
	 * PMTTRNRQ element group, and no match either way gives 0.
	 */
	public int numberOfPMTTRNRQ() throws IndexOutOfBoundsException {
		Iterator i = getElementIterator("PMTTRNRQ");
		if (!i.hasNext()) {
			i = getElementGroupIterator("PMTTRNRQ");
		}
		int count = 0;
		Object result = null;
		while (i.hasNext()) {
			result = i.next();
			count++;
		}
		return count;
	}
    public PMTTRNRQ getPMTTRNRQ(int index) throws IndexOutOfBoundsException {
        // Negative indexes fail before any iteration.
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        Iterator i = getElementIterator("PMTTRNRQ");
        if (!i.hasNext()) {
            i = getElementGroupIterator("PMTTRNRQ");
        }
        int count = 0;
        Object result = null;
        while (i.hasNext()) {
            result = i.next();
            // An item at the index that is not a PMTTRNRQ is passed over, so the call ends in the
            // exception below. Likewise, with two items, index 2 throws after the loop.
            if (count == index) {
                if (result instanceof PMTTRNRQ) {
                    return (PMTTRNRQ) result;
                }
            }
            count++;
        }
        throw new ArrayIndexOutOfBoundsException(index);
    }
    public Iterator getPMTTRNRQIterator() {
        // Picks its source by the same rule as numberOfPMTTRNRQ and getPMTTRNRQ, so counts,
        // indexes and iteration agree.
        Iterator i = getElementIterator("PMTTRNRQ");
        if (!i.hasNext()) {
            i = getElementGroupIterator("PMTTRNRQ");
        }
        return i;
    }
	public PMTSYNCRQ setSyncOptions(SyncOptions SyncOptions) {
		setElementGroup(SyncOptions);
		return this;
	}
	public PMTSYNCRQ setBANKACCTFROM(BANKACCTFROM BANKACCTFROM) {
		setElementGroup(BANKACCTFROM);
		return this;
	}
	public SyncOptions createSyncOptions() {
		// Goes through this class's createElementGroup, so the type UNKNOWN yields a SyncOptionsImpl.
		SyncOptions result = (SyncOptions) createElementGroup("SyncOptions", ElementGroup.UNKNOWN);
		setSyncOptions(result);
		return result;
	}
	public BANKACCTFROM createBANKACCTFROM() {
		BANKACCTFROM result = (BANKACCTFROM) factory.createElement("BANKACCTFROM");
		setBANKACCTFROM(result);
		return result;
	}
	public PMTSYNCRQ appendPMTTRNRQ(PMTTRNRQ element) {
		// The argument must also be a SAX2Aware, or the cast throws ClassCastException.
		append((SAX2Aware) element);
		return this;
	}
	public PMTTRNRQ appendPMTTRNRQ() {
		PMTTRNRQ result = (PMTTRNRQ) factory.createElement("PMTTRNRQ");
		append(result);
		return result;
	}

	/**
	 * Constructor.
	 *
	 * @param qName   The element's qualified name
	 * @param parent  The element's parent
	 * @param factory The factory to use
	 */
    protected PMTSYNCRQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
        // Placeholder groups are appended in the model's order: SyncOptions, BANKACCTFROM, then
        // PMTTRNRQ.
        append(factory.createElementGroup("SyncOptions", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("BANKACCTFROM", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PMTTRNRQ", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

        Object particleList = null;
        Object emptyList = null;
    }

    public NodeSet selectNodes(String xpath) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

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

    public int getLineNumber() {
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute) {
            return ((LocationAttribute) attribute).getLineNumber();
        } else {
            return -1;
        }
    }
    public int getColumnNumber() {
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute) {
            return ((LocationAttribute) attribute).getColumnNumber();
        } else {
            return -1;
        }
    }

    /**
     * Clone this node.
     * @param deep If <code>true</code> a deep clone will be performed and the
     * Node returned will be a duplicate of this node subtree including all of its
     * children. If <code>false</code> a shallow clone will be performed and the
     * Node returned will share the group and attributes of this node.
     * @return The cloned Node.
     */
    private PMTSYNCRQ cloneThis(boolean deep) throws CloneNotSupportedException {
        // The clone starts with no parent and whatever its constructor built. A deep clone with a
        // null group keeps that; otherwise the group is copied, or shared by a shallow clone along
        // with attribMap.
        PMTSYNCRQImpl pmtsyncrqClone = new PMTSYNCRQImpl(qName, null, factory);

        if (deep) {
            // Attributes
            Iterator i = getAttributeIterator();
            while (i.hasNext()) {
                Attribute a = (Attribute) i.next();
                pmtsyncrqClone.setAttribute((Attribute) a.cloneNode(true));
            }

            // Group
            if (group != null) {
                pmtsyncrqClone.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            // Attributes
            pmtsyncrqClone.attribMap = attribMap;

            // Group
            pmtsyncrqClone.group = group;
        }

        return pmtsyncrqClone;
    }

    /**
     * Clone this node.
     * @param deep If <code>true</code> a deep clone will be performed and the
     * Node returned will be a duplicate of this node subtree including all of its
     * children. If <code>false</code> a shallow clone will be performed and the
     * Node returned will share the group and attributes of this node.
     * @return The cloned Node.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Clone this PMTSYNCRQ.
     * @return The deep cloned node.
     */
    public PMTSYNCRQ deepClone() {
        // Returns null instead of throwing when cloning is refused, so callers must check the
        // result.
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Clone this PMTSYNCRQ.
     * @return The shallow cloned node.
     */
    public PMTSYNCRQ shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }


    /**
     * Unmarshal an instance of PMTSYNCRQImpl from a file.
     *
     * @param instanceDoc The name of the XML document.
     * @throws IOException If the document cannot be read
     * @throws ParseException If the file does not contain valid XML, or the XML
     *                        does not validate
     */
    public static com.melrolio.sdom2.Document marshalInstance(String instanceDoc)
            throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File file = new File(instanceDoc);
        InputSource input = null;

        // An existing file is turned into a URL string; any other name is passed to the factory
        // unchanged.
        if (file.exists()) {
            try {
                input = factory.createInputSource(file.toURL().toString());
            } catch (MalformedURLException e) {
                throw new IOException("Unable to create URL from file: " +
                        instanceDoc);
            }
        } else {
            input = factory.createInputSource(instanceDoc);
        }

        // Set unconditionally, so this path always parses with validation.
        input.setProperty("validateOnParse", "true");

        com.melrolio.sdom2.Document doc = factory.createDocument();
        // The root is created and attached first so the parse fills this PMTSYNCRQ element.
        PMTSYNCRQ root = (PMTSYNCRQ) factory.createElement("PMTSYNCRQ");
        doc.setRoot(root);
        doc.marshal(input);
        return doc;
    }


    /**
     * Test driver.
     * @param args Command-line arguments (the file name of the document to be
     * unmarshalled).
     */
    public static void main(String args[])
            throws IOException, ParseException {

        // Expects the document name as the first argument; with none, args[0] throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document doc = PMTSYNCRQImpl.marshalInstance(args[0]);
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(doc);
        System.out.flush();
    }
}
