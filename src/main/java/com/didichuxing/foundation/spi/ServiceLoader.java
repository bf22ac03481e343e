/*
 * A process-wide registry that maps each service interface to one implementation class and one
 * lazily made instance. Both are kept in static concurrent maps that every loader shares. The
 * application calls register first. load only wraps the interface, and get looks the class up
 * again on every call, so a loader created before registration still works after it.
 */
package com.didichuxing.foundation.spi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service lookup: the Application registers each service interface with its implementation
 * class before anything asks; {@link #load(Class)} gives the loader of a
 * service and its {@link #get()} the one instance, made on first use, or null
 * when none is registered.
 */
public final class ServiceLoader<S> {

    private static final Map<Class<?>, Class<?>> IMPLEMENTATIONS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    private final Class<S> service;

    private ServiceLoader(Class<S> service) {
        this.service = service;
    }

    public static <S> void register(Class<S> service, Class<? extends S> implementation) {
        IMPLEMENTATIONS.put(service, implementation);
        // Dropping the cached instance makes the next get build the newly registered class instead
        // of returning the old object.
        INSTANCES.remove(service);
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(service);
    }

    public S get() {
        Class<?> implementation = IMPLEMENTATIONS.get(service);
        if (implementation == null) {
            return null;
        }
        // computeIfAbsent builds at most one instance per interface, through a no-argument
        // constructor; if construction fails, get throws IllegalStateException.
        Object instance = INSTANCES.computeIfAbsent(service, key -> {
            try {
                return implementation.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + implementation.getName(), e);
            }
        });
        return service.cast(instance);
    }
}
