package unnamed;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbGroupToLanguage;

import java.util.List;

/**
 * DAO for DbGroupToLanguage rows. Each bulk method calls p() only when its adapter returns without
 * throwing. h() runs in the finally block in every case.
 */
public final class GroupToLanguageDao_Impl extends GroupToLanguageDaoBase {
    public final RoomDatabase __db;
    public final DeletionAdapter<DbGroupToLanguage> __deletionAdapterOfDbGroupToLanguage;
    public final InsertionAdapter<DbGroupToLanguage> __insertionAdapterOfDbGroupToLanguage;
    public final DeletionAdapter<DbGroupToLanguage> __updateAdapterOfDbGroupToLanguage;

    public GroupToLanguageDao_Impl(AppDatabase appDatabase) {
        super(appDatabase);
        this.__db = appDatabase;
        this.__insertionAdapterOfDbGroupToLanguage = new InsertionAdapter<DbGroupToLanguage>(appDatabase) {
            @Override
            public String b() {
                // nullif(?, 0) turns a rowId of 0 into NULL, so the row gets a generated id. Any
                // other rowId, such as 7, is inserted as given, and OR REPLACE overwrites a row it
                // conflicts with.
                return "INSERT OR REPLACE INTO `DbGroupToLanguage` (`connectionId`,`languageId`,`groupId`,`name`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void d(ni statement, DbGroupToLanguage dbGroupToLanguage) {
                String str = dbGroupToLanguage.connectionId;
                if (str == null) {
                    // Indexes are 1-based and follow the column order in the SQL. A null string is
                    // bound as SQL NULL.
                    statement.d0(1);
                } else {
                    statement.s(1, str);
                }
                statement.M(2, dbGroupToLanguage.languageId);
                statement.M(3, dbGroupToLanguage.groupId);
                String str2 = dbGroupToLanguage.name;
                if (str2 == null) {
                    statement.d0(4);
                } else {
                    statement.s(4, str2);
                }
                statement.M(5, dbGroupToLanguage.rowId);
            }
        };
        this.__deletionAdapterOfDbGroupToLanguage = new DeletionAdapter<DbGroupToLanguage>(appDatabase) {
            @Override
            public String b() {
                return "DELETE FROM `DbGroupToLanguage` WHERE `id` = ?";
            }

            @Override
            public void d(ni statement, DbGroupToLanguage dbGroupToLanguage) {
                statement.M(1, dbGroupToLanguage.rowId);
            }
        };
        this.__updateAdapterOfDbGroupToLanguage = new DeletionAdapter<DbGroupToLanguage>(appDatabase) {
            @Override
            public String b() {
                // Parameters 5 and 6 both take rowId, so SET never changes the id. OR REPLACE
                // resolves a conflict by removing the other row that the new values clash with.
                return "UPDATE OR REPLACE `DbGroupToLanguage` SET `connectionId` = ?,`languageId` = ?,`groupId` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void d(ni statement, DbGroupToLanguage dbGroupToLanguage) {
                String str = dbGroupToLanguage.connectionId;
                if (str == null) {
                    statement.d0(1);
                } else {
                    statement.s(1, str);
                }
                statement.M(2, dbGroupToLanguage.languageId);
                statement.M(3, dbGroupToLanguage.groupId);
                String str2 = dbGroupToLanguage.name;
                if (str2 == null) {
                    statement.d0(4);
                } else {
                    statement.s(4, str2);
                }
                statement.M(5, dbGroupToLanguage.rowId);
                statement.M(6, dbGroupToLanguage.rowId);
            }
        };
    }

    @Override
    public int deleteAll(List<? extends DbGroupToLanguage> list) {
        this.__db.b();
        this.__db.c();
        try {
            // The count comes straight from the adapter; adding 0 leaves it unchanged.
            int f = this.__deletionAdapterOfDbGroupToLanguage.f(list) + 0;
            this.__db.p();
            return f;
        } finally {
            this.__db.h();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbGroupToLanguage> list) {
        this.__db.b();
        this.__db.c();
        try {
            List<Long> f = this.__insertionAdapterOfDbGroupToLanguage.f(list);
            this.__db.p();
            return f;
        } finally {
            this.__db.h();
        }
    }

    @Override
    public int updateAll(List<? extends DbGroupToLanguage> list) {
        this.__db.b();
        this.__db.c();
        try {
            int f = this.__updateAdapterOfDbGroupToLanguage.f(list) + 0;
            this.__db.p();
            return f;
        } finally {
            this.__db.h();
        }
    }
}
