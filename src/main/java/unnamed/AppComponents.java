package unnamed;

/**
 * Registry of the app-settings feature's module (SettingsModule): AppComponentHolder.init installs its
 * holder; the settings screens get the module through Companion.
 */
public final class AppComponents extends BaseRegistry<SettingsModule> {
    public static final AppComponents INSTANCE = new AppComponents();
    public static final Companion Companion = new Companion();

    private AppComponents() {
    }

    /** The module of the settings screens, built on first use. */
    public static final class Companion {
        private Companion() {
        }

        public SettingsModule get() {
            return INSTANCE.get();
        }

        public SettingsModule getInstance() {
            return INSTANCE.get();
        }
    }
}
