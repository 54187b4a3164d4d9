/*
 * Developer screen that shows the install channel, the stored device identifiers and the message
 * token. It also persists a debug toggle, lets a server environment be chosen, and fires test
 * actions: a local notification and three AppsFlyer events. Each setting is written to shared
 * preferences as soon as it changes, with no separate save step. The server choice is an index
 * stored under "DEV_HOST" that defaults to HostType.Official's ordinal, and picking a new one also
 * clears the stored login token and user info. The notification path goes through static helpers
 * that call the activity's own builder and notification manager.
 */
package com.talmerel.happybook.ui.my;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import com.appsflyer.AppsFlyerLib;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.databinding.SettingsBinding;
import com.talmerel.happybook.http.HostType;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.util.ChannelUtils;

import java.util.HashMap;
import java.util.Map;

public class SecretActivity extends BaseActivity<SettingsBinding, IPresenter> {



    @Override
    public IPresenter newPresenter() {
        // No presenter is used; the screen's work is done directly in its listeners.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.settings;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        baseBinding.toolbarInclude.titleText.setText("开发者模式");
        binding.itemTitle1.setText(ChannelUtils.getChannel(this));
        String oaid = SPUtils.getInstance(App.getInstance()).getString("oaid");
        String vaid = SPUtils.getInstance(App.getInstance()).getString("vaid");
        String aaid = SPUtils.getInstance(App.getInstance()).getString("aaid");
        StringBuilder  info = new StringBuilder();

        String message_token = SPUtils.getInstance(this).getString("youshu_prefer_message_token");

        // Writes one key:value pair per line, and a single tap copies the whole block.
        info.append("oaid:" + oaid);
        info.append("\nvaid:" + vaid);
        info.append("\naaid:" + aaid);
        info.append("\nmessage_token:" + message_token);
        binding.itemTitle2.setText(info.toString());
        binding.itemTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The whole block is copied, not only the oaid line; "oaid" is just the clip
                // label.
                cmb.setPrimaryClip(ClipData.newPlainText("oaid", info.toString()));
                Toast.makeText(SecretActivity.this, "已复制", Toast.LENGTH_SHORT).show();

            }
        });
        // The switch starts from the stored flag and writes every change straight back under the
        // same key.
        boolean enable = SPUtils.getInstance(getApplicationContext()).getBoolean("debug_enable");
        binding.toggleSwitch.setChecked(enable);
        binding.toggleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SPUtils.getInstance(getApplicationContext()).putBoolean("debug_enable", b);

            }
        });
        binding.itemTitle10.setVisibility(View.GONE);
        binding.itemTitle4.setVisibility(View.GONE);
        // Starts from HostType.Official's ordinal and is replaced by any stored DEV_HOST of 0 or
        // more; with nothing stored, the -1 default keeps the official entry. values is indexed by
        // the same number, so an index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        int selectIndex = HostType.Official.ordinal();
        final String[] values = {"开发环境", "测试环境", "正式环境", "正式环境二"};

        int devHost = SPUtils.getInstance(App.getInstance()).getInt("DEV_HOST", -1);
        if (devHost >= 0) {
            selectIndex = devHost;

        }
        binding.itemTitle10.setText(values[selectIndex]);
        // Gives the anonymous listener a copy it can capture. The copy is fixed when the screen is
        // set up, so the dialog preselects this value rather than a choice made earlier in the
        // same visit.
        int selected = selectIndex;
        binding.itemTitle4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SecretActivity.this, 0);
                builder.setTitle("选择服务器");
                builder.setIcon(R.drawable.logo);

                builder.setSingleChoiceItems(values, selected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tapping a row applies the choice at once. The login token and user info
                        // are removed so no session carries over to the other server, then the
                        // index is stored and shown; the positive button only dismisses the
                        // dialog.
                        SPUtils.getInstance(SecretActivity.this).remove("login_token");
                        SPUtils.getInstance(SecretActivity.this).remove("user_info");
                        SPUtils.getInstance(SecretActivity.this).putInt("DEV_HOST", which);
                        binding.itemTitle10.setText(values[which]);

                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();

            }
        });
        binding.itemTitle5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts with notification id 0 every time, so each tap replaces the previous test
                // notification.
                notificationManager(SecretActivity.this).notify(0, notificationBuilder(SecretActivity.this).build());
            }
        });
        binding.itemTitle6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a test event with no values; the two buttons below send registration and
                // purchase events with fixed sample values.
                AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_login", null);
            }
        });
        binding.itemTitle7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> eventValues = new HashMap<String, Object>();
                eventValues.put("af_registration_method", "google");


                AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_complete_registration", eventValues);
            }
        });
        binding.itemTitle8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("af_revenue", 0.01);
                eventValue.put("af_content_type", "test_sku");
                eventValue.put("af_content_id", "test_order");
                eventValue.put("af_currency", "HKD");

                AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_purchase", eventValue);
            }
        });
}

    /**
     * On Android 8.0 (API 26) and later a notification needs a channel, so "channel_id" is
     * registered before the builder uses it. Registering the same id again does not create a
     * duplicate, and on older versions the builder ignores the channel id.
     */
    @NonNull
    private NotificationCompat.Builder buildNotification() {
        String channelId = "channel_id";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "channel_name", importance);
            channel.canBypassDnd();
            channel.enableLights(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.setLightColor(android.graphics.Color.RED);
            channel.canShowBadge();
            channel.enableVibration(true);
            channel.getAudioAttributes();
            channel.getGroup();
            channel.setBypassDnd(true);
            channel.setVibrationPattern(new long[]{100, 100, 200});
            channel.shouldShowLights();
            systemNotificationManager().createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setContentTitle("新消息来了");
        builder.setContentText("周末到了，不用上班了");
        builder.setSmallIcon(R.drawable.logo);
        builder.setTicker("asdadada");
        // Auto-cancel removes the notification when the user taps it.
        builder.setAutoCancel(true);
        return builder;
    }

    private NotificationManager systemNotificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /**
     * A static entry point used by the click listener, which forwards to the instance method of
     * the given activity.
     */
    static NotificationCompat.Builder notificationBuilder(SecretActivity mainActivity) {
        return mainActivity.buildNotification();
    }

    static NotificationManager notificationManager(SecretActivity mainActivity) {
        return mainActivity.systemNotificationManager();
    }
}
