package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;

import java.util.Map;

/**
 * Once the features list is shown, scrolls it back to where the screen was left (the position saved in onPause):
 * the absolute position when the list's size is known, else the position on its page.
 */
public final class ListCommittedCallback implements Runnable {
    public final ProductFeaturesDataSource dataSource;
    public final ProductFeaturesFragment fragment;

    public ListCommittedCallback(ProductFeaturesDataSource dataSource, ProductFeaturesFragment fragment) {
        this.dataSource = dataSource;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.binding == null) {
            return;
        }
        Map<String, Object> attributes = fragment.getAttributes();
        Object position = attributes.get(dataSource.counted ? "item_position" : "item_position_on_page");
        Object offset = attributes.get("item_top_offset");
        RecyclerView.LayoutManager layoutManager = fragment.binding.recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(
                    position instanceof Integer ? (Integer) position : 0, offset instanceof Integer ? (Integer) offset : 0);
        }
    }
}
