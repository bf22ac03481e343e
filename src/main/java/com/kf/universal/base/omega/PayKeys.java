/*
 * Holds string constants in two nested classes: ConfigKeys holds identifiers and ParamKeys holds
 * map keys. OmegaTracker uses ParamKeys BUSINESS_ID, ORDER_ID, ORDER_STATUS, CARLEVEL and SOURCE
 * as keys of the attribute map it sends with each event.
 */
package com.kf.universal.base.omega;

public class PayKeys {

    /**
     * Each value is matched as an exact string, so changing spelling or case produces a different
     * identifier.
     */
    public static class ConfigKeys {

        public static final String KF_PAY_DEFAULT_CHANNEL = "kf_pay_default_channel";

        public static final String KF_PAY_GOODS_ICON_CK = "kf_pay_goods_icon_ck";

        public static final String KF_PAY_GOODS_TAG_SW = "kf_pay_goods_tag_sw";

        public static final String KF_PAY_ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";

        public static final String KF_PAY_ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";

        /**
         * The value keeps its mixed case ("payIt"); lowercasing it would give a different string.
         */
        public static final String KF_PAY_PAYIT_CK = "kf_pay_payIt_ck";

        public static final String KF_PAY_PAYIT_SUCCESS_SW = "kf_pay_payIt_success_sw";

        public static final String KF_PAY_PAYWAY_CK = "kf_pay_payWay_ck";

        public static final String KF_PAY_BILL_SW = "kf_pay_bill_sw";

        public static final String KF_PAY_FEEWARNING_SW = "kf_pay_feewarning_sw";

        public static final String KF_PAY_FEEWARNING_CK = "kf_pay_feewarning_ck";

        public static final String KF_END_PRICE_EXPLAIN_SW = "kf_end_price_explain_sw";

        public static final String KF_END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";

        public static final String KF_END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";

        public static final String KF_END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";

        public static final String KF_PAY_PAGE_BILL_CK = "kf_pay_page_bill_ck";

        public static final String KF_PAY_PAGE_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";

        /**
         * These values use "prePay" with a capital P, unlike the lowercase "prepay" form used in
         * Java names.
         */
        public static final String KF_BUBBLE_PREPAY_SW = "kf_bubble_prePay_sw";
        public static final String KF_BUBBLE_PREPAY_ITEM_CK = "kf_bubble_prePay_item_ck";
        public static final String KF_BUBBLE_PREPAY_OK_CK = "kf_bubble_prePay_ok_ck";
        public static final String KF_BUBBLE_PREPAY_AGREE_CK = "kf_bubble_prePay_agree_ck";
        public static final String KF_BUBBLE_PREPAY_MONTHPAY_SW = "kf_bubble_prePay_monthPay_sw";

        /**
         * Same pattern as the prePay group above, with "payWay" in mixed case.
         */
        public static final String KF_BUBBLE_PAYWAY_SW = "kf_bubble_payWay_sw";
        public static final String KF_BUBBLE_PAYWAY_ITEM_CK = "kf_bubble_payWay_item_ck";
        public static final String KF_BUBBLE_PAYWAY_OK_CK = "kf_bubble_payWay_ok_ck";

        /**
         * Fully lowercase values with their own "fin_pay" prefix, not the "kf_" prefix.
         */
        public static final String FIN_PAY_XZYF_CASHIER_SW = "fin_pay_xzyf_cashier_sw";
        public static final String FIN_PAY_XZYF_CASHIER_POLICY_SELECTBOX_CK = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String FIN_PAY_XZYF_CASHIER_CONTRACT_SW = "fin_pay_xzyf_cashier_contract_sw";
        public static final String FIN_PAY_XZYF_CASHIER_CONTRACT_CK = "fin_pay_xzyf_cashier_contract_ck";

    }

    /**
     * Keys for entries in attribute maps such as the one OmegaTracker builds.
     */
    public static class ParamKeys {

        public static final String TITLE = "title";

        public static final String IS_FULL_SCREEN = "is_full_screen";

        public static final String REALNAME_STATUS = "realname_status";

        public static final String REALNAME_NAME = "realname_name";

        public static final String AUTHORIZATION_STATUS = "authorization_status";

        public static final String PAY_TYPE = "pay_type";

        /**
         * Together with ORDER_ID, ORDER_STATUS, CARLEVEL and SOURCE, OmegaTracker writes this key
         * into every event map whenever pay params are present, so a caller's own value under it
         * is replaced.
         */
        public static final String BUSINESS_ID = "business_id";

        public static final String SOURCE = "source";

        public static final String CARLEVEL = "carlevel";


        public static final String STATUS = "status";

        public static final String CASH_SHOW_STATUS = "cash_show_status";

        public static final String SKU_TYPE = "sku_type";

        public static final String SKU_ID = "sku_id";

        public static final String TYPE = "type";


        public static final String ORDER_STATUS = "order_status";

        public static final String ORDER_ID = "order_id";

        public static final String BILL_STATUS = "bill_status";

        public static final String DETAIL_ID = "detail_id";


        public static final String PAY_CHANNEL = "pay_channel";
        public static final String CONTRACT_NAME = "contract_name";
        public static final String PAY_MODEL = "pay_model";
        public static final String SCENE = "scene";
        //费用计费条款提示type类型
        public static final String FEE_TIP_TYPE = "fee_tip_type";
        //是否默认勾选过选项
        public static final String DEFAULT_CHECKBOX = "default_checkbox";
    }

}
