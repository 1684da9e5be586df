/*
 * Shows paged order-picking products as rows with name, reference, location, barcode codes, the
 * picked count, and controls to decrement, increment or pick all. The paging base class calls
 * createItemViewHolder to inflate a row and build its view binding. It then calls bindItem with a
 * position, which fetches the item from the differ and passes it to the holder. The holder fills
 * the row from the item and enables each control by comparing taken with quantity. Row and control
 * clicks go to listener objects built with the holder, and showImages decides image loading for
 * rows bound after it changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

/**
 * Extends PagingRecyclerAdapter by supplying item binding, holder creation and the diff callback;
 * the differ read through getDiffer comes from the base class.
 */
public final class OrderPickingAdapter extends PagingRecyclerAdapter {
    
    /**
     * One callback instance serves all diffing: rows match by product and attribute ids and are
     * rebound when the items are not equal.
     */
    public final DiffUtil.ItemCallback<OrderPickingProduct> diffCallback = new ProductDiffCallback();
    
    /**
     * Read on every bind, so a change only affects rows bound afterwards; when it is false, no
     * image request is made.
     */
    public boolean showImages = true;

    /**
     * Target for row actions; nothing here assigns it, so it stays null until set from outside.
     */
    public OrderPickingListener listener;

    /**
     * Looks up the item at the position through the differ; when getItem gives null there, the
     * holder is not bound and keeps what it last showed.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // createItemViewHolder builds only ProductViewHolder, so this cast holds for every row it
        // made.
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(productViewHolder, "holder");
        OrderPickingProduct item = (OrderPickingProduct) getDiffer().getItem(position);
        if (item != null) {
            productViewHolder.bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates the row without attaching it, because RecyclerView adds item views to the
        // parent itself; every view type gets this same layout.
        final RecyclerView.ViewHolder itemView = new ProductViewHolder(StringUtils2.inflate(parent, R.layout.list_item_order_picking_product,
                parent, false, "from(parent.context).inflate(\n            R.layout.list_item_order_picking_product,\n            parent,\n            false\n        )"));
        return itemView;
    }

    /**
     * Returns the same diffCallback instance on every call instead of creating a new one.
     */
    @Override
    public DiffUtil.ItemCallback<OrderPickingProduct> createPagingSource() {
        return diffCallback;
    }

    /**
     * An inner class, so each holder reads showImages from its adapter on every bind.
     */
    public final class ProductViewHolder extends BaseViewHolder {

        /**
         * Set once by the constructor; every view access in bindItem goes through it.
         */
        public ListItemOrderPickingProductBinding binding;
        /** The adapter of this row (its listener gets the row actions). */
        public final OrderPickingAdapter adapter = OrderPickingAdapter.this;

