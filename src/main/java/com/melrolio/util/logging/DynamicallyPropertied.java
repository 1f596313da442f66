package com.melrolio.util.logging;

/**
 * Implementations keep a set of named extra properties. Per the contracts below, stashParam
 * overwrites an existing key, and fetchParam(key, defaultValue) returns defaultValue only when the
 * key is absent, never when it is present.
 */
public interface DynamicallyPropertied {

    /**
     * Sets a dynamic property in the object implementing this interface.
     * If the specified key does not exist as a property name, a new property
     * is added; otherwise, the property value is updated.
     * 
     * @param	key	Property key to be updated
     * @param	value	New property value
     */
    void stashParam(String key, Object value);
    
    /**
     * Returns the dynamic property value for the specified key, or <code>null</code>
     * if the specified key does not exist in the property set.
     * 
     * @param	key	Property key to be fetched
     * @return	Object reference to the property value, or <code>null</code> if the key does not
     * 			exist in the property set
     */
    Object fetchParam(String key);
    
    /**
     * Returns the dynamic property value for the specified key, or
     * the default property value if the specified key does not exist in the
     * property set.
     * 
     * @param	key	Property key to be fetched
     * @param	defaultValue	Default property value to return if and only if the specified key does
     * 							not exist in the property set
     * @return	Object reference to the property value, or <code>defaultValue</code> if the key does not
     * 			exist in the property set
     * @see	#fetchParam(String)
     */
    Object fetchParam(String key, Object defaultValue);

}
