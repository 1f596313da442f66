package com.melrolio.psom.signuprq.reference.impl;

/*
 * An implementation of the DateTime data type.
 */
public class DATETIME_DataType
	extends com.melrolio.sdom2.reference.DataTypeBase
	 {
	 
	 	//
	 	// Static methods and members
	 	//
	 	static DATETIME_DataType staticInstance = new DATETIME_DataType();

	 	
		//
		//Constructor to load the base type information
		//
		public DATETIME_DataType() {

			super("DATETIME",
				
					"com.melrolio.ofx.types.DateTimeType",
				
				"dateTime");
			
		}
	 	
	 	/**
	 	 * Returns the single instance created when the class loads.
	 	 */
	 	public static DATETIME_DataType getInstance() {
			return staticInstance;
		}
		
		/**
		 * Only the length is checked: a toString() of 32 characters passes, and 33 throws
		 * DataValidationException. Null data throws NullPointerException.
		 */
		public void validate(Object data, com.melrolio.sdom2.Node n) 	{
			
			//check the length of the string
			if(data.toString().length() > 32) {
				throw new com.melrolio.sdom2.DataValidationException(
									"Too many characters", n);
			}
		
			
		}


}
