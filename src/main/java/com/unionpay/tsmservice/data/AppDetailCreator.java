/*
 * Lets Android rebuild AppDetail objects, and arrays of them, from a Parcel by handing the parcel
 * to the AppDetail constructor.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator
    implements Parcelable.Creator
{

    AppDetailCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Delegates to the typed method, so both entry points build objects the same way.
        return createAppDetail(parcel);
    }

    public final AppDetail createAppDetail(Parcel parcel)
    {
        return new AppDetail(parcel);
    }

    public final AppDetail[] newAppDetailArray(int i)
    {
        return new AppDetail[i];
    }

    @Override
    public final Object[] newArray(int i)
    {
        return newAppDetailArray(i);
    }
}
