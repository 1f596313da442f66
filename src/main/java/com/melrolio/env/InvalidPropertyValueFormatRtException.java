/*
 * An unchecked exception for text that a typed value cannot parse.
 */
package com.melrolio.env;

import com.melrolio.lang.StringUtils;

public class InvalidPropertyValueFormatRtException extends RuntimeException {
    
    public InvalidPropertyValueFormatRtException() {
        super();
    }

    public InvalidPropertyValueFormatRtException(String msg) {
        super(msg);
    }

    /**
     * Builds the message from the quoted text and the value's type name: an IntegerValue given abc
     * reports the quoted abc followed by " is not a valid integer value".
     */
    public InvalidPropertyValueFormatRtException(TypedValue typedValue, String value) {
        super(new StringBuffer()
                    .append(StringUtils.quoteAsStringLiteral(value))
                    .append(" is not a valid ")
                    .append(typedValue.getType().getName())
                    .append(" value")
                    .toString());
    }
}
