// Stand-in for the message-center SDK's config (com.didi.sdk.messagecenter): the host app
// supplies the signed-in user's identity through a subclass.
package com.didi.sdk.messagecenter;

public abstract class MessageCenterConfig {
    public abstract String getToken();

    public abstract String getUid();

    public abstract String getPhone();

    public abstract boolean isLoggedIn();

    public abstract String getAppType();
}
