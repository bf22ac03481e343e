package com.didi.sdk.business.api;

/** The driver's city, read from {@link DriverInfoService}. */
public final class hundredeightyfourdbzgedgq {
    private static final hundredeightyfourdbzgedgq INSTANCE = new hundredeightyfourdbzgedgq();

    public static hundredeightyfourdbzgedgq hundredeightyfourkczzduych() { return INSTANCE; }

    public String hundredeightyfourlkjycls() { return DriverInfoService.getInstance().getCityName(); }
}
