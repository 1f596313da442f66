/*
 * Checks element order against model groups while a SAX parser builds the document tree through
 * the inherited ContentHandler. Each startElement asks the current context's model group which
 * particles may follow refParticle for the incoming name: no match closes nested groups and
 * retries, or reports the element as not allowed; one match advances refParticle and may open a
 * group context; several matches are reported as non-deterministic. Contexts live on a
 * ModelGroupInfoStack, and push, pushAbstract and pop keep currModelGroupInfo, currElement and
 * currParent in step with its top. endElement closes any open nested groups, checks that the model
 * is complete and validates data types. Errors go to the ErrorHandler when one is set; otherwise
 * they are thrown as SAXParseException carrying the locator's line and column.
 */
package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Factory;
import com.melrolio.sdom2.MissingRequiredException;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.NotAllowedException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;

import java.util.Collections;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This ContentHandler adds model group validation during SAX Parsing. The model group validation is performed as the SAX
 * parser is encountering start element events by the calls the startElement() method of this ContentHandler
 * implementation.
 * <p>
 * The model group information is kept on a stack whose entries are objects of type ModelGroupInfo.  A new entry is
 * pushed onto the stack whenever an element or group is entered.
 * <p>
 * Each entry keeps a reference particle (refParticle) of the last matched particle.  The model group's
 * nextAllowedParticles() method determines which particles can match the current element given that reference.
 * Whenever an element is unambiguously matched, the refParticle of ModelGroupInfo is advanced to the matched particle.
 */
public class ValidatingContentHandler extends ContentHandler {

    /**
     * Shared by every context that has no particles to walk; an iterator over an empty list has no
     * position to advance, so one instance can serve all of them.
     */
    private static final ListIterator EMPTY_LIST_ITERATOR = Collections.EMPTY_LIST.listIterator();


    /**
     * Validation context for one entered element or group: refParticle is null until the first
     * match, and particleIterator moves forward through the non-attribute particles so that
     * sequences can detect skipped required particles and validateModelEnd can see what remains.
     */
    private static class ModelGroupInfo {
        public ModelGroup modelGroup;
        public boolean isNested = false;
        public QName name = null;
        public ModelGroup.Particle refParticle;
        public ListIterator particleIterator;
        public SAX2Aware element = null;
        public boolean isAbstract = false;

        public ModelGroupInfo(SAX2Aware e) {
            this(e, false);
        }

        /**
         * A null element gives the entrance context with the any-model group and no particles;
         * isNested is true for any non-element (a group), which is what makes startElement and
         * endElement close it automatically.
         */
        public ModelGroupInfo(SAX2Aware e, boolean isAbstract) {
            if (e != null)  {
                element = e;
                name = e.getQName();
                modelGroup = e.getModelGroup();
                if (modelGroup == null)  {
                    // An element without a model group falls back to the shared any-model group,
                    // so nextAllowedParticles can still be called on every context without null
                    // checks.
                    modelGroup = noModelGroup;
                    particleIterator = EMPTY_LIST_ITERATOR;
                } else {
                    particleIterator = modelGroup.getNonAttributeParticleIterator();
                }
                isNested = !e.isElement();
            } else {
                modelGroup = noModelGroup;
                particleIterator = EMPTY_LIST_ITERATOR;
                isNested = false;
            }
            this.isAbstract = isAbstract;
        }

         public String toString() {
            StringBuffer sb = new StringBuffer();
            if (modelGroup == noModelGroup) {
                sb.append("modelGroup: NO MODEL GROUP");
            } else {
                sb.append("modelGroup: ");
                sb.append(modelGroup.toString());
            }

            if (refParticle == null) {
                sb.append(" refParticle: NULL");
            } else {
                sb.append(" refParticle: ");
                sb.append(refParticle.toString());
            }

            if (isNested)  {
                sb.append(" isNested");
            }

            if (name != null) {
                sb.append(" name is: " );
                sb.append(name);
            }
            return sb.toString();
         }
    }
    static ListIterator noParticleIterator = EMPTY_LIST_ITERATOR;
    static ModelGroup noModelGroup = com.melrolio.sdom2.reference.ModelGroup.anyModelGroup;
    /**
     * Identity sentinel for the document entrance; startElement compares currModelGroupInfo
     * against it with == rather than equals.
     */
    static ModelGroupInfo noModelGroupInfo = new ModelGroupInfo(null);

