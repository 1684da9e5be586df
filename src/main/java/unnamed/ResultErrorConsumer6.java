package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

/**
 * Same as PayloadErrorConsumer: logs the throwable, then sets a Result2.Failure on result.
 */
public final class ResultErrorConsumer6 implements Consumer {
    public final MutableLiveData result;

    public ResultErrorConsumer6(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Throwable error = (Throwable) obj;
        AppLogger.INSTANCE.error(error);
        result.setValue(new Result2.Failure<>(error, null, null, 6));
    }
}
