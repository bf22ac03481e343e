/*
 * Each execute() runs one POST in doInBackground and hands the code and bytes to onReply on the
 * main looper, where success, the per-attempt failure call, retry scheduling and giving up are
 * decided. Subclasses supply the callbacks, the retry predicate and the delay schedule. retryCount
 * is read and bumped only in onReply on the main thread. cancel and the isCancelled check work
 * together, so neither a queued reply nor a pending retry acts after cancellation.
 */
package com.didi.hawiinav.v2.request;

import android.os.Handler;
import android.os.Looper;

import com.didi.hawaii.task.MapTask;
import com.didi.hawiinav.route.TaskCanceller;
import com.didi.hawiinav.v2.request.params.RouteRequestParams;
import com.didi.hawiinav.v2.request.params.RouteServerConfig;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a route request to the route server on a worker thread and reports on the main thread. A
 * reply whose JSON "errno" is 0 (or absent) is a success; an HTTP failure gives its status code and
 * a network failure -1. A failed request is retried after getRetryDelay(count) ms while
 * the params allow retries and the code is retryable; otherwise it gives up. The request is
 * registered with TaskCanceller under the params' owner code, and cancelling it stops all retries.
 */
public abstract class BaseRouteRequest extends MapTask {

    /**
     * One client is shared by every route request, so all attempts reuse its connection pool and
     * dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * The params body is posted as UTF-8 plain text rather than as JSON.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    protected final RouteRequestParams params;
    protected final RouteServerConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Retries already scheduled; 0 on the first attempt, so the number of attempts is retryCount +
     * 1.
     */
    private int retryCount;

    /**
     * A successful reply: the route data as received and the number of requests it took.
     */
    public static class Result {
        public byte[] routeData;
        public int attempts;
    }

    public BaseRouteRequest(RouteRequestParams params, RouteServerConfig config) {
        this.params = params;
        this.config = config;
    }

    abstract void onSuccess(Result result);

    /** A request failed with this code. */
    abstract void onFailure(int code);

    /** The request gave up without a route. */
    abstract void onGiveUp();

    protected abstract long getRetryDelay(int retryCount);

    abstract boolean isRetryable(int errCode);

    /**
     * Registration comes before execute, so cancelling by owner code can reach the request even
     * while its first attempt is still running.
     */
    public void start() {
        TaskCanceller.forOwner(params.owner()).register(this);
        execute();
    }

    @Override
    protected void doInBackground() {
        int code;
        byte[] data = null;
        // The request is rebuilt on every attempt, so a retry posts the same body to the same URL
        // again.
        Request request = new Request.Builder().url(config.url())
                .post(RequestBody.create(params.body(), TEXT)).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (response.isSuccessful()) {
                data = response.body().bytes();
                // A 2xx body with no errno counts as success (0). A body that is not JSON throws
                // and ends as -2. For example, {"errno":3} gives code 3, which is a failure.
                code = new JSONObject(new String(data, "UTF-8")).optInt("errno", 0);
            } else {
                // A non-2xx status such as 503 becomes the error code itself, and no data is kept.
                code = response.code();
            }
        } catch (IOException e) {
            // Network errors are -1, and parse or other errors below are -2, so neither can clash
            // with an HTTP status or with errno 0.
            code = -1;
        } catch (Exception e) {
            code = -2;
        }
        // These are final copies so the anonymous Runnable can capture them.
        final int errCode = code;
        final byte[] route = data;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onReply(errCode, route);
            }
        });
    }

    private void onReply(int code, byte[] data) {
        // A cancel that lands after the reply was posted still drops the reply here.
        if (isCancelled()) {
            return;
        }
        if (code == 0) {
            Result result = new Result();
            result.routeData = data;
            // For example, success after two retries has retryCount 2, so attempts is 3.
            result.attempts = retryCount + 1;
            onSuccess(result);
            return;
        }
        // onFailure runs for every failed attempt, including ones that are then retried, and
        // before the retry decision.
        onFailure(code);
        if (params.retry() && isRetryable(code)) {
            // The delay uses the count before it is incremented, so the first retry waits
            // getRetryDelay(0) and the second getRetryDelay(1).
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    execute();
                }
            }, getRetryDelay(retryCount++));
        } else {
            // This is reached when retries are off or the code is not retryable, and nothing more
            // is scheduled.
            onGiveUp();
        }
    }

    @Override
    public synchronized boolean cancel(boolean mayInterrupt) {
        // The handler belongs to this instance, so a null token removes only this request's
        // pending reply and scheduled retry.
        mainHandler.removeCallbacksAndMessages(null);
        return super.cancel(mayInterrupt);
    }
}
