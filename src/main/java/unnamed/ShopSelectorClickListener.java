package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorPopup;

/**
 * A tap on the main screen's shop selector (shopSelectorImageView) opens the shop popup under the
 * toolbar; the group or shop chosen there is stored for the connection when the popup closes, and
 * the dashboard and the lists load for it.
 */
public final class ShopSelectorClickListener implements View.OnClickListener {
    public final MainFragment mainFragment;

    public ShopSelectorClickListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onClick(View view) {
        new ShopSelectorPopup(mainFragment, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .showAsDropDown(mainFragment.binding.toolbar);
    }
}
