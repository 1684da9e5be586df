/*
 * Looks up the icon, label and value of each of the three preview rows once, from the root view
 * given to bind, which is the only way to build it. The count and total fields are second names
 * for the same three value views, so writing through either name changes one TextView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;

/**
 * Binding of the three value rows of the widget preview (customers, orders, total), written by hand from
 * activity_app_widget_settings. The value views are also read under the names of what they show.
 */
public final class PartialWidgetValuesBinding {
    public final View rootView;
    public final ImageView firstIcon;
    public final TextView firstLabel;
    public final TextView firstValue;
    public final ImageView secondIcon;
    public final TextView secondLabel;
    public final TextView secondValue;
    public final ImageView thirdIcon;
    public final TextView thirdLabel;
    public final TextView thirdValue;
    public final TextView customersCount;
    public final TextView ordersCount;
    public final TextView ordersTotal;

    /**
     * Each findViewById searches the root's subtree; an id missing from the layout leaves its
     * field null, which the casts let through.
     */
    private PartialWidgetValuesBinding(View rootView) {
        this.rootView = rootView;
        this.firstIcon = (ImageView) rootView.findViewById(R.id.firstIcon);
        this.firstLabel = (TextView) rootView.findViewById(R.id.firstLabel);
        this.firstValue = (TextView) rootView.findViewById(R.id.firstValue);
        this.secondIcon = (ImageView) rootView.findViewById(R.id.secondIcon);
        this.secondLabel = (TextView) rootView.findViewById(R.id.secondLabel);
        this.secondValue = (TextView) rootView.findViewById(R.id.secondValue);
        this.thirdIcon = (ImageView) rootView.findViewById(R.id.thirdIcon);
        this.thirdLabel = (TextView) rootView.findViewById(R.id.thirdLabel);
        this.thirdValue = (TextView) rootView.findViewById(R.id.thirdValue);
        // These are aliases, not new lookups: customersCount, ordersCount and ordersTotal refer to
        // the first, second and third value views, so no views with those ids are searched for.
        this.customersCount = this.firstValue;
        this.ordersCount = this.secondValue;
        this.ordersTotal = this.thirdValue;
    }

    public static PartialWidgetValuesBinding bind(View view) {
        return new PartialWidgetValuesBinding(view);
    }
}
