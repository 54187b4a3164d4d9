/*
 * String constants used as storage keys, event names and intent actions. ChargeUtils reads
 * STORE_INSTALL_BOOK_ID through SPUtils. It also joins STORE_EVENT_NAME_ADD_TO_CART to a book id
 * to build a per-book flag key.
 */
package com.talmerel.happybook.util;

public class GlobalConfig {


    /**
     * Where these strings key stored data, the stored key is the literal value, not the constant
     * name. Changing a value would stop reading anything saved under the old one.
     */
    public static final String PREFER_LAST_LOGIN = "youshu_last_login_method";
    public static final String PREFER_ORDER = "youshu_prefer_order";
    public static final String PREFER_TAG = "youshu_prefer_tag";
    public static final String PREFER_LANG = "youshu_prefer_lang";
    public static final String REQUEST_ACTIVITY = "youshu_request_activity";
    public static final String FIRST_INSTALL_COMPLETE = "youshuyun_first_install_complete";
    public static final String STORE_LOGIN_TOKEN = "login_token";
    public static final String LAST_SIGN = "last_sign";
    public static final String PREFER_MESSAGE_TOKEN = "youshu_prefer_message_token";
    public static final String PREFER_GUIDE_BOOKSHELL = "youshu_prefer_guide_bookshell";
    public static final String DEBUG_ENABLE = "debug_enable";

    public static final String STORE_READ_POP_MENU = "store_read_pop_menu";

    public static final String STORE_EVENT_NAME_SEARCHED = "store_event_name_searched";
    public static final String STORE_EVENT_NAME_ACHIEVED_LEVEL = "store_event_name_achieved_level";
    public static final String STORE_EVENT_NAME_COMPLETED_TUTORIAL_SEND = "store_event_name_completed_tutorial_send";
    /**
     * ChargeUtils uses this as the suffix of a "<bookId>-" key, storing 0 or 1 for each
     * install-source book.
     */
    public static final String STORE_EVENT_NAME_ADD_TO_CART= "store_event_name_add_to_cart";
    public static final String STORE_EVENT_NAME_ORDER_SUCCESS = "store_event_name_order_success";

    public static final String STORE_INSTALL_LINK_ID = "store_install_link_id";
    /**
     * ChargeUtils compares this stored id with the book id of a new order, with case-sensitive
     * equals.
     */
    public static final String STORE_INSTALL_BOOK_ID = "store_install_book_id";
    public static final String GOOGLE_PLAY_ADID = "google_adid";
    public static final String DEVICE_NO_IDFA = "device_no_idfa";
    public static final String DEVICE_ID_TYPE = "device_id_type";
    public static final String PREFER_GIFT_BAG = "youshu_gift_bag_receive";
    public static final String OPENINSTALL_ID = "openinstall_id";
    public static final String OPENINSTALL_CHANNEL = "openinstall_channel";



    public static final String PREFER_SEX = "youshu_prefer_sex";
    public static final String PREFER_TRADITIONAL = "is_traditional";
    public static final String STORE_IS_EROTICA = "youshu_is_erotica";
    public static final String PREFER_FIRST_LOGIN = "youshu_first_login";
    public static final String PREFER_ATTRIBUTED = "youshu_prefer_attribute";
    public static final String PREFER_READ_GUIDE1 = "youshu_prefer_readguide1";
    public static final String PREFER_READ_GUIDE2 = "youshu_prefer_readguide2";
    public static final String PREFER_USER_NEW_DIALOG = "youshu_prefer_user_new_dialog";
    public static final String STORE_DISCOUNT_DIALOG_READ_TIME = "discount_dialog_read_time";
    public static final String STORE_DISCOUNT_DIALOG_INFO_TIME = "discount_dialog_info_time";
    /**
     * These action strings must match exactly on the sending and receiving sides for a broadcast
     * to be delivered.
     */
    public static final String INTENT_ACTION_ADJUST_DEEPLINK_RECEIVED = "action_adjust_deeplink_received";
    public static final String INTENT_ACTION_ATTRIBUTION_RECEIVED = "action_attribution_received";

    public static final String STORE_REMOTE_APP_VERSION = "store_remote_app_version";
    public static final String STORE_REMOTE_IS_RED_UPGRADE = "store_remote_is_red_upgrade";


    public static final String STORE_INCENTIVE_AD_STATUS = "incentive_ad_status";
    public static final String STORE_READ_INSERT_AD_STATUS = "read_insert_ad_status";
    public static final String STORE_BANNER_AD_STATUS = "banner_ad_status";
    public static final String STORE_INCENTIVE_AD_LIMIT_TIME = "incentive_ad_limit_time";

    /**
     * The stored values start with "red_page" while the names say READ_PAGE; lookups use the value
     * strings.
     */
    public static final String STORE_READ_PAGE_COMMON_AD = "red_page_common_ad";
    public static final String STORE_READ_PAGE_INCENTIVE_AD = "red_page_incentive_ad";


    public static final String STORE_EVENT_LOGINED = "store_event_logined";



}
