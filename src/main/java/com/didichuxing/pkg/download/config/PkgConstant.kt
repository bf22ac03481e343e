/*
 * Constants shared by the package download code: cache directory and file names, the update hosts
 * and API paths, and negative integer error codes alongside two string error keys.
 */
package com.didichuxing.pkg.download.config

/**
 * 常量
 */
object PkgConstant {

    const val INTERVAL = 60
    const val CACHE_DIR = "pkgdownload"
    const val TEMP_CACHE_DIR = "pkgsdownload_temp"
    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"
    const val LOCAL_ZIP_NAME = "pkgs.zip"
    const val LOG_NAME = "pkgdownload"

    /**
     * The host values have no trailing slash and the API path values start with one, so placing a
     * host directly before a path gives a single slash.
     */
    const val UPDATE_HOST = "https://update.example"
    const val UPDATE_HOST_DEBUG = "https://update-dev.example"
    const val UPDATE_HOST_PRE = "https://update-pre.example"
    const val UPDATE_API_URL = "/pkgs/getUpdates"
    const val DEBUG_API_URL = "/debug"

    const val ERROR_SDK_INIT_CODE = -19977

    /**
     * Every integer error code in this object is negative and distinct from the others.
     */
    const val ERROR_UNZIP = -39977
    const val ERROR_MERGE_ZIP_CODE = -39978
    const val ERROR_DELETE_ZIP = -39979
    const val ERROR_IO_ZIP_CODE = -9977
    const val HTTP_ERROR_CODE = -39980


    /**
     * 命中后，文件不存在
     */
    const val ERROR_HIT_ZIP_NO_EXISTS = -69977

    /**
     * 命中后，文件已是最新
     */
    const val ERROR_HIT_ZIP_NO_LATEST = -59977

    /**
     * 命中后，魔法校验异常
     */
    const val ERROR_HIT_MAGIC_EXCEPTION = -29977

    const val ERROR_HIT_ZIP = -49977

    const val ERROR_MERGE_ZIP = "error_merge_zip"
    const val ERROR_IO_ZIP = "error_io_zip"

}
