package com.talmerel.happybook.bean;

/**
 * Share data of a book. No field is read by the app yet.
 */
public class ShareInfo {
}
