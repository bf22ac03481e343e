// Stand-in for the foundation RPC framework's Gson holder (outside SDK).
package com.didichuxing.foundation.gson;

import com.google.gson.Gson;

public class GsonAdapter {
    private static final Gson GSON = new Gson();

    public Gson getGson() {
        return GSON;
    }
}
