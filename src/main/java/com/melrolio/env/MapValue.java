/*
 * Holds a map whose keys and values must both be TypedValue objects, kept in a TypeCheckedTreeMap
 * that setValue builds afresh on every assignment. bindValue fills the map from a
 * PropertySettingValue map by creating and binding one typed value per key and per value, and
 * mapToPropertySettingValue converts each entry back the same way. The map has no plain string
 * form, so string conversion is refused.
 */
package com.melrolio.env;

import com.melrolio.lang.ClassUtils;
import com.melrolio.util.TypeCheckedTreeMap;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/** Class encapsulating a map value.
* The keys and values in the map can be any typed values,
* including nested maps.
* An empty map can be obtained via the EMPTY constant.
*/
public class MapValue extends TypedValueBase implements TypedValue, Serializable
{
 //
 // public constructors
 //-------------------------------------------------------------------------
	/** Creates a map value from an empty map and with no attributes. */
	public MapValue()
	{
		// setValue wraps the shared empty map in a new TypeCheckedTreeMap, so later puts, as in
		// bindValue, go to that new map and not to the constant.
		setValue(Collections.EMPTY_MAP);
	}
	/** Creates a map value with no attributes. */
	public MapValue(final Map value)
	{
		setValue(value);
	}
	/** Creates a map value with specified attributes. */
	public MapValue(final Map value,final Collection attributes)
	{
		super(attributes);
		setValue(value);
	}
	/** Creates a map value with specified attributes. */
	public MapValue(final Map value,final AttributeNameAndTypedValue[] attributes)
	{
		super(attributes);
		setValue(value);
	}
 //
 // public methods overriding Object
 //-------------------------------------------------------------------------
	public String toString()
	{
		// Output looks like "map { k1 --> v1, k2 --> v2 }" followed by any attributes; an empty
		// map gives "map { }".
		final StringBuffer stringBuffer = new StringBuffer(128);
		stringBuffer.append(getType().getName()).append(" {");
		boolean first = true;
		for(
		  Iterator entrySetIterator = getValue().entrySet().iterator();
		  entrySetIterator.hasNext();
		  )
		{
			final Map.Entry entry = (Map.Entry)entrySetIterator.next();
			final TypedValue key = (TypedValue)entry.getKey();
			final TypedValue value = (TypedValue)entry.getValue();
			// The comma goes before every entry but the first, so no comma trails the last one.
			if (!first) stringBuffer.append(',');
			first = false;
			stringBuffer.append(' ').append(key.toString()).append(" --> ")
			 .append(value.toString());
		}
		stringBuffer.append(" }");
		stringBuffer.append(formatAttributesString());
		return stringBuffer.toString();
	}
 //
 // public methods overriding TypedValueBase
 //-------------------------------------------------------------------------
	public void bindValue
	(
		final PropertySettingValue propertySettingValue,
		final Environment environment
	)
	 throws InvalidPropertyValueFormatRtException
	{
		// Clearing first means entries from an earlier binding never survive a rebind.
		setValue(Collections.EMPTY_MAP);
		for(
		  Iterator entrySetIterator =
		   propertySettingValue.getMapValue().entrySet().iterator();
		  entrySetIterator.hasNext();
		 )
		{
			final Map.Entry entry = (Map.Entry)entrySetIterator.next();
			TypedValue key = null;
			final PropertySettingValue keySettingValue =
			 (PropertySettingValue)entry.getKey();
			// The key object's class comes from the setting's declared type, and the new instance
			// then reads its own content from that setting; a missing no-argument constructor
			// surfaces as a runtime exception.
			key = (TypedValue)ClassUtils.newInstanceRtEx
			 (keySettingValue.getType().getValueClass());
			key.bindValue(keySettingValue,environment);
			TypedValue value = null;
			final PropertySettingValue valueSettingValue =
			 (PropertySettingValue)entry.getValue();
			value = (TypedValue)ClassUtils.newInstanceRtEx
			 (valueSettingValue.getType().getValueClass());
			value.bindValue(valueSettingValue,environment);
			// A key that the tree map treats as equal to an earlier one replaces that entry, so
			// the last duplicate wins.
			getValue().put(key,value);
		}
	}

	public PropertySettingValue mapToPropertySettingValue()
	{
		// A TreeMap keeps the converted entries sorted by their PropertySettingValue keys, which
		// those keys must support.
		final Map propertySettingValueMap = new TreeMap();
		for(
		  Iterator entrySetIterator = getValue().entrySet().iterator();
		  entrySetIterator.hasNext();
		 )
		{
			final Map.Entry entry = (Map.Entry)entrySetIterator.next();
			final TypedValue key = (TypedValue)entry.getKey();
			final TypedValue value = (TypedValue)entry.getValue();
			propertySettingValueMap.put
			 (key.mapToPropertySettingValue(),value.mapToPropertySettingValue());
		}
		return new PropertySettingValue
		 (getType(),propertySettingValueMap,mapAttributeNamesAndValuesToPropertySettings());
	}

	public Type getType()
	{
		return TYPE;
	}

	public void setValue(final Map value)
	{
		// Both the key class and the value class are set to TypedValue; the Class object is looked
		// up once and then reused through the static field.
		this.value = new TypeCheckedTreeMap
		 (
		  typedValueClass == null ? (typedValueClass = classForName("com.melrolio.env.TypedValue")) : typedValueClass,
		  typedValueClass == null ? (typedValueClass = classForName("com.melrolio.env.TypedValue")) : typedValueClass,
		  value
		 );
	}

	public Map getValue()
	{
		return value;
	}

	public void setValueFromString(final String valueAsString)
	 throws InvalidPropertyValueFormatRtException
	{
		// Maps have no text form, so any string input is rejected, matching the null returned by
		// getValueAsString.
		throw new InvalidPropertyValueFormatRtException(this,valueAsString);
	}

	public String getValueAsString()
	{
		return null;
	}
 //
 // public static final constants
 //-------------------------------------------------------------------------
	/** Type corresponding to maps. */
	public static final Type TYPE =
	 new Type
	 (
	  "map",
	  MapValue.mapValueClass == null ? (MapValue.mapValueClass = classForName("com.melrolio.env.MapValue")) : MapValue.mapValueClass
	 );
	/** Manifest constant for an empty map */
	public static final MapValue EMPTY = new MapValue();
	//
	// static methods
	//-------------------------------------------------------------------------
	static Class classForName(final String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (final ClassNotFoundException classNotFoundException)
		{
			// A missing class is turned into an unchecked error, so callers such as the TYPE
			// initializer need no try block.
			throw new NoClassDefFoundError(classNotFoundException.getMessage());
		}
	}
	// lazily resolved class objects
	static Class typedValueClass;
	static Class mapValueClass;
 //
 // private variables
 //-------------------------------------------------------------------------
	private Map value;
}
