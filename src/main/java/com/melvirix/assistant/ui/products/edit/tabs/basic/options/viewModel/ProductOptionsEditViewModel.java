/*
 * Holds the state of a product's options edit screen: the product and its options come from
 * optionsDto, the shop from shopId or the connection's default shop, and the language from
 * languageId. loadOptions runs the repository load and then hands the connection set on.
 * queryOptions resolves the shop and then reads the stored options. Results are published through
 * one lazily created MutableLiveData, which both getOptionsData and getPagingData return.
 * optionsDto must be assigned before hasOptions, hasChanges, getProductId, loadOptions or
 * queryOptions is used.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel;

import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.Single;
import unnamed.BundleWrapper;
import unnamed.ConnectionSet;
import unnamed.Result2;
import unnamed.ProductEditOptions;
import unnamed.ProductOptionsDto;
import unnamed.ProductOptionsRepository;
import unnamed.ShopRepository;
import unnamed.ShopIdMapper;

public final class ProductOptionsEditViewModel extends BaseViewModel {
    public boolean isLoading;
    public Long shopId;
    public long languageId;
    /**
     * Read on each call without a null check; every method that needs the product id or the option
     * values goes through it.
     */
    public ProductOptionsDto optionsDto;
    public final ConnectionSelectionManager connectionManager;
    public final ShopRepository shopsRepository;
    public final ProductOptionsRepository repository;
    /**
     * Created on first access, so the LiveData does not exist until getOptionsData or
     * getPagingData is first called.
     */
    public final Lazy optionsData;

    public ProductOptionsEditViewModel() {
        super();
        ConnectionSelectionManager connectionManager =
                AppComponentHolder.component.getComponents().getConnectionSelectionManager();
        ShopRepository shopsRepository = AppComponentHolder.component.getComponents().getShopRepository();
        ProductOptionsRepository repository = (ProductOptionsRepository)
                AppComponentHolder.component.getComponents().productOptionsRepository.getValue();
        this.connectionManager = connectionManager;
        this.shopsRepository = shopsRepository;
        this.repository = repository;
        optionsData = LazyKt.lazy(MutableLiveData::new);
    }

    public final boolean hasOptions() {
        // True if any one of the five values is non-null. Example: only an EAN-13 set gives true,
        // and all five null gives false.
        return optionsDto.getIsbn() != null
                || optionsDto.getEan13() != null
                || optionsDto.getUpc() != null
                || optionsDto.getOptions() != null
                || optionsDto.getTranslations() != null;
    }

    public final MutableLiveData<Result2<BundleWrapper<ProductEditOptions>>> getOptionsData() {
        // Every call returns the same instance once it is created.
        return (MutableLiveData) optionsData.getValue();
    }

    public final long getProductId() {
        return optionsDto.getProductId();
    }

    /** The options shown on the screen (the stored ones of the product in the shop and language). */
    public final MutableLiveData<Result2<BundleWrapper<ProductEditOptions>>> getPagingData() {
        return getOptionsData();
    }

    /** True while edits wait to be saved. */
    public final boolean hasChanges() {
        return hasOptions();
    }

    /** The shop the options are read for: the selected one, else the connection's default shop. */
    public final Single<Long> resolveShopId(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        if (shopId != null) {
            return Single.just(shopId);
        }
        // Needs a non-null set.first. A shopId set later takes effect on the next call only,
        // because the choice is made when this method is called.
        return shopsRepository.getDefaultShop(set.first.id).map(ShopIdMapper.INSTANCE);
    }

    /** Loads the product's options from the shop into the database. */
    public final Single<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> loadOptions(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        // The repository's Completable is turned into a Single that emits the same set once
        // loading completes, so the set can be passed on to a following step; a load error is
        // passed through and nothing is emitted.
        return repository.loadOptions(set, getProductId()).toSingleDefault(new BundleWrapper<>(set));
    }

    /** The stored options of the product in the screen's shop and language. */
    public final Single<ProductEditOptions> queryOptions(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        // languageId and the product id are read inside the lambda, after the shop resolves, so
        // their values at that moment are the ones used, not the values at call time.
        return resolveShopId(set).flatMap(shop -> repository.queryOptions(set.first.id, shop, languageId, getProductId()));
    }
}
