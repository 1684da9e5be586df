/*
 * Maps a sync result onto the orders screen's SyncView. Loading shows the loading state, success
 * shows the success state with no message, and failure shows the failure state with a localized
 * error string derived from the throwable. Any other Result2 subtype leaves the view untouched.
 * Each branch reads the fragment's binding at call time and throws when it is still null, so the
 * handler must run only while that binding is set.
 */
package unnamed;

import com.melvirix.assistant.core.components.ui.views.SyncView;
import com.melvirix.assistant.ui.orders.list.OrdersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrdersSyncStateHandler extends Lambda<Unit> implements Function1<Result2<Object>, Unit>
{
    public final OrdersFragment fragment;

    public OrdersSyncStateHandler(OrdersFragment fragment)
    {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<Object> p1)
    {
        Result2 state = (Result2)p1;
        // A null state throws here before any view is touched.
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Loading)
        {
            FragmentOrdersBinding binding = fragment.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Never reached, since the intrinsic always throws; it only lets the compiler
                // treat the branch as ending.
                throw null;
            }
            SyncView syncView = binding.syncView;
            Intrinsics.checkNotNullExpressionValue(syncView, "binding.syncView");
            SyncView.showState(syncView, SyncView.State.LOADING, null, null, 6);
        }
        else
        {
            SyncView syncView;
            SyncView.State syncState;
            String message;
            int mask;
            if (state instanceof Result2.Success)
            {
                FragmentOrdersBinding binding = fragment.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                syncView = binding.syncView;
                Intrinsics.checkNotNullExpressionValue(syncView, "binding.syncView");
                syncState = SyncView.State.SUCCESS;
                message = null;
                mask = 14;
                SyncView.show(syncView, syncState, message, null, 0L, mask);
            }
            else if (state instanceof Result2.Failure)
            {
                FragmentOrdersBinding binding = fragment.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                syncView = binding.syncView;
                Intrinsics.checkNotNullExpressionValue(syncView, "binding.syncView");
                syncState = SyncView.State.FAILURE;
                // AppUtils.getErrorResId maps the throwable to a string resource id, which
                // getString resolves through the fragment's resources.
                message = fragment.getString(AppUtils.getErrorResId(
                        ((Result2.Failure)state).throwable));
                Intrinsics.checkNotNullExpressionValue(message, "getString(localizedErrorMessage(state.throwable))");
                mask = 12;
                SyncView.show(syncView, syncState, message, null, 0L, mask);
            }
        }

        return Unit.INSTANCE;
    }
}
