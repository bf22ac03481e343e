/*
 * Feeds server replies into HttpCallback and records which PayServiceCallback method it calls.
 * reply parses the JSON into a BaseResponse with Gson and hands it to onSuccess. Each case
 * therefore exercises how the callback reads errno and converts data into the Coupon type given at
 * construction.
 */
package com.kf.universal.base.http.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.pay.onecar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class HttpCallbackTest {

    public static class Coupon {
        public String id;
        public int amount;
    }

    private static class Result implements PayServiceCallback<Coupon> {
        Coupon coupon;
        Error error;
        /**
         * Lets a test make the caller's success handler throw, to check that the exception becomes
         * a failure.
         */
        boolean throwOnSuccess;

        @Override
        public void onSuccess(Coupon c) {
            if (throwOnSuccess) {
                throw new IllegalStateException("boom");
            }
            coupon = c;
        }

        @Override
        public void onFail(Error e) {
            error = e;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    private Result reply(String json, boolean throwOnSuccess) {
        Result result = new Result();
        result.throwOnSuccess = throwOnSuccess;
        new HttpCallback<>(context, Coupon.class, result).setUrl("/pay/coupons")
                .onSuccess(new Gson().fromJson(json, BaseResponse.class));
        return result;
    }

    @Test
    public void errnoZeroParsesDataIntoTheResponseType() {
        Result result = reply("{\"errno\":0,\"data\":{\"id\":\"c1\",\"amount\":300}}", false);
        assertNull(result.error);
        assertEquals("c1", result.coupon.id);
        assertEquals(300, result.coupon.amount);

        // A reply with errno 0 and no data still passes a Coupon to onSuccess, with its fields
        // left at their defaults, rather than null or a failure.
        Result empty = reply("{\"errno\":0}", false);
        assertNull(empty.coupon.id);
    }

    @Test
    public void errnoPassesServerCodeAndMessage() {
        // A non-zero errno skips onSuccess and passes the server's errno and errmsg unchanged as
        // the error code and message.
        Result result = reply("{\"errno\":40012,\"errmsg\":\"order paid\"}", false);
        assertNull(result.coupon);
        assertEquals(40012, result.error.code);
        assertEquals("order paid", result.error.msg);
    }

    @Test
    public void unparsableDataFailureAndThrowingCallbackGiveNetFailed() {
        String netFailed = context.getString(R.string.universal_net_failed);
        // An array cannot become a Coupon, so the callback fails with code -1 and the app's
        // net-failed string instead of passing a partial result.
        Result unparsable = reply("{\"errno\":0,\"data\":[1,2]}", false);
        assertEquals(-1, unparsable.error.code);
        assertEquals(netFailed, unparsable.error.msg);

        Result thrown = reply("{\"errno\":0,\"data\":{\"id\":\"c1\"}}", true);
        // The exception thrown inside onSuccess does not escape; onFail is called with code -1
        // instead.
        assertEquals(-1, thrown.error.code);

        Result failure = new Result();
        // A transport failure maps to the same -1 and net-failed text, so the error alone does not
        // tell it apart from a bad reply.
        new HttpCallback<>(context, Coupon.class, failure).onFailure(new IOException("reset"));
        assertEquals(-1, failure.error.code);
        assertEquals(netFailed, failure.error.msg);
    }
}
