/*
 * Root OFX element that builds its children as start tags arrive. It looks up the namespace for
 * the URI on the handler's root element factory, creating one with an empty prefix if missing, and
 * makes the child there. It then pushes the child as the handler's current element, copies
 * attributes and appends it. Validation failures become ParseException carrying the locator's line
 * and column.
 */
package com.melrolio.ofxwsdk.net;

import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.ContentHandler;
import com.melrolio.sdom2.reference.Factory;
import com.melrolio.sdom2.reference.MixedElement;
import com.melrolio.sdom2.reference.SAX2Aware;

import org.xml.sax.Attributes;

public final class OFXRootElement extends MixedElement {

	public OFXRootElement(Factory parentFactory)
	{
		super(parentFactory.getQName("OFX"), null, parentFactory);
	}

	public void startElement(ContentHandler handler, String namespaceURI, String localName, String qName, Attributes atts) throws ParseException {

		try
		{
			Namespace namespace = handler.rootElementFactory.getNamespace(namespaceURI);

			if(namespace == null)
			{
				namespace = handler.rootElementFactory.createNamespace("", namespaceURI);
			}

			handler.push((SAX2Aware) handler.rootElementFactory.createElement(localName, namespace));

			handler.transferAttributes(atts);

			append(handler.currElement);
		}
		catch(ValidationException ve) {
			throw new ParseException(ve.getMessage(), handler.locator.getLineNumber(), handler.locator.getColumnNumber(), ve);
		}
	}

}
