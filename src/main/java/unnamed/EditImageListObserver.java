/*
 * Forwards each list passed to accept into the view model's LiveData, wrapped as a
 * Result2.Success.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel.EditImageViewModel;

import java.util.List;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class EditImageListObserver implements Consumer {
   public final EditImageViewModel viewModel;

   @Override
   public final void accept(Object value) {
      EditImageViewModel viewModel = this.viewModel;
      List list = (List) value;
      MutableLiveData<Result2<List<FeatureItem>>> liveData = viewModel.getLiveData();
      // postValue may be called from a background thread. Observers receive the value on the main
      // thread, and if several posts arrive before delivery runs, only the last one is delivered.
      liveData.postValue(new Result2.Success<>(list, null, 2));
   }

   public EditImageListObserver(EditImageViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
