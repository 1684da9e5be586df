package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melvirix.assistant.prestashop.R;
import com.rd.PageIndicatorView;

import java.util.ArrayList;

/**
 * Full-screen dialog that pages through the image URLs in its arguments, starting at
 * "selected_position".
 */
public final class ImageListDialogFragment extends BaseDialogFragment {

    public static final int STYLE_NORMAL = 0;

    public DialogImageListBinding binding;
    public ImageSelectionListener listener;

    public final gmc adapterLazy = ulc.W1(ImageAdapterFactory.INSTANCE);

    @Override
    public View G1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tpc.e(inflater, "inflater");
        // Inflated with no parent; the window is stretched to full size later, in Y1.
        View view = inflater.inflate(R.layout.dialog_image_list, null, false);
        // missingId always names the lookup in progress, so the exception below reports the first
        // view that was not found.
        int missingId = R.id.imageBack;
        ImageView imageBack = (ImageView) view.findViewById(R.id.imageBack);
        if (imageBack != null) {
            missingId = R.id.imageViewPager;
            ViewPager imageViewPager = (ViewPager) view.findViewById(R.id.imageViewPager);
            if (imageViewPager != null) {
                missingId = R.id.noImageTextView;
                TextView noImageTextView = (TextView) view.findViewById(R.id.noImageTextView);
                if (noImageTextView != null) {
                    missingId = R.id.pageIndicatorView;
                    PageIndicatorView pageIndicatorView = (PageIndicatorView) view.findViewById(R.id.pageIndicatorView);
                    if (pageIndicatorView != null) {
                        // The root layout is also passed as the last binding argument.
                        ConstraintLayout root = (ConstraintLayout) view;
                        DialogImageListBinding bindingLocal = new DialogImageListBinding(root, imageBack, imageViewPager, noImageTextView, pageIndicatorView, root);
                        tpc.d(bindingLocal, "inflate(inflater)");
                        binding = bindingLocal;
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void Y1() {
        super.Y1();
        Dialog dialog = this.w0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void a2(View view, Bundle savedInstanceState) {
        tpc.e(view, "view");
        binding.imageBack.setOnClickListener(new DialogCloseClickListener(this));

        Bundle bundle = this.v;
        if (bundle != null) {
            ArrayList<String> imageUrlList = bundle.getStringArrayList("image_url_list");
            // Defaults to 0 when the key is absent.
            int selectedPosition = bundle.getInt("selected_position");
            // A null or empty list shows the "no image" text, hides the indicator and leaves the
            // pager unset.
            if (imageUrlList == null || imageUrlList.isEmpty()) {
                binding.noImageTextView.setVisibility(View.VISIBLE);
                binding.pageIndicatorView.setVisibility(View.GONE);
                return;
            }
            ArrayList<ProductImage> images = new ArrayList<>();

            int imageSize = imageUrlList.size();
            // The indicator shows only when there is more than one page, e.g. 2 URLs show it and 1
            // URL hides it.
            binding.pageIndicatorView.setVisibility(imageSize > 1 ? View.VISIBLE : View.GONE);

            for (String imageUrl : imageUrlList) {
                // Each URL becomes a ProductImage with id 0 and a false flag.
                images.add(new ProductImage(0L, imageUrl, false));
            }

            binding.imageViewPager.b(new ImagePageChangeListener(this));

            ProductImagesAdapter adapter = (ProductImagesAdapter) adapterLazy.getValue();
            // Clearing first makes the adapter hold exactly this list, not this list appended to a
            // previous one.
            adapter.images.clear();
            adapter.images.addAll(images);
            adapter.h();
            binding.pageIndicatorView.setCount(images.size());
            binding.imageViewPager.setAdapter((ProductImagesAdapter) adapterLazy.getValue());
            binding.imageViewPager.O = false;
            // Jumps to the requested page after the adapter is set, so the position refers to the
            // new pages.
            binding.imageViewPager.x(selectedPosition, true, false, 0);
            binding.pageIndicatorView.setViewPager(binding.imageViewPager);

            images.add(new ProductImage(0L, null, false));
            binding.noImageTextView.setVisibility(View.GONE);
            binding.imageViewPager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void v1(Bundle savedInstanceState) {
        super.v1(savedInstanceState);
        Fragment fragment = K;
        // Stays null unless K implements ImageSelectionListener.
        listener = fragment instanceof ImageSelectionListener ? (ImageSelectionListener) fragment : null;
    }

    @Override
    public void C1(Bundle savedInstanceState) {
        super.C1(savedInstanceState);
        // Style 0 combined with the full-screen theme.
        D2(STYLE_NORMAL, R.style.full_screen_dialog_style);
    }

    public interface ImageSelectionListener {
        void onImageSelected(int position);
    }
}
