/*
 * Kotlin lambda that enables the dashboard's swipe-to-refresh exactly when the given flag is
 * false. It throws if the fragment's view binding has not been set yet.
 */
package unnamed;

import com.melvirix.assistant.ui.dashboard.DashboardFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardButtonToggler extends Lambda<Unit> implements Function1<Boolean, Unit>
{
    public final DashboardFragment fragment;

    public DashboardButtonToggler(final DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(final Boolean o) {
        final boolean booleanValue = (Boolean)o;
        final DashboardFragment fragment = this.fragment;
        final DashboardFragmentBinding binding = fragment.binding;
        if (binding != null) {
            // XOR with true negates the flag, so true disables the gesture and false enables it.
            binding.swipeRefresh.setEnabled(booleanValue ^ true);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
