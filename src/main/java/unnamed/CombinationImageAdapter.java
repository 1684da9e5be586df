/*
 * Shows combination images in a RecyclerView, where each row loads its image with Glide and shows
 * a selection icon when its item is selected. Tapping a row flips the item's own selected flag and
 * asks the adapter to rebind that position so the icon updates. It then tells the optional
 * listener. Selection state therefore lives in the item objects held in items, not in the adapter.
 */
package unnamed;


import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

public final class CombinationImageAdapter extends BaseListAdapter {
    /**
     * Optional; when it is null, taps still toggle selection but no listener is told.
     */
    public OnImageSelectedListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from onCreateViewHolder below; binding goes through
        // BaseViewHolder.bind with the item at this position.
        BaseViewHolder imageViewHolder = (ImageViewHolder) holder;
        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
        imageViewHolder.bind(this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ImageViewHolder(StringUtils2.inflate(parent, R.layout.list_item_combination_image, parent, false, "from(parent.context).inflate(\n            R.layout.list_item_combination_image,\n            parent,\n            false\n        )"));
    }

    public interface OnImageSelectedListener {
        void onImageSelected(ProductCombinationImage productCombinationImage);
    }

    public final class ImageViewHolder extends BaseViewHolder implements View.OnClickListener {
        public ListItemCombinationImageBinding binding;

        @Override
        public void onBind(Object item) {
            ProductCombinationImage image = (ProductCombinationImage) item;
            Intrinsics.checkNotNullParameter(image, "item");
            ListItemCombinationImageBinding binding = this.binding;
            // Loading into the same ImageView lets Glide replace any load still pending when a
            // recycled row is rebound.
            RequestManager requestManager = Glide.with(binding.imageView);
            // Error and placeholder drawables are set as defaults on the request manager before
            // load is called, so they apply to this load.
            requestManager.setDefaultRequestOptions(StringUtils2.errorOptions(R.drawable.ic_placeholder_load_image_error).placeholder(R.drawable.ic_placeholder_product));
            requestManager.load(image.imageUrl).into(binding.imageView);
            ImageView selectedIcon = binding.selectedIcon;
            Intrinsics.checkNotNullExpressionValue(selectedIcon, "selectedIcon");
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // when selection changes.
            selectedIcon.setVisibility(!image.selected ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public void onClick(View view) {
            ((ProductCombinationImage) getItem()).selected = !((ProductCombinationImage) getItem()).selected;
            // The flag was just toggled on the item itself; notifyItemChanged rebinds this
            // position so onBind redraws the icon from the new value.
            CombinationImageAdapter.this.notifyItemChanged(getAdapterPosition());
            OnImageSelectedListener onImageSelectedListener = CombinationImageAdapter.this.listener;
            if (onImageSelectedListener != null) {
                onImageSelectedListener.onImageSelected((ProductCombinationImage) getItem());
            }
        }

        /**
         * Looks up both required views by hand; missingId tracks the lookup in progress, so if
         * imageView is found but selectedIcon is not, the exception names selectedIcon.
         */
        public ImageViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(CombinationImageAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            int missingId = R.id.imageView;
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
            if (imageView != null) {
                missingId = R.id.selectedIcon;
                ImageView selectedIcon = (ImageView) itemView.findViewById(R.id.selectedIcon);
                if (selectedIcon != null) {
                    ListItemCombinationImageBinding bind = new ListItemCombinationImageBinding((ConstraintLayout) itemView, imageView, selectedIcon);
                    Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                    this.binding = bind;
                    // The holder listens for clicks on the whole row.
                    itemView.setOnClickListener(this);
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
