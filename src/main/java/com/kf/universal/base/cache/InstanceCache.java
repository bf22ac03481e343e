/*
 * Holds at most one lazily built instance per class in a process-wide map; removeInstance and
 * clear drop entries so the next getInstance builds anew.
 */
package com.kf.universal.base.cache;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceCache {
    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    // Lazily creates one instance per class through its no-arg constructor and caches it.
    public static <T> T getInstance(Class<T> cls) {
        T t = (T) instances.get(cls);
        if (t == null) {
            // Locking the Class object and reading again stops two threads building the same
            // class; if construction throws, nothing is cached and null is returned.
            synchronized (cls) {
                t = (T) instances.get(cls);
                if (t == null) {
                    try {
                        Constructor<T> declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
                        declaredConstructor.setAccessible(true);
                        t = declaredConstructor.newInstance(new Object[0]);
                        instances.put(cls, t);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return t;
    }

    public static void removeInstance(Class<?> cls) {
        instances.remove(cls);
    }

    public static void clear() {
        instances.clear();
    }
}