    /**
     * Namespace of the location attributes attached to new elements; setFactory creates it from
     * the factory.
     */
    Namespace locationAttributeNamespace = null;

    /**
     * Array-backed stack holding the model group context information for all the elements and groups that are
     * currently entered.
     */
     public static class ModelGroupInfoStack {

        /**
         * Capacity starts at the constructed size and grows when push finds the array full.
         */
        private int topIndex = -1;
        private ModelGroupInfo stackArray[];
        private int startingSize = DEFAULT_SIZE;
        public static final int DEFAULT_SIZE = 128;

        public ModelGroupInfoStack() {
            stackArray = new ModelGroupInfo[DEFAULT_SIZE];
            startingSize = DEFAULT_SIZE;
        }

        public ModelGroupInfoStack(int startingSize) {
            stackArray = new ModelGroupInfo[startingSize];
            this.startingSize = startingSize;
        }

        /**
         * Clears every slot of the array, including slots added by growth.
         */
        public void reset() {
            for (int i=0; i < stackArray.length; i++) {
                stackArray[i]=null;
            }
            topIndex = -1;
        }

        /**
         * A full array is replaced by one of length*2+1 and the old entries are copied over, e.g.
         * pushing onto a full default stack of 128 grows it to 257 slots.
         */
        public ModelGroupInfo push(ModelGroupInfo e) {
            if (topIndex + 1 >= stackArray.length) {
                ModelGroupInfo grown[] = new ModelGroupInfo[stackArray.length * 2 + 1];
                System.arraycopy(stackArray, 0, grown, 0, stackArray.length);
                stackArray = grown;
            }
            topIndex++;
            stackArray[topIndex] = e;
            return e;
        }

        /**
         * The vacated slot is nulled so the stack keeps no reference to a popped context; popping
         * an empty stack ends in EmptyStackException through the caught index error.
         */
        public ModelGroupInfo pop() throws EmptyStackException {

            try {
                ModelGroupInfo e =  stackArray[topIndex--];
                stackArray[topIndex+1] = null;
                return e;
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new EmptyStackException();
            }

        }

        /**
         * Returns the top without removing it; on an empty stack the index is -1, so
         * EmptyStackException is thrown.
         */
        public ModelGroupInfo peek() throws EmptyStackException {

            try {
                return stackArray[topIndex];
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new EmptyStackException();
            }

        }

        public boolean empty() {
            return (topIndex == -1);
        }

        public int size() {
            return topIndex+1;
        }
    }

    ErrorHandler errorHandler;

    /**
     * Element one level above currElement; startGroup appends new groups to it and pop restores it
     * from the element below.
     */
    SAX2Aware currParent;

    ModelGroupInfoStack modelGroupInfoStack = new ModelGroupInfoStack();

    /**
     * Most recent element created, used as the location of errors raised before another element
     * exists.
     */
    Element lastElement;

    /**
     * Starts at the entrance sentinel and becomes null once pop empties the stack, which
     * endElement reports as an internal error.
     */
    ModelGroupInfo currModelGroupInfo = noModelGroupInfo;
    /**
     * Stays null until the first entrance element has been handled, so the entrance attribute
     * check runs just once.
     */
    ModelGroupInfo rootModelGroupInfo = null;
    boolean validateAttributes = true;
    boolean validateDataTypes = true;
    byte attributeValidationMode = ModelGroupValidator.MODE_ERROR_UNKNOWN_ATTRIBUTES;

    public void setAttributeValidationMode(byte mode) {
        attributeValidationMode = mode;
    }

    /**
     * -1 means no position is known; both are refreshed from the locator in startElement and
     * endElement.
     */
    int lastLine = -1;
    int lastCol = -1;

