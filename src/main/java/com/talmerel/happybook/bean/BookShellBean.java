/*
 * Holds one bookshelf book for display: book details, reading position and several int flags, plus
 * three booleans and an item type that the code marks as not stored in the database. It implements
 * ListItem, so a list adapter can get the row type from getItemType. It also implements
 * Comparable, so sorting a list orders books by last_read_time, largest first.
 */
package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

/**
 * 书架 主书籍信息表
 */
public class BookShellBean implements ListItem,Comparable<BookShellBean> {
    //非数据库字段
    boolean isSelect ;
    //是否有更新
    boolean isUp;
    /**
     * Kept separately from isUp; both are plain flags read and set only through their accessors
     * here.
     */
    boolean isUpdate;

    //设置数据类型
    public int itemType;
    /**
     * A nullable Long, unlike the String id below; the two are set independently by the
     * constructor or setters.
     */
    private Long bookID;
    private String id;
    private String book_name;
    private String author;
    private String book_url;
    private String chapte_id;
    private String chaptername;
    private int boutique_recommend;
    private String chapte_num;
    private int is_read;
    private int is_recommend;
    private int is_erotica;
    /**
     * Stored as an int, and compareTo subtracts these values to order books.
     */
    private int last_read_time;
    /**
     * Sets every book field but not isSelect, isUp, isUpdate or itemType, which stay false and 0
     * until set.
     */
    public BookShellBean( Long bookID,String id, String book_name, String author, String book_url, String chapte_id, String chaptername, int boutique_recommend, String chapte_num, int is_read, int is_recommend, int is_erotica, int last_read_time) {
        this.bookID = bookID;
        this.id = id;
        this.book_name = book_name;
        this.author = author;
        this.book_url = book_url;
        this.chapte_id = chapte_id;
        this.chaptername = chaptername;
        this.boutique_recommend = boutique_recommend;
        this.chapte_num = chapte_num;
        this.is_read = is_read;
        this.is_recommend = is_recommend;
        this.is_erotica = is_erotica;
        this.last_read_time = last_read_time;
    }
    /**
     * Leaves references null, ints 0, flags false and itemType 0.
     */
    public BookShellBean() {
    }
    public String getAuthor() {
        return this.author;
    }
    public Long getBookID() {
        return this.bookID;
    }
    public String getBook_name() {
        return this.book_name;
    }
    public String getBook_url() {
        return this.book_url;
    }
    public int getBoutique_recommend() {
        return this.boutique_recommend;
    }
    public String getChapte_id() {
        return this.chapte_id;
    }
    public String getChapte_num() {
        return this.chapte_num;
    }
    public String getChaptername() {
        return this.chaptername;
    }
    public String getId() {
        return this.id;
    }
    public int getIs_erotica() {
        return this.is_erotica;
    }
    public int getIs_read() {
        return this.is_read;
    }
    public int getIs_recommend() {
        return this.is_recommend;
    }
    public int getLast_read_time() {
        return this.last_read_time;
    }
    public boolean isSelect() {
        return this.isSelect;
    }
    public boolean isUp() {
        return this.isUp;
    }
    public boolean isUpdate() {
        return this.isUpdate;
    }
    public void setAuthor(String author) {
        this.author = author;
    }
    public void setBookID(Long bookID) {
        this.bookID = bookID;
    }
    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }
    public void setBook_url(String book_url) {
        this.book_url = book_url;
    }
    public void setBoutique_recommend(int boutique_recommend) {
        this.boutique_recommend = boutique_recommend;
    }
    public void setChapte_id(String chapte_id) {
        this.chapte_id = chapte_id;
    }
    public void setChapte_num(String chapte_num) {
        this.chapte_num = chapte_num;
    }
    public void setChaptername(String chaptername) {
        this.chaptername = chaptername;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setIs_erotica(int is_erotica) {
        this.is_erotica = is_erotica;
    }
    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }
    public void setLast_read_time(int last_read_time) {
        this.last_read_time = last_read_time;
    }
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
    public void setUp(boolean isUp) {
        this.isUp = isUp;
    }
    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    @Override
    public int getItemType() {
        // Returns 0 unless setItemType was called, so an adapter sees type 0 by default.
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int compareTo(BookShellBean o) {
        // Subtracts this book's time from the other's, which gives descending order. For example,
        // this=100 and o=200 gives 100, a positive result, so this book sorts after o. A sorted
        // list therefore puts the largest last_read_time first, and equal times give 0.
        return o.getLast_read_time() - getLast_read_time();
    }

}
