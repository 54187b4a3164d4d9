/*
 * Sends analytics events through an Aliyun SLS LogProducerClient that the singleton builds once in
 * its constructor. Each public track method packs its fields into a map, serializes it to JSON
 * with Gson and passes it to logRequest under a single key: "action", "display" or "page".
 * logRequest adds the shared device, app and user fields from getCommonData and a send time, then
 * queues the log on the client. The typed trackAction overloads turn bean fields into item_id,
 * item_type and extras before calling the four-argument trackAction. Page events read a static
 * last-page bean that callers set through setLastTrackerBean.
 */
package com.talmerel.happybook.util.sls;

import android.os.Build;
import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerResult;
import com.vlibrary.util.AppUtils;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.vlibrary.util.Utils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * @Description：埋点工具
 */

public class TrackerUtil {

    /**
     * Holder class whose static instance is created when the JVM first initializes it, on the
     * first getInstance call. Class initialization runs only once.
     */
    private static class LogUtilHelper {

        private final static TrackerUtil instance = new TrackerUtil();

        static TrackerUtil getSharedInstance() {
            return LogUtilHelper.instance;
        }
    }

    /**
     * Static, so it is shared by every caller. trackPage reads it for the previous page's fields,
     * and only setLastTrackerBean changes it.
     */
    private static PageTrackerBean lastTrackerBean;

    /**
     * Built once in initLog, and every logRequest queues onto it.
     */
    private LogProducerClient client;

    /**
     * Filled lazily by getCommonData and kept across calls. Device and app fields are computed
     * once, while user fields are overwritten or removed on each call.
     */
    Map<String, Object> commonMap = null;

    private TrackerUtil() {
        // Runs once, because the constructor is only reached from the holder's static field.
        initLog();
    }

    public static TrackerUtil getInstance() {
        return LogUtilHelper.getSharedInstance();
    }

    private void initLog() {
        // The null check means that once a client is built it is never replaced.
        if (client == null) {
            try {
                String endPoint = "https://cn-hongkong.log.aliyuncs.com";
                String projectNameRelease = "YOUR_SLS_PROJECT";
                String logstoreNameRelease = "app_track_event_release";
                String accessKeyIdRelease = "YOUR_ACCESS_KEY_ID";
                String accessKeySecretRelease = "YOUR_ACCESS_KEY_SECRET";

                // The config ties the client to one endpoint, project and logstore, using the
                // given key pair.
                LogProducerConfig logProducerConfig = new LogProducerConfig(endPoint, projectNameRelease, logstoreNameRelease, accessKeyIdRelease, accessKeySecretRelease);
                client = new LogProducerClient(logProducerConfig, new LogProducerCallback() {
                    @Override
                    public void onCall(int resultCode, String requestId, String errorMessage, int flushLatency, int sendLatency) {
                        // The callback only writes the result code name, request id, error text
                        // and the two latencies to logcat. It neither retries nor changes any
                        // state.
                        Log.d("LogProducerCallback", String.format("%s %s %s %s %s",
                                LogProducerResult.fromInt(resultCode),
                                requestId,
                                errorMessage,
                                flushLatency, sendLatency));
                    }
                });
            } catch (Exception e) {
            }
        }

    }


    public static void setLastTrackerBean(PageTrackerBean lastTrackerBean) {
        // Callers set this to the page being left, so the next trackPage call can report it as the
        // previous page.
        TrackerUtil.lastTrackerBean = lastTrackerBean;
    }

