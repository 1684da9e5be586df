/*
 * Turns a valid connection set into a Flowable of dashboard data for that connection. apply reads
 * the connection id from the set's first element and the date range from its third. It builds a
 * DashboardBundle over the repository's database and gets a cached selector for the connection.
 * The mediator then watches the bundle's entity classes and maps each change through
 * StatisticsSelectorFunction. GraphDotsConsumer sees each item for the date range, and
 * OrderStatusColorMapper maps the result with the view model and set.
 */
package unnamed;
import kotlin.collections.ArraysKt;
import kotlin.reflect.KClass;

import com.melvirix.assistant.ui.dashboard.DashboardViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableMap;

public final
class DashboardStreamFunction implements ThrowingFunction {

  public final DashboardViewModel viewModel;

  @Override
  public final Object apply(Object obj) {
    DashboardViewModel viewModel = this.viewModel;
    ConnectionSet set = (ConnectionSet) obj;
    Intrinsics.checkParameterIsNotNull(viewModel, "this$0");
    Intrinsics.checkParameterIsNotNull(set, "validSet");
    ApiDependencies dashboardRepository = viewModel.dashboardRepository;
    // The casts assume a DbConnection in the set's first slot and a DbConnectionState in its
    // third; other types throw ClassCastException.
    String connectionId = ((DbConnection) set.first).id;
    DateRange dateRange = ((DbConnectionState) set.third).dateRange;
    // A view model with no dashboard repository fails here with NullPointerException.
    Objects.requireNonNull(dashboardRepository);
    Intrinsics.checkParameterIsNotNull(connectionId, "connectionId");
    Intrinsics.checkParameterIsNotNull(dateRange, "dateRange");
    // A new bundle and selector are built on every apply call. Each returned stream therefore
    // reuses its own selector for all of its emissions.
    DashboardBundle dashboardBundle = new DashboardBundle(dashboardRepository.databaseMediator.database);
    Objects.requireNonNull(dashboardBundle);
    Intrinsics.checkParameterIsNotNull(connectionId, "connectionId");
    KClass<?>[] entities;
    // One cached selection bound to the connection: statistics, graph dots and per-status rows.
    CachedSelection statisticsSelector =
        dashboardBundle.createSelector(connectionId);
    entities = DashboardBundle.ENTITIES;

    DatabaseMediator databaseMediator = dashboardRepository.databaseMediator;
    KClass<?>[] aggregatorEntities = DashboardBundle.ENTITIES;
    // The entity array becomes a set of classes to watch, and each change there re-runs the
    // selector function. doOnNext passes every item to GraphDotsConsumer before it reaches the
    // mapper below.
    Flowable dashboardStream =
        databaseMediator.observeMapped(ArraysKt.toSet(entities), true,
            new StatisticsSelectorFunction(statisticsSelector))
            .doOnNext(new GraphDotsConsumer(dashboardRepository, dateRange));

    Intrinsics.checkNotNullExpressionValue(dashboardStream,
        "val selector = databaseMediator.database.aggregators.dashboardBundle.createSelector(connectionId)\n\n        return databaseMediator.observeChanges(DashboardBundleAggregator.entities.toSet(), startWith) {\n            Flowable.fromCallable { selector.select(it) }\n        }\n            .doOnNext { (tuple) ->\n                if (tuple != null) {\n                    tuple.second = removeOutOfRangeDots(tuple.second, dateRange)\n\n                    if (tuple.second.isEmpty()) {\n                        tuple.second = createDots(tuple.first.connectionId, tuple.first.timeUnit, dateRange)\n                    } else {\n                        tuple.second = tuple.second.sortedBy { it.timestamp }\n                        tuple.second = addMissingDots(tuple.first.connectionId, tuple.first.timeUnit, tuple.second, dateRange)\n                    }\n                }\n            }");
    // The mapper is applied last, to each item as the stream emits it.
    OrderStatusColorMapper mapper = new OrderStatusColorMapper(viewModel, set);
    return new FlowableMap<>(dashboardStream, mapper);
  }

  public DashboardStreamFunction(DashboardViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
