/*
 * Page loader that fetches chapter text by chapter id through mPageChangeListener. Each parse
 * override delegates to PageLoader and, if the status is left at STATUS_LOADING, requests the
 * current chapter. refreshChapterList and reloadChapters make the same request after their own
 * checks.
 */
package com.talmerel.happybook.views.read;

import com.talmerel.happybook.bean.CollectedBookBean;
import com.talmerel.happybook.util.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

public class NetPageLoader extends PageLoader {
    public NetPageLoader(PageView pageView, CollectedBookBean bookRecordBean) {
        super(pageView, bookRecordBean);
    }

    /**
     * 加载当前的章节
     */
    private void loadCurrentChapter(){
        // Without a listener nothing is requested, and the status stays unchanged.
        if (mPageChangeListener!=null){
            requestChapters(mCurChapterPos,mCurChapterPos);
        }
    }


    /**
     * 加载下一章
     */
    private void loadNextChapter() {
        if (mPageChangeListener != null) {
            // 提示加载下一章
            int nextChapter = mCurChapterPos + 1;
            // 判断是否下一章存在
            if (nextChapter >= book.getBookChapterList().size()) {
                return;
            }
            requestChapters(nextChapter,nextChapter);
        }
    }

    /**
     * 加载上一章
     */
    private void loadPrevChapter() {
        if (mPageChangeListener != null) {
            // 提示加载上一章
            int prevChapter = mCurChapterPos;
            // 判断是否上一章不存在
            if (prevChapter < 0) {
                return;
            }
            requestChapters(prevChapter,prevChapter);
        }
    }

    private void requestChapters( int start, int end){
        // The status becomes STATUS_LOADING before the empty check, so an empty list still leaves
        // the loader in the loading state with no request sent. start and end must be valid
        // indices, since they are not clamped and get(i) throws outside the list.
        mStatus = STATUS_LOADING;
        if (ArrayUtils.isEmpty(book.getBookChapterList())){
            return;
        }
        List<String> ids = new ArrayList<>();
        for (int i = start; i <= end; ++i) {
            ids.add(book.getBookChapterList().get(i).getId());
        }
        mPageChangeListener.requestChapters(ids);
    }

    @Override
    protected boolean parseCurChapter(){
        boolean handled = super.parseCurChapter();
        if (mStatus == STATUS_LOADING){
            loadCurrentChapter();
        }
        return handled;
    }

    @Override
    boolean parseNextChapter() {
        boolean handled = super.parseNextChapter();
        if (mStatus == STATUS_LOADING){
            loadCurrentChapter();
        }
        return handled;
    }

    @Override
    protected boolean parsePrevChapter() {
        boolean handled = super.parsePrevChapter();
        if (mStatus == STATUS_LOADING){
            loadCurrentChapter();
        }
        return handled;
    }


    /**
     * 刷新章节列表
     */
    @Override
    public void refreshChapterList() {
        if (book == null)
            return;

        // 没有目录时不处理
        if (book.getBookChapterList() == null) {
            return;
        }
        // 章节未打开时直接打开
        if (!isChapterOpen()) {
            openChapter();
            return;
        }
        // Once a chapter is open, the current chapter is always requested again, with no check of
        // whether its content is already present.
        mStatus = STATUS_LOADING;
        loadCurrentChapter();
    }

    @Override
    public void reloadChapters() {
        super.reloadChapters();
        // An empty list is left to openChapter; otherwise the current chapter is requested again.
        if (ArrayUtils.isEmpty(book.getBookChapterList())){
            openChapter();
        } else {
            loadCurrentChapter();
        }
    }
}
