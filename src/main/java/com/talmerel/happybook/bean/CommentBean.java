/*
 * A plain holder for one comment as it arrives from the server: the comment's ids, its text, its
 * creation time, an optional gift reference and a nested UserEntity for the author. It extends
 * BaseObservable, but none of its setters call notifyPropertyChanged, so data-bound views see new
 * values only when they rebind, not when a setter runs.
 */
package com.talmerel.happybook.bean;

import androidx.databinding.BaseObservable;

public class CommentBean extends BaseObservable {

    private int id;
    private int gift_id;
    private String gift_url;
    /**
     * Author details nested inside the comment; user_id is a separate plain field and nothing here
     * keeps the two in step.
     */
    private UserEntity user;
    private int user_id;
    private int book_id;
    private String content;
    /**
     * Kept as the raw text it was received as; nothing in this class parses it.
     */
    private String created_at;

    public int getId() {
        return id;
    }

    public int getGift_id() {
        return gift_id;
    }

    public String getGift_url() {
        return gift_url;
    }

    public UserEntity getUser() {
        return user;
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

    public String getCreated_at() {
        return created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public void setUser(UserEntity user) {
        this.user = user;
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

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Nested author record; it does not extend BaseObservable, so it carries no change
     * notification at all.
     */
    public static class UserEntity {

        private int id;
        private String username;
        private String nickname;
        /**
         * Stored as received; nothing in this class reads or interprets it.
         */
        private int pop_id;
        private String avatar;
        private int sex;
        /**
         * An int, so any fractional value would not fit in this field.
         */
        private int balance;
        private String created_at;
        private String updated_at;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPop_id() {
            return pop_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public int getBalance() {
            return balance;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPop_id(int pop_id) {
            this.pop_id = pop_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