    /**
     * Returns all common fields as one JSON string. User fields are removed from the cached map
     * when no user is found. A push value from an earlier call stays when later calls find no
     * pending URL.
     */
    public String getCommonData() {
        // Filled on first use only. Brand, model, SDK level, app version name and code, country
        // and the fixed strings are not recomputed afterwards.
        if (commonMap == null) {
            commonMap = new HashMap<>();
            commonMap.put("cb", "com.talmerel.lebook.abord");
            commonMap.put("mpb", Build.BRAND);
            commonMap.put("mpm", Build.MODEL);
            commonMap.put("sys", "Android");
            // SDK_INT is stored as an int, so it serializes as a JSON number rather than a string.
            commonMap.put("sysn", Build.VERSION.SDK_INT);
            commonMap.put("pvn", AppUtils.getAppVersionName(Utils.getApp()));
            commonMap.put("pv", AppUtils.getAppVersionCode(Utils.getApp()));
            commonMap.put("area", Locale.getDefault().getCountry());
            commonMap.put("api_version", "3.7.1");
            commonMap.put("debug", 0);

        }
        // Read again on every call, so a value saved to preferences after the first call still
        // shows up under mid.
        String userId = SPUtils.getInstance(App.getInstance()).getString("google_adid");
        commonMap.put("mid", userId);
        UserInfoBean userInfoBean = UserInfoBean.loadUser();
        if (userInfoBean != null) {
            commonMap.put("in_book", userInfoBean.getInBook());
            // The sex value comes from preferences with a default of 0, not from the user bean.
            int preferSex = SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_sex", 0);
            commonMap.put("sex", preferSex);
            commonMap.put("cps", userInfoBean.getCps());
            commonMap.put("pays", userInfoBean.getIs_recharge());
            commonMap.put("rsb", userInfoBean.getBalance());
            commonMap.put("rbc", userInfoBean.getGive_balance());
            commonMap.put("ds", userInfoBean.getDiscountStartTime());
            commonMap.put("de", userInfoBean.getDeadlineTime());
            commonMap.put("vip", userInfoBean.getIsDiscount());
            commonMap.put("uid", userInfoBean.getId());
            commonMap.put("uct", userInfoBean.getCreatedAt());
            commonMap.put("login_style", userInfoBean.getLogin_style());
            commonMap.put("link_id",userInfoBean.getLink_id());
            commonMap.put("cbn",userInfoBean.getChannel());
        } else {
            // These keys match the ones written in the branch above, so a call with no user after
            // a call with a user leaves no stale user fields.
            for (String key : new String[]{"in_book", "sex", "cps", "pays", "rsb", "rbc", "ds", "de",
                    "vip", "uid", "uct", "login_style", "link_id", "cbn"}) {
                commonMap.remove(key);
            }
        }
        String pushs = App.getInstance().getPendingUrl();
        if (!StringUtils.isEmpty(pushs)) {
            commonMap.put("push_load", pushs);
        }
        // The whole map is serialized into one JSON string, which logRequest stores under
        // "common".
        return GsonUtils.toJson(commonMap);
    }

