/*
 * Holds the views of the sync-connections dialog: title, message, progress bar, and sync, skip and
 * cancel buttons. inflate builds the tree from the layout resource without attaching it, adds it
 * to the parent only when asked, and passes it to bind. bind fetches each child through find,
 * stopping at the first missing id, and sets both root and rootLayout to the same top view, cast
 * to ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/dialog_sync_connections.xml: SyncConnectionsDialog: title, message, progress bar and sync/skip/cancel buttons.
 */
public final class DialogSyncConnectionsBinding {
    public final ConstraintLayout root;
    public final Button cancelButton;
    public final ConstraintLayout rootLayout;
    public final TextView messageTextView;
    public final ProgressBar progressBar;
    public final Button skipButton;
    public final Button syncButton;
    public final TextView titleTextView;

    public DialogSyncConnectionsBinding(ConstraintLayout root, Button cancelButton, ConstraintLayout rootLayout, TextView messageTextView, ProgressBar progressBar, Button skipButton, Button syncButton, TextView titleTextView) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.messageTextView = messageTextView;
        this.progressBar = progressBar;
        this.skipButton = skipButton;
        this.syncButton = syncButton;
        this.titleTextView = titleTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Builds a detached tree with no parent, so the top element's layout attributes are not turned
     * into layout params.
     */
    public static DialogSyncConnectionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is kept off in the inflate call so it returns the layout's own top view, which
     * bind casts; a true attachToParent needs a non-null parent for addView.
     */
    public static DialogSyncConnectionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_sync_connections, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogSyncConnectionsBinding bind(View view) {
        Button cancelButton = find(view, R.id.cancelButton);
        TextView messageTextView = find(view, R.id.messageTextView);
        ProgressBar progressBar = find(view, R.id.progressBar);
        Button skipButton = find(view, R.id.skipButton);
        Button syncButton = find(view, R.id.syncButton);
        TextView titleTextView = find(view, R.id.titleTextView);
        // The constructor takes cancelButton before rootLayout, an order any caller building the
        // holder directly must follow.
        return new DialogSyncConnectionsBinding((ConstraintLayout) view, cancelButton, (ConstraintLayout) view, messageTextView, progressBar, skipButton, syncButton, titleTextView);
    }

    /**
     * Returns the child with the given id as the caller's variable type. A view of another class
     * fails with ClassCastException at the assignment; a missing id fails with
     * NullPointerException carrying the full resource name.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
