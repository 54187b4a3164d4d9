/*
 * Stand-in for the Xiaomi GetApps install referrer library (not served by any registry), which
 * AppsFlyer uses only when that library is present. AppsFlyer's code names this interface, and
 * the JVM that runs the tests loads it while checking AppsFlyer's classes (Android does not);
 * without it AppsFlyerLib.init fails there. AppsFlyer looks for the library's client class first,
 * finds none, and never reaches this interface, so it has nothing to do.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
