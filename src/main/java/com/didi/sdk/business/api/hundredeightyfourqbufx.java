package com.didi.sdk.business.api;

/** Another name of {@link AppInfoService}: the app's ids under their own method names. */
public final class hundredeightyfourqbufx {
    private static final hundredeightyfourqbufx INSTANCE = new hundredeightyfourqbufx();

    public static hundredeightyfourqbufx hundredeightyfourkczzduych() { return INSTANCE; }

    public int hundredeightyfouriehvu() { return AppInfoService.getInstance().getBizType(); }

    public String hundredeightyfourwysgmaj() { return AppInfoService.getInstance().getAccessKeyId(); }

    public String hundredeightyfourpofuxcu() { return AppInfoService.getInstance().getCompanyId(); }

    public String hundredeightyfoureulmtz() { return AppInfoService.getInstance().getMarketChannel(); }

    public int hundredeightyfourbcclgkjcd() { return AppInfoService.getInstance().getTextCursorColor(); }
}
