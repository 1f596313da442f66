/*
 * Callback that is handed validation exceptions one at a time.
 */
package com.melrolio.sdom2;

public interface ErrorHandler {
    public void validationError(ValidationException ve);
}
