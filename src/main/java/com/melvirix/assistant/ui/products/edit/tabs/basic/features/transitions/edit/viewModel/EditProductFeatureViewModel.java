package com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.viewModel;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.SimpleTextItem;
import androidx.lifecycle.MutableLiveData;
import unnamed.CacheFactory;
import kotlin.Lazy;
import unnamed.ClientDependencies;
import unnamed.AppComponentHolder;
import unnamed.Result2;
import unnamed.ConnectionSelectionManager;
import kotlin.LazyKt;
import unnamed.ProductFeatureDto2;
import unnamed.ProductFeatureToLanguageDto;

public final class EditProductFeatureViewModel extends BaseViewModel {

    public final ConnectionSelectionManager connectionManager;
    public final ClientDependencies featureRepository;
    public final Lazy liveData = LazyKt.lazy(CacheFactory.INSTANCE);

    public ProductFeatureDto2 productFeatureDto;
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
     * The stored ids are compared with featureId and variantId. A missing stored id always counts
     * as a change.
     */
    public final boolean isChanged() {
        Long dtoFeatureId = getDtoFeatureId();

        if (dtoFeatureId == null || dtoFeatureId != featureId) {
            return true;
        }

        Long dtoVariantId = getDtoVariantId();

        // The Long values unbox when compared with the primitive fields, so they are compared by
        // value. Any non-null custom value list counts as a change, even an empty one.
        return dtoVariantId == null || dtoVariantId != variantId || productFeatureDto.getCustomValues() != null;
    }

    public final String findFeatureValue() {
        String result = null;

        final List<ProductFeatureToLanguageDto> list = productFeatureDto.getCustomValues();
        if (list != null) {
            for (final ProductFeatureToLanguageDto dto : list) {
                // An entry matches when its language id equals index. The first match wins, and
                // the result is null when the list is null or nothing matches.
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

}
