/*
 * Inbox message with read-only fields, except the read flag, which the client can change.
 */
package com.talmerel.happybook.bean;

/**
 * One message of the user's inbox. is_read is 1 once read.
 */
public class MyMessageBean {

    private int id;
    private String title;
    private String noticeabstract;
    private String created_at;
    private int is_read;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNoticeabstract() {
        return noticeabstract;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getIs_read() {
        return is_read;
    }

    /**
     * The only setter, so is_read is the one field changeable after parsing, for example set to 1
     * to show the message as read.
     */
    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
