/*
 * Tests AddressPresenterImpl against a MockWebServer set as the poi host, with a RecordingView
 * that logs each view call as a short string. Loading shows content, the home-company switch and
 * the list, and a later presenter can load the same list from cache. A server error and an
 * unreachable server both show the empty view, each with its own toast. Saving sends the target
 * address together with its extension. Setting the switch keeps the requested value only when
 * errno is 0. Results arrive through the main looper, so each check waits for a count of recorded
 * calls.
 */
package com.sdk.address.address.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sdk.address.R;
import com.sdk.address.address.view.AddressView;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.UserInfoCallback;
import com.sdk.poibase.model.RpcPoi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AddressPresenterImplTest {
    /**
     * One common address, Home, with the switch on, reused wherever a successful list reply is
     * needed.
     */
    private static final String LIST = "{\"errno\":0,\"homeCompanySwitch\":1,\"commonAddresses\":"
            + "[{\"base_info\":{\"poi_id\":\"p1\",\"displayname\":\"Home\",\"lat\":39.9,\"lng\":116.3}}]}";

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private final RecordingView view = new RecordingView();
    private final AddressParam param = new AddressParam();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("peltelin.host.poi", server.url("/").toString());
        // The user callback supplies the u1 user id that the list request body is later checked
        // for.
        param.getUserInfoCallback = new User();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("peltelin.host.poi");
        server.shutdown();
    }

    @Test
    public void loadShowsListAndSwitchThenServesItFromCache() throws Exception {
        server.enqueue(new MockResponse().setBody(LIST));
        new AddressPresenterImpl(app, view, true).loadAddresses(param);
        view.await(3);
        assertEquals(Arrays.asList("content", "switch:true", "addresses:1"), view.calls);
        RecordedRequest request = server.takeRequest();
        assertEquals("/poiservice/commonaddress/list", request.getPath());
        String body = request.getBody().readUtf8();
        // Request bodies are JSON and are checked by substring for the user id and for the switch
        // value being requested.
        assertTrue(body, body.contains("\"user_id\":\"u1\"") && body.contains("\"need_home_company_switch\":1"));

        RecordingView other = new RecordingView();
        // No reply is queued and the assert runs without waiting, so this list must come from what
        // the first load stored.
        new AddressPresenterImpl(app, other, true).loadCachedAddresses(param);
        assertEquals("Home", other.addresses.get(0).base_info.displayname);

        // Without switch support the server's switch is not reported.
        server.enqueue(new MockResponse().setBody(LIST));
        RecordingView noSwitch = new RecordingView();
        new AddressPresenterImpl(app, noSwitch, false).loadAddresses(param);
        noSwitch.await(3);
        assertEquals("switch:false", noSwitch.calls.get(1));
    }

    @Test
    public void loadErrorsShowEmptyViewWithNetOrGeneralMessage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        new AddressPresenterImpl(app, view, true).loadAddresses(param);
        view.await(2);
        assertEquals(Arrays.asList("empty", "toast:" + app.getString(R.string.poi_one_address_error_message)), view.calls);

        // Shutting the server down makes the next load fail to connect. That gets the network
        // message, not the general one used for the 500 reply.
        server.shutdown();
        RecordingView offline = new RecordingView();
        new AddressPresenterImpl(app, offline, true).loadAddresses(param);
        offline.await(2);
        assertEquals(Arrays.asList("empty", "toast:" + app.getString(R.string.poi_one_address_error_net)), offline.calls);
    }

    @Test
    public void saveSendsAddressAndShowsNewList() throws Exception {
        param.targetAddress = new com.sdk.poibase.model.RpcPoiBaseInfo();
        param.targetAddress.poi_id = "p9";
        // Two empty address objects are enough for a list of size 2 to be shown.
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"commonAddresses\":[{},{}]}"));
        new AddressPresenterImpl(app, view, true).saveAddress(param, "ext");
        view.await(4);
        // Saving wraps the request in a progress dialog, which is dismissed before the new list is
        // shown.
        assertEquals(Arrays.asList("progress", "dismiss", "content", "addresses:2"), view.calls);
        String body = server.takeRequest().getBody().readUtf8();
        assertTrue(body, body.contains("\"extension\":\"ext\"") && body.contains("\"poi_id\":\"p9\""));
    }

    @Test
    public void homeCompanySwitchKeepsStateOnlyOnErrnoZero() throws Exception {
        String fail = "toast:" + app.getString(R.string.backup_server_home_company_fail);
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        new AddressPresenterImpl(app, view, true).setHomeCompanySwitch(param, true);
        view.await(3);
        assertEquals(Arrays.asList("progress", "dismiss", "switch:true"), view.calls);
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"home_company_switch\":1"));

        // A non-zero errno shows the failure toast and reports the switch as false, the opposite
        // of the requested true.
        server.enqueue(new MockResponse().setBody("{\"errno\":3,\"errmsg\":\"busy\"}"));
        RecordingView refused = new RecordingView();
        new AddressPresenterImpl(app, refused, true).setHomeCompanySwitch(param, true);
        refused.await(4);
        assertEquals(Arrays.asList("progress", "dismiss", fail, "switch:false"), refused.calls);

        // A body of null is also treated as a failure, reporting true after false was requested.
        server.enqueue(new MockResponse().setBody("null"));
        RecordingView empty = new RecordingView();
        new AddressPresenterImpl(app, empty, true).setHomeCompanySwitch(param, false);
        empty.await(4);
        assertEquals(Arrays.asList("progress", "dismiss", fail, "switch:true"), empty.calls);
    }

    static class User implements UserInfoCallback {
        public String getToken() {
            return "tk";
        }

        public String getUserId() {
            return "u1";
        }

        public String getUserInfo() {
            return "u1";
        }
    }

    /**
     * Non-static so that getString can reach the test's Application. It only records calls and
     * keeps the last list.
     */
    class RecordingView implements AddressView {
        final List<String> calls = new ArrayList<>();
        ArrayList<RpcPoi> addresses;

        /**
         * Idles the main looper between 10 ms sleeps until count calls are recorded or about 5 s
         * pass. It does not fail on timeout, leaving that to the list asserts that follow.
         */
        void await(int count) throws InterruptedException {
            for (int i = 0; i < 500 && calls.size() < count; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }

        public void showEmptyView() {
            calls.add("empty");
        }

        public void showContentView() {
            calls.add("content");
        }

        public void updateHomeCompanySwitch(boolean on) {
            calls.add("switch:" + on);
        }

        public void showAddresses(ArrayList<RpcPoi> list) {
            addresses = list;
            // A null list is recorded as addresses:null.
            calls.add("addresses:" + (list == null ? null : list.size()));
        }

        public void showToastError(String message) {
            calls.add("toast:" + message);
        }

        public String getString(int resId) {
            return app.getString(resId);
        }

        public void showProgressDialog(boolean cancelable) {
            calls.add("progress");
        }

        public void dismissProgressDialog() {
            calls.add("dismiss");
        }
    }
}
