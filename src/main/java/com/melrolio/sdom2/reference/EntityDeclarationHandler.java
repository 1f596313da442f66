package com.melrolio.sdom2.reference;

import org.xml.sax.SAXException;
import org.xml.sax.ext.DeclHandler;

/**
 * A SAX declaration handler that refuses internal or external entity declarations when that kind
 * of entity is not allowed. Element and attribute declarations are accepted.
 */
public class EntityDeclarationHandler implements DeclHandler {
	private boolean allowExternalEntities;
	private boolean allowInternalEntities;

	public EntityDeclarationHandler(boolean allowExternalEntities, boolean allowInternalEntities) {
		this.allowExternalEntities = allowExternalEntities;
		this.allowInternalEntities = allowInternalEntities;
	}

	public void elementDecl(String name, String model) throws SAXException {
	}

	public void attributeDecl(String eName, String aName, String type, String mode, String value)
		throws SAXException {
	}

	public void internalEntityDecl(String name, String value) throws SAXException {
		if (!allowInternalEntities) {
			throw new SAXException("Internal entity declarations are not allowed: "+name);
		}
	}

	public void externalEntityDecl(String name, String publicId, String systemId) throws SAXException {
		if (!allowExternalEntities) {
			throw new SAXException("External entity declarations are not allowed: "+name);
		}
	}
}
