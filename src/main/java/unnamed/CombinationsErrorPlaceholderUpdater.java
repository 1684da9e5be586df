/*
 * One-argument function that handles a failed initial page load of product combinations. It logs
 * the failure with Timber and shows an error placeholder through the fragment's binding. The view
 * it receives is only cast and is not otherwise used. The load state and the fragment come from
 * the constructor.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.view.ProductCombinationsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class CombinationsErrorPlaceholderUpdater extends Lambda implements Function1 {
    public final PagingState.InitialState<Integer, ProductCombinationInList> loadState;
    public final ProductCombinationsFragment fragment;

    @Override
    public Object invoke(Object view) {
        View it = (View) view;
        // The stored state is cast to InitialFailure, so running this with any other initial state
        // throws ClassCastException.
        Throwable throwable = ((PagingState.InitialState.InitialFailure) this.loadState).throwable;
        Timber.e(throwable);
        ContentViews binding = this.fragment.binding;
        if (binding != null) {
            Placeholder placeholder = binding.placeholder;
            Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
            AppUtilsKt.showErrorPlaceholder(placeholder, ((PagingState.InitialState.InitialFailure) this.loadState).throwable, null, null);
            return Unit.INSTANCE;
        } else {
            // A binding that is still null makes the Kotlin helper throw, so the later throw null
            // is never reached. The placeholder is shown only while the fragment's view binding
            // exists.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public CombinationsErrorPlaceholderUpdater(PagingState.InitialState<Integer, ProductCombinationInList> initialState, ProductCombinationsFragment fragment) {
        super(1);
        this.loadState = initialState;
        this.fragment = fragment;
    }
}
