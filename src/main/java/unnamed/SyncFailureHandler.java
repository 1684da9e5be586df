/*
 * One-argument function that reacts to a Result2 for the taken-quantity fragment. Success closes
 * the fragment, Failure shows an error toast for the throwable, and any other state does nothing.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SyncFailureHandler extends Lambda implements Function1 {
    public final /* synthetic */ TakenQuantityFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Result2 state = (Result2) obj;
        Intrinsics.checkParameterIsNotNull(state, "state");
        if (state instanceof Result2.Success) {
            this.fragment.close();
        } else if (state instanceof Result2.Failure) {
            Context context = this.fragment.getContext();
            // A fragment that is not attached has no context, and then the error is not shown.
            if (context != null) {
                UiMessages.showErrorToast(context, ((Result2.Failure) state).throwable, 0, 4);
            }
        }
        return Unit.INSTANCE;
    }

    public SyncFailureHandler(TakenQuantityFragment takenQuantityFragment) {
        super(1);
        this.fragment = takenQuantityFragment;
    }
}
