/*
 * Declares the contract between the signing screen and its logic. Callback receives status,
 * errors, outcomes, auto-pay info and sign info from the signing flow, and View is what that logic
 * drives on screen. Only signatures live here, so call order and threading are set by the
 * implementations.
 */
package com.didi.payment.sign.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.sdk.sign.SignOutcome;
import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.payment.sign.server.bean.SignStatus;

/**
 * 签约
 */

public interface SignContract {

    interface Callback {
        void onStatus(final int status);
        void onError(int code);
        void onResult(SignOutcome result);

        void onAutoPayInfo(final AutoPayInfo response, final boolean isSignDirectly);
        void onCode(final int code);
        void onSignInfo(final SignInfo signInfo, final int code);
    }

    interface View {
        void showTitle(String title);
        void showMessage(String channelTitle, boolean isApproving);
        void showButtonText(String buttonText);
        void showError(String message);
        void hideLoading();
        void showToast(String toast);
        void showStatus(SignStatus status);

        /**
         * The View hands back its Context and FragmentActivity, so code holding only the View can
         * reach Android framework objects.
         */
        Context getContext();

        FragmentActivity  getActivity();

    }
}
