/*
 * Drives the search-record switch through PoiSelectPresenter and PoiSearchPresenter against a
 * local MockWebServer, and checks the PoiSelectView calls, requests and toasts that follow a
 * click, plus the callbacks that add, update, remove and replace shown pois. setUp points the poi
 * host system property at the server before each test. Each test queues canned JSON replies,
 * clicks the switch button and then blocks in RecordingView.await until enough view calls are
 * recorded. RecordingView turns each call into a short string, so one list assertion pins both
 * which callbacks ran and their order.
 */
package com.sdk.address.address.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sdk.address.R;
import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.address.address.view.PoiSelectView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The search-record switch as the poi select and search pages drive it. */
@RunWith(RobolectricTestRunner.class)
public class BatchSwitchCallbackTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so server, view and param are fresh per test and
     * recorded calls never carry over.
     */
    private final MockWebServer server = new MockWebServer();
    private final RecordingView view = new RecordingView();
    private final PoiSelectParam param = new PoiSelectParam();
    private SearchRecordSwitchView switchView;

    @Before
    public void setUp() throws Exception {
        // The server must be started before url() is read. The property is set before any
        // presenter is bound, so the switch and list requests asserted below reach this server.
        server.start();
        System.setProperty("peltelin.host.poi", server.url("/").toString());
        switchView = new SearchRecordSwitchView(app);
    }

    @After
    public void tearDown() throws Exception {
        // System properties are process-wide, so the host is cleared to keep it from steering
        // later tests at a port that is shut down.
        System.clearProperty("peltelin.host.poi");
        server.shutdown();
    }

    @Test
    public void selectPageTurnOnToastsAndReloads() throws Exception {
        // Two replies, used in order: the first answers the switch request and the second the
        // record-list reload that follows success; its one record yields the "list:1" call.
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"records\":[{\"base_info\":{\"poi_id\":\"r1\"}}]}"));
        new PoiSelectPresenter(app, view).bindSearchRecordSwitch(param, switchView);
        switchView.getSwitchBtn().performClick();
        // Three calls are expected: progress, dismiss, then the reloaded list with one poi.
        view.await(3);
        assertEquals(Arrays.asList("progress", "dismiss", "list:1"), view.calls);
        // The switch starts off, so the click asks to turn it on and the body carries
        // record_switch 1.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"record_switch\":1"));
        assertEquals("/poiservice/record/list", server.takeRequest().getPath());
        assertEquals(app.getString(R.string.search_record_batch_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectPageRefusalSetsSwitchBackWithoutNewRequest() throws Exception {
        // A reply with a non-zero errno is the refusal case; only this one reply is queued, so no
        // reload can be answered.
        server.enqueue(new MockResponse().setBody("{\"errno\":7}"));
        new PoiSelectPresenter(app, view).bindSearchRecordSwitch(param, switchView);
        // The switch is set on first, so the click asks to turn it off and the close-failure toast
        // is expected.
        switchView.setSwitchBtn(true);
        switchView.getSwitchBtn().performClick();
        view.await(2);
        // Only two calls should come, so this second wait runs its full budget of about three
        // seconds, giving a stray reload or list call time to appear before the exact-list
        // assertion.
        view.await(3);
        assertEquals(Arrays.asList("progress", "dismiss"), view.calls);
        // After refusal the switch is back in its state from before the click.
        assertTrue(switchView.isSwitchOn());
        assertEquals(1, server.getRequestCount());
        assertEquals(app.getString(R.string.search_record_batch_close_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchPageSuccessClearsAndFailureSetsBack() throws Exception {
        PoiSearchPresenter presenter = new PoiSearchPresenter(app, view);
        presenter.bindSearchRecordSwitch(param, switchView);
        // Added before any click, which gives the first "list:1".
        presenter.addPoi(param, poi("a"));
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        switchView.getSwitchBtn().performClick();
        // Four calls are expected: the earlier list:1, then progress, dismiss and an emptied list,
        // with no reload request sent.
        view.await(4);
        assertEquals(Arrays.asList("list:1", "progress", "dismiss", "list:0"), view.calls);
        assertEquals(1, server.getRequestCount());

        // With the server down the next request cannot connect, which covers failure without any
        // errno.
        server.shutdown();
        // The first click left the switch on, so this click tries to turn it off, and the failure
        // puts it back on.
        switchView.getSwitchBtn().performClick();
        view.await(6);
        // Indexes 4 and 5 hold only the calls made by the second click.
        assertEquals(Arrays.asList("progress", "dismiss"), view.calls.subList(4, 6));
        assertTrue(switchView.isSwitchOn());
        assertEquals(app.getString(R.string.search_record_batch_close_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listCallbacksChangeShownPois() {
        PoiSelectPresenter presenter = new PoiSelectPresenter(app, view);
        presenter.addPoi(param, poi("a"));
        presenter.addPoi(param, poi("b"));
        // Adding a poi with an id already shown still shows the list, but it keeps two entries.
        presenter.addPoi(param, poi("a"));
        RpcPoi renamed = poi("b");
        renamed.base_info.displayname = "B2";
        presenter.updatePoi(param, renamed);
        // Removal matches by poi_id: a new object with id a removes the first entry, leaving only
        // b.
        presenter.removePoi(param, poi("a"));
        assertEquals(Arrays.asList("list:1", "list:2", "list:2", "list:2", "list:1"), view.calls);
        // updatePoi replaced b in place, so the one remaining entry carries the new name.
        assertEquals("B2", view.shown.get(0).base_info.displayname);
        presenter.replacePoi(param, poi("c"));
        assertEquals("c", view.shown.get(0).base_info.poi_id);
    }

    /**
     * Only base_info.poi_id is set, which is all these tests need to tell pois apart.
     */
    private static RpcPoi poi(String id) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.poi_id = id;
        return poi;
    }

    /**
     * Records every view callback in call order; no test here expects the name or result entries.
     */
    static class RecordingView implements PoiSelectView {
        final List<String> calls = new ArrayList<>();
        List<RpcPoi> shown;

        /**
         * Runs up to 300 rounds of idling the main looper and sleeping 10 ms, so about three
         * seconds at most, and stops once count calls exist. The final idle runs anything posted
         * by the last callback, such as a toast. On timeout it returns quietly and the assertions
         * that follow report the shortfall.
         */
        void await(int count) throws InterruptedException {
            for (int i = 0; i < 300 && calls.size() < count; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        public void showProgressDialog(boolean cancelable) {
            calls.add("progress");
        }

        public void dismissProgressDialog() {
            calls.add("dismiss");
        }

        public void showPoiList(List<RpcPoi> pois) {
            // The copy keeps later changes to the passed list from altering what a test inspects.
            shown = new ArrayList<>(pois);
            calls.add("list:" + pois.size());
        }

        public void showPoiName(String name, boolean flag) {
            calls.add("name:" + name);
        }

        public void onResult(int resultCode) {
            calls.add("result:" + resultCode);
        }
    }
}
