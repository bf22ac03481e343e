package com.didi.payment.sign.sdk.server;

import com.didi.payment.base.interceptor.HeaderInterceptor;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.gson.hundredeightyfourqbufx;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.hundredeightyfourbkxsdnxax;
import com.didichuxing.foundation.rpc.annotation.hundredeightyfourecafc;
import com.didichuxing.foundation.rpc.annotation.hundredeightyfourlkjycls;
import com.didichuxing.foundation.rpc.annotation.hundredeightyfourmeeoxfzc;
import com.didichuxing.foundation.rpc.annotation.hundredeightyfourpofuxcu;
import com.didichuxing.foundation.rpc.annotation.hundredeightyfourrwuhkrirq;
import com.didichuxing.foundation.rpc.hundredeightyfourbcclgkjcd;

import java.util.Map;

/**
 * Remote endpoints for the withhold sign flow. Each method takes the whole request as one map
 * built in SignRepositoryImpl, starting from the shared base parameters. Field names therefore
 * live in that class, not here.
 */
@hundredeightyfourecafc(hundredeightyfourkczzduych = HeaderInterceptor.class)
@hundredeightyfourlkjycls(hundredeightyfourkczzduych = 30 * 1000)
@hundredeightyfourrwuhkrirq(hundredeightyfourkczzduych = "/web_wallet/passenger")
public interface SignApi extends hundredeightyfourbcclgkjcd {

    /**
     * Starts signing, and the SignResult arrives through the callback. The map carries bind_type
     * and channel_id, plus appid, return url, sign_scene and callback params when present.
     */
    @hundredeightyfourmeeoxfzc(hundredeightyfourkczzduych = hundredeightyfourqbufx.class)
    @hundredeightyfourrwuhkrirq(hundredeightyfourkczzduych = "/withholdSign")
    @com.didichuxing.foundation.rpc.annotation.hundredeightyfourwnevumdme_2(hundredeightyfourkczzduych = com.didichuxing.foundation.gson.hundredeightyfourkczzduych_2.class)
    Object sign(@hundredeightyfourbkxsdnxax(hundredeightyfourkczzduych = "") Map<String, Object> requestBody,
                @hundredeightyfourpofuxcu(hundredeightyfourkczzduych = ThreadType.MAIN) hundredeightyfourbcclgkjcd.hundredeightyfourkczzduych_2<SignResult> callback);

    /**
     * Status query that is called repeatedly. channel_id and polling_times are always sent, and
     * action_type only when it is positive.
     */
    @hundredeightyfourmeeoxfzc(hundredeightyfourkczzduych = hundredeightyfourqbufx.class)
    @hundredeightyfourrwuhkrirq(hundredeightyfourkczzduych = "/withholdPollingQuery")
    @com.didichuxing.foundation.rpc.annotation.hundredeightyfourwnevumdme_2(hundredeightyfourkczzduych = com.didichuxing.foundation.gson.hundredeightyfourkczzduych_2.class)
    Object pollingQuery(@hundredeightyfourbkxsdnxax(hundredeightyfourkczzduych = "") Map<String, Object> requestBody,
                        @hundredeightyfourpofuxcu(hundredeightyfourkczzduych = ThreadType.MAIN) hundredeightyfourbcclgkjcd.hundredeightyfourkczzduych_2<SignStatus> callback);

    /**
     * Returns the same SignStatus type as pollingQuery, so a change to that bean affects both
     * responses. Only base parameters are sent.
     */
    @hundredeightyfourmeeoxfzc(hundredeightyfourkczzduych = hundredeightyfourqbufx.class)
    @hundredeightyfourrwuhkrirq(hundredeightyfourkczzduych = "/withholdSignInfo")
    @com.didichuxing.foundation.rpc.annotation.hundredeightyfourwnevumdme_2(hundredeightyfourkczzduych = com.didichuxing.foundation.gson.hundredeightyfourkczzduych_2.class)
    Object querySignInfo(@hundredeightyfourbkxsdnxax(hundredeightyfourkczzduych = "") Map<String, Object> requestBody,
                             @hundredeightyfourpofuxcu(hundredeightyfourkczzduych = ThreadType.MAIN) hundredeightyfourbcclgkjcd.hundredeightyfourkczzduych_2<SignStatus> callback);

    /**
     * The result arrives as SignCancelResult. The map carries channel_id, plus action_type and
     * sign_scene under the same rules as polling.
     */
    @hundredeightyfourmeeoxfzc(hundredeightyfourkczzduych = hundredeightyfourqbufx.class)
    @hundredeightyfourrwuhkrirq(hundredeightyfourkczzduych = "/withholdCancel")
    @com.didichuxing.foundation.rpc.annotation.hundredeightyfourwnevumdme_2(hundredeightyfourkczzduych = com.didichuxing.foundation.gson.hundredeightyfourkczzduych_2.class)
    Object cancel(@hundredeightyfourbkxsdnxax(hundredeightyfourkczzduych = "") Map<String, Object> requestBody,
                      @hundredeightyfourpofuxcu(hundredeightyfourkczzduych = ThreadType.MAIN) hundredeightyfourbcclgkjcd.hundredeightyfourkczzduych_2<SignCancelResult> callback);
}
