/*
 * An annotation whose value lists the service interfaces an implementation provides; the list is
 * empty by default.
 */
package com.didichuxing.foundation.spi.annotation;

/**
 * Marks an implementation of the service interfaces it names.
 */
public @interface ServiceProvider {
    Class<?>[] value() default {};
}
