/*
 * Schedules a delayed task on the heap of the shared fallback event loop, then wakes that loop's
 * thread if the task became the earliest one. The result is 0 when the task is added, 1 when the
 * loop has completed and 2 when the task is already disposed. Result 1 hands the task to the
 * fallback loop's own scheduleDelayedTask, and result 2 drops it. Subclasses supply getThread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public abstract class ThreadBoundEventLoop extends TaskEventLoop {
    public final void scheduleDelayedTask(long timeoutNanos, DelayingEventLoop.HeapNodeBase delayedTask) {
        Intrinsics.checkParameterIsNotNull(delayedTask, "delayedTask");
        boolean assertionsEnabled = CoroutineDebug.assertionsEnabled;
        FallbackEventLoop eventLoop = FallbackEventLoop.INSTANCE;

        Intrinsics.checkParameterIsNotNull(delayedTask, "delayedTask");
        int result;
        if (eventLoop.isCompleted) {
            result = 1;
        } else {
            DelayingEventLoop.DelayedResizableArrayImpl delayed = (DelayingEventLoop.DelayedResizableArrayImpl) eventLoop._delayed;
            if (delayed == null) {
                // compareAndSet installs a heap only if none exists, and the field is re-read so
                // that every concurrent caller uses whichever heap won.
                DelayingEventLoop.delayedUpdater.compareAndSet(eventLoop, null, new DelayingEventLoop.DelayedResizableArrayImpl(timeoutNanos));
                Object aDelayed = eventLoop._delayed;
                if (aDelayed == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                delayed = (DelayingEventLoop.DelayedResizableArrayImpl) aDelayed;
            }

            synchronized (delayedTask) {
                Intrinsics.checkParameterIsNotNull(delayed, "delayed");
                Intrinsics.checkParameterIsNotNull(eventLoop, "eventLoop");
                // A disposed task is never added to the heap and yields result 2.
                if (delayedTask.heapRef != EventLoopSymbols.DISPOSED_TASK) {
                    synchronized (delayed) {
                        DelayingEventLoop.HeapNodeBase firstTask = delayed.peek();
                        // Checked again under the heap lock, because the loop may have completed
                        // since the first check.
                        if (eventLoop.isCompleted) {
                            result = 1;
                        } else {
                            long minTime;
                            // With an empty heap, timeNow becomes timeoutNanos; otherwise it moves
                            // forward only, to the smaller of the first task's time and
                            // timeoutNanos: a first task at 100, timeoutNanos 80 and timeNow 50
                            // give timeNow 80.
                            if (firstTask == null) {
                                minTime = timeoutNanos;
                                delayed.timeNow = minTime;
                            } else {
                                minTime = firstTask.nanoTime;
                                // Nanosecond times are compared by the sign of their difference,
                                // so the ordering holds even if the long values wrap around.
                                if (minTime - timeoutNanos >= 0L) {
                                    minTime = timeoutNanos;
                                }

                                if (minTime - delayed.timeNow > 0L) {
                                    delayed.timeNow = minTime;
                                }
                            }

                            // A task due before timeNow is moved up to timeNow: nanoTime 70 with
                            // timeNow 80 becomes 80, so it never sorts before the heap's time.
                            if (delayedTask.nanoTime - delayed.timeNow < 0L) {
                                delayedTask.nanoTime = delayed.timeNow;
                            }

                            delayed.add(delayedTask);
                            result = 0;
                        }
                    }
                } else {
                    result = 2;
                }
            }
        }

        DelayingEventLoop.HeapNodeBase firstTask;
        if (result != 0) {
            if (result == 1) {
                eventLoop.scheduleDelayedTask(timeoutNanos, delayedTask);
                return;
            }

            if (result != 2) {
                throw new IllegalStateException("unexpected result".toString());
            }
        } else {
            DelayingEventLoop.DelayedResizableArrayImpl heap;
            DelayingEventLoop.HeapNodeBase predecessorTask;
            // The head is peeked under the heap lock; if the new task is now first, the loop
            // thread may be parked until a later deadline, so it is unparked to recompute its
            // wait.
            if ((heap = (DelayingEventLoop.DelayedResizableArrayImpl) eventLoop._delayed) != null) {
                synchronized (heap) {
                    predecessorTask = heap.peek();
                }

                firstTask = predecessorTask;
            } else {
                firstTask = null;
            }

            if (firstTask == delayedTask) {
                Thread thread = eventLoop.getThread();
                // No unpark is needed when the loop's own thread did the scheduling, since that
                // thread is already running.
                if (Thread.currentThread() != thread) {
                    LockSupport.unpark(thread);
                }

            }
        }
    }

    public abstract Thread getThread();
}
