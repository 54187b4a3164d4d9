package com.talmerel.happybook.ui.read;

import android.app.Activity;
import android.content.Intent;

import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.bean.WelfareActivityBean;
import com.talmerel.happybook.ui.BridgeActivity;
import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.ui.discount.DiscountActivity;
import com.talmerel.happybook.ui.my.ChargeOverAllActivity;

import java.util.Map;

/**
 * The welfare task drawn at the foot of a chapter's last page. A tap opens the task's read page in
 * the web screen when it has one, otherwise does the task's action as the welfare centre does:
 * 1 a page of the main screen named by params_data, 2 recharge, 3 discount card, 5 its web page.
 */
public class RewardAdHelper {
    private final Activity activity;
    private final WelfareActivityBean activityBean;
    private final String bookId;
    private ContentBean content;

    public RewardAdHelper(Activity activity, WelfareActivityBean activityBean, String bookId, ContentBean content) {
        this.activity = activity;
        this.activityBean = activityBean;
        this.bookId = bookId;
        this.content = content;
    }

    public void updateContent(ContentBean content) {
        this.content = content;
    }

    public void showTask() {
        Intent intent;
        if (!StringUtils.isEmpty(activityBean.getReadPageUrl())) {
            intent = new Intent(activity, BridgeActivity.class).putExtra("url", activityBean.getReadPageUrl());
        } else if (activityBean.getAction() == 1) {
            intent = new Intent(activity, MainActivity.class).putExtra("is_local_redirect", true);
        } else if (activityBean.getAction() == 2) {
            intent = new Intent(activity, ChargeOverAllActivity.class);
        } else if (activityBean.getAction() == 3) {
            intent = new Intent(activity, DiscountActivity.class);
        } else if (activityBean.getAction() == 5) {
            intent = new Intent(activity, BridgeActivity.class).putExtra("url", activityBean.getWebUrl());
        } else {
            return;
        }
        Map<String, String> params = activityBean.getParams_data();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        intent.putExtra("book_id", bookId);
        if (content != null) {
            intent.putExtra("chapter_id", content.getChapte_id());
        }
        activity.startActivity(intent);
    }
}
