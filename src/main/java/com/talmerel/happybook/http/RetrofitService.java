/*
 * Wraps the server endpoints the app calls into RxJava Singles and Flowables on top of one
 * Retrofit and OkHttp stack per host. getInstance picks the host: the official one, or a saved
 * override when the debug flag is on. It caches one RetrofitService per host, and the constructor
 * builds an OkHttpClient with a disk cache, 60-second timeouts and an interceptor that supplies
 * token, app_type and timestamp form parameters. Most endpoint methods only fill a parameter map
 * and pass mApi's call to toSubscribe. toSubscribe runs the call on the io scheduler, unwraps
 * HttpResult through HttpResultFunc, retries through RetryWithDelay, delivers on the main thread
 * and turns leftover errors into ExceptionHandle's form via HttpExceptionFunc. refreshToken,
 * refreshGoogleToken, registMessageToken, getChapterContentSimple, getEpisodeUrl and logRecord
 * build their own chains instead.
 */
package com.talmerel.happybook.http;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.ImageUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.ScreenUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.bean.UploadBean;
import com.talmerel.happybook.bean.UploadImageBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.http.gsonfactory.CustomGsonConverterFactory;
import com.talmerel.happybook.http.observer.RetryWithDelay;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitService {
    /**
     * Holds one instance per host, keyed by HostType ordinal, with the initial capacity set to the
     * number of HostType values. Entries are created lazily in getInstance and never removed, so
     * each host's Retrofit proxy, OkHttpClient and cache live as long as the process.
     */
    private static SparseArray<RetrofitService> sparseArray = new SparseArray<>(HostType.values().length);

    /**
     * Set by getOkHttpClient while the constructor runs, so it is non-null for any instance handed
     * out by getInstance; cancelAllRequest depends on that.
     */
    private OkHttpClient mClient;
    /**
     * Retrofit proxy for BookApi bound to this instance's base URL; every endpoint method sends
     * its request through it.
     */
    private BookApi mApi;

    private RetrofitService(String url) {
        // getOkHttpClient is called here, inside the constructor, so the client exists before the
        // first request. The RxJava2 call adapter returns streams that execute the HTTP call on
        // subscription and again on every resubscription, which is what lets retryWhen in
        // handleResult repeat a request.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
                .client(getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Paths, form encoding and return types all come from the BookApi annotations; this object
        // only forwards calls to the shared client.
        mApi = retrofit.create(BookApi.class);
    }

    public static RetrofitService getInstance() {
        // Starts from the official host. The stored override is only read when the debug_enable
        // preference is true, so with debug off every caller gets the HostType.Official instance.
        int type = HostType.Official.ordinal();
        if (SPUtils.getInstance(App.getInstance()).getBoolean("debug_enable")) {
            // -1 stands for no saved choice. Example: debug on and DEV_HOST = 2 gives type 2, so
            // the instance for HostType.values()[2] is returned; debug on with nothing stored
            // keeps Official.
            int savedType = SPUtils.getInstance(App.getInstance()).getInt("DEV_HOST", -1);
            if (savedType >= 0) {
                type = savedType;
            }
        }
        // The host string is read on every call, but it is only used when this type has no cached
        // instance yet. An existing instance keeps the URL it was built with.
        String host = HostType.values()[type].getHost();
        // Changing DEV_HOST between calls just selects another cached instance. The previous one
        // stays in the array with its own client, so cancelAllRequest on the new instance does not
        // touch calls made through the old one.
        RetrofitService retrofitService = sparseArray.get(type);
        if (retrofitService == null) {
            retrofitService = new RetrofitService(host);
            sparseArray.put(type, retrofitService);
        }
        return retrofitService;
    }

    private OkHttpClient getOkHttpClient() {
        // Builds the client lazily, once per instance. The class-level lock serialises builds
        // across all instances, and the inner null check keeps a thread that waited on the lock
        // from building a second client.
        if (mClient == null) {
            synchronized (RetrofitService.class) {
                 // Points the cache at cacheDir/HttpCache with a limit of 1024 * 1024 * 100 =
                 // 104,857,600 bytes (100 MiB). The Cache object is created before the inner
                 // check, so it is attached only when this thread is the one that builds the
                 // client.
                 Cache cache = new Cache(new File(App.getInstance().getCacheDir(), "HttpCache"),
                        1024 * 1024 * 100);

                if (mClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.cache(cache);

                    // Connecting, reading and writing may each take up to 60 seconds before
                    // failing. A stalled request can therefore run well past a minute before
                    // RetryWithDelay or the error mapping sees it, and each retry starts the
                    // clocks again.
                    builder.connectTimeout(60L, TimeUnit.SECONDS);
                    builder.readTimeout(60L, TimeUnit.SECONDS);
                    builder.writeTimeout(60L, TimeUnit.SECONDS);
                    // Added before the logging interceptor. OkHttp runs application interceptors
                    // in the order they are added, so the logged request already contains these
                    // common parameters.
                    builder.addInterceptor(new CommonParamsInterceptor() {
                        @Override
                        protected Map<String, String> getFormBodyParamMap() {
                            // The map is rebuilt on every call and reads the token from
                            // preferences at that moment, so a token saved after the client was
                            // built is still picked up. An empty or missing token is left out
                            // rather than sent blank.
                            Map<String, String> paramMap = new HashMap<>();

                            String login_token = SPUtils.getInstance(App.getInstance()).getString("login_token");
                            if (!StringUtils.isEmpty(login_token)) {
                                paramMap.put("token", login_token);
                            }
                            paramMap.put("app_type", "42");
                            // Milliseconds since the epoch, unlike open_time in openApp, which is
                            // sent in seconds.
                            paramMap.put("timestamp", "" + System.currentTimeMillis());
                            return paramMap;
                        }
                    });
                    // Read once, when the client is built. Changing debug_enable later neither
                    // adds nor removes logging on an instance that already exists.
                    boolean enable = SPUtils.getInstance(App.getInstance()).getBoolean("debug_enable", false);
                    if (enable) {
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                        // BODY level logs headers and full request and response bodies, including
                        // the token and every other form field.
                        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        builder.addInterceptor(loggingInterceptor);
                    }
                    // This one client, with its connection pool, dispatcher and cache, serves
                    // every request made through this instance.
                    mClient = builder.build();
                }
            }
        }
        return mClient;
    }

    public void cancelAllRequest() {
        // Cancels every queued and in-flight call of this instance's client only; instances built
        // for other hosts keep their calls running.
        mClient.dispatcher().cancelAll();
    }

    /**
     * Builds a multipart request: content and type as text/plain parts, contact only when
     * non-empty, and one part per file. Every file part uses the same field name "file" with the
     * bean's name as filename, so an empty list sends only the text fields.
     */
    public Single<String> feedback(List<UploadBean> uploadBeans, String type, String content, String contact) {
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("content", RequestBody.create(MediaType.parse("text/plain"), content));
        params.put("type", RequestBody.create(MediaType.parse("text/plain"), type));
        if (!StringUtils.isEmpty(contact)) {
            params.put("contact", RequestBody.create(MediaType.parse("text/plain"), contact));
        }
        List<MultipartBody.Part> lists = new ArrayList<>(uploadBeans.size());
        for (UploadBean uploadBean : uploadBeans) {
            // OkHttp reads a File body from disk when the request is written, not here, so the
            // file must still exist when the call runs, including on a retry.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), uploadBean.getFile());
            MultipartBody.Part p = MultipartBody.Part.createFormData("file", uploadBean.getName(), requestBody);
            lists.add(p);
        }
        // The map passed to ExceptionHandle holds only the text parts, so file contents never
        // reach the error report.
        return toSubscribe(mApi.uploads("/feedback_question", params, lists), 0, "feedback_question", params);
    }

    public Single<String> feedbackAdd(String content, String bookId, String chapterId) {
        // Puts the stored token into the form itself, in addition to the token parameter the
        // client interceptor supplies.
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("content", content);
        param.put("book_id", bookId);
        param.put("chapter_id", chapterId);
        return toSubscribe(mApi.postRequest("/feedback_add", param), 0, "feedback_add", param);
    }

    public Single<String> feedbackList(String pageIndex) {
        Map<String, String> param = new HashMap<>();
        param.put("pageindex", pageIndex);
        return toSubscribe(mApi.postRequest("/feedback_list", param), 0, "feedback_list", param);
    }

    public Single<String> uploadAvatar(UploadBean uploadBean) {
        HashMap<String, RequestBody> params = new HashMap<>();
        List<MultipartBody.Part> lists = new ArrayList<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), uploadBean.getFile());
        MultipartBody.Part p = MultipartBody.Part.createFormData("avatar", uploadBean.getName(), requestBody);
        lists.add(p);
        return toSubscribe(mApi.uploads("/upload_file", params, lists), 0, "upload_file", params);
    }

    /**
     * Copies the caller's map, so later changes by the caller alter neither the request nor the
     * parameters attached to an error.
     */
    public Single<String> editUserInfo(HashMap<String, String> params) {
        Map<String, String> paraMap = new HashMap<>();
        paraMap.putAll(params);

        return toSubscribe(mApi.postRequest("/edit_user_info", paraMap), 0, "edit_user_info", paraMap);
    }

    /**
     * The error label keeps the leading slash, unlike most methods here; ExceptionHandle receives
     * it exactly as written.
     */
    public Single<String> checkUserIp() {
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return toSubscribe(mApi.postRequest("/check_ip", params), 0, "/check_ip", params);
    }

    /**
     * Bypasses toSubscribe: there is no HttpResultFunc check, no retry and no ExceptionHandle
     * mapping. Only code -217 fails; every other code, error codes included, yields
     * result.getData() as a normal item.
     */
    public Flowable<String> refreshToken() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Posts to /login with an empty map, so the only form fields are the interceptor's common
        // ones. subscribeOn(Schedulers.single()) runs the request on one shared thread, so this
        // call, refreshGoogleToken and getEpisodeUrl requests run one at a time.
        return mApi.postRequestFlowable("/login", paramsMap)
                .map(new Function<HttpResult<String>, String>() {
                    @Override
                    public String apply(HttpResult<String> result) throws Exception {
                        if (result.getCode() == -217) {
                            throw new UserEmptyAdIdException();
                        }
                        // If the server sends a null data field, RxJava 2 rejects the null
                        // returned from map and the Flowable fails with a NullPointerException.
                        return result.getData();
                    }
                })
                .subscribeOn(Schedulers.single())
                .unsubscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<String> getAutoBuyStatus(String bookId) {
        Map<String, String> param = new HashMap<>();
        param.put("book_id", bookId);
        return toSubscribe(mApi.postRequest("/autobuy_status", param), 0, "autobuy_status", param);
    }

    /**
     * A null map is accepted and yields a login carrying only the interceptor's fields. A non-null
     * map is copied rather than sent as is.
     */
    public Single<String> guestLogin(HashMap<String, String> loginParams) {
        Map<String, String> paramsMap = new HashMap<>();
        if (loginParams != null) {
            paramsMap.putAll(loginParams);
        }
        return toSubscribe(mApi.postRequest("/login", paramsMap), 0, "login", paramsMap);
    }

    /**
     * Same copying and null handling as guestLogin, sent to the second login path with its own
     * error label.
     */
    public Single<String> loginGoogle(HashMap<String, String> loginParams) {
        Map<String, String> paramsMap = new HashMap<>();
        if (loginParams != null) {
            paramsMap.putAll(loginParams);
        }
        return toSubscribe(mApi.postRequest("/google_login", paramsMap), 0, "google_login", paramsMap);
    }

    /**
     * Built like refreshToken but sends the caller's parameters to /google_login. Only -217
     * becomes an error, other codes pass their data through, and it runs on the single-thread
     * scheduler with no retry or ExceptionHandle mapping.
     */
    public Flowable<String> refreshGoogleToken(HashMap<String, String> loginParams) {
        Map<String, String> paramsMap = new HashMap<>();
        if (loginParams != null) {
            paramsMap.putAll(loginParams);
        }
        return mApi.postRequestFlowable("/google_login", paramsMap)
                .map(new Function<HttpResult<String>, String>() {
                    @Override
                    public String apply(HttpResult<String> result) throws Exception {
                        if (result.getCode() == -217) {
                            throw new UserEmptyAdIdException();
                        }
                        return result.getData();
                    }
                })
                .subscribeOn(Schedulers.single())
                .unsubscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<String> bannerStatistics(String id) {
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        return toSubscribe(mApi.postRequest("/banner_statistics", param), 0, "banner_statistics", param);
    }

    public Single<String> advertisementClick(String advId) {
        Map<String, String> param = new HashMap<>();
        param.put("adv_id", advId);
        return toSubscribe(mApi.postRequest("/advertisement_click", param), 0, "advertisement_click", param);
    }

    public Single<String> webLinkAttribution(String webSign) {
        Map<String, String> param = new HashMap<>();
        param.put("web_sign", webSign);
        return toSubscribe(mApi.postRequest("/get_link_attribution", param), 0, "get_link_attribution", param);
    }


    /**
     * Sends an empty map, so the server sees only the interceptor's common fields.
     */
    public Single<String> updateWelfare() {
        HashMap<String, String> param = new HashMap<>();
        return toSubscribe(mApi.postRequest("/update_welfare", param), 0, "update_welfare", param);
    }

    public Single<String> welfareList(String pid) {
        Map<String, String> param = new HashMap<>();
        param.put("token", SPUtils.getInstance(App.getInstance()).getString("login_token"));
        param.put("pid", pid);
        // Passes a 500 ms delay, so a successful response waits that long before HttpResultFunc
        // unwraps it; toSubscribe explains where the delay sits in the chain.
        return toSubscribe(mApi.postRequest("/welfare_list", param), 500, "welfare_list", param);
    }

    /**
     * user_id is added only when UserInfoBean.loadUser returns a user, so a logged-out request
     * carries just pageindex plus the common fields.
     */
    public Single<String> getChargeRecord(String pageindex) {
        Map<String, String> verify_paramsMap = new HashMap<>();
        verify_paramsMap.put("pageindex", pageindex);
        UserInfoBean loginUser = UserInfoBean.loadUser();
        if (loginUser != null) {
            verify_paramsMap.put("user_id", loginUser.getId());
        }

        return toSubscribe(mApi.postRequest("/new_my_orders", verify_paramsMap), 0, "orders", verify_paramsMap);
    }

    public Single<String> consumerBill(List<String> orderIds) {
        Map<String, String> verify_paramsMap = new HashMap<>();
        // TextUtils.join places commas between the ids: ["a1", "b2"] becomes "a1,b2", and an empty
        // list becomes an empty string.
        verify_paramsMap.put("order_ids", TextUtils.join(",", orderIds));
        return toSubscribe(mApi.postRequest("/google_pay_consumer_order", verify_paramsMap), 0, "google_pay_consumer_order", verify_paramsMap);
    }

    public Single<String> getFreeRecommend() {
        HashMap<String, String> paramsMap = new HashMap<>();
        return toSubscribe(mApi.postRequest("/free_import_recommend", paramsMap), 0, "free_import_recommend", paramsMap);
    }

    public Single<String> checkBill(String productId, String purchaseToken, String bookId, String orderId, String orderNum) {
        Map<String, String> verify_paramsMap = new HashMap<>();
        verify_paramsMap.put("product_id", productId);
        verify_paramsMap.put("purchase_token", purchaseToken);
        // A null bookId is sent as an empty string; the other four arguments go into the map as
        // given.
        verify_paramsMap.put("book_id", bookId == null ? "" : bookId);
        verify_paramsMap.put("order_id", orderId);
        verify_paramsMap.put("order_num", orderNum);
        return toSubscribe(mApi.postRequest("/google_pay_check_order", verify_paramsMap), 0, "google_pay_check_order", verify_paramsMap);
    }

    /**
     * The int status is sent as its decimal string, so 1 becomes "1".
     */
    public Single<String> editAutoBuyStatus(String bookId, int status) {
        Map<String, String> param = new HashMap<>();
        param.put("book_id", bookId);
        param.put("status", status + "");
        return toSubscribe(mApi.postRequest("/edit_autobuy", param), 0, "edit_autobuy", param);
    }

    /**
     * book_id is left out entirely when null, and the status value goes under the is_auto key.
     */
    public Single<String> autoBuy(String bookId, int status) {
        Map<String, String> param = new HashMap<>();
        if (bookId != null) {
            param.put("book_id", bookId);
        }
        param.put("is_auto", status + "");
        return toSubscribe(mApi.postRequest("/auto_buy", param), 0, "auto_buy", param);
    }

    public Single<String> getFreeList() {
        HashMap<String, String> paramsMap = new HashMap<>();
        return toSubscribe(mApi.postRequest("/free_show", paramsMap), 0, "free_show", paramsMap);
    }


    /**
     * 加入书架
     */
    public Single<String> addbookshelf(String bookId) {
        // Passes a 500 ms delay on the response before unwrapping, as delbookrack and delBookShelf
        // also do.
        Map<String, String> param = new HashMap<>();
        param.put("book_id", bookId);
        return toSubscribe(mApi.postRequest("/add_bookshelf", param), 500L, "addbookshelf", param);
    }

    public Single<String> delbookrack(String bookId, String bookType) {
        Map<String, String> param = new HashMap<>();
        // The single bookId argument is sent under the book_ids key, with bookType as type.
        param.put("book_ids", bookId);
        param.put("type", bookType);
        return toSubscribe(mApi.postRequest("/del_book_rack", param), 500L, "delbookrack", param);
    }


    public Single<String> delBookShelf(String book_ids) {
        Map<String, String> param = new HashMap<>();
        param.put("book_ids", book_ids);
        return toSubscribe(mApi.postRequest("/del_bookshelf", param), 500L, "delbookshelf", param);
    }

    /**
     * 获取定制属性
     */
    public Single<String> getPreferTag(String channel) {
        Map<String, String> param = new HashMap<>();
        param.put("channel", channel);
        return toSubscribe(mApi.postRequest("/user_tag", param), 0, "user_tag", param);
    }

    /**
     * The video endpoints put the stored token into the form themselves, and their error labels
     * keep the leading slash.
     */
    public Single<String> getHomePageVideo() {
        Map<String, String> param = new HashMap<>();
        param.put("token", SPUtils.getInstance(App.getInstance()).getString("login_token"));
        return toSubscribe(mApi.postRequest("/video/home_page", param), 0, "/video/home_page", param);
    }

    public Single<String> favVideo(int videoId) {
        Map<String, String> param = new HashMap<>();
        param.put("token", SPUtils.getInstance(App.getInstance()).getString("login_token"));
        param.put("video_id", videoId + "");
        return toSubscribe(mApi.postRequest("/video/add_video_shelf", param), 0, "/video/add_video_shelf", param);
    }

    public Single<String> deleteMyVideo(String videoIds) {
        Map<String, String> param = new HashMap<>();
        param.put("token", SPUtils.getInstance(App.getInstance()).getString("login_token"));
        // String concatenation turns a null videoIds into the text "null" instead of leaving the
        // field null.
        param.put("video_ids", videoIds + "");
        return toSubscribe(mApi.postRequest("/video/del_video_shelf", param), 0, "/video/del_video_shelf", param);
    }

    public Single<String> getBanner(String rec_type, String sex_type) {
        Map<String, String> params = new HashMap<>();
        params.put("recommend_type", rec_type);
        // sex_type is omitted when null or empty, so the server then receives recommend_type
        // alone.
        if (!StringUtils.isEmpty(sex_type)) {
            params.put("sex_type", sex_type);
        }
        return toSubscribe(mApi.postRequest("/banner", params), 0, "banner", params);
    }

    public Single<String> getGuessLike(String bookId) {
        Map<String, String> params = new HashMap<>();
        params.put("book_id", bookId);
        // Uses a fixed page size of 8. The error label think_like does not match the path name.
        params.put("pagesize", "8");
        return toSubscribe(mApi.postRequest("/guess_you_like", params), 0, "think_like", params);
    }

    public Single<String> getBookRecommend() {
        HashMap<String, String> params = new HashMap<>();
        return toSubscribe(mApi.postRequest("/get_book_recommend", params), 0, "get_book_recommend", params);
    }

    /**
     * Uses the same multipart layout as the list-based feedback, plus book_id and chapte_id text
     * parts. It has no optional field, so every text part is always present.
     */
    public Single<String> errorReport(List<UploadBean> uploadBeans, String type, String content, String bookid, String chapterid) {
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("content", RequestBody.create(MediaType.parse("text/plain"), content));
        params.put("type", RequestBody.create(MediaType.parse("text/plain"), type));
        params.put("book_id", RequestBody.create(MediaType.parse("text/plain"), bookid));
        params.put("chapte_id", RequestBody.create(MediaType.parse("text/plain"), chapterid));
        List<MultipartBody.Part> lists = new ArrayList<>(uploadBeans.size());
        for (UploadBean uploadBean : uploadBeans) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), uploadBean.getFile());
            MultipartBody.Part p = MultipartBody.Part.createFormData("file", uploadBean.getName(), requestBody);
            lists.add(p);
        }

        return toSubscribe(mApi.uploads("/book_feed", params, lists), 0, "book_feed", params);

    }

    /**
     * Array variant for in-memory images. Null entries and entries without a bitmap are skipped,
     * and ImageUtils.bitmap2Bytes turns each remaining bitmap into bytes before the request is
     * built.
     */
    public Single<String> feedback(UploadImageBean[] uploadBeans, String type, String content, String contact) {
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("content", RequestBody.create(MediaType.parse("text/plain"), content));
        params.put("type", RequestBody.create(MediaType.parse("text/plain"), type));
        if (!StringUtils.isEmpty(contact)) {
            params.put("contact", RequestBody.create(MediaType.parse("text/plain"), contact));
        }
        List<MultipartBody.Part> lists = new ArrayList<>();
        UploadImageBean uploadBean = null;
        // The index i names both the field and the file, and skipped slots keep their numbers. For
        // [img, null, img] the parts are file0/feedback_img0 and file2/feedback_img2, with no
        // file1.
        for (int i = 0; i < uploadBeans.length; i++) {
            uploadBean = uploadBeans[i];
            if (uploadBean == null || uploadBean.getBitmap() == null) {
                continue;
            }
            String fileName = "feedback_img"+i ;
            // The byte array stays in memory for the life of the request, and on retries, so each
            // large bitmap costs its full byte size here.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), ImageUtils.bitmap2Bytes(uploadBean.getBitmap()) );
            MultipartBody.Part p = MultipartBody.Part.createFormData("file"+i, fileName, requestBody);
            lists.add(p);
        }
        return toSubscribe(mApi.uploads("/feedback_question", params, lists), 0, "feedback_question", params);
    }

    /**
     * user_id is added only for a logged-in user, the same rule getChargeRecord uses.
     */
    public Single<String> userLogs(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        UserInfoBean loginUser = UserInfoBean.loadUser();
        if (loginUser != null) {
            params.put("user_id", loginUser.getId());
        }
        return toSubscribe(mApi.postRequest("/user_logs", params), 0, "user_logs", params);
    }


    public Single<String> getGenderShow(String sex_type) {
        Map<String, String> params = new HashMap<>();
        params.put("sex_type", sex_type);
        return toSubscribe(mApi.postRequest("/gender_show", params), 0, "gender_show", params);
    }

    public Single<String> getGiftList() {
        Map<String, String> param = new HashMap<>();
        // The page index is fixed at "2", so callers cannot choose another page.
        param.put("pageindex", "2");
        return toSubscribe(mApi.postRequest("/get_gift", param), 0, "gift", param);
    }


    public Single<String> getHotSearch() {
        HashMap<String, String> params = new HashMap<>();
        return toSubscribe(mApi.postRequest("/search_tag", params), 0, "searchtag", params);
    }


    public Single<String> getMonthIndex() {
        HashMap<String, String> params = new HashMap<>();
        return toSubscribe(mApi.postRequest("/month_index", params), 0, "month_index", params);
    }

    public Single<String> getReadHistory(String pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageIndex);
        params.put("pagesize", "12");
        // Requests 12 items per page and holds a successful response for 300 ms before unwrapping.
        return toSubscribe(mApi.postRequest("/read_history", params), 300, "read_history", params);
    }

    /**
     * The two-argument overload targets /reward_history for one book; the one-argument
     * getRewardRecord further down targets /reward_log.
     */
    public Single<String> getRewardRecord(String bookId, String pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageIndex);
        params.put("pagesize", "10");
        params.put("book_id", bookId);
        return toSubscribe(mApi.postRequest("/reward_history", params), 0, "rewardhistory", params);
    }

    public Single<String> getReadChargeList() {
        HashMap<String, String> params = new HashMap<>();
        return toSubscribe(mApi.postRequest("/get_recommend_recharge", params), 0, "get_recommend_recharge", params);
    }


    /**
     * param[0] is required as the page size and param[1], if present, as sex_type; further values
     * are ignored. getSearchAround(6, 2) sends pagesize "6" and sex_type "2", while a call with no
     * arguments throws ArrayIndexOutOfBoundsException before any request is made.
     */
    public Single<String> getSearchAround(int... param) {
        Map<String, String> params = new HashMap<>();
        params.put("pagesize", param[0] + "");
        if (param.length > 1) {
            params.put("sex_type", param[1] + "");
        }
        // tags are read from the youshu_prefer_tag preference at call time, so a saved tag change
        // affects the very next request.
        params.put("tags", SPUtils.getInstance(App.getInstance()).getString("youshu_prefer_tag"));
        return toSubscribe(mApi.postRequest("/hot_search", params), 0, "hot_search", params);
    }

    public Single<String> getShortRecord(String pageindex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageindex);
        UserInfoBean loginUser = UserInfoBean.loadUser();
        if (loginUser != null) {
            params.put("user_id", loginUser.getId());
        }
        return toSubscribe(mApi.postRequest("/buy_book_list", params), 0, "buy_book_list", params);
    }

    public Single<String> getSignData() {
        HashMap<String, String> params = new HashMap<>();
        return toSubscribe(mApi.postRequest("/index_sign", params), 0, "index_sign", params);
    }

    public Single<String> signIn() {
        HashMap<String, String> params = new HashMap<>();
        return toSubscribe(mApi.postRequest("/check_sign", params), 0, "check_sign", params);
    }

    public Single<String> signInState() {
        HashMap<String, String> params = new HashMap<>();
        return toSubscribe(mApi.postRequest("/is_sign", params), 0, "is_sign", params);
    }

    public Single<String> signRecommend(int bookId) {
        Map<String, String> params = new HashMap<>();
        params.put("book_id", bookId + "");
        return toSubscribe(mApi.postRequest("/sign_recommend_book", params), 0, "sign_recommend_book", params);
    }

    /**
     * Bypasses toSubscribe: no code check, no retry, no error mapping and no scheduler. The
     * request runs on whatever thread subscribes, and any server code yields its data.
     */
    public Single<String> registMessageToken(String token) {
        Map<String, String> param = new HashMap<>();
        param.put("device_id", token);
        return mApi.postRequest("/update_device_id", param).map(new Function<HttpResult<String>, String>() {
            @Override
            public String apply(HttpResult<String> result) throws Exception {
                // A null data field makes RxJava 2 reject the mapped null and fail the Single with
                // a NullPointerException.
                return result.getData();
            }
        });
    }


    public Single<String> getSubjectList(String pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageIndex);
        params.put("pagesize", "10");
        return toSubscribe(mApi.postRequest("/special_list", params), 0, "special_list", params);
    }

    public Single<String> getSubjectDetail(String specialId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", specialId);
        return toSubscribe(mApi.postRequest("/special_show", params), 0, "special_show", params);
    }

    public Single<String> otherLookedBook(String bookId) {
        Map<String, String> params = new HashMap<>();
        params.put("bookid", bookId);
        return toSubscribe(mApi.postRequest("/person_similar", params), 0, "person_similar", params);
    }

    /**
     * The int page index is sent as a string with a fixed page size of 10.
     */
    public Single<String> search(int pageIndex, String keyWord) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageIndex + "");
        params.put("keywords", keyWord);
        params.put("pagesize", "10");
        return toSubscribe(mApi.postRequest("/search", params), 0, "search", params);
    }

    public Single<String> shareback(String action) {
        Map<String, String> params = new HashMap<>();

        UserInfoBean loginUser = UserInfoBean.loadUser();
        if (loginUser != null) {
            params.put("user_id", loginUser.getId());
        }
        params.put("type", action);
        return toSubscribe(mApi.postRequest("/shareback", params), 0, "shareback", params);
    }

    public Single<String> getBookShareInfo(String bookId, String chapterId) {
        Map<String, String> params = new HashMap<>();
        params.put("bookid", bookId);
        params.put("chapterID", chapterId);
        return toSubscribe(mApi.postRequest("/getshare", params), 0, "get_share", params);
    }

    public Single<String> recordReadTime(String bookid, String chapterId, String startTime, String endTime, String startTimestamp) {
        SPUtils.getInstance(App.getInstance()).getString("login_token");
        Map<String, String> params = new HashMap<>();
        params.put("book_id", bookid);
        params.put("chapter_id", chapterId);
        params.put("time", startTime);
        params.put("startTimestamp", startTimestamp);
        params.put("type", endTime);
        return toSubscribe(mApi.postRequest("/record_read_time", params), 0, "record_read_time", params);
    }

    /**
     * Sends the chapter under the chapte_id key, as the batch-purchase endpoints below also do.
     */
    public Single<String> recordTime(String bookId, String chapterId) {
        Map<String, String> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("chapte_id", chapterId);
        return toSubscribe(mApi.postRequest("/user_readtimes", params), 0, "user_readtimes", params);
    }

    public Single<String> getWatchTimes(String site, String bookType) {
        Map<String, String> params = new HashMap<>();
        params.put("site", site);
        params.put("type", bookType);
        return toSubscribe(mApi.postRequest("/get_watch_times", params), 0, "get_watch_times", params);
    }

    public Single<String> getWatchReward(String site, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("site", site);
        params.put("type", type);
        return toSubscribe(mApi.postRequest("/get_watch_reward", params), 0, "get_watch_reward", params);
    }


    /**
     * book_id and adv_id are added only when non-empty. notice is serialised to JSON with
     * GsonUtils, or sent as an empty string when null.
     */
    public Single<String> createOrder(String orderNum, String goodId, String realPrice, String price, String bookId, String advertActivityId, Map<String, Object> notice, String pageSource) {
        Map<String, String> params = new HashMap<>();
        params.put("order_num", orderNum);
        params.put("good_id", goodId);
        params.put("real_price", realPrice);
        params.put("currency", price);
        if (!StringUtils.isEmpty(bookId)) {
            params.put("book_id", bookId);
        }
        if (!StringUtils.isEmpty(advertActivityId)) {
            params.put("adv_id", advertActivityId);
        }
        // Even with no notice the field is always present, empty rather than absent.
        params.put("notice", notice == null ? "" : GsonUtils.toJson(notice));
        params.put("page_source", pageSource);
        return toSubscribe(mApi.postRequest("/google_order_create", params), 0, "google_order_create", params);
    }

    /**
     * Uses the same order endpoint as createOrder, but sends video and episode ids as decimal
     * strings instead of book, advert and notice fields.
     */
    public Single<String> createOrderVideo(String orderNum, String goodId, String realPrice, String price, int videoId, int episodeId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_num", orderNum);
        params.put("good_id", goodId);
        params.put("real_price", realPrice);
        params.put("currency", price);
        params.put("episodes_id", episodeId + "");
        params.put("video_id", videoId + "");
        return toSubscribe(mApi.postRequest("/google_order_create", params), 0, "google_order_create", params);
    }

    public Single<String> recordPayPageSource(String pageSource) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(App.getInstance()).getString("login_token"));
        params.put("page_source", pageSource);
        return toSubscribe(mApi.postRequest("/pay_page_source", params), 0, "/pay_page_source", params);
    }

    public Single<String> newcomerSpecials() {
        HashMap<String, String> params = new HashMap<>();
        return toSubscribe(mApi.postRequest("/newcomer_specials", params), 0, "newcomer_specials", params);
    }


    public Single<String> getExpense(String pageindex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageindex);
        UserInfoBean loginUser = UserInfoBean.loadUser();
        if (loginUser != null) {
            params.put("user_id", loginUser.getId());
        }
        return toSubscribe(mApi.postRequest("/my_expense", params), 0, "my_expense", params);
    }

    /**
     * Sends the int page index as a string, 10 items per page, with ticketType under type.
     */
    public Single<String> loadTickets(int pageindex, String ticketType) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageindex + "");
        params.put("pagesize", "10");
        params.put("type", ticketType);
        return toSubscribe(mApi.postRequest("/voucher_list", params), 0, "voucher_list", params);
    }

    public Single<String> getRedEnvelopeList(String pageIndex, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageIndex);
        params.put("type", type);
        return toSubscribe(mApi.postRequest("/red_envelope_list", params), 0, "red_envelope_list", params);
    }


    /**
     * The logged-in user's id goes under uid here, not user_id; getMessageInfo uses the same key.
     */
    public Single<String> loadMessageList(int pageindex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageindex + "");
        UserInfoBean loginUser = UserInfoBean.loadUser();
        if (loginUser != null) {
            params.put("uid", loginUser.getId());
        }
        return toSubscribe(mApi.postRequest("/notice_list", params), 0, "notice_list", params);
    }

    public Single<String> getMessageInfo(String messageId) {
        Map<String, String> params = new HashMap<>();
        params.put("nid", messageId);
        UserInfoBean loginUser = UserInfoBean.loadUser();
        if (loginUser != null) {
            params.put("uid", loginUser.getId());
        }
        return toSubscribe(mApi.postRequest("/notice_info", params), 0, "notice_info", params);
    }


    /**
     * Asks for 100 books per page, far more than the other list endpoints.
     */
    public Single<String> getMyBooks(String pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageIndex);
        params.put("pagesize", "100");
        return toSubscribe(mApi.postRequest("/my_books", params), 0, "mybooks", params);
    }


    /**
     * Renames arguments to server keys: booktype to book_status, isboutique to boutique_recommend
     * and wordCount to words. The page size is fixed at 10.
     */
    public Single<String> getBookByCategory(String type, String wordCount, String booktype, String isboutique, String pageindex, String sex_type) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageindex);
        params.put("pagesize", "10");
        params.put("sex_type", sex_type);
        params.put("type", type);
        params.put("boutique_recommend", isboutique);
        params.put("book_status", booktype);
        params.put("words", wordCount);
        return toSubscribe(mApi.postRequest("/book_type", params), 0, "book_type", params);


    }

    /**
     * start and size are sent only when positive, so 0 leaves the choice to the server.
     * getShortBook(0, 20, 1) sends pagesize "20" and sex_type "1" with no pageindex.
     */
    public Single<String> getShortBook(int start, int size, int type) {
        Map<String, String> params = new HashMap<>();
        if (start > 0) {
            params.put("pageindex", start + "");
        }
        if (size > 0) {
            params.put("pagesize", size + "");
        }
        params.put("sex_type", type + "");
        return toSubscribe(mApi.postRequest("/shortbook", params), 0, "shortbook", params);
    }

    /**
     * Applies the same positive-only rule to paging; a non-empty bookId is sent under the type
     * key.
     */
    public Single<String> getShortRecommendBook(int start, int size, String bookId) {
        Map<String, String> params = new HashMap<>();
        if (start > 0) {
            params.put("pageindex", start + "");
        }
        if (size > 0) {
            params.put("pagesize", size + "");
        }
        if (!StringUtils.isEmpty(bookId)) {
            params.put("type", bookId);
        }

        return toSubscribe(mApi.postRequest("/shortbook_recommend", params), 0, "shortbook_recommend", params);
    }


    /**
     * isSearch is sent as from_search in decimal, so 1 becomes "1".
     */
    public Single<String> getBookInfo(String bookId, int isSearch) {
        Map<String, String> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("from_search", isSearch + "");
        return toSubscribe(mApi.postRequest("/book_info", params), 0, "bookinfo", params);
    }


    /**
     * Reads tags from the saved preference at call time, like getSearchAround; the error label is
     * selection.
     */
    public Single<String> getSelection(int type, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("pagesize", pageSize + "");
        params.put("type", type + "");
        params.put("tags", SPUtils.getInstance(App.getInstance()).getString("youshu_prefer_tag"));
        return toSubscribe(mApi.postRequest("/choice_read", params), 0, "selection", params);
    }

    public Single<String> getHomeData(String module) {
        Map<String, String> params = new HashMap<>();
        params.put("module", module);
        return toSubscribe(mApi.postRequest("/home_page", params), 0, "home", params);
    }

    public Single<String> getHomeDataMore(String pageindex, String pagesize, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        params.put("sex_type", type);
        return toSubscribe(mApi.postRequest("/home_get_more", params), 0, "home_get_more", params);
    }

    /**
     * system is fixed at "0". is_read_page_tip is added only when readPageTip is true; false
     * leaves the field out rather than sending 0.
     */
    public Single<String> getActivityCenterData(boolean readPageTip) {
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("system", "0");
        if (readPageTip) {
            params.put("is_read_page_tip", "1");
        }
        return toSubscribe(mApi.postRequest("/activity_center", params), 0, "activity_center", params);
    }


    /**
     * Fixes type at "1" and chapte_discount_id at "0". The ids use the chapter_id and book_id
     * keys, while the batch endpoints below use chapte_id.
     */
    public Single<String> purchaseChapter(String bookId, String chapterId, int isAuto) {
        Map<String, String> param = new HashMap<>();
        param.put("chapter_id", chapterId);
        param.put("book_id", bookId);
        param.put("type", "1");
        param.put("chapte_discount_id", "0");
        param.put("is_auto", isAuto + "");
        return toSubscribe(mApi.postRequest("/buy_chapter", param), 0, "buy_chapte", param);
    }

    /**
     * batchId is sent as chapte_discount_id, the same field purchaseChapter fixes at "0".
     */
    public Single<String> getMultiItemInfo(String chapterId, String bookId, String batchId) {
        Map<String, String> param = new HashMap<>();
        param.put("chapte_id", chapterId);
        param.put("book_id", bookId);
        param.put("chapte_discount_id", batchId);
        return toSubscribe(mApi.postRequest("/buy_chapte_info", param), 0, "buy_chapte_info", param);
    }

    public Single<String> getMultibuy(String bookId, String chapterId) {
        Map<String, String> param = new HashMap<>();
        param.put("book_id", bookId);
        param.put("chapte_id", chapterId);
        return toSubscribe(mApi.postRequest("/get_buy_chapte", param), 0, "get_buy_chapte", param);
    }


    public Single<String> getAbout() {
        HashMap<String, String> paramsMap = new HashMap<>();
        return toSubscribe(mApi.postRequest("/about", paramsMap), 0, "about", paramsMap);
    }

    public Single<String> getUserInfo() {
        HashMap<String, String> paramsMap = new HashMap<>();
        return toSubscribe(mApi.postRequest("/get_user_info", paramsMap), 0, "userinfo", paramsMap);
    }

    public Single<String> getChargeList() {
        HashMap<String, String> paramsMap = new HashMap<>();
        return toSubscribe(mApi.postRequest("/google_pay_recharge", paramsMap), 0, "google_recharge", paramsMap);
    }

    /**
     * Holds a successful response for 500 ms before unwrapping, like the bookshelf calls.
     */
    public Single<String> giveReward(String bookId, String giftId) {
        Map<String, String> params = new HashMap<>();
        params.put("giftid", giftId);
        params.put("book_id", bookId);
        return toSubscribe(mApi.postRequest("/reward", params), 500, "reward", params);
    }

    public Single<String> postPreferTag(String checkedNames, String sex_type) {
        Map<String, String> params = new HashMap<>();
        params.put("tags", checkedNames);
        params.put("sex_type", sex_type);
        return toSubscribe(mApi.postRequest("/set_user_tag", params), 0, "set_user_tag", params);
    }

    public Single<String> bindLinkId(String linkId) {
        Map<String, String> params = new HashMap<>();
        params.put("link_id", linkId);
        return toSubscribe(mApi.postRequest("/bind_link_id", params), 0, "bind_link_id", params);
    }

    public Single<String> clickBook(String bookId, String type) {
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        Map<String, String> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("type", type);
        params.put("token", token);
        return toSubscribe(mApi.postRequest("/click_book", params), 0, "click_book", params);
    }

    public Single<String> clickErotica(String bookId, String type) {
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("book_id", bookId);
        params.put("type", type);
        return toSubscribe(mApi.postRequest("/click_erotica", params), 0, "click_erotica", params);
    }

    public Single<String> pageViewRecord(String pageViewType) {
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        Map<String, String> params = new HashMap<>();
        params.put("page_type", pageViewType);
        params.put("token", token);
        return toSubscribe(mApi.postRequest("/page_view_record", params), 0, "page_view_record", params);
    }

    public Single<String> setUserSex(String gender) {
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("sex", gender);
        return toSubscribe(mApi.postRequest("/set_user_sex", params), 0, "set_user_sex", params);
    }

    /**
     * Posts to /cancel with only the common fields; errors are labelled cancelAccount.
     */
    public Single<String> deleteAccount() {
        HashMap<String, String> param = new HashMap<>();
        return toSubscribe(mApi.postRequest("/cancel", param), 0, "cancelAccount", param);
    }

    public Single<String> recordShowFloat(String id, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        return toSubscribe(mApi.postRequest("/buttonStatistics", params), 0, "actButtonStatus", params);
    }

    /**
     * Adds user_id only for a logged-in user and asks for 10 items per page.
     */
    public Single<String> getRewardRecord(String pageindex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageindex);
        params.put("pagesize", "10");

        UserInfoBean loginUser = UserInfoBean.loadUser();
        if (loginUser != null) {
            params.put("user_id", loginUser.getId());
        }
        return toSubscribe(mApi.postRequest("/reward_log", params), 0, "reward_log", params);
    }


    /**
     * Holds the upgrade response for 500 ms before unwrapping.
     */
    public Single<String> appUpdate() {
        HashMap<String, String> params = new HashMap<>();
        return toSubscribe(mApi.postRequest("/app_upgrade", params), 500, "app_upgrade", params);
    }

    /**
     * title is added only when only is non-empty.
     */
    public Single<String> getGenderDiffShow(String type, String only) {
        Map<String, String> params = new HashMap<>();
        params.put("sex_type", type);
        if (!StringUtils.isEmpty(only)) {
            params.put("title", only);
        }
        return toSubscribe(mApi.postRequest("/gender_diff_rec", params), 0, "gender_diff_rec", params);
    }

    public Single<String> getVideoistory(String pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageIndex);
        params.put("pagesize", "10");
        return toSubscribe(mApi.postRequest("/video/view_history", params), 0, "video/view_history", params);
    }

    public Single<String> getVideoConsumeHistory(String pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageIndex);
        params.put("pagesize", "10");
        return toSubscribe(mApi.postRequest("/video/my_video_expense", params), 0, "video/my_video_expense", params);
    }

    public Single<String> getSexUnique(String channel, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", channel);
        params.put("type", type);
        return toSubscribe(mApi.postRequest("/gender_other_more", params), 0, "gender_other_more", params);
    }

    public Single<String> getSexCommon(String channel, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", channel);
        params.put("type", type);
        return toSubscribe(mApi.postRequest("/gender_more", params), 0, "gender_more", params);
    }

    /**
     * Sends the device token, with user_id only when a user is logged in.
     */
    public Single<String> bindPushToken(String deviceToken) {
        Map<String, String> params = new HashMap<>();
        params.put("device_token", deviceToken);
        UserInfoBean loginUser = UserInfoBean.loadUser();
        if (loginUser != null) {
            params.put("user_id", loginUser.getId());
        }
        return toSubscribe(mApi.postRequest("/rec_device_token", params), 0, "rec_device_token", params);
    }

    /**
     * Copies each Bundle entry as key to value.toString(), so non-string extras are sent as their
     * text form. A null or empty Bundle sends only the common fields.
     */
    public Single<String> pushClick(Bundle bundle) {
        Map<String, String> payLoad = new HashMap<>();

        if (bundle != null && bundle.size() > 0) {
            Set<String> keySet = bundle.keySet();
            for (String key : keySet) {
                payLoad.put(key, bundle.get(key).toString());
            }
        }
        return toSubscribe(mApi.postRequest("/push_click", payLoad), 0, "push_click", payLoad);
    }

    /**
     * launchTime goes under time and runBackgroundTime under startTimestamp.
     */
    public Single<String> userActiveLog(String launchTime, String runBackgroundTime) {
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("time", launchTime);
        params.put("startTimestamp", runBackgroundTime);
        return toSubscribe(mApi.postRequest("/user_active_log", params), 0, "user_active_log", params);
    }

    public Single<String> userReadTime() {
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return toSubscribe(mApi.postRequest("/user_read_time", params), 0, "user_read_time", params);
    }

    public Single<String> userPayRemind(String isOpen, String bookId) {
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("book_id", isOpen);
        params.put("chapte_id", bookId);
        return toSubscribe(mApi.postRequest("/user_pay_remind", params), 0, "user_pay_remind", params);
    }

    /**
     * Uses the normal toSubscribe path with retries and error mapping; getChapterContentSimple
     * below calls the same endpoint but never errors.
     */
    public Single<String> getChapterContent(String bookId, String chapterId) {
        Map<String, String> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);

        GsonUtils.toJson(params);

        return toSubscribe(mApi.postRequest("/get_content", params), 0, "get_content", params);
    }

    /**
     * Returns the HttpResult itself and never emits an error. Code 1 passes through; other codes
     * are thrown inside map and then turned back into results by onErrorResumeNext. No scheduler
     * is set and there is no retry, so the request runs on the subscribing thread.
     */
    public Single<HttpResult<String>> getChapterContentSimple(String bookId, String chapterId) {
        Map<String, String> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);

        // Serialised here so that failed results can carry the request parameters as their data.
        String requestParamJson = GsonUtils.toJson(params);

        return mApi.postRequest("/get_content", params)
                .map(new Function<HttpResult<String>, HttpResult<String>>() {
                    @Override
                    public HttpResult<String> apply(HttpResult<String> result) throws Exception {
                        // Unlike HttpResultFunc, 403 is handled like 401 as a refresh case here,
                        // and -217 has no case of its own.
                        if (result.getCode() != 1) {
                            if (result.getCode() == 402) {
                                throw new TokenInvalidException(result.getData());
                            } else if (result.getCode() == 401 || result.getCode() == 403) {
                                throw new TokenRefreshException();
                            }
                            if (result.getData() != null) {
                                throw new ApiException(result.getCode(), result.getMsg(), result.getData());
                            } else {
                                throw new ApiException(result.getCode(), result.getMsg());
                            }
                        }
                        return result;
                    }
                }).onErrorResumeNext(new Function<Throwable, SingleSource<HttpResult<String>>>() {

                    @Override
                    public SingleSource<HttpResult<String>> apply(Throwable throwable) throws Exception {
                        // Only -215 and -204 keep their code. -215 keeps the exception message and
                        // data, while -204 gets an empty message and empty data.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            int code = ((ApiException) throwable).getCode();
                            if (-215 == code) {
                                String msg = throwable.getMessage();
                                String data = apiException.getData();
                                return Single.just(new HttpResult(code, msg, data));
                            } else if (-204 == code) {
                                return Single.just(new HttpResult(code, "", ""));
                            }
                        }
                        // Token exceptions, network errors and ApiExceptions with any other code
                        // all end here as code -1, with the throwable's message and the request
                        // JSON as data.
                        return Single.just(new HttpResult(-1, throwable.getMessage(), requestParamJson));
                    }
                });
    }


    public Single<String> receiveWelfare(String pid, String welfareId) {
        Map<String, String> params = new HashMap<>();
        params.put("welfare_id", welfareId);
        params.put("pid", pid);
        return toSubscribe(mApi.postRequest("/receive_welfare", params), 0, "receive_welfare", params);
    }

    /**
     * extra is sent as book_id, and the int ids go as decimal strings.
     */
    public Single<String> noticeClick(int noticeId, int type, String extra) {
        Map<String, String> params = new HashMap<>();
        params.put("notice_id", noticeId + "");
        params.put("type", type + "");
        params.put("book_id", extra);
        return toSubscribe(mApi.postRequest("/notice_click", params), 0, "notice_click", params);
    }

    public Single<String> subscribeList() {
        HashMap<String, String> params = new HashMap<>();
        return toSubscribe(mApi.postRequest("/subscribe_list", params), 0, "subscribe_list", params);
    }

    public Single<String> getFreeAll(String sexType) {
        Map<String, String> params = new HashMap<>();
        params.put("sex_type", sexType);
        return toSubscribe(mApi.postRequest("/free_zone", params), 0, "free_zone", params);
    }

    public Single<String> getFreeMore(String sexType) {
        Map<String, String> params = new HashMap<>();
        params.put("sex_type", sexType);
        return toSubscribe(mApi.postRequest("/free_zone_all", params), 0, "free_zone_all", params);
    }

    public Single<String> getCategoryCover(String sexType) {
        Map<String, String> params = new HashMap<>();
        params.put("sex_type", sexType);
        return toSubscribe(mApi.postRequest("/kuai_book_type", params), 0, "kuai_book_type", params);
    }

    public Single<String> noticeGet(String sexType) {
        Map<String, String> params = new HashMap<>();
        params.put("sex_type", sexType);
        return toSubscribe(mApi.postRequest("/notice_get", params), 0, "notice_get", params);
    }


    public Single<String> getLink(String keyWord) {
        Map<String, String> params = new HashMap<>();
        params.put("keywords", keyWord);
        return toSubscribe(mApi.postRequest("/book_associate", params), 0, "book_associate", params);
    }

    public Single<String> getReadRecommendBook(String bookId) {
        Map<String, String> params = new HashMap<>();
        params.put("book_id", bookId);
        return toSubscribe(mApi.postRequest("/read_recommend_book", params), 0, "read_recommend_book", params);
    }

    public Single<String> getUserRecommendBook(String bookId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(App.getInstance()).getString("login_token"));
        params.put("book_id", bookId);
        return toSubscribe(mApi.postRequest("/user_recommend_book", params), 0, "user_recommend_book", params);
    }

    public Single<String> logPopMenu() {
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return toSubscribe(mApi.postRequest("/pop_menu", params), 0, "pop_menu", params);
    }

    public Single<String> bindPixelCode(String code, String fbc, String fbp) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(App.getInstance()).getString("login_token"));
        params.put("nonce", code);
        params.put("fbc", fbc);
        params.put("fbp", fbp);
        return toSubscribe(mApi.postRequest("/bind_pixel_code", params), 0, "/bind_pixel_code", params);
    }

    /**
     * Built like handleResult(2), but subscribes on the single-thread scheduler instead of io.
     * Episode URL requests therefore run one at a time, sharing that thread with refreshToken and
     * refreshGoogleToken, and errors still go through HttpExceptionFunc labelled
     * get_video_content.
     */
    public Single<String> getEpisodeUrl(int videoId, int episodesId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(App.getInstance()).getString("login_token"));
        params.put("video_id", videoId + "");
        params.put("episodes_id", episodesId + "");
        return mApi.postRequest("/video/get_video_content", params)
                .compose(new SingleTransformer<HttpResult<String>, String>() {
                    @Override
                    public SingleSource<String> apply(Single<HttpResult<String>> upstream) {
                        // retryWhen sits after map, so both network failures and non-1 codes reach
                        // RetryWithDelay(2, 200).
                        return upstream.subscribeOn(Schedulers.single())
                                .unsubscribeOn(Schedulers.single())
                                .map(new HttpResultFunc<String>())
                                .retryWhen(new RetryWithDelay(2, 200))
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                }).onErrorResumeNext(new HttpExceptionFunc("get_video_content", params));
    }

    public Single<String> purchaseVideo(int videoId, int episodesId) {
        Map<String, String> params = new HashMap<>();
        params.put("video_id", videoId + "");
        params.put("episodes_id", episodesId + "");
        return toSubscribe(mApi.postRequest("/video/buy_episodes", params), 0, "video/buy_episodes", params);
    }

    public Single<String> getEpisodes(int videoId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(App.getInstance()).getString("login_token"));
        params.put("video_id", videoId + "");
        return toSubscribe(mApi.postRequest("/video/video_info", params), 0, "/video_info", params);
    }

    /**
     * Fetches only the first page, with up to 100 entries.
     */
    public Single<String> getEpisodeFavData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(App.getInstance()).getString("login_token"));
        params.put("pageindex", "1");
        params.put("pagesize", "100");
        return toSubscribe(mApi.postRequest("/video/my_video", params), 0, "/video/my_video", params);
    }

    /**
     * Posts a copy of the record map to a separate fixed log address rather than a path on the
     * host. There is no HttpResult unwrapping, retry or error mapping; the call runs on io and
     * delivers on the main thread.
     */
    public Single<String> logRecord(Map<String, String> record) {
        Map<String, String> params = new HashMap<>();
        params.putAll(record);
        return mApi.logRecord("https://log.example/", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<String> getMonthAll(int sexType) {
        Map<String, String> params = new HashMap<>();
        params.put("sex_type", sexType + "");
        return toSubscribe(mApi.postRequest("/month_all", params), 0, "month_all", params);
    }

    public Single<String> getRankNew(String sexType, String bookStatus, String index) {
        Map<String, String> params = new HashMap<>();
        params.put("sex_type", sexType);
        params.put("pageindex", index);
        params.put("type", bookStatus);
        return toSubscribe(mApi.postRequest("/getnewrank", params), 0, "getnewrank", params);
    }

    /**
     * open_time is in seconds, computed by integer division of the millisecond clock by 1000, so
     * 12,345 ms becomes "12".
     */
    public Single<String> openApp() {
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("open_time", System.currentTimeMillis() / 1000 + "");
        return toSubscribe(mApi.postRequest("/open_app", params), 0, "open_app", params);
    }

    public Single<String> openAdStatus() {
        HashMap<String, String> params = new HashMap<>();
        return toSubscribe(mApi.postRequest("/open_ad", params), 0, "open_ad", params);
    }

    /**
     * Sends the screen width and height from ScreenUtils as decimal strings; the error label
     * app_start_screen differs from the path.
     */
    public Single<String> splashAd() {
        Map<String, String> params = new HashMap<>();
        params.put("width", String.valueOf(ScreenUtils.getScreenWidth(App.getInstance())));
        params.put("height", String.valueOf(ScreenUtils.getScreenHeight(App.getInstance())));
        return toSubscribe(mApi.postRequest("/advertisement_get", params), 0, "app_start_screen", params);
    }

    public Single<String> userClickChapterPayPopup(String bookId, String chapterId) {
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        return toSubscribe(mApi.postRequest("/user_click_chapter_pay_popup", params), 0, "user_click_chapter_pay_popup", params);
    }

    /**
     * Passes paging and sort values through as strings; order goes under orderby.
     */
    public Single<String> getBookChapter(String book_id, String pageIndex, String pageSize, String order) {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", pageIndex);
        params.put("book_id", book_id);
        params.put("orderby", order);
        params.put("pagesize", pageSize);
        return toSubscribe(mApi.postRequest("/get_chapter", params), 0, "getchapte", params);
    }

    /**
     * system is fixed at "0", as in getActivityCenterData.
     */
    public Single<String> popupGet() {
        Map<String, String> params = new HashMap<>();
        params.put("system", "0");
        return toSubscribe(mApi.postRequest("/popup_get", params), 0, "popup_get", params);
    }

    /**
     * Same chain as the four-argument form, except the caller chooses the retry count given to
     * RetryWithDelay.
     */
    private <T> Single<T> toSubscribe(Single<HttpResult<T>> o, long delayMilli, int retryCount, String method, Object requestParams) {
        if (delayMilli <= 0) {
            delayMilli = 0;
        }
        if (delayMilli == 0) {
            return o.compose(this.handleResult(retryCount)).onErrorResumeNext(new HttpExceptionFunc(method, requestParams));
        }
        return o.delay(delayMilli, TimeUnit.MILLISECONDS).compose(this.handleResult(retryCount)).onErrorResumeNext(new HttpExceptionFunc(method, requestParams));
    }

    /**
     * Shared path for most endpoints; negative delays are clamped to zero. With no delay, the
     * response goes straight into handleResult(2). Otherwise Single.delay holds a successful
     * response for delayMilli ms, not an error, and emits it on the computation scheduler, where
     * HttpResultFunc then runs.
     */
    private <T> Single<T> toSubscribe(Single<HttpResult<T>> o, long delayMilli, String method, Object requestParams) {
        if (delayMilli <= 0) {
            delayMilli = 0;
        }
        if (delayMilli == 0) {
            return o.compose(this.handleResult(2)).onErrorResumeNext(new HttpExceptionFunc(method, requestParams));
        }
        // The delay sits upstream of retryWhen, so each retry repeats both the request and the
        // wait. Whatever error remains after retrying is replaced by HttpExceptionFunc with the
        // throwable ExceptionHandle builds from the error, the method label and the parameters.
        return o.delay(delayMilli, TimeUnit.MILLISECONDS).compose(this.handleResult(2)).onErrorResumeNext(new HttpExceptionFunc(method, requestParams));
    }

    /**
     * Holds the endpoint label and request parameters given at construction, so ExceptionHandle
     * can relate a failure to the call that caused it; getEpisodeUrl and toSubscribe both use it.
     */
    public static class HttpExceptionFunc<T> implements Function<Throwable, SingleSource<T>> {
        String method;
        Object requestParams;

        public HttpExceptionFunc(String method, Object requestParams) {
            this.method = method;
            this.requestParams = requestParams;
        }

        @Override
        public SingleSource<T> apply(Throwable throwable) throws Exception {
            // The stream still fails: the original throwable is replaced, not swallowed, by
            // whatever ExceptionHandle.handleException returns for it.
            return Single.error(ExceptionHandle.handleException(throwable, this.method, this.requestParams));
        }
    }


    /**
     * 用来统一处理Http的resultCode
     */
    private class HttpResultFunc<T> implements Function<HttpResult<T>, T> {

        /**
         * Unwraps an HttpResult: code 1 yields its data, and any other code throws. It runs inside
         * map before retryWhen, so these exceptions reach RetryWithDelay the same way network
         * failures do.
         */
        @Override
        public T apply(HttpResult<T> result) {
            // Codes are checked in order: 402, 401, 403 and -217 each raise their own exception
            // type, and any other non-1 code becomes an ApiException.
            if (result.getCode() != 1) {
                if (result.getCode() == 402) {
                    throw new TokenInvalidException((String) result.getData());
                } else if (result.getCode() == 401) {
                    throw new TokenRefreshException();
                } else if (result.getCode() == 403) {
                    throw new TokenNeedLoginException();
                } else if (result.getCode() == -217) {
                    throw new UserEmptyAdIdException();
                } else if (result.getData() instanceof String) {
                    throw new ApiException(result.getCode(), result.getMsg(), (String) result.getData());
                } else {
                    throw new ApiException(result.getCode(), result.getMsg());
                }
            }
            // On success, a null data field makes RxJava 2 fail the map with a
            // NullPointerException, which then goes through retry and HttpExceptionFunc like any
            // other error.
            return result.getData();
        }
    }

    /**
     * It is public, so callers can give their own HttpResult Singles the same unwrapping.
     * subscribeOn(io) makes the request off the main thread, and map checks the code. retryWhen
     * with RetryWithDelay(maxRetries, 200) resubscribes on errors from either step, and observeOn
     * delivers the final item or error on the main thread.
     */
    public <T> SingleTransformer<HttpResult<T>, T> handleResult(int maxRetries) {
        return new SingleTransformer<HttpResult<T>, T>() {
            @Override
            public SingleSource<T> apply(Single<HttpResult<T>> upstream) {
                // unsubscribeOn(io) moves disposal, and with it Retrofit's cancellation of the
                // call on dispose, off the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .map(new HttpResultFunc<T>())
                        .retryWhen(new RetryWithDelay(maxRetries, 200))
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
