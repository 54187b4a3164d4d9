/*
 * Plain holder for a book's display details (id, title, author, cover, summary and category) with
 * a getter and setter for each and no logic; the full constructor sets every field at once, and
 * the no-argument one leaves them all null.
 */
package com.talmerel.happybook.dbservice;

public class BookDetail {
    /**
     * Boxed Long, so the id can be null when a detail is built without one.
     */
    Long id;

    String title;

    String author;
    String cover;
    String summary;
    String category;

    public BookDetail(Long id, String title, String author, String cover, String summary, String category) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.cover = cover;
        this.summary = summary;
        this.category = category;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getTitle() {
        return this.title;
    }

    public String getAuthor() {
        return this.author;
    }

    public Long getId() {
        return this.id;
    }

    public String getCategory() {
        return this.category;
    }

    public String getCover() {
        return this.cover;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public BookDetail() {
    }
}
