package unnamed;

/**
 * The refresh confirmation dialog (SimpleDialogFragment) as its cancel button's OpenSettingsClickListener
 * sees it: openSettings is the button's action.
 */
public interface SettingsFragment {
    /** Read by OpenSettingsClickListener as it runs. */
    int DEFAULT_CODE = 0;

    void openSettings();
}
