/*
 * Runs SignRepositoryImpl against a MockWebServer. It checks the JSON body and headers that each
 * wallet call posts, and that the server reply reaches the callback. Setup points the wallet host
 * property at the server and logs a driver in, so token, uid and city are there as base params. It
 * also installs a headers provider that adds a version header, and teardown undoes all three. Each
 * test enqueues one reply, calls the repository, and inspects the recorded request with request().
 * It then waits in Reply.await, which pumps the main looper so that a reply posted to it can
 * arrive.
 */
package com.didi.payment.sign.sdk.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didi.sdk.business.api.DriverInfoService;
import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kf.universal.base.params.CommonParamsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SignRepositoryImplTest {
    private MockWebServer server;
    private SignRepositoryImpl repository;

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start();
        // The host property is set before the repository is built at the end of setUp, so every
        // call the tests make reaches the mock server.
        System.setProperty("peltelin.host.wallet", server.url("/").toString());
        Map<String, String> account = new HashMap<>();
        account.put(DriverInfoService.KEY_TOKEN, "tk1");
        account.put(DriverInfoService.KEY_UID, "u7");
        account.put(DriverInfoService.KEY_REGISTERED_CITY, "33");
        DriverInfoService.getInstance().login(account);
        // Every request must carry this header, and request() checks it on each recorded call.
        CommonParamsManager.getInstance().setHeadersProvider(() -> {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-Pay-Ver", "3");
            return headers;
        });
        repository = new SignRepositoryImpl(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws IOException {
        System.clearProperty("peltelin.host.wallet");
        // Removing the provider keeps the header out of any later test that uses the same
        // singleton.
        CommonParamsManager.getInstance().setHeadersProvider(null);
        server.shutdown();
    }

    @Test
    public void signSendsChannelFieldsAndPassesResultOn() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"errmsg\":\"ok\"}"));
        Reply<SignResult> reply = new Reply<>();
        // The empty return URL is left out of the body, as the has check below shows. sign_scene
        // is sent as 1 even though the call passes no scene argument.
        repository.sign(194, 2, "wx-app", "", "cbp", reply);

        JsonObject body = request("/web_wallet/passenger/withholdSign");
        assertEquals(2, body.get("bind_type").getAsInt());
        assertEquals(194, body.get("channel_id").getAsInt());
        assertEquals("wx-app", body.get("sign_channel_appid").getAsString());
        assertFalse(body.has("return_url"));
        assertEquals(1, body.get("sign_scene").getAsInt());
        assertEquals("cbp", body.get("callback_params").getAsString());
        // Token, uid and city come from the driver logged in during setUp, not from the arguments
        // of the call.
        assertEquals("tk1", body.get("token").getAsString());
        assertEquals("u7", body.get("uid").getAsString());
        assertEquals("33", body.get("city_id").getAsString());
        assertEquals(0, reply.await().errno);
    }

    @Test
    public void cancelLeavesOutUnsetActionTypeAndScene() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":1001,\"errmsg\":\"busy\"}"));
        Reply<SignCancelResult> reply = new Reply<>();
        // An action type of 0 counts as unset and is dropped, and cancel sends no scene at all.
        repository.cancel(134, 0, reply);

        JsonObject body = request("/web_wallet/passenger/withholdCancel");
        assertEquals(134, body.get("channel_id").getAsInt());
        assertFalse(body.has("action_type"));
        assertFalse(body.has("sign_scene"));
        SignCancelResult result = reply.await();
        // A nonzero errno is still delivered as a success result that carries the server's code
        // and message.
        assertEquals(1001, result.errno);
        assertEquals("busy", result.errmsg);
    }

    @Test
    public void pollingAlwaysSendsTimesAndPositiveActionType() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        Reply<SignStatus> reply = new Reply<>();
        // The arguments are channel 133, polling times 0 and action type 3. Unlike the zero action
        // type in cancel, the zero polling count is still sent.
        repository.queryPolling(133, 0, 3, reply);

        JsonObject body = request("/web_wallet/passenger/withholdPollingQuery");
        assertEquals(0, body.get("polling_times").getAsInt());
        assertEquals(3, body.get("action_type").getAsInt());
        assertEquals(133, body.get("channel_id").getAsInt());
        assertNotNull(reply.await());
    }

    @Test
    public void signInfoSendsOnlyBaseParams() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        Reply<SignStatus> reply = new Reply<>();
        // The info query takes no arguments, so only base params such as the token are posted, and
        // no channel id appears.
        repository.querySignInfo(reply);

        JsonObject body = request("/web_wallet/passenger/withholdSignInfo");
        assertEquals("tk1", body.get("token").getAsString());
        assertFalse(body.has("channel_id"));
        assertEquals(0, reply.await().errno);
    }

    /**
     * Waits up to 10 s for the next request, checks its method, path and version header, then
     * parses the body as a JSON object.
     */
    private JsonObject request(String path) throws InterruptedException {
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertEquals(path, request.getPath());
        assertEquals("3", request.getHeader("X-Pay-Ver"));
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
    }

    /**
     * Callback that stores either the success value or the failure, for await to inspect.
     */
    private static class Reply<T> implements RpcService.Callback<T> {
        T value;
        IOException error;

        @Override
        public void onSuccess(T t) {
            value = t;
        }

        @Override
        public void onFailure(IOException e) {
            error = e;
        }

        T await() throws InterruptedException {
            // Up to 500 rounds of idling plus a 10 ms sleep give about 5 s. The loop stops as soon
            // as either field is set.
            for (int i = 0; i < 500 && value == null && error == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // A failure, or a timeout that leaves value null, fails the test here.
            assertNull(error);
            assertNotNull(value);
            return value;
        }
    }
}
