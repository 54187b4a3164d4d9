/*
 * Drives the reader screen through a ReaderView. Most public methods start one server request
 * through RetrofitService, or one local database write, and pass the parsed reply to a matching
 * view callback. Most requests use HttpObserver subclasses that hand their Disposable to
 * addSubscription. loadChapters and loadBookDetail instead use plain SingleObservers observed on
 * the Android main thread. loadChapterContents fetches several chapter bodies in sequence through
 * a Reactive Streams Subscriber and keeps its Subscription in a field, so each new batch cancels
 * the previous one and detachView cancels the last. The reporting calls and setAutoBuy ignore
 * their replies.
 */
package com.talmerel.happybook.mvp.presenter;

import com.google.gson.JsonObject;
import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.App;
import com.talmerel.happybook.bean.BookDetailBean;
import com.talmerel.happybook.bean.BookReadRecommendBean;
import com.talmerel.happybook.bean.ChapterBean;
import com.talmerel.happybook.bean.ChapterRecordBean;
import com.talmerel.happybook.bean.ChargeProductBean;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.bean.WelfareActivityBean;
import com.talmerel.happybook.dbservice.BookDatabaseService;
import com.talmerel.happybook.http.ApiException;
import com.talmerel.happybook.http.ExceptionHandle;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.view.ReaderView;
import com.talmerel.happybook.util.LogUtil;
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.List;

public class ReadPresenter extends BasePresenter<ReaderView>{

