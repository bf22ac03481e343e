/*
 * A serializable data object with public mutable fields, filled field by field and able to travel
 * in an Intent or Bundle.
 */
package com.kf.universal.open.param;

import java.io.Serializable;

/**
 * The order being paid: business id, order id and status, car level, and where the payment was
 * opened from.
 */
public class UniversalPayParams implements Serializable {
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
