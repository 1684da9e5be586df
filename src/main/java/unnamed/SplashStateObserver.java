/*
 * Kotlin function object that routes a Result2 state for the splash fragment. A Success passes its
 * Boolean data to SplashFragment.navigateNext. A Failure shows an error snackbar with a
 * SplashRetryAction bound to the same fragment, and any other state does nothing.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.feature_splash.ui.SplashFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashStateObserver extends Lambda implements Function1 {
    public final SplashFragment $fragment;

    public SplashStateObserver(SplashFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Result2 state = (Result2) value;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Success) {
            SplashFragment.navigateNext(this.$fragment, (Boolean) ((Result2.Success) state).data);
        } else if (state instanceof Result2.Failure) {
            SplashFragment fragment = this.$fragment;
            View view = fragment.getView();
            // Without a view, whether not yet created or already destroyed, the failure shows
            // nothing and no retry is offered.
            if (view != null) {
                UiMessages.showErrorSnackbar(view, ((Result2.Failure) state).throwable, new SplashRetryAction(fragment), 0, 8);
            }
        }

        return Unit.INSTANCE;
    }
}
