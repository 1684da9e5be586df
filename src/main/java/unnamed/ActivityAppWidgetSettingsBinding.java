/*
 * Finds every view of the widget settings layout once, in the private constructor, and keeps the
 * references as final fields. The preview, values, bottom data and dates blocks are wrapped in
 * their own binding classes through their bind methods. inflate builds the layout without a
 * parent; bind accepts a root that is already inflated. No view is checked for presence, so a
 * missing id leaves a null field or passes null to a nested bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

/**
 * Binding of activity_app_widget_settings (the home-screen widget settings screen), written by hand from
 * the layout: the widget preview on a parallax block, the settings content (connections, period), the
 * order statuses bottom sheet with its header, and the action button.
 */
public final class ActivityAppWidgetSettingsBinding {
    public final CoordinatorLayout rootView;
    /**
     * The same object as rootView, because the layout's root is the root container.
     */
    public final CoordinatorLayout rootContainer;
    public final View parallaxView;
    public final WidgetPreviewBinding widgetPreview;
    public final PartialWidgetValuesBinding partialWidgetValues;
    public final PartialWidgetBottomDataBinding partialWidgetBottomData;
    public final View contentView;
    public final RecyclerView connectionsRecyclerView;
    public final PartialWidgetSettingsDatesBinding partialWidgetSettingsDates;
    public final FrameLayout orderStatusesContainer;
    public final View header;
    public final View orderStatusesContent;
    public final RecyclerView orderStatusesRecyclerView;
    /** The order statuses section's refresh icon (OrderStatusWidgetSettings). */
    public final View refreshOrderStatusesImageView;
    public final Button button;

    private ActivityAppWidgetSettingsBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.rootContainer = rootView;
        // Plain View fields are not cast, so they accept any view type under their id.
        this.parallaxView = rootView.findViewById(R.id.parallaxView);
        this.widgetPreview = WidgetPreviewBinding.bind(rootView.findViewById(R.id.widgetPreview));
        this.partialWidgetValues = PartialWidgetValuesBinding.bind(rootView.findViewById(R.id.partialWidgetValues));
        this.partialWidgetBottomData = PartialWidgetBottomDataBinding.bind(rootView.findViewById(R.id.partialWidgetBottomData));
        this.contentView = rootView.findViewById(R.id.contentView);
        // The casts throw ClassCastException if the view under that id has another type.
        this.connectionsRecyclerView = (RecyclerView) rootView.findViewById(R.id.connectionsRecyclerView);
        // Built from the view with id datesContainer, not from an id named after the field.
        this.partialWidgetSettingsDates = PartialWidgetSettingsDatesBinding.bind(rootView.findViewById(R.id.datesContainer));
        this.orderStatusesContainer = (FrameLayout) rootView.findViewById(R.id.orderStatusesContainer);
        this.header = rootView.findViewById(R.id.header);
        this.orderStatusesContent = rootView.findViewById(R.id.orderStatusesContent);
        this.orderStatusesRecyclerView = (RecyclerView) rootView.findViewById(R.id.orderStatusesRecyclerView);
        this.refreshOrderStatusesImageView = rootView.findViewById(R.id.refreshOrderStatusesImageView);
        this.button = (Button) rootView.findViewById(R.id.button);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAppWidgetSettingsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must set or add the root itself.
        return bind(inflater.inflate(R.layout.activity_app_widget_settings, null, false));
    }

    public static ActivityAppWidgetSettingsBinding bind(View view) {
        // The root must be a CoordinatorLayout, or ClassCastException is thrown.
        return new ActivityAppWidgetSettingsBinding((CoordinatorLayout) view);
    }
}
