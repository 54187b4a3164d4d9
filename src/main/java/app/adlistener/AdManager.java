package app.adlistener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * Rewarded ads through AppLovin MAX. init runs once the SDK is initialized and loads the first ad;
 * showRewardAd shows a loaded ad, or loads one and shows it when it arrives. The screen that asked
 * last hears the ad's moments through its AdListener; an ad that neither loads nor fails within
 * LOAD_TIMEOUT_MS is reported as failed. A new ad is loaded after each one closes.
 */
public final class AdManager implements MaxRewardedAdListener {

    public static final AdManager INSTANCE = new AdManager();

    private static final String TAG = "AdManager";
    private static final String REWARDED_AD_UNIT_ID = "YOUR_APPLOVIN_REWARDED_AD_UNIT_ID";
    private static final long LOAD_TIMEOUT_MS = 15000;
    private static final String NO_AD = "暂无广告，请稍后再试";

    /**
     * The same manager under the name MainActivity calls it by.
     */
    public static final class AdManagerHolder {
        public static void init(Context context) {
            INSTANCE.init(context);
        }

        public static void showRewardAd(String placement, Activity activity, AdListener listener, boolean showWhenLoaded) {
            INSTANCE.showRewardAd(placement, activity, listener, showWhenLoaded);
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable loadTimeout = new Runnable() {
        @Override
        public void run() {
            Log.w(TAG, "rewarded ad load timed out");
            // The next request asks the SDK again.
            loading = false;
            waiting = false;
            fail();
        }
    };
    private MaxRewardedAd rewardedAd;
    private boolean loading;
    private AdListener listener;
    private String placement;
    private Activity activity;
    /**
     * Set while the screen that asked waits for the ad to load.
     */
    private boolean waiting;
    /**
     * Whether the waiting screen wants the ad shown once loaded.
     */
    private boolean showWhenLoaded;

    private AdManager() {
    }

    /**
     * Loads the first rewarded ad; called once the AppLovin SDK is initialized.
     */
    public void init(Context context) {
        if (rewardedAd != null) {
            return;
        }
        rewardedAd = MaxRewardedAd.getInstance(REWARDED_AD_UNIT_ID, context.getApplicationContext());
        rewardedAd.setListener(this);
        load();
    }

    /**
     * Shows a rewarded ad at {@code placement} over {@code activity}. When {@code showWhenLoaded}
     * is false the ad is only loaded, and {@code listener} hears whether it loaded.
     */
    public void showRewardAd(String placement, Activity activity, AdListener listener, boolean showWhenLoaded) {
        this.placement = placement;
        this.activity = activity;
        this.listener = listener;
        if (rewardedAd == null) {
            // The SDK has not finished initializing, so no ad can be had yet.
            fail();
            return;
        }
        if (rewardedAd.isReady()) {
            if (!showWhenLoaded) {
                release();
            }
            listener.onAdLoaded();
            if (showWhenLoaded) {
                show();
            }
            return;
        }
        this.showWhenLoaded = showWhenLoaded;
        waiting = true;
        mainHandler.removeCallbacks(loadTimeout);
        mainHandler.postDelayed(loadTimeout, LOAD_TIMEOUT_MS);
        load();
    }

    private void load() {
        if (!loading) {
            loading = true;
            rewardedAd.loadAd();
        }
    }

    private void show() {
        if (activity != null && !activity.isFinishing()) {
            rewardedAd.showAd(placement, activity);
        } else {
            release();
        }
    }

    /**
     * Tells the screen that asked that no ad could be had.
     */
    private void fail() {
        AdListener failed = listener;
        release();
        if (failed != null) {
            failed.onAdFailedToLoad(NO_AD);
            failed.onAdFailed(NO_AD);
        }
    }

    /**
     * Drops the screen that asked and its listener.
     */
    private void release() {
        listener = null;
        activity = null;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        loading = false;
        if (!waiting) {
            return;
        }
        waiting = false;
        mainHandler.removeCallbacks(loadTimeout);
        AdListener loaded = listener;
        if (!showWhenLoaded) {
            release();
        }
        loaded.onAdLoaded();
        if (showWhenLoaded) {
            show();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.w(TAG, "rewarded ad failed to load: " + error.getCode() + " " + error.getMessage());
        loading = false;
        if (!waiting) {
            return;
        }
        waiting = false;
        mainHandler.removeCallbacks(loadTimeout);
        fail();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdImpression();
            listener.onAdShow();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.w(TAG, "rewarded ad failed to show: " + error.getCode() + " " + error.getMessage());
        fail();
        load();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        if (listener != null) {
            listener.onAdRewarded();
            listener.onRewardVerify();
            listener.onAdComplete();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AdListener closed = listener;
        listener = null;
        activity = null;
        if (closed != null) {
            closed.onAdClosed();
            closed.onAdClose();
        }
        // Ready the next ad.
        load();
    }
}
