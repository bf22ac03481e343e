package com.didi.sdk.foundation.push.message;

import com.didi.sdk.foundation.push.PushConfig;
import com.didi.sdk.messagecenter.MessageCenterConfig;

import java.util.Objects;

public class PushMessageCenter extends MessageCenterConfig {

    @Override
    public String getToken() {
        return PushConfig.getToken();
    }

    @Override
    public String getUid() {
        // A uid of "0" is reported as the empty string. PushConfig.getUid() is read a second time
        // to produce the returned value.
        return Objects.equals(PushConfig.getUid(), "0") ? "" : PushConfig.getUid();
    }

    @Override
    public String getPhone() {
        return PushConfig.getPhone();
    }

    @Override
    public boolean isLoggedIn() {
        return PushConfig.isLoggedIn();
    }

    @Override
    public String getAppType() {
        // PushConfig's app type is converted to a String with String.valueOf to fit this
        // String-returning override.
        return String.valueOf(PushConfig.getAppType());
    }
}
