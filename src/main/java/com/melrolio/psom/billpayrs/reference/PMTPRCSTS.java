/*
 * Declares typed access to a PMTPRCSTS element holding a String PMTPRCCODE and a DateTimeType
 * DTPMTPRC. Each can be read as a value or as its element node, and the element also offers XPath
 * selection, validation and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;PMTPRCSTS&gt;</code> Interface for the BillPayRS DTD.
*/
public interface PMTPRCSTS
    extends Element
{
    public String getPMTPRCCODE();
    public DateTimeType getDTPMTPRC();
    public PMTPRCCODE getPMTPRCCODEElement();
    public DTPMTPRC getDTPMTPRCElement();
    /**
     * Both setters return PMTPRCSTS, so they can be chained.
     */
    public PMTPRCSTS setPMTPRCCODE( String pmtprccode );
    public PMTPRCSTS setDTPMTPRC( DateTimeType dtpmtprc );

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    /**
     * Returns only Node and declares CloneNotSupportedException, whereas deepClone and
     * shallowClone return a PMTPRCSTS with no cast and no checked exception.
     */
    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public PMTPRCSTS deepClone();
    public PMTPRCSTS shallowClone();
}
