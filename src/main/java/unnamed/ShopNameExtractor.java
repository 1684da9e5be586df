package unnamed;

import com.melvirix.databaseSchema.entities.DbShop;

public final class ShopNameExtractor implements ThrowingFunction {
	public static final ShopNameExtractor INSTANCE;

	@Override
	public final Object apply(final Object o) {
		final BundleWrapper bundleWrapper = (BundleWrapper)o;
		tpc.e(bundleWrapper, "$dstr$shop");
		final DbShop dbShop = (DbShop)bundleWrapper.value;
		tpc.c(dbShop);
		return dbShop.shopId;
	}

	static {
		INSTANCE = new ShopNameExtractor();
	}
}
