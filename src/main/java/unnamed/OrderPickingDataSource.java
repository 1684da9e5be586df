package unnamed;

import android.database.Cursor;

import androidx.paging.PageKeyedDataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderPickingProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

/**
 * Pages the stored picking products of the orders (DbOrderPickingProduct rows of the connection,
 * one row per product and combination with taken and quantity summed over the orders), sorted as
 * the connection state says. Pages are numbered from 1 and the list starts at initialPageKey. Any
 * change of the stored picking products invalidates the source, so a new list shows the new counts.
 */
public final class OrderPickingDataSource extends AbstractPagingSource<OrderPickingProduct> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final List<Long> orderIds;
    public final DatabaseMediator databaseMediator;

    /** The first page's load states (loading, loaded with its size, failed). */
    public final Observable<PagingState.InitialState<Integer, OrderPickingProduct>> itemsObservable = initialState;
    /** The load states of the pages appended after the loaded ones. */
    public final Observable<PagingState.AdjacentState<Integer, OrderPickingProduct>> countObservable = afterState;
    /** The load states of the pages prepended before the loaded ones. */
    public final Observable<PagingState.PageState<Integer, OrderPickingProduct>> invalidationsObservable = beforeState;

    public OrderPickingDataSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet,
                                  List<Long> orderIds, int initialPageKey, DatabaseMediator databaseMediator) {
        super(1, initialPageKey);
        Intrinsics.checkNotNullParameter(connectionSet, "connectionSet");
        Intrinsics.checkNotNullParameter(orderIds, "orderIds");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.connectionSet = connectionSet;
        this.orderIds = orderIds;
        this.databaseMediator = databaseMediator;
        // Table changes are watched from the start (before the first page is read, so no change is
        // missed); the first change ends this source and the screen asks for a new one.
        Disposable changes = databaseMediator.observeChanges2(
                (Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbOrderPickingProduct.class)), false)
                .take(1)
                .subscribe(tables -> invalidate(), error -> Timber.e((Throwable) error));
        addDisposables(changes);
    }

    /**
     * A callback added after this source has ended (its products changed before the screen got the
     * list) hears it at once, so the screen does not keep a stale list.
     */
    @Override
    public void addInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        super.addInvalidatedCallback(onInvalidatedCallback);
        if (isInvalid()) {
            onInvalidatedCallback.onInvalidated();
        }
    }

    @Override
    public Single<Pair<List<OrderPickingProduct>, Integer>> fetchInitial(PageKeyedDataSource.LoadInitialParams<Integer> params) {
        final int pageSize = params.requestedLoadSize;
        final int pageKey = lastPosition;
        return databaseMediator.query(db -> Single.fromCallable(() -> {
            int count = countProducts(db);
            List<OrderPickingProduct> items = selectPage(db, pageKey, pageSize);
            return new Pair<>(items, count);
        }));
    }

    @Override
    public Single<List<OrderPickingProduct>> fetchAfter(int key, int loadSize) {
        return databaseMediator.query(db -> Single.fromCallable(() -> selectPage(db, key, loadSize)));
    }

    @Override
    public Single<List<OrderPickingProduct>> fetchBefore(int key, int loadSize) {
        return databaseMediator.query(db -> Single.fromCallable(() -> selectPage(db, key, loadSize)));
    }

    /** "connectionId = ? AND orderId IN (?, ...)" with its arguments appended to args. */
    private String whereOrders(List<Object> args) {
        StringBuilder where = new StringBuilder("connectionId = ? AND orderId IN (");
        args.add(connectionSet.first.id);
        for (int i = 0; i < orderIds.size(); i++) {
            where.append(i == 0 ? "?" : ", ?");
            args.add(orderIds.get(i));
        }
        return where.append(")").toString();
    }

    /** The number of distinct products (with combination) of the orders. */
    private int countProducts(AppDatabase db) {
        List<Object> args = new ArrayList<>();
        String sql = "SELECT COUNT(*) FROM (SELECT op.productId FROM DbOrderPickingProduct AS op WHERE "
                + whereOrders(args) + " GROUP BY op.productId, op.productAttributeId)";
        Cursor cursor = db.query(new SimpleSQLiteQuery(sql, args.toArray()));
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** One page (1-based) of the products, in the sort order of the connection state. */
    private List<OrderPickingProduct> selectPage(AppDatabase db, int pageKey, int pageSize) {
        DbConnectionState state = connectionSet.third;
        OrderPickingProductDao dao = db.getOrderPickingProductDao();
        List<Object> args = new ArrayList<>();
        // The sort column and direction are the dao's own column names and the enum's name.
        String sql = "SELECT op.productId, op.productAttributeId, op.productName, op.reference, op.location, "
                + "SUM(op.taken) AS taken, SUM(op.quantity) AS quantity, op.imageUrl, op.ean13, op.isbn, op.upc "
                + "FROM DbOrderPickingProduct AS op WHERE " + whereOrders(args)
                + " GROUP BY op.productId, op.productAttributeId ORDER BY "
                + dao.getSortColumn(state.orderPickingSortType) + " " + state.orderPickingSortDirection.name()
                + " LIMIT ? OFFSET ?";
        args.add(pageSize);
        args.add((pageKey - 1) * pageSize);
        return dao.getPickingProducts(new SimpleSQLiteQuery(sql, args.toArray()));
    }
}
