/*
 * Turns SignRepository calls into SignApi requests. Each method starts from the shared base
 * parameters, adds its own fields and includes optional strings only when non-empty and action
 * types only when positive. Channel 194 also gets a sign scene flag, and the map goes to the
 * matching SignApi method with the caller's callback.
 */
package com.didi.payment.sign.sdk.server;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.PayBaseParamUtil;
import com.didi.payment.base.utils.WalletHostUtil;
import com.didi.payment.sign.sdk.open.constant.ChannelCodes;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.util.HashMap;

public class SignRepositoryImpl implements SignRepository {

    public static final String SIGN_CHANNEL_APPID_KEY = "sign_channel_appid";

    public static final String SIGN_SCENE = "sign_scene";

    /**
     * This is the same key string as SIGN_SCENE, so either constant writes the same request field.
     */
    public static final String SIGN_SCENE_ALT = "sign_scene";

    public static final String BIND_TYPE = "bind_type";

    public static final String CHANNEL_ID = "channel_id";

    public static final String RETURN_URL = "return_url";

    public static final String CALLBACK_PARAMS = "callback_params";

    public static final String POLLING_TIMES = "polling_times";

    public static final String ACTION_TYPE = "action_type";
    private SignApi api;
    private Context context;

    /**
     * Resolves the wallet host once. A null or empty host falls back to a fixed default, and the
     * RPC service is bound to whichever URL results.
     */
    public SignRepositoryImpl(Context context) {
        this.context = context;
        String url = WalletHostUtil.getHost(context);
        if (TextUtils.isEmpty(url)) {
            url = "https://pay.wallet.example";
        }
        api = new RpcServiceFactory(context).newRpcService(SignApi.class, url);
    }

    /**
     * Every request starts from PayBaseParamUtil's base parameters for the stored context, and
     * request-specific fields are added on top.
     */
    private HashMap<String, Object> newParams() {
        return PayBaseParamUtil.getBaseParams(context);
    }

    @Override
    public void sign(int channelId, int bindType, String appId, String returnUrl, String callbackParams, RpcService.Callback<SignResult> listener) {
        HashMap<String, Object> params = newParams();
        params.put(BIND_TYPE, bindType);
        params.put(CHANNEL_ID, channelId);
        // TextUtils.isEmpty is true for both null and empty strings, so such appId, returnUrl or
        // callbackParams values are left out of the body.
        if (!TextUtils.isEmpty(appId)) {
            params.put(SIGN_CHANNEL_APPID_KEY, appId);
        }
        if (!TextUtils.isEmpty(returnUrl)) {
            params.put(RETURN_URL, returnUrl);
        }
        // For example, sign(194, 1, null, url, null) sends bind_type 1, channel_id 194, return_url
        // and sign_scene 1 on top of the base fields. With channel 133, sign_scene is left out.
        if (channelId == ChannelCodes.CODE_194) {
            params.put(SIGN_SCENE_ALT, 1);
        }
        if (!TextUtils.isEmpty(callbackParams)) {
            params.put(CALLBACK_PARAMS, callbackParams);
        }

        api.sign(params, listener);
    }

    @Override
    public void cancel(int channelId, int actionType, RpcService.Callback<SignCancelResult> listener) {
        HashMap<String, Object> params = newParams();
        params.put(CHANNEL_ID, channelId);
        // An actionType of 0 or less is left out of the body rather than sent.
        if (actionType > 0) {
            params.put(ACTION_TYPE, actionType);
        }
        if (channelId == ChannelCodes.CODE_194) {
            params.put(SIGN_SCENE_ALT, 1);
        }
        api.cancel(params, listener);
    }

    @Override
    public void queryPolling(int channelId, int pollingTimes, int actionType, RpcService.Callback<SignStatus> listener) {
        HashMap<String, Object> params = newParams();
        params.put(CHANNEL_ID, channelId);
        // polling_times is always sent, even when it is zero.
        params.put(POLLING_TIMES, pollingTimes);
        if (actionType > 0) {
            params.put(ACTION_TYPE, actionType);
        }
        if (channelId == ChannelCodes.CODE_194) {
            params.put(SIGN_SCENE_ALT, 1);
        }
        api.pollingQuery(params, listener);
    }

    @Override
    public void querySignInfo(RpcService.Callback<SignStatus> listener) {
        // Sends only the base parameters, with no channel id or action type.
        HashMap<String, Object> params = newParams();
        api.querySignInfo(params, listener);
    }
}
