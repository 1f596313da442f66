package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.MissingRequiredException;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.NotAllowedException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.ValidationWarning;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 Implementation of the API to provide algorithms to perform simple to sophisticated validation against the SDOM2 model.
 Both methods that validate a single element tree (without recursion) and methods that will validate the tree and
 any sub-elements are provided.

 */
public class ModelGroupValidator {
    /**
     * Modes for validateAttributes(Element, ErrorHandler, byte). Any value other than IGNORE or
     * WARN acts like ERROR, and WARN still throws when no error handler is given.
     */
    public static final byte MODE_ERROR_UNKNOWN_ATTRIBUTES = 0;
    public static final byte MODE_IGNORE_UNKNOWN_ATTRIBUTES = 1;
    public static final byte MODE_WARN_UNKNOWN_ATTRIBUTES = 2;

    /**
     A certain constant use every time we'd like to obtain an empty list iterator.
     */
    private static final ListIterator EMPTY_LIST_ITERATOR = (new LinkedList()).listIterator();

    /**
     Obtains the contents of the location attribute if present on the element.

     @param ele      The element
     @return Caption containing the line & column values if provided.
     */
    private static String getLineCol(Element ele) {
         // A null element and an element without a location both give the same placeholder
         // caption.
         if (ele == null) return "(Location Unavailable)";

        // The location comes only from an attribute named "location" in a namespace with an empty
        // prefix and the SDOM2 URI. Any other attribute class with that name is ignored.
        Attribute locAtt = ele.getAttribute("location",
                ele.getFactory().createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locAtt != null && locAtt instanceof LocationAttribute) {
            return "(Near Line: " + ((LocationAttribute)locAtt).getLineNumber() + ", Col: " + ((LocationAttribute)locAtt).getColumnNumber() + ")";
        } else return "(Location Unavailable)";
    }

    /**
     Obtains the line and column numbers from the location attribute if present on the element.  The values are set
     on the ValidationException provided.

     @param ele      The element
     @param e The validationException
     */
    public static void setLineCol(Element ele, ValidationException e) {
         // The exception's line and column are left untouched when the element is null or has no
         // LocationAttribute.
         if (ele == null) return;
        Attribute locAtt = ele.getAttribute("location",
                ele.getFactory().createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locAtt != null && locAtt instanceof LocationAttribute) {
            e.setLineNumber(((LocationAttribute)locAtt).getLineNumber());
            e.setColumnNumber(((LocationAttribute)locAtt).getColumnNumber());
        }
    }

