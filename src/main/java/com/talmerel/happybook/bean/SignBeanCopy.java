/*
 * Holds sign-in state: whether the user has signed in, when, and whether a next or previous page
 * exists. It is plain get/set with no logic.
 */
package com.talmerel.happybook.bean;

/**
 * 签到数据
 */
public class SignBeanCopy {
    /**
     * 是否有下一页
     */
    boolean hasNext;
    /**
     * 是否有前一页
     */
    boolean hasLast;
    /**
     * 是否已经签到了
     */
    int is_sign;
    /**
     * 签到时间
     */
    String sign_at;

    /**
     * The sign-in state is an int, not a boolean, so callers compare it against the values the
     * source sends.
     */
    public int getIs_sign() {
        return is_sign;
    }

    public String getSign_at() {
        return sign_at;
    }

    public boolean isHasLast() {
        return hasLast;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasLast(boolean hasLast) {
        this.hasLast = hasLast;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public void setSign_at(String sign_at) {
        this.sign_at = sign_at;
    }
}
