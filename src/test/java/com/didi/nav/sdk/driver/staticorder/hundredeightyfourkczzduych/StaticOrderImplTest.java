package com.didi.nav.sdk.driver.staticorder.hundredeightyfourkczzduych;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.driver.staticorder.hundredeightyfourwnevumdme.StaticOrderPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticOrderImplTest {

    @Test
    public void orderSetAndReadThroughTheViewOfItsPresenter() {
        StaticOrderPresenter presenter = new StaticOrderPresenter(new NavigationAdapter());
        StaticOrderImpl view = new StaticOrderImpl(presenter);
        StaticOrderContract.Order order = new StaticOrderContract.Order() {
        };
        view.hundredeightyfourkczzduych((Object) order);
        assertSame(order, view.getOrder());
        assertSame(order, view.hundredeightyfoureulmtz());
        assertSame(presenter, view.hundredeightyfourecafc());
        try {
            view.hundredeightyfourkczzduych(new Object());
            fail();
        } catch (ClassCastException expected) {
            assertSame(order, view.getOrder());
        }
    }
}
