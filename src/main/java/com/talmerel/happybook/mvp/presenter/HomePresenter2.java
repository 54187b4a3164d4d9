/*
 * Loads the book-mall home screen for MallFragment2. Each public method sends RetrofitService
 * requests, parses the returned JSON string with GsonParser into bean lists, and hands them to the
 * view. loadHomeData is the full refresh: it joins five requests through Single.zip into
 * buildHomeList, which builds the section list and updates the view itself. The other load methods
 * each update one area of the page. Every observer passes its Disposable to BasePresenter's
 * addSubscription.
 */
package com.talmerel.happybook.mvp.presenter;

import android.annotation.SuppressLint;

import com.google.android.gms.common.util.CollectionUtils;
import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BannerBean;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.bean.BookCoverRightBean;
import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.bean.BookMallTitleBean;
import com.talmerel.happybook.bean.SeriesBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.home.MallFragment2;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter2 extends BasePresenter<MallFragment2> {

    /**
     * Requests books related to otherBookId and appends them to the current list through
     * appendPage instead of replacing it. onError is overridden with an empty body, so a failed
     * request leaves the view unchanged.
     */
    public void loadGuessLike(String otherBookId) {
        RetrofitService.getInstance().getGuessLike(otherBookId)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        addSubscription(disposable);
                    }
                    @Override
                    public void onRequestSuccess(String s) {
                        List<BookCoverLeftBean> books = GsonParser.getInstance().getBeanList(s, BookCoverLeftBean.class);
                        getView().appendPage(books);
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 加载精选好书（Curated Selection）
     */
    public void loadSelection() {
        // Fetches the curated selection with arguments 0 and 3 and replaces the hot-books area
        // with the parsed BookCoverRightBean list. Only the success callback is overridden here.
        RetrofitService.getInstance().getSelection(0, 3)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        addSubscription(disposable);
                    }
                    @Override
                    public void onRequestSuccess(String s) {
                        List<BookCoverRightBean> interleaved = GsonParser.getInstance().getBeanList(s, BookCoverRightBean.class);
                        getView().replaceHotBooks(interleaved);
                    }
                });
    }

    public void loadSearchAround() {
        // Requests 8 books, parses them as BookCoverTopBean and replaces the reader-picks area
        // with them.
        RetrofitService.getInstance().getSearchAround(8)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        addSubscription(disposable);
                    }
                    @Override
                    public void onRequestSuccess(String s) {
                        List<BookCoverTopBean> coverTopBeanList = GsonParser.getInstance().getBeanList(s, BookCoverTopBean.class);
                        getView().replaceReaderPicks(coverTopBeanList);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadHomeData() {
        // Each source maps a failure to an empty string, so one failed request still lets zip
        // emit. buildHomeList reads an empty string as no data for that section.
        Single<String> bannerSingle = RetrofitService.getInstance()
                .getBanner("1", "")
                .onErrorResumeNext(Single.just(""));

        Single<String> editorPickSingle = RetrofitService.getInstance()
                .getHomeData("EDITOR'S PICK")
                .onErrorResumeNext(Single.just(""));

        Single<String> searchAroundSingle = RetrofitService.getInstance()
                .getHomeData("WHAT OTHER READERS ARE READING")
                .onErrorResumeNext(Single.just(""));

        Single<String> guessLikeSingle = RetrofitService.getInstance()
                .getHomeData("YOU MIGHT ALSO LIKE")
                .onErrorResumeNext(Single.just(""));
        Single<String> homePageVideoSingle = RetrofitService.getInstance()
                .getHomePageVideo()
                .onErrorResumeNext(Single.just(""));
        // zip waits for all five results and passes them to buildHomeList in this argument order.
        // Because the view is updated inside that function, the emitted value is ignored by
        // onRequestSuccess.
        Single.zip(bannerSingle, editorPickSingle, searchAroundSingle, guessLikeSingle,homePageVideoSingle,
                        this::buildHomeList)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        addSubscription(disposable);
                    }
                    @Override
                    protected void onAfter() {
                        getView().hideRefresh();
                    }
                    @Override
                    public void onRequestSuccess(String s) {
                    }
                    @Override
                    protected void showError(String errorMsg) {
                        getView().refreshAdapter();
                    }
                });
    }

    public void loadMore(int index) {
        // index becomes a string by concatenation, so 2 gives "2". The fixed arguments "10" and
        // "2" are sent with it. Parsed books are appended, and the empty onError ignores failures.
        RetrofitService.getInstance().getHomeDataMore(index + "", "10", "2")
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        addSubscription(disposable);
                    }
                    @Override
                    public void onRequestSuccess(String s) {
                        List<BookCoverLeftBean> books = GsonParser.getInstance().getBeanList(s, BookCoverLeftBean.class);
                        getView().appendPage(books);
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Zip combiner for loadHomeData. It returns an empty string only because zip needs a value.
     * The resulting order is: the first title, up to 4 picks, at most one video series, the second
     * title, up to 8 reading books, then the third title and up to 8 guess books. Any exception is
     * caught, so setNewData is skipped.
     */
    private String buildHomeList(String bannerJson, String pickJson, String readingJson, String guessJson, String homePageVideo) throws Exception {
        try {
            // Only this first title gets setShowSegment(false). The two later titles use the same
            // 703 and TYPE_SWITCH arguments but keep their default.
            BookMallTitleBean allbook=new BookMallTitleBean(703,"小编力推", BookMallTitleBean.TYPE_SWITCH);
            allbook.setShowSegment(false);

            // The banner is not part of the item list. It is shown or hidden on the view
            // separately, and the fallback's empty string hides it.
            if (bannerJson == null || bannerJson.isEmpty()) {
                getView().hideBanner();
            } else {
                List<BannerBean> banners = GsonParser.getInstance().getBeanList(bannerJson, BannerBean.class);
                getView().showBanner(banners);
            }

            List<ListItem> items = new ArrayList<>();

            // The title is added even when pickJson is empty, so the header appears with no books
            // under it. The two later titles behave the same way.
            items.add(allbook);

            if (pickJson != null && !pickJson.isEmpty()) {
                List<BookCoverTopBean> picks = GsonParser.getInstance().getBeanList(pickJson, BookCoverTopBean.class);
                // Each book's label is set to the same text as its section title.
                for (BookCoverTopBean bean : picks) {
                    bean.setLabel("小编力推");
                }
                // Caps the section at 4 entries. With 6 picks, subList(0, 4) keeps indexes 0 to 3.
                if (picks.size() > 4) {
                    items.addAll(picks.subList(0, 4));
                } else {
                    items.addAll(picks);
                }
            }

            //加入视频
            if (homePageVideo != null && !homePageVideo.isEmpty()) {
                List<SeriesBean> series = GsonParser.getInstance().getBeanList(homePageVideo, SeriesBean.class);
                // Only the first series is added, and only when the parsed list is non-empty, so
                // the video slot holds zero or one item.
                if (!CollectionUtils.isEmpty(series)) {
                    items.add(series.get(0));
                }
            }


            items.add(new BookMallTitleBean(703,"书友都在搜", BookMallTitleBean.TYPE_SWITCH));
            if (readingJson != null && !readingJson.isEmpty()) {
                List<BookCoverTopBean> reading = GsonParser.getInstance().getBeanList(readingJson, BookCoverTopBean.class);
                for (BookCoverTopBean bean : reading) {
                    bean.setLabel("书友都在搜");
                }
                // Uses the same cap with a limit of 8. A list of 12 contributes its first 8, and a
                // list of 5 contributes all 5.
                if (reading.size() > 8) {
                    items.addAll(reading.subList(0, 8));
                } else {
                    items.addAll(reading);
                }
            }

            items.add(new BookMallTitleBean(703,"猜你喜欢看", BookMallTitleBean.TYPE_SWITCH));
            if (guessJson != null && !guessJson.isEmpty()) {
                List<BookCoverLeftBean> guessLike = GsonParser.getInstance().getBeanList(guessJson, BookCoverLeftBean.class);
                for (BookCoverLeftBean bean : guessLike) {
                    bean.setLabel("猜你喜欢看");
                }
                if (guessLike.size() > 8) {
                    items.addAll(guessLike.subList(0, 8));
                } else {
                    items.addAll(guessLike);
                }
            }

            getView().setNewData(items);
            getView().startFreeCountdown(0);
        } catch (Exception e) {
            e.printStackTrace();
            getView().refreshAdapter();
        }
        return "";
    }
}
