package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ClearImageAction extends LambdaBase implements NoArgFunction {
    public final View view;

    public ClearImageAction(View view) {
        super(0);
        this.view = view;
    }

    /**
     * The held view must be an ImageView, or the cast fails.
     */
    @Override
    public final Object invoke() {
        ((ImageView) this.view).setImageDrawable(null);
        return UnitValue.INSTANCE;
    }
}
