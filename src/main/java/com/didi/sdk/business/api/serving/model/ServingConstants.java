/*
 * Holds string keys for order events, grouped as nested interfaces. Action values name order
 * lifecycle events. Params values are the keys for data passed along with them.
 */
package com.didi.sdk.business.api.serving.model;

public interface ServingConstants {

    public interface Order {
        public interface Action {
            String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";
            /**
             * Unlike its neighbours, this value is upper case and equals the constant's name, so a
             * lower-case string will not match it.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
            String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";
            String ACTION_STATUS_ERROR = "action_order_status_error";
            String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            String ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
        }

        public static interface Params {
            /**
             * Field names and values differ; for example, orderState holds "o_state". Use the
             * constant rather than the field name as the key.
             */
            String oid = "params_oid";
            String payStatus = "params_pay_status";
            String passengerId = "order_passenger_id";
            String orderState = "o_state";
            String travelId = "params_travel_id";
            String businessId = "order_business_id";
            String imProductId = "im_product_id";
            String isOrderPreFinished="isOrderPreFinished";
            String data = "params_data";
        }
    }
}
