/*
 * Groups integer result codes under Result, where SUCCESS is 0 and the other codes carry no
 * description.
 */
package com.didi.payment.sign.sdk.constant;

public class SdkConstants {

    public static class Result {

        public static final int SUCCESS = 0;

        public static final int CODE_101 = 101;

        public static final int CODE_10608 = 10608;

        public static final int CODE_10006 = 10006;
    }
}
