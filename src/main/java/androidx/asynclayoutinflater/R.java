package androidx.asynclayoutinflater;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130968630;
        public static final int font = 2130969193;
        public static final int fontProviderAuthority = 2130969195;
        public static final int fontProviderCerts = 2130969196;
        public static final int fontProviderFetchStrategy = 2130969198;
        public static final int fontProviderFetchTimeout = 2130969199;
        public static final int fontProviderPackage = 2130969200;
        public static final int fontProviderQuery = 2130969201;
        public static final int fontStyle = 2130969203;
        public static final int fontVariationSettings = 2130969204;
        public static final int fontWeight = 2130969205;
        public static final int ttcIndex = 2130970085;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100495;
        public static final int notification_icon_bg_color = 2131100496;
        public static final int ripple_material_light = 2131100523;
        public static final int secondary_text_default_material_light = 2131100525;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165304;
        public static final int compat_button_inset_vertical_material = 2131165305;
        public static final int compat_button_padding_horizontal_material = 2131165306;
        public static final int compat_button_padding_vertical_material = 2131165307;
        public static final int compat_control_corner_material = 2131165308;
        public static final int compat_notification_large_icon_max_height = 2131165309;
        public static final int compat_notification_large_icon_max_width = 2131165310;
        public static final int notification_action_icon_size = 2131166055;
        public static final int notification_action_text_size = 2131166056;
        public static final int notification_big_circle_margin = 2131166057;
        public static final int notification_content_margin_start = 2131166058;
        public static final int notification_large_icon_height = 2131166059;
        public static final int notification_large_icon_width = 2131166060;
        public static final int notification_main_column_padding_top = 2131166061;
        public static final int notification_media_narrow_margin = 2131166062;
        public static final int notification_right_icon_size = 2131166063;
        public static final int notification_right_side_padding_top = 2131166064;
        public static final int notification_small_icon_background_padding = 2131166065;
        public static final int notification_small_icon_size_as_large = 2131166066;
        public static final int notification_subtext_size = 2131166067;
        public static final int notification_top_pad = 2131166068;
        public static final int notification_top_pad_large_text = 2131166069;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231194;
        public static final int notification_bg = 2131231195;
        public static final int notification_bg_low = 2131231196;
        public static final int notification_bg_low_normal = 2131231197;
        public static final int notification_bg_low_pressed = 2131231198;
        public static final int notification_bg_normal = 2131231199;
        public static final int notification_bg_normal_pressed = 2131231200;
        public static final int notification_icon_background = 2131231201;
        public static final int notification_template_icon_bg = 2131231203;
        public static final int notification_template_icon_low_bg = 2131231204;
        public static final int notification_tile_bg = 2131231205;
        public static final int notify_panel_notification_icon_bg = 2131231206;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361864;
        public static final int action_divider = 2131361867;
        public static final int action_image = 2131361868;
        public static final int action_text = 2131361876;
        public static final int actions = 2131361877;
        public static final int async = 2131361934;
        public static final int blocking = 2131361956;
        public static final int chronometer = 2131362007;
        public static final int forever = 2131362233;
        public static final int icon = 2131362271;
        public static final int icon_group = 2131362273;
        public static final int info = 2131362290;
        public static final int italic = 2131362297;
        public static final int line1 = 2131362444;
        public static final int line3 = 2131362446;
        public static final int normal = 2131362623;
        public static final int notification_background = 2131362625;
        public static final int notification_main_column = 2131362626;
        public static final int notification_main_column_container = 2131362627;
        public static final int right_icon = 2131362750;
        public static final int right_side = 2131362751;
        public static final int tag_transition_group = 2131362896;
        public static final int tag_unhandled_key_event_manager = 2131362897;
        public static final int tag_unhandled_key_listeners = 2131362898;
        public static final int text = 2131362902;
        public static final int text2 = 2131362903;
        public static final int time = 2131362923;
        public static final int title = 2131362924;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427404;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558806;
        public static final int notification_action_tombstone = 2131558807;
        public static final int notification_template_custom_big = 2131558814;
        public static final int notification_template_icon_group = 2131558815;
        public static final int notification_template_part_chronometer = 2131558819;
        public static final int notification_template_part_time = 2131558820;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131951959;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017679;
        public static final int TextAppearance_Compat_Notification_Info = 2132017680;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017682;
        public static final int TextAppearance_Compat_Notification_Time = 2132017685;
        public static final int TextAppearance_Compat_Notification_Title = 2132017687;
        public static final int Widget_Compat_NotificationActionContainer = 2132018057;
        public static final int Widget_Compat_NotificationActionText = 2132018058;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968630, 2130969314};
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int[] FontFamily = {2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969193, 2130969203, 2130969204, 2130969205, 2130970085};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;

        private styleable() {
        }
    }

}
