/*
 * RecyclerView adapter that shows navigation categories as rows, each with a name and an arrow
 * icon. onCreateViewHolder inflates the row, and the holder's constructor builds the binding.
 * onBindViewHolder flags the final row before binding, so that row shows no arrow and is not
 * clickable. Clicks forward the holder's CategoryItem to the optional Listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationCategoryAdapter extends BaseListAdapter<NavigationCategoryAdapter.CategoryItem, RecyclerView.ViewHolder> {

    /**
     * May stay null; clicks are then ignored.
     */
    public Listener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder view = (CategoryViewHolder) holder;
        // Must be set before bind because onBind reads it; it is recomputed on every bind so
        // recycled holders stay correct. For example, with 4 items only position 3 gets true.
        view.isLast = position == getItemCount() - 1;
        view.bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the inflated row to the RecyclerView.
        View view = StringUtils2.inflateView(parent, R.layout.list_item_navigation_product_category, parent, false,
                "from(parent.context)\n                .inflate(R.layout.list_item_navigation_product_category, parent, false)");
        return new CategoryViewHolder(view);
    }

    /**
     * Row holder that owns the view binding and acts as its own click listener.
     */
    public final class CategoryViewHolder extends BaseViewHolder implements View.OnClickListener {
        public IconTitleBinding binding;
        public boolean isLast;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // Looks up the row's views; a missing one is reported by its resource name
            int missingId = R.id.arrowImageView;
            ImageView arrowImageView = (ImageView) itemView.findViewById(R.id.arrowImageView);
            if (arrowImageView != null) {
                // missingId is advanced before each lookup, so the error below names the view that
                // was actually missing.
                missingId = R.id.nameTextView;
                TextView nameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
                if (nameTextView != null) {
                    // The row's root must be a ConstraintLayout; it fills both the root and the
                    // container slot of the binding.
                    ConstraintLayout root = (ConstraintLayout) itemView;
                    binding = new IconTitleBinding(root, arrowImageView, nameTextView, root);
                    // The click listener is attached only once every required view was found.
                    itemView.setOnClickListener(this);
                    return;
                }
            }
            // Reached only when a findViewById returned null.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCategoryClick((CategoryItem) getItem());
            }
        }

        @Override
        public void onBind(Object item) {
            CategoryItem categoryItem = (CategoryItem) item;
            binding.title.setText(categoryItem.name);
            // The last row hides its icon and its container is made non-clickable; other rows show
            // the icon and stay clickable.
            binding.icon.setVisibility(isLast ? View.GONE : View.VISIBLE);
            binding.container.setClickable(!isLast);
        }
    }

    public interface Listener {

        void onCategoryClick(CategoryItem item);
    }

    /**
     * Category value with equality on both id and name.
     */
    public static final class CategoryItem {
        public final long categoryId;
        public final String name;

        public CategoryItem(long categoryId, String name) {
            this.categoryId = categoryId;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CategoryItem)) {
                return false;
            }
            CategoryItem other = (CategoryItem) o;
            if (categoryId != other.categoryId) {
                return false;
            }
            // Names are compared null-safely.
            if (!Intrinsics.areEqual(name, other.name)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For categoryId 1 and name "A": Long.hashCode(1) is 1, times 31 is 31, plus
            // "A".hashCode() 65 gives 96.
            int result = Long.hashCode(categoryId) * 31;
            return name.hashCode() + result;
        }

        @Override
        public String toString() {
            return StringUtils2.appendAndBuild(StringUtils2.newBuilder("Item(categoryId=").append(categoryId).append(", name="), name, ')');
        }
    }
}
