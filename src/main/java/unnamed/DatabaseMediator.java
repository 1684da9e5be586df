package unnamed;

import android.content.Context;
import android.util.Log;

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
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.flowable.FlowableJust;

/**
 * Owns the single Room AppDatabase for the app, built in the constructor. Data access goes through
 * query, modify, the observe methods and runModifiers, which map failures through their error
 * mappers.
 */
public final class DatabaseMediator {

    public final AppDatabase database;

    public DatabaseMediator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
        RoomDatabase.b migrationContainer = new RoomDatabase.b();
        // The chain runs without gaps from version 7 to 17. Both loops below are bounded by the
        // literal 10, so adding a migration means updating those bounds too.
        DbMigration[] migrations = {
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
        };
        HashSet<Integer> versions = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            DbMigration migration = migrations[i];
            versions.add(migration.startVersion);
            versions.add(migration.endVersion);
        }
        for (int i = 0; i < 10; i++) {
            DbMigration migration = migrations[i];
            int start = migration.startVersion;
            int end = migration.endVersion;
            // Each migration is filed under its start version, then its end version. A second
            // migration with the same pair is logged and replaces the first.
            TreeMap<Integer, DbMigration> targets = migrationContainer.a.get(start);
            if (targets == null) {
                targets = new TreeMap<>();
                migrationContainer.a.put(start, targets);
            }
            DbMigration existing = targets.get(end);
            if (existing != null) {
                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
            }
            targets.put(end, migration);
        }
        Executor executor = TaskExecutors.ioThreadExecutor;
        OpenHelperFactory factory = new OpenHelperFactory();
        // Resolve the journal mode once, before building the configuration. The resolved value
        // also decides the write-ahead logging flag further down, so the two always agree.
        RoomDatabase.JournalMode resolvedMode = journalMode.resolve(context);
        // The file is named "database", and the same IO executor serves as both the query and the
        // transaction executor.
        DbConfiguration configuration = new DbConfiguration(context, "database", factory, migrationContainer, null,
                false, resolvedMode, executor, executor, false, false, true, null, null, null, null, null);
        // Room generates the implementation as <Name>_Impl next to the database class.
        String packageName = AppDatabase.class.getPackage().getName();
        String canonicalName = AppDatabase.class.getCanonicalName();
        // Example: package "com.melvirix.database" and canonical name
        // "com.melvirix.database.AppDatabase" give "AppDatabase_Impl". A nested class Outer.Inner
        // would give "Outer_Inner_Impl".
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object instance;
        try {
            // Load and instantiate the generated class by reflection. Each failure becomes a
            // RuntimeException that carries only a message naming the database class.
            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                    AppDatabase.class.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            String message = StringBuilders.of("cannot find implementation for ")
                    .append(AppDatabase.class.getCanonicalName()).append(". ").append(implName)
                    .append(" does not exist").toString();
            throw new RuntimeException(message);
        } catch (IllegalAccessException e) {
            String message = StringBuilders.of("Cannot access the constructor")
                    .append(AppDatabase.class.getCanonicalName()).toString();
            throw new RuntimeException(message);
        } catch (InstantiationException e) {
            String message = StringBuilders.of("Failed to create an instance of ")
                    .append(AppDatabase.class.getCanonicalName()).toString();
            throw new RuntimeException(message);
        }
        RoomDatabase roomDatabase = (RoomDatabase) instance;
        SqliteOpenHelper openHelper = roomDatabase.c = roomDatabase.g(configuration);
        CopyOpenHelper copyOpenHelper = roomDatabase.q(CopyOpenHelper.class, openHelper);
        if (copyOpenHelper != null) {
            copyOpenHelper.configuration = configuration;
        }
        if (roomDatabase.q(AutoClosingOpenHelper.class, roomDatabase.c) != null) {
            Objects.requireNonNull(roomDatabase.d);
            throw null;
        }
        // Write-ahead logging is enabled only when the resolved mode is WRITE_AHEAD_LOGGING. The
        // same flag is stored on the database.
        boolean writeAheadLogging = resolvedMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        roomDatabase.c.setWriteAheadLoggingEnabled(writeAheadLogging);
        roomDatabase.g = null;
        roomDatabase.b = executor;
        new ArrayDeque<>();
        roomDatabase.e = false;
        roomDatabase.f = writeAheadLogging;
        Map requiredConverters = roomDatabase.i();
        BitSet usedConverters = new BitSet();
        // Every converter class required for a DAO must match a configured converter instance. A
        // missing one throws IllegalArgumentException naming the converter and the DAO.
        for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
            Class daoClass = (Class) entry.getKey();
            for (Class converterClass : (List<Class>) entry.getValue()) {
                // Search from the end, so when several configured converters fit, the last one
                // registered is chosen and recorded.
                int i = configuration.typeConverters.size() - 1;
                while (true) {
                    if (i < 0) {
                        i = -1;
                        break;
                    }
                    if (converterClass.isAssignableFrom(configuration.typeConverters.get(i).getClass())) {
                        usedConverters.set(i);
                        break;
                    }
                    i--;
                }
                if (i < 0) {
                    String message = "A required type converter (" + converterClass + ") for "
                            + daoClass.getCanonicalName() + " is missing in the database configuration.";
                    throw new IllegalArgumentException(message);
                }
                roomDatabase.l.put(converterClass, configuration.typeConverters.get(i));
            }
        }
        // The reverse check: every configured converter must have matched some requirement. Any
        // unused one throws instead of being ignored.
        for (int i = configuration.typeConverters.size() - 1; i >= 0; i--) {
            if (!usedConverters.get(i)) {
                String message = "Unexpected type converter " + configuration.typeConverters.get(i)
                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
                throw new IllegalArgumentException(message);
            }
        }
        Intrinsics.checkNotNullExpressionValue(roomDatabase,
                "databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)\n                .addMigrations(\n                    MIGRATION_7_8,\n                    MIGRATION_8_9,\n                    MIGRATION_9_10,\n                    MIGRATION_10_11,\n                    MIGRATION_11_12,\n                    MIGRATION_12_13,\n                    MIGRATION_13_14,\n                    MIGRATION_14_15,\n                    MIGRATION_15_16,\n                    MIGRATION_16_17\n                )\n                .fallbackToDestructiveMigration()\n                .build()");
        this.database = (AppDatabase) roomDatabase;
    }

    /**
     * Runs the getter's Single against the database. Its errors go through QueryErrorMapper, so
     * callers see the mapped error, not the raw one.
     */
    public final <T> Single<T> query(Function1<? super AppDatabase, ? extends Single<T>> getter) {
        Intrinsics.checkNotNullParameter(getter, "getter");
        Single<T> singleDisposeOnFailure = getter.invoke(database)
                .onErrorResumeNext(QueryErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(singleDisposeOnFailure, "getter.invoke(database)\n            .onErrorResumeNext { error ->\n                Single.error(ExpectedException(FAILED_TO_LOAD_DATA, error))\n            }");
        return singleDisposeOnFailure;
    }

    /**
     * Same as query for writes. Errors from the modifier's Completable are replaced via
     * ModifyErrorMapper.
     */
    public final Completable modify(Function1<? super AppDatabase, ? extends Completable> modifier) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Completable completableDisposeOnFailure = modifier.invoke(database)
                .onErrorResumeNext(ModifyErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(completableDisposeOnFailure, "modifier.invoke(database)\n            .onErrorResumeNext { throwable ->\n                Completable.error(ExpectedException(FAILED_TO_SAVE_CHANGES, throwable))\n            }");
        return completableDisposeOnFailure;
    }

    /**
     * Watches table invalidations for the given entities. Table names come from each entity
     * class's simple name, so that name must equal the table name.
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
        // Duplicates collapse here: two entity classes with the same simple name watch a single
        // table.
        Set tableNames = CollectionsKt.toSet(arrayList);
        Intrinsics.checkNotNullParameter(database2, "<this>");
        Intrinsics.checkNotNullParameter(tableNames, "tableNames");
        TableInvalidationObservable source = new TableInvalidationObservable(tableNames, database2);
        // With LATEST, only the newest pending invalidation is kept while the downstream is busy;
        // older ones are dropped.
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
        int bufferSize = Flowable.bufferSize();
        Objects.requireNonNull(strategy, "mode is null");
        Flowable invalidations = new CreateFlowable<>(source, strategy);
        Intrinsics.checkNotNullExpressionValue(invalidations, "create({ emitter ->\n        try {\n            val observer = object : InvalidationTracker.Observer(tableNames.toTypedArray()) {\n                override fun onInvalidated(tables: MutableSet<String>) {\n                    if (!emitter.isCancelled) {\n                        emitter.onNext(tables)\n                    }\n                }\n            }\n\n            emitter.setCancellable { invalidationTracker.removeObserver(observer) }\n\n            invalidationTracker.addObserver(observer)\n        } catch (t: Throwable) {\n            if (!emitter.isCancelled) {\n                emitter.onError(t)\n            }\n        }\n    }, BackpressureStrategy.LATEST)");
        Flowable changedEntities = invalidations.map(new TableMatchMapper(entities));
        Intrinsics.checkNotNullExpressionValue(changedEntities, "observeInvalidationTracker(entities.map { it.java.simpleName }.toSet())\n        .map { tables ->\n            entities.filter { tables.contains(it.java.simpleName) }.toSet()\n        }");
        // With startWith, the full entity set goes out ahead of any invalidation, so subscribers
        // react once immediately. Otherwise an empty set is emitted and left to the filter.
        Set initial = startWith ? entities : EmptySet.INSTANCE;
        FlowableJust justSource = new FlowableJust(initial);
        PublisherSource[] sources = {justSource, changedEntities};
        Flowable result = new ConcatSources(sources, false).filter(new IntersectionPredicate(entities));
        Intrinsics.checkNotNullExpressionValue(result, "database.observeChanges(entities)\n            .startWith(if (startWith) entities else emptySet())\n            .filter { entities.intersect(it).isNotEmpty() }");
        return result;
    }

    public final <T> Flowable<T> observeMapped(Set<? extends KClass<? extends Object>> entities, boolean startWith, Function2<? super AppDatabase, ? super Set<? extends KClass<? extends Object>>, ? extends Flowable<T>> mapper) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Flowable changes = observeChanges2(entities, startWith);
        FlatMapMapper flatMapMapper = new FlatMapMapper(mapper, this);
        int bufferSize = Flowable.bufferSize();
        // Each change starts another mapper flow while earlier ones keep running, up to the buffer
        // size at once. Their outputs may interleave. An error is not delayed.
        Flowable mapped = changes.flatMap(flatMapMapper, false, bufferSize, bufferSize);
        Intrinsics.checkNotNullExpressionValue(mapped, "observeChanges(entities, startWith)\n            .flatMap {\n                mapper(database, it)\n                    .onErrorResumeNext { error: Throwable ->\n                        Flowable.error(ExpectedException(FAILED_TO_LOAD_DATA, error))\n                    }\n            }");
        return mapped;
    }

    /**
     * Wraps the whole list of modifiers in one Completable. Any failure goes through
     * BatchErrorMapper.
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
