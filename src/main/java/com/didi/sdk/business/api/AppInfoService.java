/*
 * A singleton that reads the app's identity values from the resources of the Application held by
 * AppEnvironment, fresh on every call. Every getter depends on AppEnvironment.init having run:
 * before it, context() returns null and the getter throws a NullPointerException.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import com.peltelin.driver.R;

/**
 * The app's identity: package name from the running app, the ids the outside services issued to it
 * from res/values/strings_app.xml. AppInfoManager and AppConfig read through here.
 */
public class AppInfoService {
    private static final AppInfoService INSTANCE = new AppInfoService();

    public static AppInfoService getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return context().getString(R.string.driver_app_id);
    }

    public String getCompanyId() {
        return context().getString(R.string.driver_company_id);
    }

    public String getPackageName() {
        return context().getPackageName();
    }

    public int getBizType() {
        // Read as an integer resource, not a string, so getBizType returns an int.
        return context().getResources().getInteger(R.integer.driver_biz_type);
    }

    public String getAccessKeyId() {
        return context().getString(R.string.driver_access_key_id);
    }

    public String getMarketChannel() {
        return context().getString(R.string.driver_market_channel);
    }

    public int getTextCursorColor() {
        // The two-argument getColor needs API level 23 or higher; a null theme resolves the color
        // without theme attributes.
        return context().getResources().getColor(R.color.driver_text_cursor, null);
    }

    private static Context context() {
        return AppEnvironment.getInstance().getAppContext();
    }
}
