package net.lorveno.loan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.lorveno.loan";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 103;
  public static final String VERSION_NAME = "1.0.3";
  public static final String Weburl = "https://api-host.example";
  /** The JVM system property apiurl, when set, points the app at another server (a stand-in on this machine). */
  public static final String Apiurl = System.getProperty("apiurl", "https://api-host.example:8182/");
  public static final String FileUploadurl = "upload-host.example";
}
