package androidx.viewpager;

/** Application-specific resources for androidx.viewpager. */
public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int alpha = 0x7f030034;
    public static int font = 0x7f030118;
    public static int fontProviderAuthority = 0x7f03011a;
    public static int fontProviderCerts = 0x7f03011b;
    public static int fontProviderFetchStrategy = 0x7f03011d;
    public static int fontProviderFetchTimeout = 0x7f03011e;
    public static int fontProviderPackage = 0x7f03011f;
    public static int fontProviderQuery = 0x7f030120;
    public static int fontStyle = 0x7f030122;
    public static int fontVariationSettings = 0x7f030123;
    public static int fontWeight = 0x7f030124;
    public static int ttcIndex = 0x7f030299;
  }

  public static final class color {
    private color() {}

    public static int notification_action_color_filter = 0x7f050070;
    public static int notification_icon_bg_color = 0x7f050071;
    public static int ripple_material_light = 0x7f05007d;
    public static int secondary_text_default_material_light = 0x7f05007f;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 0x7f060066;
    public static int compat_button_inset_vertical_material = 0x7f060067;
    public static int compat_button_padding_horizontal_material = 0x7f060068;
    public static int compat_button_padding_vertical_material = 0x7f060069;
    public static int compat_control_corner_material = 0x7f06006a;
    public static int compat_notification_large_icon_max_height = 0x7f06006b;
    public static int compat_notification_large_icon_max_width = 0x7f06006c;
    public static int notification_action_icon_size = 0x7f06008e;
    public static int notification_action_text_size = 0x7f06008f;
    public static int notification_big_circle_margin = 0x7f060090;
    public static int notification_content_margin_start = 0x7f060091;
    public static int notification_large_icon_height = 0x7f060092;
    public static int notification_large_icon_width = 0x7f060093;
    public static int notification_main_column_padding_top = 0x7f060094;
    public static int notification_media_narrow_margin = 0x7f060095;
    public static int notification_right_icon_size = 0x7f060096;
    public static int notification_right_side_padding_top = 0x7f060097;
    public static int notification_small_icon_background_padding = 0x7f060098;
    public static int notification_small_icon_size_as_large = 0x7f060099;
    public static int notification_subtext_size = 0x7f06009a;
    public static int notification_top_pad = 0x7f06009b;
    public static int notification_top_pad_large_text = 0x7f06009c;
  }

  public static final class drawable {
    private drawable() {}

    public static int notification_action_background = 0x7f07009f;
    public static int notification_bg = 0x7f0700a0;
    public static int notification_bg_low = 0x7f0700a1;
    public static int notification_bg_low_normal = 0x7f0700a2;
    public static int notification_bg_low_pressed = 0x7f0700a3;
    public static int notification_bg_normal = 0x7f0700a4;
    public static int notification_bg_normal_pressed = 0x7f0700a5;
    public static int notification_icon_background = 0x7f0700a6;
    public static int notification_template_icon_bg = 0x7f0700a8;
    public static int notification_template_icon_low_bg = 0x7f0700a9;
    public static int notification_tile_bg = 0x7f0700aa;
    public static int notify_panel_notification_icon_bg = 0x7f0700ab;
  }

  public static final class id {
    private id() {}

    public static int action_container = 0x7f090038;
    public static int action_divider = 0x7f09003a;
    public static int action_image = 0x7f09003d;
    public static int action_text = 0x7f090045;
    public static int actions = 0x7f090046;
    public static int async = 0x7f09005a;
    public static int blocking = 0x7f090066;
    public static int chronometer = 0x7f090084;
    public static int forever = 0x7f0900cb;
    public static int icon = 0x7f0900dd;
    public static int icon_group = 0x7f0900df;
    public static int info = 0x7f0900ed;
    public static int italic = 0x7f0900f0;
    public static int line1 = 0x7f0900fc;
    public static int line3 = 0x7f0900fd;
    public static int normal = 0x7f090116;
    public static int notification_background = 0x7f090118;
    public static int notification_main_column = 0x7f090119;
    public static int notification_main_column_container = 0x7f09011a;
    public static int right_icon = 0x7f09013f;
    public static int right_side = 0x7f090140;
    public static int tag_transition_group = 0x7f09018b;
    public static int tag_unhandled_key_event_manager = 0x7f09018c;
    public static int tag_unhandled_key_listeners = 0x7f09018d;
    public static int text = 0x7f090191;
    public static int text2 = 0x7f090192;
    public static int time = 0x7f090198;
    public static int title = 0x7f090199;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 0x7f0a0007;
  }

  public static final class layout {
    private layout() {}

    public static int notification_action = 0x7f0c0038;
    public static int notification_action_tombstone = 0x7f0c0039;
    public static int notification_template_custom_big = 0x7f0c0040;
    public static int notification_template_icon_group = 0x7f0c0041;
    public static int notification_template_part_chronometer = 0x7f0c0045;
    public static int notification_template_part_time = 0x7f0c0046;
  }

  public static final class string {
    private string() {}

    public static int status_bar_notification_info_overflow = 0x7f10008a;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 0x7f110122;
    public static int TextAppearance_Compat_Notification_Info = 0x7f110123;
    public static int TextAppearance_Compat_Notification_Line2 = 0x7f110125;
    public static int TextAppearance_Compat_Notification_Time = 0x7f110128;
    public static int TextAppearance_Compat_Notification_Title = 0x7f11012a;
    public static int Widget_Compat_NotificationActionContainer = 0x7f11019a;
    public static int Widget_Compat_NotificationActionText = 0x7f11019b;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ColorStateListItem = {
      0x010101a5,
      0x0101031f,
      0x01010647,
      0x7f030034,
      0x7f030146
    };
    public static int ColorStateListItem_alpha = 3;
    public static int ColorStateListItem_android_alpha = 1;
    public static int ColorStateListItem_android_color = 0;
    public static int ColorStateListItem_android_lStar = 2;
    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = {
      0x7f03011a, 0x7f03011b, 0x7f03011c, 0x7f03011d,
      0x7f03011e, 0x7f03011f, 0x7f030120, 0x7f030121
    };
    public static int FontFamily_fontProviderAuthority = 0;
    public static int FontFamily_fontProviderCerts = 1;
    public static int FontFamily_fontProviderFallbackQuery = 2;
    public static int FontFamily_fontProviderFetchStrategy = 3;
    public static int FontFamily_fontProviderFetchTimeout = 4;
    public static int FontFamily_fontProviderPackage = 5;
    public static int FontFamily_fontProviderQuery = 6;
    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
      0x01010570, 0x7f030118, 0x7f030122, 0x7f030123,
      0x7f030124, 0x7f030299
    };
    public static int FontFamilyFont_android_font = 0;
    public static int FontFamilyFont_android_fontStyle = 2;
    public static int FontFamilyFont_android_fontVariationSettings = 4;
    public static int FontFamilyFont_android_fontWeight = 1;
    public static int FontFamilyFont_android_ttcIndex = 3;
    public static int FontFamilyFont_font = 5;
    public static int FontFamilyFont_fontStyle = 6;
    public static int FontFamilyFont_fontVariationSettings = 7;
    public static int FontFamilyFont_fontWeight = 8;
    public static int FontFamilyFont_ttcIndex = 9;

    public static int[] GradientColor = {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
      0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
      0x01010510, 0x01010511, 0x01010512, 0x01010513
    };
    public static int GradientColor_android_centerColor = 7;
    public static int GradientColor_android_centerX = 3;
    public static int GradientColor_android_centerY = 4;
    public static int GradientColor_android_endColor = 1;
    public static int GradientColor_android_endX = 10;
    public static int GradientColor_android_endY = 11;
    public static int GradientColor_android_gradientRadius = 5;
    public static int GradientColor_android_startColor = 0;
    public static int GradientColor_android_startX = 8;
    public static int GradientColor_android_startY = 9;
    public static int GradientColor_android_tileMode = 6;
    public static int GradientColor_android_type = 2;

    public static int[] GradientColorItem = {0x010101a5, 0x01010514};
    public static int GradientColorItem_android_color = 0;
    public static int GradientColorItem_android_offset = 1;
  }
}
