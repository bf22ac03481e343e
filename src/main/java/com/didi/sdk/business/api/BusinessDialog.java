/*
 * Forwards both calls to the single LoadingHelper dialog. A hide here therefore also closes a
 * loading dialog opened through LoadingHelper directly, and the reverse.
 */
package com.didi.sdk.business.api;

import androidx.fragment.app.FragmentActivity;

/** Another name of {@link LoadingHelper}'s loading dialog. */
public final class BusinessDialog {
    private static final BusinessDialog INSTANCE = new BusinessDialog();

    public static BusinessDialog getInstance() { return INSTANCE; }

    public void showLoading(FragmentActivity activity) { LoadingHelper.getInstance().showLoading(activity); }

    public void hideLoading() { LoadingHelper.getInstance().dismissLoading(); }
}
