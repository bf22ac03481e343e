// Stand-in for the security (SafetyGod) SDK: what it hands back to the app.
package com.didi.safety.god;

import org.json.JSONObject;

public interface SafetyGodCallback {
    void onJson(JSONObject json);

    void onUrl(String url);
}
