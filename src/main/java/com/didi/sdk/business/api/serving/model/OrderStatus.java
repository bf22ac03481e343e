package com.didi.sdk.business.api.serving.model;

/**
 * Order's status, in which status would be changed during serving stage.
 */
public interface OrderStatus {
    int ORDER_PENDING = 2;
    int ORDER_SERVING = 4;
    int ORDER_CANCELED = 5;
    int ORDER_NEW = 1;
    int ORDER_FINISHED = 12;
    int ORDER_PAYING = 8;
    int ORDER_ERROR = 7;
    int ORDER_PAID = 11;
    /**
     * ORDER_UNKNOWN shares 2011 with OrderResult.RESULT_NOT_FOUND, so the value alone does not
     * tell which set it came from.
     */
    int ORDER_UNKNOWN = 2011;
}
