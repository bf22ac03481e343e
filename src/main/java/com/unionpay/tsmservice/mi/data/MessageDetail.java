/*
 * writeToParcel writes messageId first and content last, and the Parcel constructor reads the five
 * strings in the same order, because a parcel carries no field names. CREATOR, a
 * MessageDetailCreator, is what the framework calls to rebuild an instance.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message of the TSM service (DataConstants KEY_MESSAGE_* keys).
 */
public class MessageDetail implements Parcelable {

    /**
     * Parcelable needs this public static CREATOR to unparcel the type.
     */
    public static final Parcelable.Creator CREATOR = new MessageDetailCreator();

    private String messageId;
    private String messageDate;
    private String expirationDate;
    private String messagePriority;
    private String content;

    public MessageDetail() {
    }

    /**
     * Every field is a string, so a swapped read fails silently, for instance by putting
     * messageDate's text into messageId.
     */
    MessageDetail(Parcel parcel) {
        messageId = parcel.readString();
        messageDate = parcel.readString();
        expirationDate = parcel.readString();
        messagePriority = parcel.readString();
        content = parcel.readString();
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public void setMessageDate(String messageDate) {
        this.messageDate = messageDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getMessagePriority() {
        return messagePriority;
    }

    public void setMessagePriority(String messagePriority) {
        this.messagePriority = messagePriority;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, so an unset field reads back as null.
        parcel.writeString(messageId);
        parcel.writeString(messageDate);
        parcel.writeString(expirationDate);
        parcel.writeString(messagePriority);
        parcel.writeString(content);
    }
}
