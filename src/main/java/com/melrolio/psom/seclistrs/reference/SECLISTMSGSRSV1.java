/*
 * Declares an element with one SECLIST child and an ordered list of SECLISTTRNRS children. The
 * single child is reached through get, set and create methods, and the list by index, iterator and
 * append.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface SECLISTMSGSRSV1 
	extends Element
{

	public SECLIST getSECLIST();

	public int numberOfSECLISTTRNRS()
		   throws IndexOutOfBoundsException;
	public SECLISTTRNRS getSECLISTTRNRS ( int index )
			throws IndexOutOfBoundsException;
	/**
	 * getSECLISTTRNRSIterator returns a raw Iterator, so each element comes back as Object and
	 * must be cast.
	 */
	public Iterator getSECLISTTRNRSIterator();
	/**
	 * setSECLIST returns SECLISTMSGSRSV1 for chaining, while createSECLIST returns the SECLIST
	 * itself.
	 */
	public SECLISTMSGSRSV1 setSECLIST ( SECLIST child );
	public SECLIST createSECLIST();
	/**
	 * One form attaches an existing SECLISTTRNRS and returns this element's type. The no-argument
	 * form returns the SECLISTTRNRS, which can then be filled in.
	 */
	public SECLISTMSGSRSV1 appendSECLISTTRNRS ( SECLISTTRNRS child );
	public SECLISTTRNRS appendSECLISTTRNRS();

	

	public NodeSet selectNodes(String xpath) throws ParseException;

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();

	public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;

    public SECLISTMSGSRSV1 deepClone();

    public SECLISTMSGSRSV1 shallowClone();

}
