package unnamed;

/**
 * The application-wide component under the holder name some view models read; AppComponentHolder.init sets
 * both fields together with its own.
 */
public final class AppHolder {
    public static AppComponent component;
    public static AppComponent appComponent;

    private AppHolder() {
    }
}
