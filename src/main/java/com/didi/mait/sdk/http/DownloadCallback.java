/*
 * The download lifecycle: onStart, then progress fractions up to 1, then onSucceed or onFailed.
 */
package com.didi.mait.sdk.http;

import java.io.File;

public interface DownloadCallback {

    void onStart();

    void onProgress(float progress);

    void onSucceed(File file);

    void onFailed(Exception e);
}
