/*
 * Rebuilds UpdateInfo objects from a Parcel: createFromParcel hands the parcel to the
 * UpdateInfo(Parcel) constructor through fromParcel. newArray returns createArray's UpdateInfo
 * array of the requested length, with every slot null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return fromParcel(paramParcel);
  }

  public final UpdateInfo fromParcel(Parcel paramParcel)
  {
    return new UpdateInfo(paramParcel);
  }

  public final UpdateInfo[] createArray(int paramInt)
  {
    return new UpdateInfo[paramInt];
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return createArray(paramInt);
  }
}
