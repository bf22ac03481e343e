package com.peltelin.driver.message

import com.didi.sdk.business.api.hundredeightyfourktydwp
import com.didi.sdk.business.api.serving.hundredeightyfourhsdvue_2
import com.didi.sdk.business.core.carstatus.api.hundredeightyfourwnevumdme_2
import com.didi.sdk.business.core.msg.api.MsgTts
import com.didi.sdk.tools.utils.hundredeightyfourwnevumdme_2.hundredeightyfourrhcqukc

/**
 * 播报消息拦截器
 *
 */
class TTSInterceptor : MsgTts.Interceptor() {
    /**
     * Returns false on one path only: the first check fails, the second check is false or the
     * message is emergency, and then the car-status check or the second value check passes.
     */
    override fun intercept(isEmergencyType: Boolean): Boolean {
        if (!hundredeightyfourrhcqukc.hundredeightyfourkczzduych.hundredeightyfourqbufx(hundredeightyfourktydwp.hundredeightyfourrwuhkrirq().hundredeightyfourwnevumdme())) {
            // An emergency message bypasses the second check.
            if (!hundredeightyfourhsdvue_2.hundredeightyfourkczzduych().hundredeightyfourbkxsdnxax() || isEmergencyType) {
                if (!hundredeightyfourwnevumdme_2.hundredeightyfourbkxsdnxax().hundredeightyfourkczzduych()
                    && !hundredeightyfourrhcqukc.hundredeightyfourkczzduych.hundredeightyfourkczzduych(hundredeightyfourktydwp.hundredeightyfourrwuhkrirq().hundredeightyfourwnevumdme())) {
                    return true
                }
                return false
            }
            return true
        }
        return true
    }
}
