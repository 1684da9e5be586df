/*
 * Ignores the value it receives and posts a loading state to the view model's list data through
 * StringUtils2.postLoading, passing null, null and 3 as they are. Observers of that list data then
 * see a loading state.
 */
package unnamed;

import com.melvirix.assistant.ui.main.PageViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class PageSubscribeLoadingConsumer implements Consumer {
    public final PageViewModel viewModel;

    public PageSubscribeLoadingConsumer(PageViewModel pageViewModel) {
        this.viewModel = pageViewModel;
    }

    @Override
    public final void accept(Object value) {
        PageViewModel pageViewModel = this.viewModel;
        Object subscription = value;
        Intrinsics.checkNotNullParameter(pageViewModel, "this$0");
        StringUtils2.postLoading(null, null, 3, pageViewModel.getListData());
    }
}
