/*
 * Holds one incoming message with its header fields and a body of type T. Either constructor fills
 * every field. The first copies the header from a UnifyReq, and the second has no header source,
 * so it uses UnifyReq defaults and empty strings. Both parse the body with Gson into the type
 * found from the listener's generic parameter, so the listener decides what T becomes. ErrorCode
 * groups numeric error codes.
 */
package com.didi.sdk.business.api.messenger.model;

import com.didi.sdk.business.api.messenger.MessageListener;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

public final class DmcMessage<T> {

    private static final String TAG = "DmcMsg -> ";

    public Integer id;
    public String msgId;

    public String msgType;
    public T body;

    public Integer businessId;

    public Integer expireTime;

    public String level;

    public String media;

    /**
     * message representation created from a request
     *
     * @param req  request
     * @param type message type
     * @throws com.google.gson.JsonParseException
     */
    public DmcMessage(UnifyReq req, MessageListener<T> type) throws JsonParseException {
        // Header values are copied from the request as they are, with no checks or defaults.
        this.id = req.id;
        this.msgId = req.msg_id;
        this.msgType = req.msg_type;
        this.businessId = req.business_id;
        this.expireTime = req.expire_time;
        this.level = req.level;
        this.media = req.media;
        // msg_body is read as JSON text into the type resolved from the listener; malformed JSON
        // surfaces as a JsonParseException to the caller.
        this.body = (new Gson()).fromJson(req.msg_body, TypeResolver.<T>resolveType(type));
    }

    /**
     * message representation created from a json object
     *
     * @param req  json object
     * @param type message type
     * @throws JsonParseException
     */
    public DmcMessage(JSONObject req, MessageListener<T> type) throws JsonParseException {
        // A plain JSON object has no header, so defaults and empty strings stand in to keep the
        // fields non-null.
        this.id = UnifyReq.DEFAULT_ID;
        this.msgId = "";
        this.msgType = "";
        this.businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        this.expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        this.level = "";
        this.media = "";
        // The whole object, not a nested field, is turned back into a string and parsed as the
        // body.
        this.body = (new Gson()).fromJson(req.toString(), TypeResolver.<T>resolveType(type));
    }

    /**
     * Used here as a holder of int constants; the values are not contiguous, so compare with the
     * named constant.
     */
    public @interface ErrorCode {
        int ERROR_TIMEOUT = 16000;
        int ERROR_NETWORK = 90000;
        int ERROR_CONNECT = 10061;
        int ERROR_ABORT = 991002;
        int ERROR_IO = 90001;
        int ERROR_SERVER = 990005;
        int ERROR_SLOW = 15000;
        int ERROR_RETRY = 991001;
        int ERROR_INVALID = 10011;
        int ERROR_BUSY = 991003;
        int ERROR_PARAM = 10034;
    }
}
