/*
 * View binding for the popup_order_status_selector layout. inflate inflates the layout, finds each
 * required child by ID and fails with the name of the first missing one. Otherwise it returns a
 * binding whose fields point at the found views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;

public final class PopupOrderStatusSelectorBinding {
    /**
     * The inflated layout's root; the same object as swipeRefreshLayout.
     */
    @NonNull
    public final CustomSwipeRefreshLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Placeholder placeholder;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button selectAllButton;

    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    public PopupOrderStatusSelectorBinding(@NonNull CustomSwipeRefreshLayout rootView,
            @NonNull Group contentGroup,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Placeholder placeholder,
            @NonNull ProgressView progressView,
            @NonNull RecyclerView recyclerView,
            @NonNull Button selectAllButton,
            @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
        this.selectAllButton = selectAllButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static PopupOrderStatusSelectorBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached, so the caller decides
        // where it is added.
        View root = inflater.inflate(R.layout.popup_order_status_selector, null, false);
        int id;
        // The labeled block lets any failed lookup break out while id still holds the ID that was
        // not found, so the exception below can name that view.
        missingId: {
            id = R.id.contentGroup;
            Group contentGroup = root.findViewById(id);
            if (contentGroup == null) break missingId;
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = root.findViewById(id);
            if (contentLayout == null) break missingId;
            id = R.id.placeholder;
            Placeholder placeholder = root.findViewById(id);
            if (placeholder == null) break missingId;
            id = R.id.progressView;
            ProgressView progressView = root.findViewById(id);
            if (progressView == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = root.findViewById(id);
            if (recyclerView == null) break missingId;
            id = R.id.selectAllButton;
            Button selectAllButton = root.findViewById(id);
            if (selectAllButton == null) break missingId;
            // The root is itself the swipe refresh layout rather than a child; the cast throws
            // ClassCastException if the layout's root is another type.
            CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) root;
            id = R.id.titleTextView;
            TextView titleTextView = root.findViewById(id);
            if (titleTextView == null) break missingId;
            // The root is passed twice, filling both rootView and swipeRefreshLayout.
            return new PopupOrderStatusSelectorBinding(
                swipeRefreshLayout,
                        contentGroup,
                        contentLayout,
                        placeholder,
                        progressView,
                        recyclerView,
                        selectAllButton,
                        swipeRefreshLayout,
                        titleTextView);
        }
        // Reached only through a break. Example: if recyclerView is absent, id is
        // R.id.recyclerView and the message ends with the full resource name from getResourceName.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