        /**
         * Fails at holder creation when the layout lacks any expected view, so a broken layout
         * shows up with the first row instead of at bind time.
         */
        public ProductViewHolder(View itemView) {
            super(itemView);
            int id;
            // Looks up every view of the item layout; the first missing one is reported by its resource name
            missingId:
            {
                id = R.id.barrier;
                Barrier barrier = itemView.findViewById(id);
                if (barrier == null) {
                    break missingId;
                }
                id = R.id.customTextView;
                TextView customTextView = itemView.findViewById(id);
                if (customTextView == null) {
                    break missingId;
                }
                id = R.id.decrementImageView;
                ImageView decrementImageView = itemView.findViewById(id);
                if (decrementImageView == null) {
                    break missingId;
                }
                id = R.id.ean13Group;
                Group ean13Group = itemView.findViewById(id);
                if (ean13Group == null) {
                    break missingId;
                }
                id = R.id.ean13TitleTextView;
                TextView ean13TitleTextView = itemView.findViewById(id);
                if (ean13TitleTextView == null) {
                    break missingId;
                }
                id = R.id.ean13ValueTextView;
                TextView ean13ValueTextView = itemView.findViewById(id);
                if (ean13ValueTextView == null) {
                    break missingId;
                }
                id = R.id.incrementImageView;
                ImageView incrementImageView = itemView.findViewById(id);
                if (incrementImageView == null) {
                    break missingId;
                }
                id = R.id.isbnGroup;
                Group isbnGroup = itemView.findViewById(id);
                if (isbnGroup == null) {
                    break missingId;
                }
                id = R.id.isbnTitleTextView;
                TextView isbnTitleTextView = itemView.findViewById(id);
                if (isbnTitleTextView == null) {
                    break missingId;
                }
                id = R.id.isbnValueTextView;
                TextView isbnValueTextView = itemView.findViewById(id);
                if (isbnValueTextView == null) {
                    break missingId;
                }
                id = R.id.locationTextView;
                TextView locationTextView = itemView.findViewById(id);
                if (locationTextView == null) {
                    break missingId;
                }
                id = R.id.pickAllTextView;
                TextView pickAllTextView = itemView.findViewById(id);
                if (pickAllTextView == null) {
                    break missingId;
                }
                id = R.id.pickLayout;
                ConstraintLayout pickLayout = itemView.findViewById(id);
                if (pickLayout == null) {
                    break missingId;
                }
                id = R.id.productImageView;
                ImageView productImageView = itemView.findViewById(id);
                if (productImageView == null) {
                    break missingId;
                }
                id = R.id.productNameTextView;
                TextView productNameTextView = itemView.findViewById(id);
                if (productNameTextView == null) {
                    break missingId;
                }
                id = R.id.quantityTextView;
                TextView quantityTextView = itemView.findViewById(id);
                if (quantityTextView == null) {
                    break missingId;
                }
                id = R.id.referenceTextView;
                TextView referenceTextView = itemView.findViewById(id);
                if (referenceTextView == null) {
                    break missingId;
                }
                id = R.id.takenTextView;
                TextView takenTextView = itemView.findViewById(id);
                if (takenTextView == null) {
                    break missingId;
                }
                id = R.id.upcGroup;
                Group upcGroup = itemView.findViewById(id);
                if (upcGroup == null) {
                    break missingId;
                }
                id = R.id.upcTitleTextView;
                TextView upcTitleTextView = itemView.findViewById(id);
                if (upcTitleTextView == null) {
                    break missingId;
                }
                id = R.id.upcValueTextView;
                TextView upcValueTextView = itemView.findViewById(id);
                if (upcValueTextView == null) {
                    break missingId;
                }
                // Every view was found, so the binding is built; the cast requires the item
                // layout's root to be a ConstraintLayout.
                ListItemOrderPickingProductBinding bind = new ListItemOrderPickingProductBinding((ConstraintLayout) itemView,
                        barrier, customTextView, decrementImageView, ean13Group, ean13TitleTextView,
                        ean13ValueTextView, incrementImageView, isbnGroup, isbnTitleTextView, isbnValueTextView,
                        locationTextView, pickAllTextView, pickLayout, productImageView, productNameTextView,
                        quantityTextView, referenceTextView, takenTextView, upcGroup, upcTitleTextView,
                        upcValueTextView);
                Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                binding = bind;
                return;
            }
            // id is reassigned before each lookup, so after a break it still names the missing
            // view, for example R.id.upcGroup when only that group is absent.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Resets visibility, enabled state, colors and listeners on every bind, because holders
         * are reused across products.
         */
        @Override
        public void bindItem(Object boundItem) {
            OrderPickingProduct item = (OrderPickingProduct) boundItem;
            Intrinsics.checkNotNullParameter(item, "item");
            ListItemOrderPickingProductBinding binding = this.binding;
            binding.productNameTextView.setText(item.productName);
            // A new listener built with this holder is attached on every bind.
            binding.root.setOnClickListener(new PickingItemClickListener(this));
            TextView referenceTextView = binding.referenceTextView;
            Intrinsics.checkNotNullExpressionValue(referenceTextView, "");
            // Starts false and becomes true below only when at least one unit has been taken.
            boolean canDecrement = false;
            // A gone view gives up its space in the layout.
            referenceTextView.setVisibility(!android.text.TextUtils.isEmpty(item.reference) ? View.VISIBLE : View.GONE);
            // Starts true and is cleared below once the taken count reaches the quantity.
            boolean canPickAll = true;
            // 0 is View.VISIBLE, so text is set only when the reference is non-empty.
            if (referenceTextView.getVisibility() == 0) {
                referenceTextView.setText(item.reference);
            }
            TextView locationTextView = binding.locationTextView;
            Intrinsics.checkNotNullExpressionValue(locationTextView, "");
            locationTextView.setVisibility(!android.text.TextUtils.isEmpty(item.location) ? View.VISIBLE : View.GONE);
            if (locationTextView.getVisibility() == 0) {
                locationTextView.setText(item.location);
            }
            TextView quantityTextView = binding.quantityTextView;
            Object[] formatArgs = new Object[1];
            // The plural form is chosen by the quantity, which is also its format argument;
            // quantity 3 shows " / " followed by the text_pcs plural for 3.
            formatArgs[0] = this.itemView.getContext().getResources().getQuantityString(R.plurals.text_pcs, item.quantity, item.quantity);
            StringUtils2.setFormattedText(formatArgs, 1, " / %s", "java.lang.String.format(this, *args)", quantityTextView);
            // Title and value are filled only for non-empty codes; an empty code keeps its old
            // text, but its group is hidden below, so that text is never seen.
            if (!android.text.TextUtils.isEmpty(item.ean13)) {
                TextView ean13TitleTextView = binding.ean13TitleTextView;
                StringUtils2.setFormattedText(new Object[]{this.itemView.getContext().getString(R.string.ean_13)}, 1, "%s: ", "java.lang.String.format(this, *args)", ean13TitleTextView);
                binding.ean13ValueTextView.setText(item.ean13);
            }
            if (!android.text.TextUtils.isEmpty(item.upc)) {
                TextView upcTitleTextView = binding.upcTitleTextView;
                StringUtils2.setFormattedText(new Object[]{this.itemView.getContext().getString(R.string.upc)}, 1, "%s: ", "java.lang.String.format(this, *args)", upcTitleTextView);
                binding.upcValueTextView.setText(item.upc);
            }
            if (!android.text.TextUtils.isEmpty(item.isbn)) {
                TextView isbnTitleTextView = binding.isbnTitleTextView;
                StringUtils2.setFormattedText(new Object[]{this.itemView.getContext().getString(R.string.isbn)}, 1, "%s: ", "java.lang.String.format(this, *args)", isbnTitleTextView);
                binding.isbnValueTextView.setText(item.isbn);
            }
            // Groups are toggled after the texts, so each barcode's title and value appear only
            // when the code is non-empty.
            Group ean13Group = binding.ean13Group;
            Intrinsics.checkNotNullExpressionValue(ean13Group, "ean13Group");
            ean13Group.setVisibility(!android.text.TextUtils.isEmpty(item.ean13) ? View.VISIBLE : View.GONE);
            Group upcGroup = binding.upcGroup;
            Intrinsics.checkNotNullExpressionValue(upcGroup, "upcGroup");
            upcGroup.setVisibility(!android.text.TextUtils.isEmpty(item.upc) ? View.VISIBLE : View.GONE);
            Group isbnGroup = binding.isbnGroup;
            Intrinsics.checkNotNullExpressionValue(isbnGroup, "isbnGroup");
            isbnGroup.setVisibility(!android.text.TextUtils.isEmpty(item.isbn) ? View.VISIBLE : View.GONE);
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // colorIcon tints enabled controls; colorIconDisabled tints disabled ones and also
            // serves as the default taken background.
            int headerColor = MiscUtils.resolveThemeColor(context, R.attr.colorIcon);
            Context context1 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "itemView.context");
            int sectionItemColor = MiscUtils.resolveThemeColor(context1, R.attr.colorIconDisabled);
            TextView takenTextView = binding.takenTextView;
            // The taken count comes from getItem, the holder's current item.
            takenTextView.setText(String.valueOf(((OrderPickingProduct) getItem()).taken));
            int takenBackgroundColor;
            // A fully picked row gets the colorExclusive background: taken 4 of quantity 4 uses
            // it, while taken 2 of 4 keeps the disabled color.
            if (((OrderPickingProduct) getItem()).taken == ((OrderPickingProduct) getItem()).quantity) {
                Context context2 = takenTextView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                takenBackgroundColor = MiscUtils.resolveThemeColor(context2, R.attr.colorExclusive);
            } else {
                takenBackgroundColor = sectionItemColor;
            }
            takenTextView.setBackgroundTintList(ColorStateList.valueOf(takenBackgroundColor));
            ImageView productImageView = binding.productImageView;
            OrderPickingAdapter orderPickingAdapter = OrderPickingAdapter.this;
            Intrinsics.checkNotNullExpressionValue(productImageView, "");
            // With images off, the view is gone and no Glide request is started.
            productImageView.setVisibility(orderPickingAdapter.showImages ? View.VISIBLE : View.GONE);
            if (orderPickingAdapter.showImages) {
                RequestManager requestManager = Glide.with(productImageView);
                // ic_placeholder_product is set as Glide's error drawable, shown when the image
                // URL fails to load.
                requestManager.applyDefaultRequestOptions(StringUtils2.requestOptions(R.drawable.ic_placeholder_load_image_error).error(R.drawable.ic_placeholder_product));
                requestManager.load(((OrderPickingProduct) getItem()).imageUrl).into(productImageView);
            }
            ImageView decrementImageView = binding.decrementImageView;
            decrementImageView.setOnClickListener(new DecrementClickListener(this));
            // Decrement is enabled only above zero: taken 0 disables it, taken 1 enables it.
            if (((OrderPickingProduct) getItem()).taken > 0) {
                canDecrement = true;
            }
            decrementImageView.setEnabled(canDecrement);
            // The tint follows the enabled state just set, so a disabled control is drawn in the
            // disabled color.
            decrementImageView.setImageTintList(ColorStateList.valueOf(decrementImageView.isEnabled() ? headerColor : sectionItemColor));
            ImageView incrementImageView = binding.incrementImageView;
            incrementImageView.setOnClickListener(new IncrementClickListener(this));
            // Increment stays enabled while taken is below quantity; taken 4 of 4 disables it.
            incrementImageView.setEnabled(((OrderPickingProduct) getItem()).taken < ((OrderPickingProduct) getItem()).quantity);
            incrementImageView.setImageTintList(ColorStateList.valueOf(incrementImageView.isEnabled() ? headerColor : sectionItemColor));
            TextView pickAllTextView = binding.pickAllTextView;
            pickAllTextView.setOnClickListener(new PickAllClickListener(this));
            // Once taken reaches or passes quantity, pick all is disabled and switches to the
            // picked_all text, the ic_done icon and the disabled color.
            if (((OrderPickingProduct) getItem()).taken >= ((OrderPickingProduct) getItem()).quantity) {
                canPickAll = false;
            }
            pickAllTextView.setEnabled(canPickAll);
            pickAllTextView.setText(pickAllTextView.isEnabled() ? R.string.pick_all : R.string.picked_all);
            int pickAllTextColor;
            if (pickAllTextView.isEnabled()) {
                Context context3 = pickAllTextView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                pickAllTextColor = MiscUtils.resolveThemeColor(context3, R.attr.colorTextPrimary);
            } else {
                pickAllTextColor = sectionItemColor;
            }
            pickAllTextView.setTextColor(pickAllTextColor);
            // The icon goes in the left slot, index 0 of getCompoundDrawables, which the next line
            // tints.
            pickAllTextView.setCompoundDrawablesWithIntrinsicBounds(pickAllTextView.isEnabled() ? R.drawable.ic_pick_all : R.drawable.ic_done, 0, 0, 0);
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // views that use the same icon.
            binding.pickAllTextView.getCompoundDrawables()[0].mutate().setTint(!binding.pickAllTextView.isEnabled() ? sectionItemColor : headerColor);
        }
    }

    /**
     * Callbacks for the four row actions: a row tap, decrement, increment and pick all.
     */
    public interface OrderPickingListener {

        void onItemClick(OrderPickingProduct product);

        void onDecrement(OrderPickingProduct product);

        void onIncrement(OrderPickingProduct product);

        void onPickAll(OrderPickingProduct product);
    }
}
