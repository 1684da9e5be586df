package unnamed;

import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Loading the widget preview figures failed: the error is logged and the preview gets a failure.
 */
public final class WidgetDataErrorHandler implements Consumer {
    public final WidgetSettingsViewModel viewModel;

    public WidgetDataErrorHandler(WidgetSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        Timber.e(throwable);
        this.viewModel.getWidgetDataResponse().setValue(new Result2.Failure(throwable));
    }
}
