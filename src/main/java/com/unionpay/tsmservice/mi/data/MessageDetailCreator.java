/*
 * Rebuilds MessageDetail objects from a Parcel: createFromParcel hands the parcel to the
 * MessageDetail(Parcel) constructor through fromParcel. newArray returns createArray's
 * MessageDetail array of the requested length, with every slot null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return fromParcel(paramParcel);
  }

  public final MessageDetail fromParcel(Parcel paramParcel)
  {
    return new MessageDetail(paramParcel);
  }

  public final MessageDetail[] createArray(int paramInt)
  {
    return new MessageDetail[paramInt];
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return createArray(paramInt);
  }
}
