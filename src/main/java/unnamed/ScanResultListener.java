/*
 * Consumer that, on receiving a Disposable, sets the held live data to a new Loading result.
 */
package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

public final class ScanResultListener implements Consumer {
    public final MutableLiveData fragment;

    public ScanResultListener(MutableLiveData result) {
        this.fragment = result;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.fragment;
        Disposable disposable = (Disposable) obj;
        // The Disposable is only cast, never used; LiveData requires setValue to be called on the
        // main thread.
        result.setValue(new Result2.Loading<>());
    }
}
