package com.talmerel.happybook.bean;

/**
 * One reply under a comment. No field is read by the app yet.
 */
public class DetailCommentChildBean {
}
