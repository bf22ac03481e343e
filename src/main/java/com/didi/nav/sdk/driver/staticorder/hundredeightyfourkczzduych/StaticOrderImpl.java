package com.didi.nav.sdk.driver.staticorder.hundredeightyfourkczzduych;

public class StaticOrderImpl
        extends com.didi.nav.sdk.driver.order.hundredeightyfourkczzduych.hundredeightyfourqbufx
        implements StaticOrderContract.View {
    public StaticOrderImpl(com.didi.nav.sdk.hundredeightyfourqbufx.hundredeightyfourkczzduych_2 presenter) {
        super(presenter);
    }
    @Override
    protected Object hundredeightyfoureulmtz() {
        return getOrder();
    }

    @Override
    public void hundredeightyfourkczzduych(Object order) {
        // A non-null argument that is not that order type throws ClassCastException here; null
        // passes the cast.
        hundredeightyfourkczzduych((com.didi.nav.sdk.driver.order.hundredeightyfourkczzduych.hundredeightyfourwnevumdme_2.hundredeightyfourwnevumdme_3) order);
    }

    @Override
    public void hundredeightyfourkczzduych(com.didi.nav.sdk.driver.order.hundredeightyfourkczzduych.hundredeightyfourwnevumdme_2.hundredeightyfourwnevumdme_3 order) {
        super.hundredeightyfourkczzduych(order);
    }

    protected StaticOrderContract.Order getOrder() {
        // Casts the inherited field; a stored order that does not implement
        // StaticOrderContract.Order throws ClassCastException, null returns null.
        return (StaticOrderContract.Order) hundredeightyfourkczzduych;
    }

    @Override
    public com.didi.nav.sdk.hundredeightyfourqbufx.hundredeightyfourkczzduych_2 hundredeightyfourecafc() {
        return hundredeightyfourwnevumdme;
    }
}