    /**
     * currParent must take the old currElement before currElement is replaced, or the parent link
     * would point at the new element itself.
     */
    public void push(SAX2Aware e) throws ValidationException {
        currParent = currElement;
        currModelGroupInfo = new ModelGroupInfo(e);
        modelGroupInfoStack.push(currModelGroupInfo);
        currElement = e;
    }

    /**
     * Unlike push, currElement and currParent are left unchanged, so an abstract group never
     * becomes the node that new children are created under.
     */
    private void pushAbstract(SAX2Aware e) throws ValidationException {
        currModelGroupInfo = new ModelGroupInfo(e,true);
        modelGroupInfoStack.push(currModelGroupInfo);
    }

    /**
     * After removing the top, state is restored from the new top: a normal context supplies its
     * element, while an abstract one makes the former parent current, since pushAbstract never
     * changed currElement.
     */
    protected void pop() throws ValidationException {

        modelGroupInfoStack.pop();
        try {
            currModelGroupInfo = modelGroupInfoStack.peek();
            if (!currModelGroupInfo.isAbstract) {
                currElement = currModelGroupInfo.element;
                currParent = (SAX2Aware)currElement.getParentElement();
            } else  {
                currElement = currParent;
                currParent = (SAX2Aware)currElement.getParentElement();
            }

        } catch (EmptyStackException e) {
            // Both become null only when the stack is exhausted.
            currElement = null;
            currModelGroupInfo = null;
        }
    }

    public ValidatingContentHandler() {
        super();
    }

    public ValidatingContentHandler(boolean validateAttributes, boolean validateDataTypes) {
        super();
        this.validateAttributes = validateAttributes;
        this.validateDataTypes = validateDataTypes;
    }

    /**
     * strict sets attributeValidationMode to MODE_IGNORE_UNKNOWN_ATTRIBUTES. Otherwise the mode
     * stays MODE_ERROR_UNKNOWN_ATTRIBUTES unless setAttributeValidationMode changes it.
     */
    public ValidatingContentHandler(boolean validateAttributes, boolean validateDataTypes, boolean strict) {
        super();
        this.validateAttributes = validateAttributes;
        this.validateDataTypes = validateDataTypes;
        if (strict) {
            attributeValidationMode = ModelGroupValidator.MODE_IGNORE_UNKNOWN_ATTRIBUTES;
        }
    }

    public ValidatingContentHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public ValidatingContentHandler(ErrorHandler errorHandler, boolean validateAttributes) {
        this.errorHandler = errorHandler;
        this.validateAttributes = validateAttributes;
    }

    public ValidatingContentHandler(ErrorHandler errorHandler, boolean validateAttributes, boolean validateDataTypes) {
        this.errorHandler = errorHandler;
        this.validateAttributes = validateAttributes;
        this.validateDataTypes = validateDataTypes;
    }

    public ValidatingContentHandler(ErrorHandler errorHandler, boolean validateAttributes, boolean validateDataTypes, boolean strict) {
        this.errorHandler = errorHandler;
        this.validateAttributes = validateAttributes;
        this.validateDataTypes = validateDataTypes;
        if (strict)
            attributeValidationMode = ModelGroupValidator.MODE_IGNORE_UNKNOWN_ATTRIBUTES;
    }

    /**
     * The location namespace depends on the factory, so it is rebuilt whenever a factory is set.
     */
    public void setFactory(Factory f) {
        super.setFactory(f);
        locationAttributeNamespace = f.createNamespace("inno_loc","http://www.melrolio.com/2002/SDOM2");
    }

    /**
     * Opens a group context for a matched group particle. Group type ABSTRACT is pushed as abstract. Any
     * other group is pushed normally and appended to currParent, which push has just set to the
     * previously current element.
     */
    private void startGroup(String groupName, Namespace ns) throws SAXException {

        // The group is created with type UNKNOWN; its model group decides below whether it is
        // pushed as abstract.
        SAX2Aware groupElement = currElement.createElementGroup(groupName,ns,ElementGroup.UNKNOWN);

        if (groupElement.getModelGroup() == null) {
           throwValidationException(lastElement,"Named groups must have model group validation information: " + groupName);
        }

        if ((groupElement.getModelGroup() == null) || (groupElement.getModelGroup().getGroupType() != ModelGroup.ABSTRACT)) {
            push(groupElement);
        } else {
            pushAbstract(groupElement);
        }



        // Abstract group contexts are never appended; an append failure is reported against
        // currElement when it is an element and otherwise against lastElement.
        if (!currModelGroupInfo.isAbstract) {
            try {
                currParent.append(groupElement);
            } catch (ValidationException ve) {

                if (currElement.isElement()) {
                    throwValidationException((Element)currElement, ve.getMessage());
                } else {
                    throwValidationException(lastElement, ve.getMessage());
                }
            }
        }
     }

