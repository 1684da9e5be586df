/*
 * On click, opens a manufacturer selector popup as wide as the fragment's anchor view and starts
 * loading its manufacturers. The fragment serves as the popup's listener and keeps the popup
 * reference. The load checks the connection, then loads and maps manufacturers on the io
 * scheduler. Its outcome arrives on the main scheduler into a fresh LiveData, watched by a state
 * observer for the popup fragment's view lifecycle.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.manufacturerSelector.view.ManufacturerSelectorPopup;
import com.melvirix.assistant.ui.products.edit.tabs.basic.manufacturerSelector.viewModel.ManufacturerSelectorViewModel;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public final class ManufacturerSelectorClickListener implements View.OnClickListener {
  public final ProductEditBasicFragment fragment;

  @Override // android.view.View.OnClickListener
  public final void onClick(View v) {
    ProductEditBasicFragment fragment = this.fragment;
    Objects.requireNonNull(fragment);
    FragmentProductEditBasicBinding fragmentBinding3 = fragment.binding;
    // A null binding goes to the throw helper below, which raises the uninitialized-property
    // exception, so the final throw null is never reached.
    if (fragmentBinding3 != null) {
      int width = fragmentBinding3.anchorView.getWidth();
      ManufacturerSelectorPopup manufacturerSelectorPopup = new ManufacturerSelectorPopup(fragment, width);
      manufacturerSelectorPopup.setListener(fragment);
      // Each click replaces whatever popup reference the fragment held before.
      fragment.manufacturerPopup = manufacturerSelectorPopup;
      ManufacturerSelectorViewModel manufacturerSelectorViewModel = (ManufacturerSelectorViewModel) manufacturerSelectorPopup.getViewModel();
      Objects.requireNonNull(manufacturerSelectorViewModel);
      // Each click gets its own LiveData, so a popup only sees the result of its own load; both
      // consumers receive it.
      MutableLiveData loadState = new MutableLiveData<>();
      // Subscribing starts the work at once; the connection check, loading and mapping run in
      // sequence before either consumer fires.
      Disposable loadDisposable = AppUtils.checkConnectionSingle(manufacturerSelectorViewModel.connectionManager.getConnection()).flatMap(new LoadManufacturersFunction(manufacturerSelectorViewModel)).flatMap(new MapManufacturersFunction(manufacturerSelectorViewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).subscribe(new ManufacturerSuccessConsumer(loadState), new ErrorResultConsumer(loadState));
      Disposable[] disposables = new Disposable[1];
      Intrinsics.checkNotNullExpressionValue(loadDisposable, "it");
      disposables[0] = loadDisposable;
      // The subscription is handed to the popup's view model through addDisposables.
      manufacturerSelectorViewModel.addDisposables(disposables);
      LifecycleOwner viewLifecycleOwner = manufacturerSelectorPopup.getFragment().getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
      // The observer is bound to the view lifecycle owner of the popup's fragment, read from the
      // popup, rather than to this click's fragment directly.
      MiscUtils.observeWithPrevious(loadState, viewLifecycleOwner, new ManufacturerSelectorStateObserver(manufacturerSelectorPopup));
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  public ManufacturerSelectorClickListener(ProductEditBasicFragment productEditBasicFragment) {
    this.fragment = productEditBasicFragment;
  }
}
