// Stand-in for the security (SafetyGod) SDK: what it asks the app for.
package com.didi.safety.god;

public interface SafetyGodConfig {
    double getLatitude();

    double getLongitude();

    String getPhone();
}
