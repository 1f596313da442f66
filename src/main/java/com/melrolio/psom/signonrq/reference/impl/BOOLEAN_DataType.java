/*
 * Defines a BOOLEAN data type whose values must be "Y" or "N"; one shared instance is exposed
 * through getInstance.
 */
package com.melrolio.psom.signonrq.reference.impl;

public class BOOLEAN_DataType extends com.melrolio.sdom2.reference.DataTypeBase  {
	static BOOLEAN_DataType staticInstance = new BOOLEAN_DataType();
	java.util.Set enumSet = new java.util.HashSet();
  
	public BOOLEAN_DataType() {
		super("BOOLEAN", "com.melrolio.ofx.types.BooleanType", "boolean");
		enumSet.add("Y");
		enumSet.add("N");
  }	
	public static BOOLEAN_DataType getInstance() {	
  	return staticInstance;
	}
	
  public void validate(Object value, com.melrolio.sdom2.Node node) {
  	// Length is checked first: "Yes" fails as too long, "X" or an empty string fails as not
  	// enumerated, and null passes both checks.
  	if (value != null && value.toString().length() > 1 ) throw new com.melrolio.sdom2.DataValidationException("Too many characters", node);
  	if (value != null && !enumSet.contains(value.toString()) ) throw new com.melrolio.sdom2.DataValidationException("Invalid enumerated value, "+value.toString(), node);	
  }
  public java.util.Set getEnumeration() {
  	return java.util.Collections.unmodifiableSet(enumSet);
  }
  
}