    /**
     * Builds the exception with the same location lookup as setLineCol. A null element gives an
     * exception without line and column.
     */
    private static ValidationException getValidationException(Element ele, String message) {
        ValidationException vae = new ValidationException(message, ele);
        // obtain the line & column numbers if possible
        if (ele != null) {
            Attribute locAtt = ele.getAttribute("location",
                    ele.getFactory().createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
            if (locAtt != null && locAtt instanceof LocationAttribute) {
                vae.setLineNumber(((LocationAttribute)locAtt).getLineNumber());
                vae.setColumnNumber(((LocationAttribute)locAtt).getColumnNumber());
            }
        }
        return vae;
    }


    /**
      Collects the expected Element.ParticleS for the given ModelGroup and optional current position.  The expected
      Element.ParticleS consist of elements that haven't been allowed the specified number of times up to the current position specified.
      Also allowed are elements that have finished their required number of occurrences up to the current position specified.

      If current is not specified, The expected Element.ParticleS will pertain to the next one allowed to appear at that position.

      @param model    ModelGroup to determine possibilities for.  May be a top-level ModelGroup (whose parent
                      ModelGroup is null) or a nested ModelGroup.
      @param current  The current Element.ParticleS indicating the position within the ModelGroup content model at
                      which to base the possibilities.
      @param getAnyParticles Set to true to also return the "any" particles.
      @param list     a list into which the expected Element.ParticleS are placed.
     */
    public static void getExpectedNames(ModelGroup model,
                                        ModelGroup.Particle current,
                                        boolean getAnyParticles,
                                        List list) {
        if (model == null) return;

        // if current is within a choice, then we don't include the other expected
        if (current != null && model.getGroupType() == ModelGroup.CHOICE) return;

        // In a sequence (group type SEQUENCE) with a current particle, the iterator moves just past
        // current, matched by reference, so only later particles are offered. If current is not in
        // the model, the iterator ends exhausted.
        Iterator iter = model.getParticleIterator();
        // skip until we come to our point
        if (current != null && model.getGroupType() == ModelGroup.SEQUENCE) {
            while (iter.hasNext()) {
                if (current == iter.next()) break;
            }
        }

        // if counting something is allowed, we add that in the first place
        if (current != null && (current.getMaxOccurrence() == -1 || current.getMaxOccurrence() > 1))
            list.add(current);

        // iterate through the list
        if (!iter.hasNext()) return;    // no other possibilities

        ModelGroup.Particle par;
        while (iter.hasNext()) {
            par = (com.melrolio.sdom2.reference.ModelGroup.Particle)iter.next();
            switch (par.getType()) {
                case ModelGroup.Particle.ELEMENT:
                case ModelGroup.Particle.ANY_WELL_FORMED:
                case ModelGroup.Particle.ANY_ELEMENT:
                    list.add(par);          // let the particle be directly added
                    break;
                case ModelGroup.Particle.TEXT:
                case ModelGroup.Particle.ATTRIBUTE:
                    if (getAnyParticles) list.add(par);
                    break;
                case ModelGroup.Particle.GROUP:
                    // we need to recurse to the model group
                    getExpectedNames(par.getModelGroup(), null, getAnyParticles, list);
                    break;
            }
            // In a sequence, listing stops at the first particle with a minimum of at least 1,
            // because nothing after it may appear before it. Optional particles ahead of it are
            // all listed. Other group types list every particle.
            if  (model.getGroupType() == ModelGroup.SEQUENCE &&
                    par.getMinOccurrence() >= 1) break; // we have to consider the next if and only if this one is done
        }
    }


    /**
     Determines if an element with the given name is allowed to start the given model.

     @param model    ModelGroup whose start to consider.
     @param elemName The name of the Element starting the given ModelGroup.
     @return True iff the element may begin the ModelGroup.
     */
    private static boolean canStart(ModelGroup model, QName elemName) {
        // An empty result with no previous particle means elemName cannot be the first element of
        // model. This decides whether another repetition of a nested group may begin.
        return model.nextAllowedParticles(null, elemName).length > 0;
    }


    /**
     Validates the attributes of an element ei relation to its content model.

     @param ele
     @param errorHandler
     @throws ValidationException
     */
    public static void validateAttributes(Element ele, ErrorHandler errorHandler) {
        // Uses MODE_ERROR_UNKNOWN_ATTRIBUTES, so unknown attributes are errors.
        validateAttributes(ele, errorHandler, false);
    }

    /**
     Validates the attributes of an element ei relation to its content model, while allowing unknown attributes, so
     performing partial validation only.  This is useful, for instance, if Elements should accept attributes from
     other namespaces than what are defined in their ModelGroups.

     @param ele
     @param errorHandler
     @param ignoreUnknownAttributes  set to true to ignore unknown attributes, performing partial validation only.
     @throws ValidationException
     */
    public static void validateAttributes(Element ele, ErrorHandler errorHandler,
                                          boolean ignoreUnknownAttributes) {
        validateAttributes(ele, errorHandler,
                ignoreUnknownAttributes ? MODE_IGNORE_UNKNOWN_ATTRIBUTES : MODE_ERROR_UNKNOWN_ATTRIBUTES);
    }

    public static void validateAttributes(Element ele, ErrorHandler errorHandler,
                                          byte unknownAttributesMode) {
        // Elements without a ModelGroup pass attribute validation unchecked.
        ModelGroup model = ele.getModelGroup();
        if (model==null) return;    // nothing else to do

        // All declared names are collected in the first pass so the second pass can spot unknown
        // attributes. Missing required attributes are therefore reported before any unknown one.
        Set validAtts = new HashSet();
        ModelGroup.Particle par = null;
        Iterator iter = model.getAttributeParticleIterator();


        // iterate through attributes
        while (iter.hasNext()) {
            par = (com.melrolio.sdom2.reference.ModelGroup.Particle)iter.next();      // get each attribute particle
            validAtts.add(par.getName());

            // attribute is required, report error if not present
            if (par.getMinOccurrence() == 1) {
                QName qn = par.getName();
                // Only a minimum of exactly 1 makes an attribute required. The lookup uses the
                // particle QName's local name and namespace.
                if (ele.getAttribute(qn.getLocalName(), qn.getNamespace()) == null) {
                    ValidationException vae = new MissingRequiredException(ele, par);
                    setLineCol(ele, vae);
                    // Without a handler the first missing required attribute is thrown and the
                    // remaining checks are skipped.
                    if (errorHandler != null) {
                        errorHandler.validationError(vae);
                    } else throw vae;
                }
            }
        }

        // iterate through the actual attributes
        iter = ele.getAttributeIterator();
        while (iter.hasNext()) {
            // Attributes not explicitly specified are skipped for both the unknown-name check and
            // datatype validation.
            Attribute att = (Attribute)iter.next();
            // skip attributes which weren't specified
            if (!att.wasSpecified()) continue;

            if (!validAtts.contains(att.getQName())) {
                if (unknownAttributesMode == MODE_IGNORE_UNKNOWN_ATTRIBUTES) continue;

                ValidationException vae = new NotAllowedException(ele, att.getQName(), Node.ATTRIBUTE);
                setLineCol(ele, vae);
                // WARN wraps the error in a ValidationWarning only when a handler exists. With a
                // null handler every mode except IGNORE throws.
                if (unknownAttributesMode == MODE_WARN_UNKNOWN_ATTRIBUTES && errorHandler != null) {
                    errorHandler.validationError(new ValidationWarning(vae));
                } else {
                    // if no handler specified, we immediately throw the exception up the stack
                    if (errorHandler == null) throw vae;
                    else errorHandler.validationError(vae);
                }
            } else {
                // validate the DataType for that attribute if existent
                validateDataType(att, errorHandler);
            }
        }
    }


    /**
     Validates the datatype of an attribute or element if exists.  If verify fails then either error or warning as
     specified by the errorHandler is reported.

     @param att          The attribute or element to validate datatype against.  If invalid at the datatype level, then
                        a ValidationException is thrown.
     @param errorHandler If specified, then if validation against the datatype fails, ValidationException is reported
                        and validation continues, otherwise it is thrown.
     @throws ValidationException
     */
    public static void validateDataType(Data att, ErrorHandler errorHandler) throws ValidationException {
        // we catch exceptions and sets the line & col, then report them
        DataType dt = att.getDataType();
        // A node without a DataType is accepted as is.
        if (dt != null) {
            try {
                dt.validate(att.getData(), att);    // perform the validation
            } catch (ValidationException e) {
                // The location is taken from the node itself or, for an Attribute, from its parent
                // element. Other Data kinds are reported without line and column.
                Element ele = null;
                if (att.isElement()) ele = (Element)att;
                else if (att instanceof Attribute)
                    ele = ((Attribute)att).getParentElement();  // obtain parent element if it's an attribute and not Element
                // obtain the line & column if it exists
                if (ele != null) setLineCol(ele, e);

                if (errorHandler == null) throw e;   // it's possible that errorHandler is null
                else errorHandler.validationError(e);   // report to errorHandler instead
            }
        }
    }


    /**
     Validates the data type, the attributes and the content model of the element.  If recursion is requested, the
     child elements are validated the same way, which is the equivalent of validating the XML document.

     @param ele
     @param errorHandler
     @param checkDataType set to true to validate the child elements recursively.
     @throws ValidationException
     */
     public static void validateElement(Element ele, ErrorHandler errorHandler, boolean checkDataType)
            throws ValidationException
     {
        // no matter what, all data types must be validated (including simple elements)
        if (ele.isData()) {
            // This runs before the model check, so data elements get their datatype validated even
            // without a ModelGroup.
            validateDataType((Data)ele, errorHandler);
        }

        // skip element that doesn't have a model group
        ModelGroup model = ele.getModelGroup();
        if (model == null) return;
        // Default mode, so unknown attributes are errors here.
        validateAttributes(ele, errorHandler);

        // at this point we know the element only have data node so we don't need to recurse
        if (ele.isData()) return;

        ListIterator lIter;
        Iterator eleIter = ele.getElementIterator();
        // validateModel steps back with previous(), so a plain Iterator is copied into a
        // LinkedList to get a ListIterator. An empty one uses the shared empty iterator.
        if (eleIter instanceof ListIterator)
            lIter = (ListIterator)ele.getElementIterator();
        else {
            // the element iterator isn't necessarily a list iterator, so we provide our own
            if (!eleIter.hasNext()) lIter = EMPTY_LIST_ITERATOR;
            else {
                // create a list we can cycle through using a list iterator
                List list = new LinkedList();
                while (eleIter.hasNext()) list.add(eleIter.next());
                lIter = list.listIterator();
            }
        }
        // Matching starts at the beginning of the model, with no previous particle.
        validateModel(lIter, ele, model, null, errorHandler);

        // if checkDataType hasn't been specified, then we return immediately
        if (!checkDataType) return;

        // Children are visited only after this element's own content model, so its errors come
        // before theirs.
        Element tele;
        eleIter = ele.getElementIterator();
        while (eleIter.hasNext()) {
            tele = (Element)eleIter.next();
            validateElement(tele, errorHandler, checkDataType);
        }
     }


    /**
     Validates the structure of the elements against the ModelGroup.  Ordering and Particle counting is taken
     into account.  Errors are reported to the error handler, or thrown if it is null.

     @param lIter
     @param parent
     @param model
     @param alteredAttributes
     @param errorHandler
     */
    public static void validateModel(ListIterator lIter, ElementGroup parent, ModelGroup model,
                                     Set alteredAttributes, ErrorHandler errorHandler) {
        // This entry point reports each disallowed element itself instead of handing it to
        // validateModelEnd.
        validateModel(lIter, parent, model, alteredAttributes, errorHandler, false);
    }


     /**
      This method must be called at the end of a model to verify that all required elements have occurred and in the
      correct order.  This is used internally by validateModel.

      @param nonAttGroupParticleIter The left (unprocessed) non-attribute particles still left to examine
      @param ele The current Element being validated against (possibly null)
      @param parent The group that should contain Elements.
      @param model The ModelGroup it's a part of
      @param previousException If an exception occurred during processing the elements, then it is set here.  In a
                                    sequence it is reported in place of the missing required particles.
      @param errorHandler The error handler to invoke with the validation error.
      @throws ValidationException
      */
    public static void validateModelEnd(Iterator nonAttGroupParticleIter, Element ele,
                                       ElementGroup parent,
                                       ModelGroup model,
                                       ValidationException previousException,
                                       ErrorHandler errorHandler) {
        // we now check if the last element found is one which we still need or that a minoccurrence is in action
        // viz. if the last element isn't complete or there still is another element which needs an occurrence:
        ValidationException vae;
        // Without a current element, the location comes from the parent, or from the parent's
        // element when the parent is a plain group.
        Element errorEle = ele;
        if (errorEle==null && parent != null) {
            // without a current element, the parent (or its parent element) gives the location
            if (parent instanceof Element) errorEle = (Element)parent;
            else errorEle = parent.getParentElement();
        }
        switch (model.getGroupType()) {
            case ModelGroup.SEQUENCE:
                // In a sequence the iterator holds only the particles after the last matched one.
                // Each of them with a minimum of at least 1 is missing.
                while (nonAttGroupParticleIter.hasNext()) {
                    ModelGroup.Particle lastPar = (com.melrolio.sdom2.reference.ModelGroup.Particle)nonAttGroupParticleIter.next();
                    if (lastPar.getMinOccurrence() >= 1) {
                        // report previously filed exception first
                        if (previousException != null) {
                            // If an earlier element was rejected, that rejection is reported
                            // instead of the missing-particle error, once per missing particle.
                            // With no handler the first is thrown.
                            if (errorHandler != null) errorHandler.validationError(previousException);
                            else throw previousException;
                            continue;
                        }
                        switch (lastPar.getType()) {
                            case ModelGroup.Particle.ELEMENT:
                            case ModelGroup.Particle.TEXT:
                            case ModelGroup.Particle.ANY_WELL_FORMED:
                            case ModelGroup.Particle.ANY_ELEMENT:
                                vae = new MissingRequiredException(parent, lastPar);
                                setLineCol(errorEle, vae);
                                break;
                            // A missing nested group is reported with the names expected from the
                            // start of this model rather than with the group particle.
                            case ModelGroup.Particle.GROUP:
                                List expected = new LinkedList();
                                getExpectedNames(model, null, false, expected);
                                vae = new MissingRequiredException(parent, expected);
                                setLineCol(errorEle, vae);
                                break;
                            default:
                                vae = new MissingRequiredException(parent, lastPar);
                                setLineCol(errorEle, vae);
                                break;
                        }
                        if (errorHandler != null) {
                            errorHandler.validationError(vae);
                        } else {
                            throw vae;
                        }
                    }
                }
                break;

            case ModelGroup.CHOICE:
            case ModelGroup.ABSTRACT:
                // In a choice, validateModel swaps in the empty iterator once a particle matched,
                // so an empty iterator means nothing is missing.
                if (!nonAttGroupParticleIter.hasNext()) break;  // all particles fulfilled
                // else scan through; a particle that isn't required ends processing
                boolean required = true;
                while (nonAttGroupParticleIter.hasNext()) {
                    ModelGroup.Particle par = (com.melrolio.sdom2.reference.ModelGroup.Particle)nonAttGroupParticleIter.next();
                    // One remaining particle with minimum 0 or -1 makes the choice optional. The
                    // choice counts as missing only when every remaining particle has a minimum of
                    // at least 1.
                    if (par.getMinOccurrence() == 0 || par.getMinOccurrence() == -1) {
                        required = false;
                        break;
                    }
                }
                if (required) {
                    List expected = new LinkedList();
                    getExpectedNames(model, null, false, expected);
                    vae = new MissingRequiredException(parent, expected);
                    setLineCol(errorEle, vae);
                    if (errorHandler != null) {
                        errorHandler.validationError(vae);
                    } else {
                        throw vae;
                    }
                }
                break;
        }
    }


    /**
     Validates the structure of the elements against the ModelGroup.  Ordering and Particle counting is taken
     into account, including maxoccurrence and minoccurrence of elements and nested model groups.  If an error is
     filed, the exception is thrown only if the ErrorHandler is null.

     If brokenContentHandler is set to true, validation stops at the first element which isn't allowed, the iterator is
     moved back before it and the error is passed on to validateModelEnd instead of being reported directly.

     @param lIter
     @param parent
     @param model
     @param alteredAttributes
     @param errorHandler
     @param brokenContentHandler
     @throws ValidationException
     */
    private static void validateModel(ListIterator lIter, ElementGroup parent, ModelGroup model,
                                      Set alteredAttributes, ErrorHandler errorHandler, boolean brokenContentHandler)
            throws ValidationException
    {
        Element ele = null;
        ModelGroup.Particle lastPar = null;
        ValidationException vae;
        // Particles of the model still ahead. validateModelEnd reads what is left to find missing
        // required ones.
        Iterator iter = model.getNonAttributeParticleIterator();
        // Keeps the last rejection so validateModelEnd can report it if required particles are
        // still outstanding.
        ValidationException vae1 = null;
        Element tele = null;
        while (lIter.hasNext()) {
            ele = (Element)lIter.next();
            QName elename = ele.getQName();
            // lastPar is null at the start of the model, so the first element is matched against
            // what may begin it.
            ModelGroup.Particle[] pars = model.nextAllowedParticles(lastPar, elename);
            if (pars.length == 0) {
                List expected = new LinkedList();
                getExpectedNames(model, lastPar, false, expected);
                vae1 = new NotAllowedException(parent, elename, Node.ELEMENT, expected);
                setLineCol(ele, vae1);  // line nr from the current element
                // In broken mode the rejected element is left unconsumed for the enclosing model,
                // and matching here ends.
                if (!brokenContentHandler) {
                    if (errorHandler != null) {
                        errorHandler.validationError(vae1);
                    } else {
                        throw vae1;
                    }
                    // lastPar stays unchanged, so the next element is matched as if the rejected
                    // one were absent.
                    continue;
                }
                // if broken flag is set then we step back before the element and exit straight away
                ele = (Element)lIter.previous();
                break;
            }
             else if (pars.length == 1) {
                lastPar = pars[0];
                // advance the particle iterator past the matched particle; choices have nothing left to require
                byte groupType = model.getGroupType();
                // Skipped particles count as not occurred; whatever remains after the loop is
                // checked in validateModelEnd.
                if (groupType != ModelGroup.CHOICE && groupType != ModelGroup.ABSTRACT) {
                    while (iter.hasNext() && lastPar != iter.next()) {}
                } else {
                    // Group types CHOICE and ABSTRACT need only one matched particle, so nothing remains to
                    // require.
                    iter = EMPTY_LIST_ITERATOR;
                }
            } else if (pars.length > 1) {
                // Thrown even when an errorHandler is given.
                throw new ValidationException("Ambiguous content model detected (currently unsupported): " + model.toString(),
                        ele);
            }

            // pre-processing to handle unbounded elements & nested model groups
            switch (lastPar.getType()) {
                 case ModelGroup.Particle.ELEMENT:
                     // handle Element.ParticleS with a maxOccurrence greater than 1
                     int maxOccurrence = lastPar.getMaxOccurrence();
                         // Adjacent siblings with this particle's name are consumed here as
                         // further occurrences, and the first different name is stepped back over
                         // for the outer loop. For example, maximum 3 with five adjacent matches
                         // gives occurrence 5 and one error.
                         if  ( maxOccurrence == -1 ||
                             maxOccurrence > 1
                                 ) {
                         int occurrence = 1;

                         int minOccurrence = lastPar.getMinOccurrence();
                         // break out of iteration only if no more
                         while (lIter.hasNext()) {
                             ele = (Element)lIter.next();
                             if (ele.getQName().equals(lastPar.getName()))
                                 occurrence++;
                             else {
                                 ele = (Element)lIter.previous();     // the current one isn't counted since it's of another qname
                                 break;
                             }
                         }
                         if  ( maxOccurrence != -1 && occurrence > maxOccurrence ) {
                             vae = getValidationException(ele,
                                     "The number of occurrences of element " + lastPar.getName() + " (" +
                                     occurrence + ") exceeds the allowed maximum of " + maxOccurrence);
                             if (errorHandler != null) {
                                 errorHandler.validationError(vae);
                             } else {
                                 throw vae;
                             }
                         }
                         // Counting starts at 1 for the matched element, so minimum 2 with a
                         // single match gives 1 < 2.
                         if (occurrence < minOccurrence) {
                             vae = getValidationException(ele,
                                     "The number of occurrences of element " + lastPar.getName() + " (" +
                                     occurrence + ") is less than the required minimum of " + minOccurrence);
                             if (errorHandler != null) {
                                 errorHandler.validationError(vae);
                             } else {
                                 throw vae;
                             }
                         }
                     }
                     break;
                 case ModelGroup.Particle.GROUP:
                     ModelGroup nestedModel = lastPar.getModelGroup();
                     // Steps back so the nested model sees the element that matched its start. The
                     // broken flag makes it stop before the first element it rejects instead of
                     // reporting it.
                     lIter.previous();
                     validateModel(lIter, parent, (com.melrolio.sdom2.reference.ModelGroup)lastPar.getModelGroup(),
                             alteredAttributes, errorHandler, true);
                     // the nested validation stops before the first element it doesn't accept

                     maxOccurrence = lastPar.getMaxOccurrence();
                     if  ( maxOccurrence == -1 ||
                           maxOccurrence > 1
                         ) {
                         int occurrence = 1;

                         int minOccurrence = lastPar.getMinOccurrence();
                         // break out of iteration only if no more
                         while (lIter.hasNext()) {
                             tele = (Element)lIter.next();
                             // A further repetition is tried only when the next element can begin
                             // the nested model.
                             if (!canStart(nestedModel, tele.getQName())) {
                                 // if the element can't even start the nested model group, we're forced to exit
                                 ele = (Element)lIter.previous();
                                 break;
                             }
                             // try another occurrence of the nested model starting at this element
                             lIter.previous();
                             try {
                                 // A null handler makes any error in this attempt throw, so it
                                 // ends the repetitions instead of being reported.
                                 validateModel(lIter, ele, (com.melrolio.sdom2.reference.ModelGroup)lastPar.getModelGroup(),
                                         alteredAttributes, null, true);
                                 occurrence++;
                             } catch (ValidationException e) {
                                 // rewind the iterator to the un-processed element
                                 while (lIter.hasPrevious() && lIter.previous() != tele) {}  // reference comparison
                                 break;
                             }

                         }
                         if  ( maxOccurrence != -1 && occurrence > maxOccurrence ) {
                             vae = getValidationException(ele,
                                     "The number of occurrences of model " + nestedModel.toString() + " (" +
                                     occurrence + ") exceeds the allowed maximum of " + maxOccurrence);
                             if (errorHandler != null) {
                                 errorHandler.validationError(vae);
                             } else {
                                 throw vae;
                             }
                         }
                         if (occurrence < minOccurrence) {
                             vae = getValidationException(ele,
                                     "The number of occurrences of model " + nestedModel.toString() + " (" +
                                     occurrence + ") is less than the required minimum of " + minOccurrence);
                             if (errorHandler != null) {
                                 errorHandler.validationError(vae);
                             } else {
                                 throw vae;
                             }
                         }
                     }
                     break;
             }
        }
        // After a broken stop, iter still holds the particles not yet matched, so required ones
        // among them are reported.
        validateModelEnd(iter, ele, parent, model, vae1, errorHandler);
     }
}
