/*
 * Stores, per book, the chapter last read as both a chapter index and a chapter id.
 * BookRecordBeanDao persists it to BOOK_RECORD_BEAN and writes the row id back into _id after an
 * insert.
 */
package com.talmerel.happybook.bean;

/*******************************************************
 *摘    要：记录每本书的阅读章节
 *******************************************************/
public class BookRecordBean {

    /**
     * Null until inserted; the DAO then sets it to the row id.
     */
    private Long _id;
    private String bookId;
    private int  chapter;
    /**
     * The column for this field is UNIQUE, so two records can't share a chapter id, even for
     * different books.
     */
    private String chapterID;

    /**
     * Argument order matches the DAO's columns 0 to 3 in readEntity.
     */
    public BookRecordBean(Long _id, String bookId, int chapter, String chapterID) {

        this._id = _id;
        this.bookId = bookId;
        this.chapter = chapter;
        this.chapterID = chapterID;
    }

    public BookRecordBean() {
    }

    public String getBookId() {
        return this.bookId;
    }

    public int getChapter() {
        return this.chapter;
    }

    public String getChapterID() {
        return this.chapterID;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public void setChapterID(String chapterID) {
        this.chapterID = chapterID;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }


}
