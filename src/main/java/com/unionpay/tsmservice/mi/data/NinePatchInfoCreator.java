/*
 * Rebuilds NinePatchInfo objects from a Parcel: createFromParcel hands the parcel to the
 * NinePatchInfo(Parcel) constructor through fromParcel. newArray returns createArray's
 * NinePatchInfo array of the requested length, with every slot null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return fromParcel(paramParcel);
  }

  public final NinePatchInfo fromParcel(Parcel paramParcel)
  {
    return new NinePatchInfo(paramParcel);
  }

  public final NinePatchInfo[] createArray(int paramInt)
  {
    return new NinePatchInfo[paramInt];
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return createArray(paramInt);
  }
}
