/*
 * Keeps typed references to the widget preview's container, header text and header icon, looked up
 * once by bind so callers read fields instead of repeating the lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;

/**
 * Binding of the widget preview block of activity_app_widget_settings (written by hand from the layout).
 */
public final class WidgetPreviewBinding {
    public final View rootView;
    public final RelativeLayout widgetContainer;
    public final TextView headerText;
    public final ImageView headerIcon;

    /**
     * Private, so instances come only from bind.
     */
    private WidgetPreviewBinding(View rootView, RelativeLayout widgetContainer, TextView headerText, ImageView headerIcon) {
        this.rootView = rootView;
        this.widgetContainer = widgetContainer;
        this.headerText = headerText;
        this.headerIcon = headerIcon;
    }

    public static WidgetPreviewBinding bind(View view) {
        // Each lookup searches only the given view's subtree, so an id that is absent there leaves
        // that field null.
        return new WidgetPreviewBinding(view, (RelativeLayout) view.findViewById(R.id.widgetContainer),
                (TextView) view.findViewById(R.id.headerText), (ImageView) view.findViewById(R.id.headerIcon));
    }
}
