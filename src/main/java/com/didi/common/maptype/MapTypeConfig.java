/*
 * Chooses which map vendor an app should use by matching the running application's package name
 * against a fixed list of packages, consulting remote feature toggles from the Apollo ToggleStore
 * for some of them. The other static helpers each read one toggle: the general map type toggle, a
 * navigation feature parameter carried by a toggle experiment, and a Google tile switch for the
 * passenger package. Nothing is cached, so each call fetches the package name or toggle again and
 * reflects its current value.
 */
package com.didi.common.maptype;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.security.safecollector.PackageInfoCollector;

public class MapTypeConfig {
    /**
     * Package names compared against the running application's package name; a package that
     * matches none of them gets the caller's requested vendor.
     */
    private static final String PSNGER_PACKAGE = "com.sdu.didi.psnger";
    private static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String APP99_PAX_PACKAGE = "com.app99.pax";
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";
    private static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";
    private static final String DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";

    /**
     * Toggle names looked up in the Apollo ToggleStore.
     */
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    private static final String SOFA_DRIVER_DIDI_MAP_TOGGLE = "sofa_driver_didi_map";
    private static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
    private static final String PSGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";
    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    private static final String NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    private static final String NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";

  /**
   * Checks run in order and the first matching package returns at once. A null context leaves the
   * name empty, which matches no package, so the result is the requested vendor or DIDI when that
   * is null.
   */
  public static MapVendor resolveMapVendor(MapVendor mapVendor, Context context) {
        String pkgName = "";
        if (context != null && context.getApplicationContext() != null) {
              pkgName = PackageInfoCollector.getPackageName(context.getApplicationContext());
        }
        // For the passenger package only a request for GOOGLE is honoured; DMAP_ONLY, null and
        // every other request give DIDI.
        if (pkgName.equals(PSNGER_PACKAGE)) {
            if (mapVendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (mapVendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }

            return MapVendor.DIDI;
        }

        // This package ignores the requested vendor: TENCENT when the new map type toggle is on,
        // otherwise DIDI.
        if (pkgName.equals(GSUI_PACKAGE)) {
            if(com.didichuxing.apollo.sdk.ToggleStore.getToggle(NEW_MAP_TYPE_TOGGLE).isEnabled()){
              return MapVendor.TENCENT;
            }
            return MapVendor.DIDI;
        }

        // With the toggle off this package matches no later check and falls through to the final
        // return, which gives the requested vendor or DIDI.
        if (PROVIDER_PACKAGE.equals(pkgName)) {
            if (com.didichuxing.apollo.sdk.ToggleStore.getToggle(SOFA_DRIVER_DIDI_MAP_TOGGLE).isEnabled()) {
                return MapVendor.DIDI;
            }
        }

        if (APP99_PAX_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        }

        if (APP99_DRIVER_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        }

        if (GSUI_TW_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        }

        if (DEMO_PACKAGE.equals(pkgName)) {
            return MapVendor.DIDI;
        }

        if (GSUI_JP_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        }
        if (GSUI_HK_PACKAGE.equals(pkgName)) {
            return MapVendor.DIDI;
        }

        if (DEMO_PACKAGE.equals(pkgName)) {
            return MapVendor.DIDI;
        }


        if (DEMO_TW_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        }

        if (DEMO_JP_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        }

        if (DEMO_HK_PACKAGE.equals(pkgName)) {
            return MapVendor.DIDI;
        }

        if(DRIVER_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        }

        if(DEMO_GLOBAL_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        }

        if(DRIVER_AU_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        }

        // indexOf must be above zero, so the key has to appear after the first character:
        // "com.didiglobal.rider" finds it at 4 and gets GOOGLE, but a name starting with
        // "didiglobal" finds it at 0 and does not.
        if (pkgName.indexOf(DIDIGLOBAL_KEY) > 0) {
             return MapVendor.GOOGLE;
        }

        if (SHARETRACK_PACKAGE.equals(pkgName)) {
            return MapVendor.DIDI;
        }

        // Fallback for unmatched packages: keeps the requested vendor, and DIDI replaces a null
        // request.
        return mapVendor == null ? MapVendor.DIDI : mapVendor;
    }

  public static boolean isMapTypeToggleEnabled() {
        return com.didichuxing.apollo.sdk.ToggleStore.getToggle(MAP_TYPE_TOGGLE).isEnabled();
    }
 /**
  * Gives the experiment's NAVI_FEATURE parameter, or an empty string when that parameter is
  * absent; with the toggle off it gives an empty string without reading the experiment.
  */
 public static String getNaviFeature() {
        Toggle toggle = com.didichuxing.apollo.sdk.ToggleStore.getToggle(NAVI_FEATURE_TOGGLE);
        if (toggle.isEnabled()) {
            return toggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        }
        return "";
    }

  /**
   * Only the passenger package can get true, and only when the Google tile toggle is on; a null
   * context or any other package gives false.
   */
  public static boolean isHawaiiGoogleTileEnabled(Context context) {
        if (context == null) {
            return false;
        }
        String pkgName = "";
        if (context != null && context.getApplicationContext() != null) {
            pkgName = PackageInfoCollector.getPackageName(context.getApplicationContext());
        }
        if (pkgName.equals(PSNGER_PACKAGE)) {
            return com.didichuxing.apollo.sdk.ToggleStore.getToggle(HAWAII_GOOGLE_TILE_TOGGLE,true).isEnabled();
        }
        return false;
    }

    public static boolean isSupported() {
        return true;
    }


  private static final String TENCENT_KEY = "tencent";
  private static final String DIDI_KEY = "didi";
  /**
   * Substring that resolveMapVendor searches for inside the package name.
   */
  private static final String DIDIGLOBAL_KEY = "didiglobal";
  private static final String MAP_TYPE_KEY = "map_type";
}
