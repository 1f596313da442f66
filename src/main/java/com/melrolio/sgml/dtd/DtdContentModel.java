/*
 * Builds and queries a tree for one DTD element content model such as (a,(b|c)+)?. Parse pulls
 * tokens from a ContentModelLexer, and an opening paren starts a child DtdContentModel that parses
 * from the same lexer, so one lexer position is shared down the recursion. Each group records its
 * connector, its own occurrence and its entries: elementGroup keeps them in source order,
 * nestedElements maps child names to occurrences, and nestedContentModels lists child groups,
 * which hold a parent link back. Lookups search a group's own map first and then its child groups
 * depth first, while normalize and optimizeOrderForAccess rework a parsed tree.
 */
package com.melrolio.sgml.dtd;

import COM.objectspace.jgl.HashMap;
import COM.objectspace.jgl.HashSet;

import java.util.Enumeration;
import java.util.Vector;

public class DtdContentModel
{
	
	/**
	 * Parses the first argument as a whole model and prints any exception; the tree itself is not
	 * printed.
	 */
	public static void main (String args[])
	{
		DtdContentModel dcm = new DtdContentModel ();
		try {
			dcm.Parse (args[0], null);
		}
		catch (Exception e)
		{
			System.out.println ("Caught exception");
			System.out.println (e);
			e.printStackTrace ();
		}
	}

	/**
	 * Rebuilds text from the tree: each entry is followed by its occurrence and by this group's
	 * connector padded with spaces, and the connector left after the last entry is trimmed off. A
	 * comma group holding a and b? gives "(a , b?)", followed by the group's own occurrence.
	 */
	public String toString ()
	{
		// Parse returns before adding entries for these keywords, so they stand alone without
		// parens.
		if (connection_type == EMPTY)
		{
			return "EMPTY";
		}
		else if (connection_type == ANY)
		{
			return "ANY";
		}
				
		StringBuffer buf = new StringBuffer ("(");

		Enumeration elems = elementGroup.elements();

		// collect the children
		while (elems.hasMoreElements ())
		{
			Object obj = elems.nextElement ();
			
			if (obj instanceof java.lang.String)
			{
				String child = (String) obj;
                buf.append (child);
                // Repeated names share one map entry, so each copy prints the same occurrence.
                String occ_type_string =
					occTypeToString ((Integer) nestedElements.get (child));

				if (occ_type_string != null)
					buf.append (occ_type_string);

				// append conn_type
				String conn_type_string = connTypeToString (connection_type);
				if (conn_type_string != null)
				{
					buf.append (" ").append (conn_type_string).append (" ");
				}
			}
			else if (obj instanceof DtdContentModel)
			{
				DtdContentModel dcm = (DtdContentModel) obj;
				buf.append (dcm.toString ());

				// append conn_type
				String conn_type_string = connTypeToString (connection_type);
				if (conn_type_string != null)
				{
					buf.append (" ").append (conn_type_string).append (" ");
				}
			}
		}

		// need to remove any trailing connection type (but only if 
		// present)
		String contents = buf.toString ().trim ();

		if (contents.endsWith ("|") || contents.endsWith (","))
		{
			contents = contents.substring (0, contents.length () - 1);
		}

		contents = contents.trim ();
		
        
		StringBuffer buf2 = new StringBuffer (contents);
		buf2.append (")");
		
		
		// append occ_type			   
		String occ_type_string = occTypeToString (this.occ_type);

		if (occ_type_string != null)
		{
			buf2.append (occ_type_string);
		}
				
		return buf2.toString ();
	}

	public void setVerboseMode (boolean verboseMode)
	{
		this.verboseMode = verboseMode;
	}
				
	// parse
	public int Parse (String content_model) throws Exception
	{
		return Parse (content_model, null);
	}
	
