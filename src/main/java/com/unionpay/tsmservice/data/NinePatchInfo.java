/*
 * The Bitmap, the chunk bytes and the padding Rect are written in that order and read back in the
 * same order by the Parcel constructor. That constructor is protected so the mi subclass can reuse
 * it.
 */
package com.unionpay.tsmservice.data;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A nine-patch image for the secure keyboard skin: the bitmap, its nine-patch chunk and padding.
 */
public class NinePatchInfo implements Parcelable {

    /**
     * Builds this base type; the mi subclass declares its own CREATOR so that its instances
     * unparcel as the subclass.
     */
    public static final Parcelable.Creator CREATOR = new NinePatchInfoCreator();

    private Bitmap bitmap;
    private byte[] chunk;
    private Rect padding;

    public NinePatchInfo() {
    }

    protected NinePatchInfo(Parcel parcel) {
        bitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        // createByteArray returns null when null was written, so a missing chunk round-trips as
        // null.
        chunk = parcel.createByteArray();
        padding = parcel.readParcelable(Rect.class.getClassLoader());
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public byte[] getChunk() {
        return chunk;
    }

    public void setChunk(byte[] chunk) {
        this.chunk = chunk;
    }

    public Rect getPadding() {
        return padding;
    }

    public void setPadding(Rect padding) {
        this.padding = padding;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(bitmap, flags);
        parcel.writeByteArray(chunk);
        parcel.writeParcelable(padding, flags);
    }
}
