/*
 * Reacts to each result of the shop and language source. Loading shows progress and failure shows
 * an error placeholder. Success repoints the description view model and pushes its current text to
 * the screen's description state. Every branch returns Unit, so the object can stand in as a
 * Kotlin one-argument function.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.view.ProductDescriptionEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.description.viewModel.ProductEditDescriptionViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Follows the editor's shop and language (ProductEditSharedViewModel.getMergedLiveData): each
 * choice points the description view model at that shop and language and hands the text it holds
 * for them to the screen's description state (ProductDescriptionStateHandler), which loads it from
 * the store while none is held.
 */
public final class ProductDescriptionStateObserver extends Lambda implements Function1 {
    public final ProductDescriptionEditFragment fragment;

    public ProductDescriptionStateObserver(ProductDescriptionEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Result2 result = (Result2) o;
        // The content manager is checked for null in both this branch and the failure branch; when
        // it is absent, nothing is shown.
        if (result instanceof Result2.Loading) {
            ContentManager contentManager = fragment.getContentManager();
            if (contentManager != null) {
                ContentManager.showProgress(contentManager, null, null, 3);
            }
        } else if (result instanceof Result2.Success) {
            Pair pair = (Pair) ((Result2.Success) result).data;
            ProductEditDescriptionViewModel viewModel = fragment.getViewModel();
            // Both ids are set before findDescription runs, so the text pushed below belongs to
            // the newly chosen shop and language.
            viewModel.shopId = (Long) pair.getFirst();
            viewModel.localeId = ((Language2) pair.getSecond()).languageId;
            viewModel.getLiveData().setValue(new Result2.Success<>(new BundleWrapper<>(viewModel.findDescription()), null, 2));
            // The handler is attached only once. Later choices just post a new value to the same
            // live data, so handlers do not pile up and run more than once per value.
            if (!viewModel.getLiveData().hasObservers()) {
                fragment.observeState(viewModel.getLiveData(), new ProductDescriptionStateHandler(fragment));
            }
        } else if (result instanceof Result2.Failure) {
            ContentManager contentManager = fragment.getContentManager();
            if (contentManager != null) {
                ContentManager.showPlaceholder(contentManager, null, new PlaceholderErrorHandler(1, ((Result2.Failure) result).throwable), 1);
            }
        }
        return Unit.INSTANCE;
    }
}
