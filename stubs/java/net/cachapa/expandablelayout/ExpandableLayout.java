// Stand-in for ExpandableLayout (not the real library): a FrameLayout whose height grows from 0 to its content's height when expanded, animated or at once.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;
    /** 0 when collapsed, 1 when expanded, in between while animating. */
    private float expansion;
    private int duration = 300;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes read by name: el_expanded (boolean, default false) and el_duration
     * (milliseconds, default 300).
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("el_expanded".equals(name)) {
                    expanded = attrs.getAttributeBooleanValue(i, false);
                } else if ("el_duration".equals(name)) {
                    duration = attrs.getAttributeIntValue(i, duration);
                }
            }
        }
        expansion = expanded ? 1f : 0f;
        setVisibility(expanded ? VISIBLE : GONE);
    }

    /** True when expanded or expanding. */
    public boolean isExpanded() {
        return expanded;
    }

    /** Collapses with the animation. */
    public void collapse() {
        setExpanded(false, true);
    }

    /** Expands or collapses; with animate the height changes over the duration. */
    public void setExpanded(boolean expand, boolean animate) {
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        float target = expand ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate || duration <= 0) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setExpansion((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    setExpansion(expanded ? 1f : 0f);
                }
            }
        });
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        setVisibility(value == 0f && !expanded ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), Math.round(height * expansion));
    }
}
