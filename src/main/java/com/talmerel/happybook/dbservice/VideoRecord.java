/*
 * Row type for BookDatabaseService's video history: which chapter index of a book was reached and
 * when, as milliseconds in updateTime. loadVideoRecord picks the book's row with the largest
 * updateTime, so that field decides which record counts as current.
 */
package com.talmerel.happybook.dbservice;

public class VideoRecord {
    Long id;

    int bookId;

    int chapterIndex;

    long updateTime;

    public VideoRecord(Long id, int bookId, int chapterIndex, long updateTime) {
        this.id = id;
        this.bookId = bookId;
        this.chapterIndex = chapterIndex;
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public int getChapterIndex() {
        return this.chapterIndex;
    }

    public Long getId() {
        return this.id;
    }

    public int getBookId() {
        return this.bookId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public VideoRecord() {
    }
}
