/*
 * An Rx Action that, when run, posts a Success result to the captured MutableLiveData.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultRunnable implements io.reactivex.functions.Action {

  public final MutableLiveData result;
  public ResultRunnable(MutableLiveData result) {
        this.result = result;
  }

  @Override
  public final void run() {
    MutableLiveData liveData = result;
    Object shared = ProductAttachedFilesViewModel.DEFAULT_CONFIG;
    Intrinsics.checkNotNullParameter(liveData, "$result");
    // The Success wraps a new Object with a null second argument; the 2 is passed through
    // unchanged.
    Result2.Success success = new Result2.Success(new Object(), null, 2);
    // LiveData.setValue must be called on the main thread, so this Action has to run there.
    liveData.setValue(success);
  }
}
