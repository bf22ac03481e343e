// Stand-in for the security SDK's device fingerprint (ddfp): a hash of the device's ANDROID_ID,
// "" when there is none.
package com.didi.sdk.business.api;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DdfpProvider {
    private static final DdfpProvider INSTANCE = new DdfpProvider();

    public static DdfpProvider getInstance() {
        return INSTANCE;
    }

    public String getDdfp() {
        Context context = AppEnvironment.getInstance().getAppContext();
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(id.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
