package com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup;

import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnection;
import unnamed.ConnectionSet;
import unnamed.BundleWrapper;
import unnamed.ConnectionStateDiffPredicate;
import unnamed.ProductEditShopSelectorLoadingConsumer;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.ComponentResult;
import timber.log.Timber;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.Result2;
import unnamed.ShopRepository;
import unnamed.ProductEditLiveDataFactory;

/**
 * Backs the shop selector popup. All dependencies come from the app-wide component in the
 * no-argument constructor.
 */
public final class ProductEditShopSelectorPopupViewModel extends BaseViewModel {
    public final Context context;
    public final ConnectionSelectionManager connectionManager;
    public final ShopRepository shopsRepository;
    public boolean isLoaded;
    public Long selectedShopId;
    public final Lazy shopsState$delegate;

    public ProductEditShopSelectorPopupViewModel() {
        AppComponent component = AppComponentHolder.appComponent;
        // The context comes from the component's context wrapper rather than from an activity.
        ContextThemeWrapper contextWrapper = component.getComponents().getContextWrapper();
        component = AppComponentHolder.appComponent;
        ConnectionSelectionManager connectionManager = component.getComponents().getConnectionManager();
        component = AppComponentHolder.appComponent;
        ShopRepository shopsRepository = component.getComponents().getShopsRepository();
        this.context = contextWrapper;
        this.connectionManager = connectionManager;
        this.shopsRepository = shopsRepository;
        // The initializer runs on the first getValue only, so the state is created when getItems
        // is first called.
        this.shopsState$delegate = LazyKt.lazy(ProductEditLiveDataFactory.INSTANCE);
    }

    /**
     * Returns the same lazily created live data on every call. The cast to the typed live data is
     * unchecked.
     */
    public final MutableLiveData<Result2<List<ProductEditShopSelectorItemsAdapter.Item>>> getItems() {
        return (MutableLiveData)this.shopsState$delegate.getValue();
    }

    /**
     * Loads the shop groups with their shops of the selected connection from the shop into the items:
     * Loading, then Success with the rows (header, then one row per
     * group; a connection that does not show its shop tree has none), or Failure.
     */
    public final Disposable observeShopSelectorItems() {
        final MutableLiveData<Result2<List<ProductEditShopSelectorItemsAdapter.Item>>> items = getItems();
        io.reactivex.Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> selected =
                connectionManager.selectedSet.distinctUntilChanged((io.reactivex.functions.BiPredicate) new ConnectionStateDiffPredicate(this));
        io.reactivex.Flowable<List<ProductEditShopSelectorItemsAdapter.Item>> loaded = selected
                .switchMap(wrapper -> AppUtils.checkConnectionSingle(wrapper.value)
                        .flatMap(set -> set.first.showShopTree
                                ? shopsRepository.loadShopGroups(set).map(this::toItems)
                                : io.reactivex.Single.just(new ArrayList<ProductEditShopSelectorItemsAdapter.Item>()))
                        .toFlowable())
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new ProductEditShopSelectorLoadingConsumer(this));
        return loaded.subscribe(list -> items.setValue(new Result2.Success<>(list)), error -> {
                    Timber.e(error);
                    Result2<List<ProductEditShopSelectorItemsAdapter.Item>> current = items.getValue();
                    items.setValue(new Result2.Failure<>(error, current != null ? current.getData() : null));
                });
    }

    /** Set by the connection comparison (ConnectionStateDiffPredicate): the selected connection is another one. */
    public boolean connectionChanged;

    /** Loads the items again (the popup's pull to refresh). */
    public final void reload() {
        unbind(getItems());
        bind(getItems(), this::observeShopSelectorItems);
    }

    /**
     * The rows for the shop groups: a header with the name of the selection (the selected shop, or
     * all shops when no shop is selected), then each group; the group holding the selected shop
     * remembers it, and the all-shops group (id -1) is selected when no shop is.
     */
    @SuppressWarnings("unchecked")
    public final List<ProductEditShopSelectorItemsAdapter.Item> toItems(Object loaded) {
        List<ComponentResult<DbShopGroup, List<DbShop>>> groups = (List<ComponentResult<DbShopGroup, List<DbShop>>>) loaded;
        List<ProductEditShopSelectorItemsAdapter.Item> items = new ArrayList<>();
        String selectedName = context.getString(R.string.all_shops);
        List<ProductEditShopSelectorItemsAdapter.Item> groupItems = new ArrayList<>();
        for (ComponentResult<DbShopGroup, List<DbShop>> group : groups) {
            Long groupShopId = null;
            for (DbShop shop : group.second) {
                if (selectedShopId != null && shop.shopId == selectedShopId) {
                    groupShopId = shop.shopId;
                    selectedName = shop.name;
                }
            }
            boolean selected = selectedShopId == null && group.first.shopGroupId == -1L;
            groupItems.add(new ProductEditShopSelectorItemsAdapter.Item.ShopGroupItem(group, selected, false, groupShopId));
        }
        items.add(new ProductEditShopSelectorItemsAdapter.Item.HeaderItem(selectedName));
        items.addAll(groupItems);
        return items;
    }
}
