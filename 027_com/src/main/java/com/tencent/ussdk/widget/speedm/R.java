package com.tencent.ussdk.widget.speedm;

@SuppressWarnings("all")
public final class R {
    // 必须有私有的构造函数，防止被实例化
    private R() {}

    public static final class drawable {
        public static final int app_widget_background = 0x7f070055;
        public static final int app_widget_inner_view_background = 0x7f070056;
        public static final int avatar_frame = 0x7f070057;
        public static final int bg = 0x7f070059;
        public static final int bg_big = 0x7f07005a;
        public static final int bg_colorful = 0x7f07005b;
        public static final int bg_level = 0x7f07005c;
        public static final int butler = 0x7f07005f;
        public static final int circle_mask = 0x7f070068;
        public static final int driftbottle = 0x7f07007f;
        public static final int farm_empty = 0x7f070080;
        public static final int farm_growing = 0x7f070081;
        public static final int flower = 0x7f070085;
        public static final int gold = 0x7f070087;
        public static final int ic_avatar_placeholder = 0x7f07008b;
        public static final int ic_default_avatar = 0x7f07008c;
        public static final int kitchen = 0x7f0700a1;
        public static final int level_badge_bg = 0x7f0700a2;
        public static final int parkinglot = 0x7f0700eb;
        public static final int parkinglot_coinexp = 0x7f0700ec;
        public static final int widget_bg = 0x7f0703c6;
        public static final int widget_preview = 0x7f0703c7;

        private drawable() {}
    }

    public static final class id {
        public static final int avatar = 0x7f080029;
        public static final int avatar_container = 0x7f08002a;
        public static final int btn_info1 = 0x7f080037;
        public static final int btn_info2 = 0x7f080038;
        public static final int btn_info3 = 0x7f080039;
        public static final int btn_info4 = 0x7f08003a;
        public static final int btn_info5 = 0x7f08003b;
        public static final int btn_refresh = 0x7f08003e;
        public static final int btn_theft = 0x7f080040;
        public static final int coins_area = 0x7f08005d;
        public static final int divider_vertical = 0x7f080093;
        public static final int divider_vertical_theft = 0x7f080094;
        public static final int icon_coin = 0x7f080107;
        public static final int icon_info1 = 0x7f080109;
        public static final int icon_info2 = 0x7f08010a;
        public static final int icon_info3 = 0x7f08010b;
        public static final int icon_info4 = 0x7f08010c;
        public static final int icon_info5 = 0x7f08010d;
        public static final int level_badge = 0x7f08013b;
        public static final int text_container_info1 = 0x7f080352;
        public static final int text_container_info2 = 0x7f080353;
        public static final int text_container_info3 = 0x7f080354;
        public static final int text_container_info4 = 0x7f080355;
        public static final int text_container_info5 = 0x7f080356;
        public static final int text_container_theft1 = 0x7f080357;
        public static final int text_container_theft2 = 0x7f080358;
        public static final int top_bar = 0x7f08036a;
        public static final int txt_coin = 0x7f08038b;
        public static final int txt_info1_status = 0x7f08038c;
        public static final int txt_info1_title = 0x7f08038d;
        public static final int txt_info2_status = 0x7f08038e;
        public static final int txt_info2_title = 0x7f08038f;
        public static final int txt_info3_status = 0x7f080390;
        public static final int txt_info3_title = 0x7f080391;
        public static final int txt_info4_status = 0x7f080392;
        public static final int txt_info4_title = 0x7f080393;
        public static final int txt_info5_status = 0x7f080394;
        public static final int txt_info5_title = 0x7f080395;
        public static final int txt_level = 0x7f080396;
        public static final int txt_nickname = 0x7f080397;
        public static final int txt_theft1_desc = 0x7f080399;
        public static final int txt_theft1_title = 0x7f08039a;
        public static final int txt_theft2_desc = 0x7f08039b;
        public static final int txt_theft2_title = 0x7f08039c;
        public static final int txt_update_time = 0x7f08039d;
        public static final int update_area = 0x7f0803a6;
        public static final int update_area_btn = 0x7f0803a7;
        public static final int widget_root = 0x7f0803bd;
        public static final int widget_root_clickarea = 0x7f0803be;

        private id() {}
    }
    public static final class layout {
        public static final int bwhome_widget = 0x7f0a0021;

        private layout() {}
    }

    public static final class string {
        public static final int add_widget = 0x7f0c004b;
        public static final int appwidget_text = 0x7f0c004e;
        // Widget描述
        public static final int default_widget_description = 0x7f0c0077;
        public static final int manor_widget_description = 0x7f0c00a6;
        public static final int task_widget_description = 0x7f0c0124;

        private string() {}
    }

    public static final class styleable {
        public static final int[] AppWidgetAttrs = {
                0x7f03002b,
                0x7f03002c,
                0x7f03002d
        };
        public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;
        // 内边距
        public static final int AppWidgetAttrs_appWidgetPadding = 1;
        public static final int AppWidgetAttrs_appWidgetRadius = 2;

        private styleable() {}
    }

    public static final class attr {
        public static final int appWidgetInnerRadius = 0x7f03002b;
        // 内边距
        public static final int appWidgetPadding = 0x7f03002c;
        public static final int appWidgetRadius = 0x7f03002d;

        private attr() {}
    }

    public static final class dimen {
        public static final int widget_margin = 0x7f060125;
        public static final int widget_padding = 0x7f060126;
        public static final int avatar_size = 0x7f06004b;
        public static final int coin_icon_size = 0x7f06004f;
        public static final int coin_text_size = 0x7f060050;
        public static final int coins_margin_left = 0x7f060051;
        public static final int divider_margin = 0x7f06005c;
        public static final int info_text_desc_size = 0x7f06006b;
        public static final int info_text_title_size = 0x7f06006c;
        public static final int item_grid_height = 0x7f06006d;
        public static final int level_badge_size = 0x7f060071;
        public static final int level_text_size = 0x7f060072;
        public static final int nickname_text_size = 0x7f0600d3;
        public static final int refresh_icon_size = 0x7f0600e8;
        public static final int top_bar_height = 0x7f060121;
        public static final int top_bar_padding = 0x7f060122;
        public static final int update_text_size = 0x7f060123;
        public static final int vertical_gap = 0x7f060124;

        private dimen() {}
    }

    public static final class color {
        public static final int gold_color = 0x7f05005a;
        public static final int light_blue_200 = 0x7f050063;
        public static final int light_blue_50 = 0x7f050064;
        public static final int light_blue_600 = 0x7f050065;
        public static final int light_blue_900 = 0x7f050066;

        private color() {}
    }
    public static final class style {
        public static final int Theme_Ussdk_android_AppWidgetContainer = 0x7f0d0129;
        public static final int Theme_Ussdk_android_AppWidgetContainerParent = 0x7f0d012a;
        public static final int Widget_Ussdk_android_AppWidget_Container = 0x7f0d0180;
        public static final int Widget_Ussdk_android_AppWidget_InnerView = 0x7f0d0181;

        private style() {}
    }
    public static final class xml {
        public static final int bwhome_widget_info = 0x7f0f0001;

        private xml() {}
    }
}
