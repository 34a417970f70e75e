package com.tencent.grobot;

public final class R {
    private R() {}

    public static final class attr {
        public static final int antiAlias=0x7f03002a;
        public static final int bgArcColor=0x7f030041;
        public static final int bgArcWidth=0x7f030042;
        public static final int border_color=0x7f030043;
        public static final int border_width=0x7f030044;
        public static final int maxValue=0x7f0300c2;
        public static final int minValue=0x7f0300c4;
        public static final int progress=0x7f0300d7;
        public static final int progressColors=0x7f0300da;
        public static final int progressWidth=0x7f0300db;
        public static final int startAngle=0x7f0300ff;
        public static final int sweepAngle=0x7f030109;

        private attr() {}
    }

    public static final class color {
        public static final int chat_history_text_color=0x7f050038;
        public static final int chat_option_text_color=0x7f050039;
        public static final int chat_self_msg_color=0x7f05003a;
        public static final int chat_server_msg_color=0x7f05003b;
        public static final int chat_server_msg_link_color=0x7f05003c;
        public static final int chat_text_color=0x7f05003d;
        public static final int chat_time_line_color=0x7f05003e;
        public static final int chat_time_text_color=0x7f05003f;
        public static final int dialog_text_color=0x7f050049;
        public static final int dialog_title_color=0x7f05004a;
        public static final int flow_item_text_color=0x7f050054;
        public static final int flow_text_color=0x7f050055;
        public static final int flow_text_more_color=0x7f050056;
        public static final int flow_title_color=0x7f050057;
        public static final int hot_content_color=0x7f05005d;
        public static final int hot_title_color=0x7f05005e;
        public static final int input_dialog_text_color=0x7f05005f;
        public static final int input_hint_text_color=0x7f050060;
        public static final int input_record_text_color=0x7f050061;
        public static final int input_text_color=0x7f050062;
        public static final int tips_title_color=0x7f0500b2;
        public static final int toast_text_color=0x7f0500d8;
        public static final int tool_title_color=0x7f0500d9;
        public static final int web_title_color=0x7f0500df;
        public static final int web_tool_title_color=0x7f0500e0;

        private color() {}
    }

    public static final class drawable {
        public static final int bg_permission_hint=0x7f07005d;
        public static final int btn_send=0x7f07005e;
        public static final int chat_avatar_bg=0x7f070060;
        public static final int chat_option_bg=0x7f070061;
        public static final int chat_self_msg_bg=0x7f070062;
        public static final int chat_self_send_fail_bg=0x7f070063;
        public static final int chat_self_send_loading_bg=0x7f070064;
        public static final int chat_sending_progress=0x7f070065;
        public static final int chat_server_avatar=0x7f070066;
        public static final int chat_server_msg_bg=0x7f070067;
        public static final int common_bg=0x7f070069;
        public static final int datted_border_stroke=0x7f07006a;
        public static final int default_self_avatar=0x7f07006b;
        public static final int dialog_btn_cancel=0x7f07006d;
        public static final int dialog_btn_exit=0x7f07006e;
        public static final int dialog_btn_get=0x7f07006f;
        public static final int dialog_btn_getted=0x7f070070;
        public static final int dialog_btn_reconnect=0x7f070071;
        public static final int dialog_btn_resend=0x7f070072;
        public static final int dialog_btn_savepic=0x7f070073;
        public static final int dialog_fail_icon=0x7f070074;
        public static final int dialog_full_bg=0x7f070075;
        public static final int dialog_intro_bg=0x7f070076;
        public static final int dialog_intro_btn_known=0x7f070077;
        public static final int dialog_loading_progress=0x7f070078;
        public static final int dialog_pic_focus=0x7f070079;
        public static final int dialog_pic_unfocus=0x7f07007a;
        public static final int dialog_suc_icon=0x7f07007b;
        public static final int dialog_webview_bg=0x7f07007c;
        public static final int dialog_webview_close=0x7f07007d;
        public static final int flow_arrow=0x7f070082;
        public static final int flow_bg=0x7f070083;
        public static final int flow_title_bg=0x7f070084;
        public static final int gift_content_bg=0x7f070086;
        public static final int hot_item_bg=0x7f070088;
        public static final int hot_tag_hot=0x7f070089;
        public static final int hot_tag_new=0x7f07008a;
        public static final int input_bg=0x7f070090;
        public static final int input_cursor_bg=0x7f070091;
        public static final int input_dialog_micro_icon=0x7f070092;
        public static final int input_dialog_voice_1=0x7f070093;
        public static final int input_dialog_voice_2=0x7f070094;
        public static final int input_dialog_voice_3=0x7f070095;
        public static final int input_dialog_voice_4=0x7f070096;
        public static final int input_dialog_voice_5=0x7f070097;
        public static final int input_keyboard_icon=0x7f070098;
        public static final int input_record_bg=0x7f070099;
        public static final int input_record_bg_highlight=0x7f07009a;
        public static final int input_record_bg_selector=0x7f07009b;
        public static final int input_record_cancel=0x7f07009c;
        public static final int input_record_icon=0x7f07009d;
        public static final int input_text_bg=0x7f07009e;
        public static final int input_tool_bg=0x7f07009f;
        public static final int input_voice_text_normal=0x7f0700a0;
        public static final int loading_progress_dialog=0x7f0700a3;
        public static final int main_bg=0x7f0700a4;
        public static final int main_close_btn=0x7f0700a5;
        public static final int main_common_bg=0x7f0700a6;
        public static final int main_header_bg=0x7f0700a7;
        public static final int main_top_title_view=0x7f0700a8;
        public static final int option_tool_bg=0x7f0700ea;
        public static final int permission_icon=0x7f0700ed;
        public static final int picture_edge=0x7f0700ee;
        public static final int picture_shadow=0x7f0700ef;
        public static final int recycle_gradient_left=0x7f0700ff;
        public static final int recycle_gradient_right=0x7f070100;
        public static final int time_cutline_left=0x7f07014a;
        public static final int time_cutline_right=0x7f07014b;
        public static final int tips_bg=0x7f07014c;
        public static final int tips_pic_default=0x7f07014d;
        public static final int tips_title_bg=0x7f07014e;
        public static final int tips_video_btn_play=0x7f07014f;
        public static final int toast_text_bg=0x7f0703ba;

