package unnamed;

/**
 * What the restore-password screen offers to its dialogs.
 */
public interface RestorePasswordContract {

    interface Callbacks {
        /** Leaves the restore-password screen (back to where it was opened from). */
        void navigateBack();
    }
}
