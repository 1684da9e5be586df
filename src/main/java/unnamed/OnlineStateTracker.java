/*
 * Tracks the client's online state and reports changes. setOnlineState cancels any pending timer
 * and resets the failure count before applying a state. updateState notifies the listener only on
 * an actual change. logBackendUnreachable logs at warning level only while warningPending is set.
 * The state starts as UNKNOWN, and the warning flag starts set.
 */
package unnamed;

import com.google.firebase.firestore.core.OnlineState;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Logger;

public class OnlineStateTracker {
   public final AsyncQueue queue;
   public final OnlineStateTracker.OnlineStateListener listener;
   public OnlineState onlineState;
   public int failureCount;
   public AsyncQueue.DelayedTask pendingTimer;
   public boolean warningPending;

   public OnlineStateTracker(AsyncQueue queue, OnlineStateTracker.OnlineStateListener listener) {
      this.queue = queue;
      this.listener = listener;
      this.onlineState = OnlineState.UNKNOWN;
      this.warningPending = true;
   }

   public void setOnlineState(OnlineState newState) {
      // A timer scheduled earlier is cancelled and cleared, so it no longer fires once a state is
      // set explicitly.
      if (this.pendingTimer != null) {
         this.pendingTimer.cancel();
         this.pendingTimer = null;
      }

      this.failureCount = 0;
      // Reaching ONLINE clears warningPending, so any unreachable message after a successful
      // connection is logged at debug level only.
      if (newState == OnlineState.ONLINE) {
         this.warningPending = false;
      }

      this.updateState(newState);
   }

   public final void updateState(OnlineState newState) {
      // Repeated identical states are dropped, so setting UNKNOWN right after construction
      // notifies nobody. The listener must be an OnlineStateForwarder, or the cast throws
      // ClassCastException.
      if (newState != this.onlineState) {
         this.onlineState = newState;
         ((OnlineStateForwarder) this.listener).callback.handleOnlineStateChange(newState);
      }
   }

   public final void logBackendUnreachable(String reason) {
      String message = String.format("Could not reach Cloud Firestore backend. %s\nThis typically indicates that your device does not have a healthy Internet connection at the moment. The client will operate in offline mode until it is able to successfully connect to the backend.", reason);
      // Only the first failure is logged as a warning; later ones are logged at debug level.
      if (this.warningPending) {
         Logger.doLog(Logger.Level.WARN, "OnlineStateTracker", "%s", new Object[]{message});
         this.warningPending = false;
      } else {
         Logger.doLog(Logger.Level.DEBUG, "OnlineStateTracker", "%s", new Object[]{message});
      }

   }

   public interface OnlineStateListener {
   }
}
