/*
 * writeToParcel writes apkName, apkPackageName, apkDownloadUrl and apkSign, then jarVersionCode,
 * and the Parcel constructor reads them in the same order. CREATOR, an UpdateInfoCreator, rebuilds
 * instances.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An update of the TSM client (DataConstants KEY_APK_* keys).
 */
public class UpdateInfo implements Parcelable {

    /**
     * Parcelable needs this public static CREATOR to unparcel the type.
     */
    public static final Parcelable.Creator CREATOR = new UpdateInfoCreator();

    private String apkName;
    private String apkPackageName;
    private String apkDownloadUrl;
    private String apkSign;
    /**
     * The only int field; it is written last with writeInt, so it must also be read last with
     * readInt.
     */
    private int jarVersionCode;

    public UpdateInfo() {
    }

    /**
     * Reads mirror writeToParcel; the four strings would swap silently if reordered, and the int
     * must stay at the end.
     */
    UpdateInfo(Parcel parcel) {
        apkName = parcel.readString();
        apkPackageName = parcel.readString();
        apkDownloadUrl = parcel.readString();
        apkSign = parcel.readString();
        jarVersionCode = parcel.readInt();
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public String getApkPackageName() {
        return apkPackageName;
    }

    public void setApkPackageName(String apkPackageName) {
        this.apkPackageName = apkPackageName;
    }

    public String getApkDownloadUrl() {
        return apkDownloadUrl;
    }

    public void setApkDownloadUrl(String apkDownloadUrl) {
        this.apkDownloadUrl = apkDownloadUrl;
    }

    public String getApkSign() {
        return apkSign;
    }

    public void setApkSign(String apkSign) {
        this.apkSign = apkSign;
    }

    public int getJarVersionCode() {
        return jarVersionCode;
    }

    public void setJarVersionCode(int jarVersionCode) {
        this.jarVersionCode = jarVersionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Null strings are allowed and read back as null.
        parcel.writeString(apkName);
        parcel.writeString(apkPackageName);
        parcel.writeString(apkDownloadUrl);
        parcel.writeString(apkSign);
        parcel.writeInt(jarVersionCode);
    }
}
