/*
 * Declares a route plan contract: build a request string from night, navigation type and driver
 * parameters, read the plan back as bytes, and report idle or active status.
 */
package com.didi.hawiinav.route;

import com.didi.hawiinav.outer.plan.NavigationPlanException;
import com.didi.navi.outer.json.DriverRouteParamReq;

/**
 * 对应于导航上的一个路线
 *
 */
public interface RoutePlan {

    int ROUTE_STATUS_IDLE  = 0;

    int ROUTE_STATUS_ACTIVE  = 1;

    /**
     * 构建路线规划请求
     * @return 请求内容
     * @see #readPlan()
     */
    String buildRequest(boolean forceNight, int naviType, DriverRouteParamReq driverRouteParamReq)
            throws Error;

    byte[] readPlan() throws NavigationPlanException;

    int getStatus();

}
