package unnamed;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.adapter.AssignedProductCategoriesAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs after the path of an assigned category row is laid out on one line: when the path did not
 * fit (it ends in an ellipsis), the expand arrow shows and a click on the path row shows the whole
 * path; a path that fits hides the arrow.
 */
public final class OnNextLayoutAction implements Function1<TextView, Unit> {
    public final AssignedProductCategoriesAdapter.CategoryViewHolder holder;

    public OnNextLayoutAction(AssignedProductCategoriesAdapter.CategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke(TextView pathTextView) {
        CategoryItemBinding binding = this.holder.binding;
        Layout layout = pathTextView.getLayout();
        boolean ellipsized = layout != null && layout.getLineCount() > 0
                && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
        binding.expandedImageView.setVisibility(ellipsized ? View.VISIBLE : View.GONE);
        binding.pathLayout.setOnClickListener(ellipsized ? view -> {
            pathTextView.setMaxLines(Integer.MAX_VALUE);
            pathTextView.setEllipsize(null);
            binding.expandedImageView.setVisibility(View.GONE);
        } : null);
        return Unit.INSTANCE;
    }
}
