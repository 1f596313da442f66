/*
 * Document factory that swaps in OFXRootElement for any element named exactly OFX, case-sensitive,
 * with or without a namespace; every other name, and createDocument, go to the parent factory
 * unchanged.
 */
package com.melrolio.ofxwsdk.net;

import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.reference.Factory;

public class OFXFactory extends Factory {

	public Document createDocument() {
		return super.createDocument();
	}

	public Element createElement(String tagName)
	{
		if(tagName.equals("OFX")) {
			return new OFXRootElement(this);
		}
		else {
			return super.createElement(tagName);
		}
	}

	public Element createElement(final String tagName, final Namespace ns)
	{
		if(tagName.equals("OFX")) {
			return new OFXRootElement(this);
		}
		else {
			return super.createElement(tagName, ns);
		}
	}
}
