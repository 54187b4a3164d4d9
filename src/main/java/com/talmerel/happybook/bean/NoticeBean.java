/*
 * Mutable notice record that names a book and a chapter to return to. It can be built all at once
 * through the nine-argument constructor, or built empty and then filled through its setters.
 */
package com.talmerel.happybook.bean;

/**
 * A reading notice: the book and chapter a notification invites the user back to. id is the
 * server's notice id; mID is the local row key.
 */
public class NoticeBean {

    /**
     * Boxed Long rather than long, so the key can hold null, which is its value after the
     * no-argument constructor.
     */
    private Long mID;
    private String id;
    private String title;
    private String content;
    private String book_id;
    private String book_name;
    private String book_url;
    private String chapter_id;
    private String chapter_name;

    /**
     * Arguments run in field order, and all eight after mID are Strings, so two of them passed in
     * swapped places still compile and end up stored in the wrong fields.
     */
    public NoticeBean(Long mID, String id, String title, String content, String book_id,
                      String book_name, String book_url, String chapter_id, String chapter_name) {
        this.mID = mID;
        this.id = id;
        this.title = title;
        this.content = content;
        this.book_id = book_id;
        this.book_name = book_name;
        this.book_url = book_url;
        this.chapter_id = chapter_id;
        this.chapter_name = chapter_name;
    }

    /**
     * Leaves every field null, including mID, until the setters fill them.
     */
    public NoticeBean() {
    }

    /**
     * Accessor names use MID exactly as it stands, so callers write getMID and setMID rather than
     * getmID.
     */
    public Long getMID() {
        return mID;
    }

    public void setMID(Long mID) {
        this.mID = mID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getBook_url() {
        return book_url;
    }

    public void setBook_url(String book_url) {
        this.book_url = book_url;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }
}
