/*
 * Continuation that handles a settings task. When task.o() is false, it logs the task's exception
 * at error level, provided the logger allows level 6. It returns null in every case.
 */
package unnamed;

import android.util.Log;

public class SettingsFetchCallback implements Continuation<Void, Object> {
    @Override
    public Object then(Task<Void> task) {
        if (!task.o()) {
            AppLogger2 logger = AppLogger2.instance;
            Exception e = task.getException();
            if (logger.canLog(6)) {
                Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
            }
        }

        return null;
    }
}
