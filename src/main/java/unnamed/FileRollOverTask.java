/*
 * Runnable that rolls the file manager's current file over, unless the file is empty, and logs the
 * attempt.
 */
package unnamed;

import android.content.Context;

import io.fabric.sdk.android.services.common.CommonUtils;

public class FileRollOverTask implements Runnable {

    public final Context context;
    public final FileManager fileManager;

    public FileRollOverTask(Context context, FileManager fileManager) {
        this.context = context;
        this.fileManager = fileManager;
    }

    @Override
    public void run() {
        try {
            CommonUtils.u(context, "Performing time based file roll over.");
            if (!fileManager.isEmpty()) {
                fileManager.rollOver();
            }
        } catch (Exception e) {
            CommonUtils.v(context, "Failed to roll over file");
        }
    }
}