    public void startElement(String uri, String lName, String rawName, Attributes attrs) throws SAXException {
        LocationAttribute curr = null;
        // When a locator is available, the position is recorded and a LocationAttribute is
        // prepared for whichever element this event ends up creating.
        if (locator != null) {
            lastLine = locator.getLineNumber();
            lastCol = locator.getColumnNumber();
            curr = new LocationAttribute(rootElementFactory.getQName("location", locationAttributeNamespace), null, lastLine, lastCol);
        }

        Namespace ns = getCurrentNamespace(uri);
        // The qualified name in the current namespace is what particles are matched against.
        QName qName = rootElementFactory.getQName(lName,ns);

        // no model group validator for the document entrance
        if (currModelGroupInfo == noModelGroupInfo) {
            super.startElement(uri, lName, rawName, attrs);
            if ((curr != null) && (currElement != null) && (currElement.isElement())) {
                ((Element)currElement).setAttribute(curr);
            }
            lastElement = (Element)currElement;
            // The entrance element's attributes are checked only while rootModelGroupInfo is still
            // null.
            if (validateAttributes && (rootModelGroupInfo == null)) {
                try {
                    ModelGroupValidator.validateAttributes((Element)currElement,errorHandler, attributeValidationMode);
                } catch (ValidationException ve) {
                    ve.setLineNumber(lastLine);
                    ve.setColumnNumber(lastCol);
                    throwValidationException(ve);
                }
            }
            if (rootModelGroupInfo == null) {
                rootModelGroupInfo = currModelGroupInfo;
            }
            return;
        }

        // Get the set of particles that are allowable next, relative to refParticle
        ModelGroup.Particle[] particleList = currModelGroupInfo.modelGroup.nextAllowedParticles(currModelGroupInfo.refParticle, qName);

        // No particle fits the name after refParticle.
        if (particleList.length == 0) {
            // In a nested group, the group has ended; endGroup validates and pops it, and the
            // recursive call tries the same element in the enclosing context, repeating until a
            // match is found or a non-nested context rejects it.
            if (currModelGroupInfo.isNested) {

                // Close the nested group and retry the element in the enclosing context
                endGroup(qName);
                startElement(uri,lName,rawName,attrs);
                return;
            } else {

                // The expected names after refParticle go into the NotAllowedException; when an
                // ErrorHandler is set the parse continues and the element is still created, and
                // without one the throw ends the parse here.
                LinkedList l = new LinkedList();
                ModelGroupValidator.getExpectedNames(currModelGroupInfo.modelGroup, currModelGroupInfo.refParticle, false, l);
                ValidationException ve = new NotAllowedException(currModelGroupInfo.element, qName, Node.ELEMENT, l);
                ve.setLineNumber(lastLine);
                ve.setColumnNumber(lastCol);
                throwValidationException(ve);
                // Create element and continue with corrupted structure
                super.startElement(uri, lName, rawName, attrs);
                    if ((curr != null) && (currElement != null) && (currElement.isElement())) {
                        ((Element)currElement).setAttribute(curr);
                    }
                lastElement = (Element)currElement;
            }
        } else if (particleList.length == 1) {

            // Exactly one particle fits, so the match is deterministic.
            byte groupType;

            // Exactly one particle matches; report particle types that are not allowed here.
            byte type = particleList[0].getType();

            // Particle types ATTRIBUTE, TEXT and NULL can match but are reported as not allowed here.
            // ATTRIBUTE is reported as an attribute node, the others as a text node.
            if ((type == ModelGroup.Particle.ATTRIBUTE) || (type == ModelGroup.Particle.TEXT) || (type == ModelGroup.Particle.NULL)) {
                LinkedList l = new LinkedList();
                // The same expected-name collection as the element case, here built with the flag
                // set to true.
                ModelGroupValidator.getExpectedNames(currModelGroupInfo.modelGroup, currModelGroupInfo.refParticle, true, l);
                ValidationException ve;
                if (type == ModelGroup.Particle.ATTRIBUTE) {
                    ve = new NotAllowedException(currModelGroupInfo.element, qName, Node.ATTRIBUTE, l);
                } else {
                    ve = new NotAllowedException(currModelGroupInfo.element, qName, Node.TEXT, l);
                }
                ve.setLineNumber(lastLine);
                ve.setColumnNumber(lastCol);
                throwValidationException(ve);
            }

            // The group type of the current context decides how refParticle and particleIterator
            // advance.
            groupType = currModelGroupInfo.modelGroup.getGroupType();
            // In choice and abstract groups order does not apply, so the iterator is emptied and
            // the single match decides the reference.
            if ((groupType == ModelGroup.ABSTRACT) || (groupType == ModelGroup.CHOICE)) {
                currModelGroupInfo.particleIterator = EMPTY_LIST_ITERATOR;
                // A maxOccurrence of -1 (unbounded) or, e.g., 3 keeps the particle as reference so
                // the same choice can match again; a maximum of 1 replaces it with nullParticle.
                if ((particleList[0].getMaxOccurrence() == -1) || (particleList[0].getMaxOccurrence() > 1)) {
                    // Repeatable particle stays as reference
                    currModelGroupInfo.refParticle = particleList[0];
                } else {
                    currModelGroupInfo.refParticle = com.melrolio.sdom2.reference.ModelGroup.Particle.nullParticle;
                }
            } else if (groupType == ModelGroup.SEQUENCE) {
                // In a sequence, moving to a new particle walks particleIterator forward to it and
                // reports each passed particle with minOccurrence of 1 or more, e.g. with a, b
                // (required) and c, and reference a, element c reports b as missing.
                if (currModelGroupInfo.refParticle != particleList[0])   {
                    // Check whether required particles were skipped
                      while (currModelGroupInfo.particleIterator.hasNext()) {
                        // The iterator is shared context state, so each particle is passed at most
                        // once and a repeated match of the reference does not move it.
                        ModelGroup.Particle p = (ModelGroup.Particle)currModelGroupInfo.particleIterator.next();

                        if (p == particleList[0]) {
                            break;
                        } else if (p.getMinOccurrence()>= 1) {
                            // We skipped over a required element, generate exception
                            ValidationException ve =  new MissingRequiredException(currModelGroupInfo.element, p);
                            ve.setLineNumber(lastLine);
                            ve.setColumnNumber(lastCol);
                            throwValidationException(ve);
                        }
                    }
                    currModelGroupInfo.refParticle = particleList[0];
                } else {
                    currModelGroupInfo.refParticle = particleList[0];
                }
            } else {
                currModelGroupInfo.refParticle = particleList[0];
            }

            // A group particle opens a group context through startGroup, then the same element is
            // matched again from inside that group.
            if (type == ModelGroup.Particle.GROUP) {
                startGroup(particleList[0].getName().getLocalName() ,particleList[0].getName().getNamespace());
                startElement(uri, lName, rawName, attrs);
                return;
            }

            if (groupType == ModelGroup.ABSTRACT) {
                // Abstract group: create the element as a property named after the group
                String lastGroupName = currModelGroupInfo.name.getLocalName();
                // The abstract group's child factory is installed only for the startProperty call
                // and cleared straight after it, so later elements use the default creation path.
                childFactory = currModelGroupInfo.element.getChildFactory();
                super.startProperty(uri,lName, rawName,attrs, lastGroupName);
                childFactory = null;
                if ((curr != null) && (currElement != null) && (currElement.isElement())) {
                    ((Element)currElement).setAttribute(curr);
                }
            } else {
                super.startElement(uri, lName, rawName, attrs);
                if ((curr != null) && (currElement != null) && (currElement.isElement())) {
                    ((Element)currElement).setAttribute(curr);
                }
            }
            // Each matched element has its attributes checked in the chosen mode, with the current
            // position set on any error.
            if (validateAttributes) {
                try {
                    ModelGroupValidator.validateAttributes((Element)currElement,errorHandler,attributeValidationMode);
                } catch (ValidationException ve) {
                    ve.setLineNumber(lastLine);
                    ve.setColumnNumber(lastCol);
                    throwValidationException(ve);
                }
            }
            lastElement = (Element)currElement;

        } else {
            // Non-Deterministic Model Group, Current Unsupported
            throwValidationException(lastElement,"Non-deterministic content model: " + currModelGroupInfo.modelGroup.toString() + ". Currently unsupported");
            // Create element and continue with corrupted structure
            super.startElement(uri, lName, rawName, attrs);
            // Reached only when an ErrorHandler accepted the report; the element is still created
            // so parsing can go on.
            if ((curr != null) && (currElement != null) && (currElement.isElement())) {
                ((Element)currElement).setAttribute(curr);
            }
            lastElement = (Element)currElement;
        }
    }


