package com.melrolio.sgml;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The ContainerElement typically represents an element with content
 * where the content is stored as an aggregate in the SGML sense. 
 * Content is stored with tags. You can access using specific methods for 
 * element access, deletion, extraction, etc. You can also access the 
 * contents of an element by a path of tag names, separated by the
 * separator character, starting at this element.
 * <p>
 * ContainerElement contents can be other elements and character data.
  */

public class ContainerElement extends Element {

    //*** Begin, constructors *****************************************           

    /** Constructor.
     */
    public ContainerElement() {
	// Path tokens are never empty, so a child with this empty tag can't be reached through
	// getElement or getElements paths.
	tagName = "";
	containingElement = null;
    }
    
    /** Constructor.
     * @param tagName The name of the container element to represent. 
     * This name will be used to match any search for a similar name.
     */
    public ContainerElement(String tagName) {
	this.tagName = tagName;
	this.containingElement = null;
    }

    /** Constructor.
     * @param tagName The name of the container element to represent. 
     * This name will be used to match any search for a similar name.
     * @param containingElement The element that contains this element.
     */
    public ContainerElement(String tagName, ContainerElement containingElement) {
	// The field is set here and set again by addElement through setContainingElement, which also
	// marks the parent Unvalidated.
	this.tagName = tagName;
	this.containingElement = containingElement;
	// Set the containing element and update parent validation status.
        if (containingElement != null)
	    containingElement.addElement(this);   
    }
 
    //*** End, constructors *******************************************           
    
    //*** Begin, Public Methods ***************************************           
    
    /** Add content. This element will be added to the content of this 
     * container. The element will be flagged as contained by this container.
     * @param newElement The element to be added to the content of this 
     * container.
     */
    public void addElement(Element newElement) {
	// Duplicates are allowed. An element already held by another container stays in that
	// container's content; only its back-reference moves here.
	content.addElement(newElement);
	// Set containing element and valdation status
        newElement.setContainingElement(this);
	// Any change to content resets this container to Unvalidated, so validation must be rerun
	// after every edit.
	setValidationStatus(ValidationStatus.fetchStatus("Unvalidated"));
    }
    
    /** <QMETHOD>Add parsed character data to the content of a container.
     * A ContainerElement will be constructed and added to the content of this 
     * container. This new element will be flagged as parsed character data, 
     * and contained by this container.
     * @param tagName The tag name for the character data element 
     * construct.
     * @param characterData The character data associated with the element.
     */
    public void addParsedCharacterData(String tagName, String characterData) {
        // Builds a wrapper container tagged tagName under this one, then puts the character data
        // inside that wrapper, so the data is reached by the path tagName.
        new ParsedCharacterData(characterData, 
				new ContainerElement(tagName,this));
        setValidationStatus(ValidationStatus.fetchStatus("Unvalidated"));
    }
    
    /** <QMETHOD>Add character data to the content of a container.
     * A ContainerElement will be constructed and added to the content of this 
     * container. This new element will be flagged as bracketed character data, 
     * and contained by this container.
     * @param tagName The tag name for the character data element construct.
     * @param characterData The character data associated with the element.
     */
    public void addBracketedCharacterData(String tagName, 
					  String characterData) {
      // The wrapper holds exactly one BracketedCharacterData, so contentIsCharacterData() is true
      // for it and getCharacterData(tagName) returns the text.
      new BracketedCharacterData(characterData,new ContainerElement(tagName,this));
      setValidationStatus(ValidationStatus.fetchStatus("Unvalidated"));
    }
    
    /** <QMETHOD>Add character data section to the content of a container.
     * A ContainerElement will be constructed and added to the content of 
     * this container. This new element will be flagged as section of character
     * data, and contained by this container.
     * @param tagName The tag name for the character data element construct.
     * @param characterData The character data associated with the element.
     */
    public void addCdataSection(String tagName, String characterData){
      // Same layout as addBracketedCharacterData, with a CharacterDataSection as the wrapper's
      // single child.
      new CharacterDataSection(characterData,
			       new ContainerElement(tagName,this));
      setValidationStatus(ValidationStatus.fetchStatus("Unvalidated"));
    }
    
