// Stand-in for the navigation engine's tip UI (com.didi.hawiinav.outer.navigation.NavigationTipHelper):
// tracks which tips are shown and hands out the navigation config.
package com.didi.hawiinav.outer.navigation;

import com.didi.hawiinav.outer.config.Config;

import java.util.HashMap;
import java.util.Map;

public class NavigationTipHelper {

    private final Map<Integer, String> visibleTips = new HashMap<>();
    private final Config config;

    public NavigationTipHelper(Config config) {
        this.config = config;
    }

    public void showTip(int id, String text, int seconds) {
        visibleTips.put(id, text);
    }

    public void hideTip(int id) {
        visibleTips.remove(id);
    }

    public boolean isTipShown(int id) {
        return visibleTips.containsKey(id);
    }

    public Config getConfig() {
        return config;
    }
}
