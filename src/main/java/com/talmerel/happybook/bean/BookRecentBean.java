/*
 * Holds one recent-reading record: the book's ids, chapter name, title, author, link, shelf flag,
 * read time as text and as a long, a second long, content and an int flag. BookRecentBeanDao reads
 * rows into it through the full constructor and writes rows from it through the getters. The field
 * set and the constructor's argument order must therefore stay in step with that DAO's column
 * order.
 */
package com.talmerel.happybook.bean;

/**
 * 书架 / 最近阅读
 */

public class BookRecentBean {
    /**
     * Primary key of the BOOK_RECENT_BEAN row. It stays null on a new bean until BookRecentBeanDao
     * writes the inserted row id back through setMID, and hasKey tests it against null.
     */
    Long mID;
    /**
     * The DAO puts a unique index on this column, so two stored records can never share the same
     * non-null id.
     */
    private String id;
    private String book_id;
    private String chaptername;
    private String bookname;
    private String book_url;
    private String isbookshelf;
    private String read_time;
    /**
     * This is a primitive, so it can never be null; its column is NOT NULL, and a bean made with
     * the empty constructor stores 0 here.
     */
    private long read_timestamp;
    private String author;
    private long timeMills;
    private String content;
    private int is_erotica;
    /**
     * Parameters follow the table's column order 0 to 12 as read by BookRecentBeanDao.readEntity.
     * Swapping two String parameters would still compile but would put values into the wrong
     * fields.
     */
    public BookRecentBean(Long mID, String id, String book_id, String chaptername,
            String bookname, String book_url, String isbookshelf, String read_time,
            long read_timestamp, String author, long timeMills, String content,
            int is_erotica) {
        this.mID = mID;
        this.id = id;
        this.book_id = book_id;
        this.chaptername = chaptername;
        this.bookname = bookname;
        this.book_url = book_url;
        this.isbookshelf = isbookshelf;
        this.read_time = read_time;
        this.read_timestamp = read_timestamp;
        this.author = author;
        this.timeMills = timeMills;
        this.content = content;
        this.is_erotica = is_erotica;
    }
    /**
     * Leaves every reference null and the primitives 0, which the DAO writes as SQL NULL for the
     * text columns and 0 for the numeric ones.
     */
    public BookRecentBean() {
    }
    public String getAuthor() {
        return this.author;
    }
    public String getBook_id() {
        return this.book_id;
    }
    public String getBook_url() {
        return this.book_url;
    }
    public String getBookname() {
        return this.bookname;
    }
    public String getChaptername() {
        return this.chaptername;
    }
    public String getContent() {
        return this.content;
    }
    public String getId() {
        return this.id;
    }
    public int getIs_erotica() {
        return this.is_erotica;
    }
    public String getIsbookshelf() {
        return this.isbookshelf;
    }
    public Long getMID() {
        return this.mID;
    }
    public String getRead_time() {
        return this.read_time;
    }
    public long getRead_timestamp() {
        return this.read_timestamp;
    }
    public long getTimeMills() {
        return this.timeMills;
    }
    public void setAuthor(String author) {
        this.author = author;
    }
    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }
    public void setBook_url(String book_url) {
        this.book_url = book_url;
    }
    public void setBookname(String bookname) {
        this.bookname = bookname;
    }
    public void setChaptername(String chaptername) {
        this.chaptername = chaptername;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setIs_erotica(int is_erotica) {
        this.is_erotica = is_erotica;
    }
    public void setIsbookshelf(String isbookshelf) {
        this.isbookshelf = isbookshelf;
    }
    /**
     * Besides callers, the DAO calls this with the new row id after an insert.
     */
    public void setMID(Long mID) {
        this.mID = mID;
    }
    public void setRead_time(String read_time) {
        this.read_time = read_time;
    }
    public void setRead_timestamp(long read_timestamp) {
        this.read_timestamp = read_timestamp;
    }
    public void setTimeMills(long timeMills) {
        this.timeMills = timeMills;
    }



}
