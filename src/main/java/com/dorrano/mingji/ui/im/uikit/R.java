package com.dorrano.mingji.ui.im.uikit;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        } // Hidden constructor to prevent instantiation.

        public static final int album_dropdown_count_color = 0x7f040026;
        public static final int album_dropdown_title_color = 0x7f040027;
        public static final int album_element_color = 0x7f040028;
        public static final int album_emptyView = 0x7f040029;
        public static final int album_emptyView_textColor = 0x7f04002a;
        public static final int album_thumbnail_placeholder = 0x7f04002b;
        public static final int bottomToolbar_apply_textColor = 0x7f04007c;
        public static final int bottomToolbar_bg = 0x7f04007d;
        public static final int bottomToolbar_preview_textColor = 0x7f04007e;
        public static final int canNav = 0x7f040095;
        public static final int capture_textColor = 0x7f040096;
        public static final int default_image = 0x7f04010e;
        public static final int duration_max = 0x7f040128;
        public static final int iconLeft = 0x7f040183;
        public static final int iconMargin = 0x7f040184;
        public static final int iconRight = 0x7f040186;
        public static final int iconSize = 0x7f040187;
        public static final int iconSrc = 0x7f040188;
        public static final int image_radius = 0x7f04018f;
        public static final int indexBarPressBackground = 0x7f040193;
        public static final int indexBarTextSize = 0x7f040194;
        public static final int isBottom = 0x7f0401a5;
        public static final int isSwitch = 0x7f0401ac;
        public static final int item_checkCircle_backgroundColor = 0x7f0401ae;
        public static final int item_checkCircle_borderColor = 0x7f0401af;
        public static final int item_placeholder = 0x7f0401b0;
        public static final int listPopupWindowStyle = 0x7f040219;
        public static final int name = 0x7f040258;
        public static final int page_bg = 0x7f040266;
        public static final int preview_bottomToolbar_apply_textColor = 0x7f04027c;
        public static final int preview_bottomToolbar_back_textColor = 0x7f04027d;
        public static final int shadeRadio = 0x7f04029b;
        public static final int shadeWidth = 0x7f04029c;
        public static final int subject = 0x7f040314;
        public static final int synthesized_default_image = 0x7f040320;
        public static final int synthesized_image_bg = 0x7f040321;
        public static final int synthesized_image_gap = 0x7f040322;
        public static final int synthesized_image_size = 0x7f040323;
        public static final int toolbar = 0x7f040380;
        public static final int wheelview_dividerColor = 0x7f0403a2;
        public static final int wheelview_gravity = 0x7f0403a4;
        public static final int wheelview_lineSpacingMultiplier = 0x7f0403a5;
        public static final int wheelview_textColorCenter = 0x7f0403a6;
        public static final int wheelview_textColorOut = 0x7f0403a7;
        public static final int wheelview_textSize = 0x7f0403a8;
    }

    public static final class array {
        private array() {
        } // Hidden constructor to prevent instantiation.

        public static final int emoji_filter = 0x7f030004;
        public static final int group_join_type = 0x7f030008;
    }

    public static final class color {
        private color() {
        } // Hidden constructor to prevent instantiation.

        public static final int black = 0x7f060022;
        public static final int black_font_color = 0x7f060023;
        public static final int btn_blue_standard_color = 0x7f06002a;
        public static final int btn_negative = 0x7f06002c;
        public static final int btn_negative_hover = 0x7f06002d;
        public static final int btn_positive = 0x7f06002e;
        public static final int btn_positive_hover = 0x7f06002f;
        public static final int green = 0x7f060099;
        public static final int input_title_line_color = 0x7f0600a6;
        public static final int line = 0x7f0600af;
        public static final int navigation_bar_color = 0x7f0600ec;
        public static final int negative_text = 0x7f0600ed;
        public static final int partTranslucent = 0x7f0600f3;
        public static final int positive_text = 0x7f0600fe;
        public static final int slide_bar_hint_color = 0x7f06011e;
        public static final int split_lint_color = 0x7f060122;
        public static final int status_bar_color = 0x7f060123;
        public static final int tab_text_normal_color = 0x7f06012e;
        public static final int tab_text_selected_color = 0x7f06012f;
        public static final int theme_blue = 0x7f06013c;
        public static final int title_bar_font_color = 0x7f060140;
        public static final int transparent = 0x7f060144;
        public static final int white = 0x7f060165;

        public static final int text_negative = 0x7f060135;
        public static final int text_negative_hover = 0x7f060136;
        public static final int text_positive = 0x7f060138;
        public static final int text_positive_hover = 0x7f060139;
        public static final int chat_background_color = 0x7f060036;
        public static final int list_bottom_text_bg = 0x7f0600b1;
        public static final int item_split_color = 0x7f0600ae;
        public static final int font_blue = 0x7f06008c;
        public static final int read_dot_bg = 0x7f06010b;
        public static final int conversation_time_color = 0x7f06005e;
        public static final int voice_normal = 0x7f060149;
        public static final int voice_pressed = 0x7f06014a;
        public static final int text_gray1 = 0x7f060134;
        public static final int conversation_top_color = 0x7f06005f;
        public static final int dialog_line_bg = 0x7f06007e;
        public static final int text_color_black = 0x7f060131;
        public static final int text_color_gray = 0x7f060132;
        public static final int custom_transparent = 0x7f06006e;
        public static final int chat_title_line_color = 0x7f060037;
        public static final int bg_negative_btn = 0x7f06001f;
        public static final int bg_positive_btn = 0x7f060021;
        public static final int text_tips_color = 0x7f06013a;



    }

    public static final class dimen {
        private dimen() {
        } // Hidden constructor to prevent instantiation.

        public static final int btn_height = 0x7f070059;
        public static final int btn_height_large = 0x7f07005a;
        public static final int btn_margin_bottom = 0x7f07005b;
        public static final int btn_margin_left = 0x7f07005c;
        public static final int btn_margin_middle = 0x7f07005d;
        public static final int btn_margin_right = 0x7f07005e;
        public static final int btn_margin_top = 0x7f07005f;
        public static final int btn_padding_left = 0x7f070060;
        public static final int btn_padding_right = 0x7f070061;
        public static final int btn_text_size = 0x7f070062;
        public static final int chat_time_margin = 0x7f070067;
        public static final int contact_avatar_height = 0x7f070073;
        public static final int contact_avatar_width = 0x7f070074;
        public static final int conversation_avatar_height = 0x7f070075;
        public static final int conversation_avatar_width = 0x7f070076;
        public static final int item_height = 0x7f07027e;
        public static final int item_width = 0x7f070282;
        public static final int page_margin = 0x7f0702d9;
        public static final int page_title_height = 0x7f0702da;
        public static final int switch_thumb_height = 0x7f070375;
        public static final int switch_thumb_padding = 0x7f070376;
        public static final int switch_thumb_radius = 0x7f070377;
        public static final int switch_thumb_width = 0x7f070378;
    }

    public static final class drawable {
        private drawable() {
        } // Hidden constructor to prevent instantiation.

        public static final int blue_btn_bg = 0x7f08007f;
        public static final int btn_bg = 0x7f080081;
        public static final int check_box_selected = 0x7f08008d;
        public static final int check_box_unselected = 0x7f08008e;
        public static final int checkbox_selector = 0x7f08008f;
        public static final int default_head = 0x7f08009d;
        public static final int default_user_icon = 0x7f08009e;
        public static final int gray_btn_bg = 0x7f0800e7;
        public static final int group_icon = 0x7f0800eb;

        public static final int my_cursor = 0x7f080224;
        public static final int voice_btn_selector = 0x7f08032e;
        public static final int voice_msg_playing_1 = 0x7f08032f;
        public static final int voice_msg_playing_2 = 0x7f080330;
        public static final int voice_msg_playing_3 = 0x7f080331;

        public static final int recording_volume = 0x7f080242;


        public static final int alert_bg = 0x7f08005f;
        public static final int icon_back_arrow = 0x7f0801ba;
        public static final int page_selected = 0x7f080234;
        public static final int page_unselected = 0x7f080235;

        public static final int ic_fz_sxt = 0x7f08012b;
        public static final int ic_meiyan = 0x7f08014f;
        public static final int ic_lianmai = 0x7f080144;
        public static final int ic_liwu = 0x7f080148;

        public static final int ic_more_camera = 0x7f08015a;
        public static final int ic_more_picture = 0x7f08015e;
        public static final int ic_more_file = 0x7f08015b;
        public static final int ic_more_video = 0x7f08015f;
        public static final int ic_more_gift = 0x7f08015c;
        public static final int ic_more_mp = 0x7f08015d;

        public static final int ic_new_file = 0x7f08016c;
        public static final int ic_new_pic = 0x7f08016d;
        public static final int ic_mp = 0x7f080162;


        public static final int bottom_action_border = 0x7f080080;
        public static final int msg_editor_border = 0x7f080221;


        public static final int ic_siliao = 0x7f080197;

        public static final int message_send_border = 0x7f08021f;
        public static final int message_send_fail = 0x7f080220;

        public static final int view_original_image_border = 0x7f08032d;
        public static final int conversation_more = 0x7f080092;
        public static final int group_common_list = 0x7f0800ea;
        public static final int group_new_friend = 0x7f0800ec;
        public static final int group_black_list = 0x7f0800e9;

        public static final int add_group_member = 0x7f08005e;
        public static final int chat_other_bg = 0x7f08008b;

        public static final int arrow_right = 0x7f080060;
        public static final int group_qr = 0x7f0800ed;

        public static final int ic_message_chat = 0x7f080151;
        public static final int text_border = 0x7f0802fa;

        public static final int ic_chat_head = 0x7f080110;
        public static final int ic_chat_play_icon = 0x7f080111;

        public static final int emoji_default = 0x7f0800ce;

        public static final int switch_thumb = 0x7f0802db;
        public static final int switch_thumb_blue = 0x7f0802dc;
        public static final int switch_thumb_gray = 0x7f0802dd;
        public static final int switch_track = 0x7f0802de;
        public static final int switch_track_blue = 0x7f0802df;
        public static final int switch_track_gray = 0x7f0802e0;



        public static final int shape_side_bar_bg = 0x7f0802d1;
        public static final int shape_tag = 0x7f0802d2;

        public static final int indicator_point_nomal = 0x7f0801e1;
        public static final int indicator_point_select = 0x7f0801e2;

        public static final int ic_photo = 0x7f08017f;


        public static final int play_voice_message = 0x7f080239;
        public static final int popu_dialog_bg = 0x7f08023a;

        public static final int ic_volume_1 = 0x7f0801a1;
        public static final int ic_volume_2 = 0x7f0801a2;
        public static final int ic_volume_3 = 0x7f0801a3;
        public static final int ic_volume_4 = 0x7f0801a4;
        public static final int ic_volume_5 = 0x7f0801a5;
        public static final int ic_volume_6 = 0x7f0801a6;
        public static final int ic_volume_7 = 0x7f0801a7;
        public static final int ic_volume_8 = 0x7f0801a8;

        public static final int ic_volume_dialog_bg = 0x7f0801a9;
        public static final int ic_volume_dialog_cancel = 0x7f0801aa;
        public static final int ic_volume_dialog_length_short = 0x7f0801ab;
        public static final int action_audio_selector = 0x7f08005a;

        public static final int action_face_selector =0x7f08005b;

        public static final int action_more_selector =0x7f08005c;
        public static final int action_textinput_selector =0x7f08005d;

        public static final int selector_face_text = 0x7f080260;
        public static final int ic_input_face_normal = 0x7f080139;
        public static final int ic_input_face_pressed = 0x7f08013a;
        public static final int ic_input_voice_normal=0x7f08013f;

        public static final int ic_input_voice_pressed=0x7f080140;
        public static final int ic_input_keyboard_normal=0x7f08013b;
        public static final int ic_input_keyboard_pressed=0x7f08013c;
        public static final int ic_input_more_normal=0x7f08013d;
        public static final int ic_input_more_pressed=0x7f08013e;



        public static final int ic_share = 0x7f080193;

        public static final int ic_personal_member = 0x7f08017e;


        public static final int file_icon = 0x7f0800d1;
        public static final int del_group_member = 0x7f08009f;
        public static final int ic_close_live= 0x7f080114;

        public static final int chat_bubble_myself = 0x7f080088;
        public static final int chat_c2c = 0x7f080089;
        public static final int chat_group = 0x7f08008a;
        public static final int chat_time_border = 0x7f08008c;



        public static final int ic_back = 0x7f0800fa;
        public static final int ic_music = 0x7f080166;
        public static final int title_bar_back = 0x7f0802fc;



        public static final int editor_border_gray = 0x7f0800cd;
        public static final int ic_audio_tel = 0x7f0800f8;
        public static final int face_delete =  0x7f0800cf;
    }

    public static final class id {
        private id() {
        } // Hidden constructor to prevent instantiation.

        public static final int center = 0x7f0900d4;
        public static final int left = 0x7f090331;
        public static final int right = 0x7f0904d1;
    }

    public static final class string {
        private string() {
        } // Hidden constructor to prevent instantiation.
        public static final int add_group_member = 0x7f100030;
        public static final int blacklist = 0x7f100092;
        public static final int cancel = 0x7f100095;
        public static final int chat_to_top = 0x7f100099;
        public static final int dissolve = 0x7f1000ae;
        public static final int downloaded = 0x7f1000b8;
        public static final int downloading = 0x7f1000b9;
        public static final int exit_group = 0x7f1000bd;
        public static final int group = 0x7f1000cd;
        public static final int group_apply_members = 0x7f1000cf;
        public static final int group_apply_tips = 0x7f1000d0;
        public static final int group_notice = 0x7f1000d7;
        public static final int group_type = 0x7f1000d9;
        public static final int has_read = 0x7f1000da;
        public static final int in_group_nick_name = 0x7f1000e5;
        public static final int location = 0x7f1000ee;
        public static final int modify_group_name = 0x7f1000f1;
        public static final int modify_group_name_success = 0x7f1000f2;
        public static final int modify_group_notice = 0x7f1000f3;
        public static final int modify_group_notice_success = 0x7f1000f4;
        public static final int modify_nick_name_in_goup = 0x7f1000f6;
        public static final int modify_nickname_success = 0x7f1000f7;
        public static final int photo = 0x7f100117;
        public static final int profile_add_wording = 0x7f100124;
        public static final int profile_black = 0x7f100125;
        public static final int profile_chat = 0x7f100126;
        public static final int profile_del = 0x7f100127;
        public static final int profile_detail = 0x7f100128;
        public static final int profile_id = 0x7f100129;
        public static final int profile_remark = 0x7f10012a;
        public static final int profile_remark_edit = 0x7f10012b;
        public static final int refuse = 0x7f10012f;
        public static final int refused = 0x7f100130;
        public static final int remove_group_member = 0x7f100133;
        public static final int sure = 0x7f10017a;
        public static final int typing = 0x7f100190;
        public static final int un_download = 0x7f100197;
        public static final int unread = 0x7f100199;
        public static final int view_original_image = 0x7f1001a3;


        public static final int goods = 0x7f1000cb;
        public static final int gift = 0x7f1000ca;
        public static final int video = 0x7f10019d;
        public static final int im_audio = 0x7f1000e2;
        public static final int mp = 0x7f1000fa;

        public static final int contact_title = 0x7f10009e;
        public static final int conversation_title = 0x7f10009f;

        public static final int new_friend = 0x7f100105;
        public static final int contact_count = 0x7f10009d;



        public static final int file= 0x7f1000c9;


        public static final int group_id = 0x7f1000d3;
        public static final int group_name = 0x7f1000d6;
        public static final int group_icon= 0x7f1000d2;

        public static final int group_join_type= 0x7f1000d4;
        public static final int join_group_type= 0x7f1000e7;


        public static final int group_remove_member= 0x7f1000d8;

        public static final int group_members= 0x7f1000d5;

        public static final int send= 0x7f100143;

        public static final int sended= 0x7f100145;
        public static final int sending= 0x7f100146;

        public static final int accept = 0x7f100028;

        public static final int accepted = 0x7f100029;

        public static final int pic= 0x7f100118;

        public static final int group_detail= 0x7f1000d1;


        public static final int group_apply_click_handle= 0x7f1000ce;
    }

    public static final class style {
        private style() {
        } // Hidden constructor to prevent instantiation.

        public static final int TUIKit_AlertDialogStyle = 0x7f110105;
        public static final int TUIKit_Theme_Transparent = 0x7f110106;
    }

    public static final class xml {
        private xml() {
        } // Hidden constructor to prevent instantiation.

        public static final int file_paths_public = 0x7f130001;
    }

    public static final class styleable {
        private styleable() {
        } // Hidden constructor to prevent instantiation.

        public static final int[] IndexBar = {0x7f040193, 0x7f040194};
        public static final int IndexBar_indexBarPressBackground = 0;
        public static final int IndexBar_indexBarTextSize = 1;
        public static final int[] JCameraView = {0x7f040128, 0x7f040183, 0x7f040184, 0x7f040186, 0x7f040187, 0x7f040188};
        public static final int JCameraView_duration_max = 0;
        public static final int JCameraView_iconLeft = 1;
        public static final int JCameraView_iconMargin = 2;
        public static final int JCameraView_iconRight = 3;
        public static final int JCameraView_iconSize = 4;
        public static final int JCameraView_iconSrc = 5;
        public static final int[] LineControllerView = {0x7f040095, 0x7f0401a5, 0x7f0401ac, 0x7f040258, 0x7f040314};
        public static final int LineControllerView_canNav = 0;
        public static final int LineControllerView_isBottom = 1;
        public static final int LineControllerView_isSwitch = 2;
        public static final int LineControllerView_name = 3;
        public static final int LineControllerView_subject = 4;
        public static final int[] ShadeImageView = {0x7f04029b, 0x7f04029c};
        public static final int ShadeImageView_shadeRadio = 0;
        public static final int ShadeImageView_shadeWidth = 1;
        public static final int[] SynthesizedImageView = {0x7f040320, 0x7f040321, 0x7f040322, 0x7f040323};
        public static final int SynthesizedImageView_synthesized_default_image = 0;
        public static final int SynthesizedImageView_synthesized_image_bg = 1;
        public static final int SynthesizedImageView_synthesized_image_gap = 2;
        public static final int SynthesizedImageView_synthesized_image_size = 3;
        public static final int[] UserIconView = {0x7f04010e, 0x7f04018f};
        public static final int UserIconView_default_image = 0;
        public static final int UserIconView_image_radius = 1;

        public static final int[] pickerview = {0x7f0403a2, 0x7f0403a3, 0x7f0403a4, 0x7f0403a5, 0x7f0403a6, 0x7f0403a7, 0x7f0403a8};
        public static final int pickerview_wheelview_dividerColor = 0;
        public static final int pickerview_wheelview_dividerWidth = 1;
        public static final int pickerview_wheelview_gravity = 2;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
        public static final int pickerview_wheelview_textColorCenter = 4;
        public static final int pickerview_wheelview_textColorOut = 5;
        public static final int pickerview_wheelview_textSize = 6;

    }
}
