package com.didichuxing.foundation.hundredeightyfourwnevumdme;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service lookup: the Application registers each service interface with its implementation
 * class before anything asks; {@link #hundredeightyfourkczzduych(Class)} gives the loader of a
 * service and its {@link #hundredeightyfourkczzduych()} the one instance, made on first use, or null
 * when none is registered.
 */
public final class hundredeightyfourkczzduych_2<S> {

    private static final Map<Class<?>, Class<?>> IMPLEMENTATIONS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    private final Class<S> service;

    private hundredeightyfourkczzduych_2(Class<S> service) {
        this.service = service;
    }

    public static <S> void register(Class<S> service, Class<? extends S> implementation) {
        IMPLEMENTATIONS.put(service, implementation);
        INSTANCES.remove(service);
    }

    public static <S> hundredeightyfourkczzduych_2<S> hundredeightyfourkczzduych(Class<S> service) {
        return new hundredeightyfourkczzduych_2<>(service);
    }

    public S hundredeightyfourkczzduych() {
        Class<?> implementation = IMPLEMENTATIONS.get(service);
        if (implementation == null) {
            return null;
        }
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
