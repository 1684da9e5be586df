/*
 * Reacts to each loading result for a product's customization fields by switching the fragment
 * between content, placeholder and error views. On success it shows either an empty-list
 * placeholder or the content view, hands the paged list to the fragment's tracker with the saved
 * scroll state, and stops the pull-to-refresh spinner. On failure it shows a full placeholder only
 * when the list shows nothing yet, and otherwise a snackbar that keeps the visible rows. Any other
 * result type is ignored.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.view.ProductCustomizationFieldsFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagedList;

/**
 * Kotlin one-argument function; the arity 1 passed to the superclass matches the single parameter
 * of invoke.
 */
public final class CustomizationFieldsStateHandler extends Lambda implements Function1 {

    public final ProductCustomizationFieldsFragment fragment;


    @Override
    public Object invoke(Object value) {
        Result2 state = (Result2) value;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Success) {
            ProductCustomizationFieldsFragment fragment = this.fragment;
            PagedList fields = (PagedList) ((Result2.Success) state).data;
            if (fields.isEmpty()) {
                ContentManager manager = fragment.getContentManager();
                if (manager != null) {
                    // getContentManager can return null; both branches then skip the view switch
                    // but still submit the list below.
                    ContentManager.showPlaceholder(manager, null, new PlaceholderEmptyAction(fragment), 1);
                }
            } else {
                ContentManager manager = fragment.getContentManager();
                if (manager != null) {
                    ContentManager.showContent(manager, null, null, 3);
                }
            }

            LoadRequest tracker = fragment.selectionTracker;
            // The tracker and the state helper must be set before any success arrives; if either
            // is null, this throws instead of dropping the data.
            Intrinsics.checkNotNull(tracker);
            tracker.setInvalidatedCallback(fragment);
            LoadRequest currentTracker = fragment.selectionTracker;
            Intrinsics.checkNotNull(currentTracker);
            CommandQueue helper = fragment.stateHelper;
            Intrinsics.checkNotNull(helper);
            currentTracker.submitList(fields, helper.getScrollState());
            ProductCustomizationFieldsBinding binding = fragment.binding;
            if (binding == null) {
                // An unset binding raises Kotlin's uninitialized-property error, so the throw null
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (state instanceof Result2.Failure) {
            ProductCustomizationFieldsFragment fragment = this.fragment;
            Throwable error = ((Result2.Failure) state).throwable;
            ProductCustomizationFieldsBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            // A missing adapter counts as zero items. With no rows on screen the error fills the
            // page; with rows already shown it only raises a snackbar.
            if ((adapter == null ? 0 : adapter.getItemCount()) == 0) {
                ContentManager manager = fragment.getContentManager();
                if (manager != null) {
                    ContentManager.showPlaceholder(manager, null, new CustomizationFieldsErrorPlaceholderAction(error), 1);
                }
            } else {
                View view = fragment.getView();
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, error, null, 0, 12);
                }
            }
        }

        return Unit.INSTANCE;
    }

    public CustomizationFieldsStateHandler(ProductCustomizationFieldsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