    /** <QMETHOD>Add bracketed character data section to the content of a
     * container.
     * A ContainerElement will be constructed and added to the content of this
     * container. This new element will be flagged as section of bracketed
     * character data, and contained by this container.
     * @param tagName The tag name for the character data element construct.
     * @param characterData The character data associated with the element.
     */
    public void addBracketedCdataSection(String tagName, String characterData){
      // Same layout, with a BracketedCdataSection as the wrapper's single child.
      new BracketedCdataSection(characterData,
				new ContainerElement(tagName,this));
      setValidationStatus(ValidationStatus.fetchStatus("Unvalidated"));
    }
    
    
    /** <QMETHOD>Return the content as a Vector. Return the VECTOR object
     * of the ContainerElement, allowing access to all of the public 
     * methods of the parent VECTOR.
     * @return Vector the storage vector representing the aggregate content of the container.
     * @see Vector
     */
    public Vector getVector() {
        // This is the live content Vector. Changes made through it skip addElement, so
        // back-references and validation status are not updated.
        return content;
    }

    /** <QMETHOD>Return the contained elements as an enumeration of
     * Element objects. 
     * @return Enumeration enumeration representing the aggregate content of the container. 
     */
    public Enumeration getContent() {
        // Vector enumerations are not fail-fast, so content changed during a walk is not detected.
        return content.elements();
    }
  
    /** Return the contained objects as an enumeration of Element
     * objects. This form is equivalent to getContent.
     * @return Enumeration enumeration representing the aggregate content of the container. 
     */
    public Enumeration elements() {
        return content.elements();
    }

    /** <QMETHOD>Retrieve the specified Element object. Retrieve the specified 
     * element using the supplied string as a guide for finding that element.
     * If the string specifies more than one level, then the first directly 
     * contained element that matches the specifier will be used for the next 
     * level.
     * <p>
     * A string of "b" will retrieve the first element under this object tagged 
     * "b". <em>NOTE: This method will return the first object that 
     * matches the indicated criteria</em>.
     * @param elementName The "tagged" name of the element to retrieve. 
     * @return Element the element object that matches the specifier
     */
    public Element getElement(String elementName) {
	Element returnValue = (Element)null;
	// StringTokenizer drops empty tokens, so "a//b" reads as "a/b" and leading or trailing
	// separators are ignored.
	StringTokenizer elementNameTokens = new StringTokenizer(elementName,separator);
	// An empty name or one made only of separators gives no tokens and returns null.
	if (elementNameTokens.hasMoreTokens()) 
	    returnValue = getElement(elementNameTokens);
        return returnValue;
    }

    /** <QMETHOD>Retrieve the specified list of Element objects. Retrieve all 
     * of the elements using the supplied string as a guide for finding that 
     * element. If the string specifies more than one level, then the first 
     * directly contained element that matches the specifier will be 
     * used for the next level.
     * <p>
     * A string of "b" will retrieve all elements under this object tagged as 
     * "b".
     * @param elementName The "tagged" name of the element to retrieve. 
     * @return Enumeration enumeration containing all of the elements found. 
     */
    
    public Enumeration getElements(String elementName) {
	Enumeration returnValue = null;
	StringTokenizer elementNameTokens = new StringTokenizer(elementName,separator);
	if (elementNameTokens.hasMoreTokens()) {
	    Vector foundItems = getElements(elementNameTokens);
	    // Null from the lookup means no match; the caller gets null, not an empty enumeration.
	    if (foundItems != null) {
		returnValue = foundItems.elements(); 
	    }
	}
	return returnValue;	
    }

    /** <QMETHOD>Retrieve the specified Element object according to an extended 
    * content specifier. 
    * @param contentSpecification The extended content specification for 
    * retrieving the desired object.
    * @return Element the element object that matches the specifier. 
    */
    public Element getElement(ExtendedContentSpec contentSpecification) {
        // Each component of the spec moves one level down from here; a null result at any step
        // ends the walk and is returned.
        ContainerElement ElementPtr = this;  // Start looking in current Object.
        for(int I = 0; I < contentSpecification.parseVector.size(); I++) {
	    ExtendedContentSpecComponent eS = (ExtendedContentSpecComponent) contentSpecification.parseVector.at(I);
            // With a selector, the step picks the first child tagged eS.tagName that has its own
            // child tagged by the selector holding the selector value as character data.
            if (eS.selector == null) {
	        // getElement(String) splits eS.tagName on the separator, so a tagName containing it
	        // descends several levels in one step. The result is always a ContainerElement or
	        // null, so the cast holds.
	        ElementPtr = (ContainerElement)ElementPtr.getElement(eS.tagName);
            } else {
		// Need to find the correct containing element.
		ElementPtr = ElementPtr.findElement(eS.tagName, eS.selector.tagName, eS.selector.value);
            }
            if (ElementPtr == null) 
		break;
	}
	return (Element)ElementPtr;
    }
    
