/*
 * Unchecked exception with no fields and only the implicit no-argument constructor.
 */
package com.melrolio.gateway;

public class PasswordChangeException extends RuntimeException {

}
