/*
 * A zero-argument Kotlin function that clears the background of the captured view by setting it to
 * null, then returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearBackgroundAction extends Lambda implements Function0 {
    public final View view;

    public ClearBackgroundAction(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        this.view.setBackground(null);
        return Unit.INSTANCE;
    }
}
