package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar offset listener of a screen whose view is a swipe refresh layout (products page, product
 * details, customers, carts, order screens): pull-to-refresh is allowed only while the app bar is
 * fully expanded (offset 0), so a pull that should expand the app bar does not start a refresh.
 * A screen whose view is not a swipe refresh layout is left alone.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final Fragment fragment;

    public AppBarOffsetListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        View view = this.fragment.getView();
        if (view instanceof SwipeRefreshLayout) {
            view.setEnabled(verticalOffset == 0);
        }
    }
}
