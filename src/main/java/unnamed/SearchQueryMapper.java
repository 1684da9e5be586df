package unnamed;

import com.melvirix.assistant.ui.main.PageViewModel;

public final class SearchQueryMapper implements tfc {
    public final PageViewModel viewModel;

    @Override
    public final Object apply(Object arg) {
        PageViewModel pageViewModel = viewModel;
        tpc.e(pageViewModel, "this$0");
        tpc.e(arg, "$dstr$set$searchQuery");
        // The pair is unpacked by cast: p must be a ConnectionSet and q a String.
        ConnectionSet set = (ConnectionSet) ((kmc) arg).p;
        String s = (String) ((kmc) arg).q;
        lec observablePing = AppUtils.forConnection(set).observe();
        // Every emission for this connection is mapped through a SearchSource bound to this query.
        return new jic<>(observablePing.i(new SearchSource(pageViewModel, s), false, lec.p, lec.p));
    }

    public SearchQueryMapper(PageViewModel pageViewModel) {
        this.viewModel = pageViewModel;
    }
}
