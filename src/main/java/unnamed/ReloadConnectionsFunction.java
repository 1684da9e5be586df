package unnamed;

import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * The drawer's pull-to-refresh: loads every stored connection again from its store. A connection
 * that loads loses its FAILED_TO_CONNECT issue and gets its push settings sent; one that fails is
 * flagged FAILED_TO_CONNECT (its state is saved). The loaded bundles are saved, then the extra
 * settings of the loaded connections are synced. One failing store does not stop the others.
 */
public final class ReloadConnectionsFunction
        implements Function<List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>, Completable> {
    public final NavigationMenuViewModel model;

    public ReloadConnectionsFunction(NavigationMenuViewModel model) {
        this.model = model;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Completable apply(List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> sets) {
        final ConnectionOwner repository = model.connectionsRepository;
        final List<DbConnectionState> failedToLoad = new ArrayList<>();
        return Flowable.fromIterable(sets)
                .flatMap(set -> repository.loadBundleSafely(set.first.id, set.first.url, set.first.userName, set.first.passwordHash, set.second, set.third)
                        .doOnSuccess(bundle -> ((ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>) bundle.first).third.issues
                                .remove(DbConnectionState.Issue.FAILED_TO_CONNECT))
                        .doOnError(error -> {
                            Logger2.instance.warn(error);
                            set.third.issues.add(DbConnectionState.Issue.FAILED_TO_CONNECT);
                            synchronized (failedToLoad) {
                                failedToLoad.add(set.third);
                            }
                        })
                        .flatMap(bundle -> {
                            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> loaded =
                                    (ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>) bundle.first;
                            if (!loaded.third.issues.contains(DbConnectionState.Issue.FAILED_TO_CONNECT)) {
                                return repository.updateNotificationsSettings(null, loaded,
                                        AppComponentHolder.component.getComponents().appPreferences().getFcmToken())
                                        .toSingleDefault(bundle);
                            }
                            return Single.just(bundle);
                        })
                        .toFlowable()
                        .materialize()
                        .subscribeOn(AppSchedulers.io), true, 16)
                .collect(ArrayList<ConnectionStateHolder>::new, (list, item) -> {
                    if (item.isOnNext()) {
                        list.add(item.getValue());
                    }
                })
                .flatMapCompletable(reloaded -> {
                    List<Completable> saves = new ArrayList<>();
                    List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> loadedSets = new ArrayList<>();
                    for (ConnectionStateHolder bundle : reloaded) {
                        saves.add(repository.execute(db -> Completable.fromCallable(new AddBundleTask(db, bundle))));
                        loadedSets.add((ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>) bundle.first);
                    }
                    return repository.updateStates(failedToLoad)
                            .andThen(Completable.concat(saves))
                            .andThen(repository.syncExtraSettings(loadedSets));
                });
    }
}
