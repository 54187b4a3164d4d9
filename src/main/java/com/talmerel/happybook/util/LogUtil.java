/*
 * Sends key-value log entries to a remote log service through a single log producer client. The
 * one LogUtil instance is created lazily by a holder class, and its constructor builds the client.
 * Each log method fills a HashMap with its own keys, often a fixed code string that tells entry
 * kinds apart. It then calls logRequest, which adds app and device fields and queues the entry.
 * Every method except logRequest and the one-argument logRuntimeError catches exceptions and
 * prints them. Because of this, a failure while building or sending an entry never reaches the
 * caller.
 */
package com.talmerel.happybook.util;

import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerResult;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.vlibrary.util.AppUtils;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.http.ApiException;
import com.talmerel.happybook.http.ExceptionHandle;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogUtil {


    /**
     * The holder class is only loaded on the first call. JVM class initialization then creates
     * exactly one instance, even when several threads call at once.
     */
    public static LogUtil getInstance() {
        return LogUtilHelper.getInstance();
    }


    /**
     * Creates the client only when none exists. The constructor is the only caller, so this runs
     * once for the singleton. The config carries the endpoint, project, log store and credentials.
     */
    private void initLog() {
        try {
            if (client == null) {
                // 创建 LogProducerConfig
                LogProducerConfig config = new LogProducerConfig(
                        "https://cn-hongkong.log.aliyuncs.com", // 服务接入点
                        "YOUR_SLS_PROJECT",  // Project
                        "lebook_android", // LogStore
                        "YOUR_ACCESS_KEY_ID", // AccessKeyId
                        "YOUR_ACCESS_KEY_SECRET"); // AccessKeySecret
                // 创建 LogProducerClient
                client = new LogProducerClient(config, new LogProducerCallback() {
                    // Writes each send result to Logcat: the decoded result, the error message,
                    // the content and the byte counts. It does not retry or report back to
                    // callers.
                    @Override
                    public void onCall(int result, String errorMessage, String logBytes, int compressedBytes, int byteCount) {
                        Log.d("LogProducerCallback", String.format("%s %s %s %s %s", LogProducerResult.fromInt(result), errorMessage, logBytes, compressedBytes, byteCount));
                    }
                });
            }
        } catch (Exception exception) {
        }
    }


    /**
     * Turns a request failure into a log entry. The full stack trace is first captured as a string
     * through a StringWriter.
     */
    public void logRequestError(Throwable throwable) {
        try {
            HashMap<String, String> map = new HashMap<>();
            StringWriter sw = new StringWriter();
            throwable.printStackTrace(new PrintWriter(sw));
            String exceptionAsString = sw.toString();
            // When the cause is an ApiException, its code and messages are logged with no stack
            // trace. Any other throwable gets code "5000", its own messages and the stack trace.
            if (throwable.getCause() instanceof ApiException) {
                map.put("code", ((ApiException) throwable.getCause()).getCode() + "");
                map.put("message", ((ApiException) throwable.getCause()).getMessage());
                map.put("localizedMessage", ((ApiException) throwable.getCause()).getLocalizedMessage());
            } else {
                map.put("code", "5000");
                map.put("message", throwable.getMessage());
                map.put("localizedMessage", throwable.getLocalizedMessage());
                map.put("stackTrace", exceptionAsString);
            }
            // This check uses the throwable itself, not its cause. Its request object is added as
            // reqObj only when one is set.
            if (throwable instanceof ExceptionHandle.ResponseThrowable) {
                if (((ExceptionHandle.ResponseThrowable) throwable).requestObj != null) {
                    String reqObj = ((ExceptionHandle.ResponseThrowable) throwable).requestObj.toString();
                    map.put("reqObj", reqObj);
                }
            }
            logRequest(map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shared by every log method through logRequest; only initLog assigns it.
     */
    private LogProducerClient client;

    private LogUtil() {
        initLog();
    }

    private static class LogUtilHelper {
        private static final LogUtil instance = new LogUtil();

        static LogUtil getInstance() {
            return instance;
        }
    }

    /**
     * Logs the ad error text under the fixed code "208".
     */
    public void logAdLoadFailed(String error) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("code", "208");
            map.put("message", error);
            logRequest(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A null uri is logged as an empty string. Example: bookId "12" and chapterId "3" give the
     * message "book_content bookId:12 chapterId:3".
     */
    public void logBookContentEvent(Uri uri, String bookId, String chapterId) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("code", "207");
            map.put("uri", uri == null ? "" : uri.toString());
            map.put("message", String.format("book_content bookId:%s chapterId:%s", bookId, chapterId));
            logRequest(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * extData is written after the label "bookId" in the message text.
     */
    public void logFacebookEvent(String purchaseType, String extData) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("code", "203");
            map.put("message", String.format("logType:%s bookId:%s", purchaseType, extData));
            logRequest(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * This entry has no "code" key; a null uri becomes an empty string.
     */
    public void logLoginEvent(String token, Uri uri, String goType) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", token);
            map.put("uri", uri == null ? "" : uri.toString());
            map.put("goType", goType);
            logRequest(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The uri is already a string here. notifyTime is stored as a decimal string under the key
     * "useTime".
     */
    public void logEvent(String token, String uri, String goType, long notifyTime) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", token);
            map.put("uri", uri);
            map.put("goType", goType);
            map.put("useTime", notifyTime + "");
            logRequest(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records an event name with the uri as text.
     */
    public void logEvent(String event, Uri uri) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("event", event);
            map.put("uri", uri.toString());
            logRequest(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: purchaseType "sub" with responseCode 0 gives "purchaseType:sub result:0". The
     * purchase's toString text goes under reqObj.
     */
    public void logPurchase(int responseCode, String purchaseType, Purchase purchase) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("code", "1000");
            map.put("message", String.format("purchaseType:%s result:%s", purchaseType, responseCode));
            map.put("reqObj", purchase.toString());
            logRequest(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The token is read from SharedPreferences under "login_token". The user id goes in the
     * message, and the purchase list is serialized to JSON with Gson.
     */
    public void logPurchaseQueryLog(List<Purchase> purchases,String initForm){
        try {
            UserInfoBean userInfoBean = UserInfoBean.loadUser();
            String token = SPUtils.getInstance(App.getContext()).getString("login_token");
            HashMap<String, String> map = new HashMap<>();
            map.put("code", "204");
            map.put("token", token);
            map.put("message", String.format("userId:%s initForm:%s", userInfoBean.getId(),initForm));
            map.put("reqObj", GsonUtils.toJson(purchases));
            logRequest(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the billing result and the purchase list are serialized to JSON with Gson. The result
     * goes in the message and the list under reqObj.
     */
    public void logPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        try {
            UserInfoBean userInfoBean = UserInfoBean.loadUser();
            String token = SPUtils.getInstance(App.getContext()).getString("login_token");
            HashMap<String, String> map = new HashMap<>();
            map.put("code", "205");
            map.put("token", token);
            map.put("message", String.format("userId:%s billingResult:%s", userInfoBean.getId(),  GsonUtils.toJson(billingResult)));
            map.put("reqObj", GsonUtils.toJson(list));
            logRequest(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes null as the request object, so reqObj is stored as null.
     */
    public void logRuntimeError(Throwable throwable) {
        logRuntimeError(throwable, null);
    }

    /**
     * Changes the caller's map: the six app and device fields are added and overwrite any caller
     * values with the same keys. Every entry is then copied into the log's content before it is
     * queued. Nothing here catches exceptions, so callers that need protection wrap the call.
     */
    public void logRequest(HashMap<String, String> map) {
        // 创建日志
        com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
        map.put("appsystem", "android");
        map.put("appversion", AppUtils.getAppVersionCode(App.getContext()) + "");
        map.put("version", AppUtils.getAppVersionName(App.getContext()));
        map.put("brandname", Build.BRAND);
        map.put("modelname", Build.MODEL);
        map.put("GoogleAdid", SPUtils.getInstance(App.getContext()).getString("google_adid"));

        for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
            log.putContent(stringStringEntry.getKey(), stringStringEntry.getValue());
        }

        // 发送日志
        client.addLog(log, 1);
    }

    /**
     * The duration is logged as a decimal string next to the route text.
     */
    public void logRequestTimemills(String routes, long timeMills) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("routes", routes);
            map.put("timeMills", timeMills + "");
            logRequest(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the message and full stack trace under code "999". requestObj may be null and is stored
     * as it is.
     */
    public void logRuntimeError(Throwable throwable, String requestObj) {
        try {
            HashMap<String, String> map = new HashMap<>();
            StringWriter sw = new StringWriter();
            throwable.printStackTrace(new PrintWriter(sw));
            String exceptionAsString = sw.toString();
            map.put("code", "999");
            map.put("message", throwable.getMessage());
            map.put("stackTrace", exceptionAsString);
            map.put("reqObj", requestObj);
            logRequest(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
