/*
 * Rx function that turns a list of pairs, each an existing ConnectionSet (possibly null) and a
 * fresh connection and settings, into one Completable that syncs every connection. Pairs are
 * sorted into "load" and "update" groups. Loads are built into full sets with a state, saved
 * through SyncConnectionSaveMapper, collected and finished by ConnectedConnectionsMapper. Updates
 * keep the existing state and some server fields, run through ExistingNewSetMapper and are
 * collected and passed to UpdateSetsConsumer. Both branches run on the IO scheduler and are merged
 * with delayed errors.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableCollectSingle;

public final class SyncConnectionsFunction implements ThrowingFunction {
    public final SyncManager syncManager;

    @Override
    public final Object apply(Object obj) {
        SyncManager syncManager = this.syncManager;
        List pairs = (List) obj;
        Intrinsics.checkNotNullParameter(syncManager, "this$0");
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // Either key may be missing when no pair falls into it; each lookup below treats a missing
        // key as an empty list.
        LinkedHashMap groups = new LinkedHashMap();
        for (Object obj2 : pairs) {
            Pair pair2 = (Pair) obj2;
            ConnectionSet connectionSet = (ConnectionSet) pair2.getFirst();
            Tuple2 componentResult = (Tuple2) pair2.getSecond();
            // Existing sets without issues or relevant changes are only updated, all others are loaded again
            String str = "update";
            if (connectionSet != null) {
                // A reload is needed when the stored state has any issue, when the id, url, user
                // name or password hash differ, or when the retrieve-name, tax-included or
                // shipping-included setting switches on. Switching a setting off alone still
                // updates: taxIncl from false to true gives "load", from true to false gives
                // "update".
                if (!((DbConnectionState) connectionSet.third).issues.isEmpty() || !Intrinsics.areEqual(((DbConnection) connectionSet.first).id, ((DbConnection) componentResult.first).id) || !Intrinsics.areEqual(((DbConnection) connectionSet.first).url, ((DbConnection) componentResult.first).url) || !Intrinsics.areEqual(((DbConnection) connectionSet.first).userName, ((DbConnection) componentResult.first).userName) || !Intrinsics.areEqual(((DbConnection) connectionSet.first).passwordHash, ((DbConnection) componentResult.first).passwordHash) || !((DbConnectionSettings) connectionSet.second).getRetrieveNameAutomatically() && ((DbConnectionSettings) componentResult.second).getRetrieveNameAutomatically() || !((DbConnectionSettings) connectionSet.second).getTaxIncl() && ((DbConnectionSettings) componentResult.second).getTaxIncl() || !((DbConnectionSettings) connectionSet.second).getShippingIncl() && ((DbConnectionSettings) componentResult.second).getShippingIncl()) {
                    str = "load";
                }
            } else {
                // With no existing set there is nothing to update, so the pair is always loaded.
                str = "load";
            }
            List list = (List) groups.get(str);
            if (list == null) {
                list = new ArrayList();
                groups.put(str, list);
            }
            // The whole pair is stored, so each branch still has both the existing and the fresh
            // data.
            list.add(obj2);
        }
        // Slot 0 holds the load branch and slot 1 the update branch.
        Completable[] completables = new Completable[2];
        Iterable iterable = (List) groups.get("load");
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = ((List) iterable).iterator();
        while (it.hasNext()) {
            Pair pair22 = (Pair) it.next();
            ConnectionSet connectionSet2 = (ConnectionSet) pair22.getFirst();
            Tuple2 componentResult2 = (Tuple2) pair22.getSecond();
            // A loaded pair without an existing set gets a new empty DbConnectionState keyed by
            // the fresh connection id; otherwise the existing state, issues included, is reused.
            DbConnectionState state = connectionSet2 != null ? (DbConnectionState) connectionSet2.third : null;
            if (state == null) {
                state = new DbConnectionState(((DbConnection) componentResult2.first).id, null, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, 67108862);
            }
            Intrinsics.checkNotNullParameter(componentResult2, "<this>");
            // The set to load combines the fresh connection and settings with the state chosen
            // above.
            arrayList.add(new ConnectionSet(componentResult2.first, componentResult2.second, state));
        }
        // flatMap with delayErrors true and at most 16 inner sources at once, so one failing
        // connection cancels none of the others and its error is reported after all have finished.
        Flowable loadFlowable = Flowable.fromIterable(arrayList).flatMap(new SyncConnectionSaveMapper(syncManager), true, 16, Flowable.bufferSize());
        Callable callable = ArrayList::new;
        ConnectionBundleCollector bundleCollector = ConnectionBundleCollector.INSTANCE;
        // collect gathers every emitted item into a new ArrayList and emits it only after the
        // flatMap completes, so ConnectedConnectionsMapper receives the whole batch once; with no
        // loads it gets an empty list.
        Completable loadCompletable = new FlowableCollectSingle<>(loadFlowable, callable, bundleCollector).flatMapCompletable(new ConnectedConnectionsMapper(syncManager));
        Intrinsics.checkNotNullExpressionValue(loadCompletable,
                "fromIterable(sets)\n            .flatMap({ set ->\n                connectionsRepository.loadBundleSafely(set.first.id, set.first.url, set.first.userName, set.first.passwordHash, set.second, set.third)\n                    .doOnError {\n                        Timber.w(it)\n                        set.third.issues.add(FAILED_TO_CONNECT)\n                    }\n                    .onErrorReturn {\n                        ConnectionBundle(set, listOf(), listOf(), listOf(), listOf(), listOf())\n                    }\n                    .flatMap { bundle ->\n                        if (!bundle.first.third.issues.contains(FAILED_TO_CONNECT)) {\n                            connectionsRepository.updateNotificationsSettings(null, bundle.first, appPreferences.fcmToken)\n                                .toSingleDefault(bundle)\n                        } else {\n                            Single.just(bundle)\n                        }\n                    }\n                    .toFlowable()\n                    .subscribeOn(ioScheduler)\n            }, true, 16)\n            .collect({ mutableListOf<ConnectionBundle>() }, { list, item -> list.add(item) })\n            .flatMapCompletable { connections ->\n                connectionsRepository\n                    .saveBundles(connections)\n                    .andThen(connectionsRepository.loadAndSaveExtraSettings(\n                        connections\n                            .filter { !it.first.third.issues.contains(FAILED_TO_CONNECT) }\n                            .map { it.first }\n                    ))\n            }");
        // subscribeOn moves the subscription to the IO scheduler, and with it the work it starts.
        completables[0] = loadCompletable.subscribeOn(AppSchedulers.io);
        Iterable iterable2 = (List) groups.get("update");
        if (iterable2 == null) {
            iterable2 = EmptyList.INSTANCE;
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = ((List) iterable2).iterator();
        while (it2.hasNext()) {
            Pair pair23 = (Pair) it2.next();
            ConnectionSet connectionSet3 = (ConnectionSet) pair23.getFirst();
            Tuple2 componentResult3 = (Tuple2) pair23.getSecond();
            // A null existing set is always grouped as "load", so every update pair has one;
            // requireNonNull makes any break in that rule fail at once.
            Objects.requireNonNull(connectionSet3);
            Intrinsics.checkNotNullParameter(componentResult3, "<this>");
            // The merged set keeps the existing state and copies moduleVersion, token, cartVersion
            // and showShopTree from the existing connection, so the fresh data cannot overwrite
            // them.
            ConnectionSet connectionSet4 = new ConnectionSet(componentResult3.first, componentResult3.second, connectionSet3.third);
            ((DbConnection) connectionSet4.first).moduleVersion = ((DbConnection) connectionSet3.first).moduleVersion;
            ((DbConnection) connectionSet4.first).token = ((DbConnection) connectionSet3.first).token;
            ((DbConnection) connectionSet4.first).cartVersion = ((DbConnection) connectionSet3.first).cartVersion;
            ((DbConnection) connectionSet4.first).showShopTree = ((DbConnection) connectionSet3.first).showShopTree;
            // ExistingNewSetMapper receives each existing set together with its merged
            // replacement.
            arrayList2.add(new Pair(connectionSet3, connectionSet4));
        }
        // The same error-delaying, 16-at-a-time flatMap is used as in the load branch.
        Flowable updateFlowable = Flowable.fromIterable(arrayList2).flatMap(new ExistingNewSetMapper(syncManager), true, 16, Flowable.bufferSize());
        Callable callable2 = ArrayList::new;
        ConnectionBundleCollector setCollector = ConnectionBundleCollector.INSTANCE;
        // UpdateSetsConsumer runs once with the full list of collected sets after every update
        // item has emitted.
        Single updatedSets = new FlowableCollectSingle<>(updateFlowable, callable2, setCollector).doOnSuccess(new UpdateSetsConsumer(syncManager));
        // Converting to a Completable drops the collected list and keeps only completion or error.
        Completable updateCompletable = new CompletableFromSingle(updatedSets);
        Intrinsics.checkNotNullExpressionValue(updateCompletable,
                "fromIterable(pairs)\n            .flatMap({ (existingSet, newSet) ->\n                connectionsRepository.updateNotificationsSettings(existingSet, newSet, appPreferences.fcmToken)\n                    .andThen(Flowable.just(newSet))\n                    .subscribeOn(ioScheduler)\n            }, true, 16)\n            .collect({ mutableListOf<ConnectionSet>() }, { list, item -> list.add(item) })\n            .doOnSuccess {\n                databaseTasks.add(connectionsRepository.updateSets(it))\n            }\n            .ignoreElement()");
        completables[1] = updateCompletable.subscribeOn(AppSchedulers.io);
        List completableList = ArraysKt.asList(completables);
        // mergeDelayError subscribes to both branches and reports an error only after both have
        // finished, so a failed load never cuts the updates short or the other way round.
        return Completable.mergeDelayError(completableList);
    }

    public SyncConnectionsFunction(SyncManager syncManager) {
        this.syncManager = syncManager;
    }
}
