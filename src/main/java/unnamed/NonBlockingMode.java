/*
 * Singleton TaskModeProvider that always reports TaskMode.NON_BLOCKING from a static field; flush
 * does nothing.
 */
package unnamed;

import kotlinx.coroutines.scheduling.TaskMode;

public final class NonBlockingMode implements TaskModeProvider {
    public static final NonBlockingMode INSTANCE = new NonBlockingMode();
    public static final TaskMode mode = TaskMode.NON_BLOCKING;

    @Override
    public TaskMode getTaskMode() {
        return mode;
    }

    @Override
    public void flush() {
    }
}
