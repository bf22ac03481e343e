/*
 * Resolves the type argument that an object's class passes to a generic supertype. At each class
 * level it checks the generic superclass and the generic interfaces, then the raw interfaces, and
 * then moves up to the superclass.
 */
package com.didichuxing.foundation.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the type argument a listener or callback object was declared with, e.g. Foo for
 * {@code new Callback<Foo>() {...}}, following superclasses and super-interfaces.
 */
public final class TypeResolver {

    private TypeResolver() {
    }

    public static <T> Type resolveType(Object obj) {
        Type type = find(obj.getClass());
        // Falls back to Object.class when nothing concrete is found, so callers always get a
        // non-null Type.
        return type != null ? type : Object.class;
    }

    private static Type find(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            List<Type> supers = new ArrayList<>();
            supers.add(c.getGenericSuperclass());
            for (Type t : c.getGenericInterfaces()) {
                supers.add(t);
            }
            for (Type t : supers) {
                if (t instanceof ParameterizedType) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    // Only the first argument counts, so Map<K, V> yields K. Type variables and
                    // wildcards are skipped: for Bar<T> implements Callback<T>, T is passed over
                    // and the search goes on.
                    if (arg instanceof Class || arg instanceof ParameterizedType) {
                        return arg;
                    }
                }
            }
            // Recursing into interfaces finds an argument fixed further up, such as an interface
            // extending Callback<Foo>.
            for (Class<?> i : c.getInterfaces()) {
                Type type = find(i);
                if (type != null) {
                    return type;
                }
            }
        }
        return null;
    }
}
