package com.talmerel.happybook.bean;

import androidx.databinding.BaseObservable;

/**
 * One past reward of a book: who gave it, what they wrote and when.
 */
public class PopupRecordBean extends BaseObservable {

    private String nickname;
    private String avatar;
    private String content;
    private String created_at;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