    /** Remove the specified Element object. Remove the specified element using 
     * the supplied string as a guide for finding that element. If the 
     * string specifies more than one level, then the first directly contained 
     * element that matches the specifier will be used for the next level.
     * <p>
     * A string of "b" will extract the first element under this object tagged 
     * "b". <em>NOTE: This method will return the first object that
     * matches the indicated criteria.</em>
     * @param elementName The "tagged" name of the element to extract. 
     * @return Element the removed object.
     */
    
    public Element removeElement(String elementName) {
	Element returnValue = (Element)null;
	StringTokenizer elementNameTokens = new StringTokenizer(elementName,separator);
	if (elementNameTokens.hasMoreTokens()) {
	    returnValue = removeElement(elementNameTokens);
            if (returnValue != null) {
                // This container is reset here; the deeper container that held the removed element
                // is reset where the element is removed.
                setValidationStatus(ValidationStatus.fetchStatus("Unvalidated"));
            }
        }
        return returnValue;
    }

    /**
     * Same lookup as getElement(String), but a missing element or a path with no tokens throws
     * NoSuchElementException instead of returning null.
     */
    public Element  getElementEx(String elementName)
    throws NoSuchElementException {
        Element nextItem = getElement(elementName);
        if (nextItem == null)
          throw new NoSuchElementException();
        return nextItem;
    }
    
    /** <QMETHOD>Retrieve the specified Element objects as an Enumeration of 
    * Element objects. Retrieve the objects by name. Name resolution works down 
    * the containment heirarchy, attempting to match simply the first possible 
    * path.
    * If the string specifies more than one level, then the first element 
    * that matches from the directly contained set will be used for the 
    * next level. Multiple levels are specified by separators delimiting the 
    * names of each level. 
    * <p>
    * A string of "b" will retrieve all elements under this object tagged "b".
    * <em>NOTE: This method will return all of the objects that match the 
    * last level of the specifier.</em>
    * @param elementName The "tagged" name of the element objects to retrieve. 
    * @return Enumeration enumeration of the found objects. 
    * @exception NoSuchElementException The specified items were not 
    * found.
    */
    public Enumeration getElementsEx(String elementName) 
    throws NoSuchElementException {
        Enumeration nextItems = getElements(elementName);
        // getElements returns null, never an empty enumeration, when nothing matches, so every
        // miss ends up here.
        if (nextItems == null)
          throw new NoSuchElementException();
        return nextItems;
    }


    /** <QMETHOD>Remove the specified Element object. Remove the specified 
    * element using
    * the supplied string as a guide for finding that element. If the 
    * string specifies more than one level, then the first directly contained 
    * element that matches the specifier will be used for the next level.
    * <p>
    * A string of "b" will extract the first element under this object tagged 
    * "b". <em>NOTE: This method will return the first object that
    * matches the indicated criteria.</em>
    * @param elementName The "tagged" name of the element to extract. 
    * @return Element the removed object.
    * @exception NoSuchElementException The specified item was not 
    * found.
    */
    public Element removeElementEx(String elementName) {
        Element returnValue = (Element)null;
	StringTokenizer elementNameTokens = 
            new StringTokenizer(elementName,separator);
	if (elementNameTokens.hasMoreTokens()) {
	    returnValue = removeElement(elementNameTokens);
        }
        // Throws before the status reset, so a failed removal leaves this container's status
        // unchanged.
        if (returnValue == null)
          throw new NoSuchElementException();
	    setValidationStatus(ValidationStatus.fetchStatus("Unvalidated"));
        return returnValue;
    }

    /** <QMETHOD>Get the specified contents as an enumeration Element of 
    * objects.
    * Retrieve the content of the specified element using
    * the supplied string as a guide for finding that resolving that
    * content. If the
    * string specifies more than one level, then the first found at
    * each level will be used. A string of "b/a" will access
    * the first element under this object named "b", and return the content
    * of the first subelement "a" of "b".
    * @param elementFullName The specifier of the container or terminal 
    * element to retrieve.
    * @return Enumeration enumeration of the resulting content. 
    * @exception NoSuchElementException Thrown when element is not found. 
    */
    public Enumeration getContent(String elementFullName) 
    throws NoSuchElementException {
	// getElementEx throws NoSuchElementException when the path matches nothing.
	return getElementEx(elementFullName).elements();
    }

