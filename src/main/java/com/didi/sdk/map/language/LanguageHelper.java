/*
 * Builds a language tag from Locale.getDefault on every call, through one shared instance, so a
 * change of the default locale shows at the next call.
 */
package com.didi.sdk.map.language;

import java.util.Locale;

/**
 * The app's current language as a tag such as "zh-CN" or "en-US", from the default locale;
 * empty when the locale has no language.
 */
public class LanguageHelper {
    private static final LanguageHelper INSTANCE = new LanguageHelper();

    public static LanguageHelper getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        Locale locale = Locale.getDefault();
        if (locale.getLanguage().isEmpty()) {
            return "";
        }
        // Language alone when the country is empty, e.g. Locale("fr") gives "fr" and Locale("en",
        // "US") gives "en-US".
        return locale.getCountry().isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + locale.getCountry();
    }
}
