package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.adapter.AssignedProductCategoriesAdapter;

/**
 * The delete icon of an assigned category row: reports the row's category to the adapter's
 * listener (read at click time; nothing happens while there is none).
 */
public final class AssignedCategoryDeleteListener implements View.OnClickListener {
    public final AssignedProductCategoriesAdapter.CategoryViewHolder holder;
    public final AssignedProductCategoriesAdapter adapter;

    public AssignedCategoryDeleteListener(AssignedProductCategoriesAdapter adapter, AssignedProductCategoriesAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AssignedProductCategoriesAdapter.OnCategoryActionListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onDeleteClick((Category) this.holder.getItem());
        }
    }
}
