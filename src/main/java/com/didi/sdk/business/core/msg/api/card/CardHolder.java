/*
 * Base RecyclerView holder for message box cards. A subclass fills itemView from one HomeMsg in
 * bind, which can run again when the holder is reused for another row.
 */
package com.didi.sdk.business.core.msg.api.card;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.msg.api.model.HomeMsg;

/** A message box card: shows one message. */
public abstract class CardHolder extends RecyclerView.ViewHolder {

    protected CardHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(HomeMsg msg);
}
