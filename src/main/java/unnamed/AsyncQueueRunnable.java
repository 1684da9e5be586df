/*
 * Runs an AsyncQueue task: it calls d() on the owning queue, then, only when field b is set, calls
 * b() and runs a.
 */
package unnamed;

import com.google.firebase.firestore.util.AsyncQueue;

public final class AsyncQueueRunnable implements Runnable {
   public final AsyncQueue.b task;

   @Override
   public void run() {
      AsyncQueue.b task = this.task;
      task.this$0.d();
      if (task.b != null) {
         task.b();
         task.a.run();
      }
   }

   public AsyncQueueRunnable(AsyncQueue.b task) {
      this.task = task;
   }
}
