/*
 * Shared string constants for device ad id handling, a remote log service, ad unit ids and a
 * config token. Interface fields are implicitly public static final.
 */
package app.constants;

public interface AdConfig {
    String GOOGLE_AD_ID = "google_adid";
    String NULL_AD_ID = "00000000-0000-0000-0000-000000000000";
    // Aliyun
    String LOG_PROJECT = "YOUR_LOG_PROJECT";
    String LOG_ENDPOINT = "https://cn-hongkong.log.aliyuncs.com";
    /**
     * These are log store names; the track event store comes in a plain variant and a
     * release-named variant.
     */
    String LOG_STORE_ANDROID = "lebook_android";
    String TRACK_EVENT_LOGSTORE = "app_track_event";
    String TRACK_EVENT_LOGSTORE_RELEASE = "app_track_event_release";
    String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";

    // advertisement Ids
    String AD_UNIT_TEST_REWARDED = "ca-app-pub-3940256099942544/5224354917";
    String AD_UNIT_TEST_BANNER = "ca-app-pub-3940256099942544/6300978111";
    String AD_UNIT_TEST_NATIVE = "ca-app-pub-3940256099942544/2247696110";
    /**
     * Production unit id slots one to seven. Nothing here ties any slot to a test unit or to an ad
     * format.
     */
    String AD_UNIT_PROD_1 = "YOUR_AD_UNIT_ID_1";
    String AD_UNIT_PROD_2 = "YOUR_AD_UNIT_ID_2";
    String AD_UNIT_PROD_3 = "YOUR_AD_UNIT_ID_3";
    String AD_UNIT_PROD_4 = "YOUR_AD_UNIT_ID_4";
    String AD_UNIT_PROD_5 = "YOUR_AD_UNIT_ID_5";
    String AD_UNIT_PROD_6 = "YOUR_AD_UNIT_ID_6";
    String AD_UNIT_PROD_7 = "YOUR_AD_UNIT_ID_7";

    String CONFIG_TOKEN = "YOUR_CONFIG_TOKEN";
}
