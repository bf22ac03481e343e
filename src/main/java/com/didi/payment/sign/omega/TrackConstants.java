/*
 * String names of analytics events, grouped by feature, and the keys used in their parameter maps.
 */
package com.didi.payment.sign.omega;

public class TrackConstants {
    /**
     * Event names become the first argument to OmegaSDK.trackEvent. Of the bind-error group,
     * SignTracker.trackError only ever selects the WeChat and Alipay names.
     */
    public static class Event {
        // 支付设置进去
        public static final String PAYSET_SIGN_CHANNEL_CK = "kf_payset_sign_channel_ck";
        public static final String PAYSET_SIGN_CHANNEL_SW = "kf_payset_sign_channel_sw";
        public static final String PAYSET_SIGN_CHANNEL_CLOSE_CK = "kf_payset_sign_channel_close_ck";
        public static final String PAYSET_CHANNEL_CLOSE_POPUP_CANCEL_CK = "kf_payset_sign_channel_close_popup_cancel_ck";
        public static final String PAYSET_CHANNEL_CLOSE_POPUP_CONFIRM_CK = "kf_payset_sign_channel_close_popup_confirm_ck";

        // 自动代扣
        public static final String AUTOPAY_PAYWAY_ITEM_CK = "kf_autopay_payway_item_ck";
        public static final String AUTOPAY_POPUP_SW = "kf_autopay_popup_sw";
        public static final String AUTOPAY_POPUP_CLOSE_CK = "kf_autopay_popup_close_ck";
        public static final String AUTOPAY_RETURN_BT_CK = "kf_autopay_return_bt_ck";

        // 签约报错
        public static final String PASSWORD_FREE_ALIPAY_BIND_ERROR = "tong_p_x_password_free_alipay_bind_error";
        /**
         * The netbank, QQ and 19pay bind-error names have no channel mapped to them in
         * SignTracker.trackError.
         */
        public static final String PASSWORD_FREE_NETBANK_BIND_ERROR = "tong_p_x_password_free_netbank_bind_error";
        public static final String PASSWORD_FREE_QQ_BIND_ERROR = "tong_p_x_password_free_qq_bind_error";
        public static final String PASSWORD_FREE_WECHAT_BIND_ERROR = "tong_p_x_password_free_wechat_bind_error";
        public static final String PAY19_BIND_ERROR = "tong_p_x_19pay__bind_error";

        /**
         * These wallet payment names use a tone_p_x_ prefix, unlike the tong_p_x_ prefix of the
         * bind-error group, so a search on one prefix misses the other.
         */
        public final static String TEHUIFANLI_SW = "tone_p_x_wallet_payment_tehuifanli_sw";   //特惠返利曝光
        public final static String TEHUIFANLI_CK = "tone_p_x_wallet_payment_tehuifanli_ck";
        public final static String TRAVELCARD_SW = "tone_p_x_wallet_payment_travelcard_sw";   //差旅账户曝光
        public final static String TRAVELCARD_CK = "tone_p_x_wallet_payment_travelcard_ck";
        public final static String PAYMENT_GUIDE_CK = "tone_p_x_wallet_payment_payment_guide_ck";
        public final static String PAYMENT_INSURED_CK = "tone_p_x_wallet_payment_payment_insured_ck";
    }

    /**
     * Keys for event parameter maps. SignTracker.track sets PASSENGER_ID and CITY_ID itself and
     * overwrites anything a caller stored under them.
     */
    public static class Param {
        /**
         * This is the same string as SignRepositoryImpl.CHANNEL_ID, but here it keys tracking
         * parameters rather than request body fields.
         */
        public static final String CHANNEL_ID = "channel_id";
        public static final String PAY_CHANNEL = "pay_channel";
        public static final String AUTO_PAY_STATUS = "auto_pay_status";
        public static final String BT_TXT = "bt_txt";
        public static final String PASSENGER_ID = "passenger_id";
        public static final String CITY_ID = "city_id";
    }
}
