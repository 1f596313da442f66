/*
 * Keeps property settings in memory in a TreeMap keyed by setting name, so the iterator yields
 * settings in ascending name order. Stash, fetch and delete work directly on that map, and only
 * changes refresh the modification time inherited from the base class.
 */
package com.melrolio.env.treemapimpl;

import com.melrolio.env.InvalidInitStringException;
import com.melrolio.env.NamingContextBase;
import com.melrolio.env.NamingContextFactory;
import com.melrolio.env.PropertySetting;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class NamingContext extends NamingContextBase implements com.melrolio.env.NamingContext {
    //~ Constructors .............................................................................

    public NamingContext(String name, String description, String initString,
        NamingContextFactory factory)
      throws InvalidInitStringException {
        // Any InvalidInitStringException comes from building the params object. This class's
        // params ignore the string's content.
        this(name, description, new NamingContextParams(initString), factory);
    }

    public NamingContext(String name, String description, NamingContextParams params,
        NamingContextFactory factory) {
        super(name, description, factory);
        setNamingContextParams(params);
    }

    //~ Methods ..................................................................................

    public void stashPropertySetting(PropertySetting setting) {
        // A setting with the same name replaces the earlier one. A null name fails, because a
        // naturally ordered TreeMap rejects null keys.
        getPropertySettingMap().put(setting.getName(), setting);
        // Refreshed on every stash, even when an identical setting is replaced.
        updateLastModifiedTime();
    }

    public PropertySetting fetchPropertySetting(String propertyName) {
        // Returns null when no setting has that name.
        return (PropertySetting) getPropertySettingMap().get(propertyName);
    }

    public void deletePropertySetting(String propertyName) {
        // The timestamp moves only when something was actually removed, so deleting an absent name
        // changes nothing.
        if (getPropertySettingMap().remove(propertyName) != null) {
            updateLastModifiedTime();
        }
    }

    public Iterator createPropertySettingIterator() {
        // A live view: stashing or deleting while iterating makes the next iterator call fail with
        // ConcurrentModificationException.
        return getPropertySettingMap().values().iterator();
    }

    private Map getPropertySettingMap() {
        return this.propertySettingMap;
    }
    //~ Instance Fields ..........................................................................

    private final TreeMap propertySettingMap = new TreeMap();
}
