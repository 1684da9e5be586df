/*
 * Tests a child view's start and end positions against the parent's and finds, within a range of
 * child indices, a child that passes those tests. Each check loads the four positions from the
 * Callback into the one shared BoundFlags object and asks matches whether every comparison group
 * set in the flags accepts the actual result. That object is overwritten on every call.
 */
package unnamed;

import android.view.View;

public class ViewBoundsHelper {
    public final Callback callback;

    /**
     * Reused for every check instead of being allocated per child.
     */
    public BoundFlags boundFlags = new BoundFlags();

    public static class BoundFlags {
        public int flags = 0;
        public int parentStart;
        public int parentEnd;
        public int childStart;
        public int childEnd;

        /**
         * Four 3-bit groups: bits 0-2 compare child start with parent start, bits 4-6 child start
         * with parent end, bits 8-10 child end with parent start, and bits 12-14 child end with
         * parent end. A group with no bits set is skipped.
         */
        public boolean matches() {
            // For example, flags 3 with childStart 10 and parentStart 5: compare gives 1, and 3 &
            // 1 is nonzero, so this group passes.
            if ((this.flags & 7) == 0 || (this.flags & (compare(this.childStart, this.parentStart) << 0)) != 0) {
                if ((this.flags & 112) == 0 || (this.flags & (compare(this.childStart, this.parentEnd) << 4)) != 0) {
                    if ((this.flags & 1792) == 0 || (this.flags & (compare(this.childEnd, this.parentStart) << 8)) != 0) {
                        if ((this.flags & 28672) == 0 || (this.flags & (compare(this.childEnd, this.parentEnd) << 12)) != 0) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        /**
         * Maps a comparison to one bit: 1 for greater, 2 for equal, 4 for less. A group value of 3
         * therefore means greater-or-equal.
         */
        public int compare(int i, int i2) {
            if (i > i2) {
                return 1;
            }
            if (i == i2) {
                return 2;
            }
            return 4;
        }
    }

    public interface Callback {
        View getChildAt(int i);

        int getChildEnd(View view);

        int getChildStart(View view);

        int getParentEnd();

        int getParentStart();
    }

    public ViewBoundsHelper(Callback callback) {
        this.callback = callback;
    }

    /**
     * Walks from index i toward i2, excluding i2, stepping by +1 or -1. Returns at once the first
     * child that meets the preferred flags i3; otherwise returns the last child that meets the
     * fallback flags i4, or null.
     */
    public View findOneViewWithinBoundFlags(int i, int i2, int i3, int i4) {
        int i5;
        View view;
        int parentStart = this.callback.getParentStart();
        int parentEnd = this.callback.getParentEnd();
        if (i2 > i) {
            i5 = 1;
        } else {
            i5 = -1;
        }
        View view2 = null;
        // When i equals i2, no child is examined and null is returned.
        while (i != i2) {
            View childAt = this.callback.getChildAt(i);
            int childStart = this.callback.getChildStart(childAt);
            int childEnd = this.callback.getChildEnd(childAt);
            BoundFlags boundFlags = this.boundFlags;
            boundFlags.parentStart = parentStart;
            boundFlags.parentEnd = parentEnd;
            boundFlags.childStart = childStart;
            boundFlags.childEnd = childEnd;
            // Zero flags switch off the preferred check rather than matching every child.
            if (i3 != 0) {
                boundFlags.flags = 0;
                boundFlags.flags = i3 | 0;
                if (boundFlags.matches()) {
                    return childAt;
                }
            }
            if (i4 == 0) {
                view = view2;
            } else {
                BoundFlags boundFlags2 = this.boundFlags;
                boundFlags2.flags = 0;
                boundFlags2.flags = i4 | 0;
                if (!boundFlags2.matches()) {
                    view = view2;
                } else {
                    // A later fallback match replaces an earlier one, so the result is the last
                    // match in walk order.
                    view = childAt;
                }
            }
            i += i5;
            view2 = view;
        }
        return view2;
    }

    public boolean isViewWithinBoundFlags(View view, int i) {
        BoundFlags boundFlags = this.boundFlags;
        int parentStart = this.callback.getParentStart();
        int parentEnd = this.callback.getParentEnd();
        int childStart = this.callback.getChildStart(view);
        int childEnd = this.callback.getChildEnd(view);
        boundFlags.parentStart = parentStart;
        boundFlags.parentEnd = parentEnd;
        boundFlags.childStart = childStart;
        boundFlags.childEnd = childEnd;
        // Zero flags make this return false, unlike empty groups inside matches, which pass.
        if (i != 0) {
            BoundFlags boundFlags2 = this.boundFlags;
            boundFlags2.flags = 0;
            boundFlags2.flags = 0 | i;
            return boundFlags2.matches();
        }
        return false;
    }
}
