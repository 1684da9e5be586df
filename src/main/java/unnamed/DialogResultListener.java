/*
 * Consumer that casts the received value to an RxJava Disposable and then calls
 * Utils.completeResult with the held ResultHandler, the string "$result", two nulls and 3.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class DialogResultListener implements ValueConsumer {
    public final ResultHandler host;

    public DialogResultListener(ResultHandler obj) {
        super();
        this.host = obj;
    }

    @Override
    public final void accept(Object obj) {
        ResultHandler host = this.host;
        Disposable disposable = (Disposable) obj;
        Utils.completeResult(host, "$result", null, null, 3);
    }
}
