/*
 * Swaps the factory used to build elements for each registered subtree. When startElement meets a
 * namespace and local name found in the configuration, it pushes the current rootElementFactory
 * onto a stack and installs the registered factory. endElement pops the saved factory back after
 * the superclass has finished that element. Start and end calls must pair, and registrations must
 * not change between them.
 */
package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Factory;

import java.util.HashMap;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Supports multiple factories registered for the namespace and local name of the element they start at.
 * The utility of this is so you can have a single content handler instance deal with multiple local element factories.
 */
public class MultiFactoryValidatingContentHandler extends ValidatingContentHandler {

	public static class Configuration {
		/**
		 HashMap<NamespaceURI=>HashMap<LocalName=>Factory>>
		 */
		HashMap factoryMapForNamespace = new HashMap();

		/**
		 * The inner local-name map is created on the first use of a namespace. Registering the
		 * same namespace and local name again replaces the earlier factory.
		 */
		public void addFactory(String namespace, String localname, Factory factory) {
			synchronized (factoryMapForNamespace) {
				HashMap factoryForLocalName = (HashMap) factoryMapForNamespace.get(namespace);
				if (factoryForLocalName == null) {
					factoryForLocalName = new HashMap();
					factoryMapForNamespace.put(namespace, factoryForLocalName);
				}
				factoryForLocalName.put(localname, factory);
			}
		}
	}

	private Stack factoryStack = new Stack();
	private Configuration configuration = new Configuration();

	/**
	 * Replaces the whole configuration, which lets handlers share one. Change it only between
	 * parses, because endElement must see the same registrations that startElement saw.
	 */
	public void setConfiguration(Configuration factorySet) {
		this.configuration = factorySet;
	}
	
	public void addFactory(String namespace, String localname, Factory factory) {
		synchronized (configuration) {
			configuration.addFactory(namespace, localname, factory);
		}	
	}
	
	public MultiFactoryValidatingContentHandler() {
	}

	public MultiFactoryValidatingContentHandler(ErrorHandler errorHandler) {
		super(errorHandler);
	}

	public MultiFactoryValidatingContentHandler(
			ErrorHandler errorHandler,
			boolean ignoreUnknownAttributes) {
		super(errorHandler, ignoreUnknownAttributes);
	}

	public MultiFactoryValidatingContentHandler(
			ErrorHandler errorHandler,
			boolean ignoreUnknownAttributes,
			boolean checkSimpleElementsData) {
		super(errorHandler, ignoreUnknownAttributes, checkSimpleElementsData);
	}
	
	public void setFactory(Factory factory) {
		super.setFactory(factory);
	}
	
	public void startElement(String namespaceURI, String localName, String qName,
				Attributes attributes) throws SAXException {
		HashMap factories = (HashMap) configuration.factoryMapForNamespace.get(namespaceURI);
		if (factories != null) {
			Factory locfactory = (Factory) factories.get(localName);
			if (locfactory != null) {
				// The current factory is saved for endElement to restore. With registered element
				// B nested in A, ending B restores A's factory, and ending A restores the
				// original.
				factoryStack.push(rootElementFactory);
				rootElementFactory = locfactory;
			}
		}
		super.startElement(namespaceURI, localName, qName, attributes);
	}
	
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		// The superclass runs first, so the element is finished with the factory that built it
		// before the saved one is restored.
		super.endElement(namespaceURI, localName, qName);
		HashMap factories = (HashMap) configuration.factoryMapForNamespace.get(namespaceURI);
		// Pops only when a factory is registered for this name, which mirrors the push in
		// startElement.
		if (factories != null && factories.get(localName) != null) rootElementFactory = (Factory) factoryStack.pop();
	}
}
