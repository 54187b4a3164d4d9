package com.talmerel.happybook.ui.read;

import android.app.Activity;
import android.content.Intent;

import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.bean.WelfareActivityBean;
import com.talmerel.happybook.ui.BridgeActivity;

/**
 * The welfare task drawn at the foot of a chapter's last page: a tap on it opens the task's read
 * page in the web screen, with the book and chapter being read.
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
        String url = activityBean.getReadPageUrl();
        if (StringUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, BridgeActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("book_id", bookId);
        if (content != null) {
            intent.putExtra("chapter_id", content.getChapte_id());
        }
        activity.startActivity(intent);
    }
}
