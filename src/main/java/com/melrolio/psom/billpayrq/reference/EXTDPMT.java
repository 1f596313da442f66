/*
 * Composite element pairing an ExtendedPaymentDescription group with two String-valued children,
 * EXTDPMTFOR and EXTDPMTCHK. The group has its own getter, setter and create method. The two
 * children follow the package's composite pattern: text getters, element getters and setters that
 * return EXTDPMT for chaining.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface EXTDPMT extends Element {

    public ExtendedPaymentDescription getExtendedPaymentDescription();
    public EXTDPMT setExtendedPaymentDescription(ExtendedPaymentDescription extendedPaymentDescription);
    /**
     * Factory declares no create method for ExtendedPaymentDescription, so this method is the
     * creation path shown for the group.
     */
    public ExtendedPaymentDescription createExtendedPaymentDescription();

    public String getEXTDPMTFOR();
    public String getEXTDPMTCHK();

    public EXTDPMTFOR getEXTDPMTFORElement();
    public EXTDPMTCHK getEXTDPMTCHKElement();


    public EXTDPMT setEXTDPMTFOR(String eXTDPMTFOR);
    public EXTDPMT setEXTDPMTCHK(String eXTDPMTCHK);

    public NodeSet selectNodes(String xPathExpression) throws ParseException;

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    public EXTDPMT deepClone();
    public EXTDPMT shallowClone();
}
