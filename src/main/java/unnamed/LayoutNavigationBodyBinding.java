package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.SyncView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

/**
 * Views of the drawer's body include (R.id.layoutNavigationBody): connection search, the
 * connections list with its progress and placeholder under a pull-to-refresh, and the Add
 * connection / Settings / Profile / Help entries. The drawer code reads the root as
 * connectionsLayout and the search icon as clearSearchImageView.
 */
public final class LayoutNavigationBodyBinding {
    public final ConstraintLayout rootView;
    public final TextView addConnectionTextView;
    public final View bottomSpaceView;
    public final View divider1;
    public final View divider2;
    public final TextView helpTextView;
    public final ConstraintLayout layoutNavigationBody;
    public final Placeholder placeholder;
    public final TextView profileTextView;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final EditText searchEditText;
    public final ImageView searchImageView;
    public final TextView settingsTextView;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    public final SyncView syncView;
    /** The same view as rootView, under the name some callers read. */
    public final ConstraintLayout connectionsLayout;
    /** The same view as searchImageView, under the name some callers read. */
    public final ImageView clearSearchImageView;

    public LayoutNavigationBodyBinding(ConstraintLayout rootView, TextView addConnectionTextView, View bottomSpaceView, View divider1, View divider2, TextView helpTextView, ConstraintLayout layoutNavigationBody, Placeholder placeholder, TextView profileTextView, ProgressView progressView, RecyclerView recyclerView, EditText searchEditText, ImageView searchImageView, TextView settingsTextView, CustomSwipeRefreshLayout swipeRefreshLayout, SyncView syncView) {
        this.rootView = rootView;
        this.addConnectionTextView = addConnectionTextView;
        this.bottomSpaceView = bottomSpaceView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.helpTextView = helpTextView;
        this.layoutNavigationBody = layoutNavigationBody;
        this.placeholder = placeholder;
        this.profileTextView = profileTextView;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.searchImageView = searchImageView;
        this.settingsTextView = settingsTextView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.syncView = syncView;
        this.connectionsLayout = rootView;
        this.clearSearchImageView = searchImageView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
