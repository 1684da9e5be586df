package unnamed;

/**
 * The app's build constants (the build writes no BuildConfig). The version name is the one the
 * splash screen shows; the version code is the number VersionDescriptionFragment records as
 * described and the splash screen compares with the saved one.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.melvirix.assistant.prestashop";
    public static final int VERSION_CODE = 121;
    public static final String VERSION_NAME = "1.2.1";
}
