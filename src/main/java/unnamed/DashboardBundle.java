package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;


import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionStatistics;
import com.melvirix.databaseSchema.entities.DbGraphDot;
import com.melvirix.databaseSchema.entities.DbOrderStatusStatistics;

import android.database.Cursor;

import com.melvirix.databaseSchema.entities.DbeAverage;
import com.melvirix.databaseSchema.entities.DbeTotal;
import com.melvirix.databaseSchema.types.TimeUnit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The stored dashboard of one connection: its statistics row, its graph dots and its per-status
 * statistics, written and removed together (aggregators.dashboardBundle of the callers).
 */
public final class DashboardBundle {
    public final AppDatabase database;

    public DashboardBundle(AppDatabase database) {
        this.database = database;
    }

    /** Removes the connection's statistics, graph dots and per-status rows in one transaction. */
    public final void delete(String connectionId) {
        database.runInTransaction(new ConnectionModifyTask(this, connectionId));
    }

    /** Stores a (statistics, graph dots, per-status statistics) tuple in one transaction. */
    public final void insert(ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<DbOrderStatusStatistics>> tuple) {
        database.runInTransaction(() -> {
            DbConnectionStatistics statistics = tuple.first;
            ContentValues values = new ContentValues();
            values.put("connectionId", statistics.connectionId);
            values.put("timeUnit", statistics.timeUnit != null ? statistics.timeUnit.name() : null);
            values.put("currencySymbol", statistics.currencySymbol);
            values.put("ordersTotalFormatted", statistics.total.ordersTotalFormatted);
            values.put("ordersCount", statistics.total.ordersCount);
            values.put("customersCount", statistics.total.customersCount);
            values.put("productsCount", statistics.total.productsCount);
            values.put("ordersTotalPerTimeUnitFormatted", statistics.average.ordersTotalPerTimeUnitFormatted);
            values.put("ordersCountPerTimeUnit", statistics.average.ordersCountPerTimeUnit);
            values.put("customersCountPerTimeUnit", statistics.average.customersCountPerTimeUnit);
            values.put("ordersTotalPerCustomerFormatted", statistics.average.ordersTotalPerCustomerFormatted);
            values.put("ordersTotalByNewCustomer", statistics.average.ordersTotalByNewCustomer);
            database.getOpenHelper().getWritableDatabase()
                    .insert("DbConnectionStatistics", SQLiteDatabase.CONFLICT_REPLACE, values);
            database.graphDotDao().insertAll(tuple.second);
            database.getOrderStatusStatisticsDao().insertAll(tuple.third);
        });
    }

    /** The tables a stored dashboard is read from, in the order of the selector's parts. */
    public static final KClass<?>[] ENTITIES = {
            Reflection.getOrCreateKotlinClass(DbConnectionStatistics.class),
            Reflection.getOrCreateKotlinClass(DbGraphDot.class),
            Reflection.getOrCreateKotlinClass(DbOrderStatusStatistics.class)};

    /** The statistics row of a connection, or null when none is stored. */
    public final DbConnectionStatistics selectStatistics(String connectionId) {
        try (Cursor cursor = database.query("SELECT * FROM DbConnectionStatistics WHERE connectionId = ?", new Object[]{connectionId})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            DbeTotal total = new DbeTotal(
                    cursor.getString(cursor.getColumnIndexOrThrow("ordersTotalFormatted")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("ordersCount")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("customersCount")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("productsCount")));
            DbeAverage average = new DbeAverage(
                    cursor.getString(cursor.getColumnIndexOrThrow("ordersTotalPerTimeUnitFormatted")),
                    cursor.getFloat(cursor.getColumnIndexOrThrow("ordersCountPerTimeUnit")),
                    cursor.getFloat(cursor.getColumnIndexOrThrow("customersCountPerTimeUnit")),
                    cursor.getString(cursor.getColumnIndexOrThrow("ordersTotalPerCustomerFormatted")),
                    cursor.getString(cursor.getColumnIndexOrThrow("ordersTotalByNewCustomer")));
            return new DbConnectionStatistics(
                    cursor.getString(cursor.getColumnIndexOrThrow("connectionId")),
                    cursor.isNull(cursor.getColumnIndexOrThrow("timeUnit")) ? null
                            : TimeUnit.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("timeUnit"))),
                    cursor.getString(cursor.getColumnIndexOrThrow("currencySymbol")),
                    total, average,
                    cursor.getLong(cursor.getColumnIndexOrThrow("id")));
        }
    }

    /**
     * A selection of the connection's stored dashboard that re-reads only the parts whose tables
     * changed: a wrapped (statistics, graph dots, per-status statistics) tuple, or a wrapped null
     * when no statistics are stored.
     */
    @SuppressWarnings("unchecked")
    public final CachedSelection<BundleWrapper<ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<DbOrderStatusStatistics>>>> createSelector(String connectionId) {
        Function0<Object>[] selectors = new Function0[]{
                (Function0<Object>) () -> new BundleWrapper<>(selectStatistics(connectionId)),
                (Function0<Object>) () -> database.graphDotDao().selectByConnectionId(connectionId),
                (Function0<Object>) () -> database.getOrderStatusStatisticsDao().selectByConnectionId(connectionId)};
        return new CachedSelection<>(ENTITIES, selectors, parts -> {
            DbConnectionStatistics statistics = (DbConnectionStatistics) ((BundleWrapper<?>) parts[0]).value;
            return new BundleWrapper<>(statistics == null ? null : new ConnectionSet<>(statistics,
                    (List<DbGraphDot>) parts[1], (List<DbOrderStatusStatistics>) parts[2]));
        });
    }
}
