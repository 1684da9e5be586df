/*
 * Reports a request's progress to a progress callback, either directly or posted through a
 * Handler. Callers set currentProgress and pendingBytes, then call dispatchProgress. The
 * constructor requires the SDK to be initialized and reads the threshold from it.
 */
package unnamed;

import android.os.Handler;

import com.facebook.LoggingBehavior;

import java.util.HashSet;

public class RequestProgressTracker {
    public final StatsKey callbacks;
    public long currentProgress;
    public final Handler handler;
    public long lastNotifiedProgress;
    public long pendingBytes;
    public final long threshold;

    public RequestProgressTracker(Handler handler, StatsKey callbacks) {
        this.callbacks = callbacks;
        this.handler = handler;
        HashSet<LoggingBehavior> loggingBehaviors = SdkInitializer.loggingBehaviors;
        InitValidator.checkInitialized();
        this.threshold = SdkInitializer.onProgressThreshold.get();
    }

    public void dispatchProgress() {
        final long progress = currentProgress;
        // A notification goes out only when progress has grown since the last one, pendingBytes is
        // positive and the callback is a ProgressCallback.
        if (progress > lastNotifiedProgress) {
            StatsKey.Callback progressCallback = callbacks.progressCallback;
            final long pendingBytes = this.pendingBytes;
            if (pendingBytes > 0L && progressCallback instanceof StatsKey.ProgressCallback) {
                final StatsKey.ProgressCallback listener = (StatsKey.ProgressCallback) progressCallback;
                if (handler == null) {
                    listener.onProgress(progress, pendingBytes);
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The posted task skips itself if the crash guard has flagged it, and
                            // it hands any listener exception to the guard.
                            if (CrashGuard.isObjectCrashing(this)) {
                                return;
                            }
                            try {
                                listener.onProgress(progress, pendingBytes);
                            } catch (Throwable th) {
                                CrashGuard.handleCrash(th, this);
                            }
                        }
                    });
                }
                // This is recorded when the notification is posted rather than when it runs. It
                // rereads currentProgress instead of using the captured value.
                lastNotifiedProgress = currentProgress;
            }
        }
    }
}
