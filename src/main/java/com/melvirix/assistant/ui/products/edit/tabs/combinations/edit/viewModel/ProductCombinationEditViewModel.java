/*
 * View model for editing one product combination. The constructor takes the connection manager,
 * the shops repository and the combination repository from the application component.
 * combinationDto must be set before the getters or updateAttributeValue are used. Its values list
 * is searched by valueId, compared with each value's getShopId, to read or write an available
 * date. observeCombination loads the details through CombinationSetMapper into the results live
 * data.
 */
package com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel;

import unnamed.CombinationEditResultObserver;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.CombinationValueDto;
import unnamed.CombinationDetails;
import unnamed.CombinationDto;
import unnamed.ProductEditLiveDataFactory;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MiscUtils;
import unnamed.ProductCombinationRepository;
import unnamed.Result2;
import kotlin.collections.CollectionsKt;
import unnamed.ShopRepository;
import unnamed.BundleWrapper;
import io.reactivex.disposables.Disposable;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.CombinationSetMapper;
import unnamed.ErrorResultConsumer;
import unnamed.PackItemLoadingPoster;
import unnamed.SaveSuccessConsumer;

public final class ProductCombinationEditViewModel extends BaseViewModel {
    public final ConnectionSelectionManager connectionManager;
    public final ShopRepository shopsRepository;
    public final ProductCombinationRepository repository;

    public final Lazy<MutableLiveData<Result2<BundleWrapper<CombinationDetails>>>> resultsLiveData =
            LazyKt.lazy(ProductEditLiveDataFactory.INSTANCE);

    /**
     * Set by the caller; this view model never writes it.
     */
    public long productId;
    /** The stored availability date of the combination in the selected shop (0 when none): the date picker starts there. */
    public long currentAvailableDate;
    public long attributeId;
    public Long valueId;
    public boolean saving;

    /**
     * Not set here. getCombinationId, getSelectedValueId and updateAttributeValue dereference it
     * without a check, so calling any of them while it is null throws a NullPointerException.
     */
    public CombinationDto combinationDto;

    public ProductCombinationEditViewModel() {
        AppComponent component = AppComponentHolder.component;

        ConnectionSelectionManager connectionManager = component.getComponents().getConnectionManager();
        ShopRepository shopsRepository = component.getComponents().getShopsRepository();
        ProductCombinationRepository repository =
                (ProductCombinationRepository) component.getComponents().productCombinationRepository.getValue();

        this.connectionManager = connectionManager;
        this.shopsRepository = shopsRepository;
        this.repository = repository;
    }

    public final long getCombinationId() {
        return combinationDto.getId();
    }

    /**
     * Returns the available date of the first value whose getShopId equals valueId. It returns
     * null when the list is null, when nothing matches, or when the matching value's date is null.
     */
    public final Long getSelectedValueId() {
        // A null valueId becomes -1, so it only matches a value whose getShopId is -1.
        long id = valueId == null ? -1 : valueId;
        Long valueId = null;
        Iterable<CombinationValueDto> values =
                combinationDto.getValues();
        if (values != null)
            for (CombinationValueDto value: values)
                if (value.getShopId() == id) {
                    CombinationValueDto valueDto = value;
                    if (valueDto != null)
                        valueId = valueDto.getAvailableDate();

                    break;
                }
        return valueId;
    }

    /**
     * Writes id as the available date of the value keyed by valueId (-1 when null). If there is no
     * list, it creates one holding a single new value. If there is a list but no match, it appends
     * a new value; if there is a match, it updates that value in place. Calling it twice with the
     * same valueId therefore adds at most one value.
     */
    public final void updateAttributeValue(Long id) {
        long attributeId = valueId == null ? -1 : valueId;

        // the last constructor argument is the default-arguments mask
        if (combinationDto.getValues() == null) {
            // mutableListOf gives a list that later calls can append to through getValues().add.
            combinationDto.setValues(
                    CollectionsKt.mutableListOf(
                            new CombinationValueDto(
                                    attributeId,
                                    null,
                                    null,
                                    null,
                                    id,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    4078
                            )
                    )
            );
            // Returning here keeps the search below from running on the list just created.
            return;
        }

        Iterable<CombinationValueDto> values = combinationDto.getValues();
        Intrinsics.checkNotNull(values);
        CombinationValueDto attributeValue = null;
        for (CombinationValueDto value : values) {
            if (value.getShopId() == attributeId) {
                attributeValue = value;
                break;
            }
        }
        // Only the first match is changed; any later value with the same key is left as it is.
        if (attributeValue == null)
            combinationDto.getValues().add(
                    new CombinationValueDto(
                            attributeId,
                            null,
                            null,
                            null,
                            id,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            4078
                    )
            );
        else
            attributeValue.setAvailableDate(
                    id
            );
    }

    public final MutableLiveData<Result2<BundleWrapper<CombinationDetails>>> getResultsLiveData() {
        return resultsLiveData.getValue();
    }

    /**
     * Loads the combination's stored details in the selected shop (valueId) into the results live data: Loading,
     * then Success of the wrapped details or Failure.
     */
    public final Disposable observeCombination() {
        MutableLiveData<Result2<BundleWrapper<CombinationDetails>>> liveData = getResultsLiveData();
        // CombinationSetMapper gets this view model and builds the loading Single from the
        // connection set. materialize wraps both success and error in a Notification, so
        // CombinationEditResultObserver receives either outcome. ErrorResultConsumer then only
        // sees errors that escape that wrapping. The returned Disposable is not registered here,
        // so the caller owns it.
        return AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet())
                .flatMap(new CombinationSetMapper(this))
                .materialize()
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new PackItemLoadingPoster(liveData))
                .subscribe(new CombinationEditResultObserver(this), new ErrorResultConsumer(liveData));
    }
}
