/*
 * Checks the provider that CommonParamsManager wraps around the app's CommonParamsProvider and
 * exposes through CommonParamsHolder. Its params hold the token under "token" plus every entry of
 * the app's params. It stays usable when the app's provider or its params are null.
 */
package com.kf.universal.base.params;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.kf.universal.base.holder.CommonParamsHolder;
import com.kf.universal.base.params.provider.CommonParamsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommonParamsManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static CommonParamsProvider provider(final String token, final HashMap<String, Object> params) {
        return new CommonParamsProvider() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                return params;
            }

            @Override
            public String getToken(Context context) {
                return token;
            }
        };
    }

    @Test
    public void wrappedProviderPutsTokenFirstAndProviderParamsOverIt() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("city", 5);
        CommonParamsManager.getInstance().setCommonParamsProvider(provider("tk", params));
        Map<String, Object> out = CommonParamsHolder.getProvider().getParams(context);
        // Both values come from one call: the token is put first, and the provider's map is copied
        // over it.
        assertEquals("tk", out.get("token"));
        assertEquals(5, out.get("city"));

        // The provider's map is read again on each call, so this later entry is seen and, written
        // after the token, wins.
        params.put("token", "override");
        assertEquals("override", CommonParamsHolder.getProvider().getParams(context).get("token"));
    }

    @Test
    public void wrappedProviderIsNullSafe() {
        CommonParamsManager.getInstance().setCommonParamsProvider(null);
        CommonParamsProvider wrapped = CommonParamsHolder.getProvider();
        // With no provider the token is an empty string and the params hold only the token entry.
        assertEquals("", wrapped.getToken(context));
        assertEquals(1, wrapped.getParams(context).size());

        CommonParamsManager.getInstance().setCommonParamsProvider(provider("tk", null));
        Map<String, Object> out = CommonParamsHolder.getProvider().getParams(context);
        // Null params from a provider give a map with just the token.
        assertEquals(1, out.size());
        assertEquals("tk", out.get("token"));
    }
}
