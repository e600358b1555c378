package com.galrafen.yun;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.facsion.apptool";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "zFeixunke";

  public static final int VERSION_CODE = 20064;

  public static final String VERSION_NAME = "2.0.64";

  public static final String[] APP_CONFIGURATION = {"4g","ap_connect","third_login/wechat"};

  public static final int APP_TYPE = 8;

  public static final boolean aliyunLevel10SDK = true;

  public static final String AUTH_SECRET = "";

    public static final boolean overseasVersion = false;
}
