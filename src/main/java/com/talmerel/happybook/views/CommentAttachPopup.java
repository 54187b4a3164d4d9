/*
 * Attach popup built on XPopup that offers one action on a comment: delete or report, depending on
 * the type given at construction. Tapping the visible row only shows a short toast naming the
 * action. The stored comment record is not read anywhere in this class.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.CommentRecordBean;
import com.talmerel.happybook.ui.BaseActivity;

/**
 * @Description：评论操作弹窗（删除/举报）
 */

public class CommentAttachPopup extends AttachPopupView implements View.OnClickListener {
    private CommentRecordBean mCommentRecordBean;
    /**
     * 1 means report; any other value means delete.
     */
    private int type;

    public CommentAttachPopup(@NonNull Context context, CommentRecordBean commentRecordBean, int type) {
        super(context);
        this.mCommentRecordBean = commentRecordBean;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._base_attach_report_delete_popup;
    }

    @Override
    public void doAttach() {
        // Only delegates to the library's positioning.
        super.doAttach();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // deleteLayout holds llDelete and reportLayout holds llReport.
        // Type 1 shows llReport, every other type shows llDelete.
        LinearLayout deleteLayout = findViewById(R.id.llDelete);
        LinearLayout reportLayout = findViewById(R.id.llReport);
        deleteLayout.setOnClickListener(this);
        reportLayout.setOnClickListener(this);
        if (type == 1) {
            deleteLayout.setVisibility(GONE);
            reportLayout.setVisibility(VISIBLE);
        } else {
            deleteLayout.setVisibility(VISIBLE);
            reportLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llDelete:
                ((BaseActivity) getContext()).showToast("delete");
                break;
            case R.id.llReport:
                ((BaseActivity) getContext()).showToast("report");
                break;
        }
    }
}
