package com.example.clean_architecture_poc;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.alliwan.android";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "alliwan";

  public static final int VERSION_CODE = 28;

  public static final String VERSION_NAME = "9.1.2";

  public static final String KOCHAVA_GUID = "SAMPLE_GUID";

  public static final boolean KOCHAVA_ENABLED = false;

  public static final boolean MIXPANEL_ENABLED = true;

  public static final boolean FIREBASE_ANALYTICS_ENABLED = true;

  public static final boolean should_show_video = true;
}
