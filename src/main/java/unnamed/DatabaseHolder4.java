package unnamed;

import com.melvirix.database.AppDatabase;

public final class DatabaseHolder4 {

	public final AppDatabase database;

	public DatabaseHolder4(AppDatabase appDatabase) {
		tpc.e(appDatabase, "database");
		this.database = appDatabase;
	}
}
