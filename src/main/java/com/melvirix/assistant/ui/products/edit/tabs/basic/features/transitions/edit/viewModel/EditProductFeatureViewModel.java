/*
 * Holds the state of a screen that edits one product feature value: productFeatureDto carries the
 * stored feature, while featureId, variantId and index hold the current choice and the language.
 * productFeatureDto must be assigned before isChanged, findFeatureValue or the id getters run,
 * since each dereferences it. observeFeatures feeds the lazily created live data with the
 * selectable features. saveFeature runs the save chain off the main thread and reports its
 * progress through a separate live data.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.viewModel;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.SimpleTextItem;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import unnamed.ClientDependencies;
import unnamed.AppComponentHolder;
import unnamed.Result2;
import unnamed.ConnectionSelectionManager;
import kotlin.LazyKt;
import unnamed.ProductFeatureSaveDto;
import unnamed.ProductFeatureToLanguageDto;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.FeatureValueUpdateMapper;
import unnamed.FeaturesErrorConsumer;
import unnamed.FeaturesLoadingNotifier;
import unnamed.FeaturesSuccessConsumer;
import unnamed.ObserveFeaturesFunction;
import unnamed.ProductFeatureSaveFunction;
import io.reactivex.disposables.Disposable;

public final class EditProductFeatureViewModel extends BaseViewModel {

    public final ConnectionSelectionManager connectionManager;
    public final ClientDependencies featureRepository;
    /**
     * Created on the first getLiveData call, so observeFeatures binds and returns the same
     * instance each time.
     */
    public final Lazy liveData = LazyKt.lazy(MutableLiveData::new);

    public ProductFeatureSaveDto productFeatureDto;
    public long index;
    public Long draftFeatureId;
    public long featureId;
    public long variantId;
    public boolean enabled;

    public EditProductFeatureViewModel() {
        final ConnectionSelectionManager connectionManager = AppComponentHolder.appComponent
                .getComponents().getConnectionSelectionManager();
        ClientDependencies featureRepository = (ClientDependencies) AppComponentHolder.appComponent
                .getComponents().clientRepository.getValue();

        this.connectionManager = connectionManager;
        this.featureRepository = featureRepository;
    }

    /**
     * Example: a dto with feature 3 and variant 5 against featureId 3 and variantId 5 is unchanged
     * only without custom values; featureId 4, a null dto id, or any custom value list, even an
     * empty one, counts as a change.
     */
    public final boolean isChanged() {
        Long dtoFeatureId = getDtoFeatureId();

        if (dtoFeatureId == null || dtoFeatureId != featureId) {
            return true;
        }

        Long dtoVariantId = getDtoVariantId();

        return dtoVariantId == null || dtoVariantId != variantId || productFeatureDto.getCustomValues() != null;
    }

    public final String findFeatureValue() {
        String result = null;

        final List<ProductFeatureToLanguageDto> list = productFeatureDto.getCustomValues();
        if (list != null) {
            for (final ProductFeatureToLanguageDto dto : list) {
                // index is compared with the language id; the first matching custom value wins,
                // and null is returned when there are no custom values or no match.
                if (dto.getLanguageId() == index) {
                    result = dto.getValue();
                    break;
                }
            }
        }

        return result;
    }

    public final Long getDtoFeatureId() {
        return productFeatureDto.getFeatureId();
    }

    public final Long getDtoVariantId() {
        return productFeatureDto.getFeatureValueId();
    }

    public final MutableLiveData<Result2<List<SimpleTextItem>>> getLiveData() {
        return (MutableLiveData<Result2<List<SimpleTextItem>>>) liveData.getValue();
    }


    /**
     * The screen's choices (the connection's features with their values, FeatureListQuery), followed for the
     * selected connection; the same live data on every call.
     */
    public final LiveData<Result2<List<SimpleTextItem>>> observeFeatures() {
        bind(getLiveData(), new ObserveFeaturesFunction(this));
        return getLiveData();
    }

    /**
     * Saves the edited value on the shop (added when featureId is below 1, else replacing variantId) and then in the
     * database; the state goes Loading, then Success or Failure.
     */
    public final LiveData<Result2<Object>> saveFeature() {
        // A new live data per call, so each save reports its own states.
        MutableLiveData<Result2<Object>> state = new MutableLiveData<>();
        // The connection check runs first, and the shop save and database update follow only if it
        // emits; the work runs on the io scheduler and results arrive on the main scheduler.
        Disposable disposable = AppUtils.checkConnectionSingle(connectionManager.getConnection())
                .flatMap(new ProductFeatureSaveFunction(this))
                .flatMapCompletable(new FeatureValueUpdateMapper(this))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new FeaturesLoadingNotifier(state))
                .subscribe(new FeaturesSuccessConsumer(state), new FeaturesErrorConsumer(state));
        // Handed to addDisposables together with the view model's other subscriptions.
        addDisposables(disposable);
        return state;
    }
}
