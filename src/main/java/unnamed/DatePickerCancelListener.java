/*
 * Sets the selector's startDate to null whenever its dialog is cancelled. The dialog argument is
 * ignored, and a null selector fails the Kotlin null check first.
 */
package unnamed;

import android.content.DialogInterface;

import com.melvirix.assistant.ui.main.selectors.date.DateSelector;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerCancelListener implements DialogInterface.OnCancelListener {
    public final DateSelector selector;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DateSelector selector = this.selector;
        Intrinsics.checkNotNullParameter(selector, "this$0");
        selector.startDate = null;
    }

    public DatePickerCancelListener(DateSelector selector) {
        this.selector = selector;
    }
}
