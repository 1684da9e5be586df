/*
 * Turns each initial paging state of the order timeline into a ContentManager view on
 * OrderTimelineFragment. Loading shows progress, success shows content or an empty-timeline
 * placeholder depending on the fetched count, and failure shows an error placeholder. Failures are
 * also logged with Timber, and when AppUtils.isForbiddenOrNoConnection accepts the error the
 * action button is hidden. Each ContentManager step is skipped when the fragment returns no
 * manager.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class OrderTimelineStateConsumer implements Consumer {
	public final OrderTimelineFragment fragment;

	@Override
	public final void accept(Object obj) {
		OrderTimelineFragment orderTimelineFragment = this.fragment;
		// A value that is not an InitialState throws ClassCastException here; an InitialState of
		// none of the three handled kinds changes nothing.
		PagingState.InitialState initialState = (PagingState.InitialState)obj;
		Intrinsics.checkNotNullParameter(orderTimelineFragment, "this$0");
		if (initialState instanceof PagingState.InitialState.InitialLoading) {
			ContentManager contentManager = orderTimelineFragment.getContentManager();
			if (contentManager != null) {
				ContentManager.showProgress$default(contentManager, null, null, 3);
			}
		} else if (initialState instanceof PagingState.InitialState.InitialSuccess) {
			PagingState.InitialState.InitialSuccess initialSuccess = (PagingState.InitialState.InitialSuccess)initialState;
			// Exactly zero fetched items selects the placeholder with
			// ShowEmptyTimelinePlaceholder; any other count shows the content.
			if (initialSuccess.fetchedItemsCount == 0) {
				ContentManager contentManager = orderTimelineFragment.getContentManager();
				if (contentManager != null) {
					ContentManager.showPlaceholderDefaults$default(contentManager, null, new ShowEmptyTimelinePlaceholder(orderTimelineFragment), 1);
				}
			} else {
				ContentManager contentManager2 = orderTimelineFragment.getContentManager();
				if (contentManager2 != null) {
					ContentManager.showContent$default(contentManager2, null, null, 3);
				}
			}
		} else if (initialState instanceof PagingState.InitialState.InitialFailure) {
			Throwable th = ((PagingState.InitialState.InitialFailure)initialState).throwable;
			Timber.e(th);
			ContentManager contentManager3 = orderTimelineFragment.getContentManager();
			if (contentManager3 != null) {
				ContentManager.showPlaceholderDefaults$default(contentManager3, null, new OrderTimelineErrorPlaceholderAction(th), 1);
			}
			if (AppUtils.isForbiddenOrNoConnection(th)) {
				// Hiding the button does not depend on a ContentManager, but it does need the
				// binding, which throws while unset.
				OrderTimelineBinding orderTimelineBinding = orderTimelineFragment.binding;
				if (orderTimelineBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				orderTimelineBinding.actionButton.hide();
			}
		}
	}

	public OrderTimelineStateConsumer(OrderTimelineFragment orderTimelineFragment) {
		this.fragment = orderTimelineFragment;
	}
}
