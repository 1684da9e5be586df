/*
 * Stateless function that resets a splash fragment's module to a freshly built SplashModule.
 */
package unnamed;

import com.melvirix.assistant.feature_splash.ui.SplashFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashResetLambda extends Lambda implements Function1 {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final SplashResetLambda INSTANCE = new SplashResetLambda();

    public SplashResetLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        SplashFragment splashFragment = (SplashFragment) obj;
        Intrinsics.checkNotNullParameter(splashFragment, "fragment");
        // Replaces the old module object rather than mutating it, using the constructor's null,
        // zero and false arguments.
        splashFragment.splashModule = new SplashModule(null, null, 0, 0, false, null, 63);
        return Unit.INSTANCE;
    }
}
