package com.didichuxing.foundation.hundredeightyfourwnevumdme.hundredeightyfourkczzduych;

/**
 * Marks an implementation of the service interfaces it names.
 */
public @interface hundredeightyfourkczzduych_2 {
    Class<?>[] hundredeightyfourkczzduych() default {};
}
