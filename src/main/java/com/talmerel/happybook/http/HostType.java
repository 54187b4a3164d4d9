/*
 * Picks the API base URL: normally Official, but when the debug_enable preference is on, a
 * non-negative DEV_HOST preference selects the constant with that ordinal.
 */
package com.talmerel.happybook.http;

import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.App;

public enum HostType {

    Dev("http://dev-api.example/"),

    Release("https://api.example/"),

    Official("https://api.example/"),

    Backup("http://backup-api.example/");


    public static String getHostUrl() {

        int envIndex;

        //正式
        envIndex = Official.ordinal();

        if (SPUtils.getInstance(App.getInstance()).getBoolean("debug_enable")) {
            int host = SPUtils.getInstance(App.getInstance()).getInt("DEV_HOST", -1);
            // DEV_HOST 0 picks Dev and 3 picks Backup; values above 3 throw
            // ArrayIndexOutOfBoundsException.
            if (host >= 0) {
                envIndex = host;
            }
        }

        return HostType.values()[envIndex].getHost();
    }

    String host;

    HostType(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }
}
