package com.talmerel.happybook.broadcast;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.orhanobut.logger.Logger;
import com.vlibrary.util.ActivityUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.dialog.RechargeDialog;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Messages with neither data nor a notification part are dropped.
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // handleNow tolerates a missing notification part and falls back to the default title.
            handleNow(remoteMessage);
        } else if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            handleNow(remoteMessage);
        }
    }

    /**
     * Called when the FCM token is refreshed; the token is saved locally.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        Log.d(TAG, "Refreshed token: " + token);
        // The latest token overwrites any earlier one under this preference key.
        SPUtils.getInstance(App.getInstance()).putString("youshu_prefer_message_token", token);
    }

    private void handleNow(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        sendNotification(notification != null ? notification.getBody() : null, notification != null ? notification.getTitle() : null , remoteMessage);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody, String messageTitle, RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, MainActivity.class);
        // 如果后台下发了数据，则可以进行二次跳转

        boolean isDialogBroadCastIntent = false;

        // Each data entry becomes a String extra, which the dialog checks and the remind test
        // below read.
        if (remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
            for (String kv : remoteMessage.getData().keySet()) {
                intent.putExtra(kv, remoteMessage.getData().get(kv));
            }
        } else {
            //进行默认的重定向操作
            intent.putExtra("target", "mall");

        }

        //检测24小时dialog
        if(check24HDialog(intent.getExtras())) {
            //show24hdialog
            // In the 24h case the dialog takes the place of the notification; when it can't be
            // shown, the message is posted as a notification instead.
            if (show24HDialog(intent.getExtras())) {
                return;
            }
        }

        //检测签到dialog
        if(checkSignDialog(intent.getExtras())) {
            // For target sign, the activity intent is replaced by a broadcast that carries only
            // target=sign; the other data extras are dropped.
            isDialogBroadCastIntent = true;
            intent = new Intent("happy.notify.CommonBroadcastReceiver");
            intent.setPackage(getPackageName());
            intent.putExtra("target", "sign");
        }

        // This runs after that swap, so a sign message never matches here and is always posted;
        // remind=1 stops other messages.
        if(intent.getStringExtra("remind") != null && "1".equals(intent.getStringExtra("remind"))) {
            Logger.d("remind is 1,not send notification");
            //remind 为 1 时不发送通知
            return;
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE| PendingIntent.FLAG_ONE_SHOT);

        // The sign case uses a broadcast pending intent built from the swapped intent.
        if(isDialogBroadCastIntent) {
            pendingIntent = PendingIntent.getBroadcast(this, 0 /* Request code */, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
        }

        // The same channelId feeds the builder and the channel created below.
        String channelId = getString(2131951722);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // An empty title falls back to a fixed default text.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(2131755348)
                        .setColor(getResources().getColor(2131099734))
                        .setContentTitle(StringUtils.isEmpty(messageTitle) ? "您有一條新消息" : messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                ;

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing channel id again does not duplicate it, so this can run on
            // every message.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "lebook_default_channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The id is fixed at 0, so each new push replaces the previous notification.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * True only for target web with showTag 24h; a null bundle gives false.
     */
    private boolean check24HDialog(Bundle bundle) {
        if(bundle == null) {
            return false;
        }

        String target = bundle.getString("target");
        String showTag = bundle.getString("showTag");

        if("web".equals(target) && "24h".equals(showTag)) {
            return true;
        }

        return false;
    }

    private boolean checkSignDialog(Bundle bundle) {
        if(bundle == null) {
            return false;
        }
        String target = bundle.getString("target");

        if("sign".equals(target)) {
            return true;
        }

        return false;
    }

    /**
     * False when the dialog can't be shown, such as with no top activity or one that is not a
     * BaseActivity.
     */
    private boolean show24HDialog(Bundle bundle) {

        try {
            RechargeDialog rechargeDialog = new RechargeDialog((BaseActivity) ActivityUtils.getTopActivity(), bundle);
            rechargeDialog.show(((BaseActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "fl24h");
            return true;
        } catch (Exception e) {
            return false;
        }

    }
}
