/*
 * Given an AppDatabase, produces a Single that counts the categories assigned to one product, shop
 * and connection, all fixed at construction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class AssignedCategoriesCount extends Lambda implements Function1 {
	public final String connectionId;
	public final long productId;
	public final long shopId;

	/**
	 * The argument order is connectionId, shopId, productId, which differs from the field order,
	 * so callers must pass the shop before the product.
	 */
	public AssignedCategoriesCount(String connectionId, long shopId, long productId) {
		super(1);
		this.connectionId = connectionId;
		this.shopId = shopId;
		this.productId = productId;
	}

	@Override
	public Object invoke(Object obj) {
		AppDatabase appDatabase = (AppDatabase) obj;
		String connectionId = this.connectionId;
		long shopId = this.shopId;
		long productId = this.productId;
		// Counts the assigned categories minus the unselected ones
		AssignedCategoriesCountCallable v = new AssignedCategoriesCountCallable(appDatabase, connectionId, shopId, productId);
		// No query runs here, because SingleFromCallable calls the callable on each subscription.
		SingleFromCallable fromCallable = new SingleFromCallable<>(v);
		return fromCallable;
	}
}
