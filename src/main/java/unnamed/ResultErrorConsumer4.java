/*
 * RxJava error callback for a MutableLiveData of results: it logs the throwable at debug level
 * through Timber and then stores a Failure wrapping it. Since setValue is used, LiveData requires
 * this to run on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagedList;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ResultErrorConsumer4 implements Consumer
{
	public final MutableLiveData result;

	@Override
	public final void accept(final Object value)
	{
		final var finalResult = result;
		final var throwable = (Throwable) value;

		PagedList.Config cacheConfig = ProductAttachedFilesViewModel.cacheConfig;
		Intrinsics.checkNotNullParameter(finalResult, "$result");
		Timber.d(throwable);
		Intrinsics.checkNotNullExpressionValue(throwable, "it");
		// Mask 6 leaves the two null arguments to their defaults, so the Failure carries only the
		// throwable.
		finalResult.setValue(new Result2.Failure<>(throwable, null, null, 6));
	}

	public ResultErrorConsumer4(MutableLiveData LatestValueLiveData)
	{
		super();
		result = LatestValueLiveData;
	}
}
