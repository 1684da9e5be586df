/*
 * RxJava mapper for a pair of ConnectionSet and search query: it checks the connection first, then
 * switches to the view model's totals source for that set and query.
 */
package unnamed;

import com.melvirix.assistant.ui.main.PageViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class SearchQueryMapper implements Function {
    public final PageViewModel viewModel;

    @Override
    public final Object apply(Object arg) {
        PageViewModel pageViewModel = viewModel;
        Intrinsics.checkNotNullParameter(pageViewModel, "this$0");
        Intrinsics.checkNotNullParameter(arg, "$dstr$set$searchQuery");
        ConnectionSet set = (ConnectionSet) ((Pair) arg).getFirst();
        String s = (String) ((Pair) arg).getSecond();
        Flowable observablePing = AppUtils.checkConnectionSingle(set).toFlowable();
        // materialize turns items, errors and completion into Notification items, so a failed
        // check reaches subscribers as data instead of ending the outer stream.
        return observablePing.flatMap(validSet -> pageViewModel.createTotalsSource((ConnectionSet) validSet, s)).materialize();
    }

    public SearchQueryMapper(PageViewModel pageViewModel) {
        this.viewModel = pageViewModel;
    }
}
