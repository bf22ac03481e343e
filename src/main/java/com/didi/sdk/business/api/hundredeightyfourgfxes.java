package com.didi.sdk.business.api;

/** Another name of {@link LogService}: error and info under their own method names. */
public final class hundredeightyfourgfxes {
    private static final hundredeightyfourgfxes INSTANCE = new hundredeightyfourgfxes();

    public static hundredeightyfourgfxes hundredeightyfourkczzduych() { return INSTANCE; }

    public void hundredeightyfoureulmtz(String tag, String msg, Throwable t) { LogService.getInstance().error(tag, msg, t); }

    public void hundredeightyfourrhcqukc(String tag, String msg) { LogService.getInstance().info(tag, msg); }
}
