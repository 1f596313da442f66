package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * An element of type: Data Element
 *
 */
public interface WITHHOLDING extends DataElement
{

    /**
     * This has the same double type as TRNAMT and TOTAL but is a separate interface, so values
     * move between them only as numbers via getValue and setValue.
     */
    public  double getValue();


    public  WITHHOLDING setValue(double content);


    public  void setFromString(String content);

    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  WITHHOLDING deepClone();

    public  WITHHOLDING shallowClone();

}
