/*
 * Delivers a finished task's result to its listeners. A non-null value goes to success listeners;
 * otherwise the stored exception goes to failure listeners, or is logged if there are none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LottieTaskResultNotifier implements Runnable {
        public final AnimationTask task;

        public LottieTaskResultNotifier(AnimationTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            if (task.result == null) {
                // Nothing to notify.
                return;
            }

            TaskResult result = task.result;
            // A result whose value is null counts as a failure, even when its exception is also
            // null.
            if (result.value != null) {
                synchronized (task) {
                    // Iterating a copy lets a listener add or remove listeners during delivery
                    // without a ConcurrentModificationException; the task lock is held throughout.
                    for (ResultListener listener : new ArrayList<>(task.successListeners)) {
                        listener.onResult(result.value);
                    }
                }
            } else {
                Throwable exception = result.exception;
                synchronized (task) {
                    List<ResultListener> listeners = new ArrayList<>(task.failureListeners);
                    if (listeners.isEmpty()) {
                        LottieLogger.log("Lottie encountered an error but no failure listener was added:", exception);
                        return;
                    }

                    for (ResultListener listener : listeners) {
                        listener.onResult(exception);
                    }
                }
            }
        }
    }
