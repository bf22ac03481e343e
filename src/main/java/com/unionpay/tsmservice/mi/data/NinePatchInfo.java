/*
 * Keeps the parent's parcel layout unchanged and adds only its own CREATOR, so unparceling through
 * it yields this subclass.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The mi service's nine-patch skin image (DataConstants *NinePatch keys); same data as
 * com.unionpay.tsmservice.data.NinePatchInfo.
 */
public class NinePatchInfo extends com.unionpay.tsmservice.data.NinePatchInfo {

    public static final Parcelable.Creator CREATOR = new NinePatchInfoCreator();

    public NinePatchInfo() {
    }

    /**
     * Delegates every read to the parent's protected Parcel constructor.
     */
    NinePatchInfo(Parcel parcel) {
        super(parcel);
    }
}
