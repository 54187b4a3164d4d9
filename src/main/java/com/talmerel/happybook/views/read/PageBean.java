/*
 * Holds one reader page as a list item: its text lines, title, chapter ids and index, position
 * within the total page count, and string fields for balance and sale price. Values enter through
 * setters or the public fields and are read back unchanged, except that getItemType remaps an
 * unset item type.
 */
package com.talmerel.happybook.views.read;

import com.talmerel.happybook.adapter.base.ListItem;

import java.util.List;

public class PageBean implements ListItem {
    /**
     * Labels for page kinds; pageType starts out as the same text as the normal label.
     */
    public static final String VALUE_STRING_NORMAL_TYPE = "normal";
    public static final String VALUE_STRING_PURCHASE_TYPE = "purchase";
    public static final String VALUE_STRING_AD_TYPE = "ad";
    public static final String VALUE_STRING_COMMENT_TYPE = "comment";
    public static final String VALUE_STRING_COVER_TYPE = "cover";
    public static final String VALUE_STRING_END_TYPE = "end";
    /**
     * Balance and sale price are kept as the strings given, with no parsing or checks here.
     */
    String balance;
    String saleprice;
    private boolean isLastPage;
    private int firstWordPos;
    private int previousChapterID;
    private int nextChapterID;
    /**
     * Stays -1 until setChapterIndex is called, so an unset index can be told apart from index 0.
     */
    private int chapterIndex = -1;
    int red_envelope;
    /**
     * Public and may be assigned directly, but callers that go through getItemType see 0 reported
     * as -1.
     */
    public int itemType;
    public String title;
    public String chapterID;

    /**
     * setLines stores the caller's list reference and getLines hands back that same list, so edits
     * made through either are shared.
     */
    public List<String> lines;
    int titleLines;

    public int position;
    public int totalPage;
    String pageType = "normal";

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getChapterID() {
        return chapterID;
    }

    public void setChapterID(String chapterID) {
        this.chapterID = chapterID;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public int getFirstWordPos() {
        return firstWordPos;
    }

    public void setFirstWordPos(int firstWordPos) {
        this.firstWordPos = firstWordPos;
    }

    @Override
    public int getItemType() {
        // An itemType of 0, the int default when never assigned, is reported as -1; any other
        // value passes through unchanged, for example 3 returns 3.
        return itemType == 0 ? -1 : itemType;
    }

    public List<String> getLines() {
        return lines;
    }

    public int getNextChapterID() {
        return nextChapterID;
    }

    public void setNextChapterID(int nextChapterID) {
        this.nextChapterID = nextChapterID;
    }

    public String getPageType() {
        return pageType;
    }

    public int getPosition() {
        return position;
    }

    public int getPreviousChapterID() {
        return previousChapterID;
    }

    public int getRed_envelope() {
        return red_envelope;
    }

    public void setRed_envelope(int red_envelope) {
        this.red_envelope = red_envelope;
    }

    public String getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPreviousChapterID(int previousChapterID) {
        this.previousChapterID = previousChapterID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

}
