package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenu;

/**
 * Ends one toggle of a FloatingActionButtonMenu: the labels of the items show once the menu is open;
 * a closed menu hides its items and its cover. In both cases the menu takes taps again.
 */
public final class FloatingMenuAnimatorListener extends AnimatorListenerAdapter {
    public final FloatingActionButtonMenu menu;
    public final boolean expanded;

    public FloatingMenuAnimatorListener(FloatingActionButtonMenu menu, boolean expanded) {
        this.menu = menu;
        this.expanded = expanded;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        for (int i = 1; i < this.menu.getChildCount(); i++) {
            View child = this.menu.getChildAt(i);
            if (this.expanded) {
                View label = child.findViewById(R.id.menuItemTextView);
                if (label != null) {
                    label.setVisibility(View.VISIBLE);
                }
            } else {
                child.setVisibility(View.INVISIBLE);
            }
        }
        if (!this.expanded && this.menu.coverView != null) {
            this.menu.coverView.setVisibility(View.GONE);
        }
        this.menu.animating = false;
    }
}
