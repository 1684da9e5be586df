/*
 * Lock-free queue of scheduler tasks with a mode-filtered take: takeTaskForMode removes the head
 * task only when its mode equals the requested one, otherwise it leaves the queue as is and
 * returns null. Head and tail indices are packed into one state long; when the current core is
 * frozen, the queue advances to the next core and retries.
 */
package unnamed;

import kotlinx.coroutines.scheduling.TaskMode;

public class TaskQueue3 extends LockFreeQueue<SchedulerTask> {
    public TaskQueue3() {
        super(false);
    }

    public final SchedulerTask takeTaskForMode(TaskMode taskMode) {
        while (true) {
            // Each outer pass works on the current core and repeats only after that core reported
            // itself frozen.
            LockFreeQueueCore core = (LockFreeQueueCore) this._cur$internal;
            Object result;
            while (true) {
                long state = core._state$internal;
                result = null;
                // The core is frozen; retry on the next one
                if ((0x1000000000000000L & state) != 0) {
                    result = LockFreeQueueCore.REMOVE_FROZEN;
                    break;
                }
                LockFreeQueueCore.Companion companion = LockFreeQueueCore.Companion;
                // Head is the low 30 bits of state and tail the next 30 bits; e.g. state
                // 0x40000003 gives head 3, tail 1.
                int head = (int) (state & 0x3fffffffL);
                int mask = core.mask;
                int tail = (int) ((0xfffffffc0000000L & state) >> 30);
                // Empty queue
                if ((tail & mask) == (head & mask)) {
                    break;
                }
                Object element = core.array.get(mask & head);
                // With shared consumers a null slot makes the loop re-read state and try again; a
                // single consumer returns null instead.
                if (element == null) {
                    if (!core.singleConsumer) {
                        continue;
                    }
                } else if (!(element instanceof LockFreeQueueCore.Placeholder)) {
                    SchedulerTask schedulerTask = (SchedulerTask) element;
                    boolean matches = true;
                    // A head task of another mode stays in place and null is returned; tasks
                    // behind it are never examined.
                    if (schedulerTask.getTaskMode() != taskMode) {
                        matches = false;
                    }
                    if (matches) {
                        int newHead = (head + 1) & 0x3fffffff;
                        // Head advances only if state is unchanged; on failure shared consumers
                        // retry from a fresh read, while a single consumer finishes through
                        // removeSlowPath until it returns null.
                        if (!LockFreeQueueCore.STATE.compareAndSet(core, state, companion.updateHead(state, newHead))) {
                            if (!core.singleConsumer) {
                                continue;
                            }
                            LockFreeQueueCore current = core;
                            do {
                                current = LockFreeQueueCore.removeSlowPath(current, head, newHead);
                            } while (current != null);
                        } else {
                            // Clearing the slot after the head moves drops the queue's reference
                            // to the taken task.
                            core.array.set(core.mask & head, null);
                        }
                        result = element;
                    }
                }
                break;
            }
            if (result != LockFreeQueueCore.REMOVE_FROZEN) {
                return (SchedulerTask) result;
            }
            // A failed swap means another thread already moved to the next core; the loop reloads
            // the current core either way.
            LockFreeQueue.UPDATER.compareAndSet(this, core, core.next());
        }
    }
}