    /**
     * 上报一条日志：公共数据、事件时间、渠道，再加上传入的字段
     */
    public void logRequest(Map<String, String> map) {
        com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
        // getCommonData runs for every log, so the user and push fields reflect the state at send
        // time.
        log.putContent("common", getCommonData());
        // Send time in epoch milliseconds, turned into a String by concatenation because every
        // content value here is a String.
        log.putContent("eventtime", "" + System.currentTimeMillis());
        log.putContent("cb", "com.talmerel.lebook.abord");
        // Caller entries are added last, after common, eventtime and cb.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            log.putContent(entry.getKey(), entry.getValue());
        }
        // Hands the log to the producer client, which reports the outcome through the callback set
        // in initLog.
        client.addLog(log, 1);

    }


    public void trackAction(String actionId) {
        // Passes null for item id, module and extras, so the action JSON has item_id and item_type
        // set to null.
        trackAction(actionId, null, null, null);
    }

    public void trackDisplay(String type, String itemId, String module, String order) {
        // The display fields are nested: their JSON becomes one string value under "display", not
        // separate log keys.
        Map<String, Object> display = new HashMap<>();
        display.put("eventtime", System.currentTimeMillis());
        display.put("display_type", type);
        display.put("item_id", itemId);
        display.put("item_type", module);
        display.put("order", order);
        Map<String, String> escape = new HashMap<>();
        escape.put("display", GsonUtils.toJson(display));
        logRequest(escape);
    }

    public void trackPage(PageTrackerBean bean) {
        try {
            Map<String, Object> page = new HashMap<>();
            page.put("page_extra", bean.getPageExtra());
            page.put("page_type", bean.getPageType());
            page.put("page_source", bean.getPageSource());
            // Previous-page fields and stay_time come from lastTrackerBean, which this method does
            // not update. Without an earlier setLastTrackerBean call, only the current page's
            // fields are sent.
            if (lastTrackerBean != null) {
                page.put("last_page_extra", lastTrackerBean.getPageExtra());
                page.put("last_page_type", lastTrackerBean.getPageType());
                page.put("stay_time", lastTrackerBean.getStayTime());
            }

            Map<String, String> escape = new HashMap<>();
            escape.put("page", GsonUtils.toJson(page));
            logRequest(escape);
        } catch (Exception e) {
        }
    }

    public void trackAction(String actionId, String itemId, String module) {
        trackAction(actionId, itemId, module, null);
    }

    public void trackAction(String action, TrackerMallBean bean) {
        String itemId = null;
        String module = null;
        Map<String, Object> extraMap = new HashMap<>();
        // A book id takes priority. For example, book_id "88", module "banner" and order 2 give
        // item_id "88", item_type "book_id" and extras {module, order}. Without a book id the
        // module becomes the item with item_type "module". With neither, both item fields stay
        // null.
        if (bean.getBook_id() != null) {
            module = "book_id";
            itemId = bean.getBook_id();
            if (bean.getModule() != null) {
                extraMap.put("module", bean.getModule());
            }
        } else {
            if (bean.getModule() != null) {
                module = "module";
                itemId = bean.getModule();
            }
        }
        if (bean.getOrder() != null) {
            extraMap.put("order", bean.getOrder());
        }
        trackAction(action, itemId, module, extraMap);
    }

    public void trackAction(String action, TrackerReadBean bean) {

        Map<String, Object> extraMap = new HashMap<>();
        // progress is added unconditionally; every other extra below is added only when non-null.
        extraMap.put("progress", bean.getProgress());
        if (bean.getChapterId() != null) {
            extraMap.put("chapter_id", bean.getChapterId());
        }
        // This check runs after getChapterId, so when both are set this value overwrites the first
        // under the same chapter_id key.
        if (bean.getChapter_id() != null) {
            extraMap.put("chapter_id", bean.getChapter_id());
        }
        if (bean.getGift_id() != null) {
            extraMap.put("gift_id", bean.getGift_id());
        }
        if (bean.getValue() != null) {
            extraMap.put("value", bean.getValue());
        }
        if (bean.getGood_id() != null){
            extraMap.put("good_id",bean.getGood_id());
        }
        if (bean.getAction_data() != null){
            extraMap.put("action_data",bean.getAction_data());
        }
        if (bean.getRbook_id() != null){
            extraMap.put("rbook_id",bean.getRbook_id());
        }

        // The item is always the bean's book id with item_type "book_id", even when that id is
        // null.
        trackAction(action, bean.getBook_id(), "book_id", extraMap);
    }

    public void trackAction(String action, TrackerVideoBean bean) {
        // A video id of 0 counts as absent, and nothing is logged.
        if (bean.getVideoId() == 0) {
            return;
        }

        Map<String, Object> extraMap = new HashMap<>();
        // Episode, progress and duration are left out of the extras when they are zero.
        if (bean.getEpisodeId() != 0) {
            extraMap.put("episodes_id", bean.getEpisodeId());
        }
        if (bean.getProgress() != 0) {
            extraMap.put("progress", bean.getProgress());
        }
        if (bean.getDuration() != 0) {
            extraMap.put("duration", bean.getDuration());
        }
        // Example: video 42, episode 3 and progress 0 give item_id "42", item_type "video_id" and
        // extras {episodes_id: 3}.
        trackAction(action, bean.getVideoId() + "", "video_id", extraMap);
    }

    /**
     * Core builder that every other trackAction overload ends in.
     */
    public void trackAction(String actionId, String itemId, String module, Map<String, Object> extraMap) {

        Map<String, Object> action = new HashMap<>();
        action.put("eventtime", System.currentTimeMillis());

        action.put("action_id", actionId);
        action.put("item_id", itemId);
        action.put("item_type", module);
        // Extras are copied after the fixed fields, so an extra named item_id or action_id
        // replaces the value set above.
        if (extraMap != null) {
            for (Map.Entry<String, Object> entry : extraMap.entrySet()) {
                action.put(entry.getKey(), entry.getValue());
            }
        }
        Map<String, String> escape = new HashMap<>();

        // Example: ("read", "88", "book_id", {progress: 5}) produces one log key, "action". Its
        // JSON holds eventtime, action_id "read", item_id "88", item_type "book_id" and progress
        // 5.
        escape.put("action", GsonUtils.toJson(action));
        logRequest(escape);
    }

}