	/**
	 * Fills this model from content_model, or from lexer when one is passed, which must sit just
	 * after an opening paren; reading stops at the matching closing paren. Returns the kind of the
	 * last token handled (ST_ELEMENT, ST_OCCUR, ST_CONNECTOR or ST_SUBMODEL), or SINGLE for ANY
	 * and EMPTY. Throws on text without '(' other than those keywords, on mixed connectors, and on
	 * an occurrence indicator that does not directly follow a name or group.
	 */
	public int Parse (String content_model, ContentModelLexer lexer)
		throws Exception
	{
		try {
		String cm = content_model;
		if (cm != null && verboseMode)
			System.out.println (cm);
		ContentModelLexer.ContentModelToken		token;

		ContentModelLexer this_lexer = lexer;

		// Text without '(' can only be a declared-content keyword, which is kept in
		// connection_type.
		if ((cm != null) && (cm.indexOf ('(') == -1))
		{
			if (cm.trim ().equals ("ANY"))
			{
				connection_type = ANY;
				return SINGLE;
			}
			else if (cm.trim ().equals ("EMPTY"))
			{
				connection_type = EMPTY;
				return SINGLE;
			}
			else
			{
				throw new Exception ("Invalid content model: " + cm);
			}
		}
		
		// Only the outermost call builds a lexer, and it drops the first character as the opening
		// paren, so the loop below ends on the outer closing paren just as nested calls do.
		if (this_lexer == null)
		{
			// strip out the outside parens so we don't complicate
			// the parsing
			String norm_cm = content_model.trim ();
			String content_model_2 = norm_cm.substring (1,
														norm_cm.length ());
			this_lexer = new ContentModelLexer (content_model_2);
		}
		
		token = null;
		int state = ST_BEGIN;
		int scan_result = SINGLE;

		String current_element_name = null;
		DtdContentModel current_nested_model = null;

		while (state != ST_END)
		{
			token = this_lexer.nextToken ();
			switch (token.getType ())
			{
			case ContentModelLexer.TOK_OPAREN:
				state = ST_SUBMODEL;
				break;
			case ContentModelLexer.TOK_CPAREN:
				state = ST_END;
				break;
			case ContentModelLexer.TOK_WORD:
				state = ST_ELEMENT;
				break;
			case ContentModelLexer.TOK_OCC:
				state = ST_OCCUR;
				break;
			case ContentModelLexer.TOK_CONN:
				state = ST_CONNECTOR;
				break;
			// TOK_NO_MORE lands here, so input that ends before its closing paren throws.
			default:
				throw new Exception ("Unknown state: " + state +
									 " Token data: " + token);
			}

			// take conditional actions
			switch (state)
			{
			case ST_SUBMODEL:
				if (verboseMode) System.out.println ("State: ST_SUBMODEL");
				// The nested Parse consumes tokens through its own closing paren, so this loop
				// resumes right after it; recording ST_SUBMODEL lets a following indicator attach
				// to that group.
				scan_result = ST_SUBMODEL;
				// XXX should check for scan result, not assume
				DtdContentModel nested_cmodel = new DtdContentModel ();
				// possibly not kosher, but in this case it seems to
				// make sense
				nested_cmodel.Parse (null, this_lexer);
				// set the parent to this content model
				nested_cmodel.setParentContentModel (this);
				if (nestedContentModels == null)
					nestedContentModels = new Vector ();
				// add directly to vector?
				nestedContentModels.addElement (nested_cmodel);
				elementGroup.addElement (nested_cmodel);
				current_nested_model = nested_cmodel;
				break;
			case ST_CONNECTOR:
				if (verboseMode) System.out.println ("State: ST_CONNECTOR");
				// The first connector fixes the group's type and any later one must match:
				// "(a|b|c)" becomes OR_CONNECTED, while "(a,b|c)" throws.
				if (this.connection_type == SINGLE)
					this.connection_type =
						connStringToType (token.toString ());
				else if (connStringToType (token.toString ())
						 != this.connection_type)
					throw new Exception ("Mixed connection type not allowed." +
										 " Current token: " + token +
										 " Connection type: " +
										 this.connection_type);
				
				scan_result = ST_CONNECTOR;
				break;
			case ST_ELEMENT:
				if (verboseMode) System.out.println ("State: ST_ELEMENT");
				// Putting OCC_ONE resets the entry, so a name repeated in one group keeps only the
				// last occurrence written for it.
				current_element_name = token.toString ();

				// default occurrence is one
				nestedElements.put (current_element_name,
									OCC_ONE);

				elementGroup.addElement (current_element_name);
				scan_result = ST_ELEMENT;
				break;
			case ST_OCCUR:
				if (verboseMode) System.out.println ("State: ST_OCCUR");
				// For "(a,(b|c)+)" the nested group has just returned, scan_result is ST_SUBMODEL,
				// and + becomes that group's occurrence; after a name, the name's map entry is
				// updated instead.
				if (scan_result == ST_ELEMENT)
				{
				    Integer tmp_value = occStringToType (token.toString ());
					nestedElements.put (current_element_name,
										tmp_value);
				}
				else if (scan_result == ST_SUBMODEL)
				{
					current_nested_model.setOccurrence
						(occStringToType (token.toString ()));
				}
				else
				{
					throw new Exception ("Unexpected occurrence indicator." +
										 " Context: " + scan_result);
				}

				scan_result = ST_OCCUR;
				break;
			}
		}

		if (verboseMode) System.out.println ("Returning context " + scan_result);

		// Only the outermost call reads past its closing paren, because tokens after a nested
		// group belong to its parent. For "(a|b)*" the loop above stops at ")" and this loop takes
		// "*" as the occurrence of the whole model.
		if (lexer == null)
		{
			// outermost model: pick up an occurrence indicator
			// following the closing paren
			while (token.getType () != ContentModelLexer.TOK_NO_MORE)
			{
				token = this_lexer.nextToken ();
				
				if (token.getType () == ContentModelLexer.TOK_OCC)
				{
					this.setOccurrence (occStringToType (token.toString () ));
					break;
				}
			}
		}

		
		return scan_result;

		} // try
		catch (NullPointerException npe)
		{
			// The stack trace is printed and the same exception rethrown, so callers still see it.
			npe.printStackTrace ();
			throw npe;
		}
	}

