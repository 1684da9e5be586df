package unnamed

/**
 * The password re-entry dialog's link to the screen that opened it.
 */
object ReAuthPasswordDialog {
    /** Implemented by the parent screen: "forgot password" asks it to open the restore-password dialog. */
    interface RestorePasswordListener {
        fun onPasswordRestoreRequested()
    }
}
