/*
 * View contract for a share screen: loading and empty states, a QR code string, recommendations,
 * toasts and the ShareInfo to share.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.RecommendBean;
import com.talmerel.happybook.bean.ShareInfo;

import java.util.List;

public interface ShareView {
    void showLoading();
    void showQrCode(String qrCode);
    void hideLoading();
    void showRecommend(List<RecommendBean> recommendBeanList);
    void showEmpty();

    void showToast(String msg);

    void showShare(ShareInfo shareInfo);
}
