package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;
import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsFragment;

import kotlin.jvm.functions.Function0;

/**
 * Tells the app bar behaviour of the order details screen whether the content below it shows its
 * top, so pull-to-refresh only starts there. Only the products tab has a list of its own to scroll:
 * there the answer is the list's; on the other tabs, or with the pager hidden, the top is shown.
 */
public final class ContentTopVisibilityCallback implements Function0<Boolean> {
    public final OrderDetailsFragment fragment;

    public ContentTopVisibilityCallback(OrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke() {
        ViewPager viewPager = fragment.binding.viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (viewPager.getVisibility() != View.VISIBLE || viewPager.getCurrentItem() != 0
                || !(adapter instanceof TitledFragmentPagerAdapter)) {
            return true;
        }
        return ((OrderDetailsProductsFragment) ((TitledFragmentPagerAdapter) adapter).getItem(0)).isListAtTop();
    }
}
