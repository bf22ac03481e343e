/*
 * Checks three things about StaticOrderImpl. It stores an order passed in as a plain Object and
 * returns it from both order getters. It exposes the presenter it was built with. It rejects an
 * object that is not a StaticOrderContract.Order.
 */
package com.didi.nav.sdk.driver.staticorder.view;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.driver.staticorder.presenter.StaticOrderPresenter;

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
        // The cast to Object calls the untyped setter, which has to cast the value to an order
        // itself.
        view.setOrder((Object) order);
        assertSame(order, view.getOrder());
        assertSame(order, view.getCurrentOrder());
        assertSame(presenter, view.getPresenter());
        // A value of the wrong type throws ClassCastException and leaves the earlier order in
        // place, as the catch block checks.
        try {
            view.setOrder(new Object());
            fail();
        } catch (ClassCastException expected) {
            assertSame(order, view.getOrder());
        }
    }
}
