package unnamed;

/**
 * Holds the application-wide component under the holder name some view models read (ComponentHolder.component);
 * AppComponentHolder.init sets it together with its own.
 */
public final class ComponentHolder {
    public static AppComponent component;

    private ComponentHolder() {
    }
}
