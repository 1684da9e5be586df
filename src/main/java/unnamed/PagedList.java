/*
 * A list over PageStorage that records which positions were read and tells weakly held callbacks
 * about changed and inserted ranges. size and get go straight to the storage. accessPosition
 * checks an index, records the window start and the accessed range, and asks the subclass to load
 * around it. addCallback first brings a new callback up to date against an older snapshot, then
 * registers it. Loading, diffing and the data source are left to subclasses.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PagedList<T> extends AbstractList<T> {
  public final PageStorage<T> storage;
  public final Executor fetchExecutor;
  public final Executor notifyExecutor;

  public static final int UNSET = 0;

  /**
   * Paging settings: page size, prefetch distance, whether placeholders are used, and the size of
   * the first load.
   */
  public static class PagedListConfig {
   public final int pageSize;
   public final int prefetchDistance;
   public final boolean placeholdersEnabled;
   public final int initialLoadSize;

   public PagedListConfig(int pageSize, int prefetchDistance, boolean placeholdersEnabled, int initialLoadSize,
                          int maxSize) {
     this.pageSize = pageSize;
     this.prefetchDistance = prefetchDistance;
     this.placeholdersEnabled = placeholdersEnabled;
     this.initialLoadSize = initialLoadSize;
   }
  }

  /**
   * Storage index of the last accessed position, counting leading null slots.
   */
  public int windowStart = 0;
  /**
   * The most recent non-null item returned by get; null items do not replace it.
   */
  public T lastItem = null;
  /**
   * MAX_VALUE and MIN_VALUE mean nothing has been accessed yet, so the first accessPosition call
   * sets both bounds.
   */
  public int minAccessed = Integer.MAX_VALUE;
  public int maxAccessed = Integer.MIN_VALUE;

  /**
   * Set by detach and never cleared. It is atomic so that a read from any thread sees the latest
   * value.
   */
  public final AtomicBoolean detached = new AtomicBoolean(false);

  public boolean isDetached() {
    return detached.get();
  }

  public final int maxSize;
  public final PagedListConfig config;

  /**
   * Callbacks are held weakly, so a listener referenced only here can be garbage-collected.
   * Cleared entries are removed in removeCallback and addCallback and skipped while dispatching.
   */
  public final ArrayList<WeakReference<Callback>> callbacks = new ArrayList<>();

  public abstract DataSource5<?, T> getDataSource();

  public abstract Object getKey();
  public abstract boolean isImmutable();

  public abstract void triggerLoad(int index);

  public abstract void dispatchUpdatesSince(PagedList<T> old, Callback callback);

  public abstract static class Callback {
    public abstract void onChanged(int position, int count);
    public abstract void onInserted(int position, int count);
  }


  public PagedList(PageStorage<T> storage, Executor mainThreadExecutor,
            Executor backgroundThreadExecutor, PagedListConfig config) {
    this.storage = storage;
    this.notifyExecutor = mainThreadExecutor;
    this.fetchExecutor = backgroundThreadExecutor;
    this.config = config;
    // For example, page size 20 and prefetch distance 10 give 20 + 10 * 2 = 40.
    this.maxSize = config.pageSize + config.prefetchDistance * 2;
  }

  public boolean wasDetached() {
    return isDetached();
  }

  @Override public int size() {
    return storage.size();
  }

  @Override public T get(int index) {
    T item = storage.get(index);
    // A null slot, such as a placeholder, is still returned but leaves lastItem as it was.
    if (item != null) {
      lastItem = item;
    }
    return item;
  }

  public void accessPosition(int position) {
    // An out-of-range position throws before any state changes, so the window and accessed range
    // stay as they were.
    if (position < 0 || position >= size()) {
      throw new IndexOutOfBoundsException(
              "Index: " + position + ", Size: " + size());
    }
    // For example, 5 leading null slots and position 3 give windowStart 8.
    windowStart = storage.leadingNullCount + position;
    // The load is triggered before the range is widened, so triggerLoad still sees the previous
    // minimum and maximum.
    triggerLoad(position);
    minAccessed = Math.min(minAccessed, position);
    maxAccessed = Math.max(maxAccessed, position);
  }

  public void removeCallback(Callback callback) {
    // Walks backwards so that removing entry i does not shift the entries still to be visited.
    // Every match and every cleared reference is removed.
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      Callback currentCallback = callbacks.get(i).get();
      if (currentCallback == null || currentCallback == callback) {
        callbacks.remove(i);
      }
    }
  }

  public void detach() {
    detached.set(true);
  }

  public void dispatchChanged(int position, int count) {
    if (count == 0) return;  // nothing to dispatch

    // Notifies from the newest callback to the oldest. Cleared references are skipped but left in
    // the list.
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      Callback callback = callbacks.get(i).get();
      if (callback != null) {
        callback.onChanged(position, count);
      }
    }
  }

  public void dispatchInserted(int position, int count) {
    if (count == 0) return;  // nothing to dispatch

    // Same newest-first order and skipping as in dispatchChanged, here for inserted ranges.
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      Callback callback = callbacks.get(i).get();
      if (callback != null) {
        callback.onInserted(position, count);
      }
    }
  }

  /**
   * The catch-up notification reaches the callback before it is registered. Adding the same
   * callback twice registers it twice, so it is notified twice.
   */
  public void addCallback(List<T> previousSnapshot, Callback callback) {
    // A null snapshot, or this list itself, needs no catch-up, so the callback is only registered.
    if (previousSnapshot != null && previousSnapshot != this) {
      if (previousSnapshot.isEmpty()) {
        if (!storage.isEmpty()) {
          // If snapshot is empty, diff is trivial - just notify number inserted
          callback.onInserted(0, storage.size());
        }
      } else {
        // If snapshot is present, diff against it
        PagedList<T> snapshot = (PagedList<T>) previousSnapshot;
        // The snapshot must be a PagedList, or the cast above throws ClassCastException. The
        // subclass works out and reports the differences.
        dispatchUpdatesSince(snapshot, callback);
      }
    }

    // first, clean up any empty weak refs
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      Callback currentCallback = callbacks.get(i).get();
      if (currentCallback == null) {
        callbacks.remove(i);
      }
    }

    // then add the new one
    callbacks.add(new WeakReference<Callback>(callback));
  }
}
