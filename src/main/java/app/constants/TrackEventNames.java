/*
 * Analytics event names held as string constants. Each value is the constant's own name in lower
 * case. Because the names are unique, the values are unique too, which keeps every event
 * distinguishable. Groups for mall sections, task center, login, reader, settings, gifts and
 * discounts are interleaved rather than kept apart.
 */
package app.constants;

/**
 * These are compile-time constants that callers inline, so a changed value only takes effect in
 * code recompiled against it.
 */
public interface TrackEventNames {
    /**
     * Mall names come in plain, male and female forms, and some have a _more variant, e.g.
     * mall_guess_like, mall_male_guess_like, mall_female_guess_like_more.
     */
    String MALL_MALE_GUESS_LIKE = "mall_male_guess_like";
    String CLICK_BOOK_RECOMMEND_DIALOG = "click_book_recommend_dialog";

    String MALL_FEMALE_GUESS_LIKE = "mall_female_guess_like";
    String CLICK_NEWCOMER_SPECIALS_DIALOG = "click_newcomer_specials_dialog";

    String MALL_FRIEND_LIKE_MORE = "mall_friend_like_more";

    /**
     * Reader purchase events are read_purchase_show plus read_click_purchase_charge and
     * read_click_purchase_more.
     */
    String READ_PURCHASE_SHOW = "read_purchase_show";

    String MALL_EDIT_PICK_MORE = "mall_edit_pick_more";

    /**
     * Task center events share the click_task_ prefix, except this one, which starts with show_.
     */
    String SHOW_TASK_CENTER = "show_task_center";

    String MALL_GUESS_LIKE_MORE = "mall_guess_like_more";

    String CLICK_TASK_LIST = "click_task_list";

    String MALL_EDIT_PICK = "mall_edit_pick";

    String CLICK_ACTIVITY_LIST = "click_activity_list";

    String MALL_FRIEND_LIKE = "mall_friend_like";

    String CLICK_TASK_RULE_INFO = "click_task_rule_info";

    String MALL_GUESS_LIKE = "mall_guess_like";

    String CLICK_TASK_CHECKIN = "click_task_checkin";

    /**
     * The login click events are the three click_login_ names: google, fb and skip.
     */
    String CLICK_LOGIN_GOOGLE = "click_login_google";

    String CLICK_TASK_CHECKIN_RULE_INFO = "click_task_checkin_rule_info";

    String CLICK_LOGIN_FB = "click_login_fb";

    String CLICK_TASK_GOTO_READ = "click_task_goto_read";

    String CLICK_LOGIN_SKIP = "click_login_skip";

    String CLICK_TASK_READ_RECEIVE_REWARD = "click_task_read_receive_reward";

    String CLICK_TOPUP_TOPUP = "click_topup_topup";

    String CLICK_TASK_ACTION_BTN = "click_task_action_btn";

    String CLICK_CENTER_PURCHASEHISTORY = "click_center_purchasehistory";

    String CLICK_ACTIVITY_IMG = "click_activity_img";

    String CLICK_CENTER_REWARDHISTORY = "click_center_rewardhistory";

    String CLICK_ACTIVITY_ACTION = "click_activity_action";

    String CLICK_CENTER_FEEDBACK = "click_center_feedback";

    /**
     * The read recommend popup has one show event and two click events, item and close.
     */
    String SHOW_READ_RECOMMEND_POPUP = "show_read_recommend_popup";

    String CLICK_CENTER_TOPUPHISTORY = "click_center_topuphistory";

    String READ_RECOMMEND_POPUP_CLICK_ITEM = "read_recommend_popup_click_item";

    String CLICK_HISTORY = "click_history";

    String READ_RECOMMEND_POPUP_CLICK_CLOSE = "read_recommend_popup_click_close";

    String CLICK_MY_SETTING = "click_my_setting";

    String READ_CLICK_PURCHASE_CHARGE = "read_click_purchase_charge";

    /**
     * click_my_topup and click_my_topupcenter differ only by a suffix, so a match on the prefix
     * would catch both.
     */
    String CLICK_MY_TOPUP = "click_my_topup";

    String READ_CLICK_PURCHASE_MORE = "read_click_purchase_more";

    String CLICK_MY_TOPUPCENTER = "click_my_topupcenter";

    String READ_CLICK_ACTIVITY_REDIRECT = "read_click_activity_redirect";

    String CLICK_MY_LOGIN = "click_my_login";

    String CLICK_MY_VOUCHERS = "click_my_vouchers";

    String CLICK_SETTING_NIGHT = "click_setting_night";

    String CLICK_SETTING_AUTOUNLOCK = "click_setting_autounlock";