	/**
	 * Decides by the first character; text not starting with +, * or ? means exactly one.
	 */
	public static final Integer occStringToType (String occ_string)
	{
		if (occ_string.startsWith ("+"))
			return DtdContentModel.OCC_ONE_OR_MORE;
		else if (occ_string.startsWith ("*"))
			return DtdContentModel.OCC_ZERO_OR_MORE;
		else if (occ_string.startsWith ("?"))
			return DtdContentModel.OCC_ZERO_OR_ONE;
		else
			return DtdContentModel.OCC_ONE;
	}

	/**
	 * OCC_ONE yields null, which toString takes as no suffix.
	 */
	public static final String occTypeToString (Integer occ_type)
	{
		if (occ_type.intValue () == DtdContentModel.OCC_ONE_OR_MORE.intValue ())
			return "+";
		else if (occ_type.intValue () == DtdContentModel.OCC_ZERO_OR_MORE.intValue ())
			return "*";
		else if (occ_type.intValue () == DtdContentModel.OCC_ZERO_OR_ONE.intValue ())
			return "?";
		else
			return null;
	}

	/**
	 * '&' and any other text map to SINGLE.
	 */
	public static final int connStringToType (String conn_string)
	{
		if (conn_string.startsWith ("|"))
			return DtdContentModel.OR_CONNECTED;
		else if (conn_string.startsWith (","))
			return DtdContentModel.COMMA_CONNECTED;
		else
			return DtdContentModel.SINGLE;
	}

	/**
	 * SINGLE, ANY and EMPTY yield null, so toString writes no separators for them.
	 */
	public static final String connTypeToString (int conn_type)
	{
		if (conn_type == DtdContentModel.OR_CONNECTED)
			return "|";
		else if (conn_type == DtdContentModel.COMMA_CONNECTED)
			return ",";
		else
			return null;
	}


   	/**
   	 * Checks this group's own map, then each nested group depth first in insertion order; the
   	 * first hit wins, and null means the name appears nowhere in the tree.
   	 */
   	public Integer getOccurrence (String child_name)
	{
		Integer o_r = null;

		Integer occurrence = (Integer) nestedElements.get (child_name);
		if (occurrence != null)
		{
			return occurrence;
		}
		else // check nested models
		{
			if (nestedContentModels != null)
			{
				Enumeration elems = nestedContentModels.elements ();

				while (elems.hasMoreElements ())
				{
					o_r = ((DtdContentModel) elems.nextElement ())
						.getOccurrence (child_name);
					if (o_r != null)
						return o_r;
				}
			}
		}

		// return with null if no occurrences are found
		return occurrence;
	}

	// the sleazy way of doing things
	public boolean isOrConnected ()
	{
		return this.connection_type == OR_CONNECTED;
	}

	public boolean isChoice ()
	{
		return isOrConnected ();
	}

	public boolean isSequence ()
	{
		return this.connection_type == COMMA_CONNECTED;
	}

	public boolean isSingle ()
	{
		return this.connection_type == SINGLE;
	}


	public boolean isEmpty ()
	{
		return this.connection_type == EMPTY;
	}

	public boolean isAny ()
	{
		return this.connection_type == ANY;
	}

