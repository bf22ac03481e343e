/*
 * writeToParcel writes transId, transType, transDate, amount and orderNo in that order, and the
 * Parcel constructor reads them back the same way. CREATOR, a TransactionDetailCreator, rebuilds
 * instances on the receiving side.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A card transaction (DataConstants KEY_TRANS_* keys).
 */
public class TransactionDetail implements Parcelable {

    /**
     * Parcelable needs this public static CREATOR to unparcel the type.
     */
    public static final Parcelable.Creator CREATOR = new TransactionDetailCreator();

    private String transId;
    private String transType;
    private String transDate;
    /**
     * The amount is text, so this class does no numeric parsing or rounding, and callers get
     * exactly the string that was written.
     */
    private String amount;
    private String orderNo;

    public TransactionDetail() {
    }

    /**
     * Reads must match the write order; because every field is a string, a swap goes unnoticed,
     * for example putting transDate's text into transType.
     */
    TransactionDetail(Parcel parcel) {
        transId = parcel.readString();
        transType = parcel.readString();
        transDate = parcel.readString();
        amount = parcel.readString();
        orderNo = parcel.readString();
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Null strings are allowed and come back as null.
        parcel.writeString(transId);
        parcel.writeString(transType);
        parcel.writeString(transDate);
        parcel.writeString(amount);
        parcel.writeString(orderNo);
    }
}
