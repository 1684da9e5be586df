package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ScanErrorConsumer implements rfc {
    public final be result;

    public ScanErrorConsumer(be result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        be result = this.result;
        Throwable error = (Throwable) obj;
        cg.b factory = SearchBarcodeScannerViewModel.FACTORY;
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullExpressionValue(error, "it");
        // Wraps each error in LoadResult.Failure and posts it through result.k; the nulls and 6
        // pass through unchanged.
        result.k(new LoadResult.Failure<>(error, null, null, 6));
    }
}
