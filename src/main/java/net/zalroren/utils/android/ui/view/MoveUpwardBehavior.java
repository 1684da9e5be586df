/*
 * CoordinatorLayout behavior that moves its child out of the way while a Snackbar is shown.
 * layoutDependsOn marks every SnackbarLayout as a dependency and records the child's top margin
 * the first time one is seen. onDependentViewChanged sets the margin to snackbar height plus that
 * margin and shifts the child up by translation. onDependentViewRemoved puts the recorded margin
 * back and animates the translation to zero.
 */
package net.zalroren.utils.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Keyed by child view; entries are never removed here, so the first margin recorded for a
     * child is reused for every later snackbar.
     */
    public final HashMap<View, Integer> topMarginByChild = new HashMap<>();

    public MoveUpwardBehavior() {
    }

    public MoveUpwardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Depends on snackbars and remembers the child's original top margin
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            // Recording only once matters: a later call would otherwise store the margin already
            // enlarged by onDependentViewChanged.
            if (!this.topMarginByChild.containsKey(child)) {
                ViewGroup.LayoutParams childParams = child.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParams = childParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) childParams : null;
                if (layoutParams != null) {
                    int topMargin = layoutParams.topMargin;
                    this.topMarginByChild.put(child, topMargin);
                }
            }

            return true;
        } else {
            return false;
        }
    }

    // Moves the child below the snackbar
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        ViewGroup.LayoutParams childParams = child.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams = childParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) childParams : null;
        if (layoutParams != null) {
            Integer storedTopMargin = this.topMarginByChild.get(child);
            // A child with no recorded margin, for example one without margin params when first
            // checked, is treated as having a top margin of 0.
            int originalTopMargin = storedTopMargin != null ? storedTopMargin : 0;
            layoutParams.topMargin = dependency.getHeight() + originalTopMargin;
            child.setLayoutParams(layoutParams);
        }

        // Example: a 100 px snackbar at translationY 100 gives 0, and at translationY 0 gives
        // -100; min keeps the child from ever moving down through translation.
        child.setTranslationY(Math.min(0.0F, dependency.getTranslationY() - (float) dependency.getHeight()));
        return true;
    }

    // Restores the original top margin and animates the child back
    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        ViewGroup.LayoutParams childParams = child.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams = childParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) childParams : null;
        if (layoutParams != null) {
            Integer storedTopMargin = this.topMarginByChild.get(child);
            layoutParams.topMargin = storedTopMargin != null ? storedTopMargin : 0;
            child.setLayoutParams(layoutParams);
        }

        ViewPropertyAnimatorCompat animator = ViewCompat.animate(child);
        // Animates back from whatever offset the last onDependentViewChanged left, rather than
        // jumping.
        animator.translationY(0.0F);
        animator.start();
    }
}
