package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saved state of a paged list screen: the search query and the scroll state (page key, item
 * position on that page, top offset) of the list. Built from the fragment's saved instance state,
 * or, when there is none, from the bundle the screen stored for itself (the page bundle of the
 * parent, or the fragment arguments). The callers name it ListState too.
 */
public final class CommandQueue {
    public static final String KEY_QUERY = "list_state_query";
    public static final String KEY_SCROLL_STATE = "list_state_scroll_state";
    /** Delay between the last typed character and the reload of the list. */
    public static final long SEARCH_DELAY_MS = 300L;

    /** The search query; empty means the whole list. */
    public String query = "";
    /** Where the list was scrolled to; the first page from its top when nothing is saved. */
    public PagingManager.ScrollState scrollState = new PagingManager.ScrollState(1, 0, 0);

    public EditText searchView;
    public TextWatcher textWatcher;
    public TextWatcher queryWatcher;
    public Runnable pendingSearch;
    public View delayView;

    public CommandQueue(Bundle savedInstanceState, Bundle arguments) {
        // The saved instance state wins: the page bundle may be older than it.
        Bundle source = savedInstanceState != null && savedInstanceState.containsKey(KEY_QUERY) ? savedInstanceState : arguments;
        if (source != null) {
            String savedQuery = source.getString(KEY_QUERY);
            if (savedQuery != null) {
                query = savedQuery;
            }
            Serializable savedScroll = source.getSerializable(KEY_SCROLL_STATE);
            if (savedScroll instanceof PagingManager.ScrollState) {
                scrollState = (PagingManager.ScrollState) savedScroll;
            }
        }
    }

    public final String getQuery() {
        return query;
    }

    public final void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    public final PagingManager.ScrollState getScrollState() {
        return scrollState;
    }

    public final void setScrollState(PagingManager.ScrollState scrollState) {
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        this.scrollState = scrollState;
    }

    /**
     * Writes the query and the scroll state into outState, or into a new bundle when outState is
     * null, and returns that bundle.
     */
    public final Bundle saveState(Bundle outState) {
        Bundle bundle = outState != null ? outState : new Bundle();
        bundle.putString(KEY_QUERY, query);
        bundle.putSerializable(KEY_SCROLL_STATE, scrollState);
        return bundle;
    }

    /**
     * Shows the query in searchView and follows what the user types. textWatcher sees every
     * change; when the trimmed text differs from the query, the query is replaced, the scroll
     * state goes back to the first page and onQueryChanged runs (after SEARCH_DELAY_MS of no
     * typing when rootView is given, so a reload is not started for every character).
     */
    public final void bindSearch(EditText searchView, View rootView, TextWatcher textWatcher, Function0<?> onQueryChanged) {
        Intrinsics.checkNotNullParameter(searchView, "searchView");
        unbindSearch();
        this.searchView = searchView;
        this.delayView = rootView;
        if (!query.contentEquals(searchView.getText())) {
            searchView.setText(query);
        }
        this.textWatcher = textWatcher;
        if (textWatcher != null) {
            searchView.addTextChangedListener(textWatcher);
        }
        queryWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String newQuery = editable == null ? "" : editable.toString().trim();
                if (newQuery.equals(query)) {
                    return;
                }
                query = newQuery;
                scrollState = new PagingManager.ScrollState(1, 0, 0);
                if (onQueryChanged == null) {
                    return;
                }
                if (rootView == null) {
                    onQueryChanged.invoke();
                    return;
                }
                if (pendingSearch != null) {
                    rootView.removeCallbacks(pendingSearch);
                }
                pendingSearch = new Runnable() {
                    @Override
                    public void run() {
                        pendingSearch = null;
                        onQueryChanged.invoke();
                    }
                };
                rootView.postDelayed(pendingSearch, SEARCH_DELAY_MS);
            }
        };
        searchView.addTextChangedListener(queryWatcher);
    }

    /**
     * bindSearch for callers that pass two actions: when the query changes, onScrollTop runs right
     * before onQueryChanged (the list goes back to its top, then reloads).
     */
    public final void bindSearch(EditText searchView, View rootView, Function0<?> onScrollTop, Function0<?> onQueryChanged) {
        bindSearch(searchView, rootView, (TextWatcher) null, new Function0<Object>() {
            @Override
            public Object invoke() {
                if (onScrollTop != null) {
                    onScrollTop.invoke();
                }
                return onQueryChanged == null ? null : onQueryChanged.invoke();
            }
        });
    }

    /** Removes the watchers added by bindSearch; the query stays. */
    public final void unbindSearch() {
        EditText view = searchView;
        if (view != null) {
            if (textWatcher != null) {
                view.removeTextChangedListener(textWatcher);
            }
            if (queryWatcher != null) {
                view.removeTextChangedListener(queryWatcher);
            }
        }
        if (delayView != null && pendingSearch != null) {
            delayView.removeCallbacks(pendingSearch);
        }
        searchView = null;
        textWatcher = null;
        queryWatcher = null;
        pendingSearch = null;
        delayView = null;
    }

    /* The scroll state under the names the order products and cart products screens call it by. */

    public final PagingManager.ScrollState getState() {
        return getScrollState();
    }

    public final void setState(PagingManager.ScrollState scrollState) {
        setScrollState(scrollState);
    }

    public final void setRecyclerPosition(PagingManager.ScrollState scrollState) {
        setScrollState(scrollState);
    }

    /* The scroll state and the save under the names the Kotlin list screens use (pageParams, pagingState, toBundle). */

    public final PagingManager.ScrollState getPageParams() {
        return getScrollState();
    }

    public final PagingManager.ScrollState scrollState() {
        return getScrollState();
    }

    public final PagingManager.ScrollState getPagingState() {
        return getScrollState();
    }

    public final void setPagingState(PagingManager.ScrollState scrollState) {
        setScrollState(scrollState);
    }

    public final Bundle toBundle(Bundle outState) {
        return saveState(outState);
    }

    public final Bundle toBundle() {
        return saveState(null);
    }
}
