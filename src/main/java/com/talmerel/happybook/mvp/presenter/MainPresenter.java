/*
 * Backs MineView. Most methods pair one RetrofitService request with an anonymous HttpObserver
 * whose addDispose hands the Disposable to addSubscription, parse the JSON reply with GsonParser,
 * and pass the result to a MineView callback. Most observers override onError with an empty body,
 * so a failed request usually leaves the view untouched. Shared state lives outside the class:
 * SPUtils preferences hold the login token, preferred sex, per-user last sign time and cached
 * update info, and UserInfoBean keeps the stored user. registerShelfEvent links an event bus to
 * addToBookshelf, while parseUrlParams and hasVersionOrBookTag are pure string helpers.
 */
package com.talmerel.happybook.mvp.presenter;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.selector.util.DateUtils;
import com.vlibrary.util.AppUtils;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.bean.BookRecentBean;
import com.talmerel.happybook.bean.BookRecommendBean;
import com.talmerel.happybook.bean.BookShellBean;
import com.talmerel.happybook.bean.CommonDialogBean;
import com.talmerel.happybook.bean.NoticeBean;
import com.talmerel.happybook.bean.UpdateInfo;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.event.SubjectEvent;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.view.MineView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainPresenter extends BasePresenter<MineView> {

    /**
     * Sends a log record and ignores the outcome: both callbacks are empty, so the caller gets no
     * feedback.
     */
    public void logRecord(Map<String, String> data) {
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addSubscription(disposable);
            }

            // An empty onError replaces HttpObserver's own error handling for this request.
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onRequestSuccess(String rawData) {
            }
        };
        RetrofitService.getInstance()
                .logRecord(data)
                .subscribe(httpObserver);
    }

    /**
     * Requests reading history with the fixed argument "1" and shows the parsed BookRecentBean
     * list.
     */
    public void loadReadHistory() {
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onRequestSuccess(String rawData) {
                List<BookRecentBean> list = GsonParser.getInstance()
                        .getBeanList(rawData, BookRecentBean.class);
                getView().showRecentBooks(list);
            }
        };
        RetrofitService.getInstance()
                .getReadHistory("1")
                .subscribe(httpObserver);
    }

    /**
     * Fetches the user's profile; on success the view is updated first, then the same bean is
     * persisted.
     */
    public void loadUserInfo() {
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onRequestSuccess(String rawData) {
                UserInfoBean userInfoBean = GsonParser.getInstance()
                        .getBean(rawData, UserInfoBean.class);
                getView().showUserInfo(userInfoBean);
                // Persisted after display, using the bean the view has just received.
                userInfoBean.save2Local();
            }
        };
        RetrofitService.getInstance()
                .getUserInfo()
                .subscribe(httpObserver);
    }

    /**
     * The try/catch surrounds building the observer and subscribing.
     */
    public void loadWatchTimes() {
        try {
            HttpObserver httpObserver = new HttpObserver() {
                @Override
                public void addDispose(Disposable disposable) {
                    addSubscription(disposable);
                }

                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                public void onRequestSuccess(String rawData) {
                    JsonObject jsonObject = GsonParser.getInstance().getJsonObject(rawData);
                    // Reads the integer "remain" field, e.g. {"remain":3} leads to
                    // showWatchTimes(3).
                    int count = jsonObject.get("remain").getAsInt();
                    getView().showWatchTimes(count);
                }
            };
            RetrofitService.getInstance()
                    .getWatchTimes("0","0")
                    .subscribe(httpObserver);
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Handles "remain" the same way as loadWatchTimes, then reports "give_balance", e.g.
     * {"remain":2,"give_balance":50} gives showWatchTimes(2), then showWatchRewardArrived(50).
     */
    public void loadWatchReward() {
        try {
            HttpObserver httpObserver = new HttpObserver() {
                @Override
                public void addDispose(Disposable disposable) {
                    addSubscription(disposable);
                }

                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                public void onRequestSuccess(String rawData) {
                    JsonObject jsonObject = GsonParser.getInstance().getJsonObject(rawData);
                    int count = jsonObject.get("remain").getAsInt();
                    getView().showWatchTimes(count);
                    // A missing "give_balance" field fails here, after showWatchTimes has already run.
                    int balance = jsonObject.get("give_balance").getAsInt();
                    getView().showWatchRewardArrived(balance);
                }
            };
            RetrofitService.getInstance()
                    .getWatchReward("0","0")
                    .subscribe(httpObserver);
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Reports a sign log for the stored user and does nothing when no user is stored. The type is
     * "1" when the time saved under the user's last-sign key falls on today, and "2" otherwise.
     */
    public void reportDailySign() {
        UserInfoBean bean = UserInfoBean.loadUser();
        if (bean == null) return;
        SPUtils instance = SPUtils.getInstance(App.getInstance());
        // The key is per user, e.g. id 42 reads 42_last_sign, so different accounts keep separate
        // sign times.
        long timeMillis = instance.getLong(bean.getId() + "_last_sign");
        String type = DateUtils.isSameDay(new Date(timeMillis)) ? "1" : "2";
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onRequestSuccess(String rawData) {
                // Success stamps the current time under the user's key, so a later call on the
                // same day sends type "1".
                UserInfoBean bean = UserInfoBean.loadUser();
                // The user is loaded again here instead of reusing the captured bean, so the id is
                // the one stored when the reply arrives.
                String id = bean.getId();
                SPUtils instance = SPUtils.getInstance(App.getInstance());
                instance.putLong(id + "_last_sign", System.currentTimeMillis());
            }
        };
        RetrofitService.getInstance()
                .userLogs(type)
                .subscribe(httpObserver);
    }

    public void loadSignState() {
        // Without a stored login token, no request is sent and the view is not updated.
        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
        if (StringUtils.isEmpty(token)) return;
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onRequestSuccess(String rawData) {
                JsonObject jsonObject = GsonParser.getInstance().getJsonObject(rawData);
                // The integer "is_sign" value is passed on as-is to showSignState.
                int isSign = jsonObject.get("is_sign").getAsInt();
                getView().showSignState(isSign);
            }
        };
        RetrofitService.getInstance()
                .getSignData()
                .subscribe(httpObserver);
    }

    /**
     * The response must contain a "default" object with a string "name". That name is passed to
     * showSearchHint.
     */
    public void loadHotSearch() {
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onRequestSuccess(String rawData) {
                JsonObject jsonObject = GsonParser.getInstance().getJsonObject(rawData);
                JsonObject searchArr = jsonObject.getAsJsonObject("default");
                String searchValue = searchArr.get("name").getAsString();
                getView().showSearchHint(searchValue);
            }
        };
        // Single.delay holds back only the success signal, by 500 ms; an error is passed on
        // without delay.
        RetrofitService.getInstance()
                .getHotSearch()
                .delay(500,TimeUnit.MILLISECONDS)
                .subscribe(httpObserver);
    }

    public void loadNotice() {
        SPUtils instance = SPUtils.getInstance(App.getInstance());
        // Preferred sex defaults to 0 when never saved and is sent as text, e.g. 2 becomes "2".
        int prefer = instance.getInt("youshu_prefer_sex", 0);
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onRequestSuccess(String rawData) {
                NoticeBean noticeBeans = GsonParser.getInstance().getBean(rawData, NoticeBean.class);
                getView().showNotice(noticeBeans);
            }
        };
        RetrofitService.getInstance()
                .noticeGet(prefer + "")
                .subscribe(httpObserver);
    }

    /**
     * Both onApiError and onError are empty, so neither a server error code nor a transport
     * failure reaches the view.
     */
    public void addToBookshelf(BookShellBean book) {
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void onApiError(int code, String msg) {
            }

            @Override
            public void onRequestSuccess(String rawData) {
            }

            @Override
            public void onError(Throwable throwable) {
            }
        };
        // The id is converted to text with + "" before sending.
        RetrofitService.getInstance()
                .addbookshelf(book.getId() + "")
                .subscribe(httpObserver);
    }

    public void registerShelfEvent() {
        // onSubscribe hands this subscription's Disposable to addSubscription, like the HTTP
        // requests.
        Observer<Object> observer = new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(Object o) {
                if (o instanceof BookShellBean) {
                    BookShellBean book = (BookShellBean) o;
                    // Each BookShellBean event sends its own request; any other payload type is
                    // ignored.
                    addToBookshelf(book);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        // Events are delivered on the Android main thread before reaching the observer.
        SubjectEvent.getInstance()
                .registerEvent(SubjectEvent.EVENT_ADD_SHELF)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doNothing() {
    }

    public void bindLink(String indexKey) {
        // An empty key sends nothing.
        if (StringUtils.isEmpty(indexKey)) return;
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onRequestSuccess(String rawData) {
            }
        };
        RetrofitService.getInstance()
                .bindLinkId(indexKey)
                .subscribe(httpObserver);
    }

    public void bindPushToken(String token) {
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onRequestSuccess(String rawData) {
            }
        };
        RetrofitService.getInstance()
                .bindPushToken(token)
                .subscribe(httpObserver);
    }

    public void reportPushClick(Bundle bundle) {
        try {
            HttpObserver httpObserver = new HttpObserver() {
                // Unlike the other observers here, addDispose is empty, so this request's
                // Disposable never reaches addSubscription.
                @Override
                public void addDispose(Disposable disposable) {
                }

                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                public void onRequestSuccess(String rawData) {
                }
            };
            RetrofitService.getInstance()
                    .pushClick(bundle)
                    .subscribe(httpObserver);
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Returns three slots that stay null unless the URL holds braces whose content splits on "/"
     * into at least three parts. The brace regex is greedy, running from the first "{" to the last
     * "}", and the content is then cut at the first "}". Example: "x{b12/c34/read}" gives "12",
     * "34", "read"; "{a1/b2/c}x{d}" yields content "a1/b2/c" and so "1", "2", "c".
     */
    public String[] parseUrlParams(String url) {
        String[] result = new String[3];
        String regex = "\\{.*\\}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        String group = matcher.find() ? matcher.group() : "";
        // No brace match leaves group empty, so all three slots stay null.
        if (!StringUtils.isEmpty(group)) {
            group = group.substring(1, group.indexOf("}"));
            String[] split = group.split("/");
            if (split != null && split.length >= 3) {
                // Each of the first two parts should contain a digit. A part without one leaves
                // its slot null.
                Pattern p = Pattern.compile("\\d+");
                Matcher m = p.matcher(split[0]);
                result[0] = m.find() ? m.group() : null;
                m = p.matcher(split[1]);
                result[1] = m.find() ? m.group() : null;
                // The third part is kept as is; parts after the third are dropped.
                result[2] = split[2];
            }
        }
        return result;
    }

    public void checkAppUpdate() {
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onRequestSuccess(String rawData) {
                int versionCode = AppUtils.getAppVersionCode(App.getInstance());
                UpdateInfo updateBean = GsonParser.getInstance().getBean(rawData, UpdateInfo.class);
                SPUtils instance = SPUtils.getInstance(App.getInstance());
                // The raw reply is cached under "update_info" on every success, even when no
                // update is offered.
                instance.putString("update_info", rawData);
                // The update is offered only when the installed version code is lower, e.g. 20
                // against 21 shows it, while 21 against 21 does not.
                if (versionCode < updateBean.getVersion_num()) {
                    getView().showUpdate(updateBean);
                }
            }
        };
        RetrofitService.getInstance()
                .appUpdate()
                .subscribe(httpObserver);
    }

    /**
     * True when versionText's brace content starts with "v" or bookText's starts with "b", e.g. "{v2}" or
     * "{b15}". versionText is checked first, and any exception yields false.
     */
    public boolean hasVersionOrBookTag(String versionText, String bookText) {
        try {
            Pattern p = Pattern.compile("\\{.*\\}");
            if (!StringUtils.isEmpty(versionText)) {
                Matcher m = p.matcher(versionText);
                if (m.find()) {
                    String group = m.group();
                    if (!StringUtils.isEmpty(group)) {
                        // Content ends at the first "}", so "{v2}x{b}" yields "v2" and matches.
                        group = group.substring(1, group.indexOf("}"));
                        if (group.startsWith("v")) {
                            return true;
                        }
                    }
                }
            }
            // Reached when versionText is empty, has no braces, or its content does not start with
            // "v".
            if (!StringUtils.isEmpty(bookText)) {
                Matcher m = p.matcher(bookText);
                if (m.find()) {
                    String group = m.group();
                    if (!StringUtils.isEmpty(group)) {
                        group = group.substring(1, group.indexOf("}"));
                        if (group.startsWith("b")) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    public void loadWelfare() {
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onRequestSuccess(String rawData) {
                JsonObject jsonObject = GsonParser.getInstance().getJsonObject(rawData);
                // The reply's "describe" string is shown as a message.
                String describe = jsonObject.get("describe").getAsString();
                getView().showMessage(describe);
            }
        };
        RetrofitService.getInstance()
                .updateWelfare()
                .subscribe(httpObserver);
    }

    public void loadPopup() {
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onRequestSuccess(String rawData) {
                // The reply is parsed as a single BookRecommendBean for showRecommend.
                BookRecommendBean bookRecommends = GsonParser.getInstance()
                        .getBean(rawData, BookRecommendBean.class);
                getView().showRecommend(bookRecommends);
            }
        };
        RetrofitService.getInstance()
                .popupGet()
                .subscribe(httpObserver);
    }

    public void uploadMessageToken() {
        // Asks Firebase for the current registration token asynchronously; an unsuccessful task
        // stops here and nothing is sent.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new FCM registration token
                        String firebaseToken = task.getResult();
                        HttpObserver httpObserver = new HttpObserver() {
                            @Override
                            public void addDispose(Disposable disposable) {
                                addSubscription(disposable);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                Logger.d(throwable);
                            }

                            @Override
                            public void onRequestSuccess(String rawData) {
                                Logger.d(rawData);
                            }
                        };
                        // Only this request sets its own schedulers: it subscribes on the io
                        // scheduler and receives results on the main thread, and both outcomes are
                        // logged.
                        RetrofitService.getInstance()
                                .registMessageToken(firebaseToken)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(httpObserver);
                    }
                });
    }

    public void loadNewcomerDialog() {
        // The reply is parsed into a CommonDialogBean for showDialog; a failure only prints a
        // stack trace.
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onRequestSuccess(String rawData) {
                CommonDialogBean bean = GsonParser.getInstance()
                        .getBean(rawData, CommonDialogBean.class);
                getView().showDialog(bean);
            }
        };
        RetrofitService.getInstance()
                .newcomerSpecials()
                .subscribe(httpObserver);
    }
}
