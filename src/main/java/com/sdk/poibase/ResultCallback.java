/*
 * T is the parsed reply type; a failure can reach onError only as an IOException.
 */
package com.sdk.poibase;

import java.io.IOException;

/**
 * Result of a model request: onResult with the parsed reply, or onError with the IO failure.
 */
public interface ResultCallback<T> {
    void onResult(T result);

    void onError(IOException e);
}
