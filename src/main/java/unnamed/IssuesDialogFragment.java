/*
 * Read-only dialog that lists a set of connection issues, reusing the simple selector layout with
 * its title set, the select-all and positive buttons hidden, and the negative button relabelled as
 * close. newInstance packs the issues into the argument bundle as enum ordinals, and onViewCreated
 * decodes them in the same order into a ConnectionIssueAdapter. When the dialog is dismissed, a
 * parent fragment that implements OnIssuesDialogDismissListener is told about it.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IssuesDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_VALUE;
    public final DialogViews binding = new DialogViews();
    /**
     * Stays null unless the parent fragment implements the interface; it is resolved in
     * onActivityCreated and read in onDismiss.
     */
    public OnIssuesDialogDismissListener listener;

    static {
        DEFAULT_VALUE = 0;
    }

    public interface OnIssuesDialogDismissListener {
        void onIssuesDialogDismissed(IssuesDialogFragment issuesDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(com.melvirix.assistant.prestashop.R.layout.dialog_simple_selector, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullExpressionValue(view.getContext(), "view.context");
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.binding.getTitleTextView(this).setText(com.melvirix.assistant.prestashop.R.string.connection_issues);
        Intrinsics.checkNotNullParameter(this, "<this>");
        // GONE: the select-all button takes no space in this dialog.
        this.binding.getSelectAllButton(this).setVisibility(View.GONE);
        Intrinsics.checkNotNullParameter(this, "<this>");
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        this.binding.getRecyclerView(this).setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
        Intrinsics.checkNotNullParameter(this, "<this>");
        RecyclerView recyclerView = this.binding.getRecyclerView(this);
        BaseListAdapter baseListAdapter = new ConnectionIssueAdapter();
        Bundle arguments = getArguments();
        // The arguments and the issues array are both required, so a fragment not created through
        // newInstance fails here.
        Intrinsics.checkNotNull(arguments);
        int[] intArray = arguments.getIntArray("issues");
        Intrinsics.checkNotNull(intArray);
        ArrayList arrayList = new ArrayList(intArray.length);
        for (int ordinal : intArray) {
            // Each stored ordinal indexes DbConnectionState.Issue.values(), so the enum order must
            // match what newInstance wrote; an ordinal outside the array throws.
            arrayList.add(DbConnectionState.Issue.values()[ordinal]);
        }
        baseListAdapter.addAll(arrayList);
        recyclerView.setAdapter(baseListAdapter);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.binding.getNegativeButton(this).setText(com.melvirix.assistant.prestashop.R.string.close);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.binding.getNegativeButton(this).setOnClickListener(new DismissClickListener(this));
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.binding.getPositiveButton(this).setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Fragment fragment = getParentFragment();
        // Only the parent fragment is checked; a hosting activity that implements the interface is
        // not used as a listener.
        this.listener = fragment instanceof OnIssuesDialogDismissListener ? (OnIssuesDialogDismissListener) fragment : null;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        OnIssuesDialogDismissListener onIssuesDialogDismissListener = this.listener;
        // The base dismissal runs first, then the listener, if any, is notified.
        if (onIssuesDialogDismissListener != null) {
            onIssuesDialogDismissListener.onIssuesDialogDismissed(this);
        }
    }

    public static final IssuesDialogFragment newInstance(Set<? extends DbConnectionState.Issue> set) {
        Intrinsics.checkNotNullParameter(set, "issues");
        IssuesDialogFragment issuesDialogFragment = new IssuesDialogFragment();
        Bundle bundle = new Bundle();
        // The set is a Collection, so the list is presized to its size; the 10 only applies to
        // non-collections.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
        Iterator<? extends DbConnectionState.Issue> it = set.iterator();

        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(it.next().ordinal()));
        }

        // Example: a set holding the issues with ordinals 0 and 2, iterated in that order, is
        // stored as [0, 2] and read back to those two issues.
        bundle.putIntArray("issues", CollectionsKt.toIntArray(arrayList));
        issuesDialogFragment.setArguments(bundle);
        return issuesDialogFragment;
    }
}
