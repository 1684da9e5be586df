/*
 * Backs the order products tab with shop and loading LiveData and with a paging source for one
 * order's products. Its services come from the global application component. The fragment sets
 * orderId, reads the LiveData and parks a tapped product in selectedProduct while the shop
 * selector is open. createListSource does no preparatory work, and provideDataSource2 supplies a
 * data source for the given connection set and page key. areSetsEqual decides which connection or
 * filter changes count as a different set.
 */
package com.melvirix.assistant.ui.orders.details.tabs.products;

import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderProduct;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.List;
import java.util.Set;

import unnamed.OrdersWithTotalsRepository;
import androidx.lifecycle.MutableLiveData;
import unnamed.ConnectionSet;
import unnamed.OrdersRepository;
import kotlin.Lazy;
import io.reactivex.Completable;
import unnamed.AppComponent;
import kotlin.jvm.internal.Reflection;
import unnamed.OrderDetailsProductsDataSource;
import io.reactivex.internal.operators.single.SingleJust;
import unnamed.AppComponentHolder;
import unnamed.Result2;
import unnamed.ConnectionSelectionManager;
import unnamed.AbstractPagingSource;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import unnamed.OrderProductItem;
import unnamed.ShopRepository;
import unnamed.OrderDetailsProductsRepository;
import unnamed.LiveDataFactory;
import io.reactivex.Single;

