/*
 * Holds one AppDatabase reference and rejects a null database in the constructor through the
 * Kotlin null check.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHolder4 {

	public final AppDatabase database;

	public DatabaseHolder4(AppDatabase appDatabase) {
		Intrinsics.checkNotNullParameter(appDatabase, "database");
		this.database = appDatabase;
	}
}