    /** Check for the existence of a particular element. 
    * @param elementFullName The specifier for the element to test for 
    *	existence. The specifier is in the form "tag1/tag2/...". 
    * @return The boolean value true if the element exists; otherwise false.
     */
    public boolean elementExists(String elementFullName) {
	boolean returnValue = false;
        String initialName = null;
        // Only the first segment is split off here; the remainder is handled by recursion in the
        // matching children.
        int separatorIndex = elementFullName.indexOf(separator,0);
        if (separatorIndex >= 0) {
            // Then this is a compound specifier.
            // Get the initial piece of the container/tag specifier.
            initialName = elementFullName.substring(0,separatorIndex);
	} else {
	    initialName = elementFullName;
        }
	// This container's own tag is tested before its children, so a path may start with this
	// element's name. For "a/x" on a container tagged "a" the rest of the path is looked up below it.
	if (initialName.equals(getTagName())) {
	    // If this container name is a match, check any remaining path below it.
	    returnValue = (separatorIndex < 0) ||
		elementExistsBelow(elementFullName.substring(separatorIndex + 1));
	} else {
	    // Every child tagged initialName is tried, not only the first, until one reports true.
	    Enumeration choices = getElements(initialName);
 	    if (choices != null) { 
		while ((!returnValue) && choices.hasMoreElements()) {
	            Element nextElement = (Element)choices.nextElement();		 
	            if (nextElement instanceof ContainerElement) {
 		        // With no separator the child itself is the match. For "b/c" (index 1, length 3)
 		        // the child's content is searched for "c"; for "b/" (length 2) there is no
 		        // recursion and the result stays false.
 		        if (elementFullName.length() >= separatorIndex + 2) { 
		            returnValue = (separatorIndex < 0) ||
			        ((ContainerElement)nextElement).elementExistsBelow(
                                    elementFullName.substring(
					(separatorIndex+1)));
		        }		 
		    }
		}
            }
	}
	return returnValue; 
    }
    
    /** Get the character data for this element.
     * If the content is a single character data element, its character data
     * is returned. Otherwise the character data of the contained elements is
     * joined, separated by spaces.
     * @return String the character data found for this element.
     */
    public String getCharacterData() {
	String returnValue = "";
	// Exactly one character data child: its text is returned as is, with no joining.
	if (contentIsCharacterData()) {
	    returnValue = ((Element)content.elementAt(0)).getCharacterData();
	} else {
	    StringBuffer assemblyBuffer = new StringBuffer();
	    Enumeration contentEnumeration = content.elements(); 
	    // Join the character data of each contained element.
	    while (contentEnumeration.hasMoreElements()) {
	        Element currentElement = (Element)contentEnumeration.nextElement();
		// Nested containers recurse, so the whole subtree's text is flattened into one string.
		String nextElementContent = currentElement.getCharacterData(); 
		// A space goes in only when something is already buffered. Pieces "a","b" give "a b";
		// "","x" give "x"; "a","","b" give "a  b". An empty container gives "".
		if (assemblyBuffer.length() > 0) {
		    assemblyBuffer.append(" ");
                }
		assemblyBuffer.append(nextElementContent);
            }
	    returnValue = assemblyBuffer.toString();
        } 
	return returnValue; 
    }
    
    /** Set the character data content for this element. 
     * The content of this element must be a single CharacterDataElement.
     * @param newData The character data to use for setting the character data
     * for that element.
     * @exception NotOnAggregateException the data was not stored in a 
     * character data element.
     */
    public void setCharacterData(String newData) throws NotOnAggregateException {
	// Only a container whose sole child is character data can be set; any other shape, including
	// empty content, throws.
	if (contentIsCharacterData()) {
	    ((Element)content.elementAt(0)).setCharacterData(newData);
            setValidationStatus(ValidationStatus.fetchStatus("Unvalidated"));
        } else {
	    throw new NotOnAggregateException("setCharacterData");
	}
    }

