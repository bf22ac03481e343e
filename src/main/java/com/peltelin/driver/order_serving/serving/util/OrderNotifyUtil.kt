/*
 * Posts one auto-cancelling notification per order on a single channel that is named with the
 * localized title. The order id is the notification's tag, so a second call for the same order
 * replaces the earlier notification instead of adding another.
 */
package com.peltelin.driver.order_serving.serving.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.peltelin.driver.R

/**
 * Keeps an order the driver set aside in the notification bar, one notification per order.
 */
object OrderNotifyUtil {
    private const val CHANNEL = "order_notify"

    @JvmStatic
    fun notify(context: Context?, orderId: String?) {
        // A null context, or a null or empty order id, posts nothing.
        if (context == null || orderId.isNullOrEmpty()) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val title = context.getString(R.string.hh_main_order_notify_title)
        // Channels exist only from API 26; creating a channel again with the same id does not add
        // a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(context.getString(R.string.hh_main_order_notify_text, orderId))
            .setAutoCancel(true)
            .build()
        manager.notify(orderId, 0, notification)
    }
}
