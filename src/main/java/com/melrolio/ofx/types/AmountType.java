package com.melrolio.ofx.types;

/**
 * An OFX amount. Amounts are held as Double values by the message classes; this type only names
 * the OFX amount data type.
 */
public class AmountType {
}
