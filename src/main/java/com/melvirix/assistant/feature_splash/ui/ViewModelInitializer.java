package com.melvirix.assistant.feature_splash.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider.KeyedFactory;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory;
import unnamed.SplashModule;
import unnamed.StringUtils2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;

/**
 * Lazily gets SplashViewModel from the fragment's ViewModelStore the way ViewModelProvider.get
 * does with its default key.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {

    public final Fragment $this_viewModels;
    public final SplashFragment this$0;

    public ViewModelInitializer(Fragment fragment, SplashFragment splashFragment) {
        super(0);
        this.$this_viewModels = fragment;
        this.this$0 = splashFragment;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        Fragment fragment = this.$this_viewModels;
        SplashModule module = this.this$0.splashModule;
        if (module == null) {
            Intrinsics.throwUninitializedPropertyAccessException("module");
            throw null;
        }
        // Falls back to the fragment's default factory when the module supplies none.
        Factory factory = module.viewModelFactory;
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        ViewModelStore store = fragment.getViewModelStore();
        String canonicalName = SplashViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            Class<SplashViewModel> typeClass = SplashViewModel.class;
            // Uses the same key format as ViewModelProvider's default key, so both lookups share
            // one stored instance.
            String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel viewModel = store.mMap.get(key);
            // An existing instance is reused; an OnRequeryFactory gets a chance to refresh it.
            if (typeClass.isInstance(viewModel)) {
                if (factory instanceof OnRequeryFactory) {
                    ((OnRequeryFactory) factory).onRequery(viewModel);
                }
            } else {
                if (factory instanceof KeyedFactory) {
                    viewModel = ((KeyedFactory) factory).create(key, SplashViewModel.class);
                } else {
                    viewModel = factory.create(SplashViewModel.class);
                }
                // Replacing an entry clears the model it displaced so its resources are released.
                ViewModel put = store.mMap.put(key, viewModel);
                if (put != null) {
                    put.onCleared();
                }
            }
            Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, factory).get(T::class.java)");
            return viewModel;
        }
        // Local and anonymous classes have no canonical name, so no store key can be built.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
