/*
 * A declarative interface read by the foundation rpc library. The class-level path is a prefix for
 * every method path, and every call times out after 15 seconds (15 * 1000 ms). Each method
 * serializes its map with Gson and parses the reply with Gson into the callback's type. Callers
 * ignore the returned Object and use only the callback. The models get an instance through
 * RpcBaseModel.create with the poi host.
 */
package com.sdk.address.address.model;

import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.RpcService;
import com.sdk.poibase.model.HttpCallback;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.poi.RpcRecordList;

import java.util.Map;

/**
 * Endpoints of the poi server. Each takes the whole request as one map and replies on the main
 * thread.
 */
@Timeout(15 * 1000)
@Path("/poiservice")
public interface PoiService extends RpcService {

    /**
     * The full path is /poiservice/commonaddress/list. Replies parse as RpcCommon, and
     * AddressModelImpl checks their errno.
     */
    @Serialization(GsonSerializer.class)
    @Path("/commonaddress/list")
    @Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object fetchAddresses(@BodyParameter("") Map<String, Object> params,
                          @TargetThread(ThreadType.MAIN) HttpCallback<RpcCommon> callback);

    /**
     * Save replies also parse as RpcCommon, so they can share ListCallback with the list call.
     */
    @Serialization(GsonSerializer.class)
    @Path("/commonaddress/save")
    @Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object saveAddress(@BodyParameter("") Map<String, Object> params,
                       @TargetThread(ThreadType.MAIN) HttpCallback<RpcCommon> callback);

    /**
     * Replies parse only as HttpResultBase, with errno but no address data.
     */
    @Serialization(GsonSerializer.class)
    @Path("/commonaddress/homecompanyswitch")
    @Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object setHomeCompanySwitch(@BodyParameter("") Map<String, Object> params,
                                @TargetThread(ThreadType.MAIN) HttpCallback<HttpResultBase> callback);

    /**
     * Replies parse as RpcRecordList; PoiBasePresenter reads their errno and records.
     */
    @Serialization(GsonSerializer.class)
    @Path("/record/list")
    @Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object fetchRecords(@BodyParameter("") Map<String, Object> params,
                        @TargetThread(ThreadType.MAIN) HttpCallback<RpcRecordList> callback);

    /**
     * PoiSelectModel puts record_switch, 1 or 0, into the map it passes here.
     */
    @Serialization(GsonSerializer.class)
    @Path("/record/batchswitch")
    @Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object setRecordSwitch(@BodyParameter("") Map<String, Object> params,
                           @TargetThread(ThreadType.MAIN) HttpCallback<HttpResultBase> callback);
}