    public void endGroup(QName qName) throws SAXException {
        // Abstract contexts are popped without any model checks.
        if (currModelGroupInfo.isAbstract) {
            pop();
            return;
        }
        // A non-list iterator over the group's children is copied into a LinkedList, because
        // validateModel below needs a ListIterator.
        Iterator nonAttributeIterator = currElement.getElementIterator();

        if (!(nonAttributeIterator instanceof ListIterator)) {
            List l = new LinkedList();
            while (nonAttributeIterator.hasNext()) {
                l.add(nonAttributeIterator.next());
            }
            nonAttributeIterator = l.iterator();
        }
        try {
            Object o = null;
            Element currBaseElement;
            // Errors are located on an element: the group's enclosing element, or the root when
            // nothing is current.
            if (currElement == null) {
                currBaseElement = (Element)rootElement;
            } else if (currElement.isElement()) {
                currBaseElement = (Element)currElement;
            } else {
                currBaseElement = currElement.getParentElement();
            }

            // Checks that no required particles remain unmatched in the group.
            ModelGroupValidator.validateModelEnd(currModelGroupInfo.particleIterator,currBaseElement, currBaseElement, currModelGroupInfo.modelGroup, null, null);
        } catch (ValidationException ve) {

            // Called from endElement (no name), the original error is rethrown; called for an
            // unmatched start tag, it is reported as that element not being allowed, with the
            // group's expected names.
            if (qName == null) {
                throwValidationException(ve,false);
                pop();
                return;
            } else {

                LinkedList l = new LinkedList();
                ModelGroupValidator.getExpectedNames(currModelGroupInfo.modelGroup, currModelGroupInfo.refParticle, false, l);
                ValidationException ve2 = new NotAllowedException(currModelGroupInfo.element, qName, Node.ELEMENT, l);
                if (lastLine != -1) {
                    ve2.setLineNumber(lastLine);
                    ve2.setColumnNumber(lastCol);
                } else {
                    ModelGroupValidator.setLineCol(lastElement, ve2);
                }

                // With printExpected false, throwValidationException throws even when an
                // ErrorHandler is set.
                throwValidationException(ve2, false);
                pop();
                return;
            }
        }

        try {
            // Validates the complete child list of the group against its model group; any error is
            // thrown, never handed to the handler.
            ModelGroupValidator.validateModel((ListIterator)nonAttributeIterator,currElement,currModelGroupInfo.modelGroup,null, null);
        } catch (ValidationException ve) {
            throwValidationException(ve,false);
        }
        pop();
    }

