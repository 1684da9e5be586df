package unnamed;

import androidx.room.RoomDatabase;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base DAO with insert, update and delete operations for entities of type T.
 */
public abstract class EntityDao2<T> {

    /**
     * Final, so a DAO stays bound to the database it was built with.
     */
    public final RoomDatabase database;

    public EntityDao2(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");

        this.database = database;
    }

    /**
     * Insert an object in the database.
     *
     * @param obj the object to be inserted.
     */
    public long insert(T obj) {
        return insertAll(java.util.Collections.singletonList(obj)).get(0);
    }

    /**
     * Insert a list of objects in the database.
     *
     * @param entities the objects to be inserted.
     */
    public abstract List<Long> insertAll(List<? extends T> entities);

    /**
     * Update an object from the database.
     *
     * @param entity the object to be updated
     */
    public int update(T entity) {
        return updateAll(java.util.Collections.singletonList(entity));
    }

    /**
     * Update a list of objects from the database.
     *
     * @param entities the objects to be updated
     */
    public abstract int updateAll(List<? extends T> entities);

    /**
     * Delete an object from the database
     *
     * @param entity the object to be deleted
     */
    public int delete(T entity) {
        return deleteAll(java.util.Collections.singletonList(entity));
    }

    /**
     * Delete a list of objects from the database
     *
     * @param entities the objects to be deleted
     */
    public abstract int deleteAll(List<? extends T> entities);

}