public final class OrderDetailsProductsViewModel
	extends SimpleDataProvider<OrderProductItem>
{
	public final OrderDetailsProductsRepository repository;
	public final ConnectionSelectionManager connectionManager;
	public final ShopRepository shopsRepository;
	/**
	 * Written by the fragment's lazy initializer; it stays 0 until then.
	 */
	public long orderId;
	/**
	 * Survives the shop selector dialog, so onShopSelected can still reach the tapped product.
	 */
	public OrderProductItem selectedProduct;
	/**
	 * Both LiveData objects are made on first access by the shared factory.
	 */
	public final Lazy shopsState;
	public final Lazy loadingState;
	
	public OrderDetailsProductsViewModel() {
		super(Reflection.getOrCreateKotlinClass(DbOrderProduct.class), null, null, 6);
		
		// Each service lookup requires the application component to be initialized; otherwise it
		// throws UninitializedPropertyAccessException.
		AppComponent component = AppComponentHolder.component;
		if (component == null) {
			Intrinsics.throwUninitializedPropertyAccessException("component");
			throw null;
		}
		ConnectionSelectionManager connectionManager = component.getComponents().connectionManager();
		AppComponent component1 = AppComponentHolder.component;
		if (component1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("component");
			throw null;
		}
		OrdersWithTotalsRepository ordersRepository = component1.getComponents().ordersRepository();
		AppComponent component2 = AppComponentHolder.component;
		if (component2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("component");
			throw null;
		}
		OrdersRepository searchOrdersRepository = component2.getComponents().searchOrdersRepository();
		AppComponent component3 = AppComponentHolder.component;
		if (component3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("component");
			throw null;
		}
		OrderDetailsProductsRepository orderDetailsProductsRepository = component3.getComponents().orderDetailsProductsRepository();
		AppComponent component4 = AppComponentHolder.component;
		if (component4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("component");
			throw null;
		}
		ShopRepository shopRepository = component4.getComponents().shopsRepository();
		Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
		Intrinsics.checkNotNullParameter(ordersRepository, "ordersRepository");
		Intrinsics.checkNotNullParameter(searchOrdersRepository, "searchOrdersRepository");
		Intrinsics.checkNotNullParameter(orderDetailsProductsRepository, "orderDetailsProductsRepository");
		Intrinsics.checkNotNullParameter(shopRepository, "shopsRepository");
		
		this.connectionManager = connectionManager;
		repository = orderDetailsProductsRepository;
		shopsRepository = shopRepository;
		loadingState = LazyKt.lazy(LiveDataFactory.INSTANCE);
		shopsState = LazyKt.lazy(LiveDataFactory.INSTANCE);
	}
	
	public final MutableLiveData<Result2<ConnectionSet<List<Long>, Long, DbConnectionState>>> getShopsState() {
		return (MutableLiveData<Result2<ConnectionSet<List<Long>, Long, DbConnectionState>>>) shopsState.getValue();
	}
	
	public final MutableLiveData<Result2<Boolean>> getLoadingState() {
		return (MutableLiveData<Result2<Boolean>>) loadingState.getValue();
	}
	
	/**
	 * Two sets are equal when they have the same connection id, issues, selected shop group,
	 * selected shop, date range and order status ids; settings (the second element) are ignored. A
	 * null set or null state compares as all-null fields. Example: same connection, but
	 * selectedShopId goes from 3 to 5, returns false.
	 */
	@Override
	public boolean areSetsEqual(
		ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> oldSet,
		ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> newSet) {
		
		DbConnectionState selection;
		DbConnectionState selection2;
		
		String id1 = null;
		
		DbConnection connection1 = oldSet==null?null:oldSet.first;
		
		String id2 = connection1==null?null:connection1.id;
		
		DbConnection connection2 = newSet== null?null:newSet.first;
		
		String id3 = id1;
		
		if (connection2!= null) id3 = connection2.id;
		
		// Compares the connection ids first; two missing connections count as equal.
		if (!Intrinsics.areEqual(id2, id3)) return false;
		
		Set<DbConnectionState.Issue> issues1 = (oldSet== null || (selection =oldSet.third)==null? (Set<DbConnectionState.Issue>) null :selection.issues);
		
		Set<DbConnectionState.Issue> issues2 = null;
		
		if (newSet!= null && (selection2 = newSet.third) != null)
				issues2 = selection2.issues;
		
		if (!Intrinsics.areEqual(issues1, issues2)) return false;
		
		DbConnectionState selection3;
		
		Long id5 = (oldSet == null || (selection3 =oldSet.third)==null? (Long) null :selection3.selectedShopGroupId);
		
		Long id4 = null;
		
		DbConnectionState selection4;
		
		if (newSet != null && (selection4=newSet.third) != null) id4 = selection4.selectedShopGroupId;
		
		if (!Intrinsics.areEqual(id5, id4)) return false;
		
		DbConnectionState selection5;
		
		Long id6 = (oldSet== null || (selection5=oldSet.third)==null? (Long) null :selection5.selectedShopId);
		
		Long id7 = null;
		DbConnectionState selection6;
		
		if (newSet!= null && (selection6=newSet.third)!= null) id7 = selection6.selectedShopId;
		
		if (!Intrinsics.areEqual(id6, id7)) return false;
		
		
		DbConnectionState selection7;
		
		DateRange dateRange1 = (oldSet== null || (selection7= oldSet.third)==null? (DateRange) null :selection7.dateRange);
		
		DateRange dateRange2 = null;
		DbConnectionState selection8;
		
		if (newSet!= null && (selection8=newSet.third)!= null) dateRange2 = selection8.dateRange;
		
		if (!Intrinsics.areEqual(dateRange1, dateRange2)) return false;
		
		
		Set<Long> orderStatusIds = null;
		
		DbConnectionState selection9;
		
		Set<Long> selectedOrderStatuses1 = oldSet == null? null : (selection9 =oldSet.third)== null?null:selection9.selectedOrderStatusesIds;
		
		// Reuses the selection variable for the new set's state.
		if (newSet!= null && (selection=newSet.third)!= null) orderStatusIds = selection.selectedOrderStatusesIds;
		
		if (!Intrinsics.areEqual(selectedOrderStatuses1, orderStatusIds)) return false;
		
		return true;
	}
	
	/**
	 * No work is needed before paging, so this returns an already completed Completable.
	 */
	@Override
	public Completable createListSource(
		ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
		long entityId, int initialPageKey) {
		
		Intrinsics.checkNotNullParameter(set, "set");
		
		Completable complete = CompletableEmpty.INSTANCE;
		
		Intrinsics.checkNotNullExpressionValue(complete, "complete()");
		
		return complete;
	}
	
	/**
	 * Wraps a new data source in an immediately succeeding Single. The data source takes the
	 * entity id first, unlike this method's parameter order, and also receives the connection set
	 * and starting page key.
	 */
	@Override
	public Single<AbstractPagingSource<OrderProductItem>> provideDataSource2(
		ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
		int initialPageKey, long entityId)
	{
		Intrinsics.checkNotNullParameter(set, "set");
		
		OrderDetailsProductsDataSource source = new OrderDetailsProductsDataSource(entityId, set,
		                                                                           initialPageKey, null,
		                                                                           null, 24);
		
		Single<AbstractPagingSource<OrderProductItem>> single = new SingleJust<>(source);
		
		Intrinsics.checkNotNullExpressionValue(single,
		                                       "just(OrderDetailsProductsDataSource(entityId, set, initialPageKey))");
		return single;
	}
}
