package com.didi.sdk.business.api.serving;

/** Whether the driver is busy with a trip ({@link ServingCenter#isBusy()}). */
public final class hundredeightyfourhsdvue_2 {
    private static final hundredeightyfourhsdvue_2 INSTANCE = new hundredeightyfourhsdvue_2();

    public static hundredeightyfourhsdvue_2 hundredeightyfourkczzduych() {
        return INSTANCE;
    }

    public boolean hundredeightyfourbkxsdnxax() {
        return ServingCenter.instance().isBusy();
    }
}
