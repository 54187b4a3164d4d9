package com.talmerel.happybook;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.appsflyer.deeplink.DeepLinkResult;
import com.vlibrary.util.Utils;
import com.talmerel.happybook.bean.BookRecentBean;
import com.talmerel.happybook.bean.DaoMaster;
import com.talmerel.happybook.bean.DaoSession;
import com.talmerel.happybook.bean.NoticeBean;
import com.talmerel.happybook.util.MySQLiteOpenHelper;
import com.talmerel.happybook.util.UserRecordUtil;

import java.util.List;

/**
 * The application: opens the greenDAO database and keeps the state screens share for the life of
 * the process (recent books, the pending notice, the deep link, the launch time).
 */
public class App extends Application {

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
