package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;

/**
 * Binding of the bottom strip of the widget preview (period, update time, refresh icon, loading view),
 * written by hand from activity_app_widget_settings. The second text is the update time.
 */
public final class PartialWidgetBottomDataBinding {
    public final View rootView;
    public final View loadingView;
    public final View dataView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView updatedAtText;
    public final ImageView icon;

    private PartialWidgetBottomDataBinding(View rootView) {
        this.rootView = rootView;
        this.loadingView = rootView.findViewById(R.id.loadingView);
        this.dataView = rootView.findViewById(R.id.dataView);
        this.firstText = (TextView) rootView.findViewById(R.id.firstText);
        this.secondText = (TextView) rootView.findViewById(R.id.secondText);
        this.updatedAtText = this.secondText;
        this.icon = (ImageView) rootView.findViewById(R.id.icon);
    }

    public static PartialWidgetBottomDataBinding bind(View view) {
        return new PartialWidgetBottomDataBinding(view);
    }
}
