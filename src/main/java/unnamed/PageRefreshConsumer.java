/*
 * Refreshes a page's list state whenever the subscribed stream emits. The emitted value is
 * ignored; the current list result's data, or null when no result is set, is passed with the list
 * holder to StringUtils2.refresh.
 */
package unnamed;

import com.melvirix.assistant.ui.main.PageViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public final class PageRefreshConsumer implements Consumer {
    public final PageViewModel viewModel;


    @Override
    public final void accept(Object obj) { 
        PageViewModel pageViewModel = viewModel;
        Result2 requestResult = (Result2) pageViewModel.getListData().getValue();
        Intrinsics.checkNotNullParameter(pageViewModel, "this$0");
        StringUtils2.refresh(requestResult == null ? null : requestResult.getData(), null, 2, pageViewModel.getListData());
    }

    public PageRefreshConsumer(PageViewModel viewModel) {
       this.viewModel = viewModel; 
    }
}
