/*
 * Holds one comment on a book and serves as a list entry. Its getItemType value tells the list
 * adapter which row layout to use, and the nested UserEntity carries the commenting user's display
 * data. The fields are plain stored values with matching getters and setters and no checks, so
 * unset strings come back as null and unset ints as 0.
 */
package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

public class DetailCommentBean implements ListItem {

    private String id;
    private String user_id;
    private String book_id;
    private String content;
    private int like_num;
    private String created_at;
    private int child_num;
    private String gift_id;
    /**
     * Kept as an int rather than a boolean; the class never interprets its value, so callers
     * decide what counts as liked.
     */
    private int is_like;
    private UserEntity user;
    private String gift_url;

    public String getBook_id() {
        return book_id;
    }

    public int getChild_num() {
        return child_num;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_url() {
        return gift_url;
    }

    public String getId() {
        return id;
    }

    public int getIs_like() {
        return is_like;
    }

    /**
     * Returns the fixed view type 201 for every comment, distinct from the 100 used by
     * MyOptionBean, so one adapter can tell the two row kinds apart.
     */
    @Override
    public int getItemType() {
        return 201;
    }

    public int getLike_num() {
        return like_num;
    }

    public UserEntity getUser() {
        return user;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setChild_num(int child_num) {
        this.child_num = child_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Static nested class, so it can be created without an enclosing comment; it holds only the
     * nickname, avatar and vip_type strings shown with a comment.
     */
    public static class UserEntity {

        private String nickname;
        private String avatar;
        private String vip_type;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getVip_type() {
            return vip_type;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setVip_type(String vip_type) {
            this.vip_type = vip_type;
        }
    }
}
