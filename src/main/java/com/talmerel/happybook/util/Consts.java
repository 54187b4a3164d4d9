/*
 * Shared integer codes and a few strings: UI and request codes, adapter view types, recharge item
 * types, and tag colors.
 */
package com.talmerel.happybook.util;

public class Consts {

    public static final int SKIP_RETURN = 111;
    public static final int SKIP_LOGIN = 110;
    public static final int NEED_LOGIN = 109;
    public static final int CLOSE_UI = 92;//关闭界面
    public static final int REFRESH_UI = 91;//刷新界面
    public static final int REMOVE_ALIAS = 78;
    public static final int POST_TAGS = 79;
    public static final int REFRESH_BOOK_INFO = 99;

    /**
     * Adapter view types must differ within any one adapter that mixes them. Here they occupy
     * 10-16, with 14 unused.
     */
    public static final int ADAPTER_PAPGER = 13;
    public static final int ADAPTER_PREFER_TAG = 12;
    public static final int ADAPTER_TASK_ITEM = 11;
    public static final int ADAPTER_TASK_TITLE = 10;
    public static final int ADAPTER_TASK_BOTTOM = 15;
    public static final int ADAPTER_ACTIVITYS_ITEM = 16;


    public static final int ADAPTER_COVER_TOP = 700;//封面置顶
    public static final int ADAPTER_COVER_LEFT = 701;
    public static final int ADAPTER_COVER_RIGHT = 702;
    public static final int ADAPTER_EXTRA_TITLE = 703;//信息
    public static final int ADAPTER_EXTRA_TITLE_MORE = 704;//查看更多信息
    public static final int ADAPTER_EXTRA_TITLE_COUNTDOWN = 705;//更新倒计时
    public static final int ADAPTER_EXTRA_BOTTOM = 706;
    public static final int ADAPTER_HISTORY = 707;//历史记录
    public static final int ADAPTER_HISTORY_TAG = 708;//历史记录标签
    public static final int ADAPTER_EXTRA_SWITCH = 710;//转换目录
    public static final int ADAPTER_EXTRA_EXCLUSIVE = 711;//独家本
    public static final int ADAPTER_COVER_LIKE = 712;//猜你喜欢
    public static final int ADAPTER_EXTRA_COPYRIGHT = 818;//版权


    public static final int ADAPTER_EXTRA_PREFER = 768;


    public static final int ADAPTER_READ_NEED_BUY = 890;//需要购买章节
    public static final int ADAPTER_READ_TITLE = 889;//标题
    public static final int ADAPTER_READ_SEGMENT = 112;
    /**
     * -1 is also a valid view-type value; it is distinct from every other code in this group.
     */
    public static final int ADAPTER_READ_PAGE = -1;
    public static final int ADAPTER_VIDEO = 799;


    public static final int RECHARGE_BOOK = 123;
    public static final int RECHARGE_NOTENOUGH = 124;


    /**
     * Values repeat across groups: 123 is also RECHARGE_BOOK and SOURCE_FROM_CHARGE, and 124 is
     * also RECHARGE_NOTENOUGH. A code is only meaningful together with the place it is checked.
     */
    public static final int SOURCE_DETAIL = 123;
    public static final int SEARCH_REFRESH_HISTORY = 124;
    /**
     * Not final, so any code can reassign this key at runtime. The same holds for LAST_LOGIN_TYPE.
     */
    public static String SHELF_MODE_KEY = "shelf_mode";

    public static final int DETAIL_REWARD_NOT_ENOUGH = 134;
    public static final int READ_LOGIN_REQUEST = 135;
    public static final int READ_REWARD_NOT_ENOUGH = 136;

    public static final int SOURCE_FROM_CHARGE = 123;


    /**
     * The recharge item types run 801-805, but ITEM3 (804) comes after PAY (803).
     */
    public static final int  RECHARGE_ITEM1 = 801;
    public static final int  RECHARGE_ITEM2 = 802;
    public static final int  RECHARGE_PAY   = 803;
    public static final int  RECHARGE_ITEM3 = 804;
    public static final int  RECHARGE_MONTH_FOOT = 805;



    /**
     * ARGB colors with alpha 0xFF, so all are fully opaque. There are five entries, so valid
     * indexes are 0-4. The array is public and non-final, so both the reference and its contents
     * can be changed.
     */
    public static  int[] tagColor = new int[]{
            0xFFFF165D,
            0xFFFF8726,
            0xFF4586ED,
            0xFFFD7454,
            0xFF101417

    };

    public static String LAST_LOGIN_TYPE = "last";
}
