/*
 * Generic object pool contract: acquire may return null, release returns a Boolean result.
 */
package com.didi.onehybrid.api.pool

/**
 * 定义对象池的标准规范
 */
interface Pool<T> {
    /**
     * 获取空闲对象
     */
    fun acquire(): T?

    /**
     * 归还对象
     */
    fun release(instance: T): Boolean

    /**
     * 销毁对象
     */
    fun destroy(size: Int)

    fun size(): Int
}
