package unnamed;

import com.melvirix.assistant.ui.dashboard.DashboardFragment;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * The tick after the page's entry animation: from then on the stored dashboard of the selected
 * connection is shown (DashboardStateHandler renders each state of the view model's statistics).
 */
public final class TimerTickHandler implements Consumer<Long> {
    public final DashboardFragment fragment;

    public TimerTickHandler(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void accept(Long tick) {
        if (fragment.getView() == null) {
            return;
        }
        fragment.observeStateOf((androidx.lifecycle.LiveData) fragment.getViewModel().observeStatistics(),
                (Function1) new DashboardStateHandler(fragment));
    }
}
