/*
 * Pairs an attribute name with a TypedValue and exposes the pair as a Map.Entry whose key is the
 * name.
 */
package com.melrolio.env;

import com.melrolio.lang.NamedObject;

import java.util.Map;

public class AttributeNameAndTypedValue
    extends NamedObject
    implements Map.Entry
{
    public AttributeNameAndTypedValue(String name, TypedValue typedValue) {
        super(name);
        this.typedValue = typedValue;
    }

    private TypedValue typedValue;

    public TypedValue getTypedValue() {
        return this.typedValue;
    }

    public void setTypedValue(TypedValue typedValue) {
        this.typedValue = typedValue;
    }

    public Object getKey() {
        return getName();
    }

    public Object getValue() {
        return getTypedValue();
    }

    /**
     * Reads the previous value before casting, so a value that is not a TypedValue throws
     * ClassCastException and leaves the entry unchanged.
     */
    public Object setValue(Object value) {
        Object previousValue = getValue();
        setTypedValue((TypedValue) value);
        return previousValue;
    }
}
