/*
 * Attaches a ura drawable to an anchor view and a root layout. It sizes the drawable to the
 * anchor's drawing rect and stores both views as weak references, so the drawable does not keep
 * them reachable. It then calls e() and requests a redraw.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class vra {
    public static void a(final ura ceilDrawable,
                         final View anchorView,
                         final FrameLayout rootView) {
        Rect drawingRect = new Rect();
        anchorView.getDrawingRect(drawingRect);
        ceilDrawable.setBounds(drawingRect);
        ceilDrawable.D = new WeakReference<>(anchorView);
        ceilDrawable.E = new WeakReference<>(rootView);
        ceilDrawable.e();
        ceilDrawable.invalidateSelf();
    }
}
