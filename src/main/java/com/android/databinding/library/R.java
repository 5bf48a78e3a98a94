package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font = 0x7f04015b;
        public static final int fontProviderAuthority = 0x7f04015d;
        public static final int fontProviderCerts = 0x7f04015e;
        public static final int fontProviderFetchStrategy = 0x7f04015f;
        public static final int fontProviderFetchTimeout = 0x7f040160;
        public static final int fontProviderPackage = 0x7f040161;
        public static final int fontProviderQuery = 0x7f040162;
        public static final int fontStyle = 0x7f040163;
        public static final int fontWeight = 0x7f040165;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 0x7f0600ef;
        public static final int notification_icon_bg_color = 0x7f0600f0;
        public static final int ripple_material_light = 0x7f060112;
        public static final int secondary_text_default_material_light = 0x7f06011a;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 0x7f07006c;
        public static final int compat_button_inset_vertical_material = 0x7f07006d;
        public static final int compat_button_padding_horizontal_material = 0x7f07006e;
        public static final int compat_button_padding_vertical_material = 0x7f07006f;
        public static final int compat_control_corner_material = 0x7f070070;
        public static final int notification_action_icon_size = 0x7f0702ca;
        public static final int notification_action_text_size = 0x7f0702cb;
        public static final int notification_big_circle_margin = 0x7f0702cc;
        public static final int notification_content_margin_start = 0x7f0702cd;
        public static final int notification_large_icon_height = 0x7f0702ce;
        public static final int notification_large_icon_width = 0x7f0702cf;
        public static final int notification_main_column_padding_top = 0x7f0702d0;
        public static final int notification_media_narrow_margin = 0x7f0702d1;
        public static final int notification_right_icon_size = 0x7f0702d2;
        public static final int notification_right_side_padding_top = 0x7f0702d3;
        public static final int notification_small_icon_background_padding = 0x7f0702d4;
        public static final int notification_small_icon_size_as_large = 0x7f0702d5;
        public static final int notification_subtext_size = 0x7f0702d6;
        public static final int notification_top_pad = 0x7f0702d7;
        public static final int notification_top_pad_large_text = 0x7f0702d8;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 0x7f080227;
        public static final int notification_bg = 0x7f080228;
        public static final int notification_bg_low = 0x7f080229;
        public static final int notification_bg_low_normal = 0x7f08022a;
        public static final int notification_bg_low_pressed = 0x7f08022b;
        public static final int notification_bg_normal = 0x7f08022c;
        public static final int notification_bg_normal_pressed = 0x7f08022d;
        public static final int notification_icon_background = 0x7f08022e;
        public static final int notification_template_icon_bg = 0x7f08022f;
        public static final int notification_template_icon_low_bg = 0x7f080230;
        public static final int notification_tile_bg = 0x7f080231;
        public static final int notify_panel_notification_icon_bg = 0x7f080232;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 0x7f090015;
        public static final int action_divider = 0x7f090017;
        public static final int action_image = 0x7f090019;
        public static final int action_text = 0x7f090020;
        public static final int actions = 0x7f090021;
        public static final int async = 0x7f09002e;
        public static final int blocking = 0x7f09005e;
        public static final int chronometer = 0x7f0900e8;
        public static final int dataBinding;

        static {
            dataBinding = 0x7f090145;
        }

        public static final int forever = 0x7f0901e9;
        public static final int icon = 0x7f090225;
        public static final int icon_group = 0x7f090227;
        public static final int info = 0x7f090287;
        public static final int italic = 0x7f09029b;
        public static final int line1 = 0x7f090334;
        public static final int line3 = 0x7f090335;
        public static final int normal = 0x7f09042b;
        public static final int notification_background = 0x7f09042e;
        public static final int notification_main_column = 0x7f09042f;
        public static final int notification_main_column_container = 0x7f090430;
        public static final int right_icon = 0x7f0904d4;
        public static final int right_side = 0x7f0904d5;
        public static final int text = 0x7f0905ca;
        public static final int text2 = 0x7f0905cb;
        public static final int time = 0x7f0905d9;
        public static final int title = 0x7f0905dc;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 0x7f0a000f;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 0x7f0c023d;
        public static final int notification_action_tombstone = 0x7f0c023e;
        public static final int notification_template_custom_big = 0x7f0c0245;
        public static final int notification_template_icon_group = 0x7f0c0246;
        public static final int notification_template_part_chronometer = 0x7f0c024a;
        public static final int notification_template_part_time = 0x7f0c024b;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 0x7f100159;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 0x7f110137;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f110138;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f11013a;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f11013d;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f11013f;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1101ea;
        public static final int Widget_Compat_NotificationActionText = 0x7f1101eb;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = { 0x7f04015d, 0x7f04015e, 0x7f04015f, 0x7f040160, 0x7f040161, 0x7f040162 };
        public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04015b, 0x7f040163, 0x7f040164, 0x7f040165, 0x7f04038a };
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
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
