package com.example.clean_architecture_poc;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int header = 2131165430;

    public static int launch_background = 2131165458;

    public static int notification = 2131165528;

    public static int splash = 2131165554;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131886111;

    public static int default_web_client_id = 2131886278;

    public static int facebook_app_id = 2131886323;

    public static int facebook_client_token = 2131886324;

    public static int gcm_defaultSenderId = 2131886330;

    public static int google_api_key = 2131886331;

    public static int google_app_id = 2131886332;

    public static int google_crash_reporting_api_key = 2131886333;

    public static int google_storage_bucket = 2131886334;

    public static int project_id = 2131886541;
  }

  public static final class style {
    private style() {}

    public static int LaunchTheme = 2131951920;

    public static int NormalTheme = 2131951955;

    public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131952244;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 2132082692;
  }
}
