/*
 * IView extension that receives a subscription list bean and a finished signal for that list.
 */
package com.talmerel.happybook.mvp.view;

import com.vlibrary.mvplib.view.iview.IView;
import com.talmerel.happybook.bean.SubscribeListBean;

public interface SubscribeView extends IView {

    void showSubscribeList(SubscribeListBean subscribeListBean);

    void onSubscribeListFinished();
}
