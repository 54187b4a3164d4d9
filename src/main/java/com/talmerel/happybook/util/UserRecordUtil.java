/*
 * Reports user actions to the server as fire-and-forget requests through one shared instance. Each
 * record method builds a RetrofitService request and subscribes an HttpObserver whose addDispose
 * callback puts the Disposable into the shared CompositeDisposable, while its success and error
 * callbacks do nothing. The active-log and read-time methods send only when a login token is
 * stored in SPUtils. The pay-remind and pay-page-source methods first write a boolean flag under a
 * derived key in SPUtils, so repeated calls with the same key are dropped. The notice-click method
 * leaves addDispose empty, so its request is not added to the composite.
 */
package com.talmerel.happybook.util;

import android.content.Intent;

import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.bean.NoticeBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 记录用户操作util
 */
public class UserRecordUtil {

    /**
     * Delegates to the nested holder class, whose static field is created when that class is first
     * used; the JVM initializes a class once, so every caller gets the same instance.
     */
    public static UserRecordUtil getInstance(){
        return UserRecordUtilHelper.getInstance();
    }

    /**
     * Shared by every request this instance starts; the constructor fills it before any record
     * method can run.
     */
    protected CompositeDisposable compositeSubscription;

    private UserRecordUtil() {
        initUtil();
    }

    private static class UserRecordUtilHelper{
        private static final UserRecordUtil instance = new UserRecordUtil();

        static UserRecordUtil getInstance() {
            return instance;
        }
    }

    private void initUtil() {
        compositeSubscription = new CompositeDisposable();
    }

    public void addSubscription(Disposable s) {
        if(compositeSubscription!=null){
            this.compositeSubscription.add(s);
        }
    }

