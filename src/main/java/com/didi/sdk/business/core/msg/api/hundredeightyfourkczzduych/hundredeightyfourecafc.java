package com.didi.sdk.business.core.msg.api.hundredeightyfourkczzduych;

import android.view.ViewGroup;

import com.didi.sdk.business.core.msg.api.model.HomeMsg;

/** Makes the message box card holder for a view type; null for a type it does not know. */
public interface hundredeightyfourecafc {

    hundredeightyfourhsdvue_2 createCard(ViewGroup parent, int viewType, hundredeightyfourkczzduych_2 callBack);

    /** Told when the driver taps a card. */
    interface hundredeightyfourkczzduych_2 {
        void onCardClick(HomeMsg msg);
    }
}
