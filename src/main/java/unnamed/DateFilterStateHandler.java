/*
 * Reacts to each Result2 state emitted for a DateSelector's date filter. A Loading state puts a
 * loading label in the toolbar's date text. A Failure puts back the range the view model still
 * holds and shows a toast. Any other state does nothing here.
 */
package unnamed;

import android.content.Context;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.selectors.date.DateSelector;
import com.melvirix.databaseSchema.types.DateRange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateFilterStateHandler extends Lambda implements Function1 {
    public final DateSelector selector;

    @Override
    public Object invoke(Object value) {
        Result2 result = (Result2) value;
        Intrinsics.checkNotNullParameter(result, "state");
        if (result instanceof Result2.Loading) {
            this.selector.binding.floatingToolbarBinding.dateTextView.setText(R.string.loading_with_ellipsis);
        } else if (result instanceof Result2.Failure) {
            // Restore the current range and report the failure
            Result2<DateRange> current = (Result2) this.selector.getViewModel().getDateRangeData().getValue();
            // Nothing is restored when the view model holds no value or its data is null, so the
            // loading label stays in place.
            if (current != null) {
                DateRange dateRange = current.getData();
                if (dateRange != null) {
                    this.selector.showDateRange(dateRange);
                }
            }
            // requireContext throws when the fragment is not attached, so this branch needs a live
            // fragment.
            Context context = this.selector.mainFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "mainFragment.requireContext()");
            String message = this.selector.mainFragment.getString(R.string.error_failed_to_apply_filter_by_date);
            Intrinsics.checkNotNullExpressionValue(message, "mainFragment.getString(R.string.error_failed_to_apply_filter_by_date)");
            UiMessages.showToast(context, message, 0, 4);
        }
        return Unit.INSTANCE;
    }

    public DateFilterStateHandler(DateSelector selector) {
        // The arity of 1 matches the single state argument that invoke takes.
        super(1);
        this.selector = selector;
    }
}
