/*
 * Bundles an element name, property name, package name and external flag with a reflective create
 * method that stays null until addMethod supplies one.
 */
package com.melrolio.sdom2.reference;

import java.lang.reflect.Method;

public class CreateInfo {
    public final String elementName;
    public final String propertyName;
    public final String packageName;
    public Method createMethod;
    final public boolean isExternal;

    public CreateInfo(String elementName, String propertyName, String packageName, boolean isExternal) {
        this.elementName = elementName;
        this.propertyName = propertyName;
        this.packageName = packageName;
        this.isExternal = isExternal;
    }

    /**
     * Leaves this instance untouched; the returned copy shares the three names and the flag and
     * carries the given method.
     */
    public CreateInfo addMethod(Method method) {
        CreateInfo info = new CreateInfo(this.elementName, this.propertyName, this.packageName, this.isExternal);
        info.createMethod = method;
        return info;
    }
}
