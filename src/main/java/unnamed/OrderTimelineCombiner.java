/*
 * Rx mapping step of the order timeline view model that replaces the stored timeline of one order
 * with a freshly fetched one. For the incoming timeline it builds three database Completables
 * through the view model's timeline repository, deleting the order's stored timeline, deleting its
 * history and saving the new timeline, and returns whatever databaseMediator.runModifiers makes of
 * that list.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Completable;

public final class OrderTimelineCombiner implements Function {
   public final OrderTimelineViewModel viewModel;
   public final ConnectionSet connectionSet;

   public OrderTimelineCombiner(OrderTimelineViewModel viewModel, ConnectionSet connectionSet) {
      this.viewModel = viewModel;
      this.connectionSet = connectionSet;
   }

   @Override
   public final Object apply(Object input) {
      OrderTimelineViewModel viewModel = this.viewModel;
      ConnectionSet connectionSet = this.connectionSet;
      ConnectionSet timeline = (ConnectionSet) input;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullParameter(connectionSet, "$set");
      Intrinsics.checkNotNullParameter(timeline, "timeline");
      DatabaseMediator databaseMediator = viewModel.databaseMediator;
      // The list order is delete timeline, delete history, then save; reordering it would hand the
      // save to runModifiers ahead of the deletions.
      Completable[] operations = new Completable[3];
      TimelineRepository messagesRepository = viewModel.timelineRepository;
      // The connection id comes from the set captured at construction, not from the incoming
      // value; its first element must be a DbConnection with a non-null id, or this throws before
      // any Completable is built.
      String messagesConnectionId = ((DbConnection) connectionSet.first).id;
      long messagesOrderId = viewModel.orderId;
      Intrinsics.checkNotNullParameter(messagesConnectionId, "connectionId");
      operations[0] = messagesRepository.deleteOrderTimeline(messagesConnectionId, messagesOrderId);
      TimelineRepository eventsRepository = viewModel.timelineRepository;
      String eventsConnectionId = ((DbConnection) connectionSet.first).id;
      long eventsOrderId = viewModel.orderId;
      Intrinsics.checkNotNullParameter(eventsConnectionId, "connectionId");
      operations[1] = eventsRepository.deleteOrderHistory(eventsConnectionId, eventsOrderId);
      TimelineRepository timelineRepository = viewModel.timelineRepository;
      Intrinsics.checkNotNullParameter(timeline, "timeline");
      operations[2] = timelineRepository.saveOrderTimeline(timeline);
      return databaseMediator.runModifiers(CollectionsKt.listOf(operations));
   }
}
