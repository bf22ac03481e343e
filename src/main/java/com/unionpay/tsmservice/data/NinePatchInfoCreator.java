/*
 * Lets Android rebuild NinePatchInfo objects, and arrays of them, from a Parcel by passing the
 * parcel to the NinePatchInfo constructor.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator
    implements Parcelable.Creator
{

    NinePatchInfoCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Delegates to the typed factory, so the untyped Creator entry point and the typed one
        // build objects the same way.
        return createNinePatchInfo(parcel);
    }

    public final NinePatchInfo createNinePatchInfo(Parcel parcel)
    {
        return new NinePatchInfo(parcel);
    }

    public final NinePatchInfo[] newNinePatchInfoArray(int i)
    {
        return new NinePatchInfo[i];
    }

    @Override
    public final Object[] newArray(int i)
    {
        return newNinePatchInfoArray(i);
    }
}
