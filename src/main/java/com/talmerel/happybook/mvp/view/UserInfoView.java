/*
 * IView extension that shows a UserInfoBean and hides the loading state.
 */
package com.talmerel.happybook.mvp.view;

import com.vlibrary.mvplib.view.iview.IView;
import com.talmerel.happybook.bean.UserInfoBean;

public interface UserInfoView extends IView {
    void showUserInfo(UserInfoBean userInfoBean);
    void hideLoading();
}
