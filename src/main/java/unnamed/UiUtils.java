package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;

/**
 * The order picking sort icon (AppUtilsKt.getOrderPickingSortIcon) and a paged list's scroll state
 * (AppUtilsKt.getPageState) under the names the order picking screen calls.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static int getSortIcon(DbConnectionState.OrderPickingSortType type, DbConnectionState.SortDirection direction) {
        return AppUtilsKt.getOrderPickingSortIcon(type, direction);
    }

    public static <T> PageScrollState getPageState(PagingRecyclerAdapter<T, ?> adapter) {
        return AppUtilsKt.getPageState(adapter);
    }
}
