package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;

import java.util.Iterator;

/**
 An implementation of a ElementGroup.Sequence for the occurrence sequence group type.
 */
public class OccurrenceSequence extends Sequence {

    public OccurrenceSequence(QName qname, Element parent, Factory factory) {
        super(qname, parent, factory);
    }

    public int getGroupType() {
        return ElementGroup.OCCURRENCE_SEQUENCE;
    }

    /**
	Returns a clone of this sequence.  If deep is true, then the underlying elements are deep-copied, otherwise the
	clone shares the element list of this sequence.
	@param deep Set to true to have all child elements deep-cloned for this sequence's child elements.
	@return The cloned node.
	*/
	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		// The clone starts without a parent element.
		OccurrenceSequence seq = new OccurrenceSequence(qName, null, factory);
		// A deep clone requires every child to be an ElementGroup. A shallow clone shares the same
		// list object, so changes through either are seen by both.
		if (deep) for (Iterator iter = elements.iterator(); iter.hasNext(); ) {
			ElementGroup origNode = (ElementGroup)iter.next();
			Node node = origNode.cloneNode(true);
			seq.elements.add(node);
		} else seq.elements = elements;
		return seq;
	}
}
