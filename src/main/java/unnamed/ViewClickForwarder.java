/*
 * Click listener bound to one connection issue view holder; a click reads the holder's adapter,
 * throws NullPointerException if it is unset, and does nothing else.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ViewClickForwarder implements View.OnClickListener {
   public final ConnectionIssueAdapter.ConnectionIssueViewHolder holder;

   public ViewClickForwarder(ConnectionIssueAdapter.ConnectionIssueViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      ConnectionIssueAdapter.ConnectionIssueViewHolder holder = this.holder;
      // Only checks that the adapter is set
      Objects.requireNonNull(holder.adapter);

   }
}
