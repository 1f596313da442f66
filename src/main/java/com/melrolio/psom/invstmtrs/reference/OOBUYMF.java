/*
 * Declares an element that holds one OO through getOO, setOO and createOO, plus two String data
 * fields, BUYTYPE and UNITTYPE. Each has a value getter, an element getter and a setter returning
 * this interface.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OOBUYMF extends Element {
    OO getOO();

    OOBUYMF setOO(OO oo);

    OO createOO();

    /**
     * Both data fields are plain Strings; their element nodes come from the matching Element
     * getters.
     */
    String getBUYTYPE();

    String getUNITTYPE();

    BUYTYPE getBUYTYPEElement();

    UNITTYPE getUNITTYPEElement();

    OOBUYMF setBUYTYPE(String BUYTYPE);

    OOBUYMF setUNITTYPE(String UNITTYPE);

    NodeSet selectNodes(String xpath) throws ParseException;

    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    OOBUYMF deepClone();

    OOBUYMF shallowClone();
}
