package com.didi.sdk.business.api;

/** Another name of {@link DriverInfoService}: the account values under their own method names. */
public final class hundredeightyfourskaozsgkv {
    private static final hundredeightyfourskaozsgkv INSTANCE = new hundredeightyfourskaozsgkv();

    public static hundredeightyfourskaozsgkv hundredeightyfourkczzduych() { return INSTANCE; }

    public String hundredeightyfourrwuhkrirq() { return DriverInfoService.getInstance().getToken(); }

    public String hundredeightyfourhsdvue() { return DriverInfoService.getInstance().getDriverId(); }

    public String hundredeightyfourbkxsdnxax() { return DriverInfoService.getInstance().getPhone(); }

    public String hundredeightyfourecafc() { return DriverInfoService.getInstance().getTicket(); }

    public String hundredeightyfourqbufx() { return DriverInfoService.getInstance().getUid(); }
}
