/*
 * A static accessor that hands back the same shared ToastService instance.
 */
package com.didi.sdk.business.api;

/** Another name of {@link ToastService}. */
public final class ToastHelper {
    public static ToastService getInstance() { return ToastService.getInstance(); }
}
