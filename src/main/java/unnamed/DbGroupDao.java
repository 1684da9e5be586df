package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for DbGroup rows. Every write runs inside its own transaction bracket on the database.
 */
public final class DbGroupDao extends GroupDao {
    public final RoomDatabase database;
    public final sh<DbGroup> insertAdapter;
    public final rh<DbGroup> deleteAdapter;
    public final rh<DbGroup> updateAdapter;
    public final zh clearGroupStatement;

    public DbGroupDao(AppDatabase database) {
        super(database);
        this.database = database;
        this.insertAdapter = new sh(database) {
            @Override
            public void d(ni statement, Object obj) {
                DbGroup dbGroup = (DbGroup) obj;
                String str = dbGroup.connectionId;
                // Placeholders 1 to 3 follow the INSERT column order. A null connectionId takes a
                // separate binding branch from a real string.
                if (str == null) {
                    statement.d0(1);
                } else {
                    statement.s(1, str);
                }
                statement.M(2, dbGroup.groupId);
                statement.M(3, dbGroup.id);
            }

            @Override
            public String b() {
                // nullif sends NULL instead of an id of 0. OR REPLACE overwrites any row that
                // conflicts on a constraint instead of failing.
                return "INSERT OR REPLACE INTO `DbGroup` (`connectionId`,`groupId`,`id`) VALUES (?,?,nullif(?, 0))";
            }
        };
        this.deleteAdapter = new rh(database) {
            @Override
            public void d(ni statement, Object obj) {
                statement.M(1, ((DbGroup) obj).id);
            }

            @Override
            public String b() {
                return "DELETE FROM `DbGroup` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new rh(database) {
            @Override
            public void d(ni statement, Object obj) {
                DbGroup dbGroup = (DbGroup) obj;
                String str = dbGroup.connectionId;
                if (str == null) {
                    statement.d0(1);
                } else {
                    statement.s(1, str);
                }
                statement.M(2, dbGroup.groupId);
                statement.M(3, dbGroup.id);
                // The id is bound twice, once as the new value and once in WHERE, so the row keeps
                // its id.
                statement.M(4, dbGroup.id);
            }

            @Override
            public String b() {
                // OR REPLACE lets an update that hits a constraint conflict remove the conflicting
                // row instead of failing.
                return "UPDATE OR REPLACE `DbGroup` SET `connectionId` = ?,`groupId` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        this.clearGroupStatement = new zh(database) {
            @Override
            public String b() {
                // Removes every group that belongs to one connection.
                return "DELETE FROM DbGroup WHERE connectionId = ?";
            }
        };
    }

    @Override
    public long insertGroup(Object obj) {
        DbGroup dbGroup = (DbGroup) obj;
        this.database.b();
        this.database.c();
        try {
            long id = this.insertAdapter.e(dbGroup);
            // p() is reached only when the write did not throw. h() in finally runs on both paths,
            // so a failed write is not committed.
            this.database.p();
            return id;
        } finally {
            this.database.h();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbGroup> list) {
        this.database.b();
        this.database.c();
        try {
            List<Long> ids = this.insertAdapter.f(list);
            this.database.p();
            return ids;
        } finally {
            this.database.h();
        }
    }

    @Override
    public int delete(List<? extends DbGroup> list) {
        this.database.b();
        this.database.c();
        try {
            int count = this.deleteAdapter.f(list) + 0;
            this.database.p();
            return count;
        } finally {
            this.database.h();
        }
    }

    @Override
    public int update(List<? extends DbGroup> list) {
        this.database.b();
        this.database.c();
        try {
            int count = this.updateAdapter.f(list) + 0;
            this.database.p();
            return count;
        } finally {
            this.database.h();
        }
    }

    @Override
    public int deleteByConnection(String str) {
        this.database.b();
        // The statement is acquired before the transaction and returned in finally, so it is
        // released even if the delete throws.
        ni statement = this.clearGroupStatement.a();
        statement.s(1, str);
        this.database.c();
        try {
            int count = statement.u();
            this.database.p();
            return count;
        } finally {
            this.database.h();
            this.clearGroupStatement.c(statement);
        }
    }

    @Override
    public List<GroupName> findGroupNames(String str, long languageId) {
        // connectionId is bound both in the join and in WHERE, so names come only from the same
        // connection. The LEFT JOIN keeps groups with no name in that language and gives them a
        // null name.
        xh obtain = xh.d("\n        SELECT\n            g.groupId,\n            gl.name\n        FROM DbGroup g\n        LEFT JOIN DbGroupToLanguage gl ON gl.connectionId = ? \n            AND gl.languageId = ? AND gl.groupId = g.groupId\n        WHERE g.connectionId = ?\n    ", 3);
        obtain.s(1, str);
        obtain.M(2, languageId);
        obtain.s(3, str);
        this.database.b();
        // The cursor and the query are released in finally even when reading fails.
        Cursor copyWindowedCursor = ci.a(this.database, obtain, false, null);
        try {
            int columnIndexOrThrow = pb.n(copyWindowedCursor, "groupId");
            int columnIndexOrThrow2 = pb.n(copyWindowedCursor, "name");
            // The list capacity is preset to the cursor's row count.
            ArrayList<GroupName> arrayList = new ArrayList<>(copyWindowedCursor.getCount());
            while (copyWindowedCursor.moveToNext()) {
                long groupId = copyWindowedCursor.getLong(columnIndexOrThrow);
                String name = copyWindowedCursor.isNull(columnIndexOrThrow2) ? null : copyWindowedCursor.getString(columnIndexOrThrow2);
                arrayList.add(new GroupName(groupId, name));
            }
            return arrayList;
        } finally {
            copyWindowedCursor.close();
            obtain.e();
        }
    }
}