    String CLICK_SETTING_UPDATE = "click_setting_update";

    String CLICK_SETTING_SWITCH_ACCOUNT = "click_setting_switch_account";

    String CLICK_SIGNIN_OK = "click_signin_ok";

    /**
     * Numbered names such as click_chapter1 and click_chapter2, click_sort1 and 2, click_read1 and
     * 2, click_search1 and 2, and click_banner1 and 2 are separate events; the digit is part of
     * the value.
     */
    String CLICK_CHAPTER1 = "click_chapter1";

    String CLICK_READ_BRIGHTNESS = "click_read_brightness";

    String CLICK_SORT1 = "click_sort1";

    String CLICK_READ_FONT = "click_read_font";

    String CLICK_CHAPTER2 = "click_chapter2";

    /**
     * click_feedback_submit, click_feedback_my and click_my_feedback are three separate values;
     * the last two differ only in word order.
     */
    String CLICK_FEEDBACK_SUBMIT = "click_feedback_submit";

    String CLICK_SORT2 = "click_sort2";

    String CLICK_MY_FEEDBACK = "click_my_feedback";

    /**
     * Gift events have dialog and send names, each with a 2 variant, plus a topup click.
     */
    String CLICK_GIFT_DIALOG2 = "click_gift_dialog2";

    String CLICK_SIGNIN_DIALOG = "click_signin_dialog";

    String CLICK_SETTING_INDEX = "click_setting_index";

    String CLICK_SEARCH2 = "click_search2";

    String CLICK_SETTING = "click_setting";

    String CLICK_BANNER2 = "click_banner2";

    String CLICK_SETTING_MORE = "click_setting_more";

    String CLICK_BANNER1 = "click_banner1";

    String CLICK_SETTING_PRENEXT = "click_setting_prenext";

    String CLICK_SEARCH1 = "click_search1";

    String CLICK_READ_MODE = "click_read_mode";

    String CLICK_RECOMMEND3 = "click_recommend3";

    String CLICK_GIFT_SEND2 = "click_gift_send2";

    String CLICK_READ1 = "click_read1";

    String CLICK_READ_COLOR = "click_read_color";

    String CLICK_READ2 = "click_read2";

    String CLICK_FEEDBACK_MY = "click_feedback_my";

    String CLICK_GIFT_DIALOG = "click_gift_dialog";

    String CLICK_PAY_GEAR = "click_pay_gear";

    String CLICK_MENU1 = "click_menu1";

    String CLICK_READ_HISTORY = "click_read_history";

    String CLICK_READ_TOPUP = "click_read_topup";

    String CLICK_BOOK_SHELL_ITEM = "click_book_shell_item";

    String CLICK_GIFT_SEND = "click_gift_send";

    /**
     * Discount events all share the click_discount_ prefix, and chapter_unlock and
     * chapter_unlock_w are distinct values.
     */
    String CLICK_DISCOUNT_CHAPTER_UNLOCK = "click_discount_chapter_unlock";

    String CLICK_GIFT_TOPUP = "click_gift_topup";

    String CLICK_DISCOUNT_CHAPTER_UNLOCK_W = "click_discount_chapter_unlock_w";

    String MALL_MALE_FRIEND_LIKE_MORE = "mall_male_friend_like_more";

    String CLICK_DISCOUNT_DETAIL_FL = "click_discount_detail_fl";

    String MALL_FEMALE_FRIEND_LIKE_MORE = "mall_female_friend_like_more";

    String CLICK_DISCOUNT_CHARGE_BANNER = "click_discount_charge_banner";

    String MALL_MALE_GUESS_LIKE_MORE = "mall_male_guess_like_more";

    String CLICK_DISCOUNT_MY = "click_discount_my";

    String MALL_FEMALE_GUESS_LIKE_MORE = "mall_female_guess_like_more";

    String CLICK_DISCOUNT_CHECKIN_FL = "click_discount_checkin_fl";

    String MALL_MALE_EDIT_PICK = "mall_male_edit_pick";

    String CLICK_DISCOUNT_CHECKIN_COIN = "click_discount_checkin_coin";

    String MALL_FEMALE_EDIT_PICK = "mall_female_edit_pick";

    String CLICK_DISCOUNT_APP_W = "click_discount_app_w";

    String MALL_MALE_FRIEND_LIKE = "mall_male_friend_like";

    String CLICK_DISCOUNT_APP_CONTINUE = "click_discount_app_continue";

    String MALL_FEMALE_FRIEND_LIKE = "mall_female_friend_like";

    String CLICK_DISCOUNT_MY_RENEWAL = "click_discount_my_renewal";
}
