/*
 * Full-screen dialog that pages through a list of image URLs passed in its arguments. onCreate
 * sets the theme, onCreateView binds the views, and onViewCreated fills one lazily built adapter
 * and wires it to the pager and the page indicator. onStart stretches the window to fill the
 * screen. onActivityCreated picks up the parent fragment as the selection listener.
 */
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
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageListDialogFragment extends BaseDialogFragment {

    /**
     * Passed to setStyle together with the full-screen theme.
     */
    public static final int STYLE_NORMAL = 0;

    public DialogImageListBinding binding;
    /**
     * Left null when the parent fragment is absent or does not implement ImageSelectionListener.
     */
    public ImageSelectionListener listener;

    /**
     * The adapter is built once, on the first getValue, and lives as long as the fragment, so the
     * calls in onViewCreated all get the same instance.
     */
    public final Lazy adapterLazy = LazyKt.lazy(ImageAdapterFactory.INSTANCE);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent; the window is stretched to full size later, in onStart.
        View view = inflater.inflate(R.layout.dialog_image_list, null, false);
        // missingId always holds the ID of the view being checked, so the exception names the
        // first one not found. For example, if imageBack is found but the pager is not, the
        // message names imageViewPager.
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
                        ConstraintLayout root = (ConstraintLayout) view;
                        DialogImageListBinding bindingLocal = new DialogImageListBinding(root, imageBack, imageViewPager, noImageTextView, pageIndicatorView, root);
                        Intrinsics.checkNotNullExpressionValue(bindingLocal, "inflate(inflater)");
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
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT, so the window fills the screen in both width and height.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is assigned in onCreateView, which runs before this method, so it is set here.
        binding.imageBack.setOnClickListener(new DialogCloseClickListener(this));

        // With no arguments nothing is filled in, and the views keep the visibility set by the
        // layout.
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<String> imageUrlList = bundle.getStringArrayList("image_url_list");
            // getInt returns 0 when the key is absent, so the pager then opens on the first image.
            int selectedPosition = bundle.getInt("selected_position");
            // A null or empty list shows the no-image text and returns before any adapter is set,
            // so the pager stays empty.
            if (imageUrlList == null || imageUrlList.isEmpty()) {
                binding.noImageTextView.setVisibility(View.VISIBLE);
                binding.pageIndicatorView.setVisibility(View.GONE);
                return;
            }
            ArrayList<ProductImage> images = new ArrayList<>();

            int imageSize = imageUrlList.size();
            // The indicator is only shown for two or more images. For example, a single URL hides
            // it.
            binding.pageIndicatorView.setVisibility(imageSize > 1 ? View.VISIBLE : View.GONE);

            for (String imageUrl : imageUrlList) {
                images.add(new ProductImage(0L, imageUrl, false));
            }

            binding.imageViewPager.addOnPageChangeListener(new ImagePageChangeListener(this));

            ProductImagesAdapter adapter = (ProductImagesAdapter) adapterLazy.getValue();
            // The adapter outlives the view, so without clear a second onViewCreated would append
            // the same URLs again.
            adapter.images.clear();
            adapter.images.addAll(images);
            adapter.notifyDataSetChanged();
            binding.pageIndicatorView.setCount(images.size());
            binding.imageViewPager.setAdapter((ProductImagesAdapter) adapterLazy.getValue());
            // This needs the adapter set first. A position beyond the list is clamped by
            // ViewPager.
            binding.imageViewPager.setCurrentItem(selectedPosition, true);
            // Attached last, once the pager has its adapter and current page.
            binding.pageIndicatorView.setViewPager(binding.imageViewPager);

            images.add(new ProductImage(0L, null, false));
            binding.noImageTextView.setVisibility(View.GONE);
            binding.imageViewPager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Fragment fragment = getParentFragment();
        listener = fragment instanceof ImageSelectionListener ? (ImageSelectionListener) fragment : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, so the theme is in place before the view and window are built.
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog_style);
    }

    public interface ImageSelectionListener {
        void onImageSelected(int position);
    }
}
