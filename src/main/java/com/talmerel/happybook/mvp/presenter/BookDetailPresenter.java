/*
 * Drives the book detail screen: it loads the book's info and its first chapters together, then
 * the guess-you-like list, and it also handles share info, reading history, rewards and a share
 * callback. Every request is a RetrofitService Single of raw response text, subscribed with an
 * HttpObserver whose disposable goes to addSubscription. Results reach the BookDetailActivityNew
 * view through getView(). When its combined request ends, loadBookDetail chains into
 * loadGuessLike. The view first gets a recommendations list holding only a section title, then
 * gets replaceRecommendItems with the parsed books.
 */
package com.talmerel.happybook.mvp.presenter;

import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.bean.BookDetailBean;
import com.talmerel.happybook.bean.BookMallTitleBean;
import com.talmerel.happybook.bean.BookRecentBean;
import com.talmerel.happybook.bean.ChapterBean;
import com.talmerel.happybook.bean.ShareInfo;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class BookDetailPresenter extends BasePresenter<BookDetailActivityNew> {

    /**
     * 获取书籍详细信息
     */
    public void loadBookDetail(final String bookId, final int fromSearch){
        // Zip passes results by list position, so in apply objects[0] is the book info response
        // and objects[1] is the chapter response. Changing the order of these adds breaks the
        // casts below.
        List<Single<String>> lists=new ArrayList<>();
        lists.add(RetrofitService.getInstance().getBookInfo(bookId,fromSearch));
        // The chapter request sends the fixed arguments "1", "3" and "0" along with the book id.
        lists.add(RetrofitService.getInstance().getBookChapter(bookId,"1","3","0"));
        // Single.zip waits for both responses and fails as a whole if either request fails. In
        // that case neither showBookDetail nor showLatestChapters runs, and the error goes to the
        // HttpObserver below.
        Single.zip(lists, new Function<Object[], String>() {
            @Override
            public String apply(Object[] objects) {
                // All view updates happen inside this zip function; the returned empty string only
                // feeds onRequestSuccess, which ignores it.
                List<ListItem> recommends=new ArrayList<>();
                String bookDetailData=(String) objects[0];
                BookDetailBean bookDetailBean= GsonParser.getInstance().getBean(bookDetailData,BookDetailBean.class);
                // The recommendations list starts with just its section title; the books under it
                // arrive later through loadGuessLike and replaceRecommendItems.
                recommends.add(new BookMallTitleBean(703,"看过的人还在看", BookMallTitleBean.TYPE_NONE));
                getView().showBookDetail(bookDetailBean,recommends);

                String chapters=(String)objects[1];
                // An empty chapter body skips showLatestChapters, leaving the view's chapter list as it
                // was.
                if(!StringUtils.isEmpty(chapters)){
                    List<ChapterBean> chapterBeans=GsonParser.getInstance().getBeanList(chapters,ChapterBean.class);
                    getView().showLatestChapters(chapterBeans);
                }
                return "";
            }
        })
                .doOnSubscribe(new Consumer<Disposable>() {
                    // showLoadingDialog is called when the subscription starts; dismissLoadingDialog is called
                    // after it ends, on success and on error alike.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().dismissLoadingDialog();
                        // This runs after failure as well as success, so the guess-you-like
                        // request is made even when the detail load fails.
                        loadGuessLike(bookId);//继续请求猜你喜欢
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                           addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {

                    }

                    // Failures reach the user as a toast; dismissLoadingDialog from doAfterTerminate also runs.
                    @Override
                    protected void showError(String msg) {
                        getView().showToast(msg);
                    }
                });
    }

    /**
     * 获取分享信息
     */
    public void loadShareInfo(String book_id){
        // Passes an empty string as the second argument to getBookShareInfo.
        RetrofitService.getInstance().getBookShareInfo(book_id,"")
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                          addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                         // The response is a JSON object; only its "data" member is turned back
                         // into text and parsed into ShareInfo.
                         String shareData= GsonParser.getInstance().getJsonObject(data).get("data").toString();
                         ShareInfo shareInfo=GsonParser.getInstance().getBean(shareData,ShareInfo.class);
                         getView().onShareInfoLoaded(shareInfo);
                    }
                });
    }

    /**
     * 猜你喜欢
     */
    public void loadGuessLike(String bookId){
        RetrofitService.getInstance().getGuessLike(bookId)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                         addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                        // The whole body parses as a list of BookCoverTopBean, which replaces the
                        // title-only recommendations list set up by loadBookDetail.
                        List<BookCoverTopBean> recommends=GsonParser.getInstance().getBeanList(data,BookCoverTopBean.class);
                        getView().replaceRecommendItems(recommends);
                    }
                });

    }

    /**
     * 获取阅读记录
     */
    public void loadReadHistory(){
        // The result is stored on the App instance through setRecentBooks rather than shown on
        // this view.
        RetrofitService
                .getInstance()
                .getReadHistory("1")
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                           addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                         List<BookRecentBean> recenetBooks=GsonParser.getInstance().getBeanList(data,BookRecentBean.class);
                         App.getInstance().setRecentBooks(recenetBooks);
                    }

                    // This override does not call super, so HttpObserver's own onError handling is
                    // skipped for this request.
                    @Override
                    public void onError(Throwable e) {
                        //不做任何提示
                    }
                });
    }

    /**
     * 打赏
     */
    public void giveReward(String bookId, String giftId){
        // Same start and end view calls as loadBookDetail: showLoadingDialog on subscribe, dismissLoadingDialog
        // after either outcome.
        RetrofitService
                .getInstance()
                .giveReward(bookId,giftId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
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
                    public void addDispose(Disposable disposable) {
                          addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                             // A plain success leads straight to the view's thanks; the response
                             // body is not read.
                             getView().onRewardThanks();
                    }

                    // notEnough is a separate HttpObserver callback, so a low balance calls
                    // onInsufficientBalance instead of onRewardThanks.
                    @Override
                    public void notEnough(String error) {
                         //余额不足
                        getView().onInsufficientBalance();
                    }
                });
    }


    public void shareBack(){

        // Sends shareback with the fixed argument "1". The response is ignored, and failures get
        // HttpObserver's default handling.
        RetrofitService.getInstance()
                .shareback("1")
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                          addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                    }
                });

    }

}
