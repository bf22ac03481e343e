/*
 * writeToParcel and the Parcel constructor share one order, appAid first and issuerName last, with
 * the qrCard flag second as an int. CREATOR, a SeAppDetailCreator, calls that constructor when the
 * framework unparcels; the getters and setters are plain field access.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A card app on the secure element (DataConstants KEY_APP_* and mpan keys).
 */
public class SeAppDetail implements Parcelable {

    /**
     * Parcelable needs this public static CREATOR; without it, unparceling fails at runtime.
     */
    public static final Parcelable.Creator CREATOR = new SeAppDetailCreator();

    private String appAid;
    private boolean qrCard;
    private String appVersion;
    private String appName;
    private String appIcon;
    /**
     * Kept as a string, so leading zeros such as those in "0042" survive the round trip.
     */
    private String lastDigits;
    private String mpanStatus;
    private String mpanId;
    private String issuerName;

    public SeAppDetail() {
    }

    /**
     * The reads mirror writeToParcel; a field added in one place but not the other shifts every
     * later string.
     */
    SeAppDetail(Parcel parcel) {
        appAid = parcel.readString();
        // Any non-zero int reads as true, so 1 and 2 both give true; the flag must stay one int
        // wide to keep the strings after it aligned.
        qrCard = parcel.readInt() != 0;
        appVersion = parcel.readString();
        appName = parcel.readString();
        appIcon = parcel.readString();
        lastDigits = parcel.readString();
        mpanStatus = parcel.readString();
        mpanId = parcel.readString();
        issuerName = parcel.readString();
    }

    public String getAppAid() {
        return appAid;
    }

    public void setAppAid(String appAid) {
        this.appAid = appAid;
    }

    public boolean isQrCard() {
        return qrCard;
    }

    public void setQrCard(boolean qrCard) {
        this.qrCard = qrCard;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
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

    public String getLastDigits() {
        return lastDigits;
    }

    public void setLastDigits(String lastDigits) {
        this.lastDigits = lastDigits;
    }

    public String getMpanStatus() {
        return mpanStatus;
    }

    public void setMpanStatus(String mpanStatus) {
        this.mpanStatus = mpanStatus;
    }

    public String getMpanId() {
        return mpanId;
    }

    public void setMpanId(String mpanId) {
        this.mpanId = mpanId;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(appAid);
        // Encodes the flag as 1 or 0 for the readInt on the other side.
        parcel.writeInt(qrCard ? 1 : 0);
        parcel.writeString(appVersion);
        parcel.writeString(appName);
        parcel.writeString(appIcon);
        parcel.writeString(lastDigits);
        parcel.writeString(mpanStatus);
        parcel.writeString(mpanId);
        // issuerName is written last and must stay last in the constructor too.
        parcel.writeString(issuerName);
    }
}
