/*
 * Looks up the title, button and list views of a dialog layout inside a BaseDialogFragment's root
 * view. Every getter repeats the same steps with a different id, calling findViewById afresh each
 * time with no caching, so each one may only be called while the fragment has a view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class DialogViews {

    public final Button getNegativeButton(BaseDialogFragment baseDialogFragment) {
        Intrinsics.checkNotNullParameter(baseDialogFragment, "<this>");

        View view = baseDialogFragment.getView();
        // getView is null before onCreateView and after the view is destroyed; this check then
        // throws instead of returning.
        Intrinsics.checkNotNull(view);

        View findViewById = view.findViewById(R.id.negativeButton);
        // Fails when the current layout has no view with this id.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view!!.findViewById(R.id.negativeButton)");

        // A view of another type under this id causes a ClassCastException.
        return (Button) findViewById;
    }

    public final Button getPositiveButton(BaseDialogFragment baseDialogFragment) {
        Intrinsics.checkNotNullParameter(baseDialogFragment, "<this>");

        View view = baseDialogFragment.getView();
        Intrinsics.checkNotNull(view);

        View findViewById = view.findViewById(R.id.positiveButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view!!.findViewById(R.id.positiveButton)");

        return (Button) findViewById;
    }

    /**
     * The view under this id must be the androidx RecyclerView or a subclass, or the cast fails.
     */
    public final RecyclerView getRecyclerView(BaseDialogFragment baseDialogFragment) {
        Intrinsics.checkNotNullParameter(baseDialogFragment, "<this>");

        View view = baseDialogFragment.getView();
        Intrinsics.checkNotNull(view);

        View findViewById = view.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view!!.findViewById(R.id.recyclerView)");

        return (RecyclerView) findViewById;
    }

    public final Button getSelectAllButton(BaseDialogFragment baseDialogFragment) {
        Intrinsics.checkNotNullParameter(baseDialogFragment, "<this>");

        View view = baseDialogFragment.getView();
        Intrinsics.checkNotNull(view);

        View findViewById = view.findViewById(R.id.selectAllButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view!!.findViewById(R.id.selectAllButton)");

        return (Button) findViewById;
    }

    public final TextView getTitleTextView(BaseDialogFragment baseDialogFragment) {
        Intrinsics.checkNotNullParameter(baseDialogFragment, "<this>");

        View view = baseDialogFragment.getView();
        Intrinsics.checkNotNull(view);

        View findViewById = view.findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view!!.findViewById(R.id.titleTextView)");

        return (TextView) findViewById;
    }
}
