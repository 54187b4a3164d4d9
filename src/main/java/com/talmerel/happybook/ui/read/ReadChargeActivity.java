/*
 * Shows the chapter information passed in the "item" extra, titled with the book name. Tapping the
 * title opens ChargeOverAllActivity for the same book; whatever result comes back is passed on as
 * this activity's result, and the activity closes.
 */
package com.talmerel.happybook.ui.read;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.vlibrary.mvplib.presenter.IPresenter;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.ChapterInfoBean;
import com.talmerel.happybook.databinding.ChapterInfoBinding2;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.my.ChargeOverAllActivity;

public class ReadChargeActivity extends BaseActivity<ChapterInfoBinding2, IPresenter> {
    private ChapterInfoBean chapterInfo;

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chapter_info2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        chapterInfo = getIntent().getParcelableExtra("item");
        // Without chapter info the title stays empty and the title view gets no click listener.
        if (chapterInfo == null) return;
        binding.setChapterInfo(chapterInfo);
        baseBinding.toolbarInclude.titleText.setText(chapterInfo.getBookname());
        binding.titleView.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id",getIntent().getStringExtra("book_id"));
        bundle.putString("source","read");
        Intent intent = new Intent(this,ChargeOverAllActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent,124);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any returning result, including a cancel, is copied
        // and ends this screen.
        setResult(resultCode);
        finish();

    }
}
