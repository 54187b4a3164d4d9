/*
 * Describes one row in an options list: an icon, a title and optional extra text, plus flags for
 * which parts of the row to show (switch, divider line, segment, arrow, dot, ad view). Every
 * instance returns view type 100 to the list adapter. The constructor overloads each fill a
 * growing set of these settings. Fields a constructor skips keep Java defaults (null, 0, false),
 * except showArrow, which starts true.
 */
package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

public class MyOptionBean implements ListItem {

    String title;

    String extra;

    int iconRes;

    /**
     * iconResRight and iconRightRes are separate fields. iconResRight is set only by the
     * ten-argument constructor and its setter, and iconRightRes only by the constructor ending in
     * an int and its setter.
     */
    int iconResRight;

    boolean showSwitch;

    boolean showLine;

    boolean showSegment;

    /**
     * Defaults to true, so constructors that do not take showArrow still show the arrow.
     */
    boolean showArrow = true;

    boolean showDot;

    boolean isAdView;

    int iconRightRes;

    /**
     * Leaves showSegment, showDot and isAdView false and showArrow at its default of true.
     */
    public MyOptionBean(int iconRes, String title, String extra, boolean showSwitch, boolean showLine) {
        this.iconRes = iconRes;
        this.title = title;
        this.extra = extra;
        this.showSwitch = showSwitch;
        this.showLine = showLine;
    }

    /**
     * Shortest form: extra stays null and showSwitch stays false, while showLine is forced to
     * true; the showArrow assignment repeats the field default.
     */
    public MyOptionBean(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
        showLine = true;
        showArrow = true;
    }

    public MyOptionBean(int iconRes, String title, String extra, boolean showSwitch, boolean showLine, boolean showSegment) {
        this.iconRes = iconRes;
        this.title = title;
        this.extra = extra;
        this.showSwitch = showSwitch;
        this.showLine = showLine;
        this.showSegment = showSegment;
    }

    public MyOptionBean(int iconRes, String title, String extra, boolean showSwitch, boolean showLine, boolean showSegment, boolean showArrow) {
        this.iconRes = iconRes;
        this.title = title;
        this.extra = extra;
        this.showSwitch = showSwitch;
        this.showLine = showLine;
        this.showSegment = showSegment;
        this.showArrow = showArrow;
    }

    public MyOptionBean(int iconRes, String title, String extra, boolean showSwitch, boolean showLine, boolean showSegment, boolean showArrow, boolean showDot) {
        this.iconRes = iconRes;
        this.title = title;
        this.extra = extra;
        this.showSwitch = showSwitch;
        this.showLine = showLine;
        this.showSegment = showSegment;
        this.showArrow = showArrow;
        this.showDot = showDot;
    }

    /**
     * Differs from the next overload only in its last argument: an int here sets iconRightRes,
     * while a boolean selects the next constructor and sets isAdView.
     */
    public MyOptionBean(int iconRes, String title, String extra, boolean showSwitch, boolean showLine, boolean showSegment, boolean showArrow, boolean showDot, int iconRightRes) {
        this.iconRes = iconRes;
        this.title = title;
        this.extra = extra;
        this.showSwitch = showSwitch;
        this.showLine = showLine;
        this.showSegment = showSegment;
        this.showArrow = showArrow;
        this.showDot = showDot;
        this.iconRightRes = iconRightRes;
    }

    public MyOptionBean(int iconRes, String title, String extra, boolean showSwitch, boolean showLine, boolean showSegment, boolean showArrow, boolean showDot, boolean isAdView) {
        this.iconRes = iconRes;
        this.title = title;
        this.extra = extra;
        this.showSwitch = showSwitch;
        this.showLine = showLine;
        this.showSegment = showSegment;
        this.showArrow = showArrow;
        this.showDot = showDot;
        this.isAdView = isAdView;
    }

    /**
     * The two leading ints are iconRes and then iconResRight; swapping them at a call site still
     * compiles but swaps the two fields.
     */
    public MyOptionBean(int iconRes, int iconResRight, String title, String extra, boolean showSwitch, boolean showLine, boolean showSegment, boolean showArrow, boolean showDot, boolean isAdView) {
        this.iconRes = iconRes;
        this.iconResRight = iconResRight;
        this.title = title;
        this.extra = extra;
        this.showSwitch = showSwitch;
        this.showLine = showLine;
        this.showSegment = showSegment;
        this.showArrow = showArrow;
        this.showDot = showDot;
        this.isAdView = isAdView;
    }

    public String getExtra() {
        return extra;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconResRight() {
        return iconResRight;
    }

    public int getIconRightRes() {
        return iconRightRes;
    }

    /**
     * Fixed view type 100 for every option row, distinct from the 201 returned by
     * DetailCommentBean.
     */
    @Override
    public int getItemType() {
        return 100;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAdView() {
        return isAdView;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public boolean isShowDot() {
        return showDot;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public boolean isShowSegment() {
        return showSegment;
    }

    public boolean isShowSwitch() {
        return showSwitch;
    }

    /**
     * Changes isAdView after construction; no other field changes with it.
     */
    public void setAdView(boolean adView) {
        isAdView = adView;
    }

    public void setExtra(String extra) {
        this.extra = extra;

    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setIconResRight(int iconResRight) {
        this.iconResRight = iconResRight;
    }

    public void setIconRightRes(int iconRightRes) {
        this.iconRightRes = iconRightRes;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public void setShowSegment(boolean showSegment) {
        this.showSegment = showSegment;
    }

    public void setShowSwitch(boolean showSwitch) {
        this.showSwitch = showSwitch;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
