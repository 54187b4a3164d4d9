/*
 * Backs the bookshelf screen: it loads the user's shelf books, profile, reading time, recommended
 * books and favourite episodes, and deletes chosen books or videos. Each method starts one
 * RetrofitService request, registers its disposable through addSubscription, parses the raw text
 * with GsonParser and passes the beans to the BookShellContract view. loadMyBooks and
 * loadEpisodeFavorites both end with finishRefreshing. The two delete methods call showLoading
 * when they subscribe and dismissShelfLoadingDialog when they end.
 */
package com.talmerel.happybook.mvp.presenter;

import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.bean.BookShellBean;
import com.talmerel.happybook.bean.EpisodeFavBean;
import com.talmerel.happybook.bean.RecommendBookBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.bean.UserReadTimeBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.bookshell.BookShellContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public class BookShellPresenter extends BasePresenter<BookShellContract>{

    /**
     * The shelf type is sent as decimal text; for example, type 2 becomes "2".
     */
    public void loadMyBooks(int type){
        RetrofitService.getInstance()
                .getMyBooks(""+type)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().finishRefreshing();
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                            addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                        // If the response fails to parse, or showShelfBooks throws, the view falls
                        // back to the empty shelf.
                        try {

                            List<BookShellBean> books= GsonParser.getInstance().getBeanList(data,BookShellBean.class);
                            getView().showShelfBooks(books);
                        } catch (Exception e) {
                            getView().showShelfEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calling super first keeps HttpObserver's own error handling before the
                        // shelf is shown empty.
                        super.onError(e);
                        getView().showShelfEmpty();
                    }
                });
    }

    public void loadUserInfo(){
        RetrofitService.getInstance()
                .getUserInfo()
                .subscribe(new HttpObserver() {
                @Override
                public void addDispose(Disposable disposable) {
                        addSubscription(disposable);
                }

                @Override
                public void onRequestSuccess(String data) {
                        // The profile is saved locally with save2Local before the view is updated.
                        UserInfoBean bean=GsonParser.getInstance().getBean(data,UserInfoBean.class);
                        bean.save2Local();
                        getView().updateTouristView(bean);
                }

                // Not calling super skips HttpObserver's own error handling for this request.
                @Override
                public void onError(Throwable e) {
                        //自动拉取，失败不显示
                }
            });

    }

    public void loadUserReadTime(){
        // There is no error override here, so failures get HttpObserver's default handling and
        // showReadTime is not called.
        RetrofitService.getInstance()
                .userReadTime()
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                        UserReadTimeBean bean =GsonParser.getInstance().getBean(data,UserReadTimeBean.class);
                        getView().showReadTime(bean);
                    }
                });
    }

    public void loadBookRecommend(){
        RetrofitService.getInstance()
                .getBookRecommend()
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                          addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                         // The whole body parses as a list of RecommendBookBean for
                         // showRecommendBooks.
                         List<RecommendBookBean> books = GsonParser.getInstance().getBeanList(data,RecommendBookBean.class);
                         getView().showRecommendBooks(books);
                    }
                });
    }

    public void loadEpisodeFavorites(){
        RetrofitService.getInstance()
                .getEpisodeFavData()
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        //刷新结束
                        getView().finishRefreshing();
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                          addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                        // Parse or view errors are swallowed here, so showEpisodeFavs is skipped
                        // and the view keeps whatever it already had.
                        try {
                            List<EpisodeFavBean> episodeFavBeans =GsonParser.getInstance().getBeanList(data,EpisodeFavBean.class);
                            getView().showEpisodeFavs(episodeFavBeans);
                        } catch (Exception e) {
                          //暂无数据
                        }
                    }
                });
    }

    /**
     * videoIds is sent to the server exactly as given; this method does not split or check it.
     */
    public void deleteMyVideo(final String videoIds){
        // doAfterTerminate is declared before doOnSubscribe, but each still fires at its own
        // point: showLoading at subscription and dismissShelfLoadingDialog after the request ends.
        RetrofitService
                .getInstance()
                .deleteMyVideo(videoIds)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                         getView().dismissShelfLoadingDialog();
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                             getView().showLoading();
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                          addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                        // deleteSelectedEpisodes is called only from onRequestSuccess, so the
                        // selection is dropped only after the server accepts the delete.
                        getView().deleteSelectedEpisodes();
                    }
                });
    }

    /**
     * Same flow as deleteMyVideo, for shelf books instead of episodes.
     */
    public void deleteBookShelf(final String ids){
        RetrofitService
                .getInstance()
                .delBookShelf(ids)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().dismissShelfLoadingDialog();
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoading();
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                           addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                         // As with episodes, deleteSelectedBooks runs only from onRequestSuccess.
                         getView().deleteSelectedBooks();
                    }
                });
    }
}
