/*
 * Contract the message centre uses to build card holders by view type, with card taps passed back
 * through OnCardClickListener.
 */
package com.didi.sdk.business.core.msg.api.card;

import android.view.ViewGroup;

import com.didi.sdk.business.core.msg.api.model.HomeMsg;

/** Makes the message box card holder for a view type; null for a type it does not know. */
public interface CardFactory {

    CardHolder createCard(ViewGroup parent, int viewType, OnCardClickListener callBack);

    /** Told when the driver taps a card. */
    interface OnCardClickListener {
        void onCardClick(HomeMsg msg);
    }
}
