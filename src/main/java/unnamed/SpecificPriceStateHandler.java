/*
 * Reacts to the load state of the specific-price edit fragment. On Success it unpacks a shop id
 * and a Language2, stores both in the fragment's view model, and rebinds the view model's shops
 * state with a ShopsStateObserver. The fragment then observes that state through
 * SpecificPriceFormStateHandler. On Failure it shows an error placeholder, and any other state is
 * ignored.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel.ProductSpecificPriceEditViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class SpecificPriceStateHandler extends Lambda<Unit> implements Function1<Result2<?>, Unit> {
    public final ProductSpecificPriceEditFragment fragment;

    @Override
    public Unit invoke(Result2<?> result) {
        // A null state throws before any branch runs.
        Intrinsics.checkNotNullParameter(result, "state");
        if (result instanceof Result2.Success) {
            ProductSpecificPriceEditFragment productSpecificPriceEditFragment = this.fragment;
            // The pair holds a possibly null shop id first and the editor's language second.
            Pair pair = (Pair) ((Result2.Success) result).data;
            Long shopId = (Long) pair.getFirst();
            // The cast fails if the second element is not a Language2.
            long languageId = ((Language2) pair.getSecond()).languageId;
            ProductSpecificPriceEditViewModel viewModel = productSpecificPriceEditFragment.getViewModel();
            // Shop and language are set on the view model before the shops state is bound.
            viewModel.setSelectedShopId(shopId);
            viewModel.setLanguageId(languageId);
            MutableLiveData shopsState = viewModel.getShopsState();
            // Each Success unbinds shopsState before binding it to a new ShopsStateObserver.
            viewModel.unbind(shopsState);
            viewModel.bind(shopsState, new ShopsStateObserver(viewModel));
            productSpecificPriceEditFragment.observeState(shopsState, new SpecificPriceFormStateHandler(productSpecificPriceEditFragment));
        } else if (result instanceof Result2.Failure) {
            StateSavingFragment stateSavingFragment = this.fragment;
            Throwable throwable = ((Result2.Failure) result).throwable;
            ContentManager contentManager = stateSavingFragment.getContentManager();
            // Without a content manager the failure is dropped with no visible effect.
            if (contentManager != null) {
                ContentManager.showPlaceholder(contentManager, null, new PlaceholderErrorHandler(0, throwable), 1);
            }
        }
        // Every state, handled or not, returns Unit.
        return Unit.INSTANCE;
    }

    public SpecificPriceStateHandler(ProductSpecificPriceEditFragment productSpecificPriceEditFragment) {
        super(1);
        this.fragment = productSpecificPriceEditFragment;
    }
}
