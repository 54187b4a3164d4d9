package com.talmerel.happybook.views.read;

/**
 * 翻页模式
 */
public enum PageMode {

    /**
     * Declaration order fixes each mode's ordinal(), so reordering changes its index.
     */
    SIMULATION,//仿真
    COVER, //覆盖
    NONE, //无
    SLIDE, //滑动
    SCROLL;//上下滚动
}
