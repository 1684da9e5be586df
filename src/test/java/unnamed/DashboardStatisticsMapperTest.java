/*
 * Parses a fixed dashboard answer with Gson and passes it, wrapped as a successful Retrofit
 * response, through DashboardStatisticsMapper, whose input tuple holds only the connection. The
 * result is cast back to a three-part ConnectionSet: the statistics, the graph dots and the
 * per-status rows. The test checks that each part carries the connection id, that the totals and
 * averages come from the answer's strings and counts, and that the dots are ordered by time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionStatistics;
import com.melvirix.databaseSchema.entities.DbGraphDot;
import com.melvirix.databaseSchema.entities.DbOrderStatusStatistics;
import com.melvirix.databaseSchema.types.TimeUnit;
import com.melvirix.network.rest.servers.store.services.dashboard.responses.GetDashboardResponse;

import java.util.List;

import org.junit.Test;

import retrofit2.Response;

/** J8 dashboard: a get_dashboard answer becomes the stored statistics, graph dots and per-status rows. */
public class DashboardStatisticsMapperTest {

    /**
     * graph_data lists timestamp 172800000 before 86400000, so the test can see the dots
     * reordered. There is one status row, with id 2.
     */
    private static final String ANSWER = "{\"group_by\":\"DAY\",\"currency_symbol\":\"$\","
            + "\"graph_data\":[{\"timestamp\":172800000,\"orders_total\":30.5,\"customers_count\":2},"
            + "{\"timestamp\":86400000,\"orders_total\":10.0,\"customers_count\":1}],"
            + "\"total\":{\"orders_total\":\"$40.50\",\"orders_count\":3,\"customers_count\":3,\"products_count\":12},"
            + "\"average\":{\"orders_total\":\"$20.25\",\"orders_count\":1.5,"
            + "\"customers_count\":1.5,\"orders_total_per_customer\":\"$13.50\",\"orders_total_new_customers\":\"$5.00\"},"
            + "\"order_statuses_statistics\":[{\"id\":2,\"title\":\"Payment accepted\",\"orders_count\":3,\"formatted_orders_total\":\"$40.50\"}]}";

    @Test
    @SuppressWarnings("unchecked")
    public void answerBecomesTupleOfTheConnectionWithDotsInTimeOrder() {
        GetDashboardResponse answer = new Gson().fromJson(ANSWER, GetDashboardResponse.class);
        DbConnection connection = new DbConnection("shop-1", "http://127.0.0.1", "admin", "hash", 1, "1.7", false, "token");

        ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<DbOrderStatusStatistics>> tuple =
                (ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<DbOrderStatusStatistics>>)
                        new DashboardStatisticsMapper(new ConnectionSet<>(connection, null, null)).apply(Response.success(answer));

        assertEquals("shop-1", tuple.first.connectionId);
        assertEquals(TimeUnit.DAY, tuple.first.timeUnit);
        assertEquals("$40.50", tuple.first.total.ordersTotalFormatted);
        assertEquals(12, tuple.first.total.productsCount);
        // orders_total_new_customers from the average block lands in ordersTotalByNewCustomer.
        assertEquals("$5.00", tuple.first.average.ordersTotalByNewCustomer);
        assertEquals(2, tuple.second.size());
        // The dot listed second in the answer comes first, so the dots are sorted by ascending
        // timestamp.
        assertEquals(86400000L, tuple.second.get(0).timestamp);
        assertEquals(172800000L, tuple.second.get(1).timestamp);
        assertEquals("shop-1", tuple.second.get(1).connectionId);
        // The status id 2 from the answer becomes orderStatusStatisticsId, and the row is stamped
        // with the connection id.
        assertEquals(2L, tuple.third.get(0).orderStatusStatisticsId);
        assertEquals("shop-1", tuple.third.get(0).connectionId);
    }
}
