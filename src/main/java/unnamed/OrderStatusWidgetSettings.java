package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.appWidget.view.AppWidgetSettingsActivity;
import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.extensions_android.components.ui.ContentManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The order statuses section of the widget settings screen (the bottom sheet under the preview):
 * its refresh icon loads the connection's order statuses from the shop again
 * (WidgetOrderStatusesRefreshClickListener); the list shows its progress, an error with a retry, "no order
 * statuses" or the statuses (OrderStatusObserver), and its select-all button ticks every status or
 * none, its label following the choice (SelectAllButtonObserver).
 */
public final class OrderStatusWidgetSettings {
    public final AppWidgetSettingsActivity activity;
    public final Context context;
    public ContentManager contentManager;
    public final Lazy<RecyclerView> recyclerViewLazy;
    public final Lazy<Button> selectAllButtonLazy;

    public OrderStatusWidgetSettings(AppWidgetSettingsActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.recyclerViewLazy = LazyKt.lazy(() -> activity.binding.orderStatusesRecyclerView);
        this.selectAllButtonLazy = LazyKt.lazy(() -> (Button) activity.binding.orderStatusesContainer.findViewById(R.id.selectAllButton));
        activity.binding.refreshOrderStatusesImageView.setOnClickListener(new WidgetOrderStatusesRefreshClickListener(this));
        ContentManager manager = new ContentManager((ViewGroup) activity.binding.orderStatusesContent);
        manager.bindViews(R.id.progressView, R.id.orderStatusesRecyclerView, R.id.placeholder);
        this.contentManager = manager;
        this.selectAllButtonLazy.getValue().setOnClickListener(view -> getViewModel().toggleAllOrderStatuses());
        WidgetSettingsViewModel viewModel = getViewModel();
        viewModel.getOrderStatusItemsData().observe(activity, new OrderStatusObserver(this));
        viewModel.getAllOrderStatusesSelected().observe(activity, new SelectAllButtonObserver(this));
    }

    public final WidgetSettingsViewModel getViewModel() {
        return activity.getViewModel();
    }

    public final Placeholder getPlaceholder() {
        return (Placeholder) activity.binding.orderStatusesContent.findViewById(R.id.placeholder);
    }
}
