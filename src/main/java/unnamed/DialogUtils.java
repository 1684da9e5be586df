package unnamed;

/** Types of the confirmation dialogs (ConfirmDialog). */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** The lists a confirmation carries; what they hold is the dialog's. */
    public static final class Lists {
    }
}
