package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the dashboard placeholder for an error that a new try cannot mend (no access to the shop or
 * no connection): the error's image and message, no action.
 */
public final class NoAccessPlaceholderAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final Throwable throwable;
    public final DashboardFragment fragment;
    public final Result2.Failure state;

    public NoAccessPlaceholderAction(Throwable throwable, DashboardFragment fragment, Result2.Failure state) {
        super(1);
        this.throwable = throwable;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Unit invoke(View view) {
        AppUtilsKt.showErrorPlaceholder(fragment.binding.placeholder, throwable, null, null);
        return Unit.INSTANCE;
    }
}
