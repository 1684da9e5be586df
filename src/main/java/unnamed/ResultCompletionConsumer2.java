/*
 * Consumer that posts to the captured MutableLiveData through OutlineSupport.postResult each time
 * it receives a subscription Disposable; it takes nothing from that Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class ResultCompletionConsumer2 implements Consumer {
	public final MutableLiveData result;

	public ResultCompletionConsumer2(final MutableLiveData result) {
		this.result = result;
	}

	@Override
	public final void accept(final Object o) {
		final MutableLiveData result = this.result;
		final Disposable subscription = (Disposable) o;
		// the trailing 3 marks the two nulls as default arguments
		OutlineSupport.postResult(result, "$result", null, null, 3);
	}
}