    /** Get the character data for the named element.
     * @param elementName The name of the element to access using the current
     * element as an access point and the separator to indicate name level.
     * @return String the character data found for this element, or null if
     * the element is not found.
     */
    public String getCharacterData(String elementName) {
        String returnValue = null;
	StringTokenizer elementNameTokens = 
             new StringTokenizer(elementName,separator);
	// No tokens returns null, the same result as a path that matches nothing.
	if (elementNameTokens.hasMoreTokens()) {
	    returnValue = getCharacterData(elementNameTokens);
	}
        return returnValue;
    }

    /** Set the character data for the named element.
     * The accessed element must be a non-aggregate, character data container;
     * otherwise the data is not set.
     * @param elementName The name of the element to access using the current
     * element as an access point and the separator to indicate name level.
     * @param newData The character data to store in that element.
     */
    public void setCharacterData(String elementName, String newData) {
	StringTokenizer stringTokenizer = 
           new StringTokenizer(elementName,separator);
        // NotOnAggregateException from the target is swallowed, so a path to an aggregate or to
        // nothing silently sets nothing.
        try {
    	    if (stringTokenizer.hasMoreTokens()) setCharacterData(stringTokenizer,newData);
        } catch (NotOnAggregateException e) { }
	// This reset runs even when no data was set.
	setValidationStatus(ValidationStatus.fetchStatus("Unvalidated"));
    }

    /** Get the character data for the named element.
     * @param elementName The name of the element to access using the current
     * element as an access point and the separator to indicate name level.
     * @return String the character data found for this element.
     * @exception NoSuchElementException Thrown when element is not found. 
     */
    public String getCharacterDataEx(String elementName) 
    throws NoSuchElementException {
        String returnData = getCharacterData(elementName);
        if (returnData == null)
          throw new NoSuchElementException();
        return returnData;
    }

    /** Set the character data for the named element.
     * The accessed element must be a non-aggregate, character data container.
     * @param elementName The name of the element to access using the current
     * element as an access point and the separator to indicate name level.
     * @param newData The character data to store in that element.
     * @exception NoSuchElementException Thrown when element is not found. 
     * @exception NotOnAggregateException Thrown when element is not character 
     * data.
     */
    public void setCharacterDataEx(String elementName, String newData) 
    throws NoSuchElementException, NotOnAggregateException {
        Element returnValue = (Element)null;
	StringTokenizer stringTokenizer = 
            new StringTokenizer(elementName,separator);
        if (stringTokenizer.hasMoreTokens()) 
            returnValue = setCharacterData(stringTokenizer,newData);
        // Null means the path found no element. A found element that is an aggregate throws
        // NotOnAggregateException from inside the lookup instead.
        if (returnValue == null)
          throw new NoSuchElementException();
	// Reached only after a successful set.
	setValidationStatus(ValidationStatus.fetchStatus("Unvalidated"));
    }

    /** Set the containing element. Set the element to which this element is 
     * contained. This method is usually called within the context of an 
     * <code>addElement(Element)</code> call. It is also called within 
     * <code>removeElement(element)</code>, using a null argument to indicate
     * removal of the container reference.
     * @param containingElement The containing element for this element.
     */
    public void setContainingElement(ContainerElement containingElement) 	{
	// Passing null detaches the element without touching any status; a non-null container is
	// marked Unvalidated.
	this.containingElement = containingElement;
	if (containingElement != null) 
            this.containingElement.setValidationStatus(ValidationStatus.fetchStatus("Unvalidated"));
    }

    /** Get this element's container. 
     * @return ContainerElement containing element for this element.
     */
       public ContainerElement getContainingElement() {
	return this.containingElement;
    }

    /** Set the element separator value. Set the separation character for 
     * separating element tag names in strings of form "x/y/z". 
     * @param newSeparator the character to use as the separator between
     * element levels.
     */
    public static void setSeparator(char newSeparator) {
	// The separator is static, so this changes path parsing for every container in the process.
	// Only the one given character is kept.
	separator = new String(new char[]{newSeparator});
    }

    /** Get the element separator value. Get the separation character for 
     * separating element tag names in strings of form "x/y/z". 
     * @return Character the character that is used to separate 
     * element levels.
     */
    public static char getSeparator() {
	// separator always holds exactly one character, from the default or from setSeparator.
	return separator.charAt(0);
    }

    /** Get the element tag name. 
     * @return String The tag string which matches this elements name.
     */
    public String getTagName() {
        return tagName;
    }

