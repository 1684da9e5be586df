/*
 * Runnable that walks a list of pairs in order. For each pair it inserts the first element, a
 * DbManufacturer, through the manufacturer DAO, then passes the second element, a list, to
 * insertShops on the manufacturer-shop DAO.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbManufacturer;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ManufacturerSaveTask implements Runnable {
	public final List items;
	public final AppDatabase database;

	@Override
	public final void run() {
		Iterable iterable = this.items;
		AppDatabase appDatabase = this.database;
		// Both fields are checked before the loop, so a null list or database throws before
		// anything is inserted.
		Intrinsics.checkNotNullParameter(iterable, "$items");
		Intrinsics.checkNotNullParameter(appDatabase, "$this_apply");
		for (Pair pair : (Iterable<Pair>) iterable) {
			DbManufacturer manufacturer = (DbManufacturer) pair.getFirst();
			List products = (List) pair.getSecond();
			appDatabase.getManufacturerDao().insert(manufacturer);
			appDatabase.getManufacturerShopDao().insertShops(products);
		}
	}

	public ManufacturerSaveTask(List items, AppDatabase database) {
		this.items = items;
		this.database = database;
	}
}
