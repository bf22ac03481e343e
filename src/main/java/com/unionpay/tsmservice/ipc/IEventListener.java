/*
 * Callback with no arguments that reports whether an operation failed or succeeded.
 */
package com.unionpay.tsmservice.ipc;

public interface IEventListener
{
    public abstract void onFailure();

    public abstract void onSuccess();
}
