/*
 * Contract for a fragment host that exposes its list adapter, presenter, router, settings, filter
 * state and menu controller, drives progress, refresh, background and visibility animation, and
 * stores entries by key through putEntry and findEntry.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface FragmentHost2 extends nj6, l47 {
    void hideProgress();

    void animateVisibility(boolean visible, long duration);

    int getItemCount();

    i07 getFilterState();

    int getColumnCount();

    Activity getActivity();

    qy6 getResult();

    void setAdapter(z37 adapter);

    void reload();

    q26 getPresenter();

    z37 getAdapter();

    Context getContext();

    String getRequestId();

    q47 getRouter();

    void putEntry(String key, e27 entry);

    tc6 getSettings();

    e27 findEntry(String key);

    void setRefreshing(boolean refreshing);

    void setBackgroundColor(int color);

    qc6 getMenuController();
}
