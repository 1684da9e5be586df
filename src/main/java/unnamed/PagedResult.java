/*
 * Holds one page of items with its start, end and offset. It also provides two empty instances and
 * a callback type for delivering a page.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class PagedResult<T> {
    public static final PagedResult EMPTY = new PagedResult(Collections.emptyList(), 0);
    /**
     * Same content as EMPTY; since equals is not overridden, the two differ only by identity.
     */
    public static final PagedResult EMPTY_FALLBACK = new PagedResult(Collections.emptyList(), 0);
    public final List<T> items;
    public final int offset;
    public final int pageEnd;
    public final int pageStart;

    public static abstract class PagedResultCallback<T> {
        public abstract void onResult(int i, PagedResult<T> pagedResult);
    }

    /**
     * Sets pageStart and pageEnd to 0. For example, a list [a] with 5 prints as Result 0, [a], 0,
     * offset 5.
     */
    public PagedResult(List<T> list, int i) {
        this.items = list;
        this.pageStart = 0;
        this.pageEnd = 0;
        this.offset = i;
    }

    public PagedResult(List<T> list, int i, int i2, int i3) {
        this.items = list;
        this.pageStart = i;
        this.pageEnd = i2;
        this.offset = i3;
    }

    @Override
    public String toString() {
        return "Result " + this.pageStart + ", " + this.items + ", " + this.pageEnd + ", offset " + this.offset;
    }
}
