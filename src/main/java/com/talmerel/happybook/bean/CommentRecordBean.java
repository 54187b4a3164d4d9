/*
 * Holds one comment record with its ids, text, gift id, creation time and the author's nickname
 * and avatar flattened into the same object. It extends BaseObservable, but its setters send no
 * change notifications.
 */
package com.talmerel.happybook.bean;

import androidx.databinding.BaseObservable;

public class CommentRecordBean extends BaseObservable {

    private int id;
    private int user_id;
    private int book_id;
    private String content;
    private int gift_id;
    private String created_at;
    private String nickname;
    /**
     * Has no access modifier, unlike the other fields, so code in the same package can read and
     * write it without going through the getter or setter.
     */
    String avatar;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getBook_id() {
        return book_id;
    }

    public String getContent() {
        return content;
    }

    public int getGift_id() {
        return gift_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
