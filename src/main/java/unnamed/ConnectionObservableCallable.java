/*
 * Deferred database read: when called, it queries the connection DAO for records matching the
 * stored connection id and timestamp and wraps the result in a BundleWrapper.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionObservableCallable implements Callable {
  public final AppDatabase database;
  public final String connectionId;
  public final long timestamp;

  @Override
  public final Object call() {
    AppDatabase appDatabase = this.database;
    String connectionId = this.connectionId;
    long timestamp = this.timestamp;
    // These checks run before the query, so a null database or connection id throws instead of
    // querying; the timestamp is primitive and cannot be null.
    Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
    Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
    return new BundleWrapper<>(appDatabase.connectionDao().queryByConnection(connectionId, timestamp));
  }

  public ConnectionObservableCallable(AppDatabase appDatabase, String connectionId, long timestamp) {
    this.database = appDatabase;
    this.connectionId = connectionId;
    this.timestamp = timestamp;
  }
}
