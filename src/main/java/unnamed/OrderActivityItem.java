/*
 * A value type of three numbers: equals, hashCode and toString all use the unique id, the add date
 * and the type together, so two items with the same three values are equal.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in OrderTimelineDaoImpl (the columns it reads, in order).
 */
public final class OrderActivityItem {
    /**
     * The fields are public and can change; changing one changes hashCode, so don't change an item
     * while it is a key in a hash set or map.
     */
    public long _cursorIndexOfUniqueId;
    public long _cursorIndexOfAddDate;
    public int _cursorIndexOfType;

    public OrderActivityItem(long _cursorIndexOfUniqueId, long _cursorIndexOfAddDate, int _cursorIndexOfType) {
        this._cursorIndexOfUniqueId = _cursorIndexOfUniqueId;
        this._cursorIndexOfAddDate = _cursorIndexOfAddDate;
        this._cursorIndexOfType = _cursorIndexOfType;
    }

    public final long get_cursorIndexOfUniqueId() {
        return _cursorIndexOfUniqueId;
    }

    public final long get_cursorIndexOfAddDate() {
        return _cursorIndexOfAddDate;
    }

    public final int get_cursorIndexOfType() {
        return _cursorIndexOfType;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; null and objects of other types fail the instanceof
        // check.
        if (this == other) return true;
        if (!(other instanceof OrderActivityItem)) return false;
        OrderActivityItem that = (OrderActivityItem) other;
        return _cursorIndexOfUniqueId == that._cursorIndexOfUniqueId
                && _cursorIndexOfAddDate == that._cursorIndexOfAddDate
                && _cursorIndexOfType == that._cursorIndexOfType;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal items always get equal hashes.
        return Objects.hash(_cursorIndexOfUniqueId, _cursorIndexOfAddDate, _cursorIndexOfType);
    }

    @Override
    public String toString() {
        // For example, the values 5, 1000 and 2 print as
        // OrderActivityItem(_cursorIndexOfUniqueId=5, _cursorIndexOfAddDate=1000,
        // _cursorIndexOfType=2).
        return "OrderActivityItem(" + "_cursorIndexOfUniqueId=" + _cursorIndexOfUniqueId + ", " + "_cursorIndexOfAddDate=" + _cursorIndexOfAddDate + ", " + "_cursorIndexOfType=" + _cursorIndexOfType + ")";
    }
}
