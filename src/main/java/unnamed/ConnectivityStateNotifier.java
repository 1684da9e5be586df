package unnamed;

import io.grpc.ConnectivityState;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Holds a connectivity state and notifies pending listeners when it changes.
 */
public final class ConnectivityStateNotifier {
  /**
   * Starts IDLE. Once SHUTDOWN, setState returns early for every later call, so no state change or
   * notification follows.
   */
  public volatile ConnectivityState state = ConnectivityState.IDLE;
  /**
   * The list of pending listeners.
   */
  public ArrayList<PendingListener> pendingListeners = new ArrayList<>();

  /**
   * Updates the connectivity state.
   *
   * <p>Nothing happens if the state is unchanged or already {@code SHUTDOWN}. Otherwise every
   * pending listener is run on its executor and the list of pending listeners is replaced by an
   * empty one.
   */
  public void setState(ConnectivityState newState) {
    Preconditions.checkNotNull(newState, "newState");
    if (state == newState || state == ConnectivityState.SHUTDOWN) {
      return;
    }
    state = newState;
    if (pendingListeners.isEmpty()) {
      return;
    }

    // The list is swapped before any listener runs. Listeners added, or state changes made, during
    // execution land in the fresh list, and each listener runs at most once.
    ArrayList<PendingListener> listenersCopy = pendingListeners;
    pendingListeners = new ArrayList<>();

    for (PendingListener pendingListener : listenersCopy) {
      pendingListener.executor.execute(pendingListener.runnable);
    }
  }

  public static final class PendingListener {
    public final Runnable runnable;
    public final Executor executor;

    public PendingListener(Runnable runnable, Executor executor) {
      this.runnable = runnable;
      this.executor = executor;
    }
  }
}
