package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.melvirix.assistant.prestashop.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Pages of product images: one ImageView per image, filled by Glide. A page with no URL shows the
 * "no cover" placeholder without a request. A tap on any page goes to the listener, when there is
 * one. Callers fill {@link #images} and call notifyDataSetChanged.
 */
public final class ProductImagesAdapter extends PagerAdapter {

    /**
     * Receives a tap on any page.
     */
    public interface OnImageClickListener {
        void onImageClick();
    }

    public final OnImageClickListener listener;
    public final ImageView.ScaleType scaleType;
    public final List<ProductImage> images = new ArrayList<>();

    public ProductImagesAdapter(OnImageClickListener listener, ImageView.ScaleType scaleType) {
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        this.listener = listener;
        this.scaleType = scaleType;
    }

    /**
     * Bit 1 of mask leaves out the listener, bit 2 the scale type (FIT_CENTER).
     */
    public ProductImagesAdapter(OnImageClickListener listener, ImageView.ScaleType scaleType, int mask) {
        this((mask & 1) != 0 ? null : listener, (mask & 2) != 0 ? ImageView.ScaleType.FIT_CENTER : scaleType);
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt on every data change, so a refilled list never shows an old image.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(this.scaleType);
        String url = this.images.get(position).url;
        if (url == null || StringsKt.isBlank(url)) {
            imageView.setImageResource(R.drawable.ic_placeholder_no_cover_image);
        } else {
            Glide.with(imageView).load(url).placeholder(R.drawable.ic_placeholder_product)
                    .error(R.drawable.ic_placeholder_load_image_error).into(imageView);
        }
        if (this.listener != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProductImagesAdapter.this.listener.onImageClick();
                }
            });
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
