/*
 * Outcome codes for an order operation. The values are sparse and cancelled is negative, so match
 * on the named constant rather than on a range.
 */
package com.didi.sdk.business.api.serving.model;

public interface OrderResult {
    /**
     * Operate result
     */
    int RESULT_CANCELLED = -2;                //取消
    int RESULT_SUCCESS = 1;                //订单完成支付
    int RESULT_FAILED = 2;                    //未知错误
    int RESULT_PENDING = 4;                //进行派单/服务
    int RESULT_LIMIT = 1025;
    int RESULT_NOT_FOUND = 2011;            //没有对应订单
}