	/**
	 * True when the direct entries include "#PCDATA" and at least one other entry, a name or a
	 * group; names inside nested groups are not examined. "(#PCDATA|b)*" gives true, "(#PCDATA)"
	 * false.
	 */
	public boolean isMixed ()
	{
		boolean contains_pcdata = false;
		boolean contains_something_else = false;

		Enumeration elems = this.elements ();
		while (elems.hasMoreElements ())
		{
			if (contains_pcdata == true && contains_something_else)
				return true;
			
			Object obj = elems.nextElement ();
			if (obj instanceof String)
			{
				if (obj.toString ().equals ("#PCDATA"))
				{
					contains_pcdata = true;
				}
				else
					contains_something_else = true;
			}
			else
				contains_something_else = true;
		}
			
		return (contains_pcdata == true && contains_something_else == true);
	}

	/**
	 * True only when the first direct entry is the name "#PCDATA"; later entries are ignored, and
	 * an empty group gives false.
	 */
	public boolean isPCDATA ()
	{
		boolean contains_pcdata = false;
		
		Enumeration elems = this.elements ();
		if (elems.hasMoreElements ())
		{
			Object obj = elems.nextElement ();
			if (obj instanceof String)
			{
				if (obj.toString ().equals ("#PCDATA"))
					return true;
				else
					return false;
			}
			else
				return false;
		}
		return contains_pcdata;
	}


	/**
	 * Unlike getOccurrence(String), this returns the occurrence of the group that directly holds
	 * the child, found by the same depth-first search: in "(a,(b)*)" it gives OCC_ZERO_OR_MORE for
	 * b.
	 */
	public Integer getOccurrenceOfContentModel (String child_name)
	{
		Integer occ = null;

		if (nestedElements.get (child_name) != null)
			return occ_type;

		if (nestedContentModels != null)
		{
			Enumeration elems = nestedContentModels.elements ();
			while (elems.hasMoreElements ())
			{
				DtdContentModel dcm = (DtdContentModel) elems.nextElement ();

				occ = dcm.getOccurrenceOfContentModel (child_name);
				if (occ != null)
					return occ;
			}
		}
		
		return occ;
	}

	/**
	 * This element is optional because an occurrence value of "?" or "*"
     * is in effect or because this is part of an OR.
	 */
	
	public boolean isOptional ()
	{
		// In "(a|(b,c))" the group (b,c) is optional because its parent is OR-connected; otherwise
		// the check climbs parent links until the root, whose parent is null.
		if (occ_type.equals (OCC_ZERO_OR_ONE) ||
			occ_type.equals (OCC_ZERO_OR_MORE))
			return true;
		else if (parentModel == null)
			return false;
		else if (parentModel.getType () == OR_CONNECTED)
			return true;
		else
			return parentModel.isOptional ();
	}
		
	/**
	 * Returns the first group, this one first and then nested groups depth first, whose own map
	 * holds the name.
	 */
	public DtdContentModel getContainingContentModel (String child_name)
	{
		DtdContentModel dcm = null;
		if (nestedElements.get (child_name) != null)
			return this;

		if (nestedContentModels != null)
		{
			Enumeration elems = nestedContentModels.elements ();
			
			while (elems.hasMoreElements ())
			{
				dcm = ((DtdContentModel) elems.nextElement ())
					.getContainingContentModel (child_name);
				if (dcm != null)
					return dcm;
			}
		}
		else
		{
			return null;
		}

		return null;
	}

	/**
	 * Looks only at this group's own names, not at nested groups.
	 */
	public boolean containsElement (String element_name)
	{
		Object instances = nestedElements.get (element_name);

		if (instances == null)
			return false;
		else
			return true;
	}
	
	/**
	 * Only the child's own occurrence counts, so a name under an OR group with occurrence one
	 * returns false, as does a name that is not found.
	 */
	public boolean isOptional (String child_name)
	{
		Integer occurrence = getOccurrence (child_name);
		if (occurrence == null)
		{
			return false;
		}
		if (occurrence.equals (OCC_ZERO_OR_MORE))
		{
			// this is kind of pointless if this is the only option
			return true;
		}
		else if (occurrence.equals (OCC_ZERO_OR_ONE))
		{
			return true;
		}
		return false;
	}

    
    
	// All nested elements that are not sub-elements (which are 
	// stored in the recursive DtdContentModels
	private HashMap nestedElements = new HashMap ();

	// a vector of nested models
	private Vector nestedContentModels = null;

	// will return, for example, an array of strings
	// which contain a list of elements, or it will return
	// a reference to another content model
	public Enumeration elements ()
	{
		return elementGroup.elements ();
	}

