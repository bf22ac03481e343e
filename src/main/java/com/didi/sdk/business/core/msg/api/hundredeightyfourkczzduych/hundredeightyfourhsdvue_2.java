package com.didi.sdk.business.core.msg.api.hundredeightyfourkczzduych;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.msg.api.model.HomeMsg;

/** A message box card: shows one message. */
public abstract class hundredeightyfourhsdvue_2 extends RecyclerView.ViewHolder {

    protected hundredeightyfourhsdvue_2(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(HomeMsg msg);
}
