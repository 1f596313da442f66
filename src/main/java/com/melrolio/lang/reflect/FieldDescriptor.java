package com.melrolio.lang.reflect;

import com.melrolio.lang.ClassUtils;

/**
 * Representation of a Java class or interface field descriptor.
 *
 * <pre>
 * See the Java Virtual Machine Specification
 * FieldDescriptor  : FieldType
 * FieldType        : BaseType | ObjectType | ArrayType
 * BaseType         : &quot;B&quot; | &quot;C&quot; | &quot;D&quot; | &quot;F&quot; | &quot;I&quot; | &quot;J&quot; | &quot;S&quot; | &quot;Z&quot;
 * ObjectType       : &quot;L&quot; ClassName &quot;;&quot;
 * ArrayType        : &quot;[&quot; ComponentType
 * ComponentType    : FieldType
 * </pre>
 *
 * @see java.lang.reflect.Field
 */

public class FieldDescriptor implements ClassUtils.FieldDescribable
{
	/**	Creates a new FieldDescriptor 
	 */
	public FieldDescriptor(String descString)
	{
		fieldDescriptorString = descString;
		// Parser reads this instance's fieldDescriptorString, so the field must be assigned first.
		Parser p = new Parser();
		// Characters after the first complete type are rejected: "IX" is invalid. Invalid
		// input throws InvalidFieldDescriptorException, and a null string throws
		// NullPointerException.
		p.parseFieldDescriptor();
		friendlyTypeString = p.getFriendlyTypeString();
	}


	/**	Creates a new FieldDescriptor 
	 */
	public FieldDescriptor()
	{
	}


	/**	Parses the supplied field descriptor string as a field descriptor.
	 */
	public void parse(String descString)
	{
		// If parsing throws, the new string is kept but friendlyTypeString keeps its previous
		// value.
		fieldDescriptorString = descString;
		Parser p = new Parser();
		p.parseFieldDescriptor();
		friendlyTypeString = p.getFriendlyTypeString();
	}


	/**	Gets the friendly name of this field descriptor's type.
	 */
	public String getFriendlyTypeString()
	{
		// After the no-arg constructor and before any parse, this throws NullPointerException.
		return friendlyTypeString.toString();
	}


	/**	Gets the string associated with this field descriptor.
	 */
	public String getFieldDescriptorString() { return fieldDescriptorString; }

	// individual components of the parsed field descriptor
	private String fieldDescriptorString;
	private String friendlyTypeString;


	////////////////////////////////////////////////////////////////
	// Inner Classes
	////////////////////////////////////////////////////////////////


	/**	Thrown by the constructor and parse() method of this class when an
		invalid field descriptor is passed in.
		@see FieldDescriptor#FieldDescriptor
		@see FieldDescriptor#parse
	 */
	static public class InvalidFieldDescriptorException
		extends IllegalArgumentException
	{
		public InvalidFieldDescriptorException(String p_fieldDescriptor)
		{
			// The message quotes the whole descriptor, not the position that failed.
			super("\"" + p_fieldDescriptor + "\" is not a valid Java field descriptor");

			this.fieldDescriptor = p_fieldDescriptor;
		}

		public String getFieldDescriptor() { return fieldDescriptor; }

		/**	The field descriptor string that was given to the method, but wasn't valid.
		 */
		private final String fieldDescriptor;
	}


	// recursive descent parser for the field descriptor string
	private class Parser
	{
		private void parseFieldDescriptor()
		{
			parseFieldType();
			if (currentIndex != fieldDescriptorString.length())
				throw new InvalidFieldDescriptorException(getFieldDescriptorString());
		}

		private void parseComponentType()
		{
			parseFieldType();
		}

		private void parseFieldType()
		{
			// This peeks without advancing, so each sub-parser re-reads and checks its own leading
			// character.
			char firstChar = fetchNextChar(false);
			switch(firstChar)
			{
				case 'B':
				case 'C':
				case 'D':
				case 'F':
				case 'I':
				case 'J':
				case 'S':
				case 'Z':
				{
					parseBaseType();
					break;
				}
				case 'L':
				{
					parseObjectType();
					break;
				}
				case '[':
				{
					parseArrayType();
					break;
				}
				default:
					throw new InvalidFieldDescriptorException(getFieldDescriptorString());
			}
		}

		private void parseBaseType()
		{
			char firstChar = fetchNextChar(true);
			switch(firstChar)
			{
				case 'B':
				{
					friendlyTypeStringBuffer.append("byte");
					break;
				}
				case 'C':
				{
					// 'C' maps to "character", not the keyword "char".
					friendlyTypeStringBuffer.append("character");
					break;
				}
				case 'D':
				{
					friendlyTypeStringBuffer.append("double");
					break;
				}
				case 'F':
				{
					friendlyTypeStringBuffer.append("float");
					break;
				}
				case 'I':
				{
					friendlyTypeStringBuffer.append("int");
					break;
				}
				case 'J':
				{
					friendlyTypeStringBuffer.append("long");
					break;
				}
				case 'S':
				{
					friendlyTypeStringBuffer.append("short");
					break;
				}
				case 'Z':
				{
					friendlyTypeStringBuffer.append("boolean");
					break;
				}
				default:
					throw new InvalidFieldDescriptorException(getFieldDescriptorString());
			}
		}

		private void parseObjectType()
		{
			char firstChar = fetchNextChar(true);
			if (firstChar != 'L')
				throw new InvalidFieldDescriptorException(getFieldDescriptorString());

			int count = 0;
			char nextChar;
			// Copies up to ';': "Ljava/lang/String;" gives "java.lang.String". A missing ';' ends
			// in an exception at the end of the string.
			for (; (nextChar = fetchNextChar(true)) != ';'; count ++)
			{
				// convert all slashes to periods for friendly string
				friendlyTypeStringBuffer.append((nextChar == '/') ? '.' : nextChar);
			}

			// must be at least one char in name
			if (count == 0)
				throw new InvalidFieldDescriptorException(getFieldDescriptorString());
		}

		private void parseArrayType()
		{
			char firstChar = fetchNextChar(true);
			if (firstChar != '[')
				throw new InvalidFieldDescriptorException(getFieldDescriptorString());

			parseComponentType();

			// Brackets are added after the component, so "[[I" gives "int[][]".
			friendlyTypeStringBuffer.append('[').append(']');
		}

		private char fetchNextChar(boolean advancePointer)
		{
			// Running past the end reports an invalid descriptor rather than
			// StringIndexOutOfBoundsException.
			if (currentIndex >= fieldDescriptorString.length())
				throw new InvalidFieldDescriptorException(getFieldDescriptorString());

			char ch = fieldDescriptorString.charAt(currentIndex);
			if (advancePointer)
				currentIndex ++;

			return ch;
		}

		private String getFriendlyTypeString() { return friendlyTypeStringBuffer.toString(); }

		// buffer used to build up a friendly string
		private final StringBuffer friendlyTypeStringBuffer = new StringBuffer(32);

		// index in field descriptor
		private int currentIndex = 0;
	}
}
