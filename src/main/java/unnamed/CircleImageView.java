/*
 * An ImageView whose background is an oval ShapeDrawable filled with a given color and raised by
 * an elevation scaled to screen density. It also passes its own animation start and end callbacks
 * on to an optional public listener. Later color changes repaint the oval's paint instead of
 * replacing the background.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public Animation.AnimationListener animationListener;
    public int dotSize;

    public CircleImageView(final Context context, final int color) {
        super(context);
        final float density = this.getContext().getResources().getDisplayMetrics().density;
        // The value is 3.5 dp converted to pixels and truncated, so a density of 2.0 gives 7.
        this.dotSize = (int)(density * 3.5f);
        final ShapeDrawable background = new ShapeDrawable(new OvalShape());
        // The elevation is 4 dp in pixels, which is 8.0 at a density of 2.0.
        this.setElevation(density * 4.0f);
        background.getPaint().setColor(color);
        this.setBackground(background);
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (this.animationListener != null) {
            // getAnimation() returns the animation attached to this view, and the listener is only
            // called when one has been set.
            this.animationListener.onAnimationEnd(this.getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (this.animationListener != null) {
            this.animationListener.onAnimationStart(this.getAnimation());
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundColor(final int color) {
        // Any background other than a ShapeDrawable is left unchanged, and the superclass method
        // is never called, so the oval is never replaced by a plain color.
        if (this.getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable)this.getBackground()).getPaint().setColor(color);
        }
    }
}
