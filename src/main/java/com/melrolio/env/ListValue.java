/*
 * Holds an ordered list of TypedValue elements as a TypedValue of type "list", stored in a
 * TypeCheckedLinkedList built with the TypedValue class. bindValue builds the elements from a
 * PropertySettingValue list, and mapToPropertySettingValue turns them back into one, with each
 * element handling itself recursively. The list has no single-string form, so text parsing always
 * throws and getValueAsString returns null.
 */
package com.melrolio.env;

import com.melrolio.lang.ClassUtils;
import com.melrolio.util.TypeCheckedLinkedList;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ListValue 
    extends TypedValueBase
    implements TypedValue, java.io.Serializable
{
    public ListValue() {
        setValue(Collections.EMPTY_LIST);
    }
    
    public ListValue(Collection value) {
        setValue(value);
    }
    
    public ListValue(Collection value, Collection attributes) {
        super(attributes);
        setValue(value);
    }
    
    public ListValue(Collection value, AttributeNameAndTypedValue[] attrs) {
        super(attrs);
        setValue(value);
    }
    
    /**
     * Writes the type name and the elements in braces, then the attributes: two elements give
     * "list { a, b }" and none give "list { }".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(128);
        int i=0;
        sb.append(getType().getName()).append(' ').append('{');
        for (Iterator iter=getValue().iterator(); iter.hasNext(); ) {
            TypedValue typedValue = (TypedValue) iter.next();
            if (i++ != 0)
                sb.append(',');
            sb.append(' ').append(typedValue.toString());
        }
        sb.append(' ').append('}');
        sb.append(formatAttributesString());
        return sb.toString();
    }
    
    /**
     * Discards the current elements first. Then, for each setting, it instantiates that setting
     * type's value class, binds the instance with the same environment and appends it, so the
     * result follows the setting list's order.
     */
    public void bindValue(
        PropertySettingValue value,
        Environment          environment)
        throws InvalidPropertyValueFormatRtException
    {
        setValue(Collections.EMPTY_LIST);
        for (Iterator iter=value.getListValue().iterator(); iter.hasNext(); ) {
            PropertySettingValue psv = (PropertySettingValue) iter.next();
            TypedValue typedValue 
                       = (TypedValue) ClassUtils.newInstanceRtEx(
                                        psv.getType().getValueClass());
            typedValue.bindValue(psv, environment);
            getValue().add(typedValue);
        }
    }
    
    /**
     * Maps each element in order and wraps the results together with this value's type and
     * attribute settings.
     */
    public PropertySettingValue mapToPropertySettingValue() {
        List listValue = new LinkedList();
        for (Iterator iter=getValue().iterator(); iter.hasNext(); ) {
            TypedValue typedValue = (TypedValue) iter.next();
            listValue.add(typedValue.mapToPropertySettingValue());
        }
        return new PropertySettingValue(getType(), listValue, 
                                        mapAttributeNamesAndValuesToPropertySettings());
    }

    public Type getType() {
        return TYPE;
    }

    /**
     * Wraps the given collection in a new TypeCheckedLinkedList built with the TypedValue class,
     * which is resolved by name on the first call and then cached.
     */
    public void setValue(Collection value) {
        this.value = new TypeCheckedLinkedList(
                            (cachedTypedValueClass == null)
                               ? (cachedTypedValueClass = loadClass("com.melrolio.env.TypedValue"))
                               : cachedTypedValueClass,
                            value);
    }

    public List getValue() {
        return this.value;
    }

    public void setValueFromString(String s) throws InvalidPropertyValueFormatRtException {
        throw new InvalidPropertyValueFormatRtException(this, s);
    }

    public String getValueAsString() {
        return null;
    }

    public static final Type TYPE;
    public static final ListValue EMPTY;

    private List value;
    
    static Class loadClass(String clazz) {
        try {
            return Class.forName(clazz);
        }
        catch (ClassNotFoundException clnf) {
            throw new NoClassDefFoundError(clnf.getMessage());
        }
    }

// STATIC INIT

    static Class cachedListValueClass;
    static {
        if (cachedListValueClass == null)
            cachedListValueClass = loadClass("com.melrolio.env.ListValue");
        TYPE  = new Type("list", cachedListValueClass);
        EMPTY = new ListValue();
    }
    /**
     * Set by setValue on first use; constructing EMPTY in the static block already fills it, and
     * because the field has no initializer of its own, it keeps that value.
     */
    static Class cachedTypedValueClass;
}
