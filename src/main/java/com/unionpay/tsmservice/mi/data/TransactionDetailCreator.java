/*
 * Rebuilds TransactionDetail objects from a Parcel: createFromParcel hands the parcel to the
 * TransactionDetail(Parcel) constructor through fromParcel. newArray returns createArray's
 * TransactionDetail array of the requested length, with every slot null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return fromParcel(paramParcel);
  }

  public final TransactionDetail fromParcel(Parcel paramParcel)
  {
    return new TransactionDetail(paramParcel);
  }

  public final TransactionDetail[] createArray(int paramInt)
  {
    return new TransactionDetail[paramInt];
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return createArray(paramInt);
  }
}
