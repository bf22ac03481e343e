/*
 * Holds, as interface constants, the dotted method names of remote gateway calls for rules,
 * warning data, risk and collision reports, journey and distraction start and end, heartbeats,
 * driver info and a time query.
 */
package com.didichuxing.tracklib.common;

public interface ApiMethods {
    /**
     * Most names share the pf.dss prefix, and the rest start with dss.xuanwu.b, lj.dss.d or kop,
     * so each value must be kept exactly as written.
     */
    String GET_DRIVING_WARN_DATA_BY_LOCATION = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    String GET_RULE_INFO = "pf.dss.getRuleInfo";
    String REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";
    String UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";
    String REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";
    String REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";
    String END_JOURNEY = "pf.dss.endJourney";
    String DISTRACTION_EXEMPT = "pf.dss.distractionExempt";
    String HEARTBEAT = "pf.dss.heatbeat";
    String HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";
    String KOP_TIME = "kop.time";
    String START_JOURNEY = "pf.dss.startJourney";
    String END_DISTRACTION = "pf.dss.endDistraction";
    String START_DISTRACTION = "pf.dss.startDistraction";
    String REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";
    String REPORT_COLLISION = "pf.dss.reportCollision";
    String REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";
    String RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";
    String RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";
}
