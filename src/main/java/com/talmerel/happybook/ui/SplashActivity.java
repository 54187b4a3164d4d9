/*
 * Runs the app's launch screen. On start it reports the app open, caches ad switches and signs in
 * or refreshes the stored token, and then checks the user's IP. A passing IP check forwards a
 * main-screen action or data URI straight on. Otherwise it checks for a forced update, loads a
 * splash ad and counts it down. The countdown, the skip tap and a failed or empty ad or update
 * reply end in jumpToNextPage, which picks the login, preference or main screen from stored
 * preferences. Most network subscriptions go into one CompositeDisposable that is disposed in
 * onDestroy, and the stopped and pendingJump flags hold back a jump that arrives while the
 * activity is stopped.
 */
package com.talmerel.happybook.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonObject;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.update.UpdateManager;
import com.vlibrary.util.ActivityUtils;
import com.vlibrary.util.AppUtils;
import com.vlibrary.util.BarUtils;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.PermissionUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.UpdateInfo;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.ImageTextBinding6;
import com.talmerel.happybook.dialog.PrivacyDialog;
import com.talmerel.happybook.dialog.UpdateDialog;
import com.talmerel.happybook.http.ApiException;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.ui.my.PreferActivity;
import com.talmerel.happybook.util.notchtools.NotchTools;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class SplashActivity extends BaseActivity<ImageTextBinding6, IPresenter> implements PrivacyDialog.PrivacyDialogListener {

    /**
     * Created only after a successful IP check. jumpToNextPage and the countdown in showSplashAd
     * use it, so those paths depend on it being set by the time they run.
     */
    private SplashHandler handler;
    /**
     * Set in onStop and cleared in onResume. While it is true, jumpToNextPage only records
     * pendingJump instead of starting another screen.
     */
    private boolean stopped;
    /**
     * Remembers a jump that was asked for while stopped, so onResume can replay it once.
     */
    private boolean pendingJump;

 private    UpdateManager updateManager;
    private UpdateInfo updateInfo;
    private PrivacyDialog updateDialog;
    /**
     * Drives the skip countdown one second at a time. It holds the activity through a
     * WeakReference so queued messages do not keep a finished activity alive.
     */
    static class SplashHandler extends Handler {

        WeakReference<SplashActivity> activityRef;

        public SplashHandler(SplashActivity splashActivity) {
            activityRef = new WeakReference<>(splashActivity);
        }

        @Override
        public void handleMessage(Message msg) {

            // A null referent means the activity was already collected, and the message is then
            // dropped without rescheduling.
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                TextView tv = activity.findViewById(R.id.splash_time);
                // Each message's what field carries the seconds left. With show_time 3 the label
                // reads 3, 2, 1 and then 0 at one-second steps, and the jump happens about three
                // seconds after the first message.
                int time = msg.what;
                tv.setText("跳 过 " + time);
                if (time == 0) {
                    activity.jumpToNextPage();
                } else {
                    Message obtain = Message.obtain();
                    obtain.what = time - 1;
                    this.sendMessageDelayed(obtain, 1000);
                }
            }

        }
    }



    /**
     * Both refresh paths store the new token the same way, through saveLoginToken.
     */
    private void onRefreshTokenResult(String respose) throws Exception {
        saveLoginToken(respose);
    }

    private void onRefreshGoogleTokenResult(String respose) throws Exception {
        saveLoginToken(respose);
    }

    private void jumpToNextPage() {
        // A jump while stopped is deferred and run again from onResume.
        if (stopped) {
            // the countdown handler may still fire after onStop
            pendingJump = true;
            return;
        }
        // Clears any queued countdown message so a skip tap or failed request cannot be followed
        // by a second jump from the timer.
        handler.removeCallbacksAndMessages(null);
        ActivityUtils.getTopActivity();
        boolean firstInstallComplete = SPUtils.getInstance(this).getBoolean("youshuyun_first_install_complete");
        Intent intent = new Intent();
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        String guestid = SPUtils.getInstance(App.getInstance()).getString("google_adid");
        // A guest id equal to this fixed value, with no stored token, sends the user to
        // LoginActivity instead of the other screens.
        if ("00000000-0000-0000-0000-000000000000".equals(guestid) && StringUtils.isEmpty(token)) {
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
            finish();
            return;
        }

        // The first-install flag is false until something else stores it, so a fresh install goes
        // to the preference screen first.
        if (!firstInstallComplete) {
            //跳转到偏好页
            intent.setClass(this, PreferActivity.class);
            intent.putExtra("source", 100);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
            finish();
        } else {
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }






    /**
     * Returns false when it has already forwarded the intent to MainActivity and finished, and
     * true when the normal splash flow should go on. onNewIntent ignores the result.
     */
    private boolean handleIntent(Intent intent) {
        String action = intent.getAction();
        if ("com.talmerel.lebook.main".equals(action)) {
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
            return false;
        } else {
            // Any intent carrying a data URI is handed on to MainActivity unchanged, with its
            // extras and data kept.
            Uri uri = intent.getData();
            if (uri != null) {
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
                return false;
            }
        }
        return true;
    }


    private CompositeDisposable splashDisposables;


    @Override
    public void onRightClick(PrivacyDialog dialog) {
        // Opens the store listing for this package through the store app.
        openPlayStore();
    }

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    public void onLeftClick(PrivacyDialog dialog) {
        // Dismisses with state loss allowed, so this works even after the activity has saved its
        // state, and then closes the splash.
        dialog.dismissAllowingStateLoss();
        finish();
    }


    private void setupStatusBar() {
        BarUtils.setTransparentStatusBar(this);
        BarUtils.statusBarLightMode(this);
    }

    private void onSkipClick(View view) {
        jumpToNextPage();
    }

    /**
     * Called only after the update check lets the flow go on. An error or an empty JSON object
     * skips the ad and jumps at once.
     */
    private void loadSplashAd() {
        RetrofitService.getInstance().splashAd()
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        jumpToNextPage();
                    }

                    @Override
                    public void onRequestSuccess(String response) {
                        JsonObject adInfo = GsonParser.getInstance().getJsonObject(response);
                        if (adInfo != null && adInfo.size() > 0) {
                            showSplashAd(adInfo);
                        } else {
                            jumpToNextPage();
                        }
                    }
                });
    }

    /**
     * Only a stored login token triggers the report. Its result and errors are ignored.
     */
    private void reportOpenApp() {
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        if(!StringUtils.isEmpty(token)){
            RetrofitService.getInstance().openApp().subscribe(new HttpObserver() {
                @Override
                public void addDispose(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onRequestSuccess(String response) {

                }
            });
        }
    }

    /**
     * Expects a JSON body with a token field. A missing field or an unparsable body is swallowed
     * and leaves the stored token unchanged.
     */
    private void saveLoginToken(String response) {
        try {
            JsonObject userinfo = GsonParser.getInstance().getJsonObject(response);
            String token = userinfo.get("token").getAsString();

            SPUtils.getInstance(App.getInstance()).putString("login_token", token);
        } catch (Exception e) {
            // invalid response
        }
    }

    /**
     * Every one of these fields must be present. Gson's get returns null for an absent key, so the
     * getAs call would throw inside the request callback.
     */
    private void showSplashAd(JsonObject adInfo) {
        int type = adInfo.get("type").getAsInt();
        final String adid = adInfo.get("id").getAsString();
        final String referrer = adInfo.get("supply").getAsString();
        String imgUrl = adInfo.get("img").getAsString();
        final AtomicInteger showTime = new AtomicInteger(adInfo.get("show_time").getAsInt());

        // Reveals the ad container. The placeholder colour shows until Glide finishes loading the
        // image with a cross-fade.
        findViewById(R.id.splash_ad_wr).setVisibility(View.VISIBLE);
        ImageView imageView = findViewById(R.id.splash_ad);
        TextView splashTime = findViewById(R.id.splash_time);
        splashTime.setText("跳过 " + showTime.get());
        RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(-5789785))
                .priority(Priority.HIGH);
        Glide.with(imageView)
                .load(imgUrl)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the countdown first so the timer cannot also call jumpToNextPage after the
                // ad screen has been opened.
                handler.removeCallbacksAndMessages(null);
                reportAdvertisementClick(adid);
                App.getInstance().setUserToken(adid);
                // The supply value means a book id for type 0 and a web address for any other
                // type. In both cases MainActivity receives it with a target extra and an
                // is_splash_ad marker.
                if (type == 0) {  //type 0 书籍  1网页
                    App.getInstance().setReferrer(referrer);
                    Intent intent = new Intent();
                    intent.putExtra("target", "read");
                    intent.putExtra("book_id", referrer);
                    intent.putExtra("is_splash_ad", true);
                    intent.setClass(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("target", "web");
                    intent.putExtra("url", referrer);
                    intent.putExtra("is_splash_ad", true);
                    intent.setClass(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        splashTime.setOnClickListener((View v) -> {
            onSkipClick(v);
        });
        // Starts the countdown at once with the full show time. SplashHandler then reschedules
        // itself every second.
        Message msg = Message.obtain();
        msg.what = showTime.get();
        handler.sendMessage(msg);
    }

    /**
     * Sends the click as a report only. Success and failure are both ignored, and the user moves
     * on regardless.
     */
    private void reportAdvertisementClick(String id) {
        RetrofitService.getInstance()
                .advertisementClick(id)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onRequestSuccess(String body) {

                    }
                });
    }

    /**
     * Reached from every login branch through doFinally, so it runs whether or not the token
     * request succeeded. Only success goes on to handleIntent and the update check.
     */
    private void checkUserIp() {
        RetrofitService.getInstance().checkUserIp()
                .subscribe(new HttpObserver() {
                    // Added to splashDisposables, so this request is cancelled in onDestroy.
                    @Override
                    public void addDispose(Disposable disposable) {
                        addDisposable(disposable);
                     

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A server-side ApiException, seen as the cause, blocks the app with a
                        // dialog that cannot be cancelled and whose only button closes the splash.
                        // Any other failure sends the user to the login screen.
                        if(e.getCause() instanceof ApiException){
                            new MaterialAlertDialogBuilder(SplashActivity.this,R.style.DialogTheme)
                                    .setTitle("警告")
                                    .setMessage(e.getCause().getMessage())
                                    .setCancelable(false)
                                    .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            SplashActivity.this.finish();
                                        }
                                    }).create().show();

                        } else {
                            Intent intent = new Intent();
                            intent.setClass(SplashActivity.this, LoginActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
                            finish();
                        }
                    }

                    @Override
                    public void onRequestSuccess(String body) {
                        // The update request is started before the handler is assigned on the next
                        // line. Its callbacks, and the ad countdown after them, then use that
                        // handler.
                        if (handleIntent(getIntent())) {
                            checkAppUpdate();
                            handler = new SplashHandler(SplashActivity.this);
                        }
                    }
                });
    }

    /**
     * Prefers the address read from the wlan0 or eth0 interface and falls back to the WifiManager
     * address when that yields null or an empty string. A null context gives an empty string.
     */
    public static String getDeviceMacAddress(Context context) {
        if (context == null) {
            return "";
        }
        String macAddress = getMacFromNetworkInterfaces();
        if (TextUtils.isEmpty(macAddress)) { // mac 地址获取失败，尝试使用 wifi 方式获取
            return getWifiMacAddress(context);
        }
        return macAddress;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private static String getMacFromNetworkInterfaces() {
        String macSerial = null;
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface iF = interfaces.nextElement();
                // Only the wlan0 and eth0 interfaces are considered, and the first one found
                // decides the result.
                if (!"wlan0".equals(iF.getName())
                        && !"eth0".equals(iF.getName())) {
                    continue;
                }
                byte[] addr = iF.getHardwareAddress();
                // If the first matching interface has no hardware address, the result is null at
                // once and no further interface is tried.
                if(addr==null|| addr.length==0){
                    return macSerial;
                }
                StringBuilder buf = new StringBuilder();
                for(byte b:addr){
                    // Each byte becomes two upper-case hex digits and a colon. For example, bytes
                    // 0x0A and 0x1B build "0A:1B:", the trailing colon is removed, and
                    // lower-casing gives "0a:1b".
                    buf.append(String.format("%02X:",b));
                }
                if(buf.length()>0){
                    buf.deleteCharAt(buf.length()-1);
                }
                macSerial = buf.toString().toLowerCase(Locale.getDefault());
                break;
            }
        } catch (Throwable ignore) {
        }
        return macSerial;
    }

    private static String getWifiMacAddress(Context context) {
        if (context == null) {
            return "";
        }
        try {
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Without ACCESS_WIFI_STATE the method returns an empty string rather than querying
            // the connection info.
            if (!hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
                return "";
            }
            WifiInfo wifiInfo = wm.getConnectionInfo();
            return wifiInfo.getMacAddress();
        } catch (Throwable ignore) {
        }
        return "";
    }
    public static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        boolean ret = false;
        try {
            // Looks up checkSelfPermission by reflection, so any failure to find or invoke it
            // counts as not granted.
            Method method = Context.class.getMethod("checkSelfPermission", String.class);
            int result = (int) method.invoke(context, permission);
            ret = result == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable ignore) {}
        return ret;
    }
    /**
     * Each branch ends in checkUserIp through doFinally, whether the network call succeeds or
     * fails.
     */
    public void login() {
        // A missing token leads to guest login. A present token is checked for expiry and then
        // refreshed or used as it is.
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        long sysTime = System.currentTimeMillis();
        if (StringUtils.isEmpty(token)) {
            String guestid = SPUtils.getInstance(App.getInstance()).getString("google_adid");
            Log.i("loginProcess", "token empty exec guestLogin adid:" + guestid);
            // Waits two seconds when no guest id is stored yet and runs at once when one exists.
            // The wait runs on the io scheduler.
            int delay = StringUtils.isEmpty(guestid) ? 2000 : 0;
            addDisposable(Single.create((SingleOnSubscribe<String>) emitter -> {
                //延迟后执行
                emitter.onSuccess("");
            }).delay(delay, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableSingleObserver<String>() {
                        @Override
                        public void onSuccess(@NonNull String s) {
                            HashMap<String, String> params = new HashMap<>();
                            // The params map is sent empty. A successful reply is stored as the
                            // new login token, and a failure is ignored before the IP check.
                            RetrofitService.getInstance().guestLogin(params)
                                    .doFinally(new Action() {
                                        @Override
                                        public void run() throws Exception {
                                            checkUserIp();
                                        }
                                    }).subscribe(new HttpObserver() {
                                @Override
                                public void addDispose(Disposable disposable) {
                                    addDisposable(disposable);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onRequestSuccess(String body) {
                                    saveLoginToken(body);
                                }
                            });
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }
                    }));

        } else {
            long expTime = sysTime;
            // Reads "exp", in seconds, from the base64 second dot-separated segment. For example,
            // exp 1000 becomes expTime 1,000,000 ms. A token without a dot, or with an unreadable
            // payload, keeps expTime equal to now.
            String[] tokenData = token.split("\\.");
            if (tokenData.length > 1) {
              try {
                // Converts the URL-safe base64 alphabet to the standard one before decoding the
                // payload segment.
                byte[] decode = Base64Utils.decode(tokenData[1].replace('-', '+').replace('_', '/'));
                String tokenInfo = new String(decode);
                JsonObject tokenObject = GsonParser.getInstance().getJsonObject(tokenInfo);
                long expSecond = tokenObject.get("exp").getAsLong();
                expTime = expSecond;
                expTime *= 1000L;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Log.d("loginProcess", String.format("token info: %s \n exp at: %d %s", tokenObject, expSecond, simpleDateFormat.format(new Date(expTime))));
              } catch (Exception e) {
                expTime = sysTime;
              }
            }
            // Refreshes when the token expires within the next hour or has already expired. A
            // token with more than an hour left goes straight to the IP check.
            if (expTime - sysTime < 60 * 60 * 1000) {
                // Tourist users refresh through refreshToken and others through refreshGoogleToken
                // with their stored google_id. Both store the result through saveLoginToken and
                // end in checkUserIp.
                if (UserInfoBean.isTourist()) {
                    Log.d("loginProcess", "token refreshToken");
                    RetrofitService.getInstance().refreshToken().doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            checkUserIp();
                        }
                    }).doOnNext(s -> {
                        //{"token":"111111111"}
                        onRefreshTokenResult(s);
                    }).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String response) throws Exception{
                            // the response holds the new token, so it is not logged
                            Log.d("loginProcess", "token refreshToken done");
                        }
                    }, e -> Log.d("loginProcess", "token refreshToken failed", e));

                } else {
                    Log.d("loginProcess", "token refreshGoogleToken");
                    HashMap<String, String> params = new HashMap<>();
                    params.put("google_id", UserInfoBean.loadUser().getGoogle_id());
                    RetrofitService.getInstance().refreshGoogleToken(params)
                            .doFinally(new Action() {
                                @Override
                                public void run() throws Exception {
                                    checkUserIp();
                                }
                            })
                            .doOnNext((String s) ->{
                                onRefreshGoogleTokenResult(s);
                            }).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        // the response holds the new token, so it is not logged
                        Log.d("loginProcess", "token refreshGoogleToken done");
                    }
                }, e -> Log.d("loginProcess", "token refreshGoogleToken failed", e));

                }
            } else {
                Log.d("loginProcess", "token not expire");
                checkUserIp();
            }


        }
    }

    /**
     * Its disposable is not added to splashDisposables, so this request is not cancelled in
     * onDestroy. The try block covers only the building and subscribing of the call.
     */
    public void loadAdStatus(){
      //   广告状态。1显示  0隐藏
     // banner_ad 常驻  incentive_ad激励
       // red_page_insert_ad 插屏广告
        try {
        RetrofitService.getInstance().openAdStatus().subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onRequestSuccess(String response) {
                JsonObject adResult = GsonParser.getInstance().getJsonObject(response);
                // Each flag is stored as true only when the server field equals 1. Note that
                // red_page_insert_ad is saved under the read_insert_ad_status key.
                SPUtils.getInstance(App.getInstance()).putBoolean("banner_ad_status", adResult.get("banner_ad").getAsInt() == 1);
                SPUtils.getInstance(App.getInstance()).putBoolean("incentive_ad_status", adResult.get("incentive_ad").getAsInt() == 1);
                SPUtils.getInstance(App.getInstance()).putBoolean("red_page_incentive_ad", adResult.get("red_page_incentive_ad").getAsInt() == 1);
                SPUtils.getInstance(App.getInstance()).putBoolean("red_page_common_ad", adResult.get("red_page_common_ad").getAsInt() == 1);
                SPUtils.getInstance(App.getInstance()).putBoolean("read_insert_ad_status", adResult.get("red_page_insert_ad").getAsInt() == 1);
            }
        });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  void openPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getApplication().getPackageName()));
        intent.setPackage("com.android.vending");
        startActivity(intent);
    }

    private void checkAppUpdate(){
        RetrofitService.getInstance().appUpdate().subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(Throwable e) {
                jumpToNextPage();
            }

            @Override
            public void onRequestSuccess(String body) {
                // Both the remote version number and the red-upgrade value are cached before the
                // comparison, whatever the outcome.
                int  localVersionCode = AppUtils.getAppVersionCode(getApplicationContext());
               updateInfo = GsonParser.getInstance().getBean(body, UpdateInfo.class);

               if( updateInfo != null){
                   SPUtils.getInstance(App.getInstance()).putInt("store_remote_app_version", updateInfo.getVersion_num());
                   SPUtils.getInstance(App.getInstance()).putInt("store_remote_is_red_upgrade", updateInfo.getRedUpgrade());
                    // Only a newer remote version that is also marked forced (is_force "1") shows
                    // the update dialog and stops the flow here. A newer optional version or a
                    // null bean goes on to the splash ad.
                    if(localVersionCode < updateInfo.getVersion_num()) {
                        if ("1".equals( updateInfo.getIs_force())){
                            new UpdateDialog(SplashActivity.this, updateInfo).show(getSupportFragmentManager(), "appUpInfo");
                            return;
                        }
                    }
               }
                loadSplashAd();
            }
        });
    }
    @Override
    protected boolean isInitiallyLoading() {
        return false;
    }

    @Override
    protected void setupToolbar() {
        baseBinding.toolbarInclude.getRoot().setVisibility(View.GONE);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.image_text_6;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters only for login, which starts the chain of token, IP check, update, ad and
        // jump. The report and ad-status calls run alongside it.
        reportOpenApp();
        loadAdStatus();
        NotchTools.getFullScreenTools().fullScreenUseStatus(this);
        setupStatusBar();
        showAppName();
        login();
    }

    private void showAppName() {
        String appName = getResources().getString(R.string.app_name);
        TextView tv = findViewById(R.id._splash_app_name);
        tv.setText(appName
                + "\n"
                + "放肆閱讀");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels every subscription added through addDisposable that is still running,
        // so no callback starts a screen after destruction.
        if (splashDisposables != null) {
            splashDisposables.dispose();
        }
        if(updateDialog!=null&& updateDialog.isVisible()){
            updateDialog.dismissAllowingStateLoss();
        }

        PermissionUtils.clear();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to PermissionUtils, whose state is cleared in onDestroy.
        PermissionUtils.onRequestPermissionsResult(SplashActivity.this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before replaying the jump matters, because jumpToNextPage would
        // otherwise defer again.
        stopped = false;
        if (pendingJump) {
            pendingJump = false;
            jumpToNextPage();
        }
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks the activity as stopped so a countdown or request callback that fires in the
        // background is deferred instead of starting a screen.
        stopped = true;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // The container is created lazily on first use. Once onDestroy has disposed it,
        // CompositeDisposable disposes any later addition at once.
        if (splashDisposables == null) {
            splashDisposables = new CompositeDisposable();
        }
        splashDisposables.add(disposable);
    }
}
