/*
 * Gathers shared constants: an SDK version tag, a charset name, device-id storage names,
 * preference keys, store and database names, and nested interfaces of integer codes, limits and
 * config keys. Each is a compile-time constant, so code compiled against it inlines the value and
 * must be rebuilt after a change.
 */
package com.didichuxing.tracklib.common;

public class TrackerConstants {

    public static final String SDK_VERSION = "CJ-1.0.0";

    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
    public static final String COLUMN_DEVICE_ID = "COLUMN_DEVICE_ID";
    public static final String BASE_PATH = "/security_tracker/";
    public static final String DEVICE_ID_FILE = "device_id.txt";
    public static final String DEVICE_ID_KEY = "device_id";

    /**
     * Held as a String, not an int.
     */
    public static final String INVALID_VALUE = "-1";

    /**
     * Preference key names; the stored string is the key, so changing one loses access to values
     * saved under the old key.
     */
    public static final String PREF_LAST_WARN_CITY = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String PREF_WARN_DATA = "SP_KEY_WARN_DATA";
    public static final String PREF_DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE";
    public static final String PREF_WARN_DATA_VERSION = "SP_KEY_WARN_DATA_VERSION";
    public static final String PREF_DRIVER_NAME = "SP_DRIVER_NAME";
    public static final String PREF_DRIVER_INFO = "SP_DRIVER_INFO";
    public static final String PREF_DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY";
    public static final String PREF_CALL_RECORD = "SP_CALL_RECORD";
    public static final String PREF_EVENT_PHONE = "SP_EVENT_PHONE";
    public static final String PREF_EVENT_BACKGROUND = "SP_EVENT_BACKGROUND";

    public interface MmkvConfig {
         String MMKV_ID = "security_tracker_mmkv";
    }

    public interface DatabaseConfig {
         String DATABASE_NAME = "security_tracker_database";
         String TABLE_REQUESTS = "security_tracker_requests";
    }

    /**
     * These names embed their values, so changing a value needs a matching rename.
     */
    public interface ThresholdValues {
        int THRESHOLD_10 = 10;
        int THRESHOLD_3 = 3;
        /**
         * The underscore is only a Java digit separator; the value is 5000.
         */
        int THRESHOLD_5000 = 5_000;
    }

    public interface RangeValues {
         int RANGE_ZERO = 0;
         int RANGE_100 = 100;
         int RANGE_200 = 200;
         int RANGE_MINUS_100 = -100;
         int RANGE_MINUS_200 = -200;
    }

    public interface CodeValues {
        int CODE_ZERO = 0;
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
        int CODE_FOUR = 4;
        int CODE_NINE = 9;
    }

    /**
     * PairCodes and AltPairCodes share the values 1 and 2, so an int alone cannot tell which group
     * it came from.
     */
    public interface PairCodes {
         int PAIR_ONE = 1;
         int PAIR_TWO = 2;
    }

    public interface AltPairCodes {
         int ALT_ONE = 1;
         int ALT_TWO = 2;
    }

    /**
     * Values run from -2 to 4 but are not declared in numeric order.
     */
    public interface PhaseCodes {
        int PHASE_MINUS_ONE = -1;
        int PHASE_ZERO = 0;
        int PHASE_ONE = 1;
        int PHASE_TWO = 2;
        int PHASE_THREE = 3;
        int PHASE_FOUR = 4;
        int PHASE_MINUS_TWO = -2;
    }

    public interface LevelCodes {
        int LEVEL_ONE = 1;
        int LEVEL_TWO = 2;
        int LEVEL_THREE = 3;
    }

    public interface ActionCodes {
        int ACTION_ZERO = 0;
        int ACTION_ONE = 1;
        int ACTION_TWO = 2;
        int ACTION_THREE = 3;
        int ACTION_FOUR = 4;
        int ACTION_FIVE = 5;
    }

    /**
     * Declared in descending order, ending at -1.
     */
    public interface StateCodes {
        int STATE_FOUR = 4;
        int STATE_THREE = 3;
        int STATE_TWO = 2;
        int STATE_ONE = 1;
        int STATE_MINUS_ONE = -1;
    }

    /**
     * Mixes string config keys with int limits; LIMIT_ONE_A, B and C all equal 1 and LIMIT_32_A
     * and B both equal 32, yet each is a separate constant that can change alone.
     */
    public interface LimitConfig {
        int SIZE_LIMIT_LARGE = 1024;
        int COUNT_FOUR = 4;
        String ENABLE_NETWORK_CACHE_KEY = "enable_network_cache";
        String ENABLE_LOG_KEY = "enable_log";
        String OPEN_EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";
        int LIMIT_64 = 64;
        int LIMIT_16 = 16;
        String OPEN_CONFIG_MAP_ANDROID_KEY = "tracks_open_config_map_android";
        int FLAG_ON = 1;
        int BUFFER_SIZE_MEDIUM = 256;
        int LIMIT_ONE_C = 1;
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";
        String BIZ_CONFIG_ANDROID_KEY = "tracks_biz_config_android";
        int LIMIT_32_A = 32;
        int LIMIT_8 = 8;
        String HEART_BEAT_LIMIT_KEY = "omega_limit_heart_beat";
        int LIMIT_512 = 512;
        int LIMIT_128 = 128;
        int LIMIT_ONE_A = 1;
        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";
        int LIMIT_ONE_B = 1;
        int LIMIT_32_B = 32;
        String COMMON_LIMIT_KEY = "omega_limit_common";
        int LIMIT_TYPE_TWO = 2;
    }

    public interface ResultCodes {
        /**
         * The only result code defined here.
         */
        int CODE_259 = 259;
    }
}
