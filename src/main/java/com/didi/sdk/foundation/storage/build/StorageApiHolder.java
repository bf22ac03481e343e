/*
 * Declares a final holder class with a private constructor and no members, so it can never be
 * instantiated or subclassed.
 */
package com.didi.sdk.foundation.storage.build;

public final class StorageApiHolder {
    private StorageApiHolder() {
    }
}
