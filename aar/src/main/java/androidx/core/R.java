// Stand-in for the R class that an app build generates for the androidx.core AAR (the fields its
// classes read): its ids are tag keys (distinct application ids); its other resources are not in
// the app's resources, so they are 0 (unset, defaults apply).
package androidx.core;

public final class R {
    public static final class attr {
        public static final int alpha = 0;
        public static final int lStar = 0;
        public static final int nestedScrollViewStyle = 0;
    }

    public static final class color {
        public static final int call_notification_answer_color = 0;
        public static final int call_notification_decline_color = 0;
        public static final int notification_action_color_filter = 0;
    }

    public static final class dimen {
        public static final int compat_notification_large_icon_max_height = 0;
        public static final int compat_notification_large_icon_max_width = 0;
        public static final int notification_big_circle_margin = 0;
        public static final int notification_large_icon_width = 0;
        public static final int notification_right_icon_size = 0;
        public static final int notification_small_icon_background_padding = 0;
        public static final int notification_small_icon_size_as_large = 0;
        public static final int notification_subtext_size = 0;
        public static final int notification_top_pad = 0;
        public static final int notification_top_pad_large_text = 0;
    }

    public static final class drawable {
        public static final int ic_call_answer = 0;
        public static final int ic_call_answer_low = 0;
        public static final int ic_call_answer_video = 0;
        public static final int ic_call_answer_video_low = 0;
        public static final int ic_call_decline = 0;
        public static final int ic_call_decline_low = 0;
        public static final int notification_bg = 0;
        public static final int notification_bg_low = 0;
        public static final int notification_icon_background = 0;
        public static final int notification_template_icon_bg = 0;
        public static final int notification_template_icon_low_bg = 0;
    }

    public static final class id {
        public static final int accessibility_action_clickable_span = 0x7f3f0001;
        public static final int accessibility_custom_action_0 = 0x7f3f0002;
        public static final int accessibility_custom_action_1 = 0x7f3f0003;
        public static final int accessibility_custom_action_10 = 0x7f3f0004;
        public static final int accessibility_custom_action_11 = 0x7f3f0005;
        public static final int accessibility_custom_action_12 = 0x7f3f0006;
        public static final int accessibility_custom_action_13 = 0x7f3f0007;
        public static final int accessibility_custom_action_14 = 0x7f3f0008;
        public static final int accessibility_custom_action_15 = 0x7f3f0009;
        public static final int accessibility_custom_action_16 = 0x7f3f000a;
        public static final int accessibility_custom_action_17 = 0x7f3f000b;
        public static final int accessibility_custom_action_18 = 0x7f3f000c;
        public static final int accessibility_custom_action_19 = 0x7f3f000d;
        public static final int accessibility_custom_action_2 = 0x7f3f000e;
        public static final int accessibility_custom_action_20 = 0x7f3f000f;
        public static final int accessibility_custom_action_21 = 0x7f3f0010;
        public static final int accessibility_custom_action_22 = 0x7f3f0011;
        public static final int accessibility_custom_action_23 = 0x7f3f0012;
        public static final int accessibility_custom_action_24 = 0x7f3f0013;
        public static final int accessibility_custom_action_25 = 0x7f3f0014;
        public static final int accessibility_custom_action_26 = 0x7f3f0015;
        public static final int accessibility_custom_action_27 = 0x7f3f0016;
        public static final int accessibility_custom_action_28 = 0x7f3f0017;
        public static final int accessibility_custom_action_29 = 0x7f3f0018;
        public static final int accessibility_custom_action_3 = 0x7f3f0019;
        public static final int accessibility_custom_action_30 = 0x7f3f001a;
        public static final int accessibility_custom_action_31 = 0x7f3f001b;
        public static final int accessibility_custom_action_4 = 0x7f3f001c;
        public static final int accessibility_custom_action_5 = 0x7f3f001d;
        public static final int accessibility_custom_action_6 = 0x7f3f001e;
        public static final int accessibility_custom_action_7 = 0x7f3f001f;
        public static final int accessibility_custom_action_8 = 0x7f3f0020;
        public static final int accessibility_custom_action_9 = 0x7f3f0021;
        public static final int action_container = 0x7f3f0022;
        public static final int action_divider = 0x7f3f0023;
        public static final int action_image = 0x7f3f0024;
        public static final int action_text = 0x7f3f0025;
        public static final int actions = 0x7f3f0026;
        public static final int chronometer = 0x7f3f0027;
        public static final int icon = 0x7f3f0028;
        public static final int info = 0x7f3f0029;
        public static final int line1 = 0x7f3f002a;
        public static final int line3 = 0x7f3f002b;
        public static final int notification_background = 0x7f3f002c;
        public static final int notification_main_column = 0x7f3f002d;
        public static final int notification_main_column_container = 0x7f3f002e;
        public static final int right_icon = 0x7f3f002f;
        public static final int right_side = 0x7f3f0030;
        public static final int tag_accessibility_actions = 0x7f3f0031;
        public static final int tag_accessibility_clickable_spans = 0x7f3f0032;
        public static final int tag_accessibility_heading = 0x7f3f0033;
        public static final int tag_accessibility_pane_title = 0x7f3f0034;
        public static final int tag_on_apply_window_listener = 0x7f3f0035;
        public static final int tag_on_receive_content_listener = 0x7f3f0036;
        public static final int tag_on_receive_content_mime_types = 0x7f3f0037;
        public static final int tag_screen_reader_focusable = 0x7f3f0038;
        public static final int tag_state_description = 0x7f3f0039;
        public static final int tag_transition_group = 0x7f3f003a;
        public static final int tag_unhandled_key_event_manager = 0x7f3f003b;
        public static final int tag_unhandled_key_listeners = 0x7f3f003c;
        public static final int tag_window_insets_animation_callback = 0x7f3f003d;
        public static final int text = 0x7f3f003e;
        public static final int text2 = 0x7f3f003f;
        public static final int time = 0x7f3f0040;
        public static final int title = 0x7f3f0041;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0;
    }

