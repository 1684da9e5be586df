/*
 * Delivers user values through a flag shared with its creator. The first call that flips the
 * AtomicBoolean from false to true completes the task of connectionCallback2 with that user. Every
 * later call wraps the user in a UserChangeTask and enqueues it on the AsyncQueue as a TaskJob.
 * Because compareAndSet is atomic, concurrent calls still complete the first task only once.
 */
package unnamed;

import com.google.firebase.firestore.util.AsyncQueue;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FirstTaskCallback {
    public final TaskStore taskStore;
    public final AtomicBoolean atomicBoolean;
    public final ConnectionCallback2 connectionCallback2;
    public final AsyncQueue asyncQueue;

    public FirstTaskCallback(TaskStore taskStore, AtomicBoolean atomicBoolean, ConnectionCallback2 connectionCallback2, AsyncQueue asyncQueue) {
        this.taskStore = taskStore;
        this.atomicBoolean = atomicBoolean;
        this.connectionCallback2 = connectionCallback2;
        this.asyncQueue = asyncQueue;
    }

    public void fulfill(Object obj) {
        TaskStore taskStore = this.taskStore;
        AtomicBoolean atomicBoolean = this.atomicBoolean;
        ConnectionCallback2 connectionCallback2 = this.connectionCallback2;
        AsyncQueue asyncQueue = this.asyncQueue;
        User user = (User) obj;
        if (atomicBoolean.compareAndSet(false, true)) {
            // Fails with this message if the task was already completed some other way before the
            // flag flipped.
            Checks.require(!connectionCallback2.task.isDone(), "Already fulfilled first user task");
            connectionCallback2.task.onResult(user);
        } else {
            UserChangeTask userChangeTask = new UserChangeTask(taskStore, user);
            asyncQueue.a(new TaskJob(userChangeTask));
        }
    }
}
