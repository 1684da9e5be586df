/*
 * Immutable value pairing order-status statistics with a color int. Two items are equal only when
 * both the statistics and the color are equal, and the hash uses the same two fields.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbOrderStatusStatistics;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusStatisticsItem {

	public final DbOrderStatusStatistics statistics;
	public final int color;

	public OrderStatusStatisticsItem(DbOrderStatusStatistics statistics, int color)
	{
		// Rejecting null here means hashCode can call statistics.hashCode without a null check.
		Intrinsics.checkNotNullParameter(statistics, "statistics");
		this.statistics = statistics;
		this.color = color;
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other) {
			return true;
		}
		if (!(other instanceof OrderStatusStatisticsItem)) {
			return false;
		}
		OrderStatusStatisticsItem orderStatusStatisticsItem = (OrderStatusStatisticsItem) other;
		if (!Intrinsics.areEqual(this.statistics, orderStatusStatisticsItem.statistics)) {
			return false;
		}
		return this.color == orderStatusStatisticsItem.color;
	}

	@Override
	public int hashCode()
	{
		// Standard 31-based combination: a statistics hash of 2 with color 5 gives 2 * 31 + 5 =
		// 67.
		return this.color + (this.statistics.hashCode() * 31);
	}

	@Override
	public String toString()
	{
		return "OrderStatusStatisticsItem(statistics=" + this.statistics + ", color=" + this.color + ')';
	}
}
