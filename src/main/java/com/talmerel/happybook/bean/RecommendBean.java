package com.talmerel.happybook.bean;

/**
 * A recommendation card: image, title, content and a readable line.
 */
public class RecommendBean {

    private String img;
    private String title;
    private String content;
    private String readable;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getReadable() {
        return readable;
    }
}
