/*
 * Backs the editor of one customization field. It keeps a CustomizationFieldDto that must be
 * assigned before any method reading it runs; each such method throws the uninitialized-property
 * exception while it is null. setCustomizationFieldId either stores the id or fills in defaults
 * for a new field. Shop and field data sit in live data created on first use. startLoading and
 * launchRequest expose BaseViewModel's unbind and bind so callers can reset a live data and feed
 * it from a request. observeCustomizationField hands the view model to
 * ObserveCustomizationFieldFunction. The three collaborators come from the app component, which
 * must be set before construction.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.viewModel;

import unnamed.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.FieldWithLanguage;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.Result2;
import unnamed.CustomizationFieldRepository;
import unnamed.CustomizationFieldDto;
import unnamed.ProductEditLiveDataFactory;
import unnamed.ShopsFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import unnamed.ShopRepository;
import unnamed.BundleWrapper;
import unnamed.ConnectionSelectionManager;
import unnamed.ObserveCustomizationFieldFunction;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;

public final class ProductCustomizationFieldEditViewModel extends BaseViewModel {

    public final ConnectionSelectionManager connectionManager;
    public final ShopRepository shopsRepository;
    public final CustomizationFieldRepository repository;
    /**
     * Created by ShopsFactory on first access.
     */
    public final Lazy<FieldWithLanguage> shopsData;
    /**
     * Created by ProductEditLiveDataFactory on first access and returned, cast, by getFieldsData.
     */
    private final Lazy fieldsData;
    /**
     * Has to be assigned from outside before the methods here use it.
     */
    public CustomizationFieldDto customizationFieldDto;
    public Long fieldId;
    public long savedId;
    public boolean hasChanges;

    public ProductCustomizationFieldEditViewModel() {
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager connectionManager =
                component.getComponents().getConnectionManager();
        AppComponent component1 = AppComponentHolder.component;
        if (component1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ShopRepository shopsRepository = component1.getComponents().getShopsRepository();
        AppComponent component2 = AppComponentHolder.component;
        if (component2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        CustomizationFieldRepository repository =
                (CustomizationFieldRepository) component2.getComponents().customizationFieldRepository.getValue();

        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(shopsRepository, "shopsRepository");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.connectionManager = connectionManager;
        this.shopsRepository = shopsRepository;
        this.repository = repository;
        shopsData = LazyKt.lazy(ShopsFactory.INSTANCE);
        fieldsData = LazyKt.lazy(ProductEditLiveDataFactory.INSTANCE);
    }

    /**
     * Example: 0L or null sets required to FALSE and type to 1 and leaves the id untouched; 7L
     * only sets the id to 7.
     */
    public final void setCustomizationFieldId(Long id) {
        // The null test comes first, so unboxing id for the comparison cannot fail.
        if (id == null || id < 1L) {
            // No stored field yet: fill in the defaults of a new one
            CustomizationFieldDto customizationFieldDto = this.customizationFieldDto;
            if (customizationFieldDto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customizationFieldDto");
                throw null;
            }
            customizationFieldDto.setRequired(Boolean.FALSE);
            customizationFieldDto.setType(1);
        } else {
            CustomizationFieldDto customizationFieldDto = this.customizationFieldDto;
            if (customizationFieldDto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customizationFieldDto");
                throw null;
            }
            customizationFieldDto.setId(id);
        }
    }

    /**
     * Returns false only when type, required and options are all null; any one non-null value
     * gives true. After the new-field defaults are set, type is 1, so the result is true.
     */
    public final boolean isValid() {
        CustomizationFieldDto customizationFieldDto = this.customizationFieldDto;
        if (customizationFieldDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customizationFieldDto");
            throw null;
        }
        if (customizationFieldDto.getType() != null) return true;

        customizationFieldDto = this.customizationFieldDto;
        if (customizationFieldDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customizationFieldDto");
            throw null;
        }
        if (customizationFieldDto.getRequired() != null) return true;

        customizationFieldDto = this.customizationFieldDto;
        if (customizationFieldDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customizationFieldDto");
            throw null;
        }

        return customizationFieldDto.getOptions() != null;
    }

    public final MutableLiveData<Result2<BundleWrapper<FieldWithLanguage>>> getFieldsData() {
        return (MutableLiveData) fieldsData.getValue();
    }

    public final Long getCustomizationFieldId() {
        final CustomizationFieldDto customizationFieldDto = this.customizationFieldDto;
        if (customizationFieldDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customizationFieldDto");
            throw null;
        }

        return customizationFieldDto.getId();
    }

    /** The field id argument of the editor (below 1: a new field). */
    public final void initCustomizationFieldId(long id) {
        // The long is boxed and never null, so only the below-1 test chooses between the two
        // branches.
        setCustomizationFieldId(id);
    }

    /** Whether the user changed anything since the screen opened (the menu's save checks it). */
    public final boolean hasChanges() {
        // The result is exactly isValid's result.
        return isValid();
    }

    /** Stops a running load of the live data, so launchRequest starts it afresh (the editor's shop or language changed). */
    public final <T> void startLoading(MutableLiveData<T> liveData) {
        unbind(liveData);
    }

    /** Feeds the live data from the source the request subscribes (see BaseViewModel.bind). */
    public final void launchRequest(MutableLiveData liveData, Function0 request) {
        // The unchecked cast requires the request to return a Disposable when invoked.
        bind(liveData, (Function0<? extends Disposable>) request);
    }

    /**
     * The stored field with its label in the selected shop (the connection's default shop when none is selected)
     * and the language being edited (savedId), kept in fieldsData (ObserveCustomizationFieldFunction and its steps).
     */
    public final Disposable observeCustomizationField() {
        return (Disposable) new ObserveCustomizationFieldFunction(this).invoke();
    }
}
