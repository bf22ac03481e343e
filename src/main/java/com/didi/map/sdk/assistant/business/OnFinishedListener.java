package com.didi.map.sdk.assistant.business;

/**
 * Single-method callback that a caller implements to be told that the work it is waiting on has
 * ended.
 */
public interface OnFinishedListener {

    /**
     * 动作处理全部完成
     */
    void onFinished();
}
