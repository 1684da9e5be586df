/*
 * Consumer that casts each value to a Disposable and reports the held result under the label
 * "$result".
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ResultConsumer15 implements Consumer {

    public final ArrayList2 result;


    @Override
    public final void accept(Object value) {
        ArrayList2 stringBuilder = this.result;
        // A value of any other type makes this cast throw ClassCastException.
        Disposable item = (Disposable) value;
        StringUtils2.report(stringBuilder, "$result", null, null, 3);
    }

    public ResultConsumer15(ArrayList2 result) {
        this.result = result;
    }
}
