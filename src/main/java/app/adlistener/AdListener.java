package app.adlistener;

public interface AdListener {
    void onAdClicked();

    default void onAdClosed() {}

    /**
     * A failure is reported as a string key, not a numeric code.
     */
    default void onAdFailedToLoad(String errorKey) {}

    default void onAdImpression() {}

    void onAdLoaded();

    default void onAdOpened() {}

    default void onAdRewarded() {}

    /** The reader's names for the same moments: shown, rewarded, video complete, closed, failed. */
    default void onAdShow() {}

    default void onRewardVerify() {}

    default void onAdComplete() {}

    default void onAdClose() {}

    default void onAdFailed(String errorKey) {}
}
