// Stand-in for the foundation RPC framework (outside SDK): interceptor classes of a service or
// method; each is built with its no-arg constructor and applied when it is an okhttp3.Interceptor.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Interception {
    Class<?>[] value();
}
