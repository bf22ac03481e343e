/*
 * Turns an RPC result into a typed PayServiceCallback call: onSuccess hands the raw object to
 * handleResponse, which treats errno 0 as success, parses the data JSON into the response class
 * and reports onSuccess, and otherwise reports onFail with the server's errno and message.
 * Transport failures and any exception during handling become an onFail with code -1 and the
 * localized network-failure text. A null PayServiceCallback only suppresses these reports; the log
 * lines are still written.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.JsonElement;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

public class HttpCallback<T> implements RpcService.Callback {
    private static final String TAG = "HttpCallback";
    private final Class<T> mResponseType;
    private final PayServiceCallback<T> mCallback;
    private final Context mContext;
    private String mUrl = "";

    public HttpCallback(Context context, Class<T> cls, PayServiceCallback<T> payServiceCallback) {
        mResponseType = cls;
        mContext = context;
        mCallback = payServiceCallback;
    }

    /**
     * The request's url, shown in the log lines.
     */
    public HttpCallback<T> setUrl(String url) {
        mUrl = url;
        return this;
    }

    public void handleResponse(BaseResponse baseResponse) {
        try {
            if (baseResponse.errno == 0) {
                JsonElement jsonElement = baseResponse.data;
                // Missing data becomes the empty object "{}", so the parser is always given a JSON
                // object string rather than null.
                String dataJson = jsonElement != null ? jsonElement.toString() : "{}";
                LogUtil.d(TAG, "success [" + mUrl + "] : " + dataJson);
                if (mCallback != null) {
                    T objectFromJson = JsonUtil.objectFromJson(dataJson, mResponseType);
                    // A null parse result counts as a failure with code -1, not as success.
                    if (objectFromJson != null) {
                        mCallback.onSuccess(objectFromJson);
                    } else {
                        mCallback.onFail(new Error(-1, mContext.getString(R.string.universal_net_failed)));
                    }
                }
            } else {
                LogUtil.d(TAG, "fail [" + mUrl + "] : " + baseResponse.errno + " - " + baseResponse.errmsg);
                if (mCallback != null) {
                    mCallback.onFail(new Error(baseResponse.errno, baseResponse.errmsg));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mCallback != null) {
                mCallback.onFail(new Error(-1, mContext.getString(R.string.universal_net_failed)));
            }
        }
    }

    @Override
    public void onFailure(IOException iOException) {
        LogUtil.d(TAG, "fail [" + mUrl + "] : " + iOException.getMessage());
        if (mCallback != null) {
            mCallback.onFail(new Error(-1, mContext.getString(R.string.universal_net_failed)));
        }
    }

    @Override
    public void onSuccess(Object obj) {
        handleResponse((BaseResponse) obj);
    }
}
