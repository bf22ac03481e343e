package com.didi.sdk.business.core.carstatus.api;

/** Whether the driver is online ({@link OnlineStateService#isOnline()}). */
public final class hundredeightyfourwnevumdme_2 {
    private static final hundredeightyfourwnevumdme_2 INSTANCE = new hundredeightyfourwnevumdme_2();

    public static hundredeightyfourwnevumdme_2 hundredeightyfourbkxsdnxax() {
        return INSTANCE;
    }

    public boolean hundredeightyfourkczzduych() {
        return OnlineStateService.getInstance().isOnline();
    }
}