    /**
     * 记录书城模块访问
     */
    public void recordBookShellView (String tag) {
        // The catch only covers exceptions thrown while the request is built or subscribed;
        // request failures arrive in onError, which ignores them.
        try {
            if (!StringUtils.isEmpty(tag)) {
                // Only this exact tag sends anything, and it is reported as page "1"; any other
                // non-empty tag is silently ignored.
                if ("BookShellFragmentNew".equals(tag)) {//书城
                    RetrofitService.getInstance().pageViewRecord("1")
                            .subscribe(new HttpObserver() {
                                @Override
                                public void addDispose(Disposable d) {
                                    addSubscription(d);
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onRequestSuccess(String s) {
                                }

                            });
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     *  记录活跃用户日志
     */
    public void recordActiveLog(long start, long end){
        // No stored login token means the call returns without sending; recordReadTime uses the
        // same check.
        if (StringUtils.isEmpty(SPUtils.getInstance(App.getInstance()).getString("login_token"))) {
            return;
        }

        // Both timestamps go out as decimal strings, for example 1500 becomes "1500".
        RetrofitService.getInstance().userActiveLog(String.valueOf(start), String.valueOf(end))
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onRequestSuccess(String s) {
                    }
                });
    }

    /**
     *   记录点击书籍
     */
    public void recordClickBook(String bookId, String chapterId) {
        try {
            // An empty bookId sends nothing; chapterId is passed on unchecked.
            if (!StringUtils.isEmpty(bookId)) {
                RetrofitService.getInstance().clickBook(bookId,chapterId)
                        .subscribe(new HttpObserver() {
                            @Override
                            public void addDispose(Disposable d) {
                                addSubscription(d);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onRequestSuccess(String s) {
                            }

                        });
            }
        } catch (Exception e) {
        }
    }

    /***
     * 记录付费点
     */
    public void recordPayRemind(String bookId, String chapterId,ContentBean contentBean){
        try {
            // The key has no time part, so for bookId "12" and chapterId "3" it is always
            // "12-3-SEND-IN500MS" and that pair is reported once while the stored flag remains.
            String key = bookId + "-"+ chapterId +"-SEND-IN500MS";
            if (!SPUtils.getInstance(App.getInstance()).getBoolean(key, false)) {
                // The flag is stored before the request starts, so a request that fails is not
                // sent again for the same key.
                SPUtils.getInstance(App.getInstance()).putBoolean(key, true);
                RetrofitService.getInstance().userPayRemind(bookId, chapterId)
                        .subscribe(new HttpObserver() {
                            @Override
                            public void addDispose(Disposable d) {
                                addSubscription(d);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onRequestSuccess(String s) {
                            }

                        });
            }
        }catch (Exception e){

        }
    }

    /**
     * 记录推送点击
     */
    public void commitNoticeClick(Intent intent,NoticeBean noticeBean) {
        // A missing push_id extra reads as 0, which skips the whole report.
        int push_id = intent.getIntExtra("push_id", 0);
        boolean is_recommend_notice = intent.getBooleanExtra("is_recommend_notice", false);
        String book_id = intent.getStringExtra("book_id");
        if (push_id != 0) {
            // For example, push_id -101 gives type 2 with id 0, and push_id 7 gives type 3 with id
            // 7.
            int push_type = push_id == -101 ? 2 : 3;
            if (push_id == -101) {
                push_id = 0;
            }
            // The recommend flag overrides both values: type becomes 3 and the id comes from the
            // bean, or -1 when it is null; a non-numeric bean id makes Integer.parseInt throw to
            // the caller, since this method has no try.
            if (is_recommend_notice) {
                push_type = 3;
                push_id = noticeBean == null ? -1 : Integer.parseInt(noticeBean.getId());
            }
            RetrofitService.getInstance().noticeClick(push_id, push_type, book_id).subscribe(new HttpObserver() {
                // The Disposable is not kept, unlike in the other record methods.
                @Override
                public void addDispose(Disposable d) {

                }

                @Override
                public void onRequestSuccess(String o) {
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        }
    }




    /**
     * 页面浏览量记录
     */
    public void recordPageView(String pageName){
        try {
            // The page name is sent exactly as given, whereas recordBookShellView maps its tag to
            // "1".
            RetrofitService.getInstance().pageViewRecord(pageName)
                    .subscribe(new HttpObserver() {
                        @Override
                        public void addDispose(Disposable d) {
                            addSubscription(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onRequestSuccess(String s) {
                        }

                    });
        }catch (Exception e){

        }
    }


    /**
     * 记录书籍阅读时间
     */
    public void recordReadTime(String bookId, String chapterId, String pageId,
                                String preLinkType,
                                long readTime) {
        if (StringUtils.isEmpty(SPUtils.getInstance(App.getInstance()).getString("login_token"))) {
            return;
        }
        // The read time goes out as a decimal string; none of the ids are checked for empty
        // values.
        RetrofitService.getInstance().recordReadTime(bookId,chapterId,pageId,preLinkType, String.valueOf(readTime))
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onRequestSuccess(String s) {
                    }

                });
    }

    /**
     * 记录支付页来源
     */
    public synchronized void recordPayPageSource(String pageSource){
        // The method is synchronized, so the flag check and flag write below cannot interleave
        // between threads sharing the instance.
        try {
            // Integer division by 200 groups time into 200 ms windows, for example 1000 and 1199
            // both give 5 while 1200 gives 6, so the same source is sent once per window.
            String key = "pageSource"+pageSource+"-"+System.currentTimeMillis()/200;
            if(!SPUtils.getInstance(App.getInstance()).getBoolean(key,false)){
                SPUtils.getInstance(App.getInstance()).putBoolean(key,true);
                RetrofitService.getInstance().recordPayPageSource(pageSource)
                        .subscribe(new HttpObserver() {
                            @Override
                            public void addDispose(Disposable d) {
                                addSubscription(d);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onRequestSuccess(String s) {
                            }

                        });
            }
        }catch (Exception e){

        }
    }
}
