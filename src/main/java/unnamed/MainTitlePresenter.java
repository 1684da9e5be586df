package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.selectors.shop.ShopSelectorViewModel;

import kotlin.Pair;

/**
 * The main toolbar's title: the selected connection's shop title (ShopSelectorViewModel, loaded by
 * ShopTitleSubscriptionFunction) shown by MainFragmentStateObserver, with the shop selector's icon when the
 * connection shows its shop tree.
 */
public final class MainTitlePresenter {
    public final MainFragment fragment;
    public final MainActivityBinding binding;

    @SuppressWarnings("unchecked")
    public MainTitlePresenter(MainFragment fragment, MainActivityBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
        ShopSelectorViewModel viewModel = (ShopSelectorViewModel) MiscUtils.getFragmentViewModel(fragment, ShopSelectorViewModel.class, null, 2);
        MutableLiveData<Result2<Pair<String, Boolean>>> title = viewModel.observeShops();
        viewModel.load(title, new ShopTitleSubscriptionFunction(viewModel));
        MiscUtils.observeResource(title, fragment.getViewLifecycleOwner(), new MainFragmentStateObserver(this));
    }

    /** The title shown; an error title keeps the click that explains it (set by the caller), others drop it. */
    public void showTitle(String title, boolean isError, boolean showShopSelector) {
        binding.toolbarTitleTextView.setText(title);
        binding.shopSelectorImageView.setVisibility(showShopSelector ? View.VISIBLE : View.GONE);
        if (!isError) {
            binding.toolbarTitleLayout.setOnClickListener(null);
            binding.toolbarTitleLayout.setClickable(false);
        }
    }

    /** The loaded title: its text and whether the shop selector is shown. */
    public void showPage(Pair<String, Boolean> title) {
        showTitle(title.getFirst(), false, Boolean.TRUE.equals(title.getSecond()));
    }
}
