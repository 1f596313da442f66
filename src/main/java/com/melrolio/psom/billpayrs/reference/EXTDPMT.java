/*
 * Declares an element combining an ExtendedPaymentDescription group with two String-valued
 * children, EXTDPMTFOR and EXTDPMTCHK. The group has get, set and create methods; each child is
 * readable as a String or as its typed element and set from a String, with setters returning
 * EXTDPMT. ExtendedPaymentDescription in turn holds a PaymentDescription and an EXTDPMTINV list of
 * INVOICE.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface EXTDPMT extends Element {
    public ExtendedPaymentDescription getExtendedPaymentDescription();

    public EXTDPMT setExtendedPaymentDescription(ExtendedPaymentDescription extendedPaymentDescription);

    public ExtendedPaymentDescription createExtendedPaymentDescription();

    public String getEXTDPMTFOR();

    public String getEXTDPMTCHK();

    public EXTDPMTFOR getEXTDPMTFORElement();

    public EXTDPMTCHK getEXTDPMTCHKElement();

    public EXTDPMT setEXTDPMTFOR(String eXTDPMTFOR);

    public EXTDPMT setEXTDPMTCHK(String eXTDPMTCHK);

    public NodeSet selectNodes(String filter) throws ParseException;

    void validate() throws ValidationException;
    
    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    public int getLineNumber();

    public int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    EXTDPMT deepClone();

    EXTDPMT shallowClone();
}
