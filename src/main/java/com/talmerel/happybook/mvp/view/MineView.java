package com.talmerel.happybook.mvp.view;

import com.vlibrary.mvplib.view.iview.IView;
import com.talmerel.happybook.bean.BookRecentBean;
import com.talmerel.happybook.bean.BookRecommendBean;
import com.talmerel.happybook.bean.CommonDialogBean;
import com.talmerel.happybook.bean.NoticeBean;
import com.talmerel.happybook.bean.UpdateInfo;
import com.talmerel.happybook.bean.UserInfoBean;

import java.util.List;

/**
 * View contract for the personal page. It covers user info, recent books, badge, update,
 * recommendations, dialogs and notices. showWatchTimes and showSignState each take a separate int.
 */
public interface MineView extends IView {
    //获取个人信息
    void showUserInfo(UserInfoBean userInfoBean);
    //显示最近看过的图书
    void showRecentBooks(List<BookRecentBean> bookRecentBeans);
    //设置签到标签
    void showWatchRewardArrived(int giveBalance);
    //展示最新版本
    void showUpdate(UpdateInfo app);
    //显示书籍推荐
    void showRecommend(BookRecommendBean data);

    void showSearchHint(String hint);
    //默认dialog
    void showDialog(CommonDialogBean dialog);
    //展示消息数量
    void showWatchTimes(int remain);

    void showSignState(int isSign);

    void showMessage(String message);
    //公告信息
    void showNotice(NoticeBean noticeBean);
}