        private drawable() {}
    }

    public static final class id {
        public static final int avatar=0x7f080029;
        public static final int avatar_layout=0x7f08002b;
        public static final int chatView=0x7f080049;
        public static final int chat_content=0x7f08004b;
        public static final int chat_picture=0x7f08004e;
        public static final int chat_picture_des=0x7f08004f;
        public static final int chat_picture_play=0x7f080050;
        public static final int chat_timestamp=0x7f080051;
        public static final int closeBtn=0x7f08005b;
        public static final int connect_text=0x7f080061;
        public static final int container_flow=0x7f080063;
        public static final int container_inputView=0x7f080064;
        public static final int container_record=0x7f080065;
        public static final int container_send=0x7f080066;
        public static final int container_switch=0x7f080067;
        public static final int content_layout=0x7f08006b;
        public static final int dialog_conform=0x7f08008b;
        public static final int dialog_connect=0x7f08008c;
        public static final int dialog_exit=0x7f08008d;
        public static final int dialog_title=0x7f08008e;
        public static final int dialog_web_layout=0x7f08008f;
        public static final int dialog_webview=0x7f080090;
        public static final int flow_contain=0x7f0800b0;
        public static final int flow_cost=0x7f0800b1;
        public static final int flow_extend1=0x7f0800b2;
        public static final int flow_extend2=0x7f0800b3;
        public static final int flow_reason=0x7f0800b4;
        public static final int flow_role=0x7f0800b5;
        public static final int flow_time=0x7f0800b6;
        public static final int git_image=0x7f0800e2;
        public static final int hot_arrow1=0x7f0800f7;
        public static final int hot_arrow2=0x7f0800f8;
        public static final int hot_arrow3=0x7f0800f9;
        public static final int hot_bg_layout=0x7f0800fa;
        public static final int hot_content1=0x7f0800fb;
        public static final int hot_content2=0x7f0800fc;
        public static final int hot_content3=0x7f0800fd;
        public static final int hot_layout1=0x7f0800fe;
        public static final int hot_layout2=0x7f0800ff;
        public static final int hot_layout3=0x7f080100;
        public static final int hot_tag1=0x7f080101;
        public static final int hot_tag2=0x7f080102;
        public static final int hot_title=0x7f080103;
        public static final int img_expand_view=0x7f080111;
        public static final int indicator=0x7f080117;
        public static final int inputView=0x7f080119;
        public static final int item_hot_view=0x7f08011c;
        public static final int item_picture_view=0x7f08011d;
        public static final int ll_permission_hint=0x7f080155;
        public static final int main_contain_layout=0x7f080223;
        public static final int main_top_view=0x7f080224;
        public static final int option_item_view=0x7f080292;
        public static final int option_text_item_layout=0x7f080293;
        public static final int photoBrowsing=0x7f080298;
        public static final int progressBar1=0x7f0802a3;
        public static final int pullRefresh_arrow=0x7f0802ac;
        public static final int pullRefresh_content=0x7f0802ad;
        public static final int pullRefresh_reality_content=0x7f0802ae;
        public static final int pullRefresh_text=0x7f0802af;
        public static final int record_btn=0x7f0802bd;
        public static final int record_progressbar=0x7f0802c1;
        public static final int record_relative=0x7f0802c2;
        public static final int record_text=0x7f0802c3;
        public static final int right_layout=0x7f0802d9;
        public static final int root=0x7f0802e8;
        public static final int savePhoto=0x7f0802fd;
        public static final int send_err_layout=0x7f080311;
        public static final int sending_layout=0x7f080312;
        public static final int title_count=0x7f08035d;
        public static final int title_date=0x7f08035e;
        public static final int title_history=0x7f08035f;
        public static final int title_layout=0x7f080360;
        public static final int toast_image=0x7f080364;
        public static final int toast_text=0x7f080365;
        public static final int toast_title=0x7f080366;
        public static final int voice_cancel=0x7f0803b5;
        public static final int voice_level=0x7f0803b6;