	/**
	 * A nested group counts as one entry.
	 */
	public int numberOfElements ()
	{
		return elementGroup.size ();
	}
	
	/** Will add all children to the specified HashSet. */
	public void getChildren (HashSet store)
	{
		Enumeration elems = this.elements ();

		while (elems.hasMoreElements ()) {
			Object obj = elems.nextElement ();
			// Recursion flattens names from every nesting level into the one set.
			if (obj instanceof String)
				store.put (obj);
			else if (obj instanceof DtdContentModel)
				((DtdContentModel) obj).getChildren (store);
		}
	}

	/** Will add all children (left-to-right order will be preserved,
		duplicate elements will be added */
	public void getChildren (Vector store)
	{
		Enumeration elems = this.elements ();

		while (elems.hasMoreElements ())
		{
			Object obj = elems.nextElement ();
			// Depth first, so "(a,(b,a))" yields a, b, a.
			if (obj instanceof String)
				store.addElement (obj);
			else if (obj instanceof DtdContentModel)
				((DtdContentModel) obj).getChildren (store);
		}
	}

	

	
	/**
	 * Holds String names and nested DtdContentModel objects in source order; toString, elements
	 * and the traversal methods read it.
	 */
	private Vector elementGroup = new Vector ();

	

	public DtdContentModel getParentContentModel ()
	{
		return this.parentModel;
	}

	public void setParentContentModel (DtdContentModel dcm)
	{
		this.parentModel = dcm;
	}
	
	/**
	 * Parse sets this on each nested group; it stays null for the root.
	 */
	private DtdContentModel parentModel = null;

	public void setType (int i)
	{
		this.connection_type = i;
	}
		
	/**
	 * Holds SINGLE, COMMA_CONNECTED or OR_CONNECTED for groups, or ANY or EMPTY for keyword
	 * models; it stays SINGLE until Parse sees a connector.
	 */
	private int connection_type = SINGLE;
	public int getType ()
	{
		return this.connection_type;
	}

	public void setOccurrence (Integer occ)
	{
		this.occ_type = occ;
	}

	public Integer getOccurrence ()
	{
		return this.occ_type;
	}

	
	/**
	 * Occurrence of the group as a whole, taken from the indicator after its closing paren.
	 */
	private Integer occ_type = OCC_ONE;

	/**
	 * Parser states; Parse also returns them as scan results, and ST_END ends its token loop.
	 */
	private static final int ST_BEGIN				= 0;
	private static final int ST_SUBMODEL			= 1;
	private static final int ST_ELEMENT				= 2;
	private static final int ST_OCCUR				= 3;
	private static final int ST_CONNECTOR			= 4;
	private static final int ST_END					= -1;


	/**
	 * ANY and EMPTY share one field with the connector kinds.
	 */
	public static final int SINGLE			= 0;
	public static final int COMMA_CONNECTED	= 1;
	public static final int OR_CONNECTED	= 2;
	public static final int ANY				= 3;
	public static final int EMPTY			= 4;

	// XXX  using Integer to work w/JGL - yuck
	public static final Integer OCC_ONE				= new Integer (0);
	/**
	 * normalize and optimizeOrderForAccess compare occurrences with ==, which matches because
	 * Parse and occStringToType store only these four shared instances.
	 */
	public static final Integer OCC_ONE_OR_MORE		= new Integer (1);
	public static final Integer OCC_ZERO_OR_MORE	= new Integer (2);
	public static final Integer OCC_ZERO_OR_ONE		= new Integer (3);

	// Should do this or some scaled down version of sgml
	// normalization.

