/*
 * Reads a system property as a Boolean, falling back to a default when the property is not set.
 */
package com.melrolio.lang;

public class BooleanUtils
{
    public BooleanUtils()
    {
    }
    
    public static Boolean getBoolean(String propertyName, boolean dflt)
    {
        return getBoolean(propertyName, dflt? Boolean.TRUE : Boolean.FALSE);
    }

    public static Boolean getBoolean(String propertyName, Boolean dflt)
    {
        Boolean         result = null;
        // Any set value other than "true" in any letter case gives FALSE; a null dflt makes the
        // result null when the property is unset.
        String          string = System.getProperty(propertyName);
    
        if (string == null)
            result = dflt;
        else
            result = Boolean.valueOf(string);
    
        return result;
    
    }

}
