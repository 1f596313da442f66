/*
 * A text node written out as an XML comment, wrapping its text in comment markers without
 * escaping.
 */
package com.melrolio.sdom2.reference;

/**
 * Reference implementation of a Comment Text
 */
public class Comment extends Text implements com.melrolio.sdom2.Comment
{
	protected Comment(String name, com.melrolio.sdom2.Element parent)
	{
		super(name, parent);
	}

	/**
	 * Creates an unnamed comment holding the given text.
	 */
	protected Comment(com.melrolio.sdom2.Element parent, String text)
	{
		super(null, parent);
		name = null;
		this.text = text;
	}

	/**
	 * As with the unnamed constructor, a node created under a data element has its name cleared.
	 */
	public Comment(com.melrolio.sdom2.DataElement dataParent)
	{
		super(dataParent);
		name = null;
	}

	public String toXMLString()
	{
		StringBuffer commentString = new StringBuffer();
		commentString.append("<!--").append(text).append("-->");
		return commentString.toString();
	}

	public com.melrolio.sdom2.Node cloneNode(boolean deep)
	{
		// The copy keeps the name and text but has no parent, whatever the value of deep.
		Comment comment = new Comment(name, null);
		comment.text = text;
		return comment;
	}

	public int getNodeType()
	{
		return Node.COMMENT;
	}
}
