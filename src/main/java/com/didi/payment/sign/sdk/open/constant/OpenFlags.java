/*
 * Integer flag constants grouped in Flag. The values are not powers of two, so they cannot be
 * OR-ed together as distinct bits.
 */
package com.didi.payment.sign.sdk.open.constant;

public class OpenFlags {

    public static class Flag {
        public static final int FLAG_1 = 1;

        public static final int FLAG_13 = 13;

        public static final int FLAG_24 = 24;

        public static final int FLAG_28 = 28;

        public static final int FLAG_36 = 36;
    }
}
