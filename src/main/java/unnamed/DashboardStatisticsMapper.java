/*
 * Turns a dashboard HTTP response into database entities for one connection. apply takes the
 * connection id from the first element of the held ConnectionSet and builds a statistics row from
 * the response's time unit, currency symbol, totals and averages. It then turns each graph point
 * into a DbGraphDot, sorted with GraphDotComparator, and each order-status entry into a
 * DbOrderStatusStatistics. The three results come back together in a new ConnectionSet, and every
 * entity carries that same connection id.
 */
package unnamed;

import retrofit2.Response;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionStatistics;
import com.melvirix.databaseSchema.entities.DbGraphDot;
import com.melvirix.databaseSchema.entities.DbOrderStatusStatistics;
import com.melvirix.databaseSchema.entities.DbeAverage;
import com.melvirix.databaseSchema.entities.DbeTotal;
import com.melvirix.databaseSchema.types.TimeUnit;
import com.melvirix.network.rest.servers.store.services.dashboard.responses.GetDashboardResponse;
import com.melvirix.network.rest.servers.store.services.dashboard.responses.dto.GraphDotDto;
import com.melvirix.network.rest.servers.store.services.dashboard.responses.dto.OrderStatusStatisticsDto;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardStatisticsMapper implements ThrowingFunction {
    public final ConnectionSet set;

    public DashboardStatisticsMapper(ConnectionSet connectionSet) {
        this.set = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        // The captured set is checked before the response is touched, so a null set fails before
        // any parsing.
        ConnectionSet set = this.set;
        Response wrapper = (Response) obj;
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(wrapper, "response");
        // body() is asserted non-null on the next line, so a response without a body throws a
        // NullPointerException instead of yielding empty statistics.
        GetDashboardResponse response = (GetDashboardResponse) wrapper.body();
        Intrinsics.checkNotNull(response);
        String connectionId = ((DbConnection) set.first).id;
        Intrinsics.checkNotNullParameter(response, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // valueOf needs an exact, case-sensitive match with a declared TimeUnit constant; any
        // other name from the server throws IllegalArgumentException.
        TimeUnit unit = TimeUnit.valueOf(response.getTimeUnit());
        String currencySymbol = response.getCurrencySymbol();
        String ordersTotalFormatted = response.getTotal().getOrdersTotalFormatted();
        int ordersCount = response.getTotal().getOrdersCount();
        int customersCount = response.getTotal().getCustomersCount();
        int productsCount = response.getTotal().getProductsCount();
        DbeTotal total = new DbeTotal(ordersTotalFormatted, ordersCount, customersCount, productsCount);
        String ordersTotalPerTimeUnitFormatted = response.getAverage().getOrdersTotalPerTimeUnitFormatted();
        float ordersCountPerTimeUnit = response.getAverage().getOrdersCountPerTimeUnit();
        float customersCountPerTimeUnit = response.getAverage().getCustomersCountPerTimeUnit();
        String ordersTotalPerCustomerFormatted = response.getAverage().getOrdersTotalPerCustomerFormatted();
        String ordersTotalByNewCustomer = response.getAverage().getOrdersTotalByNewCustomer();
        DbeAverage average = new DbeAverage(ordersTotalPerTimeUnitFormatted, ordersCountPerTimeUnit,
                customersCountPerTimeUnit, ordersTotalPerCustomerFormatted, ordersTotalByNewCustomer);
        DbConnectionStatistics statistics = new DbConnectionStatistics(connectionId, unit, currencySymbol, total, average, 0L);
        Iterable graphData = response.getGraphData();
        Intrinsics.checkNotNullParameter(graphData, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Kotlin uses the real size when the iterable is a Collection and falls back to 10
        // otherwise; the number only sets the ArrayList's starting capacity.
        int graphCapacity = CollectionsKt.collectionSizeOrDefault(graphData, 10);
        ArrayList graphDots = new ArrayList<>(graphCapacity);
        for (GraphDotDto dto : (Iterable<GraphDotDto>) graphData) {
            Intrinsics.checkNotNullParameter(dto, "<this>");
            Intrinsics.checkNotNullParameter(connectionId, "connectionId");
            long timestamp = dto.getTimestamp();
            float ordersTotal = dto.getOrdersTotal();
            int dotCustomersCount = dto.getCustomersCount();
            graphDots.add(new DbGraphDot(connectionId, timestamp, ordersTotal, dotCustomersCount, 0L));
        }
        // sortedWith returns a new sorted list and leaves graphDots as built, so only this sorted
        // copy reaches the result.
        List sortedGraphDots = CollectionsKt.sortedWith(graphDots, new GraphDotComparator<>());
        Iterable orderStatusesStatistics = response.getOrderStatusesStatistics();
        Intrinsics.checkNotNullParameter(orderStatusesStatistics, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        int statusCapacity = CollectionsKt.collectionSizeOrDefault(orderStatusesStatistics, 10);
        ArrayList statusStatistics = new ArrayList<>(statusCapacity);
        // Status entries are not sorted; they keep the order the server sent them in.
        for (OrderStatusStatisticsDto dto : (Iterable<OrderStatusStatisticsDto>) orderStatusesStatistics) {
            Intrinsics.checkNotNullParameter(dto, "<this>");
            Intrinsics.checkNotNullParameter(connectionId, "connectionId");
            long id = dto.getId();
            String title = dto.getTitle();
            int statusOrdersCount = dto.getOrdersCount();
            String statusOrdersTotalFormatted = dto.getOrdersTotalFormatted();
            statusStatistics.add(new DbOrderStatusStatistics(connectionId, id, title, statusOrdersCount, statusOrdersTotalFormatted, 0L));
        }
        // The element order is statistics, sorted graph dots, then order statuses; anyone reading
        // the result by position depends on this order.
        return new ConnectionSet<>(statistics, sortedGraphDots, statusStatistics);
    }
}