        private id() {}
    }

    public static final class layout {
        public static final int chat_gift_layout=0x7f0a0022;
        public static final int chat_hot_option=0x7f0a0023;
        public static final int chat_ser_flow=0x7f0a0024;
        public static final int chat_ser_option=0x7f0a0025;
        public static final int chat_ser_picture=0x7f0a0026;
        public static final int chat_text_self=0x7f0a0027;
        public static final int chat_text_server=0x7f0a0028;
        public static final int chat_timestamp_layout=0x7f0a0029;
        public static final int dialog_introduce=0x7f0a002b;
        public static final int dialog_loading=0x7f0a002c;
        public static final int dialog_photo_browsing=0x7f0a002d;
        public static final int dialog_recording=0x7f0a002e;
        public static final int dialog_two_btn=0x7f0a002f;
        public static final int dialog_voice_permission_hint=0x7f0a0030;
        public static final int dialog_webview_layout=0x7f0a0031;
        public static final int flow_view_layout=0x7f0a0032;
        public static final int input_view_layout=0x7f0a0036;
        public static final int main_view_layout=0x7f0a003f;
        public static final int option_hot_item=0x7f0a005d;
        public static final int option_image_item=0x7f0a005e;
        public static final int option_text_item=0x7f0a005f;
        public static final int option_ver_image_item=0x7f0a0060;
        public static final int recyclerview_header_layout=0x7f0a0063;
        public static final int toast_picture_layout=0x7f0a00d8;
        public static final int toast_text_layout=0x7f0a00d9;

        private layout() {}
    }

    public static final class string {
        public static final int album_permission_desc=0x7f0c004c;
        public static final int app_name=0x7f0c004d;
        public static final int chat_flow_history=0x7f0c0067;
        public static final int chat_flow_time=0x7f0c0068;
        public static final int chat_get_gift_expired=0x7f0c0069;
        public static final int chat_get_gift_fail=0x7f0c006a;
        public static final int chat_get_gift_received=0x7f0c006b;
        public static final int chat_get_gift_toomore=0x7f0c006c;
        public static final int chat_history_no_more=0x7f0c006d;
        public static final int chat_history_text=0x7f0c006e;
        public static final int chat_new_message=0x7f0c006f;
        public static final int chat_obtain_gift=0x7f0c0070;
        public static final int chat_received_gift=0x7f0c0071;
        public static final int dialog_btn_confirm=0x7f0c0078;
        public static final int dialog_btn_exit=0x7f0c0079;
        public static final int dialog_loading_fail=0x7f0c007a;
        public static final int dialog_loading_text=0x7f0c007b;
        public static final int dialog_rec_cancel_text=0x7f0c007c;
        public static final int dialog_rec_show_text=0x7f0c007d;
        public static final int dialog_resend_confirm=0x7f0c007e;
        public static final int dialog_resend_titel=0x7f0c007f;
        public static final int dialog_save_photo_fail=0x7f0c0080;
        public static final int dialog_save_photo_suc=0x7f0c0081;
        public static final int exist_sensitive_words=0x7f0c0083;
        public static final int filter_fail=0x7f0c0086;
        public static final int input_flow=0x7f0c009e;
        public static final int input_hint=0x7f0c009f;
        public static final int input_record_text=0x7f0c00a0;
        public static final int need_open_album_permission=0x7f0c00ed;
        public static final int need_open_voice_permission=0x7f0c00ee;
        public static final int sendMsg2Quickly=0x7f0c010d;
        public static final int toast_need_long_press=0x7f0c0132;
        public static final int toast_send_empty_message=0x7f0c0133;
        public static final int toast_translate_voice_fail=0x7f0c0134;
        public static final int voice_permission_desc=0x7f0c013d;

        private string() {}
    }

    public static final class style {
        public static final int Theme_RecordingDialog=0x7f0d0132;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CircleImageView=new int[]{0x7f030043,0x7f030044};
        public static final int CircleImageView_border_color=0x00000000;
        public static final int CircleImageView_border_width=0x00000001;
        public static final int[] CircleProgressBar=new int[]{0x7f03002a,0x7f030041,0x7f030042,0x7f0300c2,0x7f0300c4,0x7f0300d7,0x7f0300da,0x7f0300db,0x7f0300ff,0x7f030109};
        public static final int CircleProgressBar_antiAlias=0x00000000;
        public static final int CircleProgressBar_bgArcColor=0x00000001;
        public static final int CircleProgressBar_bgArcWidth=0x00000002;
        public static final int CircleProgressBar_maxValue=0x00000003;
        public static final int CircleProgressBar_minValue=0x00000004;
        public static final int CircleProgressBar_progress=0x00000005;
        public static final int CircleProgressBar_progressColors=0x00000006;
        public static final int CircleProgressBar_progressWidth=0x00000007;
        public static final int CircleProgressBar_startAngle=0x00000008;
        public static final int CircleProgressBar_sweepAngle=0x00000009;

        private styleable() {}
    }

}
