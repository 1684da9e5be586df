/*
 * Reacts to each Result2 state of the order-picking completion request in
 * OrderPickingCompletedFragment. Loading turns the fragment's loading state on. Success dismisses
 * the fragment and notifies the completion listener if one is set. Failure turns loading off and
 * shows an error toast with the failure's throwable, using the view's context. Any other Result2
 * subtype is ignored, and Unit is returned in every case.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateObserver extends Lambda implements Function1 {
    public final OrderPickingCompletedFragment fragment;
    public final View view;

    @Override
    public Object invoke(Object p1) {
        Result2 state = (Result2) p1;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Loading) {
            OrderPickingCompletedFragment.setLoading(fragment, true);
        } else if (state instanceof Result2.Success) {
            fragment.dismiss();
            // The listener is optional; when none is set, success only dismisses the fragment.
            OrderPickingCompletedFragment.CompletionListener completionListener = fragment.completionListener;
            if (completionListener != null) {
                completionListener.onCompleted();
            }
        } else if (state instanceof Result2.Failure) {
            OrderPickingCompletedFragment.setLoading(fragment, false);
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            UiMessages.showErrorToast(context, ((Result2.Failure) state).throwable, 0, 4);
        }
        return Unit.INSTANCE;
    }

    public StateObserver(OrderPickingCompletedFragment fragment, View view) {
        super(1);
        this.fragment = fragment;
        this.view = view;
    }
}