    /** Set the element tag name.
     * Resets the validation state for the existing element object.
     * @param newTagName The new name for the element.
     */
    public void setTagName(String newTagName) {
        tagName = newTagName;
        setValidationStatus(ValidationStatus.fetchStatus("Unvalidated"));
    }
    
    /** Check to see if the content of a container is character data. 
     * @return boolean Boolean value that is true if the object represents a 
     * container with internal character data.
     */
    public boolean contentIsCharacterData() {
	boolean returnValue = false;
	// If content vector has only one element and that element is 
	// a CharacterDataElement.
	if (content.size() == 1) {
            // Exactly one child, and it must be a CharacterDataElement; an empty container or one
            // with several children is not character data.
            if ((Element)content.elementAt(0) instanceof CharacterDataElement) 
		returnValue = true;
        }
	return returnValue;
    }
    
    /**
     * Containers carry no id; this always returns null.
     */
    public Object getId() {
        return null;
    }

    /** Clone the given element. Clone is a deep copy (copies all elements 
     * contained in the structure). Elements contained will also be cloned.
      */
    public Object clone() throws CloneNotSupportedException {
	// super.clone() copies fields shallowly, so the clone would share this content Vector; it gets
	// a fresh one before any child is added. The clone keeps the original's containingElement but
	// is not added to that container's content.
	ContainerElement clonedElement = (ContainerElement)super.clone();
	// The clone gets its own content vector, filled with clones of this content.
	clonedElement.content = new Vector();
	Enumeration contentElements = elements();
	while (contentElements.hasMoreElements()) {
	    Element currentElement = (Element)contentElements.nextElement();
	    Element clonedSubElement = null;
	    if (currentElement instanceof ContainerElement) {
	        clonedSubElement = 
                   (Element)((ContainerElement)currentElement).clone();
		((ContainerElement)clonedSubElement).setContainingElement(
                        clonedElement);
	    } else {
	        // Any child that is not a ContainerElement must be a TerminalElement, or this cast
	        // throws ClassCastException.
	        clonedSubElement = 
		    (Element)((TerminalElement)currentElement).clone();
		((TerminalElement)clonedSubElement).setContainingElement(
                    clonedElement);
    	    }
	    // addElement sets the back-reference again and marks the clone Unvalidated, so a clone
	    // with content always ends Unvalidated.
	    clonedElement.addElement(clonedSubElement);
	}
	return clonedElement;	
    }	

    //*** End, Public Methods *****************************************           

    //*** Begin, private Methods **************************************           
    
    /** Check whether the path exists within the content of this container,
     * without matching this container's own tag.
     */
    private boolean elementExistsBelow(String elementFullName) {
	int separatorIndex = elementFullName.indexOf(separator,0);
	Enumeration choices = getElements((separatorIndex >= 0) ?
	    elementFullName.substring(0,separatorIndex) : elementFullName);
	boolean returnValue = false;
	while ((!returnValue) && (choices != null) && choices.hasMoreElements()) {
	    ContainerElement nextElement = (ContainerElement)choices.nextElement();
	    returnValue = (separatorIndex < 0) ||
		((elementFullName.length() >= separatorIndex + 2) &&
		 nextElement.elementExistsBelow(elementFullName.substring(separatorIndex + 1)));
	}
	return returnValue;
    }

    private ContainerElement findElement(String targetTagName,String selectionTagName, String selectionValueString) {
	// Find the first contained element with the target tag name that holds
	// a sub-element whose tag name and character data match the selector.
	ContainerElement foundElement = null;
	Enumeration containerEnum = content.elements();
	while (containerEnum.hasMoreElements()) {
	    Object nextItem = containerEnum.nextElement();
	    ContainerElement nextContainer = (nextItem instanceof ContainerElement) ? (ContainerElement)nextItem : null;
	    if ((nextContainer instanceof ContainerElement) && (nextContainer.getTagName().equals(targetTagName))) {
		// Iterate through the sub-elements to see if the selector matches.
		Enumeration subContainerEnum = nextContainer.elements();
		while (subContainerEnum.hasMoreElements()) {
		    Object nextSubItem = subContainerEnum.nextElement();
		    ContainerElement nextSubContainer = (nextSubItem instanceof ContainerElement) ? (ContainerElement)nextSubItem : null;
		    // The match is exact and case-sensitive against getCharacterData(), which joins nested
		    // text with spaces before comparing.
		    if ((nextSubContainer instanceof ContainerElement)  && 
			(nextSubContainer.getTagName().equals(selectionTagName)) &&
			(nextSubContainer.getCharacterData().equals(selectionValueString))) {
                        foundElement = nextContainer;
                        break;
		    }
		}
		if (foundElement != null)
		    break;
	    }
	}
	return foundElement;
    }
    
