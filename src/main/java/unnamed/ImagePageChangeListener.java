package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Page changes of the full-screen image list: the page indicator follows the page, and the screen
 * that opened the list (its ImageSelectionListener, when there is one) is told the position, so its
 * own pager shows the same image when the list closes.
 */
public final class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ImageListDialogFragment fragment;

    public ImagePageChangeListener(ImageListDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        DialogImageListBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.pageIndicatorView.setSelection(position);
        }
        ImageListDialogFragment.ImageSelectionListener listener = this.fragment.listener;
        if (listener != null) {
            listener.onImageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
