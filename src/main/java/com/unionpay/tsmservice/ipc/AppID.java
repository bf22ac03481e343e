/*
 * Carries an app identifier paired with a package name, and can be written to and rebuilt from a
 * Parcel. Both fields are written and read as strings in a fixed order.
 */
package com.unionpay.tsmservice.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID
    implements Parcelable
{

    public static final android.os.Parcelable.Creator CREATOR = new AppIDCreator();
    String appId;
    String packageName;

    /**
     * Reads appId and then packageName, in the order writeToParcel writes them. Reordering either
     * side would swap the two fields.
     */
    public AppID(Parcel parcel)
    {
        appId = "";
        packageName = "";
        // The "" defaults are overwritten at once, so a null written to the parcel comes back as
        // null.
        appId = parcel.readString();
        packageName = parcel.readString();
    }

    public AppID(String s, String s1)
    {
        appId = "";
        packageName = "";
        // Stores the arguments as given, so null arguments leave the fields null.
        appId = s;
        packageName = s1;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getAppId()
    {
        return appId;
    }

    public String getPackageName()
    {
        return packageName;
    }

    public void setAppId(String s)
    {
        appId = s;
    }

    public void setPackageName(String s)
    {
        packageName = s;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(appId);
        parcel.writeString(packageName);
    }

}
