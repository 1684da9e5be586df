package com.melvirix.assistant.ui.products.edit.selectors.shopSelector;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;

import androidx.lifecycle.MutableLiveData;
import unnamed.DbConnectionMapper;
import unnamed.RxSchedulers;
import androidx.lifecycle.OnLifecycleEvent;
import unnamed.SuccessConsumer;
import unnamed.AppUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorConsumer6;
import kotlin.Lazy;
import unnamed.MiscUtils;
import unnamed.ShopSelectorObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import unnamed.ViewModelFactoryOwner;
import kotlin.jvm.functions.Function0;
import unnamed.StringUtils2;
import unnamed.EventHandler2;
import androidx.lifecycle.ViewModelStore;
import unnamed.ProductEditBinding2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopupCallback;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwner;

/**
 * Controls the shop name field of the product edit screen. On each resume it checks the active
 * connection and fills the field from the result. It registers itself with the fragment's
 * lifecycle when constructed.
 */
public final class ProductEditShopSelector implements PopupCallback {
    public final View contentView;
    public final ProductEditFragment fragment;
    public final Lazy sharedViewModel;
    public final ProductEditBinding2 binding;

    public final Lazy shopSelectorViewModel;

    public ProductEditShopSelector(
            final View contentView,
            final ProductEditFragment fragment,
            final ProductEditBinding2 binding) {
        super();
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.contentView = contentView;
        this.fragment = fragment;
        this.binding = binding;
        // Resolves the shared view model from the activity's store, so every fragment of that
        // activity gets the same instance.
        final class SharedViewModelProvider extends Lambda implements Function0 {

            // Resolves the activity-scoped shared view model the same way ViewModelProvider does.
            @Override
            public final Object invoke() {
                final ComponentActivity activity = ProductEditShopSelector.this.fragment.requireActivity();
                final ViewModelStore resourceCache = activity.getViewModelStore();
                final Factory factory = activity.getDefaultViewModelProviderFactory();
                String canonicalName = ProductEditSharedViewModel.class.getCanonicalName();
                // The store key is built from the canonical name, and local and anonymous classes
                // have none.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<ProductEditSharedViewModel> modelClass = ProductEditSharedViewModel.class;
                // This is the same key ViewModelProvider uses by default, so an instance it
                // created for this class is found here.
                String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel viewModel = resourceCache.map.get(key);
                // Reuse the stored instance when it already has the right type. Otherwise create
                // one, and use the keyed create method when the factory offers it.
                if (modelClass.isInstance(viewModel)) {
                    if (factory instanceof EventHandler2) {
                        ((EventHandler2) factory).onRequery(viewModel);
                    }
                } else {
                    viewModel = factory instanceof ViewModelFactoryOwner
                            ? ((ViewModelFactoryOwner) factory).create(key, ProductEditSharedViewModel.class)
                            : factory.create(ProductEditSharedViewModel.class);
                    // Storing under the key replaces any older model, which is then cleared.
                    ViewModel previous = resourceCache.map.put(key, viewModel);
                    if (previous != null) {
                        previous.onCleared();
                    }
                }
                return (ProductEditSharedViewModel) viewModel;
            }

            SharedViewModelProvider() {
                super(0);
            }
        }

        this.sharedViewModel = LazyKt.lazy(new SharedViewModelProvider());
        // Fragment-scoped view model for this selector, created on first use.
        final class ShopSelectorViewModelProvider extends Lambda implements Function0 {

            @Override
            public final Object invoke() {
                return (ProductEditShopSelectorViewModel) MiscUtils.getFragmentViewModel(
                        ProductEditShopSelector.this.fragment,
                        ProductEditShopSelectorViewModel.class,
                        null,
                        2
                );
            }

            ShopSelectorViewModelProvider() {
                super(0);
            }
        }

        this.shopSelectorViewModel = LazyKt.lazy(new ShopSelectorViewModelProvider());
        // From here on, ON_PAUSE and ON_RESUME reach the annotated methods below.
        fragment.mLifecycleRegistry.addObserver(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public final void onFragmentPaused() {
        // Removes this selector from the fragment's observer map.
        this.fragment.mLifecycleRegistry.mObserverMap.remove(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public final void onFragmentResumed() {
        final ProductEditShopSelectorViewModel viewModel = (ProductEditShopSelectorViewModel) this.shopSelectorViewModel.getValue();
        MutableLiveData resultHolder = new MutableLiveData<>();
        // Checks the active connection on the background scheduler and posts success or error into
        // resultHolder. The subscription is handed to the view model, which keeps track of it.
        Disposable checkConnect = AppUtils.checkConnectionSingle(viewModel.connectionManager.getActiveConnection())
                .map(DbConnectionMapper.INSTANCE)
                .subscribeOn(RxSchedulers.background)
                .subscribe(new SuccessConsumer(resultHolder), new ErrorConsumer6(resultHolder));
        viewModel.addDisposables(new Disposable[]{checkConnect});

        // Results are observed with the fragment's view lifecycle owner, not with the fragment
        // itself.
        LifecycleOwner lifecycle = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "fragment.viewLifecycleOwner");
        MiscUtils.observeWithPrevious(resultHolder, lifecycle, new ShopSelectorObserver(this));
    }

    /**
     * Sets the text and the enabled state together, so the field is never left with the new name
     * and the old state.
     */
    public final void setShopName(final String shopName, final boolean enable) {
        TextView textView = this.binding.shopName;
        textView.setText((CharSequence) shopName);
        textView.setEnabled(enable);
    }
}
