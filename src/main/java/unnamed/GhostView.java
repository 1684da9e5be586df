package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.melvirix.assistant.prestashop.R;

import java.util.WeakHashMap;

public class GhostView extends ViewGroup implements GhostViewImpl {
    public static final int NO_ID = 0;
    public final View ghostedView;
    /**
     * Created once so the same instance is added on attach and removed on detach.
     */
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;
    public ViewGroup startParent;
    public View startView;
    public int savedVisibility;
    public Matrix matrix;

    public GhostView(View view) {
        super(view.getContext());
        this.preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                WeakHashMap<View, ViewAnimatorCompat> animatorMap = ViewCompat.animatorMap;
                GhostView.this.postInvalidateOnAnimation();
                // Runs once per reserve: both fields are cleared after the transition ends, so
                // later frames only invalidate.
                if(GhostView.this.startParent != null && GhostView.this.startView != null) {
                    GhostView.this.startParent.endViewTransition(GhostView.this.startView);
                    GhostView.this.startParent.postInvalidateOnAnimation();
                    GhostView.this.startParent = null;
                    GhostView.this.startView = null;
                }

                // Returning true lets the pending draw go ahead.
                return true;
            }
        };
        this.ghostedView = view;
        // A ViewGroup skips onDraw by default, so drawing has to be enabled explicitly; 2 is
        // View.LAYER_TYPE_HARDWARE.
        this.setWillNotDraw(false);
        this.setLayerType(2, null);
    }

    /**
     * Gives target the width and height of source while keeping target's left and top; e.g. target
     * at (10,20) and source 100x50 gives bounds 10, 20, 110, 70.
     */
    public static void setGhostBounds(View source, View target) {
        int left = target.getLeft();
        int top = target.getTop();
        ViewUtils.setLeftTopRightBottom(target, left, top, target.getLeft() + source.getWidth(), target.getTop() + source.getHeight());
    }

    @Override  // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.ghostedView.setTag(R.id.ghost_view, this);
        this.ghostedView.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        // 4 is View.INVISIBLE: the real view is hidden so only the ghost's copy shows, and the
        // parent is invalidated to repaint without it.
        ViewUtils.IMPL.setTransitionVisibility(this.ghostedView, 4);
        if(this.ghostedView.getParent() != null) {
            ((View)this.ghostedView.getParent()).invalidate();
        }
    }

    @Override  // android.view.View
    public void onDetachedFromWindow() {
        // Reverses onAttachedToWindow: the listener is removed, the view is made visible again (0
        // is VISIBLE) and the tag is cleared.
        this.ghostedView.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        ViewUtils.IMPL.setTransitionVisibility(this.ghostedView, 0);
        this.ghostedView.setTag(R.id.ghost_view, null);
        if(this.ghostedView.getParent() != null) {
            ((View)this.ghostedView.getParent()).invalidate();
        }

        super.onDetachedFromWindow();
    }

    @Override  // android.view.View
    public void onDraw(Canvas canvas) {
        FragmentViewUtils.setCanvasZOrder(canvas, true);
        // The matrix field places the ghosted view's drawing within this ghost's canvas.
        canvas.setMatrix(this.matrix);
        // The view is made visible only around invalidate so the invalidation is not skipped, then
        // set back to INVISIBLE before drawChild draws it here.
        ViewUtils.IMPL.setTransitionVisibility(this.ghostedView, 0);
        this.ghostedView.invalidate();
        ViewUtils.IMPL.setTransitionVisibility(this.ghostedView, 4);
        this.drawChild(canvas, this.ghostedView, this.getDrawingTime());
        FragmentViewUtils.setCanvasZOrder(canvas, false);
    }

    public static GhostView getGhost(View view) {
        return (GhostView)view.getTag(R.id.ghost_view);
    }

    /**
     * Empty because the ghosted view is not positioned by this group; onDraw places it with the
     * matrix.
     */
    @Override  // android.view.ViewGroup
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override  // android.view.View
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only the ghost currently registered on the ghosted view changes it. Visibility is
        // inverted: ghost VISIBLE (0) hides the real view (4), and any other value shows it (0).
        if(GhostView.getGhost(this.ghostedView) == this) {
            View view = this.ghostedView;
            int ghostedVisibility = visibility == 0 ? 4 : 0;
            ViewUtils.IMPL.setTransitionVisibility(view, ghostedVisibility);
        }
    }

    @Override
    public void reserve(ViewGroup viewGroup, View view) {
        this.startParent = viewGroup;
        this.startView = view;
    }
}
