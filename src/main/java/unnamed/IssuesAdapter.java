package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbConnectionState;

/**
 * Rows of the connection issues dialog: one line of text per issue, in the order given.
 */
public final class IssuesAdapter extends BaseListAdapter<DbConnectionState.Issue, IssuesAdapter.IssueViewHolder> {

    @Override
    public IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new IssueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IssueViewHolder holder, int position) {
        holder.textView.setText(textOf(getItem(position)));
    }

    public static int textOf(DbConnectionState.Issue issue) {
        switch (issue) {
            case FAILED_TO_CONNECT:
                return R.string.failed_to_connect_to_store;
            case FAILED_TO_SEND_NOTIFICATIONS_SETTINGS:
                return R.string.failed_to_set_notifications_settings;
            default:
                return R.string.module_version_is_outdated;
        }
    }

    public static final class IssueViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public IssueViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(android.R.id.text1);
        }
    }
}
