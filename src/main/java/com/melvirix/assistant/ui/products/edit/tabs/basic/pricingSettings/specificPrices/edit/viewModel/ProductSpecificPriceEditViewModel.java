/*
 * Edits one product specific price held in a ProductSpecificPriceSaveDto that the screen assigns
 * to specificPriceDto; the getters and setters read and write that dto, and those that reach it
 * fail until it is set. loadCombinations and save each run an RxJava chain. The chain checks the
 * current connection set, calls SpecificPriceRepository and turns the result into a Completable
 * through a mapper built on this view model. It runs on the io scheduler and reports on the main
 * one into a new live data returned to the caller. The dependencies come from the app-wide
 * component at construction, and the two state live data objects are created lazily.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import unnamed.Country;
import unnamed.Currency;
import unnamed.GroupName;
import unnamed.ProductCombinationKey;
import kotlin.Lazy;
import unnamed.Tuple8;
import unnamed.ProductSpecificPriceSaveDto;
import unnamed.Result2;
import unnamed.SpecificPriceRepository;
import unnamed.LiveDataFactory4;
import unnamed.ValueTitleItem;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProductSpecificPriceEdit;
import unnamed.ShopRepository;
import androidx.lifecycle.MutableLiveData;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.product.specificPriceReductionType.ProductSpecificPriceReductionType;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.ConnectionSet;
import unnamed.SpecificPriceListMapper;
import unnamed.ResultCompletionConsumer;
import unnamed.EmptySuccessRunnable;
import unnamed.FailureResultConsumer;
import unnamed.SpecificPriceMapper;
import unnamed.SpecificPriceReductionKeeper;

public final class ProductSpecificPriceEditViewModel
        extends BaseViewModel {

    public boolean isLoaded;

    public long languageId;

    /**
     * Null until assigned from outside; every dto-backed accessor checks it and throws an
     * UninitializedPropertyAccessException naming specificPriceDto, so assign it before the screen
     * binds fields or calls save or loadCombinations.
     */
    public ProductSpecificPriceSaveDto specificPriceDto;
    public final ConnectionSelectionManager connectionManager;
    public final ShopRepository shopsRepository;
    public final SpecificPriceRepository repository;
    /**
     * Each lazy builds its live data from LiveDataFactory4 on first getValue, so nothing is
     * created until a screen asks for it.
     */
    public final Lazy customersState;
    public final Lazy shopsState;

    public final Long getSpecificPriceId() {
        ProductSpecificPriceSaveDto dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return dto.getSpecificPriceId();
    }

    public final Long getProductId() {
        ProductSpecificPriceSaveDto dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return dto.getProductId();
    }

    public final Float getPrice() {
        ProductSpecificPriceSaveDto dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return dto.getPrice();
    }

    public final Long getCustomerId() {
        ProductSpecificPriceSaveDto dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return dto.getCustomerId();
    }

    /**
     * The discount maps to the dto's reduction; setDiscount writes the same field.
     */
    public final Float getDiscount() {
        ProductSpecificPriceSaveDto dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return dto.getReduction();
    }

    /**
     * Null means the price has no shop; loadCombinations then uses shop 0.
     */
    public final Long getShopId() {
        ProductSpecificPriceSaveDto dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return dto.getShopId();
    }

    public final void setPrice(Float value) {
        ProductSpecificPriceSaveDto dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        dto.setPrice(value);
    }

    /**
     * The first call creates the live data; the cast to the eight-part tuple type is unchecked, so
     * what is posted into it must match that shape.
     */
    public final MutableLiveData<Result2<Tuple8<BundleWrapper<ProductSpecificPriceEdit>, Boolean, BundleWrapper<Integer>, List<ValueTitleItem>, List<Currency>, List<Country>, List<GroupName>, List<ProductCombinationKey>>>> getShopsState() {
        return (MutableLiveData) shopsState.getValue();
    }

    /**
     * Only a non-null id is written, unboxed to a long; null leaves the dto's customer as it was,
     * so this method cannot clear a customer.
     */
    public final void setCustomerId(Long customerId) {
        if (customerId != null) {
            long value = customerId.longValue();
            ProductSpecificPriceSaveDto dto = specificPriceDto;
            if (dto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
                throw null;
            }
            dto.setCustomerId(value);
        }
    }

    public final void setShopId(Long value) {
        ProductSpecificPriceSaveDto dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        dto.setShopId(value);
    }

    public final Long getTimestamp() {
        ProductSpecificPriceSaveDto dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return dto.getSpecificPriceId();
    }

    /**
     * The shop the product editor edits (its merged shop state; null: the connection's default shop). The
     * load reads the price with this shop's currency and countries, and a save updates this shop's count of
     * specific prices.
     */
    public Long selectedShopId;

    /** The dates of the price as loaded (the date pickers open on them while no date was picked). */
    public Long originalAvailableFrom;

    /**
     * End date as loaded, paired with originalAvailableFrom; no method here changes it while the
     * dto's date follows the user's picks.
     */
    public Long originalAvailableTo;

    /**
     * Same dto as requireDto returns, with the same check.
     */
    public final ProductSpecificPriceSaveDto getSpecificPriceDto() {
        return requireDto();
    }

    public final void setSelectedShopId(Long shopId) {
        this.selectedShopId = shopId;
    }

    public final void setLanguageId(long languageId) {
        this.languageId = languageId;
    }

    public final Long getOriginalAvailableFrom() {
        return originalAvailableFrom;
    }

    public final Long getOriginalAvailableTo() {
        return originalAvailableTo;
    }

    /**
     * Unlike the original dates, the available dates are read from and written to the dto, so they
     * carry the user's picks into save.
     */
    public final Long getAvailableFrom() {
        return requireDto().getAvailableFrom();
    }

    public final void setAvailableFrom(Long date) {
        requireDto().setAvailableFrom(date);
    }

    public final Long getAvailableTo() {
        return requireDto().getAvailableTo();
    }

    public final void setAvailableTo(Long date) {
        requireDto().setAvailableTo(date);
    }

    public final void setDiscount(Float value) {
        requireDto().setReduction(value);
    }

    /** The reduction type a new price starts with: an amount. */
    public final String getDefaultReductionType() {
        return ProductSpecificPriceReductionType.Companion.toValue(ProductSpecificPriceReductionType.AMOUNT);
    }

    /**
     * Shared null check for the dto-backed accessors; it returns the dto held in the field, so a
     * change made through it is what the next save sends.
     */
    public final ProductSpecificPriceSaveDto requireDto() {
        ProductSpecificPriceSaveDto dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return dto;
    }

    /**
     * Loads the product's combinations from the shop into the database (the screen asks for it when the product
     * has combinations and none are stored; the stored ones then reach getShopsState()). The live data reports
     * loading, then success or the failure.
     */
    public final MutableLiveData<Result2<Object>> loadCombinations() {
        MutableLiveData<Result2<Object>> result = new MutableLiveData<>();
        // The dto must carry a product id: the Long is unboxed here, and a null id throws a
        // NullPointerException before anything is subscribed.
        long productId = requireDto().getProductId();
        Long priceShopId = getShopId();
        // A price with no shop loads combinations for shop 0: getShopId() null gives 0L, while a
        // price for shop 5 gives 5L.
        long shopId = priceShopId == null ? 0L : priceShopId;
        // defer delays the connection check until subscription, which subscribeOn moves to the io
        // scheduler, so neither the check nor the repository call runs on the calling thread.
        Disposable disposable = Single.defer(() -> AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet()))
                .flatMap(set -> repository.loadCombinations(
                        (ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>) set, shopId, productId))
                .flatMapCompletable(rows -> (Completable) new SpecificPriceListMapper(this).apply(rows))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new ResultCompletionConsumer(result))
                .subscribe(new EmptySuccessRunnable(result), new FailureResultConsumer(result));
        // The subscription goes to the base view model's disposables, and the live data is
        // returned right away; results reach it later on the main scheduler.
        addDisposables(disposable);
        return result;
    }

    /**
     * Sends the edited price to the shop (created when it has no id yet, else saved), then writes it into the
     * database with the shop's formatted reduction and count. The live data reports loading, then success or
     * the failure (nothing is written then).
     */
    public final MutableLiveData<Result2<Object>> save() {
        MutableLiveData<Result2<Object>> result = new MutableLiveData<>();
        // Read before the chain is built, so a missing dto makes save() throw on the caller's
        // thread instead of reporting a failure through the live data.
        ProductSpecificPriceSaveDto dto = requireDto();
        Disposable disposable = Single.defer(() -> AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet()))
                .flatMap(set -> repository.sendSpecificPrice((ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>) set, dto)
                        .map(new SpecificPriceReductionKeeper(this, (ConnectionSet) set)))
                .flatMapCompletable(pair -> (Completable) new SpecificPriceMapper(this).apply(pair))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new ResultCompletionConsumer(result))
                .subscribe(new EmptySuccessRunnable(result), new FailureResultConsumer(result));
        addDisposables(disposable);
        return result;
    }

    public ProductSpecificPriceEditViewModel() {
        super();
        // Each dependency rereads the component and checks it again; a missing component stops
        // construction with an UninitializedPropertyAccessException naming "component".
        AppComponent appComponent = AppComponentHolder.appComponent;
        if (appComponent != null) {
            ConnectionSelectionManager connectionManager = appComponent
                    .getComponents().getConnectionManager();
            AppComponent appComponent2 = AppComponentHolder.appComponent;
            if (appComponent2 != null) {
                ShopRepository shopsRepository = appComponent2
                        .getComponents().getShopsRepository();
                AppComponent appComponent3 = AppComponentHolder.appComponent;
                if (appComponent3 != null) {
                    SpecificPriceRepository repository = (SpecificPriceRepository)appComponent3
                            .getComponents().specificPriceEditRepository.getValue();
                    this.connectionManager = connectionManager;
                    this.shopsRepository = shopsRepository;
                    this.repository = repository;
                    // Both state lazies use the same factory and stay empty until first read.
                    this.customersState = LazyKt.lazy(LiveDataFactory4.INSTANCE);
                    this.shopsState = LazyKt.lazy(LiveDataFactory4.INSTANCE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("component");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
    }
}
