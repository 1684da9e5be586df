package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The loading of the product's combinations (SpecificPriceFormStateHandler): progress while they load, the error
 * placeholder when they cannot be had. A success shows nothing here: the stored combinations bring the edit state
 * again, which binds the form.
 */
public final class SpecificPriceCombinationsObserver extends Lambda<Unit> implements Function1<Result2<?>, Unit> {
    public final ProductSpecificPriceEditFragment fragment;

    public SpecificPriceCombinationsObserver(ProductSpecificPriceEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<?> state) {
        ContentManager contentManager = fragment.getContentManager();
        if (contentManager == null) {
            return Unit.INSTANCE;
        }
        if (state instanceof Result2.Loading) {
            ContentManager.showProgress(contentManager, null, null, 3);
        } else if (state instanceof Result2.Failure) {
            ContentManager.showPlaceholder(contentManager, null, new PlaceholderErrorHandler(0, ((Result2.Failure) state).throwable), 1);
        }
        return Unit.INSTANCE;
    }
}
