/*
 * Creator that rebuilds AppID through its Parcel constructor; it uses the raw Creator type, so
 * both methods return Object.
 */
package com.unionpay.tsmservice.ipc;

import android.os.Parcel;
import android.os.Parcelable;

final class AppIDCreator implements Parcelable.Creator
{

    AppIDCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new AppID(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new AppID[i];
    }
}
