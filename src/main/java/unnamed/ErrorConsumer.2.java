package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ErrorConsumer implements ValueConsumer {
    public final MutableLiveData result;

    public ErrorConsumer(MutableLiveData result) {
        this.result = result;
    }

    /**
     * Logs the throwable first, then posts it to the live data wrapped in a Result2.Failure.
     */
    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Throwable throwable = (Throwable) obj;
        Logger.INSTANCE.error(throwable);
        result.postValue(new Result2.Failure<>(throwable, null, null, 6));
    }
}
