/*
 * Result codes for signing: 0 for success, negative values from -1 to -9 for failures, and 1 as
 * the single positive code.
 */
package com.didi.payment.sign.sdk.open.constant;

/**
 * SUCCESS has the same value as SdkConstants.Result.SUCCESS, so a zero from either source reads
 * the same.
 */
public class ErrorCode {
    /**
     * 成功
     */
    public static final int SUCCESS = 0;
    /**
     * 失败
     */
    public static final int FAILED = -1;
    /**
     * 签约信息不正确
     */
    public static final int CODE_MINUS_2 = -2;
    /**
     * 开通未知异常
     */
    public static final int CODE_MINUS_3 = -3;
    /**
     * 过程被中断
     */
    public static final int ABORTED = -4;
    /**
     * 能力未成功初始化
     */
    public static final int CODE_MINUS_5 = -5;
    /**
     * 操作超时
     */
    public static final int TIMEOUT = -6;
    /**
     * 该渠道已开通
     */
    public static final int CODE_MINUS_7 = -7;
    /**
     * 用户未登录
     */
    public static final int NOT_LOGIN = -8;
    /**
     * 该渠道正在开通中
     */
    public static final int CODE_MINUS_9 = -9;
    /**
     * 渠道暂未支持该能力
     */
    public static final int CODE_1 = 1;

}
