/*
 * Maps a wrapped three-part result of order status statistics into display items that each carry a
 * color. Colors come from the order-status color map in the valid set's connection settings, keyed
 * by each statistic's id. The theme's primary text color is used when a statistic has no mapped
 * color. The first two parts pass through unchanged, and a null value stays null inside a new
 * wrapper.
 */
package unnamed;

import com.melvirix.assistant.ui.dashboard.DashboardViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbOrderStatusStatistics;

import java.util.ArrayList;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusColorMapper implements ThrowingFunction {
    public final DashboardViewModel this$0;
    public final ConnectionSet $validSet;

    public OrderStatusColorMapper(DashboardViewModel dashboardViewModel, ConnectionSet validSet) {
        super();
        this.this$0 = dashboardViewModel;
        this.$validSet = validSet;
    }

    @Override
    public final Object apply(Object obj) {
        DashboardViewModel viewModel = this.this$0;
        ConnectionSet validSet = this.$validSet;
        BundleWrapper tuple = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(validSet, "$validSet");
        Intrinsics.checkNotNullParameter(tuple, "$dstr$tuple");
        ConnectionSet newCollection = (ConnectionSet) tuple.value;
        ConnectionSet coloredCollection;
        if (newCollection == null) {
            coloredCollection = null;
        } else {
            Map<Long, Integer> orderStatusesColors = ((DbConnectionSettings) validSet.second).getOrderStatusesColors();
            Object part1 = newCollection.first;
            Object part2 = newCollection.second;
            Iterable collection = (Iterable) newCollection.third;
            // Presized to the collection's size when it is a Collection, else to 10; items keep
            // the input order.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));
            for (DbOrderStatusStatistics dbOrderStatusStatistics : (Iterable<DbOrderStatusStatistics>) collection) {
                // For example, with colors {5 → red}, a statistic with id 5 gets red, and one with
                // id 7 gets colorTextPrimary resolved from the view model's context.
                Integer color = orderStatusesColors.get(Long.valueOf(dbOrderStatusStatistics.orderStatusStatisticsId));
                if (color != null) {
                    items.add(new OrderStatusStatisticsItem(dbOrderStatusStatistics, color.intValue()));
                } else {
                    items.add(new OrderStatusStatisticsItem(dbOrderStatusStatistics, MiscUtils.resolveThemeColor(viewModel.context, com.melvirix.assistant.prestashop.R.attr.colorTextPrimary)));
                }
            }
            coloredCollection = new ConnectionSet<>(part1, part2, items);
        }
        return new BundleWrapper<>(coloredCollection);
    }
}
