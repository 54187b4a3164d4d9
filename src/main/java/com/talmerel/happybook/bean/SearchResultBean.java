/*
 * Holds one search hit (book id, title, author, cover, status, description, tags and flags) and
 * builds a display title with the search key marked in red, via getSearchStr.
 */
package com.talmerel.happybook.bean;

import android.text.Html;

/**
 * 搜索结果
 *
 */
public class SearchResultBean {
    /**
     * 作者
     */
    private String author;
    /**
     * 书名
     */
    private String book_name;
    /**
     * 状态
     */
    private String book_status;
    /**
     * 图片
     */
    private String book_url;
    /**
     * 描述
     */
    private String description;
    /**
     * ID
     */
    private String id;
    /**
     * Kept as an int flag from the result data rather than a boolean.
     */
    private int is_erotica;
    private String lastchapte;
    /**
     * 标签
     */
    private String tags;

    public String getAuthor() {
        return author;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBook_status() {
        return book_status;
    }

    public String getBook_url() {
        return book_url;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getIs_erotica() {
        return is_erotica;
    }

    public String getLastchapte() {
        return lastchapte;
    }

    /**
     * 设置需要高亮的字体
     */
    public CharSequence getSearchStr(String key) {
        // With no title there is nothing to mark, so the null title is returned as is.
        if (book_name == null) {
            return book_name;
        }
        // A title that lacks the key is returned as a plain String, not as styled text.
        if (!book_name.contains(key)){
            return book_name;
        }
        // Only the first match is coloured. Example: title "Happy Book Book" with key "Book" gives
        // "Happy " + red "Book" + " Book". An empty key matches at index 0, so the font tag wraps
        // nothing and the whole title follows it.
        int startIndex = book_name.indexOf(key);
        int keyLength = key.length();
        String start = book_name.substring(0,startIndex);
        String key_item = book_name.substring(startIndex,startIndex+keyLength);
        String end = book_name.substring(startIndex+keyLength,book_name.length());
        String newStr = start + "<font color=#FF0000>" + key_item + "</font>" + end;
        // Html.fromHtml turns the font tag into a coloured span.
        return Html.fromHtml(newStr);
    }


    public String getTags() {
        return tags;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setBook_status(String book_status) {
        this.book_status = book_status;
    }

    public void setBook_url(String book_url) {
        this.book_url = book_url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_erotica(int is_erotica) {
        this.is_erotica = is_erotica;
    }

    public void setLastchapte(String lastchapte) {
        this.lastchapte = lastchapte;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
