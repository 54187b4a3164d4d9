/*
 * Sends analytics events to AppsFlyer. Each event method puts its own keys into a map and passes
 * it through baseParam, which starts a fresh map and adds the logged-in user's id. The result is
 * sent through the AppsFlyer singleton with the application context from Utils.getApp().
 */
package com.talmerel.happybook.util;

import com.appsflyer.AppsFlyerLib;
import com.vlibrary.util.Utils;
import com.talmerel.happybook.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

public class LogEventUtil {


    /**
     * Builds a new map each time, so the argument is never changed. The user id goes in first and
     * the event values are added after it, so a caller key named af_customer_user_id would replace
     * it. A null argument with no loaded user gives an empty map.
     */
    public static Map<String, Object> baseParam(Map<String, Object> eventValues) {
        Map<String, Object> attr = new HashMap<>();
        if (UserInfoBean.loadUser() != null) {
            attr.put("af_customer_user_id", UserInfoBean.loadUser().getId());
        }
        if (eventValues != null) {
            attr.putAll(eventValues);
        }
        return attr;
    }

    //af_add_to_cart
    public static void eventLogAddToCart(String orderId, String price, String currency) {
        // Price and currency are sent as the strings the caller passes, with no parsing or checks.
        Map<String, Object> map = new HashMap<>();
        map.put("af_order_id", orderId);
        map.put("af_price", price);
        map.put("af_currency", currency);
        AppsFlyerLib.getInstance().logEvent(Utils.getApp(), "af_add_to_cart", baseParam(map));
    }

    //登录af_tutorial_completion
    public static void eventLogLogin() {
        // Passing null sends only the user id, when a user is loaded.
        AppsFlyerLib.getInstance().logEvent(Utils.getApp(), "af_tutorial_completion", baseParam(null));
    }

    /**
     * Records the sign-in method the caller names under af_registration_method, sent with the
     * af_login event.
     */
    public static void eventLogThirdLogin(String af_registration_method) {
        Map<String, Object> map = new HashMap<>();
        map.put("af_registration_method", af_registration_method);
        AppsFlyerLib.getInstance().logEvent(Utils.getApp(), "af_login", baseParam(map));
    }


}