    /** Retrieve the Element object. Retrieve the element using the supplied 
     * string as a specification for finding that element. If the string 
     * specifies more than one level, then the first directly contained element
     * whose name matches the indicated tag name will be used for the next 
     * level.
     * A string of "b" will retrieve the first element under this object tagged
     * "b". This method will return the first object that matches
     * the indicated criteria.
     * @param elementNameTokens The "tagged" name of the element objects to retrieve. 
     * @return Element the element object found, or null if the element is not
     * found.
     *
     */
    private Element getElement(StringTokenizer elementNameTokens) {
	// The tokenizer is shared down the recursion, so each level consumes exactly one token.
	String elementTagName = elementNameTokens.nextToken();
	Element currentElement = null;
	Enumeration elementEnumeration = content.elements();
	while (elementEnumeration.hasMoreElements()) {
	    Element potentialElement = (Element)elementEnumeration.nextElement();
	    // Terminal children never match, so the result is always a ContainerElement or null.
	    if ((potentialElement instanceof ContainerElement) &&
                (potentialElement.getTagName().equals(elementTagName))) { 
	        if (elementNameTokens.hasMoreTokens()) 
		    currentElement = ((ContainerElement)potentialElement).getElement(elementNameTokens);
		else currentElement = potentialElement;
		// Only the first child with a matching tag is followed. If its subtree lacks the rest of
		// the path, siblings with the same tag are not tried: with children b1 (no c) and b2
		// (holding c), "b/c" returns null.
		break;
	    }
	}
	return currentElement;
    }
    
    /** Retrieve the Element objects. Retrieve the elements using the supplied 
     * string as a guide for finding them. If the string specifies more
     * than one level, then the first directly contained element whose name
     * matches the indicated tag name will be used for the next level.
     * At the last level, all directly contained elements whose name matches
     * the indicated tag name are returned.
     * @param elementNameTokens The "tagged" name of the element objects to retrieve. 
     * @return Vector the element objects found, or null if no element is
     * found.
     */
    
    private Vector getElements(StringTokenizer elementNameTokens) {
	String elementTagName = elementNameTokens.nextToken();
	Vector currentElements = null;
	Enumeration elementEnumeration = content.elements();
	while (elementEnumeration.hasMoreElements()) {
	    Element potentialElement = (Element)elementEnumeration.nextElement();
	    if ((potentialElement instanceof ContainerElement) &&
                (potentialElement.getTagName().equals(elementTagName))) { 
	        // Intermediate levels follow only the first matching child, as in getElement.
	        if (elementNameTokens.hasMoreTokens()) {
		    currentElements = ((ContainerElement)potentialElement).getElements(elementNameTokens);
		    break;
		} else {
        	    // At the last level every directly contained match is collected in content order;
        	    // the Vector is created only on the first match, so no match returns null.
        	    if (currentElements == null)
                        currentElements = new Vector();
                    currentElements.addElement(potentialElement);
		} 
	    }
	}
	return currentElements;
    }

    /** Remove the specified Element object. Remove the element using the 
     * supplied string as a specification for finding that element. If the 
     * string specifies more than one level, then the first directly contained
     * element whose name matches the indicated tag name will be used for the 
     * next level.
     * <p>
     * A string of "b" will remove the first element under this object tagged 
     * "b".
     * @param elementNameTokens The "tagged" name of the element objects to remove. 
     * @return Element the element object that was found, or null if no 
     * element was found.
     */
    private Element removeElement(StringTokenizer elementNameTokens) {
	String elementTagName = elementNameTokens.nextToken();
	Element currentElement = null;
	Enumeration elementEnumeration = content.elements();
	while (elementEnumeration.hasMoreElements()) {
	    Element potentialElement = (Element)elementEnumeration.nextElement();
	    if ((potentialElement instanceof ContainerElement) &&
                (potentialElement.getTagName().equals(elementTagName))) { 
	        // Only the first matching child at each level is followed, so one call removes at most
	        // one element.
	        if (elementNameTokens.hasMoreTokens()) 
		    currentElement = ((ContainerElement)
                        potentialElement).removeElement(elementNameTokens);
		else {
		    currentElement = potentialElement;
		    // Vector.removeElement drops only the first entry equal to this element; an object
		    // added twice keeps its other entry.
		    content.removeElement(currentElement);
		    setValidationStatus(ValidationStatus.fetchStatus("Unvalidated"));
		    // Remove the containing element of extracted element.
		    if (currentElement instanceof ContainerElement)
			((ContainerElement)currentElement).
                            setContainingElement(null);
		    else 
			((TerminalElement)currentElement).
                            setContainingElement(null);
		}
		break;
	    }
	}
	return currentElement;
    }

