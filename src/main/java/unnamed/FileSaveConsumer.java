/*
 * Takes a wrapped file emitted by a stream and posts it to a LiveData as a success result.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class FileSaveConsumer implements ValueConsumer {
    public final MutableLiveData result;

    public FileSaveConsumer(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        BundleWrapper it = (BundleWrapper) obj;
        Intrinsics.checkNotNull(result, "$result");
        File file = (File) it.file;
        // postValue rather than setValue lets this run off the main thread; a new BundleWrapper
        // carries the same file.
        result.postValue(new Result2.Success<>(new BundleWrapper(file), null, 2));
    }
}
