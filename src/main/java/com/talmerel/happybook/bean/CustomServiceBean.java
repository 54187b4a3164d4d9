/*
 * Holds customer service contact details as plain strings, with a convenience constructor for four
 * of the five fields.
 */
package com.talmerel.happybook.bean;

public class CustomServiceBean {

    /**
     * The fields have no access modifier, so same-package code can reach them directly.
     */
    String telephone;
    String wechat;
    String qq;
    String work_time;
    String qq_qun;

    public String getQq() {
        return qq;
    }

    public String getQq_qun() {
        return qq_qun;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQq_qun(String qq_qun) {
        this.qq_qun = qq_qun;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    /**
     * qq_qun is not a parameter, so this constructor leaves it null.
     */
    public CustomServiceBean(String telephone, String wechat, String qq, String work_time) {
        this.telephone = telephone;
        this.wechat = wechat;
        this.qq = qq;
        this.work_time = work_time;
    }

    public CustomServiceBean() {
    }

}
