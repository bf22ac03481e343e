// Stand-in for the navigation SDK's order view base (com.didi.nav.sdk.driver.order.hundredeightyfourkczzduych.hundredeightyfourqbufx):
// holds the presenter and the current order.
package com.didi.nav.sdk.driver.order.hundredeightyfourkczzduych;

public abstract class hundredeightyfourqbufx {

    protected com.didi.nav.sdk.hundredeightyfourqbufx.hundredeightyfourkczzduych_2 hundredeightyfourwnevumdme;
    protected Object hundredeightyfourkczzduych;

    public hundredeightyfourqbufx(com.didi.nav.sdk.hundredeightyfourqbufx.hundredeightyfourkczzduych_2 presenter) {
        this.hundredeightyfourwnevumdme = presenter;
    }

    protected abstract Object hundredeightyfoureulmtz();

    public abstract void hundredeightyfourkczzduych(Object order);

    public void hundredeightyfourkczzduych(hundredeightyfourwnevumdme_2.hundredeightyfourwnevumdme_3 order) {
        this.hundredeightyfourkczzduych = order;
    }

    public abstract com.didi.nav.sdk.hundredeightyfourqbufx.hundredeightyfourkczzduych_2 hundredeightyfourecafc();
}
