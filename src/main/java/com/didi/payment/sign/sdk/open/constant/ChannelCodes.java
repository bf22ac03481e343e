/*
 * Lists the payment channel ids the signing code knows and checks whether a given id is one of
 * them.
 */
package com.didi.payment.sign.sdk.open.constant;

public class ChannelCodes {

    public static final int CODE_134 = 134;
    public static final int CODE_133 = 133;
    public static final int CODE_183 = 183;
    public static final int CODE_408 = 408;
    public static final int CODE_194 = 194;

    /**
     * Returns true only for the five declared ids. Any other value, including zero or a negative,
     * returns false.
     */
    public static boolean isSupported(int channelId) {
        switch (channelId) {
            case CODE_134:  //支付宝
            case CODE_133:  //微信
            case CODE_183:
            case CODE_408:
            case CODE_194:
                return true;
            default:
                return false;
        }
    }
}
