/*
 * Keeps key-value settings in one private SharedPreferences file, behind a single instance shared
 * across the process. init must run first: it opens the file and creates one Editor that every put
 * and clear reuses, each saving in the background via apply. Before init, writes do nothing and
 * getters return the caller's default.
 */
package com.didi.tools.performance.hook.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import kotlin.LazyThreadSafetyMode

/**
 * The private constructor means callers reach the object only through instance.
 */
class SpUtils private constructor() {
    private val SHARED_PREFERENCE_NAME = "performance_tihook"

    private var mPref: SharedPreferences? = null

    private var mEditor: SharedPreferences.Editor? = null

    fun init(context: Context) {
        mPref =
            context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        // One Editor is kept for the life of the object, so writes from all callers go through the
        // same pending batch.
        mEditor = mPref?.edit()
    }

    fun putString(key: String?, value: String?) {
        // TextUtils.isEmpty is also true for null, so a null value removes the key as well.
        if (!TextUtils.isEmpty(value)) {
            mEditor?.putString(key, value)?.apply()
        } else {
            // An empty value removes the stored key
            mEditor?.remove(key)?.apply()
        }
    }

    fun getEditor(): SharedPreferences.Editor? {
        return mEditor
    }

    fun putBoolean(key: String?, value: Boolean) {
        mEditor?.putBoolean(key, value)?.apply()
    }

    fun clear() {
        mEditor?.clear()?.apply()
    }

    fun containsKey(key: String?): Boolean {
        // This throws if init has not run yet.
        return mPref!!.contains(key)
    }

    fun getString(key: String?, defValue: String?): String? {
        return if (mPref != null) mPref?.getString(key, defValue) ?: defValue else defValue
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        // Before init, getBoolean(IS_REPORTED, true) returns true.
        return if (mPref != null) mPref?.getBoolean(key, defValue) ?: false else defValue
    }

    fun putInt(key: String?, value: Int) {
        mEditor?.putInt(key, value)?.apply()
    }

    fun getInt(key: String?, defValue: Int): Int {
        return if (mPref != null) mPref?.getInt(key, defValue) ?: 0 else defValue
    }

    fun putLong(key: String?, value: Long) {
        mEditor?.putLong(key, value)?.apply()
    }

    fun getLong(key: String?, defValue: Long): Long {
        return if (mPref != null) mPref?.getLong(key, defValue) ?: 0L else defValue
    }

    companion object {
        const val IS_INIT_REPORTED = "is_init_reported"
        const val IS_REPORTED = "is_reported"
        const val IS_CHECK_START_ERROR = "is_check_start_error"
        const val IS_ALLOW_CHECK = "is_allow_check"
        const val IS_INIT_SUCCESS = "is_init_success"
        const val IO_THREAD_ENABLE = "io_thread_enable"
        const val IS_START_SUCCESS = "is_start_success"


        /**
         * SYNCHRONIZED keeps a single instance even when several threads first ask for it at the
         * same time.
         */
        val instance: SpUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SpUtils() }
    }
}
