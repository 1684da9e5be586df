/*
 * Recycler adapter that lists connection issues, one row per DbConnectionState.Issue.
 * onCreateViewHolder inflates the row layout, and the holder's constructor looks up its three
 * child views, failing at once if any is absent. onBindViewHolder passes the item at a position to
 * that holder. bindItem then picks a tinted icon from the issue's type and a message from the
 * issue itself. Clicks on the solve image go through a ViewClickForwarder built around the holder.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionIssueAdapter extends BaseListAdapter
{
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder below only ever returns
        // ConnectionIssueViewHolder.
        final BaseViewHolder viewHolder = (ConnectionIssueViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        viewHolder.bind(this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // rows itself.
        return new ConnectionIssueViewHolder(StringUtils2.inflate(parent, R.layout.list_item_connection_issue, parent, false,
                "from(parent.context)\n            .inflate(R.layout.list_item_connection_issue, parent, false)"));
    }

    /**
     * Row holder for one issue: construction checks the layout once, and bindItem refills the icon
     * and text each time the row is reused.
     */
    public final class ConnectionIssueViewHolder extends BaseViewHolder
    {
        /**
         * Assigned only on the constructor's success path, and every other path throws, so
         * bindItem can rely on it being set.
         */
        public ListItemConnectionIssueBinding binding;
        /** The adapter of this row (its solve button's click checks it). */
        public final ConnectionIssueAdapter adapter = ConnectionIssueAdapter.this;
        
        public ConnectionIssueViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(ConnectionIssueAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // missingId always names the view being looked up right now, so the failure message
            // can name the first absent view; each successful lookup moves it on to the next id.
            int missingId = R.id.issueImageView;
            final ImageView issueImage = (ImageView) itemView.findViewById(R.id.issueImageView);
            if (issueImage != null) {
                missingId = R.id.messageTextView;
                final TextView message = (TextView) itemView.findViewById(R.id.messageTextView);
                if (message != null) {
                    missingId = R.id.solveImageView;
                    final ImageView solveImage = (ImageView) itemView.findViewById(R.id.solveImageView);
                    if (solveImage != null) {
                        final ListItemConnectionIssueBinding bind =
                                new ListItemConnectionIssueBinding((ConstraintLayout) itemView, issueImage, message, solveImage);
                        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                        this.binding = bind;
                        // The listener is attached once per holder rather than on every bind, so
                        // it carries over when the row is recycled.
                        solveImage.setOnClickListener(new ViewClickForwarder(this));
                        return;
                    }
                }
            }
            // Reached only when a lookup returned null. For example, if messageTextView is absent,
            // missingId still holds R.id.messageTextView and the exception names it.
            final String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        
        @Override
        public void bindItem(final Object o) {
            final DbConnectionState.Issue issue = (DbConnectionState.Issue)o;
            Intrinsics.checkNotNullParameter(issue, "item");
            final ListItemConnectionIssueBinding binding = this.binding;
            final ImageView issueImage = binding.issueImage;
            final Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(issue, "issue");
            // Type ordinal 0 selects the error icon and 1 the warning icon. Any other ordinal
            // throws NoWhenBranchMatchedException, so a new type needs a branch here and in the
            // tint switch below.
            final int typeOrdinal = issue.getType().ordinal();
            int drawableRes = 0;
            if (typeOrdinal != 0) {
                if (typeOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                drawableRes = R.drawable.ic_connection_warning;
            }
            else {
                drawableRes = R.drawable.ic_connection_error;
            }
            final Drawable drawable = context.getDrawable(drawableRes);
            // If getDrawable yields null, no tint is applied, and setImageDrawable(null) clears
            // the icon.
            if (drawable != null) {
                final int tintOrdinal = issue.getType().ordinal();
                int colorRes = 0;
                if (tintOrdinal != 0) {
                    if (tintOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    colorRes = R.color.connection_warning;
                }
                else {
                    colorRes = R.color.connection_error;
                }
                drawable.setTint(ContextCompat.getColor(context, colorRes));
            }
            issueImage.setImageDrawable(drawable);
            final TextView message = this.binding.message;
            Intrinsics.checkNotNullParameter(issue, "issue");
            // The message is chosen by the issue's own ordinal, not its type: 0 is failed store
            // connection, 1 is failed notification settings, 2 is outdated module, and any other
            // ordinal throws.
            final int issueOrdinal = issue.ordinal();
            int messageRes = 0;
            if (issueOrdinal != 0) {
                if (issueOrdinal != 1) {
                    if (issueOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    messageRes = R.string.module_version_is_outdated;
                }
                else {
                    messageRes = R.string.failed_to_set_notifications_settings;
                }
            }
            else {
                messageRes = R.string.failed_to_connect_to_store;
            }
            message.setText(messageRes);
        }
    }
}
