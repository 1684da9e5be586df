/*
 * View command that, when performed, calls the app bar behavior's K with the captured coordinator
 * layout, app bar, target view and offset.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class NestedFlingAction implements ViewCommand {
    public final AppBarLayout.BaseBehavior behavior;
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout appBarLayout;
    public final View view;
    public final int offset;

    public NestedFlingAction(AppBarLayout.BaseBehavior baseBehavior, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int i) {
        this.behavior = baseBehavior;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.view = view;
        this.offset = i;
    }

    @Override
    public boolean perform(View view, ViewCommand.Arguments arguments) {
        // A new two-element zero array is passed on each call, so nothing written into it carries
        // over to the next call; the command always reports success.
        this.behavior.K(this.coordinatorLayout, this.appBarLayout, this.view, this.offset, new int[]{0, 0});
        return true;
    }
}
