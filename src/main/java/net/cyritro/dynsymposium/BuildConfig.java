package net.cyritro.dynsymposium;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.cyritro.unileon";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "unileon";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "6.12.1";
  public static final Boolean CUSTOM_TABS = false;
  public static final Boolean UNIV_REGION_1 = false;
  public static final Boolean WEBVIEW_LOGIN = false;
  public static final String GOOGLETAG_CONTAINER = "GTM-XXXXXXX";
  public static final String UNIVERSITY_ID_NAME = "unileon";
}
