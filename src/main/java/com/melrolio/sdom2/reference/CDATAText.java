/*
 * A text node written out as a CDATA section, so its text is wrapped in CDATA markers rather than
 * escaped.
 */
package com.melrolio.sdom2.reference;

/**
 * Reference implementation of a CDATA Text
 */
public class CDATAText extends Text implements com.melrolio.sdom2.CDATAText
{
	protected CDATAText(String name, com.melrolio.sdom2.Element parent)
	{
		super(name, parent);
	}

	protected CDATAText(String name, com.melrolio.sdom2.Element parent, String text)
	{
		super(name, parent);
		this.text = text;
	}

	/**
	 * Creates an unnamed CDATA section holding the given text.
	 */
	protected CDATAText(com.melrolio.sdom2.Element parent, String text)
	{
		super(null, parent);
		this.text = text;
	}

	public CDATAText(com.melrolio.sdom2.DataElement dataParent)
	{
		super(dataParent);
		// A node built under a data element carries no name.
		name = null;
	}

	public String toXMLString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("<![CDATA[").append(text).append("]]>");
		return sb.toString();
	}

	public com.melrolio.sdom2.Node cloneNode(boolean deep)
	{
		// The copy gets the same name and text but no parent; deep makes no difference because the
		// text is a single string.
		CDATAText text = new CDATAText(name, null);
		text.text = this.text;
		return text;
	}

	public int getNodeType()
	{
		return Node.CDATA_TEXT;
	}
}
