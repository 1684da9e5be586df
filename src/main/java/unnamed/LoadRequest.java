package unnamed;

import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.extensions_android.components.ui.ContentManager;

/**
 * The paging manager of a list screen (PagingManager) under the name and member names its detail
 * screens use: the scroll state is read as position/state/view state, the invalidation listener is
 * set as callback, and a page is submitted with the scroll state to
 * restore.
 */
public final class LoadRequest<F extends StateSavingFragment, V> extends PagingManager<F, V> {

    public LoadRequest(F fragment, ContentManager contentManager, RecyclerView recyclerView) {
        super(fragment, contentManager, recyclerView);
    }

    public final void setCallback(DataSource.InvalidatedCallback callback) {
        setListener(callback);
    }

    public final void setInvalidatedCallback(DataSource.InvalidatedCallback callback) {
        setListener(callback);
    }

    /* setListener under the names the screens call it by (the owner, the host, attach). */

    public final void setOwner(DataSource.InvalidatedCallback owner) {
        setListener(owner);
    }

    public final void setHost(DataSource.InvalidatedCallback host) {
        setListener(host);
    }

    public final void attach(DataSource.InvalidatedCallback listener) {
        setListener(listener);
    }

    public final PagingManager.ScrollState getPosition() {
        return getScrollState();
    }

    public final PagingManager.ScrollState getViewState() {
        return getScrollState();
    }

    /** A scroll state to start from (page key, item position on that page, top offset). */
    public static final class Init extends PagingManager.ScrollState {
        public Init(int pageKey, int itemPositionOnPage, int itemTopOffset) {
            super(pageKey, itemPositionOnPage, itemTopOffset);
        }
    }
}
