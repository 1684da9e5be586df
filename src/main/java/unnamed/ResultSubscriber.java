/*
 * An Rx consumer that ignores each emitted item. It passes the held MutableLiveData to
 * StringUtils2.postDefaultValue with fixed arguments.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultSubscriber implements Consumer
{
    public final MutableLiveData result;

    public ResultSubscriber(final MutableLiveData result)
    {
        this.result = result;
    }

    @Override
    public final void accept(final Object obj)
    {
        StringUtils2.postDefaultValue(this.result, "$result", null, null, 3);
    }
}
