/*
 * Holds one bookmark: the book and chapter it points to, the page and the word offset where that
 * page starts in the chapter, the book's name and cover for display, and when the mark was made.
 * BookMarkManager stores these rows and finds or deletes them by book, chapter and a range of
 * startWords, so startWords, rather than pageIndex, is what locates a mark. getFormattedTime turns
 * createTime into text for display.
 */
package com.talmerel.happybook.dbservice;

import com.vlibrary.util.StringUtils;

import java.util.Date;

public class BookMarkBean {
    Long id;

    private String bookId;

    private String chapterId;

    private String chapterTitle;
    private int chapterIndex;

    private String bookName;
    private String bookCover;

    private int pageIndex;

    /**
     * getFormattedTime dereferences this, so it must be non-null before that call.
     */
    private Date createTime;

    /**
     * Offset of the bookmarked page's first word in the chapter; BookMarkManager matches a page by
     * its word range.
     */
    private int startWords;

    /**
     * Full constructor; chapterIndex comes before chapterTitle in the parameter list, the reverse
     * of the field order above, so callers must pass them in that order.
     */
    public BookMarkBean(Long id, String bookId, String chapterId, int chapterIndex,
                        String chapterTitle,
                        String bookName, String bookCover, int pageIndex, Date createTime,
                        int startWords) {
        this.id = id;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.chapterIndex = chapterIndex;
        this.chapterTitle = chapterTitle;
        this.bookName = bookName;
        this.bookCover = bookCover;
        this.pageIndex = pageIndex;
        this.createTime = createTime;
        this.startWords = startWords;
    }

    public String getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getBookName() {
        return bookName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Formats createTime's milliseconds through StringUtils.getDateTime with a 24-hour
     * year-month-day hour:minute:second pattern.
     */
    public String getFormattedTime(){
        return  StringUtils.getDateTime("yyyy-MM-dd HH:mm:ss",
                createTime.getTime());
    }


    public Long getId() {
        return this.id;
    }


    public String getChapterTitle() {
        return this.chapterTitle;
    }

    public int getChapterIndex() {
        return this.chapterIndex;
    }

    public String getBookCover() {
        return this.bookCover;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public int getStartWords() {
        return startWords;
    }

    public void setStartWords(int startWords) {
        this.startWords = startWords;
    }

    public BookMarkBean() {
    }
}
