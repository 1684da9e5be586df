/*
 * Shows a product's assigned categories as a paged list, with one hint row above them that exists
 * only while the list has at least one category. The paging base class supplies items through its
 * differ and reports list changes to the callback returned by getLoadStateHolder. That callback
 * shifts positions past the hint and forwards them to a lazily made AdapterListUpdateCallback, so
 * RecyclerView sees positions that include the hint. View types are the ordinals of Type: position
 * 0 is the hint, and any other position maps to category position - 1. Category rows report clicks
 * to an optional listener.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.categories.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

import unnamed.BaseViewHolder;
import unnamed.Category;
import unnamed.CategoryItemBinding;
import unnamed.AssignedCategoryDeleteListener;
import unnamed.ListChangeCallback;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import unnamed.MainScreenUiKt;
import unnamed.OnNextLayoutAction;
import unnamed.PagingRecyclerAdapter;
import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.recyclerview.widget.DiffUtil;

public final class AssignedProductCategoriesAdapter extends PagingRecyclerAdapter<Category, RecyclerView.ViewHolder> {
    /**
     * Optional receiver of category clicks; while it is null, row clicks do nothing.
     */
    public AssignedProductCategoriesAdapter.OnCategoryActionListener listener;
    public ListChangeCallback listUpdateCallback;
    /**
     * Returned by createPagingSource, so the base class matches categories by id and checks them
     * for changes by equality.
     */
    public final DiffUtil.ItemCallback<Category> diffCallback = new DiffCallback();
    /** Made on first use: the adapter's own notifications, which the shifted list callback calls. */
    public final Lazy<AdapterListUpdateCallback> listNotifierLazy = LazyKt.lazy(() -> new AdapterListUpdateCallback(this));

    /**
     * Reading the lazy value creates the notifier on the first call, so all forwarding from the
     * shifted callback goes through that one instance.
     */
    public static final AdapterListUpdateCallback getInnerAdapter(AssignedProductCategoriesAdapter adapter) {
        return (AdapterListUpdateCallback) adapter.listNotifierLazy.getValue();
    }

    // One extra row for the hint at the top, but only when there are categories.
    @Override
    public int getItemCount() {
        // Example: 3 categories give 4 rows (the hint plus 3), while 0 categories give 0 rows, not
        // a lone hint.
        int rows = super.getItemCount();
        return rows > 0 ? rows + 1 : 0;
    }

    @Override
    public DiffUtil.ItemCallback<Category> createPagingSource() {
        return this.diffCallback;
    }

    @Override
    public ListChangeCallback getLoadStateHolder() {
        return this.listUpdateCallback;
    }

    @Override
    public int getItemIndex(int position) {
        // Position 0 gives HINT (ordinal 0) and any other position gives CATEGORY (ordinal 1),
        // which createItemViewHolder maps back to a holder class.
        return (position == 0? Type.HINT : Type.CATEGORY).ordinal();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof AssignedProductCategoriesAdapter.CategoryViewHolder) {
            // Adapter position 1 holds list item 0, so one is subtracted for the hint; a null item
            // skips binding.
            final Category category = (Category)this.getDiffer().getItem(position - 1);
            if (category != null) {
                ((AssignedProductCategoriesAdapter.CategoryViewHolder)holder).bind(category);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        if (viewType == AssignedProductCategoriesAdapter.Type.HINT.ordinal()) {
            viewHolder = (RecyclerView.ViewHolder)(new AssignedProductCategoriesAdapter.HintViewHolder(StringUtils2.inflateView(parent, R.layout.list_item_assigned_category_hint, parent, false, "from(parent.context)\n                    .inflate(R.layout.list_item_assigned_category_hint, parent, false)")));
        } else {
            // Only the two Type ordinals are valid, so any other view type fails at once.
            if (viewType != AssignedProductCategoriesAdapter.Type.CATEGORY.ordinal()) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("unexpected viewType: ", Integer.valueOf(viewType)));
            }

            viewHolder = (RecyclerView.ViewHolder)(new AssignedProductCategoriesAdapter.CategoryViewHolder(StringUtils2.inflateView(parent, R.layout.list_item_product_category_assigned, parent, false, "from(parent.context)\n                    .inflate(R.layout.list_item_product_category_assigned, parent, false)")));
        }

        return viewHolder;
    }

    public AssignedProductCategoriesAdapter() {
        // Shifts list positions by one to make room for the hint row.
        // The hint row comes with the first categories and goes with the last.
        this.listUpdateCallback = (ListChangeCallback)(new ListChangeCallback() {
            @Override
            public void onInserted(int start, int count) {
                // getItemCount is read when the callback runs. If it equals count + 1, the
                // inserted categories are the whole list and the hint appears with them: inserting
                // 5 into an empty list gives onInserted(0, 6). Otherwise the hint already exists,
                // so inserting 2 categories at list position 3 gives onInserted(4, 2).
                AssignedProductCategoriesAdapter.getInnerAdapter(AssignedProductCategoriesAdapter.this).onInserted(getItemCount() == count + 1 ? start : start + 1, getItemCount() == count + 1 ? count + 1 : count);
            }

            @Override
            public void onRemoved(int start, int count) {
                // If no rows remain, the hint goes too: removing all 3 categories from position 0
                // gives onRemoved(0, 4), which covers the hint and three rows. Otherwise only the
                // position shifts: removing 1 at list position 2 gives onRemoved(3, 1).
                AssignedProductCategoriesAdapter.getInnerAdapter(AssignedProductCategoriesAdapter.this).onRemoved(getItemCount() == 0 ? start : start + 1, getItemCount() == 0 ? count + 1 : count);
            }

            @Override
            public void onMoved(int from, int to) {
                // Both ends shift past the hint, and a move never changes the item count, so the
                // hint stays.
                AssignedProductCategoriesAdapter.getInnerAdapter(AssignedProductCategoriesAdapter.this).onMoved(from + 1, to + 1);
            }

            @Override
            public void onChanged(int start, int count, Object payload) {
                // Only the start shifts; the count and payload pass through unchanged.
                AssignedProductCategoriesAdapter.getInnerAdapter(AssignedProductCategoriesAdapter.this).onChanged(start + 1, count, payload);
            }
        });
    }

    /**
     * Receives user actions on a category row; this adapter calls onCategoryClick from the row
     * click.
     */
    public interface OnCategoryActionListener {
        void onDeleteClick(Category category);

        void onCategoryClick(Category category);
    }

    public final class CategoryViewHolder extends BaseViewHolder
            implements View.OnClickListener {
        public CategoryItemBinding binding;

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Main categories ignore row clicks. For other rows, the listener is read into a local
            // so that the value that was checked is the one that gets called.
            if (!((Category) this.getItem()).isMain)
                if (AssignedProductCategoriesAdapter.this.listener != null) {
                    AssignedProductCategoriesAdapter.OnCategoryActionListener listener = AssignedProductCategoriesAdapter.this.listener;
                    if (listener != null) {
                        listener.onCategoryClick((Category) this.getItem());
                    }
                }
        }

        @Override
        public void onBind(Object item) {
            final Category category = (Category) item;
            Intrinsics.checkNotNullParameter(category, "item");
            final CategoryItemBinding binding = this.binding;
            binding.nameTextView.setText(category.name);
            View mainTextView = binding.mainTextView;
            Intrinsics.checkNotNullExpressionValue(mainTextView, "mainTextView");
            mainTextView.setVisibility(category.isMain ? View.VISIBLE : View.GONE);
            // A new listener holding this adapter and this holder is set on each bind, replacing
            // the one set for the holder's previous item.
            binding.deleteImageView.setOnClickListener((View.OnClickListener) (new AssignedCategoryDeleteListener(AssignedProductCategoriesAdapter.this, this)));
            // The path is forced to a single line ending in an ellipsis before its text is set. An
            // action is then queued to run after the path view's next layout.
            binding.pathTextView.setMaxLines(1);
            binding.pathTextView.setEllipsize(TextUtils.TruncateAt.END);
            TextView pathTextView = binding.pathTextView;
            pathTextView.setText(((Category) this.getItem()).path);
            MainScreenUiKt.onNextLayout(binding.pathTextView, new OnNextLayoutAction(this));
        }

        public CategoryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Binds the row's views; the id of the first missing view is reported.
            int missingId = R.id.deleteImageView;
            // missingId is advanced before each lookup, so when a lookup returns null it already
            // names that view. For example, a layout without nameTextView reaches the throw with
            // missingId equal to R.id.nameTextView.
            ImageView deleteImageView = (ImageView) itemView.findViewById(R.id.deleteImageView);
            if (deleteImageView != null) {
                missingId = R.id.expandedImageView;
                ImageView expandedImageView = (ImageView) itemView.findViewById(R.id.expandedImageView);
                if (expandedImageView != null) {
                    missingId = R.id.mainTextView;
                    TextView mainTextView = (TextView) itemView.findViewById(R.id.mainTextView);
                    if (mainTextView != null) {
                        missingId = R.id.nameTextView;
                        TextView nameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
                        if (nameTextView != null) {
                            missingId = R.id.pathLayout;
                            ConstraintLayout pathLayout = (ConstraintLayout) itemView.findViewById(R.id.pathLayout);
                            if (pathLayout != null) {
                                missingId = R.id.pathTextView;
                                TextView pathTextView = (TextView) itemView.findViewById(R.id.pathTextView);
                                if (pathTextView != null) {
                                    // The root view itself must be a ConstraintLayout; it is
                                    // passed twice, as the root and as the last binding field.
                                    ConstraintLayout rootLayout = (ConstraintLayout) itemView;
                                    CategoryItemBinding itemBinding = new CategoryItemBinding(rootLayout, deleteImageView, expandedImageView, mainTextView, nameTextView, pathLayout, pathTextView, rootLayout);
                                    Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
                                    this.binding = itemBinding;
                                    // The whole row now clicks through onClick, while the delete
                                    // icon gets its own listener in onBind.
                                    itemView.setOnClickListener((View.OnClickListener) this);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName supplies the view's full
            // resource name for the message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class HintViewHolder extends RecyclerView.ViewHolder {
        /**
         * Hint rows have a fixed layout and no data, so bindItem leaves them untouched.
         */
        public HintViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(AssignedProductCategoriesAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Ordinals are the view type ints in both getItemIndex and createItemViewHolder, so adding or
     * reordering constants changes both sides together.
     */
    public static enum Type {
        HINT,
        CATEGORY;

        private Type() {
        }
    }
}
