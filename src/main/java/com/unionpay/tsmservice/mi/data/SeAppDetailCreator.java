/*
 * Rebuilds SeAppDetail objects from a Parcel: createFromParcel hands the parcel to the
 * SeAppDetail(Parcel) constructor through fromParcel. newArray returns createArray's SeAppDetail
 * array of the requested length, with every slot null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return fromParcel(paramParcel);
  }

  public final SeAppDetail fromParcel(Parcel paramParcel)
  {
    return new SeAppDetail(paramParcel);
  }

  public final SeAppDetail[] createArray(int paramInt)
  {
    return new SeAppDetail[paramInt];
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return createArray(paramInt);
  }
}
