package unnamed;

import androidx.viewpager.widget.ViewPager;

/** The image edit dialog's pager: a page change shows the dialog's image from that position. */
public final class ImageEditPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final ImageEditDialogFragment fragment;

    public ImageEditPageListener(ImageEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        ImageEditDialogFragment.refreshImages(fragment, fragment.getImageViewModel().selectedImageId, position);
    }
}
