package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the dashboard placeholder for a failure with no data to fall back on: the error's image and
 * message, and a button that loads the dashboard again.
 */
public final class RetryPlaceholderAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final DashboardFragment fragment;
    public final Result2.Failure state;

    public RetryPlaceholderAction(DashboardFragment fragment, Result2.Failure state) {
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Unit invoke(View view) {
        AppUtilsKt.showErrorPlaceholder(fragment.binding.placeholder, state.throwable,
                fragment.getString(R.string.refresh), button -> {
                    fragment.observeStateOf(fragment.getViewModel().loadStatistics(), new ShowDataCallback(fragment));
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
