/*
 * Shows product categories in a paged RecyclerView list, with a checkbox, a name and a pluralised
 * subcategory count on each row. createItemViewHolder inflates the row layout and builds a
 * CategoryViewHolder, which finds its views by id. bindItem then takes the item at the position
 * from the differ and passes it to the holder. A tap on the row calls the listener's
 * onCategoryOpened, while checkbox taps go through a PopupItemClickListener built around the
 * holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class CategoryAdapter extends PagingRecyclerAdapter<ChildCategoryInfo, RecyclerView.ViewHolder> {
    /**
     * Read at tap time, so it can be set or replaced after rows are bound; while it is null, row
     * taps are ignored.
     */
    public Listener listener;

    public interface Listener {
        void onCategoryChecked(ChildCategoryInfo childCategoryInfo);

        void onCategoryOpened(ChildCategoryInfo childCategoryInfo);
    }

    public final class CategoryViewHolder extends BaseViewHolder<ChildCategoryInfo> implements View.OnClickListener {
        /**
         * Assigned only in the constructor, and only after all three required views have been
         * found.
         */
        public ShopItemBinding binding;

        /** The adapter of this row (its listener gets the checkbox clicks). */
        public CategoryAdapter getAdapter() {
            return CategoryAdapter.this;
        }

        public CategoryViewHolder(View view) {
            super(view);
            // Binds the item views by id; the id of the first missing view is reported
            int id = R.id.checkBox;
            // id is moved forward before each lookup, so the exception below names the view that
            // failed; for example, if nameTextView is absent, id still holds R.id.nameTextView
            // when the constructor throws.
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            if (checkBox != null) {
                id = R.id.nameTextView;
                TextView nameTextView = (TextView) view.findViewById(R.id.nameTextView);
                if (nameTextView != null) {
                    // The inflated root is the ConstraintLayout itself, and it fills both the root
                    // slot and the clickable rootLayout slot of the binding.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    id = R.id.subcategoriesCountTextView;
                    TextView countTextView = (TextView) view.findViewById(R.id.subcategoriesCountTextView);
                    if (countTextView != null) {
                        ShopItemBinding bind = new ShopItemBinding(rootLayout, checkBox, nameTextView, rootLayout, countTextView);
                        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                        this.binding = bind;
                        // setOnClickListener also marks the row clickable, so onBind must reset
                        // clickability for each item.
                        view.setOnClickListener(this);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            Listener categoryClickListener = CategoryAdapter.this.listener;
            if (categoryClickListener != null) {
                // Opens the category this row shows; nothing happens while no listener is set.
                categoryClickListener.onCategoryOpened((ChildCategoryInfo) getItem());
            }
        }

        @Override
        public void onBind(ChildCategoryInfo childCategoryInfo) {
            ChildCategoryInfo childCategoryInfo2 = childCategoryInfo;
            Intrinsics.checkNotNullParameter(childCategoryInfo2, "item");
            ShopItemBinding shopItemBinding = this.binding;
            // A row with 0 subcategories is made non-clickable, so tapping it opens nothing; a
            // count of 3 keeps it clickable.
            shopItemBinding.rootLayout.setClickable(childCategoryInfo2.subcategoriesCount > 0);
            shopItemBinding.titleView.setText(childCategoryInfo2.name);
            shopItemBinding.checkBox.setChecked(childCategoryInfo2.isSelected);
            // A new listener is attached on every bind because the holder is reused for different
            // items.
            shopItemBinding.checkBox.setOnClickListener(new PopupItemClickListener(this));
            // subcategoriesCount both picks the plural form and fills the format argument, so
            // counts of 1 and 5 can give differently worded text.
            shopItemBinding.subtitleView.setText(this.itemView.getResources().getQuantityString(R.plurals.subcategories_count, childCategoryInfo2.subcategoriesCount, Integer.valueOf(childCategoryInfo2.subcategoriesCount)));
        }
    }

    @Override
    public DiffUtil.ItemCallback<ChildCategoryInfo> createPagingSource() {
        // Returns a new CategoryDiffCallback on each call, used to compare old and new category
        // lists.
        return new CategoryDiffCallback();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row view comes from StringUtils2.d with the parent and the
        // list_item_product_category layout; the holder constructor then throws if that layout
        // lacks a required view.
        return new CategoryViewHolder(StringUtils2.d(viewGroup, R.layout.list_item_product_category, viewGroup, false,
                "from(parent.context)\n                .inflate(R.layout.list_item_product_category, parent, false)"));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder d0Var, int i) {
        // The cast assumes every holder here was built by createItemViewHolder; any other holder
        // type would throw ClassCastException.
        BaseViewHolder<ChildCategoryInfo> holder = (CategoryViewHolder) d0Var;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChildCategoryInfo childCategoryInfo = (ChildCategoryInfo) getDiffer().getItem(i);
        // When the differ has no item at position i, the holder is not rebound and keeps whatever
        // it showed before.
        if (childCategoryInfo != null) {
            holder.bind(childCategoryInfo);
        }
    }
}
