/*
 * Tracks which connection is selected and publishes its connection set to observers. The selected
 * id lives in app preferences under "selected_connection_id", while the latest set is held in a
 * BehaviorSubject that both Flowable fields expose. At construction it subscribes to database
 * changes on the connection, connection-settings and connection-state entities, maps each change
 * through ConnectionRowsMapper, and hands results to ConnectionSetObserver and errors to
 * ConnectionSetErrorLogger. setCurrentConnectionSet writes the id first and then passes the set to
 * ItemEmitter on the executor; the getters read the subject's current value.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.concurrent.Executor;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import timber.log.Timber;

public final class ConnectionSelectionManager {
   public final AppPreferences appPreferences;
   public final DatabaseMediator databaseMediator;
   public final Executor executor;
   /**
    * Holds only the latest wrapped set and replays it to each new subscriber; it has no value
    * until the first emission, which getCurrentConnectionSet reports as null.
    */
   public final BehaviorSubject<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> connectionSetSubject;

   /** The selected connection set as a stream (latest value first), for the screens that follow the selection. */
   public Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> selectedSet;
   /** The same stream under the name the order status popup's chain reads (selectedSetStream). */
   public Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> selectedSetStream;

   public ConnectionSelectionManager(AppPreferences appPreferences, DatabaseMediator databaseMediator, Executor executor) {
      Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
      Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
      Intrinsics.checkNotNullParameter(executor, "executor");
      this.appPreferences = appPreferences;
      this.databaseMediator = databaseMediator;
      this.executor = executor;
      BehaviorSubject<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> subject = BehaviorSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "create<Optional<ConnectionSet>>()");
      this.connectionSetSubject = subject;
      // LATEST backpressure means a slow consumer skips intermediate sets and receives only the
      // most recent one once it can keep up.
      this.selectedSet = subject.toFlowable(BackpressureStrategy.LATEST);
      // Same Flowable instance as selectedSet, not a second conversion of the subject.
      this.selectedSetStream = this.selectedSet;
      // A change to any of the three entity classes triggers a new mapping;
      // subscribeOn(Schedulers.io()) moves the database observation and mapping off the thread
      // that constructs this manager.
      databaseMediator.observeChanges2(SetsKt.<KClass<?>>setOf(new KClass[]{Reflection.getOrCreateKotlinClass(DbConnection.class), Reflection.getOrCreateKotlinClass(DbConnectionSettings.class), Reflection.getOrCreateKotlinClass(DbConnectionState.class)}), true).map(new ConnectionRowsMapper(this)).subscribeOn(Schedulers.io()).subscribe(new ConnectionSetObserver(this), new ConnectionSetErrorLogger(this));
   }

   /**
    * Reads the stored id straight from preferences with null as the default, so it reflects
    * setCurrentConnectionSet as soon as that method returns, independent of the subject.
    */
   public final String getSelectedConnectionId() {
      return PreferenceStore.getStringWithDefaults(this.appPreferences, "selected_connection_id", (String)null, 2, (Object)null);
   }

   /** The selected connection set, or null (the name the detail screens use). */
   public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> getConnection() {
      return getCurrentConnectionSet();
   }

   /** The selected connection set, or null (the name the related products search uses). */
   public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> observeConnection() {
      return getCurrentConnectionSet();
   }

   /** The selected connection set, or null (the name the description screen checks it under). */
   public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> checkConnection() {
      return getCurrentConnectionSet();
   }

   /** The selected connection set, or null (the name the dashboard reads it by: current). */
   public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> getCurrent() {
      return getCurrentConnectionSet();
   }

   /**
    * Returns null both before the subject has emitted anything and when the latest wrapper itself
    * holds no set; callers cannot tell these two cases apart.
    */
   public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> getCurrentConnectionSet() {
      BundleWrapper wrapper = this.connectionSetSubject.getValue();
      ConnectionSet connectionSet;
      if (wrapper == null) {
         connectionSet = null;
      } else {
         connectionSet = (ConnectionSet)wrapper.value;
      }

      return connectionSet;
   }

   /**
    * A null set, or one whose first element is null, stores a null id, which clears the selection.
    * The preference is written synchronously before ItemEmitter is queued, so the stored id is
    * already updated even if the executor runs the emitter later.
    */
   public final void setCurrentConnectionSet(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet) {
      PreferenceStore preferences = this.appPreferences;
      String connectionId;
      if (connectionSet != null && connectionSet.first != null) {
         connectionId = connectionSet.first.id;
      } else {
         connectionId = null;
      }

      Timber.d(Intrinsics.stringPlus("Setting selectedConnectionId: ", connectionId));
      preferences.putString("selected_connection_id", connectionId);
      this.executor.execute(new ItemEmitter(this, connectionSet));
   }
}
