/*
 * Rx consumer that publishes each Boolean from the splash stream as a Success result on the view
 * model's events LiveData.
 */
package unnamed;

import com.melvirix.assistant.feature_splash.ui.SplashViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class SplashStateConsumer implements Consumer {
   public final SplashViewModel viewModel;

   public SplashStateConsumer(SplashViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object o) {
      SplashViewModel viewModel = this.viewModel;
      Boolean value = (Boolean) o;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      MutableLiveData<Result2<Boolean>> resultData = viewModel.getEvents();
      Intrinsics.checkNotNullExpressionValue(value, "it");
      // MutableLiveData.setValue must be called on the main thread, so the upstream has to deliver
      // there.
      resultData.setValue(new Result2.Success<>(value, null, 2));
   }
}
