/*
 * Builds the home mall page from four requests run together: three book sections picked by the
 * reader's sex, plus the banner. The results fill a MallFragment with one flat list of ListItem
 * rows. Single.zip hands all four response bodies to one function, which lays out titles and book
 * beans in a fixed section order, caps each section's size, then shows or hides the banner. Any
 * exception in that layout calls refreshAdapter instead. loadSearchAround and loadGenderDiff each
 * fetch one list later to replace a single section.
 */
package com.talmerel.happybook.mvp.presenter;

import com.google.gson.JsonArray;
import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BannerBean;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.bean.BookMallTitleBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.home.MallFragment;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<MallFragment> {


    /**
     * 加载书城首页数据
     * @param sex 0为男频，其他为女频
     */
    public void loadHomeData(int sex){
        // Each getHomeData call names its section with fixed text that depends only on sex.
        Single<String> editorsPick=RetrofitService.getInstance()
                .getHomeData(sex==0?"EDITOR'S PICK FOR MALELEAD":"EDITOR'S PICK FOR FEMALELEAD");

        Single<String> cityAction=RetrofitService.getInstance()
                .getHomeData(sex==0?"MALELEAD URBAN MAGIC":"FEMALELEAD BILLIONAIRE CEO");

        Single<String> whatSeeking=RetrofitService.getInstance()
                .getHomeData(sex==0?"WHAT MALELEAD READERS ARE SEEKING":"WHAT FEMALELEAD READERS ARE SEEKING");

        Single<String> bannerSingle=RetrofitService.getInstance()
                .getBanner("2",""+sex);

        // List order fixes the objects[] indices below: 0 is editor's picks, 1 the urban or
        // billionaire section, 2 the reader-seeking section and 3 the banners.
        List<Single<String>> objectSingleList=new ArrayList<>();
        objectSingleList.add(editorsPick);
        objectSingleList.add(cityAction);
        objectSingleList.add(whatSeeking);
        objectSingleList.add(bannerSingle);

        // If any of the four requests fails, the whole zip fails, no section is built, and the
        // HttpObserver below receives the error.
        Single.<String,String>zip(objectSingleList, new Function<Object[], String>() {
            @Override
            public String apply(Object[] objects) throws Exception {
                // Parsing and view calls share one try. An exception part-way keeps whatever was
                // already sent: a bad banner body comes after setBookItems, so the books stay
                // shown before refreshAdapter runs. The catch also lets the zip itself succeed.
                try {
                 //---------------------------------editorPicks-------------
                List<ListItem> items=new ArrayList<>();
                JsonArray jsonArray= GsonParser.getInstance().getJsonArray(objects[0].toString());
                    // A null or empty editor's picks array drops that section, title included. The
                    // other two sections always add their title, even when they have no books.
                    if(jsonArray!=null&&jsonArray.size()>0){
                        items.add(new BookMallTitleBean(703,"小编力推", BookMallTitleBean.TYPE_NONE));

                        // The first pick becomes a starred BookCoverLeftBean and is removed from
                        // the array so the rest parse as BookCoverTopBean. For example, 7 picks
                        // give 1 left-cover row plus the first 4 of the remaining 6.
                        BookCoverLeftBean firstBean=GsonParser.getInstance()
                                .getBean(jsonArray.get(0).toString(),BookCoverLeftBean.class);

                        firstBean.setShowStar(true);
                        firstBean.setLabel("小编力推");
                        jsonArray.remove(0);
                        items.add(firstBean);
                        //标签数据
                        List<BookCoverTopBean> labelCovers=GsonParser.getInstance()
                                .getBeanList(jsonArray.toString(),BookCoverTopBean.class);
                        for(BookCoverTopBean label:labelCovers){
                            label.setLabel("小编力推");
                        }
                        //最多添加4条
                        if(labelCovers.size()>4){
                            items.addAll(labelCovers.subList(0,4));
                        }else{
                            items.addAll(labelCovers);
                        }
                    }
                //---------------------------------bookFriendsSearch----------------------
                    List<BookCoverTopBean> friendBookSearch=GsonParser.getInstance()
                            .getBeanList(objects[2].toString(),BookCoverTopBean.class);

                    // The reader-seeking response (objects[2]) is placed before the urban or
                    // billionaire one (objects[1]), so page order differs from request order. At
                    // most 8 of its books are kept; for example, 10 returned gives 8 rows.
                    for(BookCoverTopBean label:friendBookSearch){
                         label.setLabel("书友都在搜");
                    }
                    items.add(new BookMallTitleBean(703,"书友们都在搜", BookMallTitleBean.TYPE_SWITCH));
                    if(friendBookSearch.size()>8){
                        items.addAll(friendBookSearch.subList(0,8));
                    }else{
                        items.addAll(friendBookSearch);
                    }
                //---------------------------------city ---magic-----------------
                    String startText="";
                    // The same sex test used for the requests picks this section's title and label
                    // text.
                    if(sex==0){
                        startText="都市异能";
                    }else {
                        startText="豪门总裁";
                    }
                    List<BookCoverTopBean> cityMagic=GsonParser.getInstance()
                            .getBeanList(objects[1].toString(),BookCoverTopBean.class);

                    for(BookCoverTopBean label:cityMagic){
                        label.setLabel(startText);
                    }
                    items.add(new BookMallTitleBean(703, startText, BookMallTitleBean.TYPE_SWITCH));
                    if(cityMagic.size()>8){
                        items.addAll(cityMagic.subList(0,8));
                    }else{
                        items.addAll(cityMagic);
                    }

                    getView().setBookItems(items);
                    // startCountdown(0) is called only after the book rows have been handed to the
                    // view.
                    getView().startCountdown(0);
                    //----------------banner----------------
                    List<BannerBean> bannerBeans=GsonParser.getInstance()
                            .getBeanList(objects[3].toString(),BannerBean.class);
                    // An empty banner list hides the banner rather than showing an empty one.
                    if(bannerBeans.isEmpty()){
                         getView().hideBanner();
                    }else{
                        getView().showBanners(bannerBeans);
                    }
                } catch (Exception e) {
                    //出错刷新
                    getView().refreshAdapter();
                }
                // The empty string only completes the zip; onRequestSuccess ignores it.
                return "";
            }
        }).subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                  addSubscription(disposable);
            }

            @Override
            public void onRequestSuccess(String data) {
            }

            @Override
            protected void showError(String error) {
                getView().refreshAdapter();
            }

            // stopRefreshing is tied to HttpObserver's onAfter hook here rather than to
            // doAfterTerminate.
            @Override
            protected void onAfter() {
                getView().stopRefreshing();
            }
        });
    }



    public void loadSearchAround(){

        // Requests 8 items and replaces the reader-picks section with the parsed list.
        RetrofitService
                .getInstance()
                .getSearchAround(8)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                           addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                        List<BookCoverTopBean> items=GsonParser.getInstance().getBeanList(data,BookCoverTopBean.class);

                        getView().replaceReaderPicks(items);
                    }
                });
    }

    /**
     * cur is sent as decimal text, and gender is passed back to replaceSeekingBooks, so the view
     * receives the same gender that was requested.
     */
    public void loadGenderDiff(int cur,final String gender){
        RetrofitService
                .getInstance()
                .getGenderDiffShow(""+cur,gender)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                          addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                        List<BookCoverLeftBean> leftBeans= GsonParser.getInstance().getBeanList(data,BookCoverLeftBean.class);
                        getView().replaceSeekingBooks(gender,leftBeans);
                    }
                });
    }

}
