package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.appWidget.view.AppWidgetSettingsActivity;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.util.List;

/**
 * The connections section of the widget settings screen: the view model's connection items shown through
 * ContentStateLambda (progress, the list, the error placeholder through PlaceholderListBinder, or a list
 * kept with the error in a toast).
 */
public final class ListScreenController {
    public final AppWidgetSettingsActivity activity;
    /** The context the section's messages are shown in. */
    public final Context host;
    public final ContentManager contentManager;

    public ListScreenController(AppWidgetSettingsActivity activity) {
        this.activity = activity;
        this.host = activity;
        ContentManager manager = new ContentManager((ViewGroup) activity.findViewById(R.id.connectionsContent));
        manager.bindViews(R.id.connectionsProgressView, R.id.connectionsRecyclerView, R.id.connectionsPlaceholder);
        this.contentManager = manager;
        ContentStateLambda stateLambda = new ContentStateLambda(this);
        activity.getViewModel().getConnectionItemsData().observe(activity, stateLambda::invoke);
    }

    public static Placeholder getPlaceholder(ListScreenController controller) {
        return (Placeholder) controller.activity.findViewById(R.id.connectionsPlaceholder);
    }

    /** Shows the list with these connections. */
    public static void showItems(ListScreenController controller, List<ConnectionsAdapter.Item> items) {
        ContentManager.showContent$default(controller.contentManager, null, null, 3);
        RecyclerView.Adapter adapter = controller.activity.binding.connectionsRecyclerView.getAdapter();
        if (adapter instanceof ConnectionsAdapter) {
            ((ConnectionsAdapter) adapter).replaceAll(items);
        }
    }
}