    /**
     * Same walk as getElement(StringTokenizer); returns the text of the element at the end of the
     * path, or null if any step finds no match.
     */
    private String getCharacterData(StringTokenizer elementNameTokens) {
	String elementTagName = elementNameTokens.nextToken();
	Enumeration elementEnumeration = content.elements();
	String returnValue = null;
	while (elementEnumeration.hasMoreElements()) {
	    Element potentialElement = (Element)elementEnumeration.nextElement();
            if ((potentialElement instanceof ContainerElement) &&
                (potentialElement.getTagName().equals(elementTagName))) { 
	        if (elementNameTokens.hasMoreTokens()) 
		    returnValue = ((ContainerElement)potentialElement).
                        getCharacterData(elementNameTokens);
		else returnValue = potentialElement.getCharacterData();
		break;
	    }
	}
        return returnValue;
    }
    
    /**
     * Same walk as getElement(StringTokenizer); returns the element whose data was set, or null if
     * the path matches nothing.
     */
    private Element setCharacterData(StringTokenizer elementNameTokens,
               String characterData) throws NotOnAggregateException {
	String elementTagName = elementNameTokens.nextToken();
	Enumeration elementEnumeration = content.elements();
	Element currentElement = null;
        while (elementEnumeration.hasMoreElements()) {
	    Element potentialElement = (Element)elementEnumeration.nextElement();
            if ((potentialElement instanceof ContainerElement) &&
                (potentialElement.getTagName().equals(elementTagName))) { 
	        if (elementNameTokens.hasMoreTokens()) 
		    currentElement = ((ContainerElement)potentialElement).setCharacterData(
                        elementNameTokens,characterData);
	        else {
		    // ContainerElement.setCharacterData throws for an aggregate, leaving this method
		    // before currentElement is set.
		    potentialElement.setCharacterData(characterData);
		    currentElement = potentialElement;
		}
		break;
	    }
	}
	return currentElement;
    }

    /** Recursive routine to find data by name. The name is used to 
     * find the first Element which matches the name string.
     * @param tagName The name or tag name of the element to find.
     * @return String the character data found, or null if no element matches.
     */
    public String findDataByName(String tagName) {
	// Depth-first in content order across the whole subtree; the first match wins.
	String returnValue = null;
	try {
	    Enumeration componentElements = content.elements();
	    while (componentElements.hasMoreElements()) {
	        Element elementPart = (Element)componentElements.nextElement();
		// A child whose tag matches but whose content is not a single character data element is
		// searched inside rather than returned.
		if (elementPart.contentIsCharacterData() &&
		    elementPart.getTagName().equals(tagName)) {
		    returnValue = elementPart.getCharacterData();
		    break;
		} else if (elementPart instanceof ContainerElement) {
		    returnValue = ((ContainerElement)
			elementPart).findDataByName(tagName);
		    if (returnValue != null) break;
		}
	    }
	} catch (Exception e) {
    	    // Any exception ends the search; the trace goes to System.err and null is returned.
    	    e.printStackTrace(System.err);
	}
        return returnValue;
    }

    //*** End, private Methods ****************************************           

    //*** Begin, private data *****************************************           
    
    private String tagName = "";
    private ContainerElement containingElement = null;
    /**
     * Content order is insertion order, and it decides every "first match" rule in this class.
     */
    private java.util.Vector content = new Vector();
    private static String defaultSeparator = "/";
    /**
     * Static and shared by all containers; it starts as defaultSeparator, "/".
     */
    private static String separator = defaultSeparator;

    //*** End, private data *******************************************           
}
