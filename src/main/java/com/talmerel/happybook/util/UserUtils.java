/*
 * Static helpers for login state and for building event maps. isLogin treats a non-empty stored
 * login token as logged in. Each map builder fills string keys with its arguments, the current
 * time in milliseconds and the loaded user's id, using "0" when no user is loaded. Any exception
 * while filling a map is swallowed, and whatever entries were added so far are returned.
 */
package com.talmerel.happybook.util;

import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

public class UserUtils {

    /**
     * 检测用户是否登录
     */
    public static boolean isLogin() {
        // A missing or empty token counts as logged out.
        return !StringUtils.isEmpty(SPUtils.getInstance(App.getInstance()).getString("login_token"));
    }

    /**
     * 获取福利数据
     */
    public static Map<String, String> getUmengWelfareMap (int id, int type, String hint) {
        Map<String, String> map = new HashMap<>();
        // If anything here throws, the map is returned with only the entries put before the
        // failure.
        try {
            map.put("welfare_id", id + "");
            map.put("type", type + "");
            map.put("welfare_id", id + "");
            map.put("welfare", hint);
            map.put("time", System.currentTimeMillis() + "");
            // loadUser is called twice, once for the null check and once to read the id.
            map.put("user_id", UserInfoBean.loadUser() != null ? UserInfoBean.loadUser().getId() : "0");
        } catch (Exception e) {
        }
        return map;
    }

    /**
     * 获取书籍时间数据
     */
    public static Map<String, String> getUmengTimeMap(String bookId) {
        Map<String, String> map = new HashMap<>();
        try {
            map.put("book_id", bookId);
            map.put("time", System.currentTimeMillis() + "");
            map.put("user_id", UserInfoBean.loadUser() != null ? UserInfoBean.loadUser().getId() : "0");
        } catch (Exception e) {
        }
        return map;
    }

    /**
     * 获取新人专享数据
     */
    public static Map<String, String> getUmengNewcomerSpecialsMap(String bookId) {
        Map<String, String> map = new HashMap<>();
        try {
            // The book id is stored under the key "good_id", not "book_id".
            map.put("good_id", bookId);
            map.put("time", System.currentTimeMillis() + "");
            map.put("user_id", UserInfoBean.loadUser() != null ? UserInfoBean.loadUser().getId() : "0");
        } catch (Exception e) {
        }
        return map;
    }

    /**
     * 获取书籍阅读数据
     */
    public static Map<String, String> getUmengBookMap(ContentBean contentBean) {
        Map<String, String> map = new HashMap<>();
        // A null contentBean throws at the first put, and the caught exception leaves an empty
        // map.
        try {
            map.put("book_id", contentBean.getBook_id());
            map.put("chapter_id", contentBean.getChapte_id());
            map.put("time", System.currentTimeMillis() + "");
            map.put("user_id", UserInfoBean.loadUser() != null ? UserInfoBean.loadUser().getId() : "0");
        } catch (Exception e) {
        }
        return map;
    }

}
