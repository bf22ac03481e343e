package com.didi.navi.outer.json;

/**
 * Driver route-plan request parameters, passed to RoutePlan.buildRequest.
 */
public class DriverRouteParamReq {
}
