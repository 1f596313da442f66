/*
 * Checks TRNUID text: TRNUIDImpl gets the shared instance through getInstance, and validate turns
 * any value whose toString() text is too long into a DataValidationException tied to the given
 * node.
 */
package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class TRNUIDTYPE_DataType extends DataTypeBase {
    /**
     * Created at class load and returned by getInstance; the public constructor still lets other
     * instances be made.
     */
    static TRNUIDTYPE_DataType staticInstance = new TRNUIDTYPE_DataType();

    public TRNUIDTYPE_DataType() {
        super("TRNUIDTYPE", "java.lang.String", "string");
    }

    public static TRNUIDTYPE_DataType getInstance() {
        return staticInstance;
    }

    public void validate(Object obj, Node node) {
        // Allows up to 36 UTF-16 chars: 36 passes, 37 throws. A null obj throws
        // NullPointerException instead.
        if (obj.toString().length() > 36) throw new DataValidationException("Too many characters", node);
    }
}
