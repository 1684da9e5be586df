/*
 * Wraps one Room database and offers repositories three kinds of access: one-shot reads through
 * query, writes through modify and its aliases, and change streams through observeChanges2,
 * observe and observeMapped. The read and write paths pass any error signalled by the returned
 * reactive type to a dedicated mapper object through onErrorResumeNext. Change streams start from
 * Room's invalidation tracker: entity classes are turned into table names by simple class name,
 * invalidated table sets are turned back into entity sets, and observeMapped runs a caller query
 * for each such set. runModifiers runs a list of writes through one callable when subscribed.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.flowable.FlowableJust;

public final class DatabaseMediator {

    /**
     * Built once in the constructor and shared by every method, so all reads, writes and observers
     * of this mediator use the same Room database instance.
     */
    public final AppDatabase database;

    /**
     * Migrations are chained one version at a time from 7 to 17. When Room finds no path, for
     * example from version 6, fallbackToDestructiveMigration drops and recreates the tables,
     * losing stored rows instead of failing to open.
     */
    public DatabaseMediator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The file is named "database"; Room's IO executor serves as both the query and the transaction executor.
        this.database = Room.databaseBuilder(context, AppDatabase.class, "database")
                .addMigrations(
                    DatabaseMigrations.MIGRATION_7_8,
                    DatabaseMigrations.MIGRATION_8_9,
                    DatabaseMigrations.MIGRATION_9_10,
                    DatabaseMigrations.MIGRATION_10_11,
                    DatabaseMigrations.MIGRATION_11_12,
                    DatabaseMigrations.MIGRATION_12_13,
                    DatabaseMigrations.MIGRATION_13_14,
                    DatabaseMigrations.MIGRATION_14_15,
                    DatabaseMigrations.MIGRATION_15_16,
                    DatabaseMigrations.MIGRATION_16_17
                )
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * The getter runs immediately against the shared database and only builds the Single. An error
     * that the Single signals later is replaced by QueryErrorMapper's result, while an exception
     * thrown by the getter itself propagates to the caller unmapped.
     */
    public final <T> Single<T> query(Function1<? super AppDatabase, ? extends Single<T>> getter) {
        Intrinsics.checkNotNullParameter(getter, "getter");
        Single<T> singleDisposeOnFailure = getter.invoke(database)
                .onErrorResumeNext(QueryErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(singleDisposeOnFailure, "getter.invoke(database)\n            .onErrorResumeNext { error ->\n                Single.error(ExpectedException(FAILED_TO_LOAD_DATA, error))\n            }");
        return singleDisposeOnFailure;
    }

    /**
     * This is the write counterpart of query: the modifier is invoked right away, and only errors
     * signalled by its Completable pass through ModifyErrorMapper.
     */
    public final Completable modify(Function1<? super AppDatabase, ? extends Completable> modifier) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Completable completableDisposeOnFailure = modifier.invoke(database)
                .onErrorResumeNext(ModifyErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(completableDisposeOnFailure, "modifier.invoke(database)\n            .onErrorResumeNext { throwable ->\n                Completable.error(ExpectedException(FAILED_TO_SAVE_CHANGES, throwable))\n            }");
        return completableDisposeOnFailure;
    }

    /** modify under the name the delete-thread step calls it (DeleteTimelineMapper). */
    public final Completable execute(Function1<? super AppDatabase, ? extends Completable> modifier) {
        return modify(modifier);
    }

    /**
     * Emits sets of the given entity classes whose tables changed. The tracker is asked for tables
     * named by each class's simple name, so an entity class must share its name with its Room
     * table to be watched.
     */
    public final Flowable<Set<KClass<? extends Object>>> observeChanges2(Set<? extends KClass<? extends Object>> entities, boolean startWith) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        AppDatabase database2 = this.database;
        Intrinsics.checkNotNullParameter(database2, "<this>");
        Intrinsics.checkNotNullParameter(entities, "entities");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
        Iterator it = entities.iterator();
        while (it.hasNext()) {
            arrayList.add(JvmClassMappingKt.getJavaClass((KClass) it.next()).getSimpleName());
        }
        // Classes with the same simple name in different packages collapse into one table name
        // here.
        Set tableNames = CollectionsKt.toSet(arrayList);
        Intrinsics.checkNotNullParameter(database2, "<this>");
        Intrinsics.checkNotNullParameter(tableNames, "tableNames");
        TableInvalidationObservable source = new TableInvalidationObservable(tableNames, database2);
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
        int bufferSize = Flowable.bufferSize();
        Objects.requireNonNull(strategy, "mode is null");
        // LATEST keeps only the newest undelivered invalidation when the subscriber is slower than
        // the writes, so bursts of changes do not buffer without bound.
        Flowable invalidations = Flowable.create(source, strategy);
        Intrinsics.checkNotNullExpressionValue(invalidations, "create({ emitter ->\n        try {\n            val observer = object : InvalidationTracker.Observer(tableNames.toTypedArray()) {\n                override fun onInvalidated(tables: MutableSet<String>) {\n                    if (!emitter.isCancelled) {\n                        emitter.onNext(tables)\n                    }\n                }\n            }\n\n            emitter.setCancellable { invalidationTracker.removeObserver(observer) }\n\n            invalidationTracker.addObserver(observer)\n        } catch (t: Throwable) {\n            if (!emitter.isCancelled) {\n                emitter.onError(t)\n            }\n        }\n    }, BackpressureStrategy.LATEST)");
        // TableMatchMapper turns each invalidated table set back into entity classes.
        Flowable changedEntities = invalidations.map(new TableMatchMapper(entities));
        Intrinsics.checkNotNullExpressionValue(changedEntities, "observeInvalidationTracker(entities.map { it.java.simpleName }.toSet())\n        .map { tables ->\n            entities.filter { tables.contains(it.java.simpleName) }.toSet()\n        }");
        // With startWith true, the full entity set is emitted at subscription (for example {A, B}
        // for entities {A, B}), so a subscriber loads once without waiting for a change. With
        // startWith false an empty set is emitted instead, and the filter below drops it.
        Set initial = startWith ? entities : EmptySet.INSTANCE;
        FlowableJust justSource = new FlowableJust(initial);
        // The tables are watched before the first set goes out: a change stored while the first read
        // runs still reaches the subscriber.
        Publisher[] sources = {changedEntities, justSource};
        // IntersectionPredicate passes only sets that share at least one class with entities, so
        // empty sets never reach flatMap in observeMapped.
        Flowable result = Flowable.mergeArray(sources).filter(new IntersectionPredicate(entities));
        Intrinsics.checkNotNullExpressionValue(result, "database.observeChanges(entities)\n            .startWith(if (startWith) entities else emptySet())\n            .filter { entities.intersect(it).isNotEmpty() }");
        return result;
    }

    /** modify under the names the repositories call it by (runner.run, loader.load). */
    public final Completable run(Function1<? super AppDatabase, ? extends Completable> modifier) {
        return modify(modifier);
    }

    public final Completable load(Function1<? super AppDatabase, ? extends Completable> modifier) {
        return modify(modifier);
    }

    /** modify under the name the picking clear calls it by (TakenQuantityResetMapper). */
    public final Completable dispatch(Function1<? super AppDatabase, ? extends Completable> modifier) {
        return modify(modifier);
    }

    /**
     * observeMapped under the name the lambdas call it by (OrderPickingProductsLoader,
     * SelectedCategoriesMapper).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Flowable observe(Set entities, boolean startWith, Function2 mapper) {
        return observeMapped(entities, startWith, mapper);
    }

    /**
     * For each change set, FlatMapMapper calls mapper with the database and that set. flatMap
     * keeps earlier inner flowables subscribed rather than cancelling them, so results of
     * overlapping queries can interleave. Up to bufferSize inner flowables run at once, and with
     * delayErrors false the first inner error ends the whole stream.
     */
    public final <T> Flowable<T> observeMapped(Set<? extends KClass<? extends Object>> entities, boolean startWith, Function2<? super AppDatabase, ? super Set<? extends KClass<? extends Object>>, ? extends Flowable<T>> mapper) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Flowable changes = observeChanges2(entities, startWith);
        FlatMapMapper flatMapMapper = new FlatMapMapper(mapper, this);
        int bufferSize = Flowable.bufferSize();
        Flowable mapped = changes.flatMap(flatMapMapper, false, bufferSize, bufferSize);
        Intrinsics.checkNotNullExpressionValue(mapped, "observeChanges(entities, startWith)\n            .flatMap {\n                mapper(database, it)\n                    .onErrorResumeNext { error: Throwable ->\n                        Flowable.error(ExpectedException(FAILED_TO_LOAD_DATA, error))\n                    }\n            }");
        return mapped;
    }

    /**
     * CompletableFromCallable defers the work, so the modifiers run only when the returned
     * Completable is subscribed, once per subscription. Anything RunModifiersCallable throws goes
     * through BatchErrorMapper.
     */
    public final Completable runModifiers(List<? extends Completable> modifiers) {
        Intrinsics.checkNotNullParameter(modifiers, "modifiers");
        RunModifiersCallable callable = new RunModifiersCallable(this, modifiers);
        Completable completableDisposeOnFailure = new CompletableFromCallable(callable)
                .onErrorResumeNext(BatchErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(completableDisposeOnFailure, "fromCallable {\n            database.runInTransaction {\n                modifiers.forEach(Completable::blockingAwait)\n            }\n        }\n            .onErrorResumeNext { throwable ->\n                Completable.error(ExpectedException(FAILED_TO_SAVE_CHANGES, throwable))\n            }");
        return completableDisposeOnFailure;
    }
}
