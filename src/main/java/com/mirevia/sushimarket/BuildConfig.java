package com.mirevia.sushimarket;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.welrorel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lavashGms";
  public static final int VERSION_CODE = 651;
  public static final String VERSION_NAME = "5.14.11";
  public static final String APP_METRICA_KEY = "00000000-0000-0000-0000-000000000000";
  public static final String SENTRY_DSN = "https://YOUR_SENTRY_KEY@sentry.monitoring.example/60";
  public static final String PLATFORM_NAME = "android";
  public static final String SERVICE_USED = "gms";
  public static final boolean FEATURE_BONUS = true;
  public static final String FRANCHISE_LINK = "https://fr.shop.example/?utm_source=app_trafik&utm_campaign=razdel_info";
  public static final String VACANCIES_LINK = "https://rabota.shop.example/?utm_source=app_trafik&utm_campaign=razdel_info";
  public static final String AGREEMENT_LINK = "https://shop.example/legal/confidential/index.html";
  public static final String HOST = "https://api-app.shop.example";
  public static final String FLAVOR_services = "gms";
  public static final String FLAVOR_brand = "lavash";
}
