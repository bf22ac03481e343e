// Stand-in for the dynamic-page library's bridge: the calls its pages make into the host app go to the
// BridgeDelegate the app handed over at start (null before that).
package com.kflower.libdynamic.bridge;

import android.content.Context;

import com.didi.hummer.core.engine.base.ICallback;
import com.kflower.libdynamic.DynamicSdk;

import java.util.Map;

public final class DynamicBridge {
    private DynamicBridge() {
    }

    public static BridgeDelegate getDelegate() {
        DynamicSdk.Config config = DynamicSdk.getConfig();
        return config == null ? null : config.bridgeDelegate;
    }

    public interface BridgeDelegate {
        void onToastShow(Context context, int type, String content);

        boolean getApollo(String apolloName, boolean defaultStatus);

        String getApolloStringParam(String apolloName, String paramKey, String defaultExperimentValue);

        void startWebActivity(Context context, String url);

        void onShareMoments(Context context, String momentsUrl);

        void onShareMiniProgram(Context context, String jsonStr);

        void onOpenAddressBook(Context context, ICallback callbackFunction);

        void onEventTrack(String eventId, Map<?, ?> map);

        void onTripShare(Context context, Map<?, ?> shareParams);

        Map<String, Object> getUserInfo(Context context);

        Map<String, Object> getSystemInfo();

        void onHandleScheme(Context context, String scheme);
    }
}
