package talvator.aldanex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.runtime.mcumgr.ble";
  public static final String BUILD_TYPE = "release";
}