    /**
     *  获取推广活动中心配置信息
     */
    public void loadWelfareActivity() {
        RetrofitService.getInstance()
                .getActivityCenterData(true)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        // Only the first entry of the parsed list reaches showWelfare. A null or
                        // empty list, or any exception while parsing or showing, leaves the view
                        // untouched.
                        try {
                            List<WelfareActivityBean> welfareActivityList = GsonParser.getInstance().getBeanList(result, WelfareActivityBean.class);
                            if(welfareActivityList!=null && welfareActivityList.size()>0){
                                WelfareActivityBean welfareActivityBean = welfareActivityList.get(0);
                                getView().showWelfare(welfareActivityBean);
                            }
                        }catch (Exception e){

                        }
                    }
                });

    }
    /**
     * 获取章节目录
     * @param bookId
     */
    public void loadChapters(String bookId) {
        RetrofitService.getInstance()
                .getBookChapter(bookId, "1", "10000", "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onSuccess(@NonNull String result) {
                        // The reply is parsed as a ChapterBean array and passed whole to
                        // showChapters.
                        List<ChapterBean> chapters = GsonParser.getInstance().getBeanList(result, ChapterBean.class);
                        getView().showChapters(chapters);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any request failure ends in onChaptersLoadFailed; nothing here retries the chapter
                        // list.
                        getView().onChaptersLoadFailed();
                    }
                });
    }

    /**
     * 获取付费列表
     */
    public void loadChargeList() {
        RetrofitService.getInstance()
                .getReadChargeList()
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        // Failures are not overridden here, so they take HttpObserver's own
                        // onError handling and no products callback is made.
                        List<ChargeProductBean> chargeProductBeans = GsonParser.getInstance().getBeanList(result, ChargeProductBean.class);
                        getView().showProducts(chargeProductBeans);
                    }
                });
    }

    /**
     * 根据 bookId 获取推荐书籍
     * @param bookId
     */
    public void loadRecommendBooks(String bookId){
        RetrofitService.getInstance()
                .getUserRecommendBook(bookId)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        // The reply is parsed as a BookReadRecommendBean list and handed to
                        // showRecommend unchanged.
                        List<BookReadRecommendBean> recommendBooks = GsonParser.getInstance().getBeanList(result, BookReadRecommendBean.class);
                        getView().showRecommend(recommendBooks);
                    }
                });
    }

    /**
     * 获取看片奖励
     */
    public void loadWatchReward(){
        try {
            RetrofitService.getInstance()
                    .getWatchReward("0", "0")
                    .subscribe(new HttpObserver() {
                        @Override
                        public void addDispose(Disposable d) {
                            addSubscription(d);
                        }

                        // onError is overridden empty, so a failed request produces no view
                        // callback and no default error handling.
                        @Override
                        public void onError(Throwable msg) {

                        }

                        @Override
                        public void onRequestSuccess(String result) {
                            // Gson's JsonObject.get returns null for a missing key, so a reply
                            // lacking give_balance or remain throws at its getAsInt call.
                            JsonObject jsonObject = GsonParser.getInstance().getJsonObject(result);
                            // give_balance goes to showWatchReward and remain goes to showWatchTimes.
                            getView().showWatchReward(jsonObject.get("give_balance").getAsInt());
                            getView().showWatchTimes(jsonObject.get("remain").getAsInt());
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取看片次数
     */
    public void loadWatchTimes(){
        try {
            RetrofitService.getInstance()
                    .getWatchTimes("0", "0")
                    .subscribe(new HttpObserver() {
                        @Override
                        public void addDispose(Disposable d) {
                            addSubscription(d);
                        }

                        // Failures are swallowed here as well, so showWatchTimes is called only
                        // after a successful reply.
                        @Override
                        public void onError(Throwable msg) {

                        }

                        @Override
                        public void onRequestSuccess(String result) {
                            JsonObject jsonObject = GsonParser.getInstance().getJsonObject(result);
                            // Only remain is read from the reply, and it is sent to
                            // showWatchTimes.
                            getView().showWatchTimes(jsonObject.get("remain").getAsInt());
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void loadBookDetail(String mBookId){

        RetrofitService.getInstance()
                .getBookInfo(mBookId, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onSuccess(String result) {
                        BookDetailBean book = GsonParser.getInstance().getBean(result, BookDetailBean.class);
                        getView().showBookDetail(book);
                    }

                    // A failed request is dropped without any view callback, so showBookDetail
                    // never runs for it.
                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * 加载多个章节内容。若某章未付费，则导致还没到的章节都无法往下加载，只能重新加载才行。
     * @param bookId
     * @param chapters
     */
    public void loadChapterContents(String bookId, List<String> chapters){
        // Cancelling the previous batch first stops an older batch from calling showContent after
        // a new batch has started.
        if(subscription!=null){
            subscription.cancel();
        }
        int len = chapters.size();
        List<Single<String>> requests = new ArrayList<>(chapters.size());
        final List<ContentBean> contents = new ArrayList<>();
        // One request is built per chapter id, in the order of the chapters list.
        for(int i=0;i<len;i++){
            String chapterId = chapters.get(i);
            requests.add(RetrofitService.getInstance().getChapterContent(bookId, chapterId));
        }
        // Single.concat subscribes to each request only after the previous one succeeds, so
        // contents arrive in list order and the first error ends the batch. For example, with
        // chapters [a, b, c] and a failure on b, contents holds a's bean plus one bean for b's
        // error, and c is never requested.
        Single.concat(requests)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // A concatenated Flowable emits nothing until a request is made.
                        // Integer.MAX_VALUE is far more than any chapter list, so every result is
                        // delivered without further request calls.
                        s.request(Integer.MAX_VALUE);
                        // Kept so the next loadChapterContents call and detachView can cancel this
                        // batch.
                        subscription = s;
                    }

                    @Override
                    public void onNext(String content) {
                        // Each body is parsed and appended. The list reaches the view only through
                        // onComplete or through the ApiException branch of onError.
                        ContentBean contentBean = GsonParser.getInstance().getBean(content, ContentBean.class);
                        contents.add(contentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only errors whose cause is an ApiException show the partial list. Any
                        // other error, such as a network failure, is only logged, and showContent
                        // is not called. The error itself is cast to
                        // ExceptionHandle.ResponseThrowable, so this branch relies on API errors
                        // arriving in that type.
                        if(e.getCause() instanceof ApiException){
                            ExceptionHandle.ResponseThrowable throwable = (ExceptionHandle.ResponseThrowable) e;
                            int code = throwable.code;
                            // For codes other than -215 and -204, a ContentBean carrying only the
                            // code is appended. For those two codes, the error's data is parsed as
                            // a ContentBean and marked with setIsPreview(1). For example, [a, b]
                            // with b failing on -204 shows a, then b's parsed data with isPreview
                            // 1.
                            if(code!=-215&&-204!=code){
                                ContentBean contentBean = new ContentBean();
                                contentBean.setCode(code);
                                contents.add(contentBean);
                            }else {
                                ContentBean contentBean = GsonParser.getInstance().getBean(throwable.data, ContentBean.class);
                                contentBean.setIsPreview(1);
                                contents.add(contentBean);
                            }
                            getView().showContent(contents);
                        }
                        // Every error is logged, whichever branch it took above.
                        LogUtil.getInstance().logRequestError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Reached only when every chapter in the batch succeeded, so the view gets
                        // one bean per requested chapter.
                        getView().showContent(contents);
                    }
                });
    }

    /**
     * Subscription of the latest loadChapterContents batch. It is null until the first batch
     * subscribes, and each new batch replaces it.
     */
    private Subscription subscription;

    @Override
    public void detachView() {
        // Stops the last batch, so it cannot call showContent on a detached view.
        if (subscription != null) {
            subscription.cancel();
        }
        super.detachView();
    }

    /**
     * 反馈日志-弹出菜单
     */
    public void reportPopMenu(){
        try {
            // Unlike most requests here, the Disposable is not passed to addSubscription and the
            // reply is ignored. Any exception thrown while starting the request is swallowed.
            RetrofitService.getInstance().logPopMenu()
                    .subscribe(new HttpObserver() {
                        @Override
                        public void addDispose(Disposable d) {

                        }

                        @Override
                        public void onRequestSuccess(String result) {

                        }
                    });
        }catch (Exception e){

        }
    }
    /**
     * 购买章节
     * @param bookId
     * @param productId
     */
    public void buyChapter(String bookId, String productId, int size) {
        RetrofitService.getInstance()
                .purchaseChapter(bookId, productId, size)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        // Success only triggers onChapterBought; the reply body is not read.
                        getView().onChapterBought();
                    }

                    @Override
                    public void notEnough(String msg) {
                        // A notEnough reply ends in onChapterBuyNotEnough.
                        getView().onChapterBuyNotEnough();
                    }
                });
    }
    public void giveReward(String bookId, String giftId){
        RetrofitService.getInstance()
                .giveReward(bookId, giftId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().dismissLoadingDialog();
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void notEnough(String msg) {
                        // An insufficient-balance reply goes to onRewardBalanceNotEnough, and a
                        // successful one goes to refreshRewardBalance.
                        getView().onRewardBalanceNotEnough();
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        getView().refreshRewardBalance();
                    }
                });
    }

    /**
     * 保存阅读记录（本地）
     * @param bookId
     * @param chapterId
     * @param index
     * @param position
     */
    public void saveReadRecord(final String bookId, final String chapterId, final int index, final int position){
        try {
            // index is stored as the record's position and position as its page position. updateAt
            // takes the current time in milliseconds. The save runs on the caller's thread, and
            // any exception is swallowed, so a failed save is silent.
            ChapterRecordBean chapterRead = new ChapterRecordBean();
            chapterRead.setBookId(bookId);
            chapterRead.setChapterId(chapterId);
            chapterRead.setPosition(index);
            chapterRead.setPagePosition(position);
            chapterRead.setUpdateAt(System.currentTimeMillis());
            BookDatabaseService.getInstance().saveChapterRecord(chapterRead);
        }catch (Exception e){

        }
    }

    public void setAutoBuy(String bookId) {
        // Both success and failure are ignored, so the view is never told whether the auto-buy
        // status changed.
        RetrofitService.getInstance()
                .editAutoBuyStatus(bookId, 1)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onRequestSuccess(String result) {

                    }

                    @Override
                    public void onError(Throwable msg) {

                    }
                });
    }

    /**
     * 签到
     */
    public void signIn(){
        RetrofitService.getInstance()
                .signIn()
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        JsonObject jsonObject = GsonParser.getInstance().getJsonObject(result);
                        int balance = jsonObject.get("balance").getAsInt();
                        // day is read but is not passed on. Because getAsInt is called on it, a
                        // reply without day throws before the result is shown.
                        int day = jsonObject.get("day").getAsInt();
                        // The tip is an HTML font fragment with a fixed colour, wrapping the text
                        // from getLangText. For example, a balance of 50 wraps getLangText("已领取 50
                        // 阅读红包").
                        String payTip = "<font color=\"#DA7E29\">" + TextUtil.getLangText("已领取 " + balance + " 阅读红包") + "</font>";
                        getView().showSignInResult("签到成功", payTip);
                    }

                    @Override
                    public void onError(Throwable msg) {
                        // Only a server message exactly equal to this text is turned into a toast
                        // and stops. Every other error goes to HttpObserver's own onError. The
                        // cast assumes the error is a ResponseThrowable.
                        if("You've checked in already!".equals(((ExceptionHandle.ResponseThrowable) msg).message)) {
                            ToastUtils.showLongToast(App.getInstance(), "您已经签到了！");
                            return;
                        }
                        super.onError(msg);
                    }
                });
    }

    public void loadSignInState(){
        RetrofitService.getInstance()
                .signInState()
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        try {
                            JsonObject jsonObject = GsonParser.getInstance().getJsonObject(result);
                            String image = null;
                            // image stays null when the reply has no image key.
                            if(jsonObject.has("image")) image = jsonObject.get("image").getAsString();
                            // The flag passed to the view is true exactly when is_sign is 0, so
                            // is_sign 1 gives false. Any exception while parsing skips
                            // showSignInState.
                            boolean signInState = jsonObject.get("is_sign").getAsInt()==0;
                            getView().showSignInState(image, signInState);
                        }catch (Exception e){

                        }
                    }
                });
    }

    /**
     * 记录付费弹窗点击事件
     * @param bookId
     * @param chapterId
     */
    public void reportChapterPayPopup(String bookId, String chapterId){
        try {
            // This is a fire-and-forget report, like reportPopMenu: the reply and the Disposable
            // are both discarded, and errors while starting it are swallowed.
            RetrofitService.getInstance()
                    .userClickChapterPayPopup(bookId, chapterId)
                    .subscribe(new HttpObserver() {
                        @Override
                        public void addDispose(Disposable d) { }

                        @Override
                        public void onRequestSuccess(String result) {

                        }
                    });
        }catch (Exception e){

        }
    }
}
