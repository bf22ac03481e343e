/*
 * Keys form a set, so locking an already locked key changes nothing, and reset frees every key at
 * once.
 */
package com.didi.sdk.business.core.broadorder.view.util

/**
 * Locks of the card's buttons by key: a locked button's taps are ignored until reset.
 */
class MutualExclusionLogic {
    private val locked = HashSet<Int>()

    fun isLocked(key: Int): Boolean = key in locked

    fun lock(key: Int) {
        locked += key
    }

    fun reset() {
        locked.clear()
    }
}
