/*
 * writeToParcel writes the nested AppID and then four strings, and the Parcel constructor reads
 * them back in that same order. CREATOR, an AppDetailCreator, is what the framework calls to
 * rebuild the object on the receiving side.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.unionpay.tsmservice.ipc.AppID;

/**
 * An app installed on the secure element, as the TSM service lists it.
 */
public class AppDetail implements Parcelable {

    /**
     * Parcelable needs this public static CREATOR; without it, unparceling an AppDetail fails at
     * runtime.
     */
    public static final Parcelable.Creator CREATOR = new AppDetailCreator();

    private AppID appID;
    private String appName;
    private String appIcon;
    private String appVersion;
    private String status;

    public AppDetail() {
    }

    /**
     * Reads must follow the write order exactly, because a parcel holds no field names; a single
     * swap would shift every later read.
     */
    AppDetail(Parcel parcel) {
        // AppID's class loader lets the parcel find and build the nested type.
        appID = parcel.readParcelable(AppID.class.getClassLoader());
        appName = parcel.readString();
        appIcon = parcel.readString();
        appVersion = parcel.readString();
        status = parcel.readString();
    }

    public AppID getAppID() {
        return appID;
    }

    public void setAppID(AppID appID) {
        this.appID = appID;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable also handles a null appID, which reads back as null.
        parcel.writeParcelable(appID, flags);
        parcel.writeString(appName);
        parcel.writeString(appIcon);
        parcel.writeString(appVersion);
        parcel.writeString(status);
    }
}
