package com.talmerel.happybook.bean;

/**
 * The book read last. No field is read by the app yet.
 */
public class LastReadBean {
}
