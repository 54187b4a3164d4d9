/*
 * Page loader that fetches chapter text by chapter id through mPageChangeListener. It can also
 * grow a temporary chapter list one entry at a time, using the previous and next ids carried by
 * the current chapter's content. Each parse override first extends the list when the cursor is at
 * an edge, then delegates to PageLoader. If parsing leaves the status at STATUS_LOADING, the
 * override requests the current chapter. refreshChapterList reopens the chapter when the loaded
 * content already matches the current list entry; otherwise it marks loading and fetches the
 * chapter again.
 */
package com.talmerel.happybook.views.read;

import com.talmerel.happybook.bean.ChapterBean;
import com.talmerel.happybook.bean.CollectedBookBean;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.util.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 带广告的换页PageLoader
 */
public class AdNetPageLoader extends PageLoader {
    public AdNetPageLoader(PageView pageView, CollectedBookBean bookRecordBean, int from) {
        super(pageView, bookRecordBean, from);
    }

    /**
     * 在临时目录前面补上上一章
     */
    private void growListBackward() {
        // 使用临时目录，并且当前章节已是目录中的第一章
        if (mUsingTempList) {
            List<ChapterBean> tempList = book.getBookChapterList();
            // This only applies when the cursor is on the first entry, and a previous id of 0 is
            // treated as no previous chapter. Inserting at index 0 shifts the current chapter up
            // by one, so mCurChapterPos is incremented to keep pointing at it. For example,
            // position 0 becomes 1 and the new entry takes index 0.
            if (tempList != null && mCurChapterPos - 1 < 0) {
                ContentBean content = mChapterContent[1];
                if (content != null && content.getLast_chapte() != 0) {
                    ChapterBean c = new ChapterBean();
                    c.setId(String.valueOf(content.getLast_chapte()));
                    tempList.add(0, c);
                    mCurChapterPos++;
                }
            }
        }
    }

    /**
     * 在临时目录后面补上下一章
     */
    private void growListForward() {
        if (mUsingTempList) {
            List<ChapterBean> tempList = book.getBookChapterList();
            // Appends only when the cursor is on the last entry and the content names a non-zero
            // next chapter. The position needs no change, because appending shifts nothing.
            if (tempList != null && mCurChapterPos + 1 >= tempList.size()) {
                ContentBean content = mChapterContent[1];
                if (content != null && content.getNext_chapte() != 0) {
                    ChapterBean c = new ChapterBean();
                    c.setId(String.valueOf(content.getNext_chapte()));
                    tempList.add(c);
                }
            }
        }
    }

    /**
     * 当前章节的内容是否加载完成
     */
    private boolean isCurrentChapterContentLoaded() {
        // Slot 1 of mChapterContent is the content compared with the chapter at mCurChapterPos.
        // Matching ids count as loaded, and any null or out-of-range step answers false.
        ContentBean currentContent = mChapterContent[1];
        if (currentContent == null) return false;
        List<ChapterBean> tempList = book.getBookChapterList();
        if (tempList == null) return false;
        if (mCurChapterPos < 0 || mCurChapterPos >= tempList.size()) return false;
        ChapterBean currentChapter = tempList.get(mCurChapterPos);
        String currentChapterId = currentChapter.getId();
        if (currentChapterId == null) return false;
        if (!currentChapterId.equals(currentContent.getChapte_id())) return false;
        return true;
    }

    /**
     * 加载当前的章节
     */
    private void loadCurrentChapter() {
        // Without a listener there is nowhere to send the request, so nothing is fetched.
        if (mPageChangeListener != null) {
            requestChapters(mCurChapterPos, mCurChapterPos);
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
            requestChapters(nextChapter, nextChapter);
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
            if (prevChapter < 0) return;
            requestChapters(prevChapter, prevChapter);
        }
    }

    /**
     * 请求加载内容
     */
    private void requestChapters(int start, int end) {
        List<ChapterBean> chapters = book.getBookChapterList();
        if (ArrayUtils.isEmpty(chapters)) return;
        // Both bounds are clamped to the list. For example, start 5 and end 5 on a 3-entry list
        // give end 2; start is then greater than end, so no request is sent.
        if (start < 0) start = 0;
        if (end >= chapters.size()) end = chapters.size() - 1;
        if (start > end) return;
        List<String> ids = new ArrayList<>();
        for (int i = start; i <= end; ++i) {
            ids.add(chapters.get(i).getId());
        }
        mPageChangeListener.requestChapters(ids);
    }

    @Override
    protected boolean parseCurChapter() {
        boolean handled = super.parseCurChapter();
        if (mStatus == STATUS_LOADING) {
            loadCurrentChapter();
        }
        return handled;
    }

    @Override
    boolean parseNextChapter() {
        // The list is extended before the base parse runs, so an entry built from the current
        // content's next id is already present for it.
        growListForward();
        boolean handled = super.parseNextChapter();
        if (mStatus == STATUS_LOADING) {
            loadCurrentChapter();
        }
        return handled;
    }

    @Override
    protected boolean parsePrevChapter() {
        growListBackward();
        boolean handled = super.parsePrevChapter();
        if (mStatus == STATUS_LOADING) {
            loadCurrentChapter();
        }
        return handled;
    }

    /**
     * 刷新章节列表
     */
    @Override
    public void refreshChapterList() {
        if (book == null) return;

        // 没有目录时不处理
        if (book.getBookChapterList() == null) {
            return;
        }
        // 章节未打开时直接打开
        if (!isChapterOpen()) {
            openChapter();
            return;
        }
        if (isCurrentChapterContentLoaded()) {
            openChapter();
            return;
        }
        // The open chapter's content is missing or belongs to another chapter, so the loader
        // enters the loading state and requests the current chapter.
        mStatus = STATUS_LOADING;
        loadCurrentChapter();
    }

    @Override
    public void reloadChapters() {
        super.reloadChapters();
        // An empty list is left to openChapter; otherwise the current chapter is fetched again.
        if (ArrayUtils.isEmpty(book.getBookChapterList())) {
            openChapter();
        } else {
            loadCurrentChapter();
        }
    }
}
