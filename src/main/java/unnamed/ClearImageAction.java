/*
 * A no-argument callback that clears the drawable of the ImageView it holds.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearImageAction extends Lambda implements Function0 {
    public final View view;

    public ClearImageAction(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        ((ImageView) this.view).setImageDrawable(null);
        // Returns Unit because the callback has no result to give.
        return Unit.INSTANCE;
    }
}
