/*
 * Click handler that finds the NavController of the given timeline fragment and navigates to the
 * forward-thread destination, passing a thread id read from the fragment's view model in a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadNavigationClickListener implements View.OnClickListener
{
    public final OrderTimelineFragment fragment;

	@Override
	public final void onClick(View view)
	{
		OrderTimelineFragment finalFragment = this.fragment;
		Intrinsics.checkParameterIsNotNull(finalFragment, "$this$findNavController");
		NavController controller = NavHostFragment.findNavController(finalFragment);
		Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
		// The view model's lastPageKey is read at click time and sent as the thread id, so a click
		// before it is set passes whatever value it then holds.
		long threadId = finalFragment.getViewModel().lastPageKey;
		Bundle bundle = new Bundle();
		// The key "threadId" must match the argument name the destination reads.
		bundle.putLong("threadId", threadId);
		controller.navigate(R.id.toOrderTimelineForwardThread, bundle, null, null);
	}

	public ThreadNavigationClickListener(OrderTimelineFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
}
