/*
 * IDs and name shared by the local notification channel and foreground notification.
 */
package com.talmerel.happybook.service

object NotificationConstants {
    const val NOTIFICATION_ID = 777
    const val CHANNEL_ID = "local_notifications_id"
    const val CHANNEL_NAME = "本地通知"
}
