package com.melrolio.xpath.sdom;

import com.melrolio.xpath.ExpressionObject;
import com.melrolio.xpath.NodeSet;
import com.melrolio.xpath.VariableBindings;

import java.util.HashMap;

/**
 * Binds variable names to ExpressionObject values. Setting a name again replaces its previous
 * value, whatever its type. Backed by an unsynchronized HashMap, so concurrent writers need
 * external locking.
 */
public class VariableMap implements VariableBindings {
    private HashMap map;

    /**
     * Constructor
     */
    public VariableMap() {
        map = new HashMap();
    }

    /**
     * Holds a String for the value to use for a variable
     *
     * @param name  The name of the variable
     * @param value The String for the variable
     */
    public void setVariable(String name, String value) {
        map.put(name, new ExpressionObject(value));
    }

    /**
     * Holds a double for the value to use for a variable
     *
     * @param name  The name of the variable
     * @param value The double for the variable
     */
    public void setVariable(String name, double value) {
        map.put(name, new ExpressionObject(value));
    }

    /**
     * Holds a Node Set for the value to use for a variable
     *
     * @param name  The name of the variable
     * @param value The NodeSet for the variable
     */
    public void setVariable(String name, NodeSet value) {
        map.put(name, new ExpressionObject(value));
    }

    /**
     * Holds a boolean for the value to use for a variable
     *
     * @param name  The name of the variable
     * @param value The boolean value for the variable
     */
    public void setVariable(String name, boolean value) {
        // Booleans reuse the shared TRUE and FALSE objects instead of allocating one per call.
        if (value == true)
            map.put(name, ExpressionObject.TRUE);
        else
            map.put(name, ExpressionObject.FALSE);
    }

    /**
     * Removes a previously set variable value
     *
     * @param name The name of the variable to remove
     */
    public void clearVariable(String name) {
        map.remove(name);
    }

    /**
     * Removes all previously set variables
     */
    public void clear() {
        map.clear();
    }

    /**
     * Gets the value for the particular variable, or
     * null if the variable is not found!
     */
    public ExpressionObject getVariable(String name) {
        // Absent names give null, so callers must check before use. A null name is a valid HashMap
        // key.
        return (ExpressionObject) map.get(name);
    }
}