    public static final class layout {
        public static final int notification_action = 0;
        public static final int notification_action_tombstone = 0;
        public static final int notification_template_custom_big = 0;
    }

    public static final class string {
        public static final int call_notification_answer_action = 0;
        public static final int call_notification_answer_video_action = 0;
        public static final int call_notification_decline_action = 0;
        public static final int call_notification_hang_up_action = 0;
        public static final int call_notification_incoming_text = 0;
        public static final int call_notification_ongoing_text = 0;
        public static final int call_notification_screening_text = 0;
        public static final int status_bar_notification_info_overflow = 0;
    }

    public static final class styleable {
        public static final int[] ColorStateListItem = {0, 0x101031f, 0x10101a5, 0x1010647, 0};
        public static final int ColorStateListItem_alpha = 0;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 2;
        public static final int ColorStateListItem_android_lStar = 3;
        public static final int ColorStateListItem_lStar = 4;
        public static final int[] FontFamily = {0, 0, 0, 0, 0, 0, 0};
        public static final int[] FontFamilyFont = {0x1010532, 0x101053f, 0x1010570, 0x1010533, 0x101056f, 0, 0, 0, 0, 0};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 1;
        public static final int FontFamilyFont_android_fontVariationSettings = 2;
        public static final int FontFamilyFont_android_fontWeight = 3;
        public static final int FontFamilyFont_android_ttcIndex = 4;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int[] GradientColor = {0x101020b, 0x10101a2, 0x10101a3, 0x101019e, 0x1010512, 0x1010513, 0x10101a4, 0x101019d, 0x1010510, 0x1010511, 0x1010201, 0x10101a1};
        public static final int[] GradientColorItem = {0x10101a5, 0x1010514};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 0;
        public static final int GradientColor_android_centerX = 1;
        public static final int GradientColor_android_centerY = 2;
        public static final int GradientColor_android_endColor = 3;
        public static final int GradientColor_android_endX = 4;
        public static final int GradientColor_android_endY = 5;
        public static final int GradientColor_android_gradientRadius = 6;
        public static final int GradientColor_android_startColor = 7;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 10;
        public static final int GradientColor_android_type = 11;
    }
}
