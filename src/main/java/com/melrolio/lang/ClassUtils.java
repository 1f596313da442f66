/*
 * Reflection helpers that turn checked reflection exceptions into the package's unchecked
 * counterparts, plus class-name formatting. makeFriendlyTypeName loads a descriptor parser by
 * class name and drives it through the nested FieldDescribable interface, so this class needs no
 * compile-time reference to that type.
 */
package com.melrolio.lang;

import java.lang.reflect.Method;

public class ClassUtils
{
    public interface FieldDescribable
    {
        public void parse(String fieldDescriptor);
        public String getFieldDescriptorString();
        public String getFriendlyTypeString();
    }

    public static Class forNameRtEx(String typeName)
    {
        Class result = null;

        try {
            result = Class.forName(typeName);
        } catch (ClassNotFoundException e) {
            // Only the message is kept; the checked exception itself is dropped.
            throw new ClassNotFoundRtException(e.getMessage());
        }

        return result;

    }

    public static Class forNameRtEx(String typeName,
            boolean initialize, ClassLoader classLoader)
    {
        Class result = null;

        try {
            result = Class.forName(typeName, initialize, classLoader);
        } catch (ClassNotFoundException e) {
            // Also passes the exception raised while loading, if any, so the wrapper's stack
            // traces show that failure.
            throw new ClassNotFoundRtException(e.getMessage(),
                    e.getException());
        }

        return result;

    }

    public static Object newInstanceRtEx(Class clz)
    {
        Object result = null;

        try {
            // Class.newInstance needs an accessible no-argument constructor; each checked failure
            // becomes its runtime twin carrying only the message.
            result = clz.newInstance();
        } catch (InstantiationException e) {
            throw new InstantiationRtException(e.getMessage());
        } catch (IllegalAccessException e) {
            throw new IllegalAccessRtException(e.getMessage());
        }

        return result;

    }

    public static Method getMethod(Class clz, String methodName,
            Class[] parameterTypes)
    {
        Method result = null;

        try {
            result = clz.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodRtException(e.getMessage());
        }

        return result;
    }

    public static String makeFriendlyTypeName(Class theClass)
    {
        String      result = null;

        if (theClass.isArray()) {
            // Array class names are JVM descriptors such as "[I", so they go through the parser;
            // other classes keep getName.
            FieldDescribable    fd = (FieldDescribable)ClassUtils.newInstanceRtEx(
                    ClassUtils.forNameRtEx(
                            "com.melrolio.lang.reflect.FieldDescriptor"));
            fd.parse(theClass.getName());
            result = fd.getFriendlyTypeString();
        } else
            result = theClass.getName();

        return result;
    }

    public static String getPackageSeparator()
    {
        return ".";
    }

    public static String getPackageName(Class clz)
    {
        String name = clz.getName();

        int i = name.lastIndexOf(ClassUtils.getPackageSeparator());

        // "java.lang.String" gives "java.lang"; a class in the default package has no separator
        // and gives "".
        return ((i == -1)? "" : name.substring(0, i));
    }
}
