package com.sdk.address.address.model;

import com.didichuxing.foundation.gson.hundredeightyfourqbufx;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.hundredeightyfourbkxsdnxax;
import com.didichuxing.foundation.rpc.annotation.hundredeightyfourlkjycls;
import com.didichuxing.foundation.rpc.annotation.hundredeightyfourmeeoxfzc;
import com.didichuxing.foundation.rpc.annotation.hundredeightyfourpofuxcu;
import com.didichuxing.foundation.rpc.annotation.hundredeightyfourrwuhkrirq;
import com.didichuxing.foundation.rpc.annotation.hundredeightyfourwnevumdme_2;
import com.didichuxing.foundation.rpc.hundredeightyfourbcclgkjcd;
import com.sdk.poibase.model.HttpCallback;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.poi.RpcRecordList;

import java.util.Map;

/**
 * Endpoints of the poi server. Each takes the whole request as one map and replies on the main
 * thread.
 */
@hundredeightyfourlkjycls(hundredeightyfourkczzduych = 15 * 1000)
@hundredeightyfourrwuhkrirq(hundredeightyfourkczzduych = "/poiservice")
public interface PoiService extends hundredeightyfourbcclgkjcd {

    @hundredeightyfourmeeoxfzc(hundredeightyfourkczzduych = hundredeightyfourqbufx.class)
    @hundredeightyfourrwuhkrirq(hundredeightyfourkczzduych = "/commonaddress/list")
    @hundredeightyfourwnevumdme_2(hundredeightyfourkczzduych = com.didichuxing.foundation.gson.hundredeightyfourkczzduych_2.class)
    Object fetchAddresses(@hundredeightyfourbkxsdnxax(hundredeightyfourkczzduych = "") Map<String, Object> params,
                          @hundredeightyfourpofuxcu(hundredeightyfourkczzduych = ThreadType.MAIN) HttpCallback<RpcCommon> callback);

    @hundredeightyfourmeeoxfzc(hundredeightyfourkczzduych = hundredeightyfourqbufx.class)
    @hundredeightyfourrwuhkrirq(hundredeightyfourkczzduych = "/commonaddress/save")
    @hundredeightyfourwnevumdme_2(hundredeightyfourkczzduych = com.didichuxing.foundation.gson.hundredeightyfourkczzduych_2.class)
    Object saveAddress(@hundredeightyfourbkxsdnxax(hundredeightyfourkczzduych = "") Map<String, Object> params,
                       @hundredeightyfourpofuxcu(hundredeightyfourkczzduych = ThreadType.MAIN) HttpCallback<RpcCommon> callback);

    @hundredeightyfourmeeoxfzc(hundredeightyfourkczzduych = hundredeightyfourqbufx.class)
    @hundredeightyfourrwuhkrirq(hundredeightyfourkczzduych = "/commonaddress/homecompanyswitch")
    @hundredeightyfourwnevumdme_2(hundredeightyfourkczzduych = com.didichuxing.foundation.gson.hundredeightyfourkczzduych_2.class)
    Object setHomeCompanySwitch(@hundredeightyfourbkxsdnxax(hundredeightyfourkczzduych = "") Map<String, Object> params,
                                @hundredeightyfourpofuxcu(hundredeightyfourkczzduych = ThreadType.MAIN) HttpCallback<HttpResultBase> callback);

    @hundredeightyfourmeeoxfzc(hundredeightyfourkczzduych = hundredeightyfourqbufx.class)
    @hundredeightyfourrwuhkrirq(hundredeightyfourkczzduych = "/record/list")
    @hundredeightyfourwnevumdme_2(hundredeightyfourkczzduych = com.didichuxing.foundation.gson.hundredeightyfourkczzduych_2.class)
    Object fetchRecords(@hundredeightyfourbkxsdnxax(hundredeightyfourkczzduych = "") Map<String, Object> params,
                        @hundredeightyfourpofuxcu(hundredeightyfourkczzduych = ThreadType.MAIN) HttpCallback<RpcRecordList> callback);

    @hundredeightyfourmeeoxfzc(hundredeightyfourkczzduych = hundredeightyfourqbufx.class)
    @hundredeightyfourrwuhkrirq(hundredeightyfourkczzduych = "/record/batchswitch")
    @hundredeightyfourwnevumdme_2(hundredeightyfourkczzduych = com.didichuxing.foundation.gson.hundredeightyfourkczzduych_2.class)
    Object setRecordSwitch(@hundredeightyfourbkxsdnxax(hundredeightyfourkczzduych = "") Map<String, Object> params,
                           @hundredeightyfourpofuxcu(hundredeightyfourkczzduych = ThreadType.MAIN) HttpCallback<HttpResultBase> callback);
}
