/*
 * RxJava completion action, shared as a singleton, whose run only writes a fixed debug message
 * through Timber.
 */
package unnamed;

import io.reactivex.functions.Action;
import timber.log.Timber;

public final class DeleteNotificationsSettingsTask implements Action {

        public static final DeleteNotificationsSettingsTask INSTANCE = new DeleteNotificationsSettingsTask();

        @Override
        public final void run() {
                String s = "Finished deleting notifications settings";
                Timber.d(s);
        }
}
