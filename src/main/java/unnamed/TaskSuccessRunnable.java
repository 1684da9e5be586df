/*
 * Runnable that holds the owner's b monitor and, if the owner's listener c is set, passes it the
 * task's k() result.
 */
package unnamed;

public final class TaskSuccessRunnable implements Runnable {
   public final nqa owner;
   public final xpa task;

   public TaskSuccessRunnable(nqa owner, xpa task) {
      this.owner = owner;
      this.task = task;
   }

   @Override
   public final void run() {
      synchronized (this.owner.b) {
         upa listener = this.owner.c;
         if (listener != null) {
            listener.onSuccess(this.task.k());
         }
      }
   }
}