    public void endElement(String uri, String lName, String rawName) throws SAXException {

        if (locator != null) {
            int l = locator.getLineNumber();
            int c = locator.getColumnNumber();
            // Some locators report -1 for an unknown line; the last known position is kept in that
            // case.
            if (l != -1) {
                lastLine = l;
                lastCol = c;
            }
        }

        // close any nested groups of the current element
        while ((currModelGroupInfo != null)&&(currModelGroupInfo.isNested)) {
            endGroup(null);
        }
        // The stack was emptied while closing nested groups, so no element context is left to
        // close.
        if (currModelGroupInfo == null) {
            throw new SAXException("Internal error: Unexpected empty model group info stack");
        }

        // Only local names are compared, so an end tag matching the current element's local name
        // passes this check.
        if (!currElement.getQName().getLocalName().equals(lName)) {
            throw new SAXException("Internal error: endElement mismatch - " + lName + "," + currElement.getQName().getLocalName());
        }

        Object o = null;
        Element currBaseElement;
        if (currElement == null) {
            currBaseElement = (Element)rootElement;
        } else if (currElement.isElement()) {
            currBaseElement = (Element)currElement;
        } else {
            currBaseElement = currElement.getParentElement();
        }

        try {

            // Unlike endGroup, the ErrorHandler is passed to validateModelEnd here.
            ModelGroupValidator.validateModelEnd(currModelGroupInfo.particleIterator,currBaseElement, currBaseElement, currModelGroupInfo.modelGroup, null, errorHandler);

        } catch (ValidationException ve) {
            // Prefers the parser position; without one, the position is taken from lastElement's
            // location.
            if (lastLine != -1) {
                ve.setLineNumber(lastLine);
                ve.setColumnNumber(lastCol);
            } else {
                ModelGroupValidator.setLineCol(lastElement, ve);
            }
            throwValidationException(ve);
        }

        // The Data reference is taken before super.endElement runs, so the check after it targets
        // the element being closed even if that call moves currElement.
        Data e = null;
        if (validateDataTypes && currElement.isData()) {
            e = (Data)currElement;
        }

        super.endElement(uri, lName, rawName);

        if (e != null) {
            try {
                ModelGroupValidator.validateDataType(e, errorHandler);
            } catch (ValidationException ve) {
                ModelGroupValidator.setLineCol(currBaseElement, ve);
                throwValidationException(ve);
            }
        }
    }

