/*
 * Holds the page names kept in the white list, statically reachable from Java.
 */
package com.peltelin.driver.gray

class GrayWhitePages {

    companion object {

        private const val HOME_PAGE = "MainActivity"

        @JvmStatic
        val whitePages = listOf(HOME_PAGE)
    }
}
