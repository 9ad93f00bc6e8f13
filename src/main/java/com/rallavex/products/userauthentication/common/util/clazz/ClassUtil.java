/*
 * Loads a class by its fully qualified name and builds it through its no-argument constructor,
 * cast to whatever type the caller expects.
 */
package com.rallavex.products.userauthentication.common.util.clazz;

public class ClassUtil {
    public static <T> T createInstance(String clazzName)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        Class<?> instanceClass = Class.forName(clazzName);
        // The cast is unchecked, so a mismatched type surfaces as a ClassCastException where the
        // caller assigns the result.
        T instance = (T) instanceClass.newInstance();
        return instance;
    }

    public static <T> T createInstance(Class<T> clazz, String clazzName)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        Class<?> instanceClass = Class.forName(clazzName);
        T instance = (T) instanceClass.newInstance();
        return instance;
    }
}
