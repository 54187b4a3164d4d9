package app.adlistener;

public interface AdListener {
    void onAdClicked();

    void onAdClosed();

    /**
     * A failure is reported as a string key, not a numeric code.
     */
    void onAdFailedToLoad(String errorKey);

    void onAdImpression();

    void onAdLoaded();

    void onAdOpened();

    void onAdRewarded();
}
