package com.talmerel.happybook.bean;

/**
 * One searched keyword; id is the local row key, so a higher id is a later search.
 */
public class SearchHistory {

    private Long id;
    private String title;

    public SearchHistory(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    public SearchHistory(String title) {
        this.title = title;
    }

    public SearchHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
