package es.prirerio.delivery;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.courier";
  public static final String BUILD_TYPE = "release";
  public static final String APP_ENV = "production";
  public static final String API_URL = "https://api.courier.example";
  public static final String DEMO_API_URL = "https://demo.courier.example";
  public static final String WS_URL = "wss://api.courier.example";
  public static final String DEMO_WS_URL = "wss://demo.courier.example";
  public static final String SENTRY_DSN = "https://SENTRY_PUBLIC_KEY@sentry.courier.example/SENTRY_PROJECT_ID";
  public static final boolean IS_HERMES_ENABLED = true;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = true;
  public static final boolean IS_EDGE_TO_EDGE_ENABLED = false;
  public static final int VERSION_CODE = 500200200;
  public static final String VERSION_NAME = "5.2.2";
}
