package com.melrolio.sdom2.reference;

/**
* Default implemetation for the Text interface.  Provides mechanisms for storing and
* manipulating text.  Text nodes may or may not be associated with a name.
*/
public class Text extends Node implements com.melrolio.sdom2.Text {
	protected String text;
	protected String name;

	public java.lang.String getName() {
		return name;
	}

	public com.melrolio.sdom2.QName getQName() {
		return new QName(name,null);
	}

	public com.melrolio.sdom2.Namespace getNamespace() {
		return null;
	}

	protected Text(String name, com.melrolio.sdom2.Element parent) {
		super(parent);
		this.name = name;
	}

	public Text(com.melrolio.sdom2.DataElement parent) {
		super(parent);
		name = null;
	}

	public String toString() {
		return text;
	}
	public String toXMLString() {
		StringBuffer sb = new StringBuffer();
		escapeForXML(text,sb);
		return sb.toString();
	}

	public String getText() {
		return text;
	}

	/**
	 *Appends data to the end of the Text object.
	 *If empty, the Node's value will simply be set to the string.
	 */
	public com.melrolio.sdom2.Text append(String data) {
		if (text == null) text = data;
		else text = text+data;
		return this;
	}

	/**
	 *Sets the name of this Text to be <tt>name</tt>
	 *@param name The new name to use as the name of this Node
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 *Splits this Node at the specified offset.
	 *@param offset The offset to split at.
	 *@return The newly created Node that resulted from the split.
	 *@exception UnsupportedOperationException Attempted to split a Node that has no
	 *parent or has a parent that does not allow this type of operation.
	 *@exception StringIndexOutOfBoundsException The offset specified was outside the
	 *range of this Node's value.
	 */
	public com.melrolio.sdom2.Text splitAt(int offset)
		throws
			java.lang.UnsupportedOperationException,
			java.lang.StringIndexOutOfBoundsException {
		// Both substrings are taken and the parent checked before text changes, so an out-of-range
		// offset, or a parent that is missing or not a MixedElement, throws before anything is
		// modified. For example, "hello" split at 2 keeps "llo" here and inserts "he" before this node.
		String t2 = text.substring(offset);
		String t1 = text.substring(0,offset);
		if (!(parent instanceof com.melrolio.sdom2.MixedElement))
			throw new UnsupportedOperationException("Only text in a mixed element can be split");
		text = t2;

		return ((com.melrolio.sdom2.MixedElement)parent).insertTextBefore(this,t1);
	}

	// validation overrides
	public void validate() {
	}

	public void recursivelyValidate() {
	}

	public com.melrolio.sdom2.Node cloneNode(boolean deep) {
		// The copy has no parent and the same name and text. deep has no effect, since a text node
		// has no children.
		Text t2 = new Text(name,null);
		t2.text = text;
		return t2;
	}

	public int getNodeType() {
		return Node.TEXT;
	}

	/**
	 * Runs of whitespace collapse to a single space, and leading and trailing whitespace are
	 * dropped. For example, "  a \n b  " becomes "a b", and all-whitespace text becomes "".
	 */
	public void normalize() {
		if (text == null) return;
		StringBuffer sb = new StringBuffer();
		int length = text.length();
		int start=0;
		for (int i=0;i<length;i++) {
			char c = text.charAt(i);
			if (c == ' ' || c == '\t' || c == '\n' || c == '\r') {
				;
			} else {
				start = i;
				break;
			}
		}
		boolean lastSpace = false;
		for (int i=start; i<length;i++) {
			char c = text.charAt(i);
			if (c == ' ' || c == '\t' || c == '\n' || c == '\r') {
				lastSpace = true;
			} else {
				if (lastSpace) {
					sb.append(' ');
					lastSpace = false;
				}
				sb.append(c);
			}
		}
		text = sb.toString();
	}

}
