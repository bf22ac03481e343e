/*
 * Runs a route search that keeps retrying. The constructor marks the params as a retry owned by
 * TaskCanceller.EVENT_CODE_9. A success reaches the listener with its route data and attempt
 * count, and only onGiveUp reports failure. getRetryDelay paces retries and isRetryable decides
 * which codes stop them.
 */
package com.didi.hawiinav.v2.request;

import com.didi.hawiinav.route.TaskCanceller;
import com.didi.hawiinav.v2.request.params.RouteRequestParams;
import com.didi.hawiinav.v2.request.params.RouteServerConfig;
import com.didi.navi.outer.navigation.SearchRouteResultWrapper;
import com.didi.navi.outer.navigation.SearchRouteCallbacks.SearchRouteListener;

public class RetryRouteRequest extends BaseRouteRequest {

    private SearchRouteListener listener;

    /**
     * callback must be non-null, since onSuccess and onGiveUp call it without a check.
     */
    public RetryRouteRequest(RouteRequestParams params, RouteServerConfig config, SearchRouteListener callback) {
        super(params, config);
        params.setRetry(true);
        params.setOwner(TaskCanceller.EVENT_CODE_9);

        listener = callback;
    }

    @Override
    void onSuccess(BaseRouteRequest.Result result) {
        listener.onSearchSuccess(new SearchRouteResultWrapper.Builder()
                .setRouteData(result.routeData)
                .setAttempts(result.attempts)
                .build());
    }

    @Override
    void onFailure(int result) {
    }

    @Override
    void onGiveUp() {
        listener.onSearchFailed();
    }

    @Override
    protected long getRetryDelay(int count) {
        if (count < 2) {
            return 5000;
        } else if (count < 7) {
            return 10000;
        } else if (count < 12) {
            return 15000;
        } else if (count < 17) {
            return 30000;
        } else if (count < 22) {
            return 60000;
        } else if (count < 27) {
            return 1000 * 60 * 2;
        }
        return 1000 * 60 * 5;
    }

    @Override
    boolean isRetryable(int code) {
        switch (code) {
            case 30007:
            case 30009:
            case 30012:
            case 30014:
            case 30030:
            case 30040:
            case 31005:
            case 30011:
                return false;
            case 40000:
               return false;
            case 40001:
                break;
            default:
                if (code >= 20000 && code < 30000) {
                    return false;
                }
        }
        return true;
    }
}
