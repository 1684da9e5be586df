/*
 * Turns each materialized Rx notification from an attached-files load into a Result2 and posts it
 * to the view model's paging LiveData; a value becomes Success, an error is logged through Timber
 * and becomes Failure, and completion posts nothing.
 */
package unnamed;

import io.reactivex.Notification;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class AttachedFilesResultConsumer implements Consumer {
   public final ProductAttachedFilesViewModel viewModel;

   public AttachedFilesResultConsumer(ProductAttachedFilesViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      ProductAttachedFilesViewModel viewModel = this.viewModel;
      Notification asyncResult = (Notification)value;
      PagedList.Config pagingConfig = ProductAttachedFilesViewModel.cacheConfig;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Result2 latest;
      MutableLiveData pagingData;
      // Completion notifications fall through to the early return, so the LiveData keeps its last
      // posted result.
      if (asyncResult.isOnNext()) {
         pagingData = viewModel.getPagingData();
         Object data = asyncResult.getValue();
         Intrinsics.checkNotNull(data);
         latest = new Result2.Success(data, null, 2);
      } else {
         if (!asyncResult.isOnError()) {
            return;
         }

         value = asyncResult.getError();
         Intrinsics.checkNotNull(value);
         Timber.e((Throwable)value);
         pagingData = viewModel.getPagingData();
         latest = new Result2.Failure((Throwable)value, null, null, 6);
      }

      // postValue lets accept run on any Rx thread, and LiveData delivers the latest value on the
      // main thread.
      pagingData.postValue(latest);
   }
}
