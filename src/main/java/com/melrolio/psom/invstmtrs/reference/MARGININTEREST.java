/*
 * Declares an element with three child slots, INVTRAN, CURRENCY and ORIGCURRENCY, and two data
 * fields, TOTAL as a double and SUBACCTFUND as a String. Each data field can be read as a plain
 * value or as its element node, and every setter returns this interface so calls can be chained.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface MARGININTEREST extends Element {
    INVTRAN getINVTRAN();

    CURRENCY getCURRENCY();

    ORIGCURRENCY getORIGCURRENCY();

    MARGININTEREST setINVTRAN(INVTRAN invtran);

    MARGININTEREST setCURRENCY(CURRENCY currency);

    MARGININTEREST setORIGCURRENCY(ORIGCURRENCY origcurrency);

    INVTRAN createINVTRAN();

    CURRENCY createCURRENCY();

    ORIGCURRENCY createORIGCURRENCY();

    /**
     * getTOTAL returns a primitive double, so it cannot report an absent value as null;
     * getTOTALElement returns the TOTAL node instead.
     */
    double getTOTAL();

    String getSUBACCTFUND();

    TOTAL getTOTALElement();

    SUBACCTFUND getSUBACCTFUNDElement();

    MARGININTEREST setTOTAL(double total);

    MARGININTEREST setSUBACCTFUND(String subacctfund);

    NodeSet selectNodes(String xpath) throws ParseException;

    /**
     * The no-argument validate reports problems by throwing the checked ValidationException; the
     * overload taking an ErrorHandler declares no checked exception.
     */
    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    MARGININTEREST deepClone();

    MARGININTEREST shallowClone();
}
