/*
 * Keeps the shop group and shop chosen in the shop selector popup and turns the connection's shop
 * groups into the popup's rows. The chosen pair lives in selectedShop: buildItems reads it to mark
 * rows and name the header, and saveSelectedShop writes it into the connection's state. The rows
 * reach the popup through the lazily created shopItems LiveData, either from loadShops or from
 * onRefresh. onRefresh first checks the current connection, fetches on the io scheduler and posts
 * the new rows on the main scheduler.
 */
package com.melvirix.assistant.ui.main.selectors.shop.popup;

import android.content.Context;

import java.util.List;
import unnamed.ConnectionSet;
import unnamed.ShopSelectorItemsFunction;
import unnamed.ShopSelectorShopsFetcher;
import unnamed.BundleWrapper;
import unnamed.AppUtils;
import unnamed.AppSchedulers;
import com.melvirix.databaseSchema.entities.DbShopGroup;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.assistant.prestashop.R;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.Completable;
import java.util.ArrayList;

import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.LazyKt;
import unnamed.ComponentResult;
import unnamed.ConnectionSelectionManager;
import unnamed.ShopItemsLiveDataFactory;
import androidx.lifecycle.MutableLiveData;
import unnamed.Result2;
import unnamed.ShopRepository;
import unnamed.ConnectionOwner;
import kotlin.Lazy;

public final class ShopSelectorPopupViewModel extends BaseViewModel {

    public boolean isChanged;
    public final Context context;
    public final ConnectionSelectionManager connectionManager;
    public final ConnectionOwner connectionsRepository;
    public final ShopRepository shopsRepository;
    public final Lazy shopItems;
    /**
     * Holds group id in first and shop id in second; it starts as (-1, null), which buildItems
     * matches to the synthetic "all shops" group with no shop chosen.
     */
    public final ComponentResult<Long, Long> selectedShop;

    public ShopSelectorPopupViewModel() {
        context = AppComponentHolder.component.getComponents().getContext();
        connectionManager = AppComponentHolder.component.getComponents().getConnectionManager();
        connectionsRepository = AppComponentHolder.component.getComponents().getConnectionsRepository();
        shopsRepository = AppComponentHolder.component.getComponents().getShopsRepository();
        // The LiveData is created from ShopItemsLiveDataFactory only on the first getShopItems
        // call; every later call returns the same instance.
        shopItems = LazyKt.lazy(ShopItemsLiveDataFactory.INSTANCE);
        selectedShop = new ComponentResult<>(-1L, null);
    }

    public final MutableLiveData<Result2<List<ShopSelectorItemsAdapter.Item>>> getShopItems() {
        // Unchecked cast: the Lazy is untyped, so the element type rests on what the factory
        // creates.
        return (MutableLiveData) shopItems.getValue();
    }
    /**
     * Loads the selected connection's shop groups with their shops into the popup's items
     * (ShopSelectorItemsFunction, observeShopSelectorItems); the chosen group and
     * shop start as the connection's stored ones.
     */
    public final Disposable loadShops() {
        return (Disposable) new ShopSelectorItemsFunction(this).invoke();
    }

    /** Pull to refresh: the shop groups as the shop tells them now (get_stores); the popup hears the end. */
    public final void onRefresh(ShopSelectorPopup popup) {
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> current = connectionManager.getCurrentConnectionSet();
        // The fetch runs only after checkConnectionSingle succeeds for the current connection set;
        // a failed check takes the error branch below.
        Single<Object> refreshed = AppUtils.checkConnectionSingle(current).flatMap(new ShopSelectorShopsFetcher(this));
        Disposable disposable = refreshed
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(items -> {
                    // The result arrives as Object and is cast to the row list; setValue is
                    // allowed here because observeOn moved the callback to the main scheduler.
                    getShopItems().setValue(new Result2.Success<>((List<ShopSelectorItemsAdapter.Item>) items));
                    // A null throwable tells the popup the refresh succeeded; the error branch
                    // passes the failure instead.
                    popup.onRefreshed(null);
                }, error -> popup.onRefreshed((Throwable) error));
        // The subscription is registered with BaseViewModel's disposables rather than kept here.
        addDisposables(disposable);
    }

    /**
     * Stores the chosen group and shop in the connection's state with its pages' update stamps cleared, so
     * the dashboard and the lists load for them.
     */
    public final Completable saveSelectedShop(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        // A null group id is stored as -1, the same id buildItems gives the "all shops" group, so
        // saving with no group reloads as "all shops". The shop id is stored as it is, null
        // included.
        DbConnectionState state = DbConnectionState.copy(set.third, null, null, selectedShop.first == null ? -1L : selectedShop.first,
                selectedShop.second, null, null, null, null, null, null, null, null, null, null, null, null, null,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, ((1 << 26) - 1 - 4 - 8) & ~(((1 << 7) - 1) << 17));
        return connectionsRepository.updateState(state);
    }

    /**
     * Builds the row list as one header, then one row for each group with the synthetic "all
     * shops" group first, with shop rows after each group whose item is opened. The header's name
     * starts as the "all shops" text and is replaced by the chosen group or shop name.
     */
    public final List<ShopSelectorItemsAdapter.Item> buildItems(List<ComponentResult<DbShopGroup, List<DbShop>>> groups) {
        Long groupId = selectedShop.first;
        Long shopId = selectedShop.second;
        List<ShopSelectorItemsAdapter.Item> items = new ArrayList<>();
        ShopSelectorItemsAdapter.Item.HeaderItem header = new ShopSelectorItemsAdapter.Item.HeaderItem(context.getString(R.string.all_shops));
        items.add(header);
        List<ComponentResult<DbShopGroup, List<DbShop>>> all = new ArrayList<>();
        // With no groups there is no connection id to copy, so the synthetic group gets an empty
        // one.
        String connectionId = groups.isEmpty() ? "" : groups.get(0).first.connectionId;
        // The synthetic group has id -1 and no shops, so choosing it never lists shop rows beneath
        // it.
        all.add(new ComponentResult<>(new DbShopGroup(connectionId, -1L, context.getString(R.string.all_shops), true, true, 0L), new ArrayList<>()));
        all.addAll(groups);
        for (ComponentResult<DbShopGroup, List<DbShop>> group : all) {
            // Example: selectedShop (3, 7) marks only group 3 as chosen with shop 7; with groupId
            // null no group is chosen and the header keeps its default text.
            boolean chosenGroup = groupId != null && groupId == group.first.shopGroupId;
            ShopSelectorItemsAdapter.Item.ShopGroupItem item = new ShopSelectorItemsAdapter.Item.ShopGroupItem(group,
                    chosenGroup && shopId == null, chosenGroup && shopId != null, chosenGroup ? shopId : null);
            items.add(item);
            // Group -1 is excluded, so picking "all shops" keeps the default header text instead
            // of naming a group.
            if (chosenGroup && shopId == null && group.first.shopGroupId != -1L) {
                header.name = group.first.name;
            }
            if (item.opened) {
                for (DbShop shop : group.second) {
                    // Example: with shop 7 chosen in an opened group 3, the row for shop 7 is
                    // marked and the header takes that shop's name.
                    boolean chosenShop = shop.shopId == shopId;
                    items.add(new ShopSelectorItemsAdapter.Item.ShopItem(shop, chosenShop));
                    if (chosenShop) {
                        header.name = shop.name;
                    }
                }
            }
        }
        return items;
    }
}
