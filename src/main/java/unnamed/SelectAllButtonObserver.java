/*
 * LiveData observer that relabels the settings screen's select-all button: true shows deselect_all
 * and false shows select_all.
 */
package unnamed;

import android.widget.Button;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class SelectAllButtonObserver implements Observer {
    public final OrderStatusWidgetSettings settings;

    public SelectAllButtonObserver(OrderStatusWidgetSettings orderStatusWidgetSettings) {
        this.settings = orderStatusWidgetSettings;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderStatusWidgetSettings orderStatusWidgetSettings = this.settings;
        Boolean checked = (Boolean) obj;
        Intrinsics.checkNotNullParameter(orderStatusWidgetSettings, "this$0");
        // Reading the Kotlin Lazy creates the button on first use; later changes reuse the same
        // instance.
        Button button = (Button) orderStatusWidgetSettings.selectAllButtonLazy.getValue();
        // A null value fails this check instead of causing a NullPointerException when it is
        // unboxed below.
        Intrinsics.checkNotNullExpressionValue(checked, "it");
        button.setText(checked.booleanValue() ? R.string.deselect_all : R.string.select_all);
    }
}