	public DtdContentModel normalize ()
	{
		// normalize the nested children
		Vector new_egroup = new Vector ();
		// Collapses one-child groups into plain names when the child's and group's occurrences combine into one, so
		// "(a,(b)?)" ends up holding a and b?. This model is rebuilt in place, but the return
		// value may be a nested group instead.
		Vector new_nested = new Vector ();
		DtdContentModel norm_model;
		Enumeration elems = elements ();
		while (elems.hasMoreElements ())
		{
			Object obj = elems.nextElement ();
			// Children are normalized first, bottom up, and the result may be a different group
			// from the child itself.
			if (obj instanceof DtdContentModel)
			{
				norm_model =
					((DtdContentModel) obj).normalize ();
				
				// check for group with one child
				if (norm_model.getType () == SINGLE)
				{
					// Only the first entry of a connector-less group is examined, and it is folded
					// in only if it is a name.
					Object one_obj = norm_model.elements ().nextElement ();
					Integer group_occ = norm_model.getOccurrence ();
					Integer child_occ = (one_obj instanceof String)
						? norm_model.getOccurrence (one_obj.toString ()) : null;
					// "(b)?" folds to b? and "(b*)*" to b*, but "(b+)?" stays a group because
					// neither occurrence is one and they differ.
					if (child_occ != null && (group_occ == OCC_ONE ||
						child_occ == OCC_ONE || group_occ == child_occ))
					{
						new_egroup.addElement (one_obj.toString ());
						// the single child keeps its own occurrence unless the group adds one
						nestedElements.put (one_obj.toString (),
											group_occ == OCC_ONE ? child_occ : group_occ);
						continue;
					}
				}
				new_egroup.addElement (norm_model);
				new_nested.addElement (norm_model);
			}
			else
			{
				new_egroup.addElement (obj);
			}
		}
		// is all this assuming too much?
		elementGroup = new_egroup;
		nestedContentModels = new_nested;

		// A connector-less group with exactly one nested group may return that group in its place,
		// so callers must use the return value. For "((a,b))+" the + moves onto the inner
		// sequence, which is returned; when both occurrences are set and differ, this group is
		// kept.
		if (connection_type == SINGLE && nestedContentModels.size () == 1)
		{
			DtdContentModel nested =
				(DtdContentModel) nestedContentModels.elementAt (0);

			Integer nested_occ = nested.getOccurrence ();
			// same occurrence on both: the outer group adds nothing

			if (nested_occ == occ_type)
				return nested;
			
			if (occ_type == OCC_ONE)
			{
				// want to "sponge" up an occurrence for outer model
				// if possible
				return nested;
			}
			else if (nested_occ == OCC_ONE)
			{
				nested.setOccurrence (occ_type);
				return nested;
			}
		}

		return this;
	}

	// optimize children order for OCCURRENCE
	public DtdContentModel optimizeOrderForAccess ()
	{
		// The result shares this model's map and nested list rather than copying them, and only
		// the top-level order of elementGroup differs; nested groups are not reordered.
		DtdContentModel new_model = new DtdContentModel ();

		// identity
		new_model.parentModel = this.parentModel;
		new_model.connection_type = this.connection_type;
		new_model.occ_type = this.occ_type;
		new_model.nestedContentModels = nestedContentModels;
		new_model.nestedElements = nestedElements;
		new_model.parentModel = parentModel;
		new_model.verboseMode = verboseMode;
		
		// the new element vector	
		Vector new_eg = new Vector ();
		
		// arrange by occurrence
		Vector one_or_more = new Vector ();
		Vector zero_or_more = new Vector ();
		Vector one = new Vector ();
		Vector zero_or_one = new Vector ();

		Integer current_occ = OCC_ONE;
		Enumeration elems = this.elementGroup.elements ();
		// Entries go out as one-or-more, zero-or-more, exactly one, then zero-or-one, each bucket
		// keeping source order, so "(a?,b+,c)" becomes b+, c, a?. A name with no map entry lands
		// in the exactly-one bucket.
		while (elems.hasMoreElements ())
		{
			Object obj = elems.nextElement ();
			if (obj instanceof String)
			{
				current_occ = this.getOccurrence ((String) obj);
			}
			else if (obj instanceof DtdContentModel)
			{
				current_occ = ((DtdContentModel) obj).getOccurrence ();
			}
			
			// divide up the elements
			if (current_occ == OCC_ZERO_OR_MORE)
			{
				zero_or_more.addElement (obj);
			}
			else if (current_occ == OCC_ONE_OR_MORE)
			{
				one_or_more.addElement (obj);
			}
			else if (current_occ == OCC_ZERO_OR_ONE)
			{
				zero_or_one.addElement (obj);
			}
			else
				one.addElement (obj);
		}

		// preserve the order
		for (int i = 0; i < one_or_more.size (); i++)
		{
			new_eg.addElement (one_or_more.elementAt (i));
		}

		for (int i = 0; i < zero_or_more.size (); i++)
		{
			new_eg.addElement (zero_or_more.elementAt (i));
		}

		for (int i = 0; i < one.size (); i++)
		{
			new_eg.addElement (one.elementAt (i));
		}

		for (int i = 0; i < zero_or_one.size (); i++)
		{
			new_eg.addElement (zero_or_one.elementAt (i));
		}

		new_model.elementGroup = new_eg;
		
		return new_model;
	}

	/**
	 * When true, Parse prints its input and each state it enters.
	 */
	private boolean verboseMode = false;
	
}
