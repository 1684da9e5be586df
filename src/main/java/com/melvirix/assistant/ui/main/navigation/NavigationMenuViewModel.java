package com.melvirix.assistant.ui.main.navigation;

import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import unnamed.CachedSelection;
import kotlin.reflect.KClass;
import kotlin.LazyKt;
import unnamed.CombineFunction;
import unnamed.ConnectionItemsInstanceFactory;
import unnamed.ConnectionItemsLoadingAction;
import unnamed.ConnectionItemsMapper;
import unnamed.ConnectionListAdapter;
import unnamed.ConnectionRepository;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSelectionUpdater;
import unnamed.ConnectionSetsQuery;
import io.reactivex.disposables.Disposable;
import unnamed.FirestoreUserRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.internal.operators.flowable.FlowableMap;
import unnamed.NavigationMenuConsumer;
import unnamed.NavigationMenuErrorConsumer;
import unnamed.Observable;
import unnamed.ProviderInvoker;
import unnamed.Result2;
import unnamed.RxSchedulers;
import unnamed.SelectionMapper;
import unnamed.StatusInstanceFactory;
import unnamed.StoreDataSynchronizer;
import unnamed.SyncManager;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

/**
 * Drives the navigation menu: exposes the connection list and a status value as LiveData and keeps
 * the selected connection id.
 */
public final class NavigationMenuViewModel extends BaseViewModel {

  public String selectedConnectionId;

  public final ConnectionSelectionManager connectionManager;
  public final SyncManager firestoreManager;
  public final AuthRepository authorizationRepository;
  public final FirestoreUserRepository firestoreRepository;
  public final StoreDataSynchronizer connectionsRepository;

  public final Lazy connectionItemsData;

    public final Lazy statusData;

  public NavigationMenuViewModel() {
    super();

    // Every dependency comes from the app-wide component, so all instances share the same managers
    // and repositories.
    final AppComponent appComponent = AppComponentHolder.component;

    final ConnectionSelectionManager connectionManager = appComponent.getComponents().connectionManager();
    final SyncManager firestoreManager = appComponent.getComponents().firestoreManager();
    final AuthRepository authorizationRepository = appComponent.getComponents().authorizationRepository();
    final FirestoreUserRepository firestoreRepository = appComponent.getComponents().firestoreRepository();
    final StoreDataSynchronizer connectionsRepository = appComponent.getComponents().connectionsRepository();

    // Fails at construction, rather than on first use, if the component hands back null.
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

      // Neither LiveData holder is built here; each is created on its first access through its
      // getter.
      connectionItemsData = LazyKt.lazy(ConnectionItemsInstanceFactory.INSTANCE);
      statusData = LazyKt.lazy(StatusInstanceFactory.INSTANCE);

    // This is read once at construction; nothing in this class reads it again from
    // connectionManager.
    selectedConnectionId = connectionManager.getSelectedConnectionId();
  }

  public final LiveData<Result2<List<ConnectionListAdapter.ConnectionItem>>> connectionItems() {
    final MutableLiveData<Result2<List<ConnectionListAdapter.ConnectionItem>>> connectionItemsLiveData = getConnectionItemsData();
    // The subscription is created lazily by the base view model.
    subscribeWhileActive(connectionItemsLiveData, new Function0() {
      @Override
      public Object invoke() {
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
        return getConnectionItemsData();
    }

    public final MutableLiveData<Result2<List<ConnectionListAdapter.ConnectionItem>>> getConnectionItemsData() {
        return (MutableLiveData) connectionItemsData.getValue();
    }

    public final MutableLiveData<Result2<Object>> getStatusData() {
        return (MutableLiveData) statusData.getValue();
    }

  /**
   * Builds the connection-list stream and registers it for disposal when the view model is
   * cleared. The handle is also returned to the caller.
   */
  Disposable observeConnectionItems() {
    final ConnectionRepository repository = connectionsRepository;
    final ConnectionSetsQuery query = repository.databaseMediator.database.connectionsDao().connectionSetsQuery();
    final KClass[] tables = ConnectionSetsQuery.TABLES;
    final CachedSelection selection = new CachedSelection<>(tables,
      new Function0[]{new ProviderInvoker(0, query), new ProviderInvoker(1, query), new ProviderInvoker(2, query)},
      new SelectionMapper(query));

    // The query runs again whenever any of the three tables in ConnectionSetsQuery.TABLES changes.
    final Observable connections = repository.databaseMediator
      .observeTables(ArraysKt.toSet(tables), true, new CombineFunction(selection))
      .doOnNext(new ConnectionSelectionUpdater(this));

    final FlowableMap connectionItems = new FlowableMap<>(connections, new ConnectionItemsMapper(this));

    Disposable it = connectionItems
      .subscribeOn(RxSchedulers.IO)
      .observeOn(RxSchedulers.MAIN_THREAD)
      .doOnSubscribe(new ConnectionItemsLoadingAction(this))
      .subscribe(new NavigationMenuConsumer(this), new NavigationMenuErrorConsumer(this));
    disposeOnCleared(it);
    return it;
  }
}
