package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;
import kotlin.Unit;

/**
 * The scanned code is out of the history: the removal's state becomes Success (the screen then drops
 * the row from its list).
 */
public final class RemoveSuccessConsumer implements Action {
    public final MutableLiveData result;

    public RemoveSuccessConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        result.setValue(new Result2.Success<>(Unit.INSTANCE));
    }
}
