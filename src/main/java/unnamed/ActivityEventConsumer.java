/*
 * Rx consumer that passes the error of each Result2.Failure it receives to the held HostActivity's
 * showError.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ActivityEventConsumer implements Consumer {
    public ActivityEventConsumer(com.melvirix.assistant.ui.HostActivity activity) {
        this.activity = activity;
    }

    @java.lang.Override
    public final void accept(java.lang.Object obj) {
        com.melvirix.assistant.ui.HostActivity activity = this.activity;

        // A value that is not a Result2 makes this cast throw ClassCastException.
        Result2 result = (Result2) obj;
        // Only errors reach the activity; every other Result2 is ignored.
        if (result instanceof Result2.Failure) {
            activity.showError(((Result2.Failure) result).error);
        }
    }

    public final com.melvirix.assistant.ui.HostActivity activity;
}
