/*
 * Holds XPath variable values by name in a HashMap, wrapping each Java value in an
 * ExpressionObject that the evaluator reads through getVariable.
 */
package com.melrolio.xpath.sdom2;

import com.melrolio.xpath.ExpressionObject;
import com.melrolio.xpath.NodeSet;
import com.melrolio.xpath.VariableBindings;

import java.util.HashMap;

public class VariableMap implements VariableBindings {

    /**
     * Setting a name again replaces its value; names never set, or cleared, read back as null.
     */
    private HashMap map = new HashMap();

    public VariableMap() {}

    public void setVariable(String name, String value) {
        map.put(name, new ExpressionObject(value));
    }

    public void setVariable(String name, double value) {
        map.put(name, new ExpressionObject(value));
    }

    public void setVariable(String name, NodeSet value) {
        map.put(name, new ExpressionObject(value));
    }

    public void setVariable(String name, boolean value) {
        // Booleans reuse the shared TRUE and FALSE objects, matching the identity check Evaluator
        // applies to BOOLEAN results.
        if (value) {
            map.put(name, ExpressionObject.TRUE);
        } else {
            map.put(name, ExpressionObject.FALSE);
        }
    }

    public void clearVariable(String name) {
        map.remove(name);
    }

    public void clear() {
        map.clear();
    }

    public ExpressionObject getVariable(String name) {
        return (ExpressionObject) map.get(name);
    }

}
