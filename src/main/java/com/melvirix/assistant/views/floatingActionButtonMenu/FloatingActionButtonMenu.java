/*
 * Implements an expandable floating menu. The constructor inflates the layout, binds it and wires
 * the menu button to a click listener, and an optional cover view set through setCoverView gets
 * its own click listener. toggle flips expanded, then shows the menu items and cover or hides the
 * item labels, and collects a negative offset for each item. It then runs one animator that fades
 * the cover between zero and coverAlpha, with update and end listeners that receive this menu and
 * those offsets. While the animating flag is set, a second toggle cannot start.
 */
package com.melvirix.assistant.views.floatingActionButtonMenu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.prestashop.R;

import java.util.ArrayList;

import unnamed.CoverClickListener;
import unnamed.FloatingMenuAnimationListener;
import unnamed.FloatingMenuAnimatorListener;
import unnamed.FloatingMenuBinding;
import unnamed.FloatingMenuInterpolator;
import unnamed.MenuButtonClickListener;

public final class FloatingActionButtonMenu extends ConstraintLayout {

    public final FloatingMenuBinding binding;
    /**
     * toggle sets this flag but nothing in this class clears it, so while it stays true every
     * toggle call returns at once.
     */
    public boolean animating;
    public boolean expanded;
    public final float coverAlpha;
    public View coverView;

    public final static int INITIAL_STATE = 0;

    public FloatingActionButtonMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_floating_action_button_menu, this);
        FloatingMenuBinding binding = FloatingMenuBinding.bind(this);
        this.binding = binding;
        // Read once at construction; it is the end value of the animator when opening and its
        // start value when closing.
        this.coverAlpha = context.getResources().getFloat(R.dimen.alpha_cover);
        this.binding.menuButton.setOnClickListener(new MenuButtonClickListener(this));
    }

    public final FloatingMenuBinding getBinding() {
        return this.binding;
    }

    public final View getCoverView() {
        return this.coverView;
    }

    public final void showButtons() {
        this.binding.menuButton.show();
    }

    public final void hideButtons() {
        this.binding.menuButton.hide();
    }

    public final void setCoverView(View view) {
        this.coverView = view;
        if (view != null) {
            // A null view is accepted and only clears the cover, which toggle then skips.
            view.setOnClickListener(new CoverClickListener(this));
        }
    }

    public final void toggle() {
        if (this.animating) {
            return;
        }
        this.animating = true;
        // Flipped before the animation starts, so expanded already holds the new state while the
        // animation plays.
        this.expanded = !this.expanded;
        final boolean expanded = this.expanded;
        if (expanded) {
            View view = this.coverView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
        final ArrayList arrayList = new ArrayList();
        int childCount = this.getChildCount();
        // Index 0 is skipped, so the loop visits children 1 to childCount-1. With childCount 3 the
        // list ends as [-fab1_indent, -fab2_indent], and with one child or none it stays empty.
        if (1 < childCount) {
            int i, n = 1;
            do {
                i = n + 1;
                final View child = this.getChildAt(n);
                if (expanded) {
                    child.setVisibility(View.VISIBLE);
                } else {
                    // On collapse only the item's label is hidden here; the child itself keeps its
                    // visibility.
                    View view2 = child.findViewById(R.id.menuItemTextView);
                    if (view2 != null) {
                        view2.setVisibility(View.INVISIBLE);
                    }
                }
                if (n == 1) {
                    arrayList.add(-child.getResources().getDimension(R.dimen.fab1_indent));
                } else {
                    arrayList.add(-child.getResources().getDimension(R.dimen.fab2_indent));
                }
                if (i >= childCount) {
                    break;
                }
                n = i;
            } while (true);
        }

        // Opening animates from 0 to coverAlpha and closing from coverAlpha to 0, so with
        // coverAlpha 0.5 an open runs 0 to 0.5.
        final ValueAnimator animator = ValueAnimator.ofFloat(expanded ? 0.0f : this.coverAlpha, expanded ? this.coverAlpha : 0.0f);
        animator.setDuration((long) this.getResources().getInteger(R.integer.short_animation_duration));
        animator.setInterpolator(new FloatingMenuInterpolator());
        animator.addUpdateListener(new FloatingMenuAnimationListener(this, arrayList));
        animator.addListener(new FloatingMenuAnimatorListener(this, expanded));
        animator.start();
    }
}
