package com.melvirix.assistant.ui.products.edit.selectors.shopSelector;

import android.view.View;
import android.view.ViewGroup;

import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup.ProductEditShopSelectorPopup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;

import unnamed.DbConnectionMapper;
import unnamed.AppSchedulers;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;
import unnamed.AppUtils;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import unnamed.MiscUtils;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import unnamed.ProductEditBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;

/**
 * Controls the shop name field of the product edit screen. On each resume it checks the active
 * connection and fills the field from the result. It registers itself with the fragment's
 * view's lifecycle when constructed.
 */
public final class ProductEditShopSelector implements LifecycleObserver {
    public final View contentView;
    public final ProductEditFragment fragment;
    public final Lazy sharedViewModel;
    public final ProductEditBinding binding;

    public final Lazy shopSelectorViewModel;

    public ProductEditShopSelector(
            final View contentView,
            final ProductEditFragment fragment,
            final ProductEditBinding binding) {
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
                return new ViewModelProvider(ProductEditShopSelector.this.fragment.requireActivity()).get(ProductEditSharedViewModel.class);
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
        // From here on, ON_DESTROY and ON_RESUME reach the annotated methods below.
        // The selector is made with each view (onViewCreated), so it follows the view's lifecycle.
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(this);
        // A tap on the shop field opens the shop selector popup under the toolbar; the shop chosen
        // there becomes the editor's shop when the popup closes.
        binding.shopSelectorLayout.setOnClickListener(view -> new ProductEditShopSelectorPopup(fragment,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).showAsDropDown(binding.toolbar));
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public final void onFragmentPaused() {
        // Removes this selector from the view's observer map.
        this.fragment.getViewLifecycleOwner().getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public final void onFragmentResumed() {
        final ProductEditShopSelectorViewModel viewModel = (ProductEditShopSelectorViewModel) this.shopSelectorViewModel.getValue();
        // Checks the active connection on the background scheduler: the shop selector is shown
        // only for a connection that shows its shop tree (a shop with several stores).
        Disposable checkConnect = AppUtils.checkConnectionSingle(viewModel.connectionManager.getConnection())
                .map(DbConnectionMapper.INSTANCE)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(showShopTree -> this.binding.shopSelectorLayout.setVisibility(Boolean.TRUE.equals(showShopTree) ? View.VISIBLE : View.GONE),
                        error -> this.binding.shopSelectorLayout.setVisibility(View.GONE));
        viewModel.addDisposables(new Disposable[]{checkConnect});
    }

    /**
     * Sets the text and the enabled state together, so the field is never left with the new name
     * and the old state.
     */
    public final void setShopName(final String shopName, final boolean enable) {
        TextView textView = this.binding.toolbarTitleTextView;
        textView.setText((CharSequence) shopName);
        textView.setEnabled(enable);
    }
}
