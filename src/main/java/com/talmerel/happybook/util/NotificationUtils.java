package com.talmerel.happybook.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.util.Consumer;

import com.talmerel.happybook.App;

/**
 * Builds notifications on a channel that is created (or updated) from a ChannelConfig first.
 */
public class NotificationUtils {

    /**
     * Creates the channel on Android 8 and later, lets {@code setup} fill a builder for it and
     * returns the built notification.
     */
    public static Notification getNotification(ChannelConfig config, Consumer<NotificationCompat.Builder> setup) {
        Context context = App.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(config.channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, config.id);
        if (setup != null) {
            setup.accept(builder);
        }
        return builder.build();
    }

    /**
     * Settings of a notification channel; each setter returns the config for chaining.
     */
    public static class ChannelConfig {

        private final String id;
        private NotificationChannel channel;

        public ChannelConfig(String id, CharSequence name, int importance) {
            this.id = id;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = new NotificationChannel(id, name, importance);
            }
        }

        public ChannelConfig setBypassDnd(boolean bypassDnd) {
            if (channel != null) {
                channel.setBypassDnd(bypassDnd);
            }
            return this;
        }

        /**
         * Also turns the notification light on.
         */
        public ChannelConfig setLightColor(int color) {
            if (channel != null) {
                channel.enableLights(true);
                channel.setLightColor(color);
            }
            return this;
        }

        public ChannelConfig setShowBadge(boolean showBadge) {
            if (channel != null) {
                channel.setShowBadge(showBadge);
            }
            return this;
        }

        /**
         * Also turns vibration on.
         */
        public ChannelConfig setVibrationPattern(long[] pattern) {
            if (channel != null) {
                channel.enableVibration(true);
                channel.setVibrationPattern(pattern);
            }
            return this;
        }

        public ChannelConfig setLockscreenVisibility(int visibility) {
            if (channel != null) {
                channel.setLockscreenVisibility(visibility);
            }
            return this;
        }
    }
}
