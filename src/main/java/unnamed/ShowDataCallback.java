package unnamed;

import com.melvirix.assistant.core.components.ui.views.SyncView;
import com.melvirix.assistant.ui.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Mirrors a dashboard load (the fetch from the store that rewrites the stored dashboard) onto the
 * sync view and ends the pull-to-refresh indicator when the load is over. The stored dashboard
 * that the load rewrites reaches the screen through showData.
 */
public final class ShowDataCallback extends Lambda<Unit> implements Function1<Result2<Object>, Unit> {
    public final DashboardFragment fragment;

    public ShowDataCallback(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<Object> state) {
        DashboardFragmentBinding binding = fragment.binding;
        if (state instanceof Result2.Loading) {
            SyncView.showState(binding.syncView, SyncView.State.LOADING, null, null, 6);
        } else if (state instanceof Result2.Success) {
            binding.swipeRefresh.setRefreshing(false);
            SyncView.show(binding.syncView, SyncView.State.SUCCESS, null, null, 0L, 14);
        } else if (state instanceof Result2.Failure) {
            binding.swipeRefresh.setRefreshing(false);
            String message = fragment.getString(AppUtils.getErrorResId(((Result2.Failure<Object>) state).throwable));
            SyncView.show(binding.syncView, SyncView.State.FAILURE, message, null, 0L, 12);
        }
        return Unit.INSTANCE;
    }
}
