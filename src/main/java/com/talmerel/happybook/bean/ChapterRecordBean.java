/*
 * Holds one reading-progress record for a book: the chapter id, its position, the page position
 * within it and an updateAt long. ChapterRecordBeanDao builds instances with the five-argument
 * constructor and fills existing ones through the setters. It stores bookId as the primary key, so
 * each bookId keeps a single record.
 */
package com.talmerel.happybook.bean;

/**
 * 记录用户的阅读章节position, 用于进入书本时, 展示最后阅读章节
 */

public class ChapterRecordBean {
    public String bookId;
    public String chapterId;
    public int position;
    /**
     * Stored in the UPDATE_AT INTEGER NOT NULL column; it stays 0 when never set.
     */
    public long updateAt;
    public int pagePosition; // 阅读页数
    public ChapterRecordBean(String bookId, String chapterId, int position, long updateAt, int pagePosition) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.position = position;
        this.updateAt = updateAt;
        this.pagePosition = pagePosition;
    }

    public ChapterRecordBean() {
    }

    public String getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getPagePosition() {
        return pagePosition;
    }

    public int getPosition() {
        return position;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setPagePosition(int pagePosition) {
        this.pagePosition = pagePosition;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
