package com.talmerel.happybook.bean;

import android.text.SpannableStringBuilder;

/**
 * One line of the points history: the points, where they came from (form) and when.
 */
public class PointBean {

    private String point;
    private String form;
    private String created_at;

    /**
     * The points as text for a TextView; a missing value gives empty text.
     */
    public SpannableStringBuilder getPoint() {
        return new SpannableStringBuilder(point == null ? "" : point);
    }

    public String getForm() {
        return form;
    }

    public String getCreated_at() {
        return created_at;
    }
}
