/*
 * Maps a data binding layout tag to its binding class, and binding variable ids to their names,
 * for the data binding runtime. A static block fills two tables once per process: tag to R.layout
 * id, and BR id to name. getDataBinder checks the view's root tag against the tag table and then
 * picks the binding in a string switch, ignoring the layout id it is given; getLayoutId and
 * convertBrIdToString read the same tables. A tag must appear both in the table and in the switch
 * for a binding to be built. collectDependencies hands the runtime the adapters library's mapper,
 * which is asked as well.
 */
package com.talmerel.happybook;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data binding mapper: it finds the binding class of a layout from the tag its root
 * carries ("layout/<name>_0"), so a layout that is inflated under another name (an alias in
 * layout_aliases.xml) still gets its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized so the table never resizes while filling: a capacity of 468 rounds to 512 buckets with a
   * resize threshold of 384, well above the 234 tags put in below.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(468);

  /**
   * Holds the 13 BR ids listed below; the ids left out (1, 10, 11, 13, 16) have no name here.
   */
  private static final SparseArray<String> BR_NAMES = new SparseArray<>(13);

  static {
    // Keys are "layout/" plus the layout file name plus "_0", the tag the root of each bound
    // layout carries; values are the app's resource ids for those layouts from R.layout. Order of
    // insertion does not matter to the HashMap.
    LAYOUT_IDS.put("layout/abstract_banner_0", R.layout.abstract_banner);
    LAYOUT_IDS.put("layout/abstract_detail_scroll_0", R.layout.abstract_detail_scroll);
    LAYOUT_IDS.put("layout/abstract_two_text_0", R.layout.abstract_two_text);
    LAYOUT_IDS.put("layout/abstract_welfare_0", R.layout.abstract_welfare);
    LAYOUT_IDS.put("layout/activity_more_video_0", R.layout.activity_more_video);
    LAYOUT_IDS.put("layout/activity_read_0", R.layout.activity_read);
    LAYOUT_IDS.put("layout/activity_red_envelope_0", R.layout.activity_red_envelope);
    LAYOUT_IDS.put("layout/activity_short_0", R.layout.activity_short);
    // The "_0" is appended to the full file name, so banner2 has the tag "layout/banner2_0" and
    // banner_3 has "layout/banner_3_0"; a tag can not be turned back into a file name by cutting
    // at the last underscore of a name that itself ends in a number.
    LAYOUT_IDS.put("layout/banner2_0", R.layout.banner2);
    LAYOUT_IDS.put("layout/banner_3_0", R.layout.banner_3);
    LAYOUT_IDS.put("layout/banner_layout_0", R.layout.banner_layout);
    LAYOUT_IDS.put("layout/banner_pager_0", R.layout.banner_pager);
    LAYOUT_IDS.put("layout/banner_pager2_0", R.layout.banner_pager2);
    LAYOUT_IDS.put("layout/banner_recycler_0", R.layout.banner_recycler);
    LAYOUT_IDS.put("layout/base_chapter_0", R.layout.base_chapter);
    LAYOUT_IDS.put("layout/base_frame_0", R.layout.base_frame);
    LAYOUT_IDS.put("layout/book_cover_item_0", R.layout.book_cover_item);
    LAYOUT_IDS.put("layout/book_cover_right_0", R.layout.book_cover_right);
    LAYOUT_IDS.put("layout/book_cover_top_2_0", R.layout.book_cover_top_2);
    LAYOUT_IDS.put("layout/book_detail_3_0", R.layout.book_detail_3);
    LAYOUT_IDS.put("layout/book_detail_4_0", R.layout.book_detail_4);
    LAYOUT_IDS.put("layout/book_detail_7_0", R.layout.book_detail_7);
    LAYOUT_IDS.put("layout/book_detail_layout_0", R.layout.book_detail_layout);
    LAYOUT_IDS.put("layout/book_header_0", R.layout.book_header);
    LAYOUT_IDS.put("layout/book_info_0", R.layout.book_info);
    LAYOUT_IDS.put("layout/book_list_0", R.layout.book_list);
    LAYOUT_IDS.put("layout/book_recent_item_0", R.layout.book_recent_item);
    LAYOUT_IDS.put("layout/book_shelf_item_0", R.layout.book_shelf_item);
    LAYOUT_IDS.put("layout/book_shell_3_0", R.layout.book_shell_3);
    LAYOUT_IDS.put("layout/book_tags_0", R.layout.book_tags);
    LAYOUT_IDS.put("layout/book_tags_2_0", R.layout.book_tags_2);
    LAYOUT_IDS.put("layout/chapter_info_0", R.layout.chapter_info);
    LAYOUT_IDS.put("layout/check_box_item_0", R.layout.check_box_item);
    LAYOUT_IDS.put("layout/checkable_image_0", R.layout.checkable_image);
    LAYOUT_IDS.put("layout/checkable_item_0", R.layout.checkable_item);
    LAYOUT_IDS.put("layout/comment_item_0", R.layout.comment_item);
    LAYOUT_IDS.put("layout/comment_item_3_0", R.layout.comment_item_3);
    LAYOUT_IDS.put("layout/constraint_background_0", R.layout.constraint_background);
    LAYOUT_IDS.put("layout/constraint_panel_0", R.layout.constraint_panel);
    LAYOUT_IDS.put("layout/constraint_root_0", R.layout.constraint_root);
    LAYOUT_IDS.put("layout/constraint_text_pair_0", R.layout.constraint_text_pair);
    LAYOUT_IDS.put("layout/content_info_0", R.layout.content_info);
    LAYOUT_IDS.put("layout/cover_item_0", R.layout.cover_item);
    LAYOUT_IDS.put("layout/custom_service_0", R.layout.custom_service);
    LAYOUT_IDS.put("layout/custom_service_3_0", R.layout.custom_service_3);
    LAYOUT_IDS.put("layout/custom_service_5_0", R.layout.custom_service_5);
    LAYOUT_IDS.put("layout/discount_0", R.layout.discount);
    LAYOUT_IDS.put("layout/discount_card_0", R.layout.discount_card);
    LAYOUT_IDS.put("layout/divider_0", R.layout.divider);
    LAYOUT_IDS.put("layout/dual_list_0", R.layout.dual_list);
    LAYOUT_IDS.put("layout/dual_recycler_0", R.layout.dual_recycler);
    LAYOUT_IDS.put("layout/dual_view_card_0", R.layout.dual_view_card);
    LAYOUT_IDS.put("layout/fast_scroll_list_0", R.layout.fast_scroll_list);
    LAYOUT_IDS.put("layout/feedback_0", R.layout.feedback);
    LAYOUT_IDS.put("layout/feedback_item_0", R.layout.feedback_item);
    LAYOUT_IDS.put("layout/feedback_list_0", R.layout.feedback_list);
    LAYOUT_IDS.put("layout/filter_0", R.layout.filter);
    LAYOUT_IDS.put("layout/filter_radio_0", R.layout.filter_radio);
    LAYOUT_IDS.put("layout/five_text_0", R.layout.five_text);
    LAYOUT_IDS.put("layout/five_text_view_0", R.layout.five_text_view);
    LAYOUT_IDS.put("layout/fragment_web_0", R.layout.fragment_web);
    LAYOUT_IDS.put("layout/frame_toolbar_0", R.layout.frame_toolbar);
    LAYOUT_IDS.put("layout/gesture_list_0", R.layout.gesture_list);
    LAYOUT_IDS.put("layout/gesture_recycler1_tab_0", R.layout.gesture_recycler1_tab);
    LAYOUT_IDS.put("layout/gesture_tab_0", R.layout.gesture_tab);
    LAYOUT_IDS.put("layout/guided_content_0", R.layout.guided_content);
    LAYOUT_IDS.put("layout/home_header_0", R.layout.home_header);
    LAYOUT_IDS.put("layout/home_header_2_0", R.layout.home_header_2);
    LAYOUT_IDS.put("layout/home_layout_0", R.layout.home_layout);
    LAYOUT_IDS.put("layout/home_tab_0", R.layout.home_tab);
    LAYOUT_IDS.put("layout/icon_card_0", R.layout.icon_card);
    LAYOUT_IDS.put("layout/icon_pair_text_0", R.layout.icon_pair_text);
    LAYOUT_IDS.put("layout/icon_text_0", R.layout.icon_text);
    LAYOUT_IDS.put("layout/icon_text_list_0", R.layout.icon_text_list);
    LAYOUT_IDS.put("layout/image_bar_0", R.layout.image_bar);
    LAYOUT_IDS.put("layout/image_grid_0", R.layout.image_grid);
    LAYOUT_IDS.put("layout/image_links_0", R.layout.image_links);
    LAYOUT_IDS.put("layout/image_only_0", R.layout.image_only);
    LAYOUT_IDS.put("layout/image_text_0", R.layout.image_text);
    LAYOUT_IDS.put("layout/image_text_10_0", R.layout.image_text_10);
    // image_text_1_1 gives "layout/image_text_1_1_0"; the whole name up to the final "_0" is the
    // layout name.
    LAYOUT_IDS.put("layout/image_text_1_1_0", R.layout.image_text_1_1);
    LAYOUT_IDS.put("layout/image_text_2_0", R.layout.image_text_2);
    LAYOUT_IDS.put("layout/image_text_5_0", R.layout.image_text_5);
    LAYOUT_IDS.put("layout/image_text_6_0", R.layout.image_text_6);
    LAYOUT_IDS.put("layout/image_text_7_0", R.layout.image_text_7);
    LAYOUT_IDS.put("layout/image_text_8_0", R.layout.image_text_8);
    LAYOUT_IDS.put("layout/image_text_item_0", R.layout.image_text_item);
    LAYOUT_IDS.put("layout/image_text_layout_0", R.layout.image_text_layout);
    LAYOUT_IDS.put("layout/image_text_list_0", R.layout.image_text_list);
    LAYOUT_IDS.put("layout/image_text_triad_0", R.layout.image_text_triad);
    LAYOUT_IDS.put("layout/image_view_text_0", R.layout.image_view_text);
    LAYOUT_IDS.put("layout/include_18x_show_0", R.layout.include_18x_show);
    LAYOUT_IDS.put("layout/include_read_bottom_0", R.layout.include_read_bottom);
    LAYOUT_IDS.put("layout/include_read_menu_bottom_0", R.layout.include_read_menu_bottom);
    LAYOUT_IDS.put("layout/include_toolbar_0", R.layout.include_toolbar);
    LAYOUT_IDS.put("layout/include_toolbar_search_0", R.layout.include_toolbar_search);
    LAYOUT_IDS.put("layout/income_item_0", R.layout.income_item);
    LAYOUT_IDS.put("layout/indicator_data_0", R.layout.indicator_data);
    LAYOUT_IDS.put("layout/input_form_0", R.layout.input_form);
    LAYOUT_IDS.put("layout/item_book_0", R.layout.item_book);
    LAYOUT_IDS.put("layout/item_book_cover_right_0", R.layout.item_book_cover_right);
    LAYOUT_IDS.put("layout/item_chapter_2_0", R.layout.item_chapter_2);
    LAYOUT_IDS.put("layout/item_comm_0", R.layout.item_comm);
    LAYOUT_IDS.put("layout/item_detail_0", R.layout.item_detail);
    LAYOUT_IDS.put("layout/item_header_0", R.layout.item_header);
    LAYOUT_IDS.put("layout/item_image_text_0", R.layout.item_image_text);
    LAYOUT_IDS.put("layout/item_linear_text_0", R.layout.item_linear_text);
    LAYOUT_IDS.put("layout/item_more_video_0", R.layout.item_more_video);
    LAYOUT_IDS.put("layout/item_recyclerview_book_0", R.layout.item_recyclerview_book);
    LAYOUT_IDS.put("layout/item_recyclerview_book_cover_left_0", R.layout.item_recyclerview_book_cover_left);
    LAYOUT_IDS.put("layout/item_red_envelope_header_0", R.layout.item_red_envelope_header);
    LAYOUT_IDS.put("layout/item_report_reason_0", R.layout.item_report_reason);
    LAYOUT_IDS.put("layout/item_settings_0", R.layout.item_settings);
    LAYOUT_IDS.put("layout/item_text_0", R.layout.item_text);
    LAYOUT_IDS.put("layout/item_title_0", R.layout.item_title);
    LAYOUT_IDS.put("layout/item_title_2_0", R.layout.item_title_2);
    LAYOUT_IDS.put("layout/layout_item_book_0", R.layout.layout_item_book);
    LAYOUT_IDS.put("layout/layout_item_book_more_0", R.layout.layout_item_book_more);
    LAYOUT_IDS.put("layout/layout_item_welfare_5_0", R.layout.layout_item_welfare_5);
    LAYOUT_IDS.put("layout/layout_item_welfare_title_0", R.layout.layout_item_welfare_title);
    LAYOUT_IDS.put("layout/linear_container_0", R.layout.linear_container);
    LAYOUT_IDS.put("layout/linear_text_4_0", R.layout.linear_text_4);
    LAYOUT_IDS.put("layout/list_0", R.layout.list);
    LAYOUT_IDS.put("layout/list_detail_0", R.layout.list_detail);
    LAYOUT_IDS.put("layout/list_frame_0", R.layout.list_frame);
    LAYOUT_IDS.put("layout/list_layout_0", R.layout.list_layout);
    LAYOUT_IDS.put("layout/list_with_guidelines_0", R.layout.list_with_guidelines);
    LAYOUT_IDS.put("layout/lottie_empty_0", R.layout.lottie_empty);
    LAYOUT_IDS.put("layout/main_activity_0", R.layout.main_activity);
    LAYOUT_IDS.put("layout/main_book_shell_0", R.layout.main_book_shell);
    LAYOUT_IDS.put("layout/main_tab_0", R.layout.main_tab);
    LAYOUT_IDS.put("layout/message_item_0", R.layout.message_item);
    LAYOUT_IDS.put("layout/multi_chapter_buy_0", R.layout.multi_chapter_buy);
    LAYOUT_IDS.put("layout/nest_list_0", R.layout.nest_list);
    LAYOUT_IDS.put("layout/pager_indicator_0", R.layout.pager_indicator);
    LAYOUT_IDS.put("layout/pay_0", R.layout.pay);
    LAYOUT_IDS.put("layout/placeholder_0", R.layout.placeholder);
    LAYOUT_IDS.put("layout/point_info_0", R.layout.point_info);
    LAYOUT_IDS.put("layout/popup_record_0", R.layout.popup_record);
    LAYOUT_IDS.put("layout/popup_reward_0", R.layout.popup_reward);
    LAYOUT_IDS.put("layout/profile_menu_0", R.layout.profile_menu);
    LAYOUT_IDS.put("layout/progress_layout_2_0", R.layout.progress_layout_2);
    LAYOUT_IDS.put("layout/progress_stats_0", R.layout.progress_stats);
    LAYOUT_IDS.put("layout/rank_menu_item_0", R.layout.rank_menu_item);
    LAYOUT_IDS.put("layout/read_activity_0", R.layout.read_activity);
    LAYOUT_IDS.put("layout/read_chapter_list_0", R.layout.read_chapter_list);
    LAYOUT_IDS.put("layout/read_end_0", R.layout.read_end);
    LAYOUT_IDS.put("layout/read_end_recommend_0", R.layout.read_end_recommend);
    LAYOUT_IDS.put("layout/read_end_recommend_3_0", R.layout.read_end_recommend_3);
    LAYOUT_IDS.put("layout/read_end_recommend_4_0", R.layout.read_end_recommend_4);
    LAYOUT_IDS.put("layout/read_option_0", R.layout.read_option);
    LAYOUT_IDS.put("layout/read_time_item_0", R.layout.read_time_item);
    LAYOUT_IDS.put("layout/reader_drawer_0", R.layout.reader_drawer);
    LAYOUT_IDS.put("layout/reader_menu_0", R.layout.reader_menu);
    LAYOUT_IDS.put("layout/reader_settings_0", R.layout.reader_settings);
    LAYOUT_IDS.put("layout/reader_settings_2_0", R.layout.reader_settings_2);
    LAYOUT_IDS.put("layout/recent_item_layout_0", R.layout.recent_item_layout);
    LAYOUT_IDS.put("layout/recommend_book_0", R.layout.recommend_book);
    LAYOUT_IDS.put("layout/recommend_item_0", R.layout.recommend_item);
    LAYOUT_IDS.put("layout/recycler_0", R.layout.recycler);
    LAYOUT_IDS.put("layout/recycler_2_0", R.layout.recycler_2);
    LAYOUT_IDS.put("layout/recycler_list_0", R.layout.recycler_list);
    LAYOUT_IDS.put("layout/recycler_list_3_0", R.layout.recycler_list_3);
    LAYOUT_IDS.put("layout/recycler_list_5_0", R.layout.recycler_list_5);
    LAYOUT_IDS.put("layout/recycler_list_7_0", R.layout.recycler_list_7);
    LAYOUT_IDS.put("layout/recycler_list_8_0", R.layout.recycler_list_8);
    LAYOUT_IDS.put("layout/recycler_list_9_0", R.layout.recycler_list_9);
    LAYOUT_IDS.put("layout/recycler_only_0", R.layout.recycler_only);
    LAYOUT_IDS.put("layout/recycler_only_2_0", R.layout.recycler_only_2);
    LAYOUT_IDS.put("layout/recycler_page_0", R.layout.recycler_page);
    LAYOUT_IDS.put("layout/recycler_tab_0", R.layout.recycler_tab);
    LAYOUT_IDS.put("layout/recycler_text_0", R.layout.recycler_text);
    LAYOUT_IDS.put("layout/recycler_text_layout_0", R.layout.recycler_text_layout);
    LAYOUT_IDS.put("layout/recycler_view_0", R.layout.recycler_view);
    LAYOUT_IDS.put("layout/recycler_view_2_0", R.layout.recycler_view_2);
    LAYOUT_IDS.put("layout/recycler_view_3_0", R.layout.recycler_view_3);
    LAYOUT_IDS.put("layout/red_envelope_0", R.layout.red_envelope);
    LAYOUT_IDS.put("layout/refresh_list_0", R.layout.refresh_list);
    // refresh_list3 and refresh_list_2 differ by one underscore and are two separate layouts with
    // two separate tags, so keys must be copied exactly.
    LAYOUT_IDS.put("layout/refresh_list3_0", R.layout.refresh_list3);
    LAYOUT_IDS.put("layout/refresh_list_2_0", R.layout.refresh_list_2);
    LAYOUT_IDS.put("layout/ripple_layout_0", R.layout.ripple_layout);
    LAYOUT_IDS.put("layout/round_image_text_2_0", R.layout.round_image_text_2);
    LAYOUT_IDS.put("layout/search_edit_0", R.layout.search_edit);
    LAYOUT_IDS.put("layout/search_link_0", R.layout.search_link);
    LAYOUT_IDS.put("layout/search_result_0", R.layout.search_result);
    LAYOUT_IDS.put("layout/setting_item_0", R.layout.setting_item);
    LAYOUT_IDS.put("layout/settings_0", R.layout.settings);
    LAYOUT_IDS.put("layout/shadow_cover_item_0", R.layout.shadow_cover_item);
    LAYOUT_IDS.put("layout/share_0", R.layout.share);
    LAYOUT_IDS.put("layout/shelf_header_0", R.layout.shelf_header);
    LAYOUT_IDS.put("layout/shelf_round_text_0", R.layout.shelf_round_text);
    LAYOUT_IDS.put("layout/sign_day_item_0", R.layout.sign_day_item);
    LAYOUT_IDS.put("layout/sign_item_3_0", R.layout.sign_item_3);
    LAYOUT_IDS.put("layout/simple_image_text_0", R.layout.simple_image_text);
    LAYOUT_IDS.put("layout/single_image_0", R.layout.single_image);
    LAYOUT_IDS.put("layout/single_text_0", R.layout.single_text);
    LAYOUT_IDS.put("layout/single_text_item_0", R.layout.single_text_item);
    LAYOUT_IDS.put("layout/spend_record_0", R.layout.spend_record);
    LAYOUT_IDS.put("layout/spend_record_list_0", R.layout.spend_record_list);
    LAYOUT_IDS.put("layout/stats_0", R.layout.stats);
    LAYOUT_IDS.put("layout/stats_text_0", R.layout.stats_text);
    LAYOUT_IDS.put("layout/swipe_refresh_list_0", R.layout.swipe_refresh_list);
    LAYOUT_IDS.put("layout/tab_list_0", R.layout.tab_list);
    LAYOUT_IDS.put("layout/tab_list_2_0", R.layout.tab_list_2);
    LAYOUT_IDS.put("layout/tag_flow_0", R.layout.tag_flow);
    LAYOUT_IDS.put("layout/tag_item_2_0", R.layout.tag_item_2);
    LAYOUT_IDS.put("layout/tag_list_0", R.layout.tag_list);
    LAYOUT_IDS.put("layout/text_drawable_0", R.layout.text_drawable);
    LAYOUT_IDS.put("layout/text_item_0", R.layout.text_item);
    LAYOUT_IDS.put("layout/text_pair_0", R.layout.text_pair);
    LAYOUT_IDS.put("layout/text_row_0", R.layout.text_row);
    LAYOUT_IDS.put("layout/text_status_0", R.layout.text_status);
    LAYOUT_IDS.put("layout/text_triple_0", R.layout.text_triple);
    LAYOUT_IDS.put("layout/text_view_0", R.layout.text_view);
    LAYOUT_IDS.put("layout/theme_settings_2_0", R.layout.theme_settings_2);
    LAYOUT_IDS.put("layout/ticket_item_0", R.layout.ticket_item);
    LAYOUT_IDS.put("layout/title_bar_2_0", R.layout.title_bar_2);
    LAYOUT_IDS.put("layout/title_text_0", R.layout.title_text);
    LAYOUT_IDS.put("layout/title_text_2_0", R.layout.title_text_2);
    LAYOUT_IDS.put("layout/title_text_3_0", R.layout.title_text_3);
    LAYOUT_IDS.put("layout/toolbar_0", R.layout.toolbar);
    LAYOUT_IDS.put("layout/toolbar_only_0", R.layout.toolbar_only);
    LAYOUT_IDS.put("layout/triple_text_item_0", R.layout.triple_text_item);
    LAYOUT_IDS.put("layout/two_image_0", R.layout.two_image);
    LAYOUT_IDS.put("layout/ui_search_list_0", R.layout.ui_search_list);
    LAYOUT_IDS.put("layout/user_info_0", R.layout.user_info);
    LAYOUT_IDS.put("layout/user_info_3_0", R.layout.user_info_3);
    LAYOUT_IDS.put("layout/user_info_5_0", R.layout.user_info_5);
    LAYOUT_IDS.put("layout/user_info_6_0", R.layout.user_info_6);
    LAYOUT_IDS.put("layout/user_info_edit_0", R.layout.user_info_edit);
    LAYOUT_IDS.put("layout/user_settings_0", R.layout.user_settings);
    LAYOUT_IDS.put("layout/vertical_page_0", R.layout.vertical_page);
    LAYOUT_IDS.put("layout/view_settings_0", R.layout.view_settings);
    LAYOUT_IDS.put("layout/web_view_0", R.layout.web_view);

    // Names match the constants in BR and must change with them: a BR id renumbered there but not
    // here makes convertBrIdToString give the wrong name or null.
    BR_NAMES.put(0, "_all");
    BR_NAMES.put(2, "data");
    BR_NAMES.put(3, "title");
    BR_NAMES.put(4, "subtitle");
    BR_NAMES.put(5, "selected");
    BR_NAMES.put(6, "showMore");
    BR_NAMES.put(7, "checked");
    BR_NAMES.put(8, "item");
    BR_NAMES.put(9, "keyword");
    BR_NAMES.put(12, "clickListener");
    BR_NAMES.put(14, "count");
    BR_NAMES.put(15, "presenter");
    BR_NAMES.put(17, "userInfo");
  }

  /**
   * Returns the binding for a single-root layout, or null so the merged mapper can ask its other
   * mappers; the layout id argument is not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // The instanceof test also covers a null tag and a tag that some other code set to a
    // non-string; a string that is not in the table returns null here without reaching the switch.
    if (!(tag instanceof String) || !LAYOUT_IDS.containsKey(tag)) {
      return null;
    }
    // A string switch compares by hashCode and then equals, so a tag must match a case exactly,
    // letter case included.
    switch ((String) tag) {
      // Each case builds one binding from the component and the root view; the class need not
      // share the layout's name, as abstract_banner builds BannerBinding, so the tag is what ties
      // a layout to its class.
      case "layout/abstract_banner_0":
        return new com.talmerel.happybook.databinding.BannerBinding(component, view);
      case "layout/abstract_detail_scroll_0":
        return new com.talmerel.happybook.databinding.DetailScrollBinding(component, view);
      case "layout/abstract_two_text_0":
        return new com.talmerel.happybook.databinding.TwoTextBinding(component, view);
      case "layout/abstract_welfare_0":
        return new com.talmerel.happybook.databinding.WelfareBinding(component, view);
      // activity_more_video builds ConstraintRecyclerBinding2, a class name unrelated to the
      // layout name; go by the case, not by the name, when tracing a screen to its binding.
      case "layout/activity_more_video_0":
        return new com.talmerel.happybook.databinding.ConstraintRecyclerBinding2(component, view);
      case "layout/activity_read_0":
        return new com.talmerel.happybook.databinding.ReadBookBinding(component, view);
      case "layout/activity_red_envelope_0":
        return new com.talmerel.happybook.databinding.RedEnvelopeFragmentBinding(component, view);
      case "layout/activity_short_0":
        return new com.talmerel.happybook.databinding.RecyclerRowBinding(component, view);
      case "layout/banner2_0":
        return new com.talmerel.happybook.databinding.BannerPagerBinding(component, view);
      case "layout/banner_3_0":
        return new com.talmerel.happybook.databinding.BannerBinding4(component, view);
      case "layout/banner_layout_0":
        return new com.talmerel.happybook.databinding.BannerPagerBinding7(component, view);
      // banner_pager and banner_pager2 build BannerPagerBinding4 and BannerPagerBinding6; the
      // number after a class name does not follow the number in the layout's name.
      case "layout/banner_pager_0":
        return new com.talmerel.happybook.databinding.BannerPagerBinding4(component, view);
      case "layout/banner_pager2_0":
        return new com.talmerel.happybook.databinding.BannerPagerBinding6(component, view);
      case "layout/banner_recycler_0":
        return new com.talmerel.happybook.databinding.BannerBinding5(component, view);
      case "layout/base_chapter_0":
        return new com.talmerel.happybook.databinding.ChapterNameItemBinding(component, view);
      case "layout/base_frame_0":
        return new com.talmerel.happybook.databinding.FrameLayoutBinding(component, view);
      // book_cover_item builds BookCoverItemBinding4, while the plain BookCoverItemBinding belongs
      // to item_recyclerview_book_cover_left further down; similar names across cases do not mean
      // the same layout.
      case "layout/book_cover_item_0":
        return new com.talmerel.happybook.databinding.BookCoverItemBinding4(component, view);
      case "layout/book_cover_right_0":
        return new com.talmerel.happybook.databinding.BookCoverGiftBinding(component, view);
      case "layout/book_cover_top_2_0":
        return new com.talmerel.happybook.databinding.BookCoverTopBinding3(component, view);
      case "layout/book_detail_3_0":
        return new com.talmerel.happybook.databinding.ProfileListBinding(component, view);
      case "layout/book_detail_4_0":
        return new com.talmerel.happybook.databinding.ChapterListBinding(component, view);
      case "layout/book_detail_7_0":
        return new com.talmerel.happybook.databinding.ReadBookDetailBinding(component, view);
      case "layout/book_detail_layout_0":
        return new com.talmerel.happybook.databinding.ProfileMenuBinding2(component, view);
      case "layout/book_header_0":
        return new com.talmerel.happybook.databinding.GuidelineLayoutBinding(component, view);
      case "layout/book_info_0":
        return new com.talmerel.happybook.databinding.BookInfoBindingImpl(component, view);
      case "layout/book_list_0":
        return new com.talmerel.happybook.databinding.RefreshListBinding5(component, view);
      case "layout/book_recent_item_0":
        return new com.talmerel.happybook.databinding.RecentBookItemBinding(component, view);
      // book_shelf_item builds LinearTextBinding5, and cover_item below builds BookShelfBinding;
      // recycler_view_3 builds BookshelfBinding with a lower-case s, a different class from
      // BookShelfBinding.
      case "layout/book_shelf_item_0":
        return new com.talmerel.happybook.databinding.LinearTextBinding5(component, view);
      case "layout/book_shell_3_0":
        return new com.talmerel.happybook.databinding.BookShellItemBinding(component, view);
      case "layout/book_tags_0":
        return new com.talmerel.happybook.databinding.TagItemBinding(component, view);
      case "layout/book_tags_2_0":
        return new com.talmerel.happybook.databinding.TagsItemBinding(component, view);
      case "layout/chapter_info_0":
        return new com.talmerel.happybook.databinding.ChapterInfoBinding3(component, view);
      // Some classes carry an Impl suffix and some do not; the name must be written as it stands
      // or the class is not found at compile time.
      case "layout/check_box_item_0":
        return new com.talmerel.happybook.databinding.CheckBoxItemBindingImpl(component, view);
      case "layout/checkable_image_0":
        return new com.talmerel.happybook.databinding.CheckableImageItemBinding(component, view);
      case "layout/checkable_item_0":
        return new com.talmerel.happybook.databinding.CheckableItemBindingImpl(component, view);
      case "layout/comment_item_0":
        return new com.talmerel.happybook.databinding.CommentItemBinding2(component, view);
      case "layout/comment_item_3_0":
        return new com.talmerel.happybook.databinding.CommentItemBinding4(component, view);
      case "layout/constraint_background_0":
        return new com.talmerel.happybook.databinding.ConstraintItemBinding2(component, view);
      case "layout/constraint_panel_0":
        return new com.talmerel.happybook.databinding.ConstraintPanelBindingImpl(component, view);
      case "layout/constraint_root_0":
        return new com.talmerel.happybook.databinding.SingleLayoutBinding(component, view);
      case "layout/constraint_text_pair_0":
        return new com.talmerel.happybook.databinding.ConstraintTextPairBindingImpl(component, view);
      case "layout/content_info_0":
        return new com.talmerel.happybook.databinding.LinearItemBinding(component, view);
      case "layout/cover_item_0":
        return new com.talmerel.happybook.databinding.BookShelfBinding(component, view);
      case "layout/custom_service_0":
        return new com.talmerel.happybook.databinding.CustomServiceBinding2(component, view);
      case "layout/custom_service_3_0":
        return new com.talmerel.happybook.databinding.CustomServiceBinding4(component, view);
      case "layout/custom_service_5_0":
        return new com.talmerel.happybook.databinding.CustomServiceBinding6(component, view);
      case "layout/discount_0":
        return new com.talmerel.happybook.databinding.DiscountItemBinding(component, view);
      case "layout/discount_card_0":
        return new com.talmerel.happybook.databinding.ReadSettingBinding2(component, view);
      case "layout/divider_0":
        return new com.talmerel.happybook.databinding.SingleLinearBinding(component, view);
      case "layout/dual_list_0":
        return new com.talmerel.happybook.databinding.DualListBinding2(component, view);
      case "layout/dual_recycler_0":
        return new com.talmerel.happybook.databinding.SimpleListBinding(component, view);
      case "layout/dual_view_card_0":
        return new com.talmerel.happybook.databinding.TabBarBindingImpl(component, view);
      case "layout/fast_scroll_list_0":
        return new com.talmerel.happybook.databinding.FastScrollListBinding2(component, view);
      case "layout/feedback_0":
        return new com.talmerel.happybook.databinding.FeedbackBindingImpl(component, view);
      case "layout/feedback_item_0":
        return new com.talmerel.happybook.databinding.FeedbackItemBinding2(component, view);
      case "layout/feedback_list_0":
        return new com.talmerel.happybook.databinding.FeedbackListBindingImpl(component, view);
      case "layout/filter_0":
        return new com.talmerel.happybook.databinding.SettingsBinding2(component, view);
      case "layout/filter_radio_0":
        return new com.talmerel.happybook.databinding.RadioGroupBinding(component, view);
      case "layout/five_text_0":
        return new com.talmerel.happybook.databinding.ChapterInfoBinding(component, view);
      case "layout/five_text_view_0":
        return new com.talmerel.happybook.databinding.BookTitleItemBinding(component, view);
      case "layout/fragment_web_0":
        return new com.talmerel.happybook.databinding.WebViewBinding3(component, view);
      case "layout/frame_toolbar_0":
        return new com.talmerel.happybook.databinding.BookDetailHeaderBinding(component, view);
      case "layout/gesture_list_0":
        return new com.talmerel.happybook.databinding.GestureListBinding2(component, view);
      case "layout/gesture_recycler1_tab_0":
        return new com.talmerel.happybook.databinding.GestureRecyclerTabBindingImpl(component, view);
      case "layout/gesture_tab_0":
        return new com.talmerel.happybook.databinding.GestureTabBinding2(component, view);
      // The BookDetailBinding family is spread over unrelated layouts: guided_content,
      // home_header, income_item, item_detail, lottie_empty and round_image_text_2 each build a
      // different member of it.
      case "layout/guided_content_0":
        return new com.talmerel.happybook.databinding.BookDetailBinding(component, view);
      case "layout/home_header_0":
        return new com.talmerel.happybook.databinding.BookDetailBinding9(component, view);
      case "layout/home_header_2_0":
        return new com.talmerel.happybook.databinding.BannerHomeBinding(component, view);
      case "layout/home_layout_0":
        return new com.talmerel.happybook.databinding.ScrollDetailBinding(component, view);
      case "layout/home_tab_0":
        return new com.talmerel.happybook.databinding.BookstoreFragmentBinding(component, view);
      case "layout/icon_card_0":
        return new com.talmerel.happybook.databinding.ProfileScrollBinding(component, view);
      case "layout/icon_pair_text_0":
        return new com.talmerel.happybook.databinding.BookDetailInfoBinding(component, view);
      case "layout/icon_text_0":
        return new com.talmerel.happybook.databinding.ImageTextItemBinding2(component, view);
      case "layout/icon_text_list_0":
        return new com.talmerel.happybook.databinding.ItemInfoBinding(component, view);
      case "layout/image_bar_0":
        return new com.talmerel.happybook.databinding.ToolbarIncludeBinding(component, view);
      case "layout/image_grid_0":
        return new com.talmerel.happybook.databinding.ImageGridBinding2(component, view);
      case "layout/image_links_0":
        return new com.talmerel.happybook.databinding.ImageLinksBindingImpl(component, view);
      case "layout/image_only_0":
        return new com.talmerel.happybook.databinding.ConstraintItemBinding(component, view);
      case "layout/image_text_0":
        return new com.talmerel.happybook.databinding.ImageTextBinding4Impl(component, view);
      case "layout/image_text_10_0":
        return new com.talmerel.happybook.databinding.BookCoverItemBinding5(component, view);
      case "layout/image_text_1_1_0":
        return new com.talmerel.happybook.databinding.ImageTextBinding11Impl(component, view);
      case "layout/image_text_2_0":
        return new com.talmerel.happybook.databinding.ImageTextBinding3(component, view);
      case "layout/image_text_5_0":
        return new com.talmerel.happybook.databinding.SettingsItemBinding(component, view);
      case "layout/image_text_6_0":
        return new com.talmerel.happybook.databinding.RoundImageTextBinding(component, view);
      case "layout/image_text_7_0":
        return new com.talmerel.happybook.databinding.ImageTextItemBinding(component, view);
      case "layout/image_text_8_0":
        return new com.talmerel.happybook.databinding.ImageTextBinding9(component, view);
      case "layout/image_text_item_0":
        return new com.talmerel.happybook.databinding.ImageTextBindingImpl(component, view);
      case "layout/image_text_layout_0":
        return new com.talmerel.happybook.databinding.ReadSettingBinding(component, view);
      case "layout/image_text_list_0":
        return new com.talmerel.happybook.databinding.ItemStatsBinding(component, view);
      case "layout/image_text_triad_0":
        return new com.talmerel.happybook.databinding.ConstraintImageGridBinding(component, view);
      case "layout/image_view_text_0":
        return new com.talmerel.happybook.databinding.ImageViewTextBindingImpl(component, view);
      case "layout/include_18x_show_0":
        return new com.talmerel.happybook.databinding.GuidelineRowBinding(component, view);
      case "layout/include_read_bottom_0":
        return new com.talmerel.happybook.databinding.LoadingProgressBinding(component, view);
      case "layout/include_read_menu_bottom_0":
        return new com.talmerel.happybook.databinding.LinearTextBinding3(component, view);
      case "layout/include_toolbar_0":
        return new com.talmerel.happybook.databinding.ToolbarTabBinding2(component, view);
      case "layout/include_toolbar_search_0":
        return new com.talmerel.happybook.databinding.ToolbarAppBarBinding(component, view);
      case "layout/income_item_0":
        return new com.talmerel.happybook.databinding.BookDetailBinding2(component, view);
      case "layout/indicator_data_0":
        return new com.talmerel.happybook.databinding.BannerIndicatorBinding(component, view);
      case "layout/input_form_0":
        return new com.talmerel.happybook.databinding.FeedbackInputBinding(component, view);
      // Tags from here on follow the same one case per layout form; a key in LAYOUT_IDS whose case
      // is missing falls to default and yields null, just as an unknown tag does.
      case "layout/item_book_0":
        return new com.talmerel.happybook.databinding.ItemCardBinding(component, view);
      case "layout/item_book_cover_right_0":
        return new com.talmerel.happybook.databinding.BookCoverTopBinding(component, view);
      case "layout/item_chapter_2_0":
        return new com.talmerel.happybook.databinding.ChapterItemBinding(component, view);
      case "layout/item_comm_0":
        return new com.talmerel.happybook.databinding.VideoHistoryItemBinding2(component, view);
      case "layout/item_detail_0":
        return new com.talmerel.happybook.databinding.BookDetailBinding8(component, view);
      case "layout/item_header_0":
        return new com.talmerel.happybook.databinding.BookCoverItemBinding2(component, view);
      case "layout/item_image_text_0":
        return new com.talmerel.happybook.databinding.ConstraintImageBinding(component, view);
      case "layout/item_linear_text_0":
        return new com.talmerel.happybook.databinding.RankItemBinding(component, view);
      case "layout/item_more_video_0":
        return new com.talmerel.happybook.databinding.SeriesItemBinding2(component, view);
      case "layout/item_recyclerview_book_0":
        return new com.talmerel.happybook.databinding.BookCoverLeftBindingImpl(component, view);
      // item_recyclerview_book builds BookCoverLeftBindingImpl while
      // item_recyclerview_book_cover_left builds BookCoverItemBinding; the left-cover names cross
      // over between the two layouts.
      case "layout/item_recyclerview_book_cover_left_0":
        return new com.talmerel.happybook.databinding.BookCoverItemBinding(component, view);
      case "layout/item_red_envelope_header_0":
        return new com.talmerel.happybook.databinding.BookDetailHeaderBinding2(component, view);
      case "layout/item_report_reason_0":
        return new com.talmerel.happybook.databinding.RankMenuItemBinding3(component, view);
      case "layout/item_settings_0":
        return new com.talmerel.happybook.databinding.ItemChapterBinding(component, view);
      case "layout/item_text_0":
        return new com.talmerel.happybook.databinding.TwoViewBinding(component, view);
      case "layout/item_title_0":
        return new com.talmerel.happybook.databinding.ReaderPanelBinding(component, view);
      case "layout/item_title_2_0":
        return new com.talmerel.happybook.databinding.BookRecordItemBinding(component, view);
      case "layout/layout_item_book_0":
        return new com.talmerel.happybook.databinding.BookShellBinding2(component, view);
      case "layout/layout_item_book_more_0":
        return new com.talmerel.happybook.databinding.BookShellItemBinding3(component, view);
      case "layout/layout_item_welfare_5_0":
        return new com.talmerel.happybook.databinding.WelfareActivityItemBinding(component, view);
      case "layout/layout_item_welfare_title_0":
        return new com.talmerel.happybook.databinding.ItemTitleBarBinding(component, view);
      case "layout/linear_container_0":
        return new com.talmerel.happybook.databinding.LinearLayoutBinding(component, view);
      case "layout/linear_text_4_0":
        return new com.talmerel.happybook.databinding.LinearTextBinding4Impl(component, view);
      // list builds RecyclerListBinding6 while recycler_list builds RecyclerListBinding2; the
      // recycler_list family (0, 3, 5, 7, 8, 9) builds six different classes, two of them without
      // the RecyclerList name.
      case "layout/list_0":
        return new com.talmerel.happybook.databinding.RecyclerListBinding6(component, view);
      case "layout/list_detail_0":
        return new com.talmerel.happybook.databinding.ScrollDetailBinding2(component, view);
      case "layout/list_frame_0":
        return new com.talmerel.happybook.databinding.FrameRecyclerBinding(component, view);
      case "layout/list_layout_0":
        return new com.talmerel.happybook.databinding.ListLayoutBindingImpl(component, view);
      case "layout/list_with_guidelines_0":
        return new com.talmerel.happybook.databinding.ChapterLayoutBindingImpl(component, view);
      case "layout/lottie_empty_0":
        return new com.talmerel.happybook.databinding.BookDetailBinding6(component, view);
      // main_activity builds ViewPagerTabBinding; the root screen's binding is found only through
      // this tag.
      case "layout/main_activity_0":
        return new com.talmerel.happybook.databinding.ViewPagerTabBinding(component, view);
      case "layout/main_book_shell_0":
        return new com.talmerel.happybook.databinding.BookShellBinding4(component, view);
      case "layout/main_tab_0":
        return new com.talmerel.happybook.databinding.MainTabBinding2(component, view);
      case "layout/message_item_0":
        return new com.talmerel.happybook.databinding.MessageItemBindingImpl(component, view);
      case "layout/multi_chapter_buy_0":
        return new com.talmerel.happybook.databinding.MultiChapterBuyBindingImpl(component, view);
      case "layout/nest_list_0":
        return new com.talmerel.happybook.databinding.SearchHeaderBindingImpl(component, view);
      case "layout/pager_indicator_0":
        return new com.talmerel.happybook.databinding.BannerPagerBinding2(component, view);
      case "layout/pay_0":
        return new com.talmerel.happybook.databinding.PayItemBinding(component, view);
      case "layout/placeholder_0":
        return new com.talmerel.happybook.databinding.PlaceholderBindingImpl(component, view);
      case "layout/point_info_0":
        return new com.talmerel.happybook.databinding.PointInfoBinding2(component, view);
      case "layout/popup_record_0":
        return new com.talmerel.happybook.databinding.PopupRecordBinding2(component, view);
      case "layout/popup_reward_0":
        return new com.talmerel.happybook.databinding.PopupRewardBinding2(component, view);
      case "layout/profile_menu_0":
        return new com.talmerel.happybook.databinding.ProfileMenuBindingImpl(component, view);
      case "layout/progress_layout_2_0":
        return new com.talmerel.happybook.databinding.ProgressContainerBinding(component, view);
      case "layout/progress_stats_0":
        return new com.talmerel.happybook.databinding.BookProgressBinding(component, view);
      case "layout/rank_menu_item_0":
        return new com.talmerel.happybook.databinding.RankMenuItemBinding2(component, view);
      // read_activity builds ReaderActivityBinding and reader_drawer below builds
      // ReadActivityBinding, so the two similar names point the opposite way from the layout
      // names.
      case "layout/read_activity_0":
        return new com.talmerel.happybook.databinding.ReaderActivityBinding(component, view);
      case "layout/read_chapter_list_0":
        return new com.talmerel.happybook.databinding.ItemRecyclerBinding(component, view);
      case "layout/read_end_0":
        return new com.talmerel.happybook.databinding.ReadEndBinding2(component, view);
      case "layout/read_end_recommend_0":
        return new com.talmerel.happybook.databinding.ReadEndRecommendBinding2(component, view);
      case "layout/read_end_recommend_3_0":
        return new com.talmerel.happybook.databinding.ItemReadEndBinding(component, view);
      case "layout/read_end_recommend_4_0":
        return new com.talmerel.happybook.databinding.ReadEndBinding3(component, view);
      case "layout/read_option_0":
        return new com.talmerel.happybook.databinding.ItemMyOptionBinding(component, view);
      case "layout/read_time_item_0":
        return new com.talmerel.happybook.databinding.ReadTimeItemBindingImpl(component, view);
      case "layout/reader_drawer_0":
        return new com.talmerel.happybook.databinding.ReadActivityBinding(component, view);
      case "layout/reader_menu_0":
        return new com.talmerel.happybook.databinding.SeriesDetailBinding(component, view);
      case "layout/reader_settings_0":
        return new com.talmerel.happybook.databinding.ReaderSettingsConstraintBinding(component, view);
      case "layout/reader_settings_2_0":
        return new com.talmerel.happybook.databinding.ThemeSettingsBinding(component, view);
      case "layout/recent_item_layout_0":
        return new com.talmerel.happybook.databinding.EpisodeFavItemBinding2(component, view);
      case "layout/recommend_book_0":
        return new com.talmerel.happybook.databinding.RecommendBookBinding2(component, view);
      case "layout/recommend_item_0":
        return new com.talmerel.happybook.databinding.ItemRecommendBinding(component, view);
      case "layout/recycler_0":
        return new com.talmerel.happybook.databinding.ItemListBinding(component, view);
      case "layout/recycler_2_0":
        return new com.talmerel.happybook.databinding.RecyclerLayoutBinding2(component, view);
      case "layout/recycler_list_0":
        return new com.talmerel.happybook.databinding.RecyclerListBinding2(component, view);
      case "layout/recycler_list_3_0":
        return new com.talmerel.happybook.databinding.RecyclerListBinding4(component, view);
      case "layout/recycler_list_5_0":
        return new com.talmerel.happybook.databinding.RecyclerLayoutBinding(component, view);
      case "layout/recycler_list_7_0":
        return new com.talmerel.happybook.databinding.RecyclerListBinding7Impl(component, view);
      case "layout/recycler_list_8_0":
        return new com.talmerel.happybook.databinding.RecyclerContainerBinding2(component, view);
      case "layout/recycler_list_9_0":
        return new com.talmerel.happybook.databinding.RecyclerListBinding9Impl(component, view);
      case "layout/recycler_only_0":
        return new com.talmerel.happybook.databinding.RecyclerContainerBinding(component, view);
      case "layout/recycler_only_2_0":
        return new com.talmerel.happybook.databinding.RecyclerOnlyBinding2Impl(component, view);
      case "layout/recycler_page_0":
        return new com.talmerel.happybook.databinding.ShelfBookBinding(component, view);
      case "layout/recycler_tab_0":
        return new com.talmerel.happybook.databinding.RecyclerTabBindingImpl(component, view);
      case "layout/recycler_text_0":
        return new com.talmerel.happybook.databinding.ConstraintRecyclerBinding(component, view);
      case "layout/recycler_text_layout_0":
        return new com.talmerel.happybook.databinding.RecyclerBookListBinding(component, view);
      case "layout/recycler_view_0":
        return new com.talmerel.happybook.databinding.LinearRecyclerBinding(component, view);
      case "layout/recycler_view_2_0":
        return new com.talmerel.happybook.databinding.LinearRecyclerBinding2(component, view);
      case "layout/recycler_view_3_0":
        return new com.talmerel.happybook.databinding.BookshelfBinding(component, view);
      case "layout/red_envelope_0":
        return new com.talmerel.happybook.databinding.ItemRedEnvelopeBinding(component, view);
      case "layout/refresh_list_0":
        return new com.talmerel.happybook.databinding.RefreshListBindingImpl(component, view);
      case "layout/refresh_list3_0":
        return new com.talmerel.happybook.databinding.RefreshListBinding4(component, view);
      case "layout/refresh_list_2_0":
        return new com.talmerel.happybook.databinding.RefreshListBinding2Impl(component, view);
      case "layout/ripple_layout_0":
        return new com.talmerel.happybook.databinding.ItemRippleBinding(component, view);
      case "layout/round_image_text_2_0":
        return new com.talmerel.happybook.databinding.BookDetailBinding5(component, view);
      case "layout/search_edit_0":
        return new com.talmerel.happybook.databinding.SearchEditBindingImpl(component, view);
      case "layout/search_link_0":
        return new com.talmerel.happybook.databinding.SearchLinkBindingImpl(component, view);
      case "layout/search_result_0":
        return new com.talmerel.happybook.databinding.SearchResultItemBinding(component, view);
      case "layout/setting_item_0":
        return new com.talmerel.happybook.databinding.ItemProgressBinding(component, view);
      case "layout/settings_0":
        return new com.talmerel.happybook.databinding.SettingsScrollBinding(component, view);
      case "layout/shadow_cover_item_0":
        return new com.talmerel.happybook.databinding.ShadowImageTextBinding(component, view);
      case "layout/share_0":
        return new com.talmerel.happybook.databinding.ShareItemBinding(component, view);
      case "layout/shelf_header_0":
        return new com.talmerel.happybook.databinding.ChapterMenuBindingImpl(component, view);
      case "layout/shelf_round_text_0":
        return new com.talmerel.happybook.databinding.ShelfRoundTextBindingImpl(component, view);
      case "layout/sign_day_item_0":
        return new com.talmerel.happybook.databinding.SignItemBinding2(component, view);
      case "layout/sign_item_3_0":
        return new com.talmerel.happybook.databinding.SignItemBinding4(component, view);
      case "layout/simple_image_text_0":
        return new com.talmerel.happybook.databinding.LinearItemBinding3(component, view);
      case "layout/single_image_0":
        return new com.talmerel.happybook.databinding.ImageLayoutBinding(component, view);
      case "layout/single_text_0":
        return new com.talmerel.happybook.databinding.SingleRecyclerBinding(component, view);
      case "layout/single_text_item_0":
        return new com.talmerel.happybook.databinding.SingleTextBinding2(component, view);
      // spend_record and spend_record_list build SpendRecordItemBinding and
      // SpendRecordItemBinding2.
      case "layout/spend_record_0":
        return new com.talmerel.happybook.databinding.SpendRecordItemBinding(component, view);
      case "layout/spend_record_list_0":
        return new com.talmerel.happybook.databinding.SpendRecordItemBinding2(component, view);
      case "layout/stats_0":
        return new com.talmerel.happybook.databinding.StatsBindingImpl(component, view);
      case "layout/stats_text_0":
        return new com.talmerel.happybook.databinding.DetailInfoBinding(component, view);
      case "layout/swipe_refresh_list_0":
        return new com.talmerel.happybook.databinding.SwipeRefreshListBindingImpl(component, view);
      case "layout/tab_list_0":
        return new com.talmerel.happybook.databinding.RefreshTabBinding(component, view);
      case "layout/tab_list_2_0":
        return new com.talmerel.happybook.databinding.TabListBinding2Impl(component, view);
      case "layout/tag_flow_0":
        return new com.talmerel.happybook.databinding.TagFlowBinding2(component, view);
      case "layout/tag_item_2_0":
        return new com.talmerel.happybook.databinding.TaskDetailBinding(component, view);
      case "layout/tag_list_0":
        return new com.talmerel.happybook.databinding.TagLayoutBindingImpl(component, view);
      case "layout/text_drawable_0":
        return new com.talmerel.happybook.databinding.DrawableTextBinding(component, view);
      case "layout/text_item_0":
        return new com.talmerel.happybook.databinding.TextItemBinding2(component, view);
      case "layout/text_pair_0":
        return new com.talmerel.happybook.databinding.ChapterFooterBinding(component, view);
      case "layout/text_row_0":
        return new com.talmerel.happybook.databinding.SummaryBinding(component, view);
      case "layout/text_status_0":
        return new com.talmerel.happybook.databinding.ItemBookCoverBinding(component, view);
      case "layout/text_triple_0":
        return new com.talmerel.happybook.databinding.TextGroupLayoutBinding(component, view);
      case "layout/text_view_0":
        return new com.talmerel.happybook.databinding.LinearTextItemBinding(component, view);
      case "layout/theme_settings_2_0":
        return new com.talmerel.happybook.databinding.PlayerSettingsBinding(component, view);
      case "layout/ticket_item_0":
        return new com.talmerel.happybook.databinding.TicketItemBinding2(component, view);
      case "layout/title_bar_2_0":
        return new com.talmerel.happybook.databinding.ItemHeaderBinding2(component, view);
      case "layout/title_text_0":
        return new com.talmerel.happybook.databinding.TitleTextBindingImpl(component, view);
      case "layout/title_text_2_0":
        return new com.talmerel.happybook.databinding.LinearTextBinding2(component, view);
      case "layout/title_text_3_0":
        return new com.talmerel.happybook.databinding.TipTextBindingImpl(component, view);
      // toolbar builds ConstraintLayoutBinding and toolbar_only builds ToolbarLayoutBinding.
      case "layout/toolbar_0":
        return new com.talmerel.happybook.databinding.ConstraintLayoutBinding(component, view);
      case "layout/toolbar_only_0":
        return new com.talmerel.happybook.databinding.ToolbarLayoutBinding(component, view);
      case "layout/triple_text_item_0":
        return new com.talmerel.happybook.databinding.TripleTextBindingImpl(component, view);
      case "layout/two_image_0":
        return new com.talmerel.happybook.databinding.TwoImageBindingImpl(component, view);
      case "layout/ui_search_list_0":
        return new com.talmerel.happybook.databinding.SearchBinding(component, view);
      // The user_info family (0, 3, 5, 6) builds UserInfoBinding2, UserInfoBinding4,
      // UserInfoHeaderBinding and FragmentMineBinding.
      case "layout/user_info_0":
        return new com.talmerel.happybook.databinding.UserInfoBinding2(component, view);
      case "layout/user_info_3_0":
        return new com.talmerel.happybook.databinding.UserInfoBinding4(component, view);
      case "layout/user_info_5_0":
        return new com.talmerel.happybook.databinding.UserInfoHeaderBinding(component, view);
      case "layout/user_info_6_0":
        return new com.talmerel.happybook.databinding.FragmentMineBinding(component, view);
      case "layout/user_info_edit_0":
        return new com.talmerel.happybook.databinding.UserInfoEditBinding2(component, view);
      case "layout/user_settings_0":
        return new com.talmerel.happybook.databinding.UserSettingsBinding2(component, view);
      case "layout/vertical_page_0":
        return new com.talmerel.happybook.databinding.PageViewBinding(component, view);
      case "layout/view_settings_0":
        return new com.talmerel.happybook.databinding.ViewSettingsWithToolbarBinding(component, view);
      // web_view builds WebViewBinding2, and fragment_web above builds WebViewBinding3.
      case "layout/web_view_0":
        return new com.talmerel.happybook.databinding.WebViewBinding2(component, view);
      // Reached only by a tag that is in LAYOUT_IDS but has no case; returning null lets the next
      // mapper try it.
      default:
        return null;
    }
  }

  /**
   * Answers null for any root array, so a layout with several roots never gets a binding from this
   * mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this app has a <merge> root.
    return null;
  }

  /**
   * A null tag and an unknown tag both give 0: "layout/list_0" gives R.layout.list, while
   * "layout/missing_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  /**
   * SparseArray.get returns null for an id with no entry: 12 gives "clickListener", 13 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BR_NAMES.get(localId);
  }

  /**
   * Sized for its one entry; the merged mapper adds the adapters library's mapper from this list,
   * so bindings and BR names from that library are found too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
