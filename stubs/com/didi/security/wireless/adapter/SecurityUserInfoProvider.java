// Stand-in for the security SDK (com.didi.security.wireless): the user-info source the SDK asks.
package com.didi.security.wireless.adapter;

public interface SecurityUserInfoProvider {
    void onInit(int code);

    String getPhone();

    String getUid();

    String getTicket();
}
