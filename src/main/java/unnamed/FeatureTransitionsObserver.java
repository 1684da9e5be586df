/*
 * Turns Rx notifications of feature lists into Result2 values on the view model's live data. A
 * non-null onNext value is posted as Success. An error is logged and posted as Failure. Completion
 * changes nothing.
 */
package unnamed;

import io.reactivex.Notification;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.viewModel.EditProductFeatureViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class FeatureTransitionsObserver implements Consumer {
    public final EditProductFeatureViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        List list;
        EditProductFeatureViewModel viewModel = this.viewModel;
        Notification asyncResult2 = (Notification) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (asyncResult2.isOnNext()) {
            List list2 = (List) asyncResult2.getValue();
            // A null next value is ignored, so the live data keeps its previous result.
            if (list2 == null) {
                return;
            }
            viewModel.getLiveData().setValue(new Result2.Success(list2, null, 2));
            return;
        }
        if (asyncResult2.isOnError()) {
            Throwable error = asyncResult2.getError();
            Timber.e(error);
            MutableLiveData<Result2<List<SimpleTextItem>>> liveData = viewModel.getLiveData();
            Intrinsics.checkNotNull(error);
            // The Failure carries the data from the last result, or null if there was none, so
            // earlier items stay available alongside the error.
            Result2<List<SimpleTextItem>> value = viewModel.getLiveData().getValue();
            if (value == null) {
                list = null;
            } else {
                list = value.getData();
            }
            liveData.setValue(new Result2.Failure(error, list, null, 4));
        }
    }

    public FeatureTransitionsObserver(EditProductFeatureViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
