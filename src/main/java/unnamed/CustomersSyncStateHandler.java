/*
 * Used as a one-argument function that takes a Result2 sync state and updates the customers
 * fragment's SyncView. Loading shows the loading state, Success shows the success state, and
 * Failure shows the failure state with a localized error message. Any other Result2 leaves the
 * view untouched, and every call returns Unit. The fragment's binding must be set before the first
 * call.
 */
package unnamed;

import com.melvirix.assistant.core.components.ui.views.SyncView;
import com.melvirix.assistant.ui.customers.list.CustomersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a customers sync Result2 onto the fragment's SyncView.
 */
public final class CustomersSyncStateHandler extends Lambda implements Function1 {
    public final /* synthetic */ CustomersFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Result2 state2 = (Result2) obj;
        Intrinsics.checkParameterIsNotNull(state2, "state");
        if (state2 instanceof Result2.Loading) {
            CustomersBinding binding = this.fragment.binding;
            // A null binding means the fragment's view binding was never set, and the Kotlin
            // runtime throws an uninitialized-property exception here, so the throw null after it
            // is not reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SyncView syncView = binding.syncView;
            Intrinsics.checkExpressionValueIsNotNull(syncView, "binding.syncView");
            // Loading goes through showState, while Success and Failure below go through show.
            SyncView.showState(syncView, SyncView.State.LOADING, null, null, 6);
        } else {
            SyncView syncView;
            SyncView.State state;
            String message;
            int i;
            if (state2 instanceof Result2.Success) {
                CustomersBinding binding2 = this.fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                syncView = binding2.syncView;
                Intrinsics.checkExpressionValueIsNotNull(syncView, "binding.syncView");
                state = SyncView.State.SUCCESS;
                message = null;
                i = 14;
                // Success is shown with no message.
                SyncView.show(syncView, state, message, null, 0L, i);
            } else if (state2 instanceof Result2.Failure) {
                CustomersBinding binding3 = this.fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                syncView = binding3.syncView;
                Intrinsics.checkExpressionValueIsNotNull(syncView, "binding.syncView");
                state = SyncView.State.FAILURE;
                // The failure's throwable is mapped to a string resource id by
                // AppUtils.getErrorResId, and that id is resolved through the fragment's
                // getString.
                message = this.fragment.getString(AppUtils.getErrorResId(((Result2.Failure) state2).throwable));
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(localizedErrorMessage(state.throwable))");
                i = 12;
                SyncView.show(syncView, state, message, null, 0L, i);
            }
        }
        return Unit.INSTANCE;
    }

    public CustomersSyncStateHandler(CustomersFragment customersFragment) {
        // The 1 passed to super is the arity of this function: it takes one argument.
        super(1);
        this.fragment = customersFragment;
    }
}
