/*
 * Implements the CHGUSERINFORQ element as a composite node whose children sit in fixed-order
 * slots: three name fields, an Address group, then city, state, postal code, country and two phone
 * fields and email. A single content model is built once when the class loads. Every instance
 * shares it and returns it from getModelGroup. The String getters look for an attribute first and
 * then a child data element. The setters reuse or add the child data element and return this for
 * chaining. The marshal method turns on validateOnParse only when the caller left it unset,
 * marshalInstance always turns it on, and the clones either deep-copy or share the attribute map
 * and child group.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.CHGUSERINFORQ;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CHGUSERINFORQImpl extends com.melrolio.sdom2.reference.CompositeElement implements com.melrolio.psom.signuprq.reference.CHGUSERINFORQ {
  /**
   * Set once, by initModelGroup from the static initializer, to the outermost group it builds;
   * every instance returns this same object from getModelGroup, so any change to it affects all
   * instances.
   */
  private static com.melrolio.sdom2.ModelGroup modelGroup;

	static {
		// Runs when the class is initialized, before any instance can exist, so getModelGroup on
		// any instance sees the built group.
		initModelGroup();
	}

	public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type) {
		// Type OCCURRENCE_SEQUENCE is what the constructor passes for its slots, and those go to the superclass.
		// Any other type, such as the UNKNOWN from createAddress, builds an AddressImpl with no parent,
		// in this element's namespace.
		if ( name.equals("Address") && type != com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) {
			com.melrolio.sdom2.QName qName = factory.getQName(name, this.qName.getNamespace());
			return new AddressImpl(qName, null, factory);
		}
		else {
			return super.createElementGroup(name, type);
		}
	}

	// Builds the content model: name fields, the Address group (with its AdditionalAddress subgroup), then the contact fields.
	private static void initModelGroup() {
	    // A static method has no instance factory field, so it uses the package Factory's static
	    // accessor for the QNames.
	    Factory factory = Factory.getFactory();
		com.melrolio.sdom2.reference.ModelGroup mg_160 = null;
		com.melrolio.sdom2.reference.ModelGroup mg_161 = null;
		com.melrolio.sdom2.reference.ModelGroup mg_162 = null;
		// The stack holds the particle lists of enclosing groups: a list is pushed before a nested
		// group is started and popped once that group is built, so the particle wrapping the
		// nested group can be appended to its parent's list.
		java.util.Stack mgStack = new java.util.Stack();
		if ( mg_162 != null ) {
			mgStack.push(mg_162);
		}
		// Outer list: it takes the three name particles now, is pushed, and is popped later to
		// receive the Address particle and the remaining fields.
		List particles = new LinkedList();
		com.melrolio.sdom2.QName sdomQN_150 = factory.getGlobalElementQName("FIRSTNAME");
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdomQN_150, null, 0, 1 ) );
		com.melrolio.sdom2.QName sdomQN_151 = factory.getGlobalElementQName("MIDDLENAME");
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdomQN_151, null, 0, 1 ) );
		com.melrolio.sdom2.QName sdomQN_152 = factory.getGlobalElementQName("LASTNAME");
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdomQN_152, null, 0, 1 ) );
		if ( particles != null ) {
			mgStack.push(particles);
		}
		// Particle list for the Address group; ADDR1 is given 1, 1 where the name fields use 0, 1.
		particles = new LinkedList();
		com.melrolio.sdom2.QName sdomQN_153 = factory.getGlobalElementQName("ADDR1");
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdomQN_153, null, 1, 1 ) );
		if ( particles != null ) {
			mgStack.push(particles);
		}
		// Innermost list, ADDR2 then ADDR3, which becomes mg_161, the content of
		// AdditionalAddress.
		particles = new LinkedList();
		com.melrolio.sdom2.QName sdomQN_154 = factory.getGlobalElementQName("ADDR2");
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdomQN_154, null, 1, 1 ) );
		com.melrolio.sdom2.QName sdomQN_155 = factory.getGlobalElementQName("ADDR3");
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdomQN_155, null, 0, 1 ) );
		mg_161 = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		// Pops the Address list [ADDR1] so the AdditionalAddress particle, with byte 1 and mg_161
		// as its nested group, is appended after ADDR1.
		if ( !mgStack.empty() ) {
			particles = (List) mgStack.pop();
		}	
		else {
			particles = null;
		}
		com.melrolio.sdom2.QName sdomQN_156 = factory.getGlobalElementQName("AdditionalAddress");
		if ( particles != null ) {
			particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, sdomQN_156, mg_161, 0, 1 ) );
		}
		// mg_160 now covers ADDR1 followed by AdditionalAddress.
		mg_160 = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		// Pops back to the outer list [FIRSTNAME, MIDDLENAME, LASTNAME], so Address is appended
		// fourth, matching the fourth slot the constructor appends.
		if ( !mgStack.empty() ) {
			particles = (List) mgStack.pop();
		}	
		else {
			particles = null;
		}
		com.melrolio.sdom2.QName sdomQN_157 = factory.getGlobalElementQName("Address");
		if ( particles != null ) {
			particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, sdomQN_157, mg_160, 0, 1 ) );
		}
		// The seven contact fields follow Address in the outer list, keeping the same order as the
		// constructor's slots.
		com.melrolio.sdom2.QName sdomQN_158 = factory.getGlobalElementQName("CITY");
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdomQN_158, null, 0, 1 ) );
		com.melrolio.sdom2.QName sdomQN_159 = factory.getGlobalElementQName("STATE");
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdomQN_159, null, 0, 1 ) );
		com.melrolio.sdom2.QName sdomQN_160 = factory.getGlobalElementQName("POSTALCODE");
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdomQN_160, null, 0, 1 ) );
		com.melrolio.sdom2.QName sdomQN_161 = factory.getGlobalElementQName("COUNTRY");
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdomQN_161, null, 0, 1 ) );
		com.melrolio.sdom2.QName sdomQN_162 = factory.getGlobalElementQName("DAYPHONE");
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdomQN_162, null, 0, 1 ) );
		com.melrolio.sdom2.QName sdomQN_163 = factory.getGlobalElementQName("EVEPHONE");
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdomQN_163, null, 0, 1 ) );
		com.melrolio.sdom2.QName sdomQN_164 = factory.getGlobalElementQName("EMAIL");
		particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sdomQN_164, null, 0, 1 ) );
		// The top-level group holds eleven particles in order: three names, the Address particle,
		// then the seven contact fields.
		mg_162 = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
		// Both pushed lists have been popped by now, so the stack is empty, particles becomes null
		// and no enclosing particle is added; mg_162 itself becomes the model.
		if ( !mgStack.empty() ) {
			particles = (List) mgStack.pop();
		}	
		else {
			particles = null;
		}
		if ( particles != null ) {
			particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mg_162, 1, 1 ) );
		}
		modelGroup = mg_162;
	}
	public com.melrolio.sdom2.ModelGroup getModelGroup() {
	  return modelGroup;
  }

	public void marshal(com.melrolio.sdom2.InputSource inputSource)
		throws com.melrolio.sdom2.ParseException, java.io.IOException, UnsupportedOperationException {
		// The property is filled in only when absent, so a caller that already set
		// validateOnParse, even to false, keeps its choice.
		if ( inputSource.getProperty("validateOnParse") == null ) {
			inputSource.setProperty("validateOnParse", "true");
		}
		super.marshal(inputSource);
	}

	public com.melrolio.psom.signuprq.reference.Address getAddress() {
		// Looks first for a child element named Address; a non-null element that is not an Address
		// fails this cast.
		com.melrolio.psom.signuprq.reference.Address element = ((com.melrolio.psom.signuprq.reference.Address) getElement("Address"));
		if ( element != null ) {
			return element;
		}
		else {
			// Falls back to the element group named Address, returning it only when it implements
			// Address; otherwise the result is null.
			com.melrolio.sdom2.ElementGroup elementGroup = getElementGroup("Address");
			if ( elementGroup != null && elementGroup instanceof com.melrolio.psom.signuprq.reference.Address ) {
				return ((com.melrolio.psom.signuprq.reference.Address) getElementGroup("Address"));
			}
			else {
				return null;
			}
		}
	}

	/**
	 * Hands the group to the superclass's setElementGroup and returns this so calls can be
	 * chained.
	 */
	public com.melrolio.psom.signuprq.reference.CHGUSERINFORQ setAddress(com.melrolio.psom.signuprq.reference.Address address) {
		setElementGroup(address);
		return this;
	}
	
	public com.melrolio.psom.signuprq.reference.Address createAddress() {
		// Passing UNKNOWN avoids the OCCURRENCE_SEQUENCE branch in createElementGroup, so this yields an AddressImpl,
		// which is then installed through setAddress.
		com.melrolio.psom.signuprq.reference.Address address = (com.melrolio.psom.signuprq.reference.Address) createElementGroup("Address", com.melrolio.sdom2.ElementGroup.UNKNOWN);
		// The Address is installed before it is returned, so the caller fills in an Address
		// already attached to this element.
		setAddress(address);
		return address;
	}
  
  /**
   * Every String getter uses the same two-step lookup: an attribute with the field's name wins;
   * otherwise a child element of that name is used if it is Data; with neither, the result is
   * null.
   */
  public String getFIRSTNAME() {
    String data = null;
    Object attrib = null;
    attrib = getAttribute("FIRSTNAME");
    if ( attrib == null ) {
      com.melrolio.sdom2.Element element = getElement("FIRSTNAME");
      if ( element != null && element instanceof com.melrolio.sdom2.Data ) {
        attrib = (com.melrolio.sdom2.Data) element;
      }
    }
    if ( attrib != null ) {
    // Whichever was found is read as Data and its value cast to String, so an attribute of this
    // name must implement Data and hold String data.
    data = (String) ((com.melrolio.sdom2.Data) attrib).getData();
    }
    return data;
  }

  /**
   * Same attribute-then-element lookup as getFIRSTNAME, for MIDDLENAME.
   */
  public String getMIDDLENAME() {
    String data = null;
    Object attrib = null;
    attrib = getAttribute("MIDDLENAME");
    if ( attrib == null ) {
      com.melrolio.sdom2.Element element = getElement("MIDDLENAME");
      if ( element != null && element instanceof com.melrolio.sdom2.Data ) {
        attrib = (com.melrolio.sdom2.Data) element;
      }
    }
    if ( attrib != null ) {
    data = (String) ((com.melrolio.sdom2.Data) attrib).getData();
    }
    return data;
  }

  public String getLASTNAME() {
    String data = null;
    Object attrib = null;
    attrib = getAttribute("LASTNAME");
    if ( attrib == null ) {
      com.melrolio.sdom2.Element element = getElement("LASTNAME");
      if ( element != null && element instanceof com.melrolio.sdom2.Data ) {
        attrib = (com.melrolio.sdom2.Data) element;
      }
    }
    if ( attrib != null ) {
    data = (String) ((com.melrolio.sdom2.Data) attrib).getData();
    }
    return data;
  }

  /**
   * Same lookup again, for CITY; an attribute named CITY hides a CITY child element.
   */
  public String getCITY() {
    String data = null;
    Object attrib = null;
    attrib = getAttribute("CITY");
    if ( attrib == null ) {
      com.melrolio.sdom2.Element element = getElement("CITY");
      if ( element != null && element instanceof com.melrolio.sdom2.Data ) {
        attrib = (com.melrolio.sdom2.Data) element;
      }
    }
    if ( attrib != null ) {
    data = (String) ((com.melrolio.sdom2.Data) attrib).getData();
    }
    return data;
  }

  public String getSTATE() {
    String data = null;
    Object attrib = null;
    attrib = getAttribute("STATE");
    if ( attrib == null ) {
      com.melrolio.sdom2.Element element = getElement("STATE");
      if ( element != null && element instanceof com.melrolio.sdom2.Data ) {
        attrib = (com.melrolio.sdom2.Data) element;
      }
    }
    if ( attrib != null ) {
    data = (String) ((com.melrolio.sdom2.Data) attrib).getData();
    }
    return data;
  }

  public String getPOSTALCODE() {
    String data = null;
    Object attrib = null;
    attrib = getAttribute("POSTALCODE");
    if ( attrib == null ) {
      com.melrolio.sdom2.Element element = getElement("POSTALCODE");
      if ( element != null && element instanceof com.melrolio.sdom2.Data ) {
        attrib = (com.melrolio.sdom2.Data) element;
      }
    }
    if ( attrib != null ) {
    data = (String) ((com.melrolio.sdom2.Data) attrib).getData();
    }
    return data;
  }

  public String getCOUNTRY() {
    String data = null;
    Object attrib = null;
    attrib = getAttribute("COUNTRY");
    if ( attrib == null ) {
      com.melrolio.sdom2.Element element = getElement("COUNTRY");
      if ( element != null && element instanceof com.melrolio.sdom2.Data ) {
        attrib = (com.melrolio.sdom2.Data) element;
      }
    }
    if ( attrib != null ) {
    data = (String) ((com.melrolio.sdom2.Data) attrib).getData();
    }
    return data;
  }

  public String getDAYPHONE() {
    String data = null;
    Object attrib = null;
    attrib = getAttribute("DAYPHONE");
    if ( attrib == null ) {
      com.melrolio.sdom2.Element element = getElement("DAYPHONE");
      if ( element != null && element instanceof com.melrolio.sdom2.Data ) {
        attrib = (com.melrolio.sdom2.Data) element;
      }
    }
    if ( attrib != null ) {
    data = (String) ((com.melrolio.sdom2.Data) attrib).getData();
    }
    return data;
  }

  public String getEVEPHONE() {
    String data = null;
    Object attrib = null;
    attrib = getAttribute("EVEPHONE");
    if ( attrib == null ) {
      com.melrolio.sdom2.Element element = getElement("EVEPHONE");
      if ( element != null && element instanceof com.melrolio.sdom2.Data ) {
        attrib = (com.melrolio.sdom2.Data) element;
      }
    }
    if ( attrib != null ) {
    data = (String) ((com.melrolio.sdom2.Data) attrib).getData();
    }
    return data;
  }

  /**
   * Same lookup, for EMAIL.
   */
  public String getEMAIL() {
    String data = null;
    Object attrib = null;
    attrib = getAttribute("EMAIL");
    if ( attrib == null ) {
      com.melrolio.sdom2.Element element = getElement("EMAIL");
      if ( element != null && element instanceof com.melrolio.sdom2.Data ) {
        attrib = (com.melrolio.sdom2.Data) element;
      }
    }
    if ( attrib != null ) {
    data = (String) ((com.melrolio.sdom2.Data) attrib).getData();
    }
    return data;
  }


  /**
   * Returns the typed child element, or null when it is absent; unlike getFIRSTNAME this ignores
   * attributes, and a stored element of another type fails the cast.
   */
  public com.melrolio.psom.signuprq.reference.FIRSTNAME getFIRSTNAMEElement() {
    return (com.melrolio.psom.signuprq.reference.FIRSTNAME) getElement("FIRSTNAME");
  }
  
  public com.melrolio.psom.signuprq.reference.MIDDLENAME getMIDDLENAMEElement() {
    return (com.melrolio.psom.signuprq.reference.MIDDLENAME) getElement("MIDDLENAME");
  }
  
  public com.melrolio.psom.signuprq.reference.LASTNAME getLASTNAMEElement() {
    return (com.melrolio.psom.signuprq.reference.LASTNAME) getElement("LASTNAME");
  }
  
  public com.melrolio.psom.signuprq.reference.CITY getCITYElement() {
    return (com.melrolio.psom.signuprq.reference.CITY) getElement("CITY");
  }
  
  public com.melrolio.psom.signuprq.reference.STATE getSTATEElement() {
    return (com.melrolio.psom.signuprq.reference.STATE) getElement("STATE");
  }
  
  public com.melrolio.psom.signuprq.reference.POSTALCODE getPOSTALCODEElement() {
    return (com.melrolio.psom.signuprq.reference.POSTALCODE) getElement("POSTALCODE");
  }
  
  public com.melrolio.psom.signuprq.reference.COUNTRY getCOUNTRYElement() {
    return (com.melrolio.psom.signuprq.reference.COUNTRY) getElement("COUNTRY");
  }
  
  public com.melrolio.psom.signuprq.reference.DAYPHONE getDAYPHONEElement() {
    return (com.melrolio.psom.signuprq.reference.DAYPHONE) getElement("DAYPHONE");
  }
  
  public com.melrolio.psom.signuprq.reference.EVEPHONE getEVEPHONEElement() {
    return (com.melrolio.psom.signuprq.reference.EVEPHONE) getElement("EVEPHONE");
  }
  
  public com.melrolio.psom.signuprq.reference.EMAIL getEMAILElement() {
    return (com.melrolio.psom.signuprq.reference.EMAIL) getElement("EMAIL");
  }
  

  /**
   * Each setter overwrites the data of an existing FIRSTNAME DataElement child; when there is
   * none, or the child found is not a DataElement, a new child is added with addElement.
   */
  public com.melrolio.psom.signuprq.reference.CHGUSERINFORQ setFIRSTNAME(String value) {
    com.melrolio.sdom2.Element element = getElement("FIRSTNAME");
    com.melrolio.sdom2.DataElement dataElem = null;
    if (element instanceof com.melrolio.sdom2.DataElement)
    	dataElem = (com.melrolio.sdom2.DataElement) element;        
    if ( dataElem == null ) {
    	com.melrolio.sdom2.Element childObj = addElement("FIRSTNAME");
      if ( childObj != null) {
        // The result of addElement is cast without a type check, so the factory must produce a
        // DataElement for this name; a null result leaves dataElem null for the setData call
        // below.
        dataElem = (com.melrolio.sdom2.DataElement) childObj;        
      }
    }
    dataElem.setData(value);
    // Returning this allows chaining, for example setFIRSTNAME(a).setLASTNAME(b).
    return this;
  }

  /**
   * Same reuse-or-add pattern as setFIRSTNAME, for MIDDLENAME.
   */
  public com.melrolio.psom.signuprq.reference.CHGUSERINFORQ setMIDDLENAME(String value) {
    com.melrolio.sdom2.Element element = getElement("MIDDLENAME");
    com.melrolio.sdom2.DataElement dataElem = null;
    if (element instanceof com.melrolio.sdom2.DataElement)
    	dataElem = (com.melrolio.sdom2.DataElement) element;        
    if ( dataElem == null ) {
    	com.melrolio.sdom2.Element childObj = addElement("MIDDLENAME");
      if ( childObj != null) {
        dataElem = (com.melrolio.sdom2.DataElement) childObj;        
      }
    }
    dataElem.setData(value);
    return this;
  }

  public com.melrolio.psom.signuprq.reference.CHGUSERINFORQ setLASTNAME(String value) {
    com.melrolio.sdom2.Element element = getElement("LASTNAME");
    com.melrolio.sdom2.DataElement dataElem = null;
    if (element instanceof com.melrolio.sdom2.DataElement)
    	dataElem = (com.melrolio.sdom2.DataElement) element;        
    if ( dataElem == null ) {
    	com.melrolio.sdom2.Element childObj = addElement("LASTNAME");
      if ( childObj != null) {
        dataElem = (com.melrolio.sdom2.DataElement) childObj;        
      }
    }
    dataElem.setData(value);
    return this;
  }

  public com.melrolio.psom.signuprq.reference.CHGUSERINFORQ setCITY(String value) {
    com.melrolio.sdom2.Element element = getElement("CITY");
    com.melrolio.sdom2.DataElement dataElem = null;
    if (element instanceof com.melrolio.sdom2.DataElement)
    	dataElem = (com.melrolio.sdom2.DataElement) element;        
    if ( dataElem == null ) {
    	com.melrolio.sdom2.Element childObj = addElement("CITY");
      if ( childObj != null) {
        dataElem = (com.melrolio.sdom2.DataElement) childObj;        
      }
    }
    dataElem.setData(value);
    return this;
  }

  public com.melrolio.psom.signuprq.reference.CHGUSERINFORQ setSTATE(String value) {
    com.melrolio.sdom2.Element element = getElement("STATE");
    com.melrolio.sdom2.DataElement dataElem = null;
    if (element instanceof com.melrolio.sdom2.DataElement)
    	dataElem = (com.melrolio.sdom2.DataElement) element;        
    if ( dataElem == null ) {
    	com.melrolio.sdom2.Element childObj = addElement("STATE");
      if ( childObj != null) {
        dataElem = (com.melrolio.sdom2.DataElement) childObj;        
      }
    }
    dataElem.setData(value);
    return this;
  }

  public com.melrolio.psom.signuprq.reference.CHGUSERINFORQ setPOSTALCODE(String value) {
    com.melrolio.sdom2.Element element = getElement("POSTALCODE");
    com.melrolio.sdom2.DataElement dataElem = null;
    if (element instanceof com.melrolio.sdom2.DataElement)
    	dataElem = (com.melrolio.sdom2.DataElement) element;        
    if ( dataElem == null ) {
    	com.melrolio.sdom2.Element childObj = addElement("POSTALCODE");
      if ( childObj != null) {
        dataElem = (com.melrolio.sdom2.DataElement) childObj;        
      }
    }
    dataElem.setData(value);
    return this;
  }

  public com.melrolio.psom.signuprq.reference.CHGUSERINFORQ setCOUNTRY(String value) {
    com.melrolio.sdom2.Element element = getElement("COUNTRY");
    com.melrolio.sdom2.DataElement dataElem = null;
    if (element instanceof com.melrolio.sdom2.DataElement)
    	dataElem = (com.melrolio.sdom2.DataElement) element;        
    if ( dataElem == null ) {
    	com.melrolio.sdom2.Element childObj = addElement("COUNTRY");
      if ( childObj != null) {
        dataElem = (com.melrolio.sdom2.DataElement) childObj;        
      }
    }
    dataElem.setData(value);
    return this;
  }

  public com.melrolio.psom.signuprq.reference.CHGUSERINFORQ setDAYPHONE(String value) {
    com.melrolio.sdom2.Element element = getElement("DAYPHONE");
    com.melrolio.sdom2.DataElement dataElem = null;
    if (element instanceof com.melrolio.sdom2.DataElement)
    	dataElem = (com.melrolio.sdom2.DataElement) element;        
    if ( dataElem == null ) {
    	com.melrolio.sdom2.Element childObj = addElement("DAYPHONE");
      if ( childObj != null) {
        dataElem = (com.melrolio.sdom2.DataElement) childObj;        
      }
    }
    dataElem.setData(value);
    return this;
  }

  public com.melrolio.psom.signuprq.reference.CHGUSERINFORQ setEVEPHONE(String value) {
    com.melrolio.sdom2.Element element = getElement("EVEPHONE");
    com.melrolio.sdom2.DataElement dataElem = null;
    if (element instanceof com.melrolio.sdom2.DataElement)
    	dataElem = (com.melrolio.sdom2.DataElement) element;        
    if ( dataElem == null ) {
    	com.melrolio.sdom2.Element childObj = addElement("EVEPHONE");
      if ( childObj != null) {
        dataElem = (com.melrolio.sdom2.DataElement) childObj;        
      }
    }
    dataElem.setData(value);
    return this;
  }

  /**
   * Same reuse-or-add pattern, for EMAIL, the last of the contact fields.
   */
  public com.melrolio.psom.signuprq.reference.CHGUSERINFORQ setEMAIL(String value) {
    com.melrolio.sdom2.Element element = getElement("EMAIL");
    com.melrolio.sdom2.DataElement dataElem = null;
    if (element instanceof com.melrolio.sdom2.DataElement)
    	dataElem = (com.melrolio.sdom2.DataElement) element;        
    if ( dataElem == null ) {
    	com.melrolio.sdom2.Element childObj = addElement("EMAIL");
      if ( childObj != null) {
        dataElem = (com.melrolio.sdom2.DataElement) childObj;        
      }
    }
    dataElem.setData(value);
    return this;
  }


  
	protected CHGUSERINFORQImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
		// ORDERED_SET is the type passed for this element. Each child slot is created with OCCURRENCE_SEQUENCE, in the
		// same order as the particles in initModelGroup, so a change to one list needs the same
		// change to the other.
		super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
		// The factory argument is cast to this package's Factory to read its target namespace, so
		// passing any other Factory implementation throws ClassCastException here.
		append(factory.createElementGroup("FIRSTNAME", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("MIDDLENAME", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("LASTNAME", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("Address", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("CITY", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("STATE", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("POSTALCODE", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("COUNTRY", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("DAYPHONE", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("EVEPHONE", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
		append(factory.createElementGroup("EMAIL", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
	}
	
	/**
	 * select nodes matching XPath expression
	 */
	public com.melrolio.xpath.NodeSet selectNodes(String expression) throws java.text.ParseException {
		// Evaluates the expression with this element as the context node, using the evaluator that
		// Factory provides; the declared java.text.ParseException is passed on to the caller.
		return Factory.getXPathEvaluator().selectNodes(this, expression);
	}

	
	public void validate() throws ValidationException {
		// All four validate methods call the same validator and differ only in the handler and the
		// final flag; these pass no handler and declare ValidationException, and the recursive
		// variants pass true.
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	/**
	 * These overloads declare no checked exception; the given handler is passed on to the
	 * validator.
	 */
	public void validate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, false);
	}

	public void recursivelyValidate(ErrorHandler errorHandler) {
		ModelGroupValidator.validateElement(this, errorHandler, true);
	}


	public int getLineNumber() {
		// The position comes from a location attribute in the SDOM2 namespace with an empty
		// prefix; -1 means it is missing or is not a LocationAttribute.
		Attribute location = 
		  getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if ( location != null && location instanceof LocationAttribute ) {
		  return ((LocationAttribute) location).getLineNumber();
		}
		else {
		  return -1;
		}
	}
	/**
	 * Same lookup as getLineNumber, returning the column instead.
	 */
	public int getColumnNumber() {
		Attribute location = 
		  getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if ( location != null && location instanceof LocationAttribute ) {
		  return ((LocationAttribute) location).getColumnNumber();
		}
		else {
		  return -1;
		}
	}

	private CHGUSERINFORQ cloneThis (boolean cascade)
		throws CloneNotSupportedException {
		CHGUSERINFORQImpl clone = null;
		Iterator iterator;
		Attribute attribute;
		
		// The clone always gets a null parent and, through the constructor, its own fresh child
		// slots before anything is copied.
		clone = new CHGUSERINFORQImpl(qName, null, factory);
		if ( cascade ) {
			// In deep mode every attribute is cloned with cascade true and set on the clone, and
			// the child group is replaced by a deep copy; when group is null, the clone's group is
			// left untouched.
			iterator = getAttributeIterator();
			while (iterator.hasNext()) {
				attribute = (Attribute) iterator.next();
				clone.setAttribute((Attribute) attribute.cloneNode(true));
			}
			if ( group != null ) {
				clone.group = (SAX2Aware) group.cloneNode(true);
			}
		}
		else {
			// Shallow mode shares the attribute map and child group objects with this element, so
			// later changes made through either one show in both.
			clone.attribMap = attribMap;
			clone.group = group;
		}		
		return clone;
	}

	public Node cloneNode(boolean cascade) throws CloneNotSupportedException {
		// Unlike deepClone and shallowClone, this method lets CloneNotSupportedException reach the
		// caller.
		return (Node) cloneThis(cascade);
	}

	public CHGUSERINFORQ deepClone() {
		try {
			return cloneThis(true);
		} catch ( CloneNotSupportedException cspe ) {
			return null;
		}
	}

	public CHGUSERINFORQ shallowClone() {
		try {
			return cloneThis(false);
		} catch ( CloneNotSupportedException cspe ) {
			return null;
		}
	}
	public static com.melrolio.sdom2.Document marshalInstance(String inputFilename) throws java.io.IOException, com.melrolio.sdom2.ParseException {
		com.melrolio.sdom2.Factory sFactory = Factory.getFactory();
                File input = new File(inputFilename);
		URL url = null;
		String systemId = inputFilename;
		com.melrolio.sdom2.InputSource inputSource = null;
		com.melrolio.sdom2.Document doc = null;
		// An existing file is turned into a file URL used as the system id; otherwise the name is
		// passed on unchanged as the system id.
		if ( input.exists() ) {
			try {
				url = input.toURL();
				systemId = url.toString();
			}
			catch (MalformedURLException mue) {
				// A MalformedURLException becomes an IOException naming the input file.
				throw new java.io.IOException("Unable to create URL from file: " + inputFilename);
                        }
                }
		inputSource = sFactory.createInputSource(systemId);
		// Set unconditionally on the fresh input source, so this entry point always validates
		// while parsing.
		inputSource.setProperty("validateOnParse", "true");
		doc = sFactory.createDocument();
		// The factory must map the name CHGUSERINFORQ to an element implementing CHGUSERINFORQ, or
		// this cast fails.
		doc.setRoot((com.melrolio.psom.signuprq.reference.CHGUSERINFORQ) sFactory.createElement("CHGUSERINFORQ"));
		doc.marshal(inputSource);
		return doc;
        }
	public static void main(String[] argv)
		throws java.io.IOException, com.melrolio.sdom2.ParseException {
      // Expects the input file name as the first argument; with no arguments, argv[0] throws
      // ArrayIndexOutOfBoundsException.
      com.melrolio.sdom2.Document stateDoc = marshalInstance(argv[0]);
      // Writes the parsed document back out as formatted UTF-8 XML on standard output, then
      // flushes so no output stays buffered.
      OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      writer.writeDocument(stateDoc);
      System.out.flush();
        }
}
