/*
 * Shows a product's images in a RecyclerView, with position 0 always a fixed "add image" cell and
 * each later position mapped to items[position - 1]. Each item is either a ProductImageItem
 * wrapping a FeatureItem loaded from a URL or a NewImageItem wrapping a NewImage loaded from a
 * local Uri; both expose a string id and a checked flag that shows or hides a cover label.
 * getItemViewType picks one of three view-type codes, onCreateViewHolder inflates the matching
 * holder and onBindViewHolder hands it the item. Clicks go to the optional ImageActionListener,
 * and list changes are diffed through ImageDiffCallback.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public final class ImageAdapter extends BaseListAdapter<ImageAdapter.ImageItem, RecyclerView.ViewHolder> {
    /**
     * May be null; every click handler checks it first, so clicks are then ignored.
     */
    public ImageActionListener listener;

    /**
     * onImageClick receives the clicked holder's item; onAddClick comes from the cell at position
     * 0.
     */
    public static interface ImageActionListener {
        void onImageClick(ImageAdapter.ImageItem imageItem);

        void onAddClick();
    }

    /**
     * Common type for both item kinds, so the adapter and holders can handle either one through
     * the same list.
     */
    public abstract static class ImageItem {
        /**
         * The marker argument only gives a second constructor signature; both subclasses pass null
         * to it.
         */
        public ImageItem(DefaultConstructorMarker marker) {
        }

        public ImageItem() {
        }

        public abstract String getId();

        public abstract boolean isChecked();

        /**
         * Writes through to the wrapped image object rather than to a field of the item itself.
         */
        public abstract void setChecked(boolean checked);

        public static final class NewImageItem extends ImageItem {
            public NewImage image;

            public NewImageItem(NewImage image) {
                super(null);
                Intrinsics.checkNotNullParameter(image, "image");
                this.image = image;
            }

            @Override
            public String getId() {
                // The id comes straight from the NewImage's identifier field.
                return this.image.identifier;
            }

            @Override
            public boolean isChecked() {
                // Checked maps to the image's cover flag, which the holder also reads for the
                // cover label.
                return this.image.cover;
            }

            @Override
            public void setChecked(boolean checked) {
                this.image.cover = checked;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (!(o instanceof NewImageItem)) {
                    return false;
                }

                NewImageItem other = (NewImageItem) o;
                // Equality and hashCode both delegate to the wrapped NewImage, so two wrappers of
                // equal images compare equal; ImageDiffCallback relies on this for its content
                // check.
                if (!Intrinsics.areEqual(this.image, other.image)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return this.image.hashCode();
            }

            @Override
            public String toString() {
                return StringUtils2.newBuilder("NewImageItem(image=").append(this.image).append(')').toString();
            }
        }

        public static final class ProductImageItem extends ImageItem {
            public FeatureItem image;

            public ProductImageItem(FeatureItem image) {
                super(null);
                Intrinsics.checkNotNullParameter(image, "image");
                this.image = image;
            }

            @Override
            public String getId() {
                // The numeric id is turned into a string here; ImageDiffCallback compares the raw
                // numeric id instead.
                return String.valueOf(this.image.id);
            }

            @Override
            public boolean isChecked() {
                // Checked maps to the FeatureItem's checked flag, which the holder also reads for
                // the cover label.
                return this.image.checked;
            }

            @Override
            public void setChecked(boolean checked) {
                this.image.checked = checked;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (!(o instanceof ProductImageItem)) {
                    return false;
                }

                ProductImageItem other = (ProductImageItem) o;
                // Equal only to another ProductImageItem with an equal FeatureItem, never to a
                // NewImageItem.
                if (!Intrinsics.areEqual(this.image, other.image)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return this.image.hashCode();
            }

            @Override
            public String toString() {
                return StringUtils2.newBuilder("ImageItem(image=").append(this.image).append(')').toString();
            }
        }
    }

    /**
     * Leaves the listener unset; it can be assigned later through the public field.
     */
    public ImageAdapter() {
        this.listener = null;
    }

    public ImageAdapter(ImageActionListener listener) {
        super();
        this.listener = listener;
    }

    /**
     * Builds a new ImageDiffCallback for each old/new pair; both lists must be non-null.
     */
    @Override
    public DiffUtil.Callback calculateDiff(List<? extends ImageItem> oldList, List<? extends ImageItem> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        return new ImageDiffCallback(oldList, newList);
    }

    // One extra leading position for the "add image" item
    @Override
    public int getItemCount() {
        // Example: three images give a count of four, with the images at positions 1 to 3.
        return super.getItemCount() + 1;
    }

    // 100: add item, 101: product image, 102: new image
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 100;
        }
        // Positions above 0 index items with one subtracted; any item that is not a
        // ProductImageItem gets 102.
        if ((this.items.get(position - 1) instanceof ImageItem.ProductImageItem)) {
            return 101;
        }
        return 102;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BaseViewHolder viewHolder = null;
        // The add cell has no data, so it is bound with a throwaway Object; a holder of another
        // type is skipped.
        if (position == 0) {
            if ((holder instanceof AddImageViewHolder)) {
                viewHolder = ((AddImageViewHolder) holder);
            }

            if (viewHolder != null) {
                viewHolder.bind(new Object());
            }
        }
        else {
            // Same offset as getItemViewType: position 1 binds items[0].
            ImageItem imageItem = this.items.get(position - 1);
            if ((imageItem instanceof ImageItem.ProductImageItem)) {
                if ((holder instanceof ProductImageViewHolder)) {
                    viewHolder = ((ProductImageViewHolder) holder);
                }

                // A holder that does not match the item's kind is left unbound instead of failing
                // a cast.
                if (viewHolder == null) {
                    return;
                }
            }
            else {
                // An item of neither known kind is not bound at all.
                if (!(imageItem instanceof ImageItem.NewImageItem)) {
                    return;
                }

                if ((holder instanceof NewImageViewHolder)) {
                    viewHolder = ((NewImageViewHolder) holder);
                }

                if (viewHolder == null) {
                    return;
                }
            }

            viewHolder.bind(imageItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Codes 101 and 102 inflate the same layout; their holders differ only in how they load
        // the picture.
        switch (viewType) {
            case 100: {
                return new AddImageViewHolder(this.inflateItem(parent, R.layout.list_item_add_product_image));
            }
            case 101: {
                return new ProductImageViewHolder(this.inflateItem(parent, R.layout.list_item_product_image));
            }
            case 102: {
                return new NewImageViewHolder(this.inflateItem(parent, R.layout.list_item_product_image));
            }
            default: {
                // Any code other than the three from getItemViewType throws.
                throw new IllegalArgumentException(Intrinsics.stringPlus("Unsupported viewType: ", Integer.valueOf(viewType)));
            }
        }
    }

    public final View inflateItem(ViewGroup parent, int layoutRes) {
        return StringUtils2.inflate(parent, layoutRes, parent, false, "from(parent.context).inflate(layoutRes, parent, false)");
    }

    /**
     * Holder for position 0; onBind only checks that its argument is non-null, and a click calls
     * onAddClick.
     */
    public final class AddImageViewHolder extends BaseViewHolder<Object> implements View.OnClickListener {
        public AddImageViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(ImageAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The holder itself listens for clicks on the whole cell.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            ImageActionListener listener = ImageAdapter.this.listener;
            if (listener != null) {
                listener.onAddClick();
            }
        }

        @Override
        public void onBind(Object item) {
            Intrinsics.checkNotNullParameter(item, "item");
        }
    }

    /**
     * Holder for ProductImageItem cells; the picture is loaded from the FeatureItem's url.
     */
    public final class ProductImageViewHolder extends BaseViewHolder implements View.OnClickListener {
        public final ListItemProductImageBinding binding;

        public ProductImageViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(ImageAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The view binding is looked up once here and reused on every rebind of this holder.
            ListItemProductImageBinding binding = ListItemProductImageBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            ImageActionListener listener = ImageAdapter.this.listener;
            if (listener != null) {
                // Passes the holder's getItem() result, cast to ImageItem, to the listener.
                listener.onImageClick((ImageItem) getItem());
            }
        }

        @Override
        public void onBind(Object o) {
            ImageItem.ProductImageItem item = (ImageItem.ProductImageItem) o;
            Intrinsics.checkNotNullParameter(item, "item");
            View coverTextView = binding.coverTextView;
            Intrinsics.checkNotNullExpressionValue(coverTextView, "binding.coverTextView");
            // GONE rather than INVISIBLE, so the label takes no space when the image is not the
            // cover.
            coverTextView.setVisibility(item.image.checked ? View.VISIBLE : View.GONE);
            RequestManager requests = Glide.with(binding.imageView);
            // Sets this RequestManager's defaults to the options from StringUtils2.errorOptions
            // plus a product placeholder shown while the request runs.
            requests.applyDefaultRequestOptions(((RequestOptions) StringUtils2.errorOptions(R.drawable.ic_placeholder_load_image_error)).placeholder(R.drawable.ic_placeholder_product));
            // Loading into the same ImageView replaces any earlier request for that view when the
            // holder is recycled.
            requests.load(item.image.url).into(binding.imageView);
        }
    }

    /**
     * Holder for NewImageItem cells; it uses the same layout as product images, but the picture
     * comes from a local Uri.
     */
    public final class NewImageViewHolder extends BaseViewHolder implements View.OnClickListener {
        public final ListItemProductImageBinding binding;

        public NewImageViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(ImageAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ListItemProductImageBinding binding = ListItemProductImageBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            ImageActionListener listener = ImageAdapter.this.listener;
            if (listener != null) {
                listener.onImageClick((ImageItem) getItem());
            }
        }

        @Override
        public void onBind(Object o) {
            ImageItem.NewImageItem item = (ImageItem.NewImageItem) o;
            Intrinsics.checkNotNullParameter(item, "item");
            View coverTextView = binding.coverTextView;
            Intrinsics.checkNotNullExpressionValue(coverTextView, "binding.coverTextView");
            // The NewImage's cover flag plays the role of checked here.
            coverTextView.setVisibility(item.image.cover ? View.VISIBLE : View.GONE);
            RequestManager requests = Glide.with(binding.imageView);
            requests.applyDefaultRequestOptions(((RequestOptions) StringUtils2.errorOptions(R.drawable.ic_placeholder_load_image_error)).placeholder(R.drawable.ic_placeholder_product));
            Uri uri = item.image.uri;
            // asDrawable makes the request decode the Uri into a Drawable that is then set on the
            // ImageView.
            RequestBuilder request = requests.asDrawable();
            request.load(uri).into(binding.imageView);
        }
    }
}
