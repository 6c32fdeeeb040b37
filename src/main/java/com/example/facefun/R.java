package com.example.facefun;

/** Application-specific resources for com.example.facefun. */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int custom_color = 0x7f05004f;
  }

  public static final class drawable {
    private drawable() {}

    public static int launch_background = 0x7f070095;
  }

  public static final class id {
    private id() {}

    public static int camera_preview = 0x7f090078;
    public static int image_preview = 0x7f0900e5;
  }

  public static final class layout {
    private layout() {}

    public static int activity_camera_flutter = 0x7f0c001c;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0000;
    public static int ic_launcher_round = 0x7f0e0001;
    public static int launch_image = 0x7f0e0002;
  }

  public static final class string {
    private string() {}

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f100028;
    public static int default_web_client_id = 0x7f100059;
    public static int facebook_app_id = 0x7f100064;
    public static int facebook_client_token = 0x7f100065;
    public static int gcm_defaultSenderId = 0x7f10006a;
    public static int google_api_key = 0x7f10006b;
    public static int google_app_id = 0x7f10006c;
    public static int google_crash_reporting_api_key = 0x7f10006d;
    public static int google_storage_bucket = 0x7f10006e;
    public static int project_id = 0x7f100081;
  }

  public static final class style {
    private style() {}

    public static int LaunchTheme = 0x7f1100a8;
    public static int NormalTheme = 0x7f1100b7;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f130001;
  }
}
