/*
 * Declares a service-provider contract that supplies three prebuilt Android Notification objects,
 * one for each type constant: normal, alternate and none.
 */
package com.didi.sdk.foundation.push.didi.notification;

import android.app.Notification;

import com.didichuxing.foundation.spi.annotation.ServiceProvider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@ServiceProvider
public interface NotificationSpec {

    /**
     * SOURCE retention means this annotation is not kept in compiled class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }

    int TYPE_NORMAL = 0;
    int TYPE_ALT = 1;
    int TYPE_NONE = -1;

    public Notification getNotificationDefault();

    public Notification getNotificationAlt();

    public Notification getNotificationNone();
}
