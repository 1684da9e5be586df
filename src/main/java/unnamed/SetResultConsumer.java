/*
 * RxJava success callback that wraps each emitted Set in a Success and stores it in the given
 * MutableLiveData through setValue.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class SetResultConsumer implements Consumer
{
	public final MutableLiveData result;

	@Override
	public final void accept(final Object value)
	{
		final var finalResult = result;
		final var availibleProductsStringIds = (Set) value;
		Intrinsics.checkNotNullParameter(finalResult, "$result");
		Intrinsics.checkNotNullExpressionValue(availibleProductsStringIds, "it");
		// The set is wrapped as it arrives, with no copy; mask 2 leaves the second argument to its
		// default.
		finalResult.setValue(new Result2.Success<>(availibleProductsStringIds, null, 2));
	}

	public SetResultConsumer(MutableLiveData LatestValueLiveData)
	{
		super();
		result = LatestValueLiveData;
	}
}
