/*
 * Drives the main fragment's toolbar title from a Result2 state. Loading shows a loading title,
 * and success shows the loaded page. A failure either shows the last page data, with an optional
 * error toast, or falls back to the selected page's title plus a click handler that reports the
 * error.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;

import java.util.Objects;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainFragmentStateObserver extends Lambda implements Function1 {
    public final MainTitlePresenter presenter;

    public MainFragmentStateObserver(MainTitlePresenter mainTitlePresenter) {
        super(1);
        this.presenter = mainTitlePresenter;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 result2 = (Result2) obj;
        Intrinsics.checkNotNullParameter(result2, "state");
        if (result2 instanceof Result2.Loading) {
            MainTitlePresenter mainTitlePresenter = this.presenter;
            mainTitlePresenter.showTitle(mainTitlePresenter.fragment.getString(com.melvirix.assistant.prestashop.R.string.loading_with_ellipsis), false, false);
        } else if (result2 instanceof Result2.Success) {
            this.presenter.showPage((Pair) ((Result2.Success) result2).data);
        } else if (result2 instanceof Result2.Failure) {
            MainTitlePresenter presenter2 = this.presenter;
            Result2.Failure failure = (Result2.Failure) result2;
            Objects.requireNonNull(presenter2);
            Pair pair = (Pair) failure.data;
            Throwable th = failure.throwable;
            // Cached page data is shown only if it exists and the error is neither forbidden nor a
            // lost connection; otherwise the fallback branch below runs.
            if (pair != null && !AppUtils.isForbiddenOrNoConnection(th)) {
                // When failure.pending is true the toast is skipped, but the page data is still
                // shown.
                if (!failure.pending) {
                    Context context = presenter2.fragment.getContext();
                    if (context != null) {
                        UiMessages.showErrorToast(context, th, 0, 4);
                    }
                }
                presenter2.showPage(pair);
            } else {
                MainFragment mainFragment2 = presenter2.fragment;
                Pair page = mainFragment2.selectedPage.getValue();
                // Throws if no page is selected at this point.
                Intrinsics.checkNotNull(page);
                // The second argument is false only for forbidden or no-connection errors.
                presenter2.showTitle(mainFragment2.getString(MiscUtils.getTitleResId((MainFragmentPage) page.getFirst())), !AppUtils.isForbiddenOrNoConnection(th), false);
                ConstraintLayout constraintLayout2 = presenter2.binding.toolbarTitleLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.toolbarTitleLayout");
                // A tap on the title area then reports the error th.
                UiMessages.setErrorClickListener(constraintLayout2, th);
            }
        }
        return Unit.INSTANCE;
    }
}
