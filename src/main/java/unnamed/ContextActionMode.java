/*
 * Action mode that drives an ActionBarContextView. Title, subtitle and custom-view calls are
 * forwarded to the bar, and the menu is a MenuModel whose events come back here. The constructor
 * registers this object as the menu's callback, so item selections reach onMenuItemSelected and
 * then the callback's onActionItemClicked. Menu mode changes re-run onPrepareActionMode through
 * invalidate. finish runs only once, guarded by the finished flag.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ContextActionMode extends BaseActionMode implements MenuModel.Callback {
    public Context context;
    public ActionBarContextView contextView;
    public BaseActionMode.Callback callback;
    public WeakReference<View> customViewRef;
    /**
     * Set by finish and never cleared, so an instance cannot be restarted after it ends.
     */
    public boolean finished;
    public MenuModel menu;

    public ContextActionMode(Context context, ActionBarContextView actionBar,
                             BaseActionMode.Callback callback, boolean isFloating) {
        this.context = context;
        this.contextView = actionBar;
        this.callback = callback;

        MenuModel menu = new MenuModel(actionBar.getContext());
        menu.defaultShowAsAction = 1;
        this.menu = menu;
        // Without this registration, selections and mode changes on the menu would never reach
        // this action mode or its callback.
        this.menu.callback = this;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Each call returns a new inflater built from the bar's context rather than the stored
        // one.
        return new CompatMenuInflater(contextView.getContext());
    }

    @Override
    public void finish() {
        // Makes finish idempotent: a second call returns before the accessibility event or
        // onDestroyActionMode fires again.
        if (finished) {
            return;
        }
        finished = true;
        contextView.sendAccessibilityEvent(32);
        callback.onDestroyActionMode(this);
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        // String resources are resolved against the context passed to the constructor, not the
        // bar's context.
        contextView.setTitle(context.getString(resId));
    }

    @Override
    public void setSubtitle(int resId) {
        contextView.setSubtitle(context.getString(resId));
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        // The hint is kept in the inherited field and also pushed to the bar, while
        // isTitleOptional reads the bar's field G instead.
        this.titleOptionalHint = titleOptional;
        contextView.setTitleOptional(titleOptional);
    }

    @Override
    public void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public boolean isTitleOptional() {
        return contextView.G;
    }

    @Override
    public void setCustomView(View view) {
        contextView.setCustomView(view);
        // Only a weak reference is held, so getCustomView returns null if no view was set or the
        // view has been collected.
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public View getCustomView() {
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        // The menu is re-prepared before the overflow is shown. If the bar's presenter field s is
        // null, only the refresh happens.
        invalidate();
        OverflowMenuPresenter presenter = contextView.s;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }
}
