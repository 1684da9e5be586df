/*
 * Lazy initializer that resolves SplashViewModel from a fragment's ViewModelStore. It uses the
 * splash module's factory when one is set and the fragment's default factory otherwise.
 * SplashFragment passes itself for both constructor arguments.
 */
package com.melvirix.assistant.feature_splash.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SplashModule;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelInitializer extends Lambda implements Function0 {

    /**
     * Supplies the ViewModelStore and the fallback factory.
     */
    public final Fragment $this_viewModels;
    /**
     * Supplies splashModule; it is read when invoke runs, not at construction.
     */
    public final SplashFragment this$0;

    public ViewModelInitializer(Fragment fragment, SplashFragment splashFragment) {
        super(0);
        this.$this_viewModels = fragment;
        this.this$0 = splashFragment;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        Fragment fragment = this.$this_viewModels;
        // Reading the module at invoke time lets it be assigned after the fragment's field
        // initializers have run.
        SplashModule module = this.this$0.splashModule;
        if (module == null) {
            Intrinsics.throwUninitializedPropertyAccessException("module");
            throw null;
        }
        Factory factory = module.viewModelFactory;
        if (factory == null) {
            // A null factory in the module falls back to the fragment's default factory.
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        ViewModelStore store = fragment.getViewModelStore();
        // ViewModelProvider.get keeps one instance per store under its default key and creates it
        // with the factory only when the store holds none.
        ViewModel viewModel = new ViewModelProvider(store, factory).get(SplashViewModel.class);
        // Kotlin-style not-null check on the provider result before it is returned as Object.
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, factory).get(T::class.java)");
        return viewModel;
    }
}
