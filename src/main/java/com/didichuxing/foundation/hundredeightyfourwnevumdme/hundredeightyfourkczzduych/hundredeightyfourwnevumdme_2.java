package com.didichuxing.foundation.hundredeightyfourwnevumdme.hundredeightyfourkczzduych;

/**
 * Marks a service interface.
 */
public @interface hundredeightyfourwnevumdme_2 {
}
