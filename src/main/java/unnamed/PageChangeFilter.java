/*
 * BiPredicate comparing two consecutive connection sets carried in BundleWrappers. It returns true
 * when the sets are equal and, as a side effect, records in the view model whether they differed.
 */
package unnamed;

import com.melvirix.assistant.ui.main.PageViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class PageChangeFilter implements BiPredicate {
    public final PageViewModel viewModel;

    public PageChangeFilter(PageViewModel pageViewModel) {
        this.viewModel = pageViewModel;
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        PageViewModel viewModel = this.viewModel;
        BundleWrapper previous = (BundleWrapper) obj;
        BundleWrapper current = (BundleWrapper) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(previous, "$dstr$previous");
        Intrinsics.checkNotNullParameter(current, "$dstr$current");
        boolean same = viewModel.areSetsEqual((ConnectionSet) previous.value, (ConnectionSet) current.value);
        // Written on every test, so the flag reflects only the most recently compared pair.
        viewModel.hasConnectionChanged = !same;
        return same;
    }
}
