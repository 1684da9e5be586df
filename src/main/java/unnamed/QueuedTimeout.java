/*
 * Tracks timeouts in one static singly linked list that is sorted by fire time, headed by a
 * sentinel node and served by a daemon watchdog thread. enter() inserts this timeout at its place,
 * creating the sentinel and starting the watchdog when no sentinel exists. exit() unlinks the node
 * and reports whether the watchdog had already removed it, which means it fired. The watchdog
 * keeps popping the first due node and calls timedOut() on it outside the lock. After the list
 * stays empty for a 60-second idle period, it clears the sentinel and stops. Every list access
 * holds the QueuedTimeout class monitor, which the watchdog also waits on, and each enter() must
 * be paired with one exit().
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class QueuedTimeout extends BaseTimeout {
   /**
    * Sentinel node, null while no watchdog is running; the next enter() after that recreates it
    * and starts a new watchdog.
    */
   public static QueuedTimeout head;
   public static final QueuedTimeout.TimeoutQueue queue = new QueuedTimeout.TimeoutQueue(null);
   public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60L);
   public static final long TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(QueuedTimeout.TIMEOUT_MILLIS);
   /**
    * Set by enter() when the node is queued and cleared by exit(); a second enter() without an
    * exit() throws.
    */
   public boolean inQueue;
   public QueuedTimeout next;
   /**
    * Absolute System.nanoTime() value at which this timeout fires.
    */
   public long timeoutAt;

   public final void enter() {
      if (this.inQueue) {
         throw new IllegalStateException("Unbalanced enter/exit");
      }
      long timeoutNanos = this.timeoutNanos;
      boolean hasDeadline = this.hasDeadline;
      // With neither a timeout nor a deadline there is nothing to wait for, so the node is not
      // queued and exit() will later return false.
      if (timeoutNanos == 0L && !hasDeadline) {
         return;
      }
      this.inQueue = true;
      Class<QueuedTimeout> lock = QueuedTimeout.class;
      synchronized (lock) {
         if (head == null) {
            head = new QueuedTimeout();
            new WatchdogThread().start();
         }

         long now = System.nanoTime();
         long timeoutAt;
         if (timeoutNanos != 0L && hasDeadline) {
            // When both are set, the earlier one wins: a 5 s timeout with a deadline 3 s away
            // gives a fire time 3 s from now.
            timeoutNanos = Math.min(timeoutNanos, this.deadlineNanoTime() - now);
            timeoutAt = timeoutNanos + now;
         } else if (timeoutNanos == 0L) {
            if (!hasDeadline) {
               throw new AssertionError();
            }
            timeoutAt = this.deadlineNanoTime();
         } else {
            timeoutAt = timeoutNanos + now;
         }

         this.timeoutAt = timeoutAt;
         long remaining = timeoutAt - now;
         QueuedTimeout node = head;
         if (node == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // The queue is kept sorted by time remaining until the timeout fires
         QueuedTimeout next;
         while (true) {
            next = node.next;
            // Strict < puts a new node after existing nodes with the same fire time. Comparing
            // differences from now, rather than raw timeoutAt values, keeps the order right even
            // if nanoTime wraps.
            if (next == null || remaining < next.timeoutAt - now) {
               break;
            }
            node = next;
         }

         this.next = next;
         node.next = this;
         // Only a new first node can shorten the watchdog's current wait, so the watchdog is woken
         // only in that case, to recompute its wait.
         if (node == head) {
            lock.notify();
         }
      }
   }

   /** Returns true if the timeout already fired while this node was queued. */
   public final boolean exit() {
      // A node that was never queued, because it had no timeout or deadline, reports that it did
      // not time out.
      if (!this.inQueue) {
         return false;
      }
      this.inQueue = false;
      synchronized (QueuedTimeout.class) {
         // Walking from the sentinel finds this node's predecessor; reaching the end without
         // finding it means the watchdog already unlinked it because it fired.
         for (QueuedTimeout cursor = head; cursor != null; cursor = cursor.next) {
            if (cursor.next == this) {
               cursor.next = this.next;
               this.next = null;
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Wraps the given cause, when there is one, in an InterruptedIOException with the message
    * "timeout".
    */
   public IOException newTimeoutException(IOException cause) {
      InterruptedIOException e = new InterruptedIOException("timeout");
      if (cause != null) {
         e.initCause(cause);
      }

      return e;
   }

   /**
    * Runs on the watchdog thread, outside the lock, once this timeout fires; it does nothing
    * unless overridden.
    */
   public void timedOut() {
   }

   public static final class TimeoutQueue {
      public TimeoutQueue(DefaultConstructorMarker marker) {
      }

      /**
       * Removes and returns the first queued timeout once it has fired. Returns null after waiting,
       * and the head node itself when the queue stayed empty for a whole idle period.
       */
      public final QueuedTimeout popNextTimeout() throws InterruptedException {
         QueuedTimeout node = QueuedTimeout.head;
         if (node == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         QueuedTimeout first = node.next;
         long start = System.nanoTime();
         // When the list is empty, the watchdog waits up to the idle period; enter() cuts that
         // wait short with notify when it adds a first node.
         if (first == null) {
            QueuedTimeout.class.wait(QueuedTimeout.TIMEOUT_MILLIS);
            QueuedTimeout headAfterWait = QueuedTimeout.head;
            if (headAfterWait == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            // Returns the sentinel, which tells the watchdog to stop, only if the list is still
            // empty and the full 60 s have elapsed. An early or spurious wakeup returns null, so
            // the watchdog makes another pass.
            return headAfterWait.next == null && System.nanoTime() - start >= QueuedTimeout.TIMEOUT_NANOS ? QueuedTimeout.head : null;
         }

         long waitNanos = first.timeoutAt - start;
         // A positive wait means the first node is not yet due. 2,500,000 ns waits 2 ms plus
         // 500,000 ns, then null is returned so the caller checks again, since the first node may
         // have changed meanwhile.
         if (waitNanos > 0L) {
            long waitMillis = waitNanos / 1000000L;
            QueuedTimeout.class.wait(waitMillis, (int) (waitNanos - 1000000L * waitMillis));
            return null;
         }

         QueuedTimeout current = QueuedTimeout.head;
         if (current == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         // The due node is unlinked before it is returned, so a later exit() on it returns true.
         current.next = first.next;
         first.next = null;
         return first;
      }
   }

   public static final class WatchdogThread extends Thread {
      @Override
      public void run() {
         while (true) {
            // An interrupt during a wait is swallowed and the loop resumes, so the watchdog keeps
            // running.
            try {
               while (true) {
                  QueuedTimeout timedOut;
                  // Popping a node and clearing the sentinel happen under the lock, so enter()
                  // cannot add a node to a list that the watchdog is abandoning.
                  synchronized (QueuedTimeout.class) {
                     timedOut = QueuedTimeout.queue.popNextTimeout();
                     if (timedOut == QueuedTimeout.head) {
                        QueuedTimeout.head = null;
                        return;
                     }
                  }

                  // timedOut() runs outside the lock, so a slow callback does not block enter()
                  // and exit() on other threads.
                  if (timedOut != null) {
                     timedOut.timedOut();
                  }
               }
            } catch (InterruptedException ignored) {
            }
         }
      }

      public WatchdogThread() {
         super("Okio Watchdog");
         // A daemon thread, so a waiting watchdog does not keep the JVM alive.
         this.setDaemon(true);
      }
   }
}
