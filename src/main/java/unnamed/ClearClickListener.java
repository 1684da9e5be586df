/*
 * Clears the app's log files when the settings screen's clear button is tapped. The tap is tracked
 * in analytics first. If no FileLoggingTree is planted in Timber, the log and build info files in
 * the app's files directory are deleted and the shown build info size is set to 0. Otherwise that
 * tree's log file is cut to zero length and 0 is pushed to its size subject. Any exception is
 * logged and shown as an error snackbar with a localized message.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.feature_app_settings.ui.general.GeneralSettingsFragment;
import com.melvirix.assistant.prestashop.R;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ClearClickListener implements View.OnClickListener {

    public final GeneralSettingsFragment fragment;

    public ClearClickListener(GeneralSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GeneralSettingsFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        AppComponentHolder.component.getComponents().getAnalytics().track(ContentType.TAPPED_SETTINGS_CLEAR_LOGS);
        Exception error;
        // Each failing step sets error and breaks out of this block to the logging and snackbar
        // below; each successful path returns from inside it.
        clearLogs:
        {
            FileLoggingTree resource;
            RandomAccessFile randomAccessFile;
            try {
                Iterable a = Timber.forest();
                Intrinsics.checkNotNullExpressionValue(a, "forest()");
                ArrayList logTreeAccumulator = new ArrayList();
                for (Object e : a) {
                    if (e instanceof FileLoggingTree) {
                        logTreeAccumulator.add(e);
                    }
                }
                // Only the first FileLoggingTree found is cleared; any later ones are left as they
                // are.
                resource = (FileLoggingTree) CollectionsKt.firstOrNull(logTreeAccumulator);
                if (resource == null) {
                    new File(fragment.requireContext().getFilesDir(), "Log.html").delete();
                    new File(fragment.requireContext().getFilesDir(), "BuildInfo.txt").delete();
                    fragment.updateBuildInfoSize(0L);
                    return;
                }
                // "rw" mode allows setLength to truncate the file in place; it also creates the
                // file if it does not exist.
                randomAccessFile = new RandomAccessFile(resource.logFile(), "rw");
            } catch (Exception e5) {
                error = e5;
                break clearLogs;
            }
            try {
                randomAccessFile.setLength(0L);
                // Observers of the tree's size see the emptied file.
                resource.sizeSubject.onNext(0L);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    try {
                        // close the file, then rethrow the original failure
                        CloseableKt.closeFinally(randomAccessFile, th);
                        throw th2;
                    } catch (Exception e3) {
                        error = e3;
                        break clearLogs;
                    }
                }
            }
            try {
                // A failure while closing after a successful truncation still reaches the
                // snackbar.
                CloseableKt.closeFinally(randomAccessFile, null);
                return;
            } catch (Exception e2) {
                error = e2;
            }
        }
        Timber.e(error);
        String message = fragment.getString(AppUtils.localizedErrorMessage(error));
        Intrinsics.checkNotNullExpressionValue(message, "getString(localizedErrorMessage(e))");
        UiMessages.showSnackbar(view, message, R.attr.colorErrorSnackbar, null, 0, 24);
    }
}
