package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;

public final class ScanResultListener implements rfc {
    public final be fragment;

    public ScanResultListener(be result) {
        this.fragment = result;
    }

    /**
     * The subscription object is ignored. Each call only posts the default value to result.
     */
    @Override
    public final void accept(Object obj) {
        be result = this.fragment;
        ffc disposable = (ffc) obj;
        cg.b stateLock = SearchBarcodeScannerViewModel.stateLock;
        StringUtils.postDefaultValue(result, "$result", null, null, 3);
    }
}
