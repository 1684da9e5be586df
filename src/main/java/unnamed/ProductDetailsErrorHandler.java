package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.details.ProductDetailsFragment;
import com.melvirix.assistant.ui.products.details.ProductDetailsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.extensions_android.components.ui.ContentManager;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/**
 * Two error paths of the product details, one class as in the rest of the screen's callbacks:
 * built with the view model it is the error consumer of the product observation (the error
 * replaces the product state with a Failure); built with the fragment it handles the connection
 * state: a loaded connection shows or hides the ISBN rows by the cart version, a failed one shows
 * the error placeholder.
 */
public final class ProductDetailsErrorHandler extends Lambda implements Consumer, Function1 {
    public final ProductDetailsViewModel viewModel;
    public final ProductDetailsFragment fragment;

    public ProductDetailsErrorHandler(ProductDetailsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
        this.fragment = null;
    }

    public ProductDetailsErrorHandler(ProductDetailsFragment fragment) {
        super(1);
        this.viewModel = null;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        Timber.e(throwable);
        this.viewModel.getProductState().setValue(new Result2.Failure<>(throwable));
    }

    @Override
    public final Object invoke(Object obj) {
        Result2 state = (Result2) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        ProductDetailsFragment fragment = this.fragment;
        if (state instanceof Result2.Success) {
            ConnectionSet set = (ConnectionSet) ((Result2.Success) state).data;
            DbConnection connection = (DbConnection) set.first;
            ProductDetailsFragment.updateIsbnVisibility(fragment, connection.cartVersion);
        } else if (state instanceof Result2.Failure) {
            Throwable throwable = ((Result2.Failure) state).throwable;
            ContentManager contentManager = fragment.getContentManager();
            if (contentManager != null) {
                ContentManager.showPlaceholder(contentManager, null, new ProductDetailsErrorPlaceholderHandler(0, throwable), 1);
            }
        }
        return Unit.INSTANCE;
    }
}
