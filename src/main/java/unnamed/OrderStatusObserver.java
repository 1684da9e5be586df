/*
 * Each Result2 value is applied to an OrderStatusWidgetSettings screen. Loading shows progress. A
 * Failure without data shows a placeholder with a retry action, while one with data only shows an
 * error toast. A Success shows either a no-statuses message or the list, which is pushed into the
 * recycler's adapter. Every branch needs the fragment's contentManager to be set and throws
 * otherwise.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the settings screen between progress, error, empty and list states as Result2 values
 * arrive.
 */
public final class OrderStatusObserver implements Observer {
    public final OrderStatusWidgetSettings fragment;

    public OrderStatusObserver(OrderStatusWidgetSettings order_statusWidgetSettings) {
        this.fragment = order_statusWidgetSettings;
    }

    @Override
    public final void onChanged(Object t) {
        OrderStatusWidgetSettings orderStatusWidgetSettings = this.fragment;
        // A null value, or a value of any other type, matches no branch and changes nothing.
        Result2 uiState = (Result2) t;
        Intrinsics.checkNotNullParameter(orderStatusWidgetSettings, "this$0");
        if (uiState instanceof Result2.Loading) {
            ContentManager contentManager = orderStatusWidgetSettings.contentManager;
            if (contentManager != null) {
                // In Kotlin $default helpers the mask marks which parameters take their defaults;
                // 3 means both optional arguments use them.
                ContentManager.showProgress$default(contentManager, null, null, 3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contentManager");
                // throw null is never reached, because the call above always throws.
                throw null;
            }
        } else if (uiState instanceof Result2.Failure) {
            Intrinsics.checkNotNullExpressionValue(uiState, "it");
            Result2.Failure errorState = (Result2.Failure) uiState;
            // Without data the screen has nothing to show, so the placeholder replaces it. With
            // data the current content stays and only a toast reports the throwable.
            if (errorState.data == null) {
                ContentManager contentManager2 = orderStatusWidgetSettings.contentManager;
                if (contentManager2 != null) {
                    // Mask 1 leaves only the first argument at its default; the second is the
                    // retry action bound to this fragment and failure.
                    ContentManager.showPlaceholderDefaults$default(contentManager2, null, new OrderStatusRetryAction(orderStatusWidgetSettings, errorState), 1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contentManager");
                    throw null;
                }
            } else {
                UiMessages.showErrorToast(orderStatusWidgetSettings.activity, errorState.throwable, 0, 4);
            }
        } else if (uiState instanceof Result2.Success) {
            List list = (List) ((Result2.Success) uiState).data;
            // A null or empty list counts as no statuses: the placeholder text is set first and
            // then shown.
            if (list == null || list.isEmpty()) {
                Placeholder placeholder = orderStatusWidgetSettings.getPlaceholder();
                Intrinsics.checkNotNullExpressionValue(placeholder, "placeholder");
                PlaceholderImage placeholderImage = PlaceholderImage.NO_CONTENT;
                String string = orderStatusWidgetSettings.getPlaceholder().getContext().getString(R.string.there_are_no_order_statuses);
                Intrinsics.checkNotNullExpressionValue(string, "placeholder.context.getString(R.string.there_are_no_order_statuses)");
                AppUtilsKt.showMessagePlaceholder(placeholder, placeholderImage, string);
                ContentManager contentManager3 = orderStatusWidgetSettings.contentManager;
                if (contentManager3 != null) {
                    ContentManager.showPlaceholderDefaults$default(contentManager3, null, null, 3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contentManager");
                    throw null;
                }
            } else {
                ContentManager contentManager4 = orderStatusWidgetSettings.contentManager;
                if (contentManager4 != null) {
                    ContentManager.showContent$default(contentManager4, null, null, 3);
                    // The list reaches the adapter only when it is an OrderStatusSelectorAdapter.
                    // Any other adapter, or none, is left untouched even though content has
                    // already been shown.
                    RecyclerView.Adapter adapter = ((RecyclerView) orderStatusWidgetSettings.recyclerViewLazy.getValue()).getAdapter();
                    OrderStatusSelectorAdapter orderStatusAdapter = adapter instanceof OrderStatusSelectorAdapter ? (OrderStatusSelectorAdapter) adapter : null;
                    if (orderStatusAdapter != null) {
                        orderStatusAdapter.updateItems(list, false);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contentManager");
                    throw null;
                }
            }
        }
    }
}
