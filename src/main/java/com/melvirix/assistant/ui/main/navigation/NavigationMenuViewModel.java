/*
 * Builds the navigation drawer's list of connections and publishes it, wrapped in Result2, through
 * a LiveData. The constructor takes its collaborators from the application component and reads
 * which connection is selected. connectionItems hands observeConnectionItems to
 * subscribeWhileActive and returns the shared holder. The stream reloads the connection sets
 * whenever the connection tables change and turns each set into a row, flagged when its id equals
 * selectedConnectionId. It reports Loading on subscription, then passes results and errors to the
 * two consumer objects built with this view model.
 */
package com.melvirix.assistant.ui.main.navigation;

import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import kotlin.reflect.KClass;
import kotlin.LazyKt;
import unnamed.ConnectionListAdapter;
import unnamed.ConnectionSelectionManager;
import io.reactivex.disposables.Disposable;
import unnamed.FirestoreUserRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import unnamed.NavigationMenuConsumer;
import unnamed.NavigationMenuErrorConsumer;
import unnamed.Result2;
import unnamed.ConnectionOwner;
import unnamed.SyncManager;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Set;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import unnamed.AppSchedulers;
import unnamed.ConnectionSet;

public final class NavigationMenuViewModel extends BaseViewModel {

  /**
   * Read inside the mapping step on every rebuild rather than captured once, so an assignment here
   * shows up in the next emitted list but not in rows already published.
   */
  public String selectedConnectionId;

  public final ConnectionSelectionManager connectionManager;
  public final SyncManager firestoreManager;
  public final AuthRepository authorizationRepository;
  public final FirestoreUserRepository firestoreRepository;
  public final ConnectionOwner connectionsRepository;

  /**
   * Created on first access and then shared by connectionItems, getAllConnectionItems and
   * getConnectionItemsData, so all of them hand out the same LiveData instance.
   */
  private final Lazy connectionItemsData;

    /**
     * Lazily created holder for a Result2 status; in this class it is only exposed through
     * getStatusData.
     */
    public final Lazy statusData;

  public NavigationMenuViewModel() {
    super();

    // Every collaborator comes from this static holder, so it must already hold a component when
    // the view model is constructed.
    final AppComponent appComponent = AppComponentHolder.component;

    final ConnectionSelectionManager connectionManager = appComponent.getComponents().connectionManager();
    final SyncManager firestoreManager = appComponent.getComponents().firestoreManager();
    final AuthRepository authorizationRepository = appComponent.getComponents().authorizationRepository();
    final FirestoreUserRepository firestoreRepository = appComponent.getComponents().firestoreRepository();
    final ConnectionOwner connectionsRepository = appComponent.getComponents().connectionsRepository();

    Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
    Intrinsics.checkNotNullParameter(firestoreManager, "firestoreManager");
    Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
    Intrinsics.checkNotNullParameter(firestoreRepository, "firestoreRepository");
    Intrinsics.checkNotNullParameter(connectionsRepository, "connectionsRepository");

    this.connectionManager = connectionManager;
    this.firestoreManager = firestoreManager;
    this.authorizationRepository = authorizationRepository;
    this.firestoreRepository = firestoreRepository;
    this.connectionsRepository = connectionsRepository;

      connectionItemsData = LazyKt.lazy(MutableLiveData::new);
      statusData = LazyKt.lazy(MutableLiveData::new);

    selectedConnectionId = connectionManager.getSelectedConnectionId();
  }

  public final LiveData<Result2<List<ConnectionListAdapter.ConnectionItem>>> connectionItems() {
    final MutableLiveData<Result2<List<ConnectionListAdapter.ConnectionItem>>> connectionItemsLiveData = getConnectionItemsData();
    // The subscription is created lazily by the base view model.
    subscribeWhileActive(connectionItemsLiveData, new Function0() {
      @Override
      public Object invoke() {
        // Each call of this function subscribes anew through observeConnectionItems and returns
        // that Disposable.
        return observeConnectionItems();
      }
    });
    return connectionItemsLiveData;
  }

    /** The connection items as the drawer reads them (Kotlin `viewModel.connectionItems`); starts the stream. */
    public final LiveData<Result2<List<ConnectionListAdapter.ConnectionItem>>> getConnectionItems() {
        return connectionItems();
    }

    /** The whole, unfiltered list the drawer's search filters (Kotlin `model.allConnectionItems`). */
    public final MutableLiveData<Result2<List<ConnectionListAdapter.ConnectionItem>>> getAllConnectionItems() {
        // Returns the same holder as connectionItems but does not go through subscribeWhileActive,
        // so it only sees what an existing subscription has written.
        return getConnectionItemsData();
    }

    public final MutableLiveData<Result2<List<ConnectionListAdapter.ConnectionItem>>> getConnectionItemsData() {
        // The lazy's first read creates the MutableLiveData, and later reads return that same
        // instance.
        return (MutableLiveData) connectionItemsData.getValue();
    }

    public final MutableLiveData<Result2<Object>> getStatusData() {
        return (MutableLiveData) statusData.getValue();
    }

  public Disposable observeConnectionItems() {
    final ConnectionOwner repository = connectionsRepository;
    // KClass handles for the three entity types whose table changes trigger a reload.
    final Set<KClass<?>> tables = SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbConnection.class),
      Reflection.getOrCreateKotlinClass(DbConnectionSettings.class), Reflection.getOrCreateKotlinClass(DbConnectionState.class));

    // The sets are read again whenever any of the three connection tables changes (and once at
    // the start); each list becomes rows marked with the drawer's chosen connection.
    final Flowable<List<ConnectionListAdapter.ConnectionItem>> connectionItems = repository.database
      .observeChanges2(tables, true)
      .switchMapSingle(changed -> repository.getSets())
      .map(sets -> {
        // Sized to the number of sets, since exactly one row is added per set, in the order
        // getSets returns them.
        List<ConnectionListAdapter.ConnectionItem> items = new ArrayList<>(sets.size());
        for (ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set : sets) {
          // When selectedConnectionId is null, equals is false for every row, so no row is marked.
          items.add(new ConnectionListAdapter.ConnectionItem(set, set.getConnection().id.equals(selectedConnectionId), false, 0));
        }
        return items;
      });

    // Repository work runs on AppSchedulers.io and results arrive on AppSchedulers.main; because
    // of switchMapSingle, a table change that arrives while getSets is still running drops the
    // older query's result.
    Disposable it = connectionItems
      .subscribeOn(AppSchedulers.io)
      .observeOn(AppSchedulers.main)
      .doOnSubscribe(subscription -> {
        // Before any list arrives the holder switches to Loading but keeps the previous data, so a
        // list already on screen stays; with no earlier value it becomes Loading with null data.
        Result2<List<ConnectionListAdapter.ConnectionItem>> current = getConnectionItemsData().getValue();
        getConnectionItemsData().setValue(new Result2.Loading<>(current == null ? null : current.getData()));
      })
      .subscribe(new NavigationMenuConsumer(this), new NavigationMenuErrorConsumer(this));
    // Registered through disposeOnCleared and also returned, so the caller can dispose it earlier.
    disposeOnCleared(it);
    return it;
  }
}
