/*
 * A no-argument callback that puts a drawable on an ImageView. It takes a kind selector, and both
 * known kinds perform the same assignment.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetDrawableAction extends Lambda implements Function0 {
    public final int kind;
    public final Object view;
    public final Object drawable;

    public SetDrawableAction(int kind, Object view, Object drawable) {
        super(0);
        this.kind = kind;
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 behave the same; the view must be an ImageView and the drawable a Drawable
        // or null.
        switch (kind) {
            case 0:
                ((ImageView) (View) view).setImageDrawable((Drawable) drawable);
                return Unit.INSTANCE;
            case 1:
                ((ImageView) (View) view).setImageDrawable((Drawable) drawable);
                return Unit.INSTANCE;
            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }
}