    /**
     * Reports through the ErrorHandler when one is set.
     */
    private void throwValidationException(ValidationException ve) throws SAXParseException {
        this.throwValidationException(ve, true);
    }

    /**
     * The handler is used only when printExpected is true; otherwise a SAXParseException with
     * empty public and system ids wraps ve and its position.
     */
    private void throwValidationException(ValidationException ve, boolean printExpected) throws SAXParseException {
        if (errorHandler != null && printExpected) {
            errorHandler.validationError(ve);
        } else {
            throw new SAXParseException(ve.getMessage(), "", "", ve.getLineNumber(), ve.getColumnNumber(), ve);
        }
    }

    /**
     * Always uses the handler when one is set; the exception is positioned by
     * getValidationException.
     */
    private void throwValidationException(Element e,String s) throws SAXParseException {

        ValidationException ve = getValidationException(e,lastLine,lastCol, s);
        if (errorHandler != null) {
            errorHandler.validationError(ve);
        } else {
            throw new SAXParseException(ve.getMessage(), "", "", ve.getLineNumber(), ve.getColumnNumber(), ve);
        }
    }

    /**
     * A known lineNum wins; when it is -1 and the element carries a LocationAttribute, that
     * attribute's stored position is used, e.g. -1 with an attribute at 12:5 gives 12:5.
     */
    private static ValidationException getValidationException(Element e, int lineNum, int colNum, String s) {
        ValidationException ve = new ValidationException(s,e);

        Attribute a = e.getAttribute("location",e.getFactory().createNamespace("","http://www.melrolio.com/2002/SDOM2"));

        if ((a != null) && (a instanceof LocationAttribute)) {
            if (lineNum != -1) {
                ve.setLineNumber(lineNum);
                ve.setColumnNumber(colNum);
            } else {
                ve.setLineNumber(((LocationAttribute)a).getLineNumber());
                ve.setColumnNumber(((LocationAttribute)a).getColumnNumber());
            }
        } else {
            ve.setLineNumber(lineNum);
            ve.setColumnNumber(colNum);
        }
        return ve;
    }

    /**
     * super.endDocument is not called here.
     */
    public void endDocument() throws SAXException {
        // intentionally does nothing
    }

}
