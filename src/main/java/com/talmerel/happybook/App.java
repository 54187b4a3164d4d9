package com.talmerel.happybook;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.Utils;
import com.talmerel.happybook.bean.BookRecentBean;
import com.talmerel.happybook.bean.DaoMaster;
import com.talmerel.happybook.bean.DaoSession;
import com.talmerel.happybook.bean.NoticeBean;
import com.talmerel.happybook.util.MySQLiteOpenHelper;
import com.talmerel.happybook.util.UserRecordUtil;

import java.util.List;

/**
 * The application: opens the greenDAO database, starts the outside SDKs (AppsFlyer with its deep
 * links, Firebase, Facebook), stores the advertising id, and keeps the state screens share for the
 * life of the process (recent books, the pending notice, the deep link, the launch time).
 */
public class App extends Application {

    private static final String TAG = "App";

    /**
     * The app's accounts with AppsFlyer, Facebook and Firebase. These placeholders stand where the
     * real keys go; with them the SDKs start and their requests to the services fail.
     */
    private static final String APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    private static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
    private static final String FACEBOOK_CLIENT_TOKEN = "YOUR_FACEBOOK_CLIENT_TOKEN";
    private static final FirebaseOptions FIREBASE_OPTIONS = new FirebaseOptions.Builder()
            .setApplicationId("1:000000000000:android:0000000000000000")
            .setGcmSenderId("000000000000")
            .setProjectId("happybook")
            .setApiKey("YOUR_FIREBASE_API_KEY")
            .build();

    public static App instance;

    /** When the process started, in milliseconds. */
    public static long launchTime;

    /** While set, the mall page reloads each time it becomes visible. */
    public boolean debugMode;

    /** Deep links that AppsFlyer resolves, for MainActivity to route. */
    public final MutableLiveData<DeepLinkResult> deepLinkLiveData = new MutableLiveData<>();

    private DaoSession daoSession;
    private List<BookRecentBean> recentBooks;
    private NoticeBean notice;
    private String pendingUrl;
    private String userToken;
    private String referrer;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        launchTime = System.currentTimeMillis();
        Utils.init(this);
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(this, "happybook.db", null);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        initAppsFlyer();
        initFirebase();
        FacebookSdk.setApplicationId(FACEBOOK_APP_ID);
        FacebookSdk.setClientToken(FACEBOOK_CLIENT_TOKEN);
        FacebookSdk.sdkInitialize(this);
        storeAdvertisingId();
    }

    /**
     * Starts AppsFlyer; each deep link it resolves is published on deepLinkLiveData.
     */
    private void initAppsFlyer() {
        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        appsFlyer.init(APPSFLYER_DEV_KEY, null, this);
        appsFlyer.subscribeForDeepLink(new DeepLinkListener() {
            @Override
            public void onDeepLinking(DeepLinkResult deepLinkResult) {
                deepLinkLiveData.postValue(deepLinkResult);
            }
        });
        appsFlyer.start(this);
    }

    /**
     * Starts Firebase once, with the google-services values in the resources, or without them with
     * the placeholder options.
     */
    private void initFirebase() {
        if (!FirebaseApp.getApps(this).isEmpty()) {
            return;
        }
        FirebaseOptions options = FirebaseOptions.fromResource(this);
        FirebaseApp.initializeApp(this, options != null ? options : FIREBASE_OPTIONS);
    }

    /**
     * Reads the advertising id off the main thread and stores it in SP google_adid. Without Google
     * Play services there is none, and the stored value stays as it was.
     */
    private void storeAdvertisingId() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String id = AdvertisingIdClient.getAdvertisingIdInfo(App.this).getId();
                    if (id != null) {
                        SPUtils.getInstance(App.this).putString("google_adid", id);
                    }
                } catch (Exception e) {
                    Log.w(TAG, "no advertising id: " + e);
                }
            }
        }, "advertising-id").start();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /** Reports how long this run has been active, from the launch until now. */
    public void recordActiveTime() {
        UserRecordUtil.getInstance().recordActiveLog(launchTime, System.currentTimeMillis());
    }

    public List<BookRecentBean> getRecentBooks() {
        return recentBooks;
    }

    public void setRecentBooks(List<BookRecentBean> recentBooks) {
        this.recentBooks = recentBooks;
    }

    public NoticeBean getNotice() {
        return notice;
    }

    public void setNotice(NoticeBean notice) {
        this.notice = notice;
    }

    public String getPendingUrl() {
        return pendingUrl;
    }

    public void setPendingUrl(String pendingUrl) {
        this.pendingUrl = pendingUrl;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }
}
